/*
 * Holds typed references to the sixteen views of the toolbar_cloud_new layout under a LinearLayout
 * root. These are an AppBarLayout, an appcompat Toolbar, six LinearLayouts, five TextViews and
 * three ImageViews. The inflate methods build the tree from that layout resource and hand the root
 * to bind. bind looks up each child by id in a fixed order and constructs the binding only when
 * all sixteen are present. On the first absent id it throws a NullPointerException that names it.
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

public final class ToolbarCloudNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView allImg;

  @NonNull
  public final LinearLayout allLayout;

  @NonNull
  public final TextView allTv;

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

  @NonNull
  public final ImageView rightImg;

  @NonNull
  public final LinearLayout title;

  @NonNull
  public final Toolbar toolBar;

  /**
   * Sixteen views are matched by position, six of them LinearLayout and five TextView. Reordering
   * parameters here without changing the call in bind still compiles but assigns views to the
   * wrong fields.
   */
  private ToolbarCloudNewBinding(@NonNull LinearLayout rootView, @NonNull ImageView allImg,
      @NonNull LinearLayout allLayout, @NonNull TextView allTv, @NonNull AppBarLayout appbar,
      @NonNull LinearLayout centerLayout, @NonNull TextView centerTv,
      @NonNull TextView centerTvFile, @NonNull LinearLayout cloudEdit,
      @NonNull LinearLayout cloudUpload, @NonNull TextView ediTv, @NonNull ImageView leftImg,
      @NonNull LinearLayout leftLayout, @NonNull TextView leftTv, @NonNull ImageView rightImg,
      @NonNull LinearLayout title, @NonNull Toolbar toolBar) {
    // All fields are final and set only here, so a binding keeps the same view objects for its
    // whole life.
    this.rootView = rootView;
    this.allImg = allImg;
    this.allLayout = allLayout;
    this.allTv = allTv;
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
    this.rightImg = rightImg;
    this.title = title;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarCloudNewBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so it carries no layout params from a container until
    // the caller adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarCloudNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; the root is added by hand below only when
    // attachToParent is true, and parent must then be non-null or addView throws.
    View root = inflater.inflate(R.layout.toolbar_cloud_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarCloudNewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // The all_* ids come first, then the ids ToolbarCloudBinding also checks, except that this
    // layout needs right_img where that one needs right_ly.
    missingId: {
      id = R.id.all_img;
      // findViewById searches the root and its descendants and returns the first match. Its
      // generic result is cast at this assignment, so a view under all_img that is not an
      // ImageView throws a ClassCastException.
      ImageView allImg = rootView.findViewById(id);
      if (allImg == null) {
        break missingId;
      }

      id = R.id.all_layout;
      LinearLayout allLayout = rootView.findViewById(id);
      if (allLayout == null) {
        break missingId;
      }

      id = R.id.all_tv;
      TextView allTv = rootView.findViewById(id);
      if (allTv == null) {
        break missingId;
      }

      id = R.id.appbar;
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

      // right_img is typed ImageView, so the view under that id must be an ImageView or a
      // subclass.
      id = R.id.right_img;
      ImageView rightImg = rootView.findViewById(id);
      if (rightImg == null) {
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

      // The cast requires the root to be a LinearLayout; a different root type throws a
      // ClassCastException here.
      return new ToolbarCloudNewBinding((LinearLayout) rootView, allImg, allLayout, allTv, appbar,
          centerLayout, centerTv, centerTvFile, cloudEdit, cloudUpload, ediTv, leftImg, leftLayout,
          leftTv, rightImg, title, toolBar);
    }
    // id holds the lookup that failed. For example, if all_img and toolBar were both absent, the
    // first lookup breaks out at once, so all_img is reported and toolBar is never reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
