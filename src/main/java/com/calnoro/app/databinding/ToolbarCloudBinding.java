/*
 * Holds typed references to the thirteen views of the toolbar_cloud layout under a LinearLayout
 * root. These are an AppBarLayout, an appcompat Toolbar, five LinearLayouts, four TextViews and
 * two ImageViews. The inflate methods build the tree from that layout resource and pass its root
 * to bind. bind resolves each child by id in a fixed order and calls the private constructor only
 * after all thirteen are found. An absent id ends the lookups with a NullPointerException that
 * names it.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.calnoro.app.R;

public final class ToolbarCloudBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LinearLayout centerLayout;

  @NonNull
  public final TextView centerTv;

  @NonNull
  public final TextView centerTvFile;

  @NonNull
  public final LinearLayout cloudEdit;

  @NonNull
  public final LinearLayout cloudUpload;

  @NonNull
  public final TextView ediTv;

  @NonNull
  public final ImageView leftImg;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final TextView leftTv;

  /**
   * Typed ImageView, so the view under right_ly must be an ImageView or a subclass of it.
   */
  @NonNull
  public final ImageView rightLy;

  @NonNull
  public final LinearLayout title;

  @NonNull
  public final Toolbar toolBar;

  /**
   * Arguments are matched by position, and many share a type. There are five LinearLayouts and
   * four TextViews, so reordering parameters without matching the call in bind still compiles but
   * swaps views between fields.
   */
  private ToolbarCloudBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull LinearLayout centerLayout, @NonNull TextView centerTv, @NonNull TextView centerTvFile,
      @NonNull LinearLayout cloudEdit, @NonNull LinearLayout cloudUpload, @NonNull TextView ediTv,
      @NonNull ImageView leftImg, @NonNull LinearLayout leftLayout, @NonNull TextView leftTv,
      @NonNull ImageView rightLy, @NonNull LinearLayout title, @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.centerLayout = centerLayout;
    this.centerTv = centerTv;
    this.centerTvFile = centerTvFile;
    this.cloudEdit = cloudEdit;
    this.cloudUpload = cloudUpload;
    this.ediTv = ediTv;
    this.leftImg = leftImg;
    this.leftLayout = leftLayout;
    this.leftTv = leftTv;
    this.rightLy = rightLy;
    this.title = title;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarCloudBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no layout params from a container here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarCloudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by hand below, and with
    // attachToParent true a null parent makes addView throw.
    View root = inflater.inflate(R.layout.toolbar_cloud, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarCloudBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Lookups follow the order of the fields, and each breaks out at the first null. Later ids are
    // not tried once one is absent.
    missingId: {
      id = R.id.appbar;
      // findViewById is generic, so its result is cast to the declared type at this assignment. A
      // view with the right id but the wrong class throws a ClassCastException here instead of
      // reaching the missing-view error.
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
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

      // center_tv_file and center_tv are separate ids, each needing its own view. A layout that
      // keeps only one of them fails at whichever is absent.
      id = R.id.center_tv_file;
      TextView centerTvFile = rootView.findViewById(id);
      if (centerTvFile == null) {
        break missingId;
      }

      id = R.id.cloud_edit;
      LinearLayout cloudEdit = rootView.findViewById(id);
      if (cloudEdit == null) {
        break missingId;
      }

      id = R.id.cloud_upload;
      LinearLayout cloudUpload = rootView.findViewById(id);
      if (cloudUpload == null) {
        break missingId;
      }

      id = R.id.edi_tv;
      TextView ediTv = rootView.findViewById(id);
      if (ediTv == null) {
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

      // The ids appbar, title, toolBar, left_img, left_layout and left_tv are also used by
      // ToolbarAppBinding. Each search is limited to this rootView's subtree, so the two layouts'
      // views do not mix.
      id = R.id.right_ly;
      ImageView rightLy = rootView.findViewById(id);
      if (rightLy == null) {
        break missingId;
      }

      id = R.id.title;
      LinearLayout title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolBar;
      Toolbar toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws a
      // ClassCastException.
      return new ToolbarCloudBinding((LinearLayout) rootView, appbar, centerLayout, centerTv,
          centerTvFile, cloudEdit, cloudUpload, ediTv, leftImg, leftLayout, leftTv, rightLy, title,
          toolBar);
    }
    // Reached only through a break. For example, if cloud_upload and title were both absent, the
    // lookups stop at cloud_upload, so that name is reported and title is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
