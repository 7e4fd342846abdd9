/*
 * Gives typed access to the message_inforeplay_item layout: a LinearLayout root with eight
 * required descendants. These are two LinearLayouts, three TextViews, two ImageViews and a
 * CircleImageView from the app's utils package. inflate creates the tree, and bind checks each id
 * in the order the fields are declared, returning a binding only when all resolve. The instance is
 * immutable and references the same views for its whole lifetime.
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

public final class MessageInforeplayItemBinding implements ViewBinding {
  /**
   * The root passed to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout aaa;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView date;

  /**
   * Declared as CircleImageView, so the view at R.id.img must be that class or a subclass. Any
   * other type fails the implicit cast in bind.
   */
  @NonNull
  public final CircleImageView img;

  @NonNull
  public final LinearLayout imgLayout;

  @NonNull
  public final ImageView messageDelete;

  @NonNull
  public final ImageView messageReply;

  @NonNull
  public final TextView name;

  /**
   * Reached only from bind once every view is known to be non-null.
   */
  private MessageInforeplayItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout aaa,
      @NonNull TextView content, @NonNull TextView date, @NonNull CircleImageView img,
      @NonNull LinearLayout imgLayout, @NonNull ImageView messageDelete,
      @NonNull ImageView messageReply, @NonNull TextView name) {
    this.rootView = rootView;
    this.aaa = aaa;
    this.content = content;
    this.date = date;
    this.img = img;
    this.imgLayout = imgLayout;
    this.messageDelete = messageDelete;
    this.messageReply = messageReply;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageInforeplayItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageInforeplayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the item root; attaching, if asked for,
    // happens separately on the next line.
    View root = inflater.inflate(R.layout.message_inforeplay_item, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageInforeplayItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.aaa;
      LinearLayout aaa = rootView.findViewById(R.id.aaa);
      if (aaa == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(R.id.content);
      if (content == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = rootView.findViewById(R.id.date);
      if (date == null) {
        break missingId;
      }

      id = R.id.img;
      // The generic lookup casts to CircleImageView. A plain ImageView at this id would throw
      // ClassCastException here, not the missing-view error below.
      CircleImageView img = rootView.findViewById(R.id.img);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_layout;
      LinearLayout imgLayout = rootView.findViewById(R.id.img_layout);
      if (imgLayout == null) {
        break missingId;
      }

      id = R.id.message_delete;
      ImageView messageDelete = rootView.findViewById(R.id.message_delete);
      if (messageDelete == null) {
        break missingId;
      }

      id = R.id.message_reply;
      ImageView messageReply = rootView.findViewById(R.id.message_reply);
      if (messageReply == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(R.id.name);
      if (name == null) {
        break missingId;
      }

      // Casting to LinearLayout happens last, so a wrong root type is detected only after all
      // eight views are found.
      return new MessageInforeplayItemBinding((LinearLayout) rootView, aaa, content, date, img,
          imgLayout, messageDelete, messageReply, name);
    }
    // The message carries the resource name, for example "com.calnoro.app:id/date", not the raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though nothing was dereferenced; it signals
    // that the layout lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
