/*
 * Binds the dialog_message_search layout, a LinearLayout root with thirteen required children: an
 * ImageView, an EditText and eleven TextViews. Callers either inflate the layout or pass an
 * existing root to bind. Both paths go through bind's ordered lookups, which reject the layout as
 * soon as one ID is missing. A successful bind yields an object whose final fields all point into
 * the bound tree, and getRoot returns that tree's root.
 */
package com.calnoro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calnoro.app.R;

/**
 * The constructor is private and is called only after every lookup succeeds, so all thirteen
 * public view fields are non-null on any instance.
 */
public final class DialogMessageSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Although it is named like the text fields, this view is typed as ImageView; bind casts the
   * view found under close_tv to that type.
   */
  @NonNull
  public final ImageView closeTv;

  @NonNull
  public final TextView messageEndTime;

  @NonNull
  public final TextView messageEndTimeTv;

  @NonNull
  public final TextView messageStartTime;

  @NonNull
  public final TextView messageStartTimeTv;

  @NonNull
  public final TextView messageState;

  @NonNull
  public final TextView messageStateTv;

  /**
   * messageTitle is the only EditText in this binding. The other entries except closeTv are plain
   * TextViews.
   */
  @NonNull
  public final EditText messageTitle;

  @NonNull
  public final TextView messageTitleTv;

  @NonNull
  public final TextView messageType;

  @NonNull
  public final TextView messageTypeTv;

  @NonNull
  public final TextView result;

  @NonNull
  public final TextView sure;

  /**
   * Eleven of these parameters are TextViews, so the compiler cannot catch two of them swapped at
   * the call in bind. The argument order there must match this parameter list exactly.
   */
  private DialogMessageSearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeTv,
      @NonNull TextView messageEndTime, @NonNull TextView messageEndTimeTv,
      @NonNull TextView messageStartTime, @NonNull TextView messageStartTimeTv,
      @NonNull TextView messageState, @NonNull TextView messageStateTv,
      @NonNull EditText messageTitle, @NonNull TextView messageTitleTv,
      @NonNull TextView messageType, @NonNull TextView messageTypeTv, @NonNull TextView result,
      @NonNull TextView sure) {
    this.rootView = rootView;
    this.closeTv = closeTv;
    this.messageEndTime = messageEndTime;
    this.messageEndTimeTv = messageEndTimeTv;
    this.messageStartTime = messageStartTime;
    this.messageStartTimeTv = messageStartTimeTv;
    this.messageState = messageState;
    this.messageStateTv = messageStateTv;
    this.messageTitle = messageTitle;
    this.messageTitleTv = messageTitleTv;
    this.messageType = messageType;
    this.messageTypeTv = messageTypeTv;
    this.result = result;
    this.sure = sure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMessageSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMessageSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, and attachment is left to the addView below.
    // attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_message_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMessageSearchBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // The IDs are checked in the order written here, close_tv first and sure last. Only the first
    // absent one is reported, so a layout missing several views surfaces them one per failed bind.
    missingId: {
      id = R.id.close_tv;
      // The generic findViewById casts to ImageView, so a close_tv view of another class throws
      // ClassCastException instead of being treated as missing.
      ImageView closeTv = rootView.findViewById(id);
      if (closeTv == null) {
        break missingId;
      }

      id = R.id.message_end_time;
      TextView messageEndTime = rootView.findViewById(id);
      if (messageEndTime == null) {
        break missingId;
      }

      id = R.id.message_end_time_tv;
      TextView messageEndTimeTv = rootView.findViewById(id);
      if (messageEndTimeTv == null) {
        break missingId;
      }

      id = R.id.message_start_time;
      TextView messageStartTime = rootView.findViewById(id);
      if (messageStartTime == null) {
        break missingId;
      }

      id = R.id.message_start_time_tv;
      TextView messageStartTimeTv = rootView.findViewById(id);
      if (messageStartTimeTv == null) {
        break missingId;
      }

      id = R.id.message_state;
      TextView messageState = rootView.findViewById(id);
      if (messageState == null) {
        break missingId;
      }

      // If message_state_tv is the first missing view, this is the seventh lookup. The break
      // follows immediately, and the six lookups below never run.
      id = R.id.message_state_tv;
      TextView messageStateTv = rootView.findViewById(id);
      if (messageStateTv == null) {
        break missingId;
      }

      id = R.id.message_title;
      // Cast to EditText through the generic return type; a non-EditText view with this ID fails
      // here with ClassCastException.
      EditText messageTitle = rootView.findViewById(id);
      if (messageTitle == null) {
        break missingId;
      }

      id = R.id.message_title_tv;
      TextView messageTitleTv = rootView.findViewById(id);
      if (messageTitleTv == null) {
        break missingId;
      }

      id = R.id.message_type;
      TextView messageType = rootView.findViewById(id);
      if (messageType == null) {
        break missingId;
      }

      id = R.id.message_type_tv;
      TextView messageTypeTv = rootView.findViewById(id);
      if (messageTypeTv == null) {
        break missingId;
      }

      id = R.id.result;
      TextView result = rootView.findViewById(id);
      if (result == null) {
        break missingId;
      }

      id = R.id.sure;
      TextView sure = rootView.findViewById(id);
      if (sure == null) {
        break missingId;
      }

      // Each argument lines up with a constructor parameter of the same name. The cast requires
      // the view passed to bind to be a LinearLayout.
      return new DialogMessageSearchBinding((LinearLayout) rootView, closeTv, messageEndTime,
          messageEndTimeTv, messageStartTime, messageStartTimeTv, messageState, messageStateTv,
          messageTitle, messageTitleTv, messageType, messageTypeTv, result, sure);
    }
    // id holds the value from the last assignment before the break. Its resource name, in
    // package:id/name form, completes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
