/*
 * Binds the message_cate_list_item layout to typed final fields. Inflate funnels into bind, which
 * looks up each required child id and throws on the first one missing. The root itself is kept
 * twice: once as the private root and once as the public messageCateItem. Instances come only from
 * bind, so every field is non-null once a caller holds one.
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

public final class MessageCateListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cloudWriteC;

  @NonNull
  public final LinearLayout message;

  @NonNull
  public final ImageView messageCateCheckbox;

  @NonNull
  public final LinearLayout messageCateItem;

  @NonNull
  public final TextView messageCateNum;

  @NonNull
  public final ImageView messageCateRead;

  @NonNull
  public final TextView messageCateTime;

  @NonNull
  public final TextView messageCateTitle;

  @NonNull
  public final ImageView messageImg1;

  private MessageCateListItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cloudWriteC, @NonNull LinearLayout message,
      @NonNull ImageView messageCateCheckbox, @NonNull LinearLayout messageCateItem,
      @NonNull TextView messageCateNum, @NonNull ImageView messageCateRead,
      @NonNull TextView messageCateTime, @NonNull TextView messageCateTitle,
      @NonNull ImageView messageImg1) {
    this.rootView = rootView;
    this.cloudWriteC = cloudWriteC;
    this.message = message;
    this.messageCateCheckbox = messageCateCheckbox;
    this.messageCateItem = messageCateItem;
    this.messageCateNum = messageCateNum;
    this.messageCateRead = messageCateRead;
    this.messageCateTime = messageCateTime;
    this.messageCateTitle = messageCateTitle;
    this.messageImg1 = messageImg1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageCateListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. The inflater is never asked to attach,
   * and the root is added to parent by hand before binding.
   */
  @NonNull
  public static MessageCateListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.message_cate_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView and its descendants for each id in order. A layout without one of the
   * looked-up ids throws here instead of producing a binding.
   */
  @NonNull
  public static MessageCateListItemBinding bind(@NonNull View rootView) {
    // A missing view leaves the block and reports its id below.
    int id;
    missingId: {
      // The id is recorded before each lookup so that a break leaves it naming the view that was
      // not found.
      id = R.id.cloud_write_c;
      LinearLayout cloudWriteC = rootView.findViewById(id);
      if (cloudWriteC == null) {
        break missingId;
      }

      id = R.id.message;
      LinearLayout message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.message_cate_checkbox;
      ImageView messageCateCheckbox = rootView.findViewById(id);
      if (messageCateCheckbox == null) {
        break missingId;
      }

      // No lookup happens here: the root itself fills this field, so messageCateItem and getRoot()
      // return the same object. The cast runs before the remaining lookups, so a root that is not
      // a LinearLayout throws ClassCastException even if message_cate_num and the later ids are
      // missing.
      LinearLayout messageCateItem = (LinearLayout) rootView;

      // If this view is absent, id still holds R.id.message_cate_num at the break, and the message
      // below names that id.
      id = R.id.message_cate_num;
      TextView messageCateNum = rootView.findViewById(id);
      if (messageCateNum == null) {
        break missingId;
      }

      id = R.id.message_cate_read;
      ImageView messageCateRead = rootView.findViewById(id);
      if (messageCateRead == null) {
        break missingId;
      }

      id = R.id.message_cate_time;
      TextView messageCateTime = rootView.findViewById(id);
      if (messageCateTime == null) {
        break missingId;
      }

      id = R.id.message_cate_title;
      TextView messageCateTitle = rootView.findViewById(id);
      if (messageCateTitle == null) {
        break missingId;
      }

      id = R.id.message_img1;
      ImageView messageImg1 = rootView.findViewById(id);
      if (messageImg1 == null) {
        break missingId;
      }

      // The root is cast a second time here. It cannot fail, because the same cast already
      // succeeded for messageCateItem.
      return new MessageCateListItemBinding((LinearLayout) rootView, cloudWriteC, message,
          messageCateCheckbox, messageCateItem, messageCateNum, messageCateRead, messageCateTime,
          messageCateTitle, messageImg1);
    }
    // Converts the recorded id to its package:type/entry name, so the exception text names the
    // missing view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
