/*
 * Gives typed access to 21 views of the fragment_address layout, including a RecyclerView, a
 * NestedScrollView and the DrawableCenterTextView and DrawableTextView widgets, all under a
 * LinearLayout root. The inflate overloads create the layout without attaching it, attach it to
 * the parent when asked, and hand the root to bind. bind looks up each ID in field order, stopping
 * at the first null and reporting that ID in a NullPointerException. Only when all 21 views are
 * found does bind build the instance through the private constructor. The fields are final, so a
 * binding keeps the views present when it was created.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calnoro.app.R;
import com.calnoro.app.utils.DrawableCenterTextView;
import com.calnoro.app.view.DrawableTextView;

public final class FragmentAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DrawableCenterTextView all;

  @NonNull
  public final LinearLayout centerLayout;

  @NonNull
  public final TextView centerTv;

  @NonNull
  public final DrawableCenterTextView commonGroup;

  @NonNull
  public final DrawableCenterTextView group;

  @NonNull
  public final LinearLayout isVisibilityLayout;

  @NonNull
  public final ImageView leftImg;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final TextView leftTv;

  @NonNull
  public final RecyclerView msgRecv;

  @NonNull
  public final NestedScrollView nScrollView;

  @NonNull
  public final DrawableCenterTextView organization;

  @NonNull
  public final DrawableCenterTextView phone;

  @NonNull
  public final ImageView rightImg;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final TextView rightTv;

  @NonNull
  public final LinearLayout searchLinear;

  @NonNull
  public final DrawableTextView searchTv;

  @NonNull
  public final DrawableCenterTextView semeDept;

  @NonNull
  public final LinearLayout title;

  /**
   * Declared as a plain View, so view_layout may be any view class without a cast failing here.
   */
  @NonNull
  public final View viewLayout;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private FragmentAddressBinding(@NonNull LinearLayout rootView,
      @NonNull DrawableCenterTextView all, @NonNull LinearLayout centerLayout,
      @NonNull TextView centerTv, @NonNull DrawableCenterTextView commonGroup,
      @NonNull DrawableCenterTextView group, @NonNull LinearLayout isVisibilityLayout,
      @NonNull ImageView leftImg, @NonNull LinearLayout leftLayout, @NonNull TextView leftTv,
      @NonNull RecyclerView msgRecv, @NonNull NestedScrollView nScrollView,
      @NonNull DrawableCenterTextView organization, @NonNull DrawableCenterTextView phone,
      @NonNull ImageView rightImg, @NonNull LinearLayout rightLayout, @NonNull TextView rightTv,
      @NonNull LinearLayout searchLinear, @NonNull DrawableTextView searchTv,
      @NonNull DrawableCenterTextView semeDept, @NonNull LinearLayout title,
      @NonNull View viewLayout) {
    this.rootView = rootView;
    this.all = all;
    this.centerLayout = centerLayout;
    this.centerTv = centerTv;
    this.commonGroup = commonGroup;
    this.group = group;
    this.isVisibilityLayout = isVisibilityLayout;
    this.leftImg = leftImg;
    this.leftLayout = leftLayout;
    this.leftTv = leftTv;
    this.msgRecv = msgRecv;
    this.nScrollView = nScrollView;
    this.organization = organization;
    this.phone = phone;
    this.rightImg = rightImg;
    this.rightLayout = rightLayout;
    this.rightTv = rightTv;
    this.searchLinear = searchLinear;
    this.searchTv = searchTv;
    this.semeDept = semeDept;
    this.title = title;
    this.viewLayout = viewLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view passed to bind, which is the inflated layout when the binding is created
    // through inflate.
    return rootView;
  }

  @NonNull
  public static FragmentAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container supplies LayoutParams for the root and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating. A true value with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddressBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. After a break it is the first ID, in field order,
    // that was not found.
    int id;
    missingId: {
      id = R.id.all;
      // findViewById casts to the declared type. A view with this ID but a different class
      // therefore raises ClassCastException rather than taking the missing-view path.
      DrawableCenterTextView all = rootView.findViewById(id);
      if (all == null) {
        break missingId;
      }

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

      id = R.id.common_group;
      DrawableCenterTextView commonGroup = rootView.findViewById(id);
      if (commonGroup == null) {
        break missingId;
      }

      id = R.id.group;
      DrawableCenterTextView group = rootView.findViewById(id);
      if (group == null) {
        break missingId;
      }

      // bind checks presence only. The visibility of is_visibility_layout and of every other view
      // is left as the layout sets it.
      id = R.id.is_visibility_layout;
      LinearLayout isVisibilityLayout = rootView.findViewById(id);
      if (isVisibilityLayout == null) {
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

      id = R.id.msg_recv;
      RecyclerView msgRecv = rootView.findViewById(id);
      if (msgRecv == null) {
        break missingId;
      }

      // n_scroll_view is looked up under rootView like the rest, not under any nested container,
      // so only its ID matters to this binding.
      id = R.id.n_scroll_view;
      NestedScrollView nScrollView = rootView.findViewById(id);
      if (nScrollView == null) {
        break missingId;
      }

      id = R.id.organization;
      DrawableCenterTextView organization = rootView.findViewById(id);
      if (organization == null) {
        break missingId;
      }

      id = R.id.phone;
      DrawableCenterTextView phone = rootView.findViewById(id);
      if (phone == null) {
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

      id = R.id.search_linear;
      LinearLayout searchLinear = rootView.findViewById(id);
      if (searchLinear == null) {
        break missingId;
      }

      id = R.id.search_tv;
      // Unlike the other text widgets bound here, search_tv is a DrawableTextView from the view
      // package, not the utils DrawableCenterTextView.
      DrawableTextView searchTv = rootView.findViewById(id);
      if (searchTv == null) {
        break missingId;
      }

      id = R.id.seme_dept;
      DrawableCenterTextView semeDept = rootView.findViewById(id);
      if (semeDept == null) {
        break missingId;
      }

      // title is a LinearLayout here, and FragmentApplocationBinding looks up the same ID with the
      // same type.
      id = R.id.title;
      LinearLayout title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_layout;
      // view_layout is the last lookup, so if it alone is missing, the message names view_layout.
      View viewLayout = rootView.findViewById(id);
      if (viewLayout == null) {
        break missingId;
      }

      // Reached only when all 21 views exist. The cast then requires the root to be a
      // LinearLayout.
      return new FragmentAddressBinding((LinearLayout) rootView, all, centerLayout, centerTv,
          commonGroup, group, isVisibilityLayout, leftImg, leftLayout, leftTv, msgRecv, nScrollView,
          organization, phone, rightImg, rightLayout, rightTv, searchLinear, searchTv, semeDept,
          title, viewLayout);
    }
    // Produces a message such as "Missing required view with ID: com.calnoro.app:id/all".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
