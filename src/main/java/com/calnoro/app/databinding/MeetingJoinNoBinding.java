/*
 * Wraps the meeting_join_no layout, whose root must be a FrameLayout. It exposes a RecyclerView, a
 * scwang SmartRefreshLayout, a ProgressBar, an ImageView, a bottom LinearLayout with a Button and
 * three TextViews. Both inflate overloads end in bind. bind checks nine IDs in a fixed order and
 * throws at the first absent one. The ID order matches MeetingJoinAlreadyBinding except for the
 * list ID, R.id.meeting_join_no.
 */
package com.calnoro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.calnoro.app.R;

public final class MeetingJoinNoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final LinearLayout llEditBottomDialog;

  @NonNull
  public final RecyclerView meetingJoinNo;

  @NonNull
  public final ImageView noData;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The view under R.id.refreshLayout must be a SmartRefreshLayout or a subclass, because
   * findViewById's generic result is assigned to this type.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView selectAll;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvSelectNum;

  /**
   * Private, so instances are built only by bind after every child passed its null check.
   */
  private MeetingJoinNoBinding(@NonNull FrameLayout rootView, @NonNull Button btnDelete,
      @NonNull LinearLayout llEditBottomDialog, @NonNull RecyclerView meetingJoinNo,
      @NonNull ImageView noData, @NonNull ProgressBar progressBar,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView selectAll, @NonNull TextView tv,
      @NonNull TextView tvSelectNum) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.llEditBottomDialog = llEditBottomDialog;
    this.meetingJoinNo = meetingJoinNo;
    this.noData = noData;
    this.progressBar = progressBar;
    this.refreshLayout = refreshLayout;
    this.selectAll = selectAll;
    this.tv = tv;
    this.tvSelectNum = tvSelectNum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetingJoinNoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetingJoinNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent and
    // returns the root itself, not parent.
    View root = inflater.inflate(R.layout.meeting_join_no, parent, false);
    // With attachToParent true, a null parent would throw NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetingJoinNoBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so a break leaves it on the first missing child. For
    // example, if only select_all is absent, the block exits after the refreshLayout check, with
    // tv and tv_select_num unsearched, and the message names select_all.
    missingId: {
      id = R.id.btn_delete;
      Button btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.ll_edit_bottom_dialog;
      LinearLayout llEditBottomDialog = rootView.findViewById(id);
      if (llEditBottomDialog == null) {
        break missingId;
      }

      // This is the only ID in the sequence that differs from the one used by
      // MeetingJoinAlreadyBinding.
      id = R.id.meeting_join_no;
      RecyclerView meetingJoinNo = rootView.findViewById(id);
      if (meetingJoinNo == null) {
        break missingId;
      }

      id = R.id.no_data;
      ImageView noData = rootView.findViewById(id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.select_all;
      TextView selectAll = rootView.findViewById(id);
      if (selectAll == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_select_num;
      TextView tvSelectNum = rootView.findViewById(id);
      if (tvSelectNum == null) {
        break missingId;
      }

      // The root is cast to FrameLayout. A layout whose root is another type throws
      // ClassCastException here.
      return new MeetingJoinNoBinding((FrameLayout) rootView, btnDelete, llEditBottomDialog,
          meetingJoinNo, noData, progressBar, refreshLayout, selectAll, tv, tvSelectNum);
    }
    // Converts the missing ID to its package:type/entry name for the exception. An ID unknown to
    // the resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
