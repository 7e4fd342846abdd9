/*
 * Wraps one inflated meeting_sign_in_detail_late layout as typed, non-null references to its nine
 * child views: a list, a refresh container, a progress bar, an empty-state image and a bottom bar
 * with its button and text views. Both inflate overloads end in bind, and bind is the only caller
 * of the private constructor. Every instance has therefore passed a lookup of all nine views.
 * Callers inflate a new tree or bind an existing one, then read the public final fields, which
 * never change after construction.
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

public final class MeetingSignInDetailLateBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is typed as FrameLayout because bind casts the
   * layout root to that class.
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
  public final RecyclerView signInLate;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvSelectNum;

  private MeetingSignInDetailLateBinding(@NonNull FrameLayout rootView, @NonNull Button btnDelete,
      @NonNull LinearLayout llEditBottomDialog, @NonNull ImageView noData,
      @NonNull ProgressBar progressBar, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView selectAll, @NonNull RecyclerView signInLate, @NonNull TextView tv,
      @NonNull TextView tvSelectNum) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.llEditBottomDialog = llEditBottomDialog;
    this.noData = noData;
    this.progressBar = progressBar;
    this.refreshLayout = refreshLayout;
    this.selectAll = selectAll;
    this.signInLate = signInLate;
    this.tv = tv;
    this.tvSelectNum = tvSelectNum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetingSignInDetailLateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater has no ViewGroup to build layout params from, and the
    // layout root's own layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetingSignInDetailLateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, because inflate with attachToRoot true would return the
    // parent instead of the layout root that bind needs. Attaching is done with addView instead,
    // so a true attachToParent with a null parent fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.meeting_sign_in_detail_late, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetingSignInDetailLateBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so a break leaves it naming the first
    // missing view in this order. For example, if btn_delete is found but ll_edit_bottom_dialog is
    // absent, the message names ll_edit_bottom_dialog.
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

      id = R.id.sign_in_late;
      RecyclerView signInLate = rootView.findViewById(id);
      if (signInLate == null) {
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

      // Reached only when all nine lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a FrameLayout.
      return new MeetingSignInDetailLateBinding((FrameLayout) rootView, btnDelete,
          llEditBottomDialog, noData, progressBar, refreshLayout, selectAll, signInLate, tv,
          tvSelectNum);
    }
    // getResourceName turns the int id into its package:type/entry name, so the error shows a
    // readable name instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
