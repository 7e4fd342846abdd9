/*
 * Binds the views of the toolbar_sel_person layout to typed final fields so callers reach each
 * child without doing their own lookups. A binding comes only from the static factories. inflate
 * builds the view tree and hands its root to bind, while bind on its own wraps a tree that already
 * exists. bind looks up sixteen child IDs in a fixed order and then does one of two things: it
 * builds the binding from all of them, or it throws, naming the first ID it could not find. The
 * root is kept privately and is returned by getRoot.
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

public final class ToolbarSelPersonBinding implements ViewBinding {
  /**
   * Root of the bound tree, typed LinearLayout because bind casts the view it receives to that
   * type; reachable only through getRoot.
   */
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
  public final ImageView leftImg;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final TextView leftTv;

  @NonNull
  public final ImageView rightImg;

  @NonNull
  public final LinearLayout searchLy;

  @NonNull
  public final LinearLayout sureLy;

  @NonNull
  public final TextView sureTv;

  @NonNull
  public final LinearLayout title;

  @NonNull
  public final Toolbar toolBar;

  /**
   * Private, so every instance comes from bind, which has already rejected null lookups; the
   * constructor stores the references without further checks.
   */
  private ToolbarSelPersonBinding(@NonNull LinearLayout rootView, @NonNull ImageView allImg,
      @NonNull LinearLayout allLayout, @NonNull TextView allTv, @NonNull AppBarLayout appbar,
      @NonNull LinearLayout centerLayout, @NonNull TextView centerTv,
      @NonNull TextView centerTvFile, @NonNull ImageView leftImg, @NonNull LinearLayout leftLayout,
      @NonNull TextView leftTv, @NonNull ImageView rightImg, @NonNull LinearLayout searchLy,
      @NonNull LinearLayout sureLy, @NonNull TextView sureTv, @NonNull LinearLayout title,
      @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.allImg = allImg;
    this.allLayout = allLayout;
    this.allTv = allTv;
    this.appbar = appbar;
    this.centerLayout = centerLayout;
    this.centerTv = centerTv;
    this.centerTvFile = centerTvFile;
    this.leftImg = leftImg;
    this.leftLayout = leftLayout;
    this.leftTv = leftTv;
    this.rightImg = rightImg;
    this.searchLy = searchLy;
    this.sureLy = sureLy;
    this.sureTv = sureTv;
    this.title = title;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarSelPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and stays detached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarSelPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below, so the returned root is the layout's own
    // root and not parent; a non-null parent is still used to build the root's layout parameters.
    View root = inflater.inflate(R.layout.toolbar_sel_person, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException, so a true flag
    // needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the attach, so if an ID is missing the exception is thrown with the root
    // already inside parent.
    return bind(root);
  }

  /**
   * findViewById searches rootView and all its descendants, so a matching ID nested at any depth
   * counts. Example: if all_img and all_layout are found but all_tv is not, id holds R.id.all_tv
   * at the break, and the message names that resource.
   */
  @NonNull
  public static ToolbarSelPersonBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource ID.
    int id;
    // The label and the String declared after the block share a name without clashing, because
    // Java keeps labels and local variables in separate namespaces.
    missingId: {
      id = R.id.all_img;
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

      id = R.id.search_ly;
      LinearLayout searchLy = rootView.findViewById(id);
      if (searchLy == null) {
        break missingId;
      }

      id = R.id.sure_ly;
      LinearLayout sureLy = rootView.findViewById(id);
      if (sureLy == null) {
        break missingId;
      }

      id = R.id.sure_tv;
      TextView sureTv = rootView.findViewById(id);
      if (sureTv == null) {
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

      // Reached only after all sixteen lookups succeed; the cast still throws ClassCastException
      // if rootView is not a LinearLayout.
      return new ToolbarSelPersonBinding((LinearLayout) rootView, allImg, allLayout, allTv, appbar,
          centerLayout, centerTv, centerTvFile, leftImg, leftLayout, leftTv, rightImg, searchLy,
          sureLy, sureTv, title, toolBar);
    }
    // Turns the numeric ID left from the failed lookup into its full resource name, of the form
    // package:type/entry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, at bind time, keeps every public field non-null, so callers never meet a null
    // view later on.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
