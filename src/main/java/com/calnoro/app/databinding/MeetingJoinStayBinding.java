/*
 * Builds a typed holder for layout meeting_join_stay, whose top view must be a FrameLayout,
 * holding nine named children that include a RecyclerView, a SmartRefreshLayout, a ProgressBar and
 * a Button. Both inflate overloads end in bind, which walks the nine ids in the order they are
 * declared. It stops at the first id the root cannot find and throws a NullPointerException that
 * names it. Otherwise every field is set once through the private constructor and stays non-null
 * and final.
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

public final class MeetingJoinStayBinding implements ViewBinding {
  /**
   * Kept private and typed as FrameLayout so getRoot can return the concrete type, where the
   * ViewBinding interface only requires a View.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final LinearLayout llEditBottomDialog;

  @NonNull
  public final RecyclerView meetingJoinStay;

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

  private MeetingJoinStayBinding(@NonNull FrameLayout rootView, @NonNull Button btnDelete,
      @NonNull LinearLayout llEditBottomDialog, @NonNull RecyclerView meetingJoinStay,
      @NonNull ImageView noData, @NonNull ProgressBar progressBar,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView selectAll, @NonNull TextView tv,
      @NonNull TextView tvSelectNum) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.llEditBottomDialog = llEditBottomDialog;
    this.meetingJoinStay = meetingJoinStay;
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

  /**
   * Shorthand for inflate(inflater, null, false): with no parent, the root gets no layout
   * parameters from a container and is left unattached.
   */
  @NonNull
  public static MeetingJoinStayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetingJoinStayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here leaves attaching to the addView call below, so the same inflated tree
    // goes through bind whether or not it ends up in parent.
    View root = inflater.inflate(R.layout.meeting_join_stay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById also matches the root itself, so an id on the FrameLayout would count as found;
   * lookups cover the whole tree under rootView and nothing outside it.
   */
  @NonNull
  public static MeetingJoinStayBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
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

      id = R.id.meeting_join_stay;
      RecyclerView meetingJoinStay = rootView.findViewById(id);
      if (meetingJoinStay == null) {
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

      // Worked case: if the layout lacks refreshLayout, the five lookups before it succeed, id is
      // left at R.id.refreshLayout, and the break sends control to the throw, whose message ends
      // with a resource name of the form package:id/refreshLayout.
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

      return new MeetingJoinStayBinding((FrameLayout) rootView, btnDelete, llEditBottomDialog,
          meetingJoinStay, noData, progressBar, refreshLayout, selectAll, tv, tvSelectNum);
    }
    // getResourceName turns the stored int back into its name. This works because the block is
    // left only through a break taken right after id was assigned one of the R.id values above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
