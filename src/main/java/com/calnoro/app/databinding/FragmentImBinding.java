/*
 * Gives typed access to the views of the fragment_im layout, so callers avoid repeated
 * findViewById calls. Both inflate overloads build the view tree from that layout and pass its
 * root to bind. bind looks up each required child by id and either builds the binding from all of
 * them or throws, naming the first id it could not find. The root must be a LinearLayout, because
 * bind casts it to that type and getRoot returns it as one.
 */
package com.calnoro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calnoro.app.R;
import com.calnoro.app.utils.WebView.ImWebView;

public final class FragmentImBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView rightImg;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final TextView rightTv;

  @NonNull
  public final LinearLayout title;

  @NonNull
  public final TextView titleBar;

  @NonNull
  public final ImWebView webview;

  private FragmentImBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout centerLayout,
      @NonNull TextView centerTv, @NonNull ImageView leftImg, @NonNull LinearLayout leftLayout,
      @NonNull TextView leftTv, @NonNull ProgressBar progressBar, @NonNull ImageView rightImg,
      @NonNull LinearLayout rightLayout, @NonNull TextView rightTv, @NonNull LinearLayout title,
      @NonNull TextView titleBar, @NonNull ImWebView webview) {
    this.rootView = rootView;
    this.centerLayout = centerLayout;
    this.centerTv = centerTv;
    this.leftImg = leftImg;
    this.leftLayout = leftLayout;
    this.leftTv = leftTv;
    this.progressBar = progressBar;
    this.rightImg = rightImg;
    this.rightLayout = rightLayout;
    this.rightTv = rightTv;
    this.title = title;
    this.titleBar = titleBar;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false gives the root no parent layout params and leaves it detached, so
    // the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, yet still gets parent, so parent only supplies
    // layout params for the root; attaching, when requested, happens separately just below.
    View root = inflater.inflate(R.layout.fragment_im, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after any break it still holds the id whose
    // lookup failed, which the code after the block reports.
    int id;
    // Lookups run in a fixed order and break on the first null, so only one missing view is
    // reported; with both left_img and title absent, the message names left_img.
    missingId: {
      id = R.id.center_layout;
      // findViewById is generic, so the result is cast to the declared type on assignment; a view
      // with this id but another class throws ClassCastException instead of the missing-id error.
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

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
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

      id = R.id.title;
      LinearLayout title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TextView titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.webview;
      // The layout must declare the app's ImWebView class for this id; a plain WebView would fail
      // the implicit cast.
      ImWebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast still fails if the layout's root
      // element is not a LinearLayout.
      return new FragmentImBinding((LinearLayout) rootView, centerLayout, centerTv, leftImg,
          leftLayout, leftTv, progressBar, rightImg, rightLayout, rightTv, title, titleBar, webview);
    }
    // Turns the saved integer into its package:type/entry name, so a missing web view is reported
    // by a name ending in id/webview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
