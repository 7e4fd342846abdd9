/*
 * Binds the fragment_my layout, whose root is a FrameLayout, into one immutable object. The
 * included center_view subtree is wrapped in its own MyCenterviewBinding. inflate creates the tree
 * and delegates to bind. bind checks each id in a fixed order, builds the nested binding as soon
 * as its root is found, and throws naming the first id missing. Callers reach the included
 * layout's views through centerView rather than through direct fields here.
 */
package com.calnoro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.calnoro.app.R;
import com.calnoro.app.utils.CircleImageView;

public final class FragmentMyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TextView autograph;

  /**
   * Holds the result of MyCenterviewBinding.bind applied to the view under R.id.center_view, not a
   * view itself.
   */
  @NonNull
  public final MyCenterviewBinding centerView;

  @NonNull
  public final ImageView changeDeptImg;

  @NonNull
  public final LinearLayout changeDeptLayout;

  @NonNull
  public final LinearLayout changeHead;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView dept;

  @NonNull
  public final FrameLayout flLayout;

  /**
   * The layout must declare the app's CircleImageView for head_imgid, or the implicit cast in bind
   * fails.
   */
  @NonNull
  public final CircleImageView headImgid;

  @NonNull
  public final FrameLayout headLayout;

  @NonNull
  public final ImageView headimgbg;

  @NonNull
  public final LinearLayout lyName;

  @NonNull
  public final NestedScrollView nScrollView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView post;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout searchLinear;

  @NonNull
  public final ImageView searchTxt;

  @NonNull
  public final TextView sex;

  /**
   * title is a TextView here, while the other bindings bind the same R.id.title as a LinearLayout;
   * each bind checks the type only through its own cast.
   */
  @NonNull
  public final TextView title;

  /**
   * Only bind calls this, with every view already checked for null and the nested binding already
   * built.
   */
  private FragmentMyBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull TextView autograph, @NonNull MyCenterviewBinding centerView,
      @NonNull ImageView changeDeptImg, @NonNull LinearLayout changeDeptLayout,
      @NonNull LinearLayout changeHead, @NonNull LinearLayout content, @NonNull TextView dept,
      @NonNull FrameLayout flLayout, @NonNull CircleImageView headImgid,
      @NonNull FrameLayout headLayout, @NonNull ImageView headimgbg, @NonNull LinearLayout lyName,
      @NonNull NestedScrollView nScrollView, @NonNull TextView name, @NonNull TextView post,
      @NonNull ProgressBar progressBar, @NonNull LinearLayout searchLinear,
      @NonNull ImageView searchTxt, @NonNull TextView sex, @NonNull TextView title) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.autograph = autograph;
    this.centerView = centerView;
    this.changeDeptImg = changeDeptImg;
    this.changeDeptLayout = changeDeptLayout;
    this.changeHead = changeHead;
    this.content = content;
    this.dept = dept;
    this.flLayout = flLayout;
    this.headImgid = headImgid;
    this.headLayout = headLayout;
    this.headimgbg = headimgbg;
    this.lyName = lyName;
    this.nScrollView = nScrollView;
    this.name = name;
    this.post = post;
    this.progressBar = progressBar;
    this.searchLinear = searchLinear;
    this.searchTxt = searchTxt;
    this.sex = sex;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching is done below, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyBinding bind(@NonNull View rootView) {
    // id keeps the last id looked up, so after a break it names the view that was missing.
    int id;
    missingId: {
      // Lookups run top to bottom and stop at the first null; with appbar and sex both missing,
      // only appbar is reported.
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.autograph;
      TextView autograph = rootView.findViewById(id);
      if (autograph == null) {
        break missingId;
      }

      id = R.id.center_view;
      // The included layout is fetched as a plain View because typing its contents is left to
      // MyCenterviewBinding.bind.
      View centerView = rootView.findViewById(id);
      if (centerView == null) {
        break missingId;
      }
      // The nested binding is built right after its root passes the null check and before the
      // remaining lookups, so any failure inside it surfaces before later ids are checked.
      MyCenterviewBinding binding_centerView = MyCenterviewBinding.bind(centerView);

      id = R.id.change_dept_img;
      ImageView changeDeptImg = rootView.findViewById(id);
      if (changeDeptImg == null) {
        break missingId;
      }

      id = R.id.change_dept_layout;
      LinearLayout changeDeptLayout = rootView.findViewById(id);
      if (changeDeptLayout == null) {
        break missingId;
      }

      id = R.id.change_head;
      LinearLayout changeHead = rootView.findViewById(id);
      if (changeHead == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.dept;
      TextView dept = rootView.findViewById(id);
      if (dept == null) {
        break missingId;
      }

      id = R.id.fl_layout;
      FrameLayout flLayout = rootView.findViewById(id);
      if (flLayout == null) {
        break missingId;
      }

      id = R.id.head_imgid;
      CircleImageView headImgid = rootView.findViewById(id);
      if (headImgid == null) {
        break missingId;
      }

      id = R.id.head_layout;
      FrameLayout headLayout = rootView.findViewById(id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.headimgbg;
      ImageView headimgbg = rootView.findViewById(id);
      if (headimgbg == null) {
        break missingId;
      }

      id = R.id.ly_name;
      LinearLayout lyName = rootView.findViewById(id);
      if (lyName == null) {
        break missingId;
      }

      id = R.id.n_scroll_view;
      NestedScrollView nScrollView = rootView.findViewById(id);
      if (nScrollView == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.post;
      TextView post = rootView.findViewById(id);
      if (post == null) {
        break missingId;
      }

      // This layout uses progress_bar, a different id from the progressBar that FragmentImBinding
      // looks up, so the two bars are found under different integers.
      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.search_linear;
      LinearLayout searchLinear = rootView.findViewById(id);
      if (searchLinear == null) {
        break missingId;
      }

      id = R.id.search_txt;
      // search_txt is bound as an ImageView, so the layout element must be an ImageView or a
      // subclass of it.
      ImageView searchTxt = rootView.findViewById(id);
      if (searchTxt == null) {
        break missingId;
      }

      id = R.id.sex;
      TextView sex = rootView.findViewById(id);
      if (sex == null) {
        break missingId;
      }

      id = R.id.title;
      // A title view of a type other than TextView fails at this assignment, not at the null
      // check.
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The FrameLayout cast holds only when the layout root is a FrameLayout; otherwise bind
      // throws here even though every child was found.
      return new FragmentMyBinding((FrameLayout) rootView, appbar, autograph, binding_centerView,
          changeDeptImg, changeDeptLayout, changeHead, content, dept, flLayout, headImgid,
          headLayout, headimgbg, lyName, nScrollView, name, post, progressBar, searchLinear,
          searchTxt, sex, title);
    }
    // The message carries the full resource name, e.g. com.calnoro.app:id/sex if that view is absent,
    // which is easier to trace than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
