/*
 * Holds final, typed references to twenty-two views of the mailbox_write layout under a
 * FrameLayout root, among them two EditText fields, a RecyclerView, a NestedScrollView and a
 * ProgressBar. inflate loads the layout and hands its root to bind. bind looks the views up in a
 * fixed order and stops with a NullPointerException at the first one absent; on success, the
 * private constructor stores them. The IDs layout_enclosure, n_scroll_view and progress_bar are
 * also looked up by the detail binding. That causes no conflict, because each binding searches
 * only the tree it is given.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calnoro.app.R;

public final class MailboxWriteBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as FrameLayout, which is why bind casts the root to that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout cloudWrite;

  @NonNull
  public final LinearLayout cloudWriteC;

  @NonNull
  public final LinearLayout cloudWriteC1;

  @NonNull
  public final LinearLayout fileLayout;

  @NonNull
  public final LinearLayout layoutEnclosure;

  /**
   * A plain TextView, unlike the title and content fields, so the binding gives no editable text
   * here.
   */
  @NonNull
  public final TextView mailboxWriteCc;

  @NonNull
  public final LinearLayout mailboxWriteChoiceCc;

  @NonNull
  public final LinearLayout mailboxWriteChoiceRec;

  @NonNull
  public final LinearLayout mailboxWriteChoiceTitle;

  /**
   * Typed EditText, so callers can read and change its Editable text directly through this
   * reference.
   */
  @NonNull
  public final EditText mailboxWriteContent;

  /**
   * The binding supplies only the reference; a LayoutManager and an adapter must be set before
   * this RecyclerView shows any items.
   */
  @NonNull
  public final RecyclerView mailboxWriteFileLv;

  @NonNull
  public final LinearLayout mailboxWriteLy;

  @NonNull
  public final TextView mailboxWriteRec;

  @NonNull
  public final EditText mailboxWriteTitle;

  @NonNull
  public final LinearLayout message1;

  @NonNull
  public final LinearLayout message2;

  @NonNull
  public final LinearLayout message21;

  @NonNull
  public final TextView messageTitle;

  @NonNull
  public final TextView messageTitle1;

  @NonNull
  public final TextView messageTitle12;

  @NonNull
  public final NestedScrollView nScrollView;

  @NonNull
  public final ProgressBar progressBar;

  private MailboxWriteBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout cloudWrite,
      @NonNull LinearLayout cloudWriteC, @NonNull LinearLayout cloudWriteC1,
      @NonNull LinearLayout fileLayout, @NonNull LinearLayout layoutEnclosure,
      @NonNull TextView mailboxWriteCc, @NonNull LinearLayout mailboxWriteChoiceCc,
      @NonNull LinearLayout mailboxWriteChoiceRec, @NonNull LinearLayout mailboxWriteChoiceTitle,
      @NonNull EditText mailboxWriteContent, @NonNull RecyclerView mailboxWriteFileLv,
      @NonNull LinearLayout mailboxWriteLy, @NonNull TextView mailboxWriteRec,
      @NonNull EditText mailboxWriteTitle, @NonNull LinearLayout message1,
      @NonNull LinearLayout message2, @NonNull LinearLayout message21,
      @NonNull TextView messageTitle, @NonNull TextView messageTitle1,
      @NonNull TextView messageTitle12, @NonNull NestedScrollView nScrollView,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.cloudWrite = cloudWrite;
    this.cloudWriteC = cloudWriteC;
    this.cloudWriteC1 = cloudWriteC1;
    this.fileLayout = fileLayout;
    this.layoutEnclosure = layoutEnclosure;
    this.mailboxWriteCc = mailboxWriteCc;
    this.mailboxWriteChoiceCc = mailboxWriteChoiceCc;
    this.mailboxWriteChoiceRec = mailboxWriteChoiceRec;
    this.mailboxWriteChoiceTitle = mailboxWriteChoiceTitle;
    this.mailboxWriteContent = mailboxWriteContent;
    this.mailboxWriteFileLv = mailboxWriteFileLv;
    this.mailboxWriteLy = mailboxWriteLy;
    this.mailboxWriteRec = mailboxWriteRec;
    this.mailboxWriteTitle = mailboxWriteTitle;
    this.message1 = message1;
    this.message2 = message2;
    this.message21 = message21;
    this.messageTitle = messageTitle;
    this.messageTitle1 = messageTitle1;
    this.messageTitle12 = messageTitle12;
    this.nScrollView = nScrollView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MailboxWriteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated detached and without container LayoutParams, so the
    // caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MailboxWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's root, not the parent, which is
    // what bind expects; addView below performs any attaching.
    View root = inflater.inflate(R.layout.mailbox_write, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MailboxWriteBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still names the ID that was not
    // found.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null. If cloud_write and progress_bar were
      // both missing, only cloud_write would be reported.
      id = R.id.cloud_write;
      LinearLayout cloudWrite = rootView.findViewById(id);
      if (cloudWrite == null) {
        break missingId;
      }

      id = R.id.cloud_write_c;
      LinearLayout cloudWriteC = rootView.findViewById(id);
      if (cloudWriteC == null) {
        break missingId;
      }

      id = R.id.cloud_write_c1;
      LinearLayout cloudWriteC1 = rootView.findViewById(id);
      if (cloudWriteC1 == null) {
        break missingId;
      }

      id = R.id.file_layout;
      LinearLayout fileLayout = rootView.findViewById(id);
      if (fileLayout == null) {
        break missingId;
      }

      id = R.id.layout_enclosure;
      LinearLayout layoutEnclosure = rootView.findViewById(id);
      if (layoutEnclosure == null) {
        break missingId;
      }

      id = R.id.mailbox_write_cc;
      TextView mailboxWriteCc = rootView.findViewById(id);
      if (mailboxWriteCc == null) {
        break missingId;
      }

      id = R.id.mailbox_write_choice_cc;
      LinearLayout mailboxWriteChoiceCc = rootView.findViewById(id);
      if (mailboxWriteChoiceCc == null) {
        break missingId;
      }

      id = R.id.mailbox_write_choice_rec;
      LinearLayout mailboxWriteChoiceRec = rootView.findViewById(id);
      if (mailboxWriteChoiceRec == null) {
        break missingId;
      }

      id = R.id.mailbox_write_choice_title;
      LinearLayout mailboxWriteChoiceTitle = rootView.findViewById(id);
      if (mailboxWriteChoiceTitle == null) {
        break missingId;
      }

      id = R.id.mailbox_write_content;
      // The assignment casts to EditText. A plain TextView under this ID would pass findViewById
      // but throw ClassCastException here rather than reach the null check.
      EditText mailboxWriteContent = rootView.findViewById(id);
      if (mailboxWriteContent == null) {
        break missingId;
      }

      id = R.id.mailbox_write_file_lv;
      RecyclerView mailboxWriteFileLv = rootView.findViewById(id);
      if (mailboxWriteFileLv == null) {
        break missingId;
      }

      id = R.id.mailbox_write_ly;
      LinearLayout mailboxWriteLy = rootView.findViewById(id);
      if (mailboxWriteLy == null) {
        break missingId;
      }

      id = R.id.mailbox_write_rec;
      TextView mailboxWriteRec = rootView.findViewById(id);
      if (mailboxWriteRec == null) {
        break missingId;
      }

      id = R.id.mailbox_write_title;
      EditText mailboxWriteTitle = rootView.findViewById(id);
      if (mailboxWriteTitle == null) {
        break missingId;
      }

      id = R.id.message1;
      LinearLayout message1 = rootView.findViewById(id);
      if (message1 == null) {
        break missingId;
      }

      id = R.id.message2;
      LinearLayout message2 = rootView.findViewById(id);
      if (message2 == null) {
        break missingId;
      }

      id = R.id.message21;
      LinearLayout message21 = rootView.findViewById(id);
      if (message21 == null) {
        break missingId;
      }

      id = R.id.message_title;
      TextView messageTitle = rootView.findViewById(id);
      if (messageTitle == null) {
        break missingId;
      }

      id = R.id.message_title1;
      TextView messageTitle1 = rootView.findViewById(id);
      if (messageTitle1 == null) {
        break missingId;
      }

      id = R.id.message_title12;
      TextView messageTitle12 = rootView.findViewById(id);
      if (messageTitle12 == null) {
        break missingId;
      }

      // The same ID is used by the detail binding; findViewById returns the first match within
      // this tree only, so the two layouts do not interfere.
      id = R.id.n_scroll_view;
      NestedScrollView nScrollView = rootView.findViewById(id);
      if (nScrollView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // The root passed to bind must itself be a FrameLayout; otherwise this cast throws
      // ClassCastException after all twenty-two lookups succeeded.
      return new MailboxWriteBinding((FrameLayout) rootView, cloudWrite, cloudWriteC, cloudWriteC1,
          fileLayout, layoutEnclosure, mailboxWriteCc, mailboxWriteChoiceCc, mailboxWriteChoiceRec,
          mailboxWriteChoiceTitle, mailboxWriteContent, mailboxWriteFileLv, mailboxWriteLy,
          mailboxWriteRec, mailboxWriteTitle, message1, message2, message21, messageTitle,
          messageTitle1, messageTitle12, nScrollView, progressBar);
    }
    // getResourceName gives package:type/entry, for example "Missing required view with ID:
    // com.calnoro.app:id/cloud_write".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means any binding that is returned has every field
    // non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
