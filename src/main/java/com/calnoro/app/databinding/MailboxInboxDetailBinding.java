/*
 * Holds typed references to the seventeen child views of the mailbox_inbox_detail layout, whose
 * root is a FrameLayout. Both inflate overloads inflate that layout and call bind on the root.
 * bind checks each id in a fixed order and calls the private constructor only after all are found.
 * The first absent id is turned into a NullPointerException carrying its resource name. Several
 * ids here, such as layout_enclosure, mailbox_inbox_detail_webView, n_scroll_view and
 * progress_bar, also appear in MailboxInForwardBinding, but each binding resolves them only inside
 * the tree it is given.
 */
package com.calnoro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calnoro.app.R;

public final class MailboxInboxDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout layout15;

  @NonNull
  public final LinearLayout layoutDetail;

  @NonNull
  public final LinearLayout layoutEnclosure;

  @NonNull
  public final LinearLayout layoutImg;

  @NonNull
  public final TextView mailboxInboxDetailCc;

  @NonNull
  public final TextView mailboxInboxDetailDate;

  @NonNull
  public final ImageView mailboxInboxDetailImg;

  @NonNull
  public final TextView mailboxInboxDetailRecName;

  @NonNull
  public final RecyclerView mailboxInboxDetailRv;

  @NonNull
  public final TextView mailboxInboxDetailSendName;

  @NonNull
  public final TextView mailboxInboxDetailTitle;

  @NonNull
  public final WebView mailboxInboxDetailWebView;

  @NonNull
  public final NestedScrollView nScrollView;

  /**
   * Like every other field, this is final and set once by the constructor, so it always points at
   * the view found during bind.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * view1, view3 and view4 are typed as plain View, so any view class with these ids is accepted;
   * bind checks only that they exist.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  /**
   * Private, so instances come only from bind, after every lookup has returned non-null.
   */
  private MailboxInboxDetailBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout layout15,
      @NonNull LinearLayout layoutDetail, @NonNull LinearLayout layoutEnclosure,
      @NonNull LinearLayout layoutImg, @NonNull TextView mailboxInboxDetailCc,
      @NonNull TextView mailboxInboxDetailDate, @NonNull ImageView mailboxInboxDetailImg,
      @NonNull TextView mailboxInboxDetailRecName, @NonNull RecyclerView mailboxInboxDetailRv,
      @NonNull TextView mailboxInboxDetailSendName, @NonNull TextView mailboxInboxDetailTitle,
      @NonNull WebView mailboxInboxDetailWebView, @NonNull NestedScrollView nScrollView,
      @NonNull ProgressBar progressBar, @NonNull View view1, @NonNull View view3,
      @NonNull View view4) {
    this.rootView = rootView;
    this.layout15 = layout15;
    this.layoutDetail = layoutDetail;
    this.layoutEnclosure = layoutEnclosure;
    this.layoutImg = layoutImg;
    this.mailboxInboxDetailCc = mailboxInboxDetailCc;
    this.mailboxInboxDetailDate = mailboxInboxDetailDate;
    this.mailboxInboxDetailImg = mailboxInboxDetailImg;
    this.mailboxInboxDetailRecName = mailboxInboxDetailRecName;
    this.mailboxInboxDetailRv = mailboxInboxDetailRv;
    this.mailboxInboxDetailSendName = mailboxInboxDetailSendName;
    this.mailboxInboxDetailTitle = mailboxInboxDetailTitle;
    this.mailboxInboxDetailWebView = mailboxInboxDetailWebView;
    this.nScrollView = nScrollView;
    this.progressBar = progressBar;
    this.view1 = view1;
    this.view3 = view3;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root is neither attached nor given container layout params.
   */
  @NonNull
  public static MailboxInboxDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach; attaching happens only here, through addView, and
   * requires parent to be non-null when attachToParent is true.
   */
  @NonNull
  public static MailboxInboxDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mailbox_inbox_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MailboxInboxDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view so that its id can be reported.
    int id;
    // Leaving this block by break skips the return, so control reaches the throw with id set to
    // the failed lookup.
    missingId: {
      id = R.id.layout15;
      LinearLayout layout15 = rootView.findViewById(id);
      if (layout15 == null) {
        break missingId;
      }

      id = R.id.layout_detail;
      LinearLayout layoutDetail = rootView.findViewById(id);
      if (layoutDetail == null) {
        break missingId;
      }

      id = R.id.layout_enclosure;
      LinearLayout layoutEnclosure = rootView.findViewById(id);
      if (layoutEnclosure == null) {
        break missingId;
      }

      id = R.id.layout_img;
      LinearLayout layoutImg = rootView.findViewById(id);
      if (layoutImg == null) {
        break missingId;
      }

      id = R.id.mailbox_inbox_detail_cc;
      TextView mailboxInboxDetailCc = rootView.findViewById(id);
      if (mailboxInboxDetailCc == null) {
        break missingId;
      }

      id = R.id.mailbox_inbox_detail_date;
      TextView mailboxInboxDetailDate = rootView.findViewById(id);
      if (mailboxInboxDetailDate == null) {
        break missingId;
      }

      id = R.id.mailbox_inbox_detail_img;
      ImageView mailboxInboxDetailImg = rootView.findViewById(id);
      if (mailboxInboxDetailImg == null) {
        break missingId;
      }

      id = R.id.mailbox_inbox_detail_rec_name;
      TextView mailboxInboxDetailRecName = rootView.findViewById(id);
      if (mailboxInboxDetailRecName == null) {
        break missingId;
      }

      id = R.id.mailbox_inbox_detail_rv;
      // The list view is found here but gets no adapter or layout manager; callers must set those
      // before it shows items.
      RecyclerView mailboxInboxDetailRv = rootView.findViewById(id);
      if (mailboxInboxDetailRv == null) {
        break missingId;
      }

      id = R.id.mailbox_inbox_detail_send_name;
      TextView mailboxInboxDetailSendName = rootView.findViewById(id);
      if (mailboxInboxDetailSendName == null) {
        break missingId;
      }

      id = R.id.mailbox_inbox_detail_title;
      TextView mailboxInboxDetailTitle = rootView.findViewById(id);
      if (mailboxInboxDetailTitle == null) {
        break missingId;
      }

      id = R.id.mailbox_inbox_detail_webView;
      WebView mailboxInboxDetailWebView = rootView.findViewById(id);
      if (mailboxInboxDetailWebView == null) {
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

      // Because the target type is View, no ClassCastException can arise from these three lookups,
      // only a null when the id is absent.
      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = rootView.findViewById(id);
      if (view4 == null) {
        break missingId;
      }

      // The cast assumes a FrameLayout root; another root type throws ClassCastException even
      // though all seventeen views were found.
      return new MailboxInboxDetailBinding((FrameLayout) rootView, layout15, layoutDetail,
          layoutEnclosure, layoutImg, mailboxInboxDetailCc, mailboxInboxDetailDate,
          mailboxInboxDetailImg, mailboxInboxDetailRecName, mailboxInboxDetailRv,
          mailboxInboxDetailSendName, mailboxInboxDetailTitle, mailboxInboxDetailWebView,
          nScrollView, progressBar, view1, view3, view4);
    }
    // With layout15 present but layout_detail missing, the break happens at layout_detail, so the
    // message ends with id/layout_detail and the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
