/*
 * Binds the message_comment_reply_item_layout layout, a LinearLayout root with two TextViews, to
 * typed final fields. Inflate creates the tree and calls bind. Bind finds both TextViews or
 * throws, naming the first id that is missing.
 */
package com.calnoro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calnoro.app.R;

public final class MessageCommentReplyItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView replyItemContent;

  @NonNull
  public final TextView replyItemUser;

  private MessageCommentReplyItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView replyItemContent, @NonNull TextView replyItemUser) {
    this.rootView = rootView;
    this.replyItemContent = replyItemContent;
    this.replyItemUser = replyItemUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageCommentReplyItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true. The root is added by
   * addView after inflation, never by the inflater.
   */
  @NonNull
  public static MessageCommentReplyItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.message_comment_reply_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView and its descendants. reply_item_content is checked first, so it is the id
   * reported if both views are absent.
   */
  @NonNull
  public static MessageCommentReplyItemLayoutBinding bind(@NonNull View rootView) {
    // A missing view leaves the block and reports its id below.
    int id;
    missingId: {
      id = R.id.reply_item_content;
      TextView replyItemContent = rootView.findViewById(id);
      if (replyItemContent == null) {
        break missingId;
      }

      id = R.id.reply_item_user;
      TextView replyItemUser = rootView.findViewById(id);
      if (replyItemUser == null) {
        break missingId;
      }

      // Only reached when both lookups succeed. A root of another class fails the LinearLayout
      // cast here.
      return new MessageCommentReplyItemLayoutBinding((LinearLayout) rootView, replyItemContent,
          replyItemUser);
    }
    // Turns the id recorded at the failed lookup into a readable resource name for the
    // NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
