/*
 * Binds the message_cate_list_item_datil layout to typed final fields for its LinearLayout root
 * and four child views. Inflate builds the tree and calls bind. Bind finds each child id, throws
 * at the first one missing, and otherwise builds the instance through the private constructor, so
 * no field is ever null.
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

public final class MessageCateListItemDatilBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView messageCateName;

  @NonNull
  public final TextView messageCateSize;

  @NonNull
  public final View view2;

  private MessageCateListItemDatilBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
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
  public static MessageCateListItemDatilBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must not be null when attachToParent is true. Inflation itself never
   * attaches; addView does it afterwards, before the views are bound.
   */
  @NonNull
  public static MessageCateListItemDatilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.message_cate_list_item_datil, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere, as long as its root is a LinearLayout and it
   * contains every looked-up id.
   */
  @NonNull
  public static MessageCateListItemDatilBinding bind(@NonNull View rootView) {
    // A missing view leaves the block and reports its id below.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.message_cate_name;
      TextView messageCateName = rootView.findViewById(id);
      if (messageCateName == null) {
        break missingId;
      }

      id = R.id.message_cate_size;
      TextView messageCateSize = rootView.findViewById(id);
      if (messageCateSize == null) {
        break missingId;
      }

      // Held as plain View, so whatever class carries this id is accepted.
      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      // The LinearLayout cast comes after all four lookups, so a wrong root type is detected only
      // when every child was found.
      return new MessageCateListItemDatilBinding((LinearLayout) rootView, image, messageCateName,
          messageCateSize, view2);
    }
    // Example: with message_cate_size absent, id still holds that id at the break, and the thrown
    // NullPointerException names it instead of returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
