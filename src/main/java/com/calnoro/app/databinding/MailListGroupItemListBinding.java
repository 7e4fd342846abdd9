/*
 * Wraps the mail_list_group_item_list layout, whose top view is a SwipeMenuLayout. inflate builds
 * it, and bind resolves ten children into final fields: three Buttons, two RelativeLayouts, a
 * LinearLayout, a CircleImageView and three TextViews. getRoot returns the SwipeMenuLayout, while
 * the public rootView field is a separate RelativeLayout found by R.id.root_view, so the two must
 * not be mixed up. bind throws at the first child it cannot find, so a constructed binding always
 * holds every view.
 */
package com.calnoro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calnoro.app.R;
import com.calnoro.app.utils.CircleImageView;
import com.calnoro.app.view.SwipeMenuLayout;

public final class MailListGroupItemListBinding implements ViewBinding {
  /**
   * The whole layout's top view, the one getRoot returns; the public field named rootView further
   * down is a different, inner view.
   */
  @NonNull
  private final SwipeMenuLayout root;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnReName;

  @NonNull
  public final Button btnTop;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final TextView dept;

  @NonNull
  public final CircleImageView headImg;

  @NonNull
  public final LinearLayout image;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView nickname;

  /**
   * The inner child with id root_view, found beneath the swipe layout; it is not the view returned
   * by getRoot.
   */
  @NonNull
  public final RelativeLayout rootView;

  private MailListGroupItemListBinding(@NonNull SwipeMenuLayout root, @NonNull Button btnDelete,
      @NonNull Button btnReName, @NonNull Button btnTop, @NonNull RelativeLayout content,
      @NonNull TextView dept, @NonNull CircleImageView headImg, @NonNull LinearLayout image,
      @NonNull TextView name, @NonNull TextView nickname, @NonNull RelativeLayout rootView) {
    this.root = root;
    this.btnDelete = btnDelete;
    this.btnReName = btnReName;
    this.btnTop = btnTop;
    this.content = content;
    this.dept = dept;
    this.headImg = headImg;
    this.image = image;
    this.name = name;
    this.nickname = nickname;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return root;
  }

  @NonNull
  public static MailListGroupItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MailListGroupItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching is done separately below and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.mail_list_group_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MailListGroupItemListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failure reports which one is missing.
    int id;
    // id is set before each lookup, so a null result breaks out with id naming the missing view.
    // For example, if btnDelete through dept are found but head_img is not, id is R.id.head_img
    // and the thrown message names it.
    missingId: {
      id = R.id.btnDelete;
      Button btnDelete = rootView.findViewById(R.id.btnDelete);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnReName;
      Button btnReName = rootView.findViewById(R.id.btnReName);
      if (btnReName == null) {
        break missingId;
      }

      id = R.id.btnTop;
      Button btnTop = rootView.findViewById(R.id.btnTop);
      if (btnTop == null) {
        break missingId;
      }

      id = R.id.content;
      RelativeLayout content = rootView.findViewById(R.id.content);
      if (content == null) {
        break missingId;
      }

      id = R.id.dept;
      TextView dept = rootView.findViewById(R.id.dept);
      if (dept == null) {
        break missingId;
      }

      id = R.id.head_img;
      CircleImageView headImg = rootView.findViewById(R.id.head_img);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.image;
      LinearLayout image = rootView.findViewById(R.id.image);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(R.id.name);
      if (name == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = rootView.findViewById(R.id.nickname);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.root_view;
      // The local has a trailing underscore because the parameter rootView already holds the
      // layout's top view; this lookup finds the inner root_view child beneath it.
      RelativeLayout rootView_ = rootView.findViewById(R.id.root_view);
      if (rootView_ == null) {
        break missingId;
      }

      // The cast requires the inflated top view to be a SwipeMenuLayout; the last argument is the
      // inner child from R.id.root_view, not the top view.
      return new MailListGroupItemListBinding((SwipeMenuLayout) rootView, btnDelete, btnReName,
          btnTop, content, dept, headImg, image, name, nickname, rootView_);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
