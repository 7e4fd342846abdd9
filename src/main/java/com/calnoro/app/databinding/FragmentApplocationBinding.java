/*
 * Gives typed access to nine views of the fragment_applocation layout, namely four LinearLayouts,
 * three TextViews and two ImageViews, under a LinearLayout root. The inflate overloads inflate
 * without attaching, attach by hand when attachToParent is true, and pass the root to bind. bind
 * resolves the IDs in field order and throws a NullPointerException naming the first one missing.
 * Otherwise it returns a new immutable binding. FragmentAddressBinding also binds these same nine
 * IDs with the same types.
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

public final class FragmentApplocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout centerLayout;

  @NonNull
  public final TextView centerTv;

  @NonNull
  public final ImageView leftImg;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final TextView leftTv;

  @NonNull
  public final ImageView rightImg;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final TextView rightTv;

  @NonNull
  public final LinearLayout title;

  private FragmentApplocationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout centerLayout, @NonNull TextView centerTv, @NonNull ImageView leftImg,
      @NonNull LinearLayout leftLayout, @NonNull TextView leftTv, @NonNull ImageView rightImg,
      @NonNull LinearLayout rightLayout, @NonNull TextView rightTv, @NonNull LinearLayout title) {
    this.rootView = rootView;
    this.centerLayout = centerLayout;
    this.centerTv = centerTv;
    this.leftImg = leftImg;
    this.leftLayout = leftLayout;
    this.leftTv = leftTv;
    this.rightImg = rightImg;
    this.rightLayout = rightLayout;
    this.rightTv = rightTv;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentApplocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApplocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only. Attaching stays a separate step so bind receives the
    // inflated root, not the parent.
    View root = inflater.inflate(R.layout.fragment_applocation, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentApplocationBinding bind(@NonNull View rootView) {
    // Tracks the current lookup so the code after the block can name the missing view. For
    // example, a layout lacking left_tv stops at that lookup, with id equal to R.id.left_tv.
    int id;
    missingId: {
      id = R.id.center_layout;
      LinearLayout centerLayout = rootView.findViewById(id);
      if (centerLayout == null) {
        break missingId;
      }

      id = R.id.center_tv;
      TextView centerTv = rootView.findViewById(id);
      if (centerTv == null) {
        break missingId;
      }

      id = R.id.left_img;
      ImageView leftImg = rootView.findViewById(id);
      if (leftImg == null) {
        break missingId;
      }

      id = R.id.left_layout;
      LinearLayout leftLayout = rootView.findViewById(id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.left_tv;
      TextView leftTv = rootView.findViewById(id);
      if (leftTv == null) {
        break missingId;
      }

      id = R.id.right_img;
      ImageView rightImg = rootView.findViewById(id);
      if (rightImg == null) {
        break missingId;
      }

      id = R.id.right_layout;
      LinearLayout rightLayout = rootView.findViewById(id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.right_tv;
      TextView rightTv = rootView.findViewById(id);
      if (rightTv == null) {
        break missingId;
      }

      id = R.id.title;
      LinearLayout title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and is reached only after all nine lookups succeed.
      return new FragmentApplocationBinding((LinearLayout) rootView, centerLayout, centerTv,
          leftImg, leftLayout, leftTv, rightImg, rightLayout, rightTv, title);
    }
    // getResourceName turns the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
