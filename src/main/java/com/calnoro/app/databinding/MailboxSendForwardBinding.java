/*
 * Collects the views of the mailbox_send_forward layout under a FrameLayout root into one object
 * with typed fields. The object holds 23 child views: LinearLayouts, TextViews, two EditTexts, a
 * WebView, a RecyclerView, a NestedScrollView and a ProgressBar. inflate creates the tree from the
 * layout resource and defers to bind. bind searches the whole tree below the root for each id, so
 * a child can sit at any depth. Construction happens only after all lookups succeed, so holders of
 * an instance never have to null-check its fields.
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
 * Every field points into the single tree under rootView. Replacing or removing one of those views
 * elsewhere does not update the field, which keeps its original reference.
 */
public final class MailboxSendForwardBinding implements ViewBinding {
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
   * Arguments follow the order in which bind looks them up, one per field, and are stored without
   * checks, since bind has already rejected nulls.
   */
  private MailboxSendForwardBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout cloudWrite, @NonNull LinearLayout cloudWriteC,
      @NonNull LinearLayout cloudWriteC1, @NonNull LinearLayout fileLayout,
      @NonNull LinearLayout layoutEnclosure, @NonNull WebView mailboxInboxDetailWebView,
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
    // The root type is FrameLayout rather than View because bind casts the view it was given to
    // FrameLayout before constructing.
    return rootView;
  }

  @NonNull
  public static MailboxSendForwardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller decides where the returned root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MailboxSendForwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the inflater build layout params from the
    // parent without adding the view. Adding is done once below, never by the inflater as well.
    View root = inflater.inflate(R.layout.mailbox_send_forward, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and it needs a non-null parent. A null parent
      // with true throws NullPointerException here before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MailboxSendForwardBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each step records the id, searches the tree and breaks on null. The labeled block ends
    // either with the return at its bottom or with the jump to the throw after it.
    missingId: {
      // Lookups run in a fixed sequence from cloud_write to progress_bar, and that sequence
      // decides which id the error names when several views are absent.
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

      id = R.id.mailbox_inbox_detail_webView;
      // The generic findViewById returns whatever type the local declares. If a view with this id
      // exists but is not a WebView, the assignment throws ClassCastException instead of reaching
      // the missing-view path.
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
      // This lookup only fetches the RecyclerView. Its layout manager and adapter are not set
      // here, so whoever uses the binding must supply them.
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
      // Like the other lookups, this returns the first match under the root. If two views in the
      // tree share this id, the field refers to whichever one the search reaches first.
      NestedScrollView nScrollView = rootView.findViewById(id);
      if (nScrollView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // The last check: passing it means all 23 lookups returned non-null, so the constructor
      // below gets no null argument.
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // The FrameLayout cast runs after every child lookup, so a root of the wrong type throws
      // ClassCastException only when all ids were found.
      return new MailboxSendForwardBinding((FrameLayout) rootView, cloudWrite, cloudWriteC,
          cloudWriteC1, fileLayout, layoutEnclosure, mailboxInboxDetailWebView, mailboxWriteCc,
          mailboxWriteChoiceCc, mailboxWriteChoiceRec, mailboxWriteChoiceTitle, mailboxWriteContent,
          mailboxWriteFileLv, mailboxWriteLy, mailboxWriteRec, mailboxWriteTitle, message1, message2,
          message21, messageTitle, messageTitle1, messageTitle12, nScrollView, progressBar);
    }
    // id still holds the failed lookup's value. For example, if only message21 is absent, the
    // break happens at R.id.message21, and getResourceName produces its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
