/*
 * Binds the message_comment_item_layout layout to typed final fields: a LinearLayout root, three
 * TextViews, an ImageView and a CircleImageView. Inflate creates the tree and delegates to bind.
 * Bind looks up each id in order and stops at the first miss with a NullPointerException that
 * names it. Because construction goes only through bind, every field is non-null on any instance a
 * caller can get.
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
import androidx.viewbinding.ViewBinding;

import com.calnoro.app.R;
import com.calnoro.app.utils.CircleImageView;

public final class MessageCommentItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commentItemContent;

  @NonNull
  public final ImageView commentItemLike;

  /**
   * Typed as the app's CircleImageView, so the view with this id must be of that class for the
   * lookup in bind to pass its cast.
   */
  @NonNull
  public final CircleImageView commentItemLogo;

  @NonNull
  public final TextView commentItemTime;

  @NonNull
  public final TextView commentItemUserName;

  private MessageCommentItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commentItemContent, @NonNull ImageView commentItemLike,
      @NonNull CircleImageView commentItemLogo, @NonNull TextView commentItemTime,
      @NonNull TextView commentItemUserName) {
    this.rootView = rootView;
    this.commentItemContent = commentItemContent;
    this.commentItemLike = commentItemLike;
    this.commentItemLogo = commentItemLogo;
    this.commentItemTime = commentItemTime;
    this.commentItemUserName = commentItemUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageCommentItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. Inflation never attaches by itself, and
   * the root is added before bind checks its children.
   */
  @NonNull
  public static MessageCommentItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.message_comment_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of the lookups sets which id gets reported. For example, if both comment_item_like
   * and comment_item_time are absent, only comment_item_like is named.
   */
  @NonNull
  public static MessageCommentItemLayoutBinding bind(@NonNull View rootView) {
    // A missing view leaves the block and reports its id below.
    int id;
    missingId: {
      id = R.id.comment_item_content;
      TextView commentItemContent = rootView.findViewById(id);
      if (commentItemContent == null) {
        break missingId;
      }

      id = R.id.comment_item_like;
      ImageView commentItemLike = rootView.findViewById(id);
      if (commentItemLike == null) {
        break missingId;
      }

      // A view with this id but of another class fails the cast with ClassCastException rather
      // than being reported as a missing view.
      id = R.id.comment_item_logo;
      CircleImageView commentItemLogo = rootView.findViewById(id);
      if (commentItemLogo == null) {
        break missingId;
      }

      id = R.id.comment_item_time;
      TextView commentItemTime = rootView.findViewById(id);
      if (commentItemTime == null) {
        break missingId;
      }

      id = R.id.comment_item_userName;
      TextView commentItemUserName = rootView.findViewById(id);
      if (commentItemUserName == null) {
        break missingId;
      }

      // Reached once all five lookups succeed. The LinearLayout cast of the root is the final
      // check before construction.
      return new MessageCommentItemLayoutBinding((LinearLayout) rootView, commentItemContent,
          commentItemLike, commentItemLogo, commentItemTime, commentItemUserName);
    }
    // The id left over from the failed step becomes a package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
