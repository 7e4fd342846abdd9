/*
 * Wraps one inflated meeting_sign_in_detail_wait layout as typed, non-null references to nine
 * child views. These fill the same roles as in MeetingSignInDetailLateBinding, with sign_in_wait
 * as the list. Both inflate overloads lead to bind, which either builds the instance through the
 * private constructor or throws. Callers therefore never hold a partly bound object. The fields
 * are final and set once.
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

public final class MeetingSignInDetailWaitBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; typed as FrameLayout to match the cast in bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final LinearLayout llEditBottomDialog;

  @NonNull
  public final ImageView noData;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView selectAll;

  @NonNull
  public final RecyclerView signInWait;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvSelectNum;

  private MeetingSignInDetailWaitBinding(@NonNull FrameLayout rootView, @NonNull Button btnDelete,
      @NonNull LinearLayout llEditBottomDialog, @NonNull ImageView noData,
      @NonNull ProgressBar progressBar, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView selectAll, @NonNull RecyclerView signInWait, @NonNull TextView tv,
      @NonNull TextView tvSelectNum) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.llEditBottomDialog = llEditBottomDialog;
    this.noData = noData;
    this.progressBar = progressBar;
    this.refreshLayout = refreshLayout;
    this.selectAll = selectAll;
    this.signInWait = signInWait;
    this.tv = tv;
    this.tvSelectNum = tvSelectNum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetingSignInDetailWaitBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root is inflated without parent-derived layout params, and
    // the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetingSignInDetailWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root rather than the
    // parent. A true attachToParent is honoured by addView afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.meeting_sign_in_detail_wait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetingSignInDetailWaitBinding bind(@NonNull View rootView) {
    // The labeled block lets every failed lookup jump to one shared throw, with id left at the
    // view that was missing.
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

      // The list is looked up seventh, so a missing sign_in_wait is reported only if the six views
      // before it were found.
      id = R.id.sign_in_wait;
      RecyclerView signInWait = rootView.findViewById(id);
      if (signInWait == null) {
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

      // Runs only after all nine lookups returned non-null; a root that is not a FrameLayout makes
      // the cast throw ClassCastException.
      return new MeetingSignInDetailWaitBinding((FrameLayout) rootView, btnDelete,
          llEditBottomDialog, noData, progressBar, refreshLayout, selectAll, signInWait, tv,
          tvSelectNum);
    }
    // Converts the int id to its package:type/entry name, for example one ending in
    // id/sign_in_wait, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
