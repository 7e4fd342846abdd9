/*
 * Wraps the meeting_join_already layout, whose root must be a FrameLayout. It exposes a
 * RecyclerView, a SmartRefreshLayout from the scwang library, a ProgressBar, an ImageView, a
 * bottom LinearLayout with a Button and three TextViews. Both inflate overloads end in bind. bind
 * checks nine child IDs in a fixed order and throws at the first absent one, so every public field
 * of a built instance is non-null. MeetingJoinNoBinding below checks the same IDs in the same
 * order, except for the RecyclerView ID.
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

public final class MeetingJoinAlreadyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final LinearLayout llEditBottomDialog;

  @NonNull
  public final RecyclerView meetingJoinAlready;

  @NonNull
  public final ImageView noData;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Typed as the scwang SmartRefreshLayout, so the view found under R.id.refreshLayout must be
   * that class or a subclass, or the lookup throws ClassCastException.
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
   * Private, so the only way to obtain an instance is through bind, which has already null-checked
   * every argument.
   */
  private MeetingJoinAlreadyBinding(@NonNull FrameLayout rootView, @NonNull Button btnDelete,
      @NonNull LinearLayout llEditBottomDialog, @NonNull RecyclerView meetingJoinAlready,
      @NonNull ImageView noData, @NonNull ProgressBar progressBar,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView selectAll, @NonNull TextView tv,
      @NonNull TextView tvSelectNum) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.llEditBottomDialog = llEditBottomDialog;
    this.meetingJoinAlready = meetingJoinAlready;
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
  public static MeetingJoinAlreadyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetingJoinAlreadyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent only for layout params. Attaching is deferred so that inflate returns
    // the new root rather than parent.
    View root = inflater.inflate(R.layout.meeting_join_already, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetingJoinAlreadyBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, then breaks on null. For example, if btn_delete,
    // ll_edit_bottom_dialog and the list are found but no_data is absent, the block exits with id
    // equal to R.id.no_data, and progress_bar through tv_select_num are never searched.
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

      id = R.id.meeting_join_already;
      RecyclerView meetingJoinAlready = rootView.findViewById(id);
      if (meetingJoinAlready == null) {
        break missingId;
      }

      // R.id.no_data, R.id.progress_bar and the other shared IDs resolve only within rootView's
      // hierarchy, so matching IDs in other layouts do not interfere.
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

      // The root is cast to FrameLayout. A different root element type throws ClassCastException
      // here.
      return new MeetingJoinAlreadyBinding((FrameLayout) rootView, btnDelete, llEditBottomDialog,
          meetingJoinAlready, noData, progressBar, refreshLayout, selectAll, tv, tvSelectNum);
    }
    // getResourceName yields the package:type/entry name of the missing ID for the message, and
    // throws Resources.NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
