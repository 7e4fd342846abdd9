/*
 * Binds the check_punch_ranking_list_item layout, a LinearLayout root with a CircleImageView and
 * five TextViews, to typed final fields. inflate produces the view tree and passes it to bind.
 * bind searches six ids in a fixed order and throws on the first one absent, so the private
 * constructor only ever receives non-null views.
 */
package com.calnoro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calnoro.app.R;
import com.calnoro.app.utils.CircleImageView;

public final class CheckPunchRankingListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView circleImageViewView;

  @NonNull
  public final TextView punchDeptTv;

  /**
   * Typed as TextView, so the view under punch_name_img must be a TextView or subclass for bind to
   * succeed.
   */
  @NonNull
  public final TextView punchNameImg;

  @NonNull
  public final TextView punchNameTv;

  @NonNull
  public final TextView punchNumberTv;

  @NonNull
  public final TextView punchTimeTv;

  private CheckPunchRankingListItemBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView circleImageViewView, @NonNull TextView punchDeptTv,
      @NonNull TextView punchNameImg, @NonNull TextView punchNameTv,
      @NonNull TextView punchNumberTv, @NonNull TextView punchTimeTv) {
    this.rootView = rootView;
    this.circleImageViewView = circleImageViewView;
    this.punchDeptTv = punchDeptTv;
    this.punchNameImg = punchNameImg;
    this.punchNameTv = punchNameTv;
    this.punchNumberTv = punchNumberTv;
    this.punchTimeTv = punchTimeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckPunchRankingListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckPunchRankingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root correct layout params without adding it
    // twice when addView runs below. A caller passing true must also pass a non-null parent.
    View root = inflater.inflate(R.layout.check_punch_ranking_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckPunchRankingListItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    // The six lookups run in field order starting at circleImageView_view. If punch_name_tv and
    // punch_time_tv are both missing, the exception names punch_name_tv, the first one reached.
    missingId: {
      id = R.id.circleImageView_view;
      // Declared as the app's CircleImageView, so the view with this id must be that class or a
      // subclass, or the assignment throws ClassCastException.
      CircleImageView circleImageViewView = rootView.findViewById(id);
      if (circleImageViewView == null) {
        break missingId;
      }

      id = R.id.punch_dept_tv;
      TextView punchDeptTv = rootView.findViewById(id);
      if (punchDeptTv == null) {
        break missingId;
      }

      id = R.id.punch_name_img;
      TextView punchNameImg = rootView.findViewById(id);
      if (punchNameImg == null) {
        break missingId;
      }

      id = R.id.punch_name_tv;
      TextView punchNameTv = rootView.findViewById(id);
      if (punchNameTv == null) {
        break missingId;
      }

      id = R.id.punch_number_tv;
      TextView punchNumberTv = rootView.findViewById(id);
      if (punchNumberTv == null) {
        break missingId;
      }

      id = R.id.punch_time_tv;
      TextView punchTimeTv = rootView.findViewById(id);
      if (punchTimeTv == null) {
        break missingId;
      }

      // The arguments are passed by position, and four neighbours are TextViews, so swapping two
      // of them would still compile but bind text fields to the wrong views.
      return new CheckPunchRankingListItemBinding((LinearLayout) rootView, circleImageViewView,
          punchDeptTv, punchNameImg, punchNameTv, punchNumberTv, punchTimeTv);
    }
    // Converts the failing int id into its package:type/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
