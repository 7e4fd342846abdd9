/*
 * Binds the message_list_item layout, a LinearLayout root with five required descendants, to typed
 * fields. inflate produces the tree and bind resolves cloud_write_c, message, message_img,
 * message_number and message_title in that order. The binding is built only when every one is
 * found; otherwise the first missing id is reported through a NullPointerException.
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

public final class MessageListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cloudWriteC;

  @NonNull
  public final LinearLayout message;

  @NonNull
  public final ImageView messageImg;

  @NonNull
  public final TextView messageNumber;

  @NonNull
  public final TextView messageTitle;

  /**
   * Only bind constructs this, after confirming every view is non-null.
   */
  private MessageListItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cloudWriteC, @NonNull LinearLayout message,
      @NonNull ImageView messageImg, @NonNull TextView messageNumber,
      @NonNull TextView messageTitle) {
    this.rootView = rootView;
    this.cloudWriteC = cloudWriteC;
    this.message = message;
    this.messageImg = messageImg;
    this.messageNumber = messageNumber;
    this.messageTitle = messageTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the item root, not the parent, for bind to
    // use.
    View root = inflater.inflate(R.layout.message_list_item, parent, false);
    if (attachToParent) {
      // Passing true with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageListItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // cloud_write_c and message_title are the same R.id constants MessageCreateBinding uses.
      // Each binding searches only its own root, so sharing the ids is harmless.
      id = R.id.cloud_write_c;
      LinearLayout cloudWriteC = rootView.findViewById(R.id.cloud_write_c);
      if (cloudWriteC == null) {
        break missingId;
      }

      id = R.id.message;
      LinearLayout message = rootView.findViewById(R.id.message);
      if (message == null) {
        break missingId;
      }

      id = R.id.message_img;
      ImageView messageImg = rootView.findViewById(R.id.message_img);
      if (messageImg == null) {
        break missingId;
      }

      id = R.id.message_number;
      TextView messageNumber = rootView.findViewById(R.id.message_number);
      if (messageNumber == null) {
        break missingId;
      }

      id = R.id.message_title;
      TextView messageTitle = rootView.findViewById(R.id.message_title);
      if (messageTitle == null) {
        break missingId;
      }

      // Reached only when all five views exist. If message and message_number are both missing,
      // the loop-free chain stops at message and that id is the one reported.
      return new MessageListItemBinding((LinearLayout) rootView, cloudWriteC, message, messageImg,
          messageNumber, messageTitle);
    }
    // id still holds the constant whose lookup failed, and it is turned into a readable resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
