/*
 * Binds the message_photo_item_datil layout, with a LinearLayout root and four required
 * descendants, to public fields. inflate creates the tree and passes the root to bind. bind finds
 * image, message_cate_name, message_cate_size and view2 in order and builds the instance only when
 * all four are present. A missing view raises NullPointerException with its resource name.
 */
package com.calnoro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calnoro.app.R;

public final class MessagePhotoItemDatilBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView messageCateName;

  @NonNull
  public final TextView messageCateSize;

  /**
   * Typed as plain View, so any view class placed at R.id.view2 satisfies the lookup; only its
   * absence fails.
   */
  @NonNull
  public final View view2;

  /**
   * Private; every argument has been null-checked by bind before this runs.
   */
  private MessagePhotoItemDatilBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull TextView messageCateName, @NonNull TextView messageCateSize, @NonNull View view2) {
    this.rootView = rootView;
    this.image = image;
    this.messageCateName = messageCateName;
    this.messageCateSize = messageCateSize;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessagePhotoItemDatilBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessagePhotoItemDatilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the item root, which bind requires.
    View root = inflater.inflate(R.layout.message_photo_item_datil, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessagePhotoItemDatilBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(R.id.image);
      if (image == null) {
        break missingId;
      }

      id = R.id.message_cate_name;
      TextView messageCateName = rootView.findViewById(R.id.message_cate_name);
      if (messageCateName == null) {
        break missingId;
      }

      id = R.id.message_cate_size;
      TextView messageCateSize = rootView.findViewById(R.id.message_cate_size);
      if (messageCateSize == null) {
        break missingId;
      }

      id = R.id.view2;
      // Unlike the other lookups, this one cannot fail its cast, since every view is a View.
      View view2 = rootView.findViewById(R.id.view2);
      if (view2 == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws after the four lookups succeed.
      return new MessagePhotoItemDatilBinding((LinearLayout) rootView, image, messageCateName,
          messageCateSize, view2);
    }
    // id names the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
