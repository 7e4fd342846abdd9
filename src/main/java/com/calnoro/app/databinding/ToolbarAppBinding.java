/*
 * Holds typed references to the eleven views of the toolbar_app layout under a LinearLayout root.
 * These are an AppBarLayout, an appcompat Toolbar, four LinearLayouts, three TextViews and two
 * ImageViews. The inflate methods build the tree from that layout and hand its root to bind. bind
 * finds each child by id in a fixed order and constructs the binding only after every lookup
 * succeeds. The first absent id ends the lookups with a NullPointerException naming that id.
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

public final class ToolbarAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LinearLayout centerLayout;

  @NonNull
  public final TextView centerTv;

  @NonNull
  public final ImageView leftImg;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final TextView leftTv;

  @NonNull
  public final ImageView rightImg;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final TextView rightTv;

  @NonNull
  public final LinearLayout title;

  @NonNull
  public final Toolbar toolBar;

  /**
   * The arguments are matched by position, and several share a type. For example, four are
   * LinearLayout, so swapping two of them here or in bind still compiles but binds the wrong views
   * to the fields.
   */
  private ToolbarAppBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull LinearLayout centerLayout, @NonNull TextView centerTv, @NonNull ImageView leftImg,
      @NonNull LinearLayout leftLayout, @NonNull TextView leftTv, @NonNull ImageView rightImg,
      @NonNull LinearLayout rightLayout, @NonNull TextView rightTv, @NonNull LinearLayout title,
      @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.centerLayout = centerLayout;
    this.centerTv = centerTv;
    this.leftImg = leftImg;
    this.leftLayout = leftLayout;
    this.leftTv = leftTv;
    this.rightImg = rightImg;
    this.rightLayout = rightLayout;
    this.rightTv = rightTv;
    this.title = title;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarAppBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so it has no layout params from a container until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; the root is added below only when attachToParent is
    // true, and a null parent then throws in addView.
    View root = inflater.inflate(R.layout.toolbar_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarAppBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // findViewById returns the first match in the root's subtree. If the layout used one of these
    // ids twice, only the first view found would be bound. Lookups run in the order below, and the
    // first failure stops the rest.
    missingId: {
      id = R.id.appbar;
      // The variable's type fixes the expected class: a view with id appbar that is not an
      // AppBarLayout fails here with a ClassCastException.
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

      id = R.id.right_img;
      ImageView rightImg = rootView.findViewById(id);
      if (rightImg == null) {
        break missingId;
      }

      id = R.id.right_layout;
      LinearLayout rightLayout = rootView.findViewById(id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.right_tv;
      TextView rightTv = rootView.findViewById(id);
      if (rightTv == null) {
        break missingId;
      }

      // title is typed LinearLayout, so the view under this id must be a LinearLayout or a
      // subclass of it.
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
      // ClassCastException here.
      return new ToolbarAppBinding((LinearLayout) rootView, appbar, centerLayout, centerTv,
          leftImg, leftLayout, leftTv, rightImg, rightLayout, rightTv, title, toolBar);
    }
    // id still holds the value set just before the failing lookup. For example, if only right_tv
    // is absent, the first eight lookups pass, id is right_tv, and the message gives that name in
    // its package:id/right_tv form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
