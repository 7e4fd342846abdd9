/*
 * Holds typed references to the views of the cloud_list_new layout so callers need not look each
 * one up. A binding comes only from inflate or bind: inflate builds the layout and hands its root
 * to bind, and bind finds each required child by id before calling the private constructor. If any
 * child is missing, no binding is created and a NullPointerException names the missing id.
 * Afterwards the fields are fixed, and getRoot returns the outer FrameLayout that callers add to
 * the screen.
 */
package com.calnoro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.calnoro.app.R;

/**
 * View binding for the cloud file list layout
 */
public final class CloudListNewBinding implements ViewBinding {
  /**
   * The outer container that getRoot returns. bind casts the view it is given to FrameLayout, so a
   * root of any other type fails there with ClassCastException.
   */
  @NonNull private final FrameLayout rootView;

  /**
   * Cloud file list
   */
  @NonNull public final RecyclerView cloudListView;

  /**
   * Delete mode
   */
  @NonNull public final LinearLayout deleteLayout;

  /**
   * Bound from R.id.layout_all. Like every view in this class it is required, so bind throws if
   * the layout lacks it.
   */
  @NonNull public final LinearLayout layoutAll;

  /**
   * Bound from R.id.ll_mycollection_bottom_dialog and required in the same way.
   */
  @NonNull public final LinearLayout llMycollectionBottomDialog;

  /**
   * No data.
   */
  @NonNull public final ImageView noData;

  /**
   * Progress Bar
   */
  @NonNull public final ProgressBar progressBar;

  /**
   * Page refresh
   */
  @NonNull public final SmartRefreshLayout refreshLayout;

  /**
   * Drafting announcements
   */
  @NonNull public final LinearLayout writeAnnouncementLayout;

  /**
   * Drafting emails
   */
  @NonNull public final LinearLayout writeEmailLayout;

  /**
   * Drafting news
   */
  @NonNull public final LinearLayout writeNewsLayout;

  /**
   * Draft Notice
   */
  @NonNull public final LinearLayout writeNoticeLayout;

  private CloudListNewBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView cloudListView,
      @NonNull LinearLayout deleteLayout, @NonNull LinearLayout layoutAll,
      @NonNull LinearLayout llMycollectionBottomDialog, @NonNull ImageView noData,
      @NonNull ProgressBar progressBar, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull LinearLayout writeAnnouncementLayout, @NonNull LinearLayout writeEmailLayout,
      @NonNull LinearLayout writeNewsLayout, @NonNull LinearLayout writeNoticeLayout) {
    this.rootView = rootView;
    this.cloudListView = cloudListView;
    this.deleteLayout = deleteLayout;
    this.layoutAll = layoutAll;
    this.llMycollectionBottomDialog = llMycollectionBottomDialog;
    this.noData = noData;
    this.progressBar = progressBar;
    this.refreshLayout = refreshLayout;
    this.writeAnnouncementLayout = writeAnnouncementLayout;
    this.writeEmailLayout = writeEmailLayout;
    this.writeNewsLayout = writeNewsLayout;
    this.writeNoticeLayout = writeNoticeLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is not attached to one.
   */
  @NonNull
  public static CloudListNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CloudListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params from the
    // parent. The view is attached separately below, so bind always gets the layout's own root; a
    // true flag here would make inflate return the parent instead.
    View root = inflater.inflate(R.layout.cloud_list_new, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the eleven children in a fixed order and stops at the first one missing. For example,
   * if no_data is absent, id still holds R.id.no_data when the search stops, and the error names
   * that id.
   */
  @NonNull
  public static CloudListNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Any break leaves this block before the constructor runs and drops to the throw below, with
    // id still set to the failed lookup.
    missingId: {
      id = R.id.cloud_list_view;
      RecyclerView cloudListView = rootView.findViewById(id);
      if (cloudListView == null) {
        break missingId;
      }

      id = R.id.delete_layout;
      LinearLayout deleteLayout = rootView.findViewById(id);
      if (deleteLayout == null) {
        break missingId;
      }

      id = R.id.layout_all;
      LinearLayout layoutAll = rootView.findViewById(id);
      if (layoutAll == null) {
        break missingId;
      }

      id = R.id.ll_mycollection_bottom_dialog;
      LinearLayout llMycollectionBottomDialog = rootView.findViewById(id);
      if (llMycollectionBottomDialog == null) {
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

      id = R.id.write_announcement_layout;
      LinearLayout writeAnnouncementLayout = rootView.findViewById(id);
      if (writeAnnouncementLayout == null) {
        break missingId;
      }

      id = R.id.write_email_layout;
      LinearLayout writeEmailLayout = rootView.findViewById(id);
      if (writeEmailLayout == null) {
        break missingId;
      }

      id = R.id.write_news_layout;
      LinearLayout writeNewsLayout = rootView.findViewById(id);
      if (writeNewsLayout == null) {
        break missingId;
      }

      id = R.id.write_notice_layout;
      LinearLayout writeNoticeLayout = rootView.findViewById(id);
      if (writeNoticeLayout == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view.
      return new CloudListNewBinding((FrameLayout) rootView, cloudListView, deleteLayout,
          layoutAll, llMycollectionBottomDialog, noData, progressBar, refreshLayout,
          writeAnnouncementLayout, writeEmailLayout, writeNewsLayout, writeNoticeLayout);
    }
    // Turns the saved int id into its resource name for the message, e.g.
    // "com.calnoro.app:id/no_data". Only one missing view is reported even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that does not match this binding fails at once here, so callers never get a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
