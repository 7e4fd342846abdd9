/*
 * Binds the borrow_detail_att_item row to typed fields. The row is a LinearLayout root with an
 * ImageView, two TextViews and one untyped View. The inflate overloads build the row and pass it
 * to bind. bind finds the four children in order and builds the binding only if all exist.
 * Otherwise it throws a NullPointerException carrying the missing id's resource name.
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

public final class BorrowDetailAttItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView messageCateName;

  @NonNull
  public final TextView messageCateSize;

  /**
   * This field is typed as plain View, so any widget carrying the view2 id satisfies bind; callers
   * get only View methods unless they cast.
   */
  @NonNull
  public final View view2;

  private BorrowDetailAttItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull TextView messageCateName, @NonNull TextView messageCateSize,
      @NonNull View view2) {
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
  public static BorrowDetailAttItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BorrowDetailAttItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; the root is added to it
    // afterwards only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.borrow_detail_att_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BorrowDetailAttItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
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

      // This lookup needs no specific widget type, so here only absence of the id can fail; a
      // wrong type cannot fail at this line.
      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout after all four lookups, so a wrong root type surfaces as
      // ClassCastException only when every child was found.
      return new BorrowDetailAttItemBinding((LinearLayout) rootView, image, messageCateName,
          messageCateSize, view2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
