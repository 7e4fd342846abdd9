/*
 * Holds typed references to the views of the mailbox_in_forward layout, whose root is a
 * FrameLayout. Both inflate overloads inflate that layout and pass the root to bind. A caller with
 * an already inflated view can call bind directly. bind looks up twenty-three child views by id in
 * a fixed order and calls the private constructor only when every one is found, so an instance
 * either has all its fields set or is never created.
 */
package com.calnoro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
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

/**
 * Implementing ViewBinding lets generic code reach the hierarchy through getRoot without knowing
 * the concrete layout.
 */
public final class MailboxInForwardBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the return type to FrameLayout.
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
   * The same id is looked up by MailboxInboxDetailBinding, but each binding searches only the tree
   * it was given, so the two never share a view.
   */
  @NonNull
  public final WebView mailboxInboxDetailWebView;

  @NonNull
  public final TextView mailboxWriteCc;

  @NonNull
  public final LinearLayout mailboxWriteChoiceCc;

  @NonNull
  public final LinearLayout mailboxWriteChoiceRec;

  @NonNull
  public final LinearLayout mailboxWriteChoiceTitle;

  @NonNull
  public final EditText mailboxWriteContent;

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

  /**
   * Private, so bind is the only way to get an instance, and each argument has already been
   * checked non-null there; values are stored as given with no further checks.
   */
  private MailboxInForwardBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout cloudWrite,
      @NonNull LinearLayout cloudWriteC, @NonNull LinearLayout cloudWriteC1,
      @NonNull LinearLayout fileLayout, @NonNull LinearLayout layoutEnclosure,
      @NonNull WebView mailboxInboxDetailWebView, @NonNull TextView mailboxWriteCc,
      @NonNull LinearLayout mailboxWriteChoiceCc, @NonNull LinearLayout mailboxWriteChoiceRec,
      @NonNull LinearLayout mailboxWriteChoiceTitle, @NonNull EditText mailboxWriteContent,
      @NonNull RecyclerView mailboxWriteFileLv, @NonNull LinearLayout mailboxWriteLy,
      @NonNull TextView mailboxWriteRec, @NonNull EditText mailboxWriteTitle,
      @NonNull LinearLayout message1, @NonNull LinearLayout message2,
      @NonNull LinearLayout message21, @NonNull TextView messageTitle,
      @NonNull TextView messageTitle1, @NonNull TextView messageTitle12,
      @NonNull NestedScrollView nScrollView, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.cloudWrite = cloudWrite;
    this.cloudWriteC = cloudWriteC;
    this.cloudWriteC1 = cloudWriteC1;
    this.fileLayout = fileLayout;
    this.layoutEnclosure = layoutEnclosure;
    this.mailboxInboxDetailWebView = mailboxInboxDetailWebView;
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

  /**
   * Passes no parent, so the root gets no layout params from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static MailboxInForwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root gets layout params that suit it; the inflater
   * is told not to attach, and attaching happens below with addView. When attachToParent is true,
   * parent must be non-null because addView is called on it.
   */
  @NonNull
  public static MailboxInForwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mailbox_in_forward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding is built from the inflated root whether or not it was attached.
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout whose subtree holds every id below; findViewById also checks
   * rootView itself.
   */
  @NonNull
  public static MailboxInForwardBinding bind(@NonNull View rootView) {
    // Stops at the first missing view so that its id can be reported.
    int id;
    // A break leaves this block with id still holding the id of the failed lookup, which the code
    // after the block reports. On success the method returns from inside the block and never
    // reaches the throw.
    missingId: {
      id = R.id.cloud_write;
      // findViewById is generic, so a view with this id but an unrelated class throws
      // ClassCastException at this assignment rather than yielding null.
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

      id = R.id.mailbox_inbox_detail_webView;
      WebView mailboxInboxDetailWebView = rootView.findViewById(id);
      if (mailboxInboxDetailWebView == null) {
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

      // The cast happens only after all lookups succeed; a root that is not a FrameLayout throws
      // ClassCastException here.
      return new MailboxInForwardBinding((FrameLayout) rootView, cloudWrite, cloudWriteC,
          cloudWriteC1, fileLayout, layoutEnclosure, mailboxInboxDetailWebView, mailboxWriteCc,
          mailboxWriteChoiceCc, mailboxWriteChoiceRec, mailboxWriteChoiceTitle, mailboxWriteContent,
          mailboxWriteFileLv, mailboxWriteLy, mailboxWriteRec, mailboxWriteTitle, message1, message2,
          message21, messageTitle, messageTitle1, messageTitle12, nScrollView, progressBar);
    }
    // getResourceName returns a package:type/entry string, so if only mailbox_write_cc is missing
    // the message ends with id/mailbox_write_cc. If cloud_write and progress_bar are both missing,
    // only cloud_write is reported, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    // Being unchecked, the exception needs no declaration by callers, and no partly filled binding
    // ever escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
