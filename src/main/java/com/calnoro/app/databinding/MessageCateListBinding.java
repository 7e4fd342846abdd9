/*
 * Binds a FrameLayout-rooted layout to ten child views, among them a RecyclerView, a
 * SmartRefreshLayout, a FloatingActionButton, a Button, a LinearLayout, a ProgressBar and an
 * ImageView. Both inflate overloads end in bind. bind resolves ids one at a time in a fixed order,
 * leaves the labeled block at the first null, and turns that id into a resource name for the
 * thrown NullPointerException. Only a fully resolved tree reaches the private constructor, so
 * every public field is non-null.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.calnoro.app.R;

public final class MessageCateListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final FloatingActionButton create;

  @NonNull
  public final LinearLayout llEditBottomDialog;

  @NonNull
  public final RecyclerView messageCateView;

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

  private MessageCateListBinding(@NonNull FrameLayout rootView, @NonNull Button btnDelete,
      @NonNull FloatingActionButton create, @NonNull LinearLayout llEditBottomDialog,
      @NonNull RecyclerView messageCateView, @NonNull ImageView noData,
      @NonNull ProgressBar progressBar, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView selectAll, @NonNull TextView tv, @NonNull TextView tvSelectNum) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.create = create;
    this.llEditBottomDialog = llEditBottomDialog;
    this.messageCateView = messageCateView;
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
  public static MessageCateListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageCateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the inflated FrameLayout rather than parent, which the cast in
    // bind needs.
    View root = inflater.inflate(R.layout.message_cate_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageCateListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Ten lookups run in order. For example, if message_cate_view is absent, the three lookups
    // before it succeed and the six after it are never tried.
    missingId: {
      id = R.id.btn_delete;
      Button btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.create;
      // FloatingActionButton comes from the Material library. The generic findViewById result is
      // cast at this assignment, so a view of another class at this id throws ClassCastException.
      FloatingActionButton create = rootView.findViewById(id);
      if (create == null) {
        break missingId;
      }

      id = R.id.ll_edit_bottom_dialog;
      LinearLayout llEditBottomDialog = rootView.findViewById(id);
      if (llEditBottomDialog == null) {
        break missingId;
      }

      id = R.id.message_cate_view;
      RecyclerView messageCateView = rootView.findViewById(id);
      if (messageCateView == null) {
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

      // Reached with all ten views found; the root must be a FrameLayout or the cast throws.
      return new MessageCateListBinding((FrameLayout) rootView, btnDelete, create,
          llEditBottomDialog, messageCateView, noData, progressBar, refreshLayout, selectAll, tv,
          tvSelectNum);
    }
    // Reports the name of the id left by the break instead of its number, such as the
    // message_cate_view entry when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
