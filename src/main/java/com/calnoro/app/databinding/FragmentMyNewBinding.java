/*
 * Binds the fragment_my_new layout, whose root is a FrameLayout, into one immutable object. Two
 * included sub-layouts are each wrapped in their own binding: MyCenterviewBinding for center_view
 * and MyHeadviewBinding for head_view. The inflate overloads build the tree and pass its root to
 * bind. bind checks each required id in order, builds a nested binding as soon as its include root
 * is found, and throws naming the first id that is absent.
 */
package com.calnoro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.calnoro.app.R;

public final class FragmentMyNewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout centerLayout;

  @NonNull
  public final TextView centerTv;

  /**
   * Same included type and id as in FragmentMyBinding, so both layouts expose the center section
   * through MyCenterviewBinding.
   */
  @NonNull
  public final MyCenterviewBinding centerView;

  /**
   * Holds the binding MyHeadviewBinding.bind returns for the view found under R.id.head_view.
   */
  @NonNull
  public final MyHeadviewBinding headView;

  @NonNull
  public final ImageView leftImg;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final TextView leftTv;

  @NonNull
  public final NestedScrollView nScrollView;

  @NonNull
  public final ImageView rightImg;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final TextView rightTv;

  @NonNull
  public final LinearLayout title;

  /**
   * Private; reached only from bind, after all views and both nested bindings exist.
   */
  private FragmentMyNewBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout centerLayout, @NonNull TextView centerTv,
      @NonNull MyCenterviewBinding centerView, @NonNull MyHeadviewBinding headView,
      @NonNull ImageView leftImg, @NonNull LinearLayout leftLayout, @NonNull TextView leftTv,
      @NonNull NestedScrollView nScrollView, @NonNull ImageView rightImg,
      @NonNull LinearLayout rightLayout, @NonNull TextView rightTv, @NonNull LinearLayout title) {
    this.rootView = rootView;
    this.centerLayout = centerLayout;
    this.centerTv = centerTv;
    this.centerView = centerView;
    this.headView = headView;
    this.leftImg = leftImg;
    this.leftLayout = leftLayout;
    this.leftTv = leftTv;
    this.nScrollView = nScrollView;
    this.rightImg = rightImg;
    this.rightLayout = rightLayout;
    this.rightTv = rightTv;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout params only; attachment is done separately, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyNewBinding bind(@NonNull View rootView) {
    // Declared before the labeled block so that after a break it still holds the failed id for the
    // message.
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

      id = R.id.center_view;
      // The include root is looked up as a plain View; its contents are typed by
      // MyCenterviewBinding.bind once it passes the null check.
      View centerView = rootView.findViewById(id);
      if (centerView == null) {
        break missingId;
      }
      MyCenterviewBinding binding_centerView = MyCenterviewBinding.bind(centerView);

      id = R.id.head_view;
      View headView = rootView.findViewById(id);
      if (headView == null) {
        break missingId;
      }
      // Built before the left, right and title lookups, so an error from MyHeadviewBinding.bind
      // appears before any later id is checked.
      MyHeadviewBinding binding_headView = MyHeadviewBinding.bind(headView);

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

      id = R.id.n_scroll_view;
      // Looked up under the same n_scroll_view id as in FragmentMyBinding, so both layouts must
      // declare a NestedScrollView for it.
      NestedScrollView nScrollView = rootView.findViewById(id);
      if (nScrollView == null) {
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

      // Reached only when every lookup succeeded; the cast requires the layout's root element to
      // be a FrameLayout.
      return new FragmentMyNewBinding((FrameLayout) rootView, centerLayout, centerTv,
          binding_centerView, binding_headView, leftImg, leftLayout, leftTv, nScrollView, rightImg,
          rightLayout, rightTv, title);
    }
    // Reports the missing view by resource name, e.g. one ending in id/head_view when that include
    // is absent, rather than by its integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
