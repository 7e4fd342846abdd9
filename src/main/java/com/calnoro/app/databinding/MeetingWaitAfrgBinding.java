/*
 * Binds the meeting_wait_afrg screen, whose FrameLayout root holds a SmartRefreshLayout, a
 * RecyclerView, an empty-state ImageView, a ProgressBar and a LinearLayout with delete and select
 * controls. Callers inflate through either overload or bind an existing view. bind resolves all
 * nine children in a fixed order and throws on the first absent one, so a constructed instance
 * never holds a null view.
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

public final class MeetingWaitAfrgBinding implements ViewBinding {
  /**
   * The root is a FrameLayout, unlike the list item bindings. bind casts the given view to this
   * type.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each child field is final and is assigned once from bind's lookups.
   */
  @NonNull
  public final Button btnDelete;

  @NonNull
  public final LinearLayout llEditBottomDialog;

  @NonNull
  public final RecyclerView meetingListAf;

  @NonNull
  public final ImageView noData;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView selectAll;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvSelectNum;

  private MeetingWaitAfrgBinding(@NonNull FrameLayout rootView, @NonNull Button btnDelete,
      @NonNull LinearLayout llEditBottomDialog, @NonNull RecyclerView meetingListAf,
      @NonNull ImageView noData, @NonNull ProgressBar progressBar,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView selectAll, @NonNull TextView tv,
      @NonNull TextView tvSelectNum) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.llEditBottomDialog = llEditBottomDialog;
    this.meetingListAf = meetingListAf;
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
  public static MeetingWaitAfrgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent. The resulting root is detached and has no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetingWaitAfrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so this returns the FrameLayout root that bind needs. A true
    // attachToParent adds it to parent afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.meeting_wait_afrg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetingWaitAfrgBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup stores its id before searching, so a null result leaves id naming the missing
    // view. Checks stop at the first failure, so with no_data and tv both absent only no_data is
    // reported.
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

      id = R.id.meeting_list_af;
      RecyclerView meetingListAf = rootView.findViewById(id);
      if (meetingListAf == null) {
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

      // The resource id is camel-cased as refreshLayout, unlike the other ids here. The
      // assignment to SmartRefreshLayout fails with ClassCastException if the layout uses another
      // view class under this id.
      id = R.id.refreshLayout;
      // findViewById searches the root and its descendants for this id.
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

      // All nine children were found. Casting the root throws ClassCastException if the layout's
      // top view is not a FrameLayout.
      return new MeetingWaitAfrgBinding((FrameLayout) rootView, btnDelete, llEditBottomDialog,
          meetingListAf, noData, progressBar, refreshLayout, selectAll, tv, tvSelectNum);
    }
    // Reached only via break. The numeric id is resolved to its resource name so the exception
    // message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
