/*
 * Holds typed references to the six required views of item_view, two RelativeLayouts and four
 * TextViews, under a LinearLayout root. Both inflate overloads end in bind. bind checks the ids in
 * field order and builds the holder only when all six are found, and otherwise throws a
 * NullPointerException naming the first missing id.
 */
package com.calnoro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calnoro.app.R;

public final class ItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rl2;

  @NonNull
  public final TextView titleTv1;

  @NonNull
  public final TextView titleTv2;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  private ItemViewBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rl,
      @NonNull RelativeLayout rl2, @NonNull TextView titleTv1, @NonNull TextView titleTv2,
      @NonNull TextView tv1, @NonNull TextView tv2) {
    this.rootView = rootView;
    this.rl = rl;
    this.rl2 = rl2;
    this.titleTv1 = titleTv1;
    this.titleTv2 = titleTv2;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the item_view root itself; parent, when given, only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.item_view, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first null lookup ends the block with id set to that lookup's id. For example, a tree
    // with every view but title_tv1 fails after two successful checks, and the message names
    // title_tv1.
    missingId: {
      id = R.id.rl;
      RelativeLayout rl = rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.rl2;
      RelativeLayout rl2 = rootView.findViewById(id);
      if (rl2 == null) {
        break missingId;
      }

      id = R.id.title_tv1;
      TextView titleTv1 = rootView.findViewById(id);
      if (titleTv1 == null) {
        break missingId;
      }

      id = R.id.title_tv2;
      TextView titleTv2 = rootView.findViewById(id);
      if (titleTv2 == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      // Throws ClassCastException if bind was handed a root that is not a LinearLayout.
      return new ItemViewBinding((LinearLayout) rootView, rl, rl2, titleTv1, titleTv2, tv1, tv2);
    }
    // Turns the failed id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
