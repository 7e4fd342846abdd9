/*
 * Binds the mail_list_person_detail layout, rooted in a FrameLayout, to eleven typed fields, one
 * of which is a nested ToolbarAppBinding rather than a plain view. inflate produces the root and
 * then calls bind. bind finds each required view by id, wraps the view with id layout in
 * ToolbarAppBinding.bind, and passes everything to the private constructor. The nested binding is
 * built from a subtree of the same root, so both bindings share views from one tree.
 */
package com.calnoro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calnoro.app.R;
import com.calnoro.app.utils.CircleImageView;

public final class MailListPersonDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button callLy;

  @NonNull
  public final CircleImageView headImgid;

  /**
   * Wraps the view with id layout; its own fields are resolved by ToolbarAppBinding.bind against
   * that view, not against the whole root.
   */
  @NonNull
  public final ToolbarAppBinding layout;

  @NonNull
  public final Button mailBoxLy;

  @NonNull
  public final RecyclerView mailListDetailLv;

  @NonNull
  public final NestedScrollView nScrollView;

  @NonNull
  public final TextView postTv;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button sendMessage;

  @NonNull
  public final Button shortMessageLy;

  @NonNull
  public final TextView usename;

  private MailListPersonDetailBinding(@NonNull FrameLayout rootView, @NonNull Button callLy,
      @NonNull CircleImageView headImgid, @NonNull ToolbarAppBinding layout,
      @NonNull Button mailBoxLy, @NonNull RecyclerView mailListDetailLv,
      @NonNull NestedScrollView nScrollView, @NonNull TextView postTv,
      @NonNull ProgressBar progressBar, @NonNull Button sendMessage,
      @NonNull Button shortMessageLy, @NonNull TextView usename) {
    this.rootView = rootView;
    this.callLy = callLy;
    this.headImgid = headImgid;
    this.layout = layout;
    this.mailBoxLy = mailBoxLy;
    this.mailListDetailLv = mailListDetailLv;
    this.nScrollView = nScrollView;
    this.postTv = postTv;
    this.progressBar = progressBar;
    this.sendMessage = sendMessage;
    this.shortMessageLy = shortMessageLy;
    this.usename = usename;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MailListPersonDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent while inflating with attachToRoot false lets LayoutInflater create layout
   * params from parent, and attachToParent then decides whether the root is added to it.
   */
  @NonNull
  public static MailListPersonDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mail_list_person_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MailListPersonDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one ends the block with its id.
    int id;
    missingId: {
      id = R.id.call_ly;
      Button callLy = rootView.findViewById(id);
      if (callLy == null) {
        break missingId;
      }

      id = R.id.head_imgid;
      CircleImageView headImgid = rootView.findViewById(id);
      if (headImgid == null) {
        break missingId;
      }

      // The included view is only checked for null here; its own children are resolved by
      // ToolbarAppBinding.bind in the next step.
      id = R.id.layout;
      View layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }
      // This is called before the remaining lookups, so any exception thrown by
      // ToolbarAppBinding.bind escapes before mail_box_ly and the later ids are checked.
      ToolbarAppBinding binding_layout = ToolbarAppBinding.bind(layout);

      id = R.id.mail_box_ly;
      Button mailBoxLy = rootView.findViewById(id);
      if (mailBoxLy == null) {
        break missingId;
      }

      id = R.id.mail_list_detail_lv;
      RecyclerView mailListDetailLv = rootView.findViewById(id);
      if (mailListDetailLv == null) {
        break missingId;
      }

      id = R.id.n_scroll_view;
      NestedScrollView nScrollView = rootView.findViewById(id);
      if (nScrollView == null) {
        break missingId;
      }

      id = R.id.post_tv;
      TextView postTv = rootView.findViewById(id);
      if (postTv == null) {
        break missingId;
      }

      // findViewById is scoped to this root, so only a view with id progress_bar inside this
      // layout is bound.
      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.send_message;
      Button sendMessage = rootView.findViewById(id);
      if (sendMessage == null) {
        break missingId;
      }

      id = R.id.short_message_ly;
      Button shortMessageLy = rootView.findViewById(id);
      if (shortMessageLy == null) {
        break missingId;
      }

      id = R.id.usename;
      TextView usename = rootView.findViewById(id);
      if (usename == null) {
        break missingId;
      }

      return new MailListPersonDetailBinding((FrameLayout) rootView, callLy, headImgid,
          binding_layout, mailBoxLy, mailListDetailLv, nScrollView, postTv, progressBar, sendMessage,
          shortMessageLy, usename);
    }
    // After a break, id names the failed lookup, for example R.id.usename when every other view
    // exists, and that name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
