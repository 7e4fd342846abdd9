/*
 * Holds typed references to the views of the message_create layout, whose root is a FrameLayout,
 * so callers read fields instead of calling findViewById themselves. Both inflate overloads end in
 * bind. bind looks up all sixteen descendant views by id and builds an instance through the
 * private constructor only when every lookup succeeds. The first view it cannot find ends the
 * process with a NullPointerException naming that id. Every field is final and set once, so a
 * binding keeps pointing at the views it was built from.
 */
package com.calnoro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calnoro.app.R;

public final class MessageCreateBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot. It is the same object that was passed to
   * bind, cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout cloudWriteC;

  @NonNull
  public final LinearLayout cloudWriteC1;

  @NonNull
  public final LinearLayout fileLayout;

  @NonNull
  public final LinearLayout message4;

  @NonNull
  public final EditText messageContentTv;

  @NonNull
  public final RecyclerView messageCreateFileLy;

  @NonNull
  public final LinearLayout messageFileLy;

  @NonNull
  public final LinearLayout messageReceiverLy;

  @NonNull
  public final TextView messageReceiverTv;

  @NonNull
  public final TextView messageTitle;

  @NonNull
  public final TextView messageTitle1;

  @NonNull
  public final LinearLayout messageTitleLy;

  @NonNull
  public final EditText messageTitleTv;

  @NonNull
  public final LinearLayout messageTypeLy;

  @NonNull
  public final TextView messageTypeTv;

  @NonNull
  public final ProgressBar progressBar;

  private MessageCreateBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout cloudWriteC,
      @NonNull LinearLayout cloudWriteC1, @NonNull LinearLayout fileLayout,
      @NonNull LinearLayout message4, @NonNull EditText messageContentTv,
      @NonNull RecyclerView messageCreateFileLy, @NonNull LinearLayout messageFileLy,
      @NonNull LinearLayout messageReceiverLy, @NonNull TextView messageReceiverTv,
      @NonNull TextView messageTitle, @NonNull TextView messageTitle1,
      @NonNull LinearLayout messageTitleLy, @NonNull EditText messageTitleTv,
      @NonNull LinearLayout messageTypeLy, @NonNull TextView messageTypeTv,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.cloudWriteC = cloudWriteC;
    this.cloudWriteC1 = cloudWriteC1;
    this.fileLayout = fileLayout;
    this.message4 = message4;
    this.messageContentTv = messageContentTv;
    this.messageCreateFileLy = messageCreateFileLy;
    this.messageFileLy = messageFileLy;
    this.messageReceiverLy = messageReceiverLy;
    this.messageReceiverTv = messageReceiverTv;
    this.messageTitle = messageTitle;
    this.messageTitle1 = messageTitle1;
    this.messageTitleLy = messageTitleLy;
    this.messageTitleTv = messageTitleTv;
    this.messageTypeLy = messageTypeLy;
    this.messageTypeTv = messageTypeTv;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same root instance on every call. That view is what a caller attaches to a
    // window or parent.
    return rootView;
  }

  @NonNull
  public static MessageCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup to build LayoutParams from the root's layout
    // attributes, and nothing is attached. The caller must add the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the inflated root rather than the
    // parent, and bind receives the right view; parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.message_create, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException before any
      // binding is made.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageCreateBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The block's only normal exit is the return at its end. Every break skips that return and
    // falls through to the error path, with id still holding the id that was being looked up.
    missingId: {
      id = R.id.cloud_write_c;
      // findViewById checks rootView itself and then its descendants and returns the first match,
      // so a duplicated id binds the first one in tree order. If the view found has another class,
      // the assignment's implicit cast throws ClassCastException instead of the missing-view
      // error.
      LinearLayout cloudWriteC = rootView.findViewById(R.id.cloud_write_c);
      if (cloudWriteC == null) {
        break missingId;
      }

      id = R.id.cloud_write_c1;
      LinearLayout cloudWriteC1 = rootView.findViewById(R.id.cloud_write_c1);
      if (cloudWriteC1 == null) {
        break missingId;
      }

      id = R.id.file_layout;
      LinearLayout fileLayout = rootView.findViewById(R.id.file_layout);
      if (fileLayout == null) {
        break missingId;
      }

      id = R.id.message4;
      LinearLayout message4 = rootView.findViewById(R.id.message4);
      if (message4 == null) {
        break missingId;
      }

      id = R.id.message_content_tv;
      EditText messageContentTv = rootView.findViewById(R.id.message_content_tv);
      if (messageContentTv == null) {
        break missingId;
      }

      id = R.id.message_create_file_ly;
      RecyclerView messageCreateFileLy = rootView.findViewById(R.id.message_create_file_ly);
      if (messageCreateFileLy == null) {
        break missingId;
      }

      id = R.id.message_file_ly;
      LinearLayout messageFileLy = rootView.findViewById(R.id.message_file_ly);
      if (messageFileLy == null) {
        break missingId;
      }

      id = R.id.message_receiver_ly;
      LinearLayout messageReceiverLy = rootView.findViewById(R.id.message_receiver_ly);
      if (messageReceiverLy == null) {
        break missingId;
      }

      id = R.id.message_receiver_tv;
      TextView messageReceiverTv = rootView.findViewById(R.id.message_receiver_tv);
      if (messageReceiverTv == null) {
        break missingId;
      }

      id = R.id.message_title;
      TextView messageTitle = rootView.findViewById(R.id.message_title);
      if (messageTitle == null) {
        break missingId;
      }

      id = R.id.message_title1;
      TextView messageTitle1 = rootView.findViewById(R.id.message_title1);
      if (messageTitle1 == null) {
        break missingId;
      }

      id = R.id.message_title_ly;
      LinearLayout messageTitleLy = rootView.findViewById(R.id.message_title_ly);
      if (messageTitleLy == null) {
        break missingId;
      }

      id = R.id.message_title_tv;
      EditText messageTitleTv = rootView.findViewById(R.id.message_title_tv);
      if (messageTitleTv == null) {
        break missingId;
      }

      id = R.id.message_type_ly;
      LinearLayout messageTypeLy = rootView.findViewById(R.id.message_type_ly);
      if (messageTypeLy == null) {
        break missingId;
      }

      id = R.id.message_type_tv;
      TextView messageTypeTv = rootView.findViewById(R.id.message_type_tv);
      if (messageTypeTv == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(R.id.progress_bar);
      if (progressBar == null) {
        break missingId;
      }

      // The cast runs only after all sixteen lookups succeed, so a root that is not a FrameLayout
      // fails here with ClassCastException. Lookup order decides what is reported: if
      // message_title and progress_bar are both absent, only message_title is named.
      return new MessageCreateBinding((FrameLayout) rootView, cloudWriteC, cloudWriteC1, fileLayout,
          message4, messageContentTv, messageCreateFileLy, messageFileLy, messageReceiverLy,
          messageReceiverTv, messageTitle, messageTitle1, messageTitleLy, messageTitleTv,
          messageTypeLy, messageTypeTv, progressBar);
    }
    // getResourceName turns the integer into its package:type/entry form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
