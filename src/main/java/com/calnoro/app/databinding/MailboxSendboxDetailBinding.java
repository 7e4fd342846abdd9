/*
 * Holds final, typed references to seventeen child views of the mailbox_sendbox_detail layout plus
 * its FrameLayout root, so callers reach those views without doing their own lookups. Either
 * inflate overload loads the layout and hands the new root to bind. bind can also be called
 * directly on a view tree inflated elsewhere. It resolves each child by ID in a fixed order and
 * passes all of them to the private constructor, or throws at the first one it cannot find. Each
 * binding holds only views of its own tree, and nothing is shared between instances.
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

public final class MailboxSendboxDetailBinding implements ViewBinding {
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
  public final TextView mailboxSendDetailCc;

  @NonNull
  public final TextView mailboxSendDetailDate;

  @NonNull
  public final ImageView mailboxSendDetailImg;

  @NonNull
  public final TextView mailboxSendDetailName;

  @NonNull
  public final TextView mailboxSendDetailRecName;

  @NonNull
  public final RecyclerView mailboxSendDetailRv;

  @NonNull
  public final TextView mailboxSendDetailTitle;

  @NonNull
  public final WebView mailboxSendDetailWebView;

  @NonNull
  public final NestedScrollView nScrollView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final View view1;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  private MailboxSendboxDetailBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout layout15,
      @NonNull LinearLayout layoutDetail, @NonNull LinearLayout layoutEnclosure,
      @NonNull LinearLayout layoutImg, @NonNull TextView mailboxSendDetailCc,
      @NonNull TextView mailboxSendDetailDate, @NonNull ImageView mailboxSendDetailImg,
      @NonNull TextView mailboxSendDetailName, @NonNull TextView mailboxSendDetailRecName,
      @NonNull RecyclerView mailboxSendDetailRv, @NonNull TextView mailboxSendDetailTitle,
      @NonNull WebView mailboxSendDetailWebView, @NonNull NestedScrollView nScrollView,
      @NonNull ProgressBar progressBar, @NonNull View view1, @NonNull View view3,
      @NonNull View view4) {
    this.rootView = rootView;
    this.layout15 = layout15;
    this.layoutDetail = layoutDetail;
    this.layoutEnclosure = layoutEnclosure;
    this.layoutImg = layoutImg;
    this.mailboxSendDetailCc = mailboxSendDetailCc;
    this.mailboxSendDetailDate = mailboxSendDetailDate;
    this.mailboxSendDetailImg = mailboxSendDetailImg;
    this.mailboxSendDetailName = mailboxSendDetailName;
    this.mailboxSendDetailRecName = mailboxSendDetailRecName;
    this.mailboxSendDetailRv = mailboxSendDetailRv;
    this.mailboxSendDetailTitle = mailboxSendDetailTitle;
    this.mailboxSendDetailWebView = mailboxSendDetailWebView;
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

  @NonNull
  public static MailboxSendboxDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MailboxSendboxDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflater uses parent only to build the
    // root's LayoutParams and returns the layout's own root rather than the parent; addView below
    // does the attaching, and bind therefore receives the right view.
    View root = inflater.inflate(R.layout.mailbox_sendbox_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MailboxSendboxDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so its last assigned value survives a break and names
    // the view whose lookup failed.
    int id;
    // The label and the later String share the name missingId without clashing, because Java keeps
    // labels and variables in separate namespaces.
    missingId: {
      id = R.id.layout15;
      // findViewById searches rootView and all its descendants, so these views may sit at any
      // depth. The assignment casts to the declared type, so a view with this ID but the wrong
      // class throws ClassCastException instead of reaching the null check.
      LinearLayout layout15 = rootView.findViewById(id);
      if (layout15 == null) {
        break missingId;
      }

      id = R.id.layout_detail;
      LinearLayout layoutDetail = rootView.findViewById(id);
      if (layoutDetail == null) {
        break missingId;
      }

      // The lookups stop at the first null, so later IDs are never searched; if both
      // layout_enclosure and view4 were absent, only layout_enclosure would be reported.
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

      id = R.id.mailbox_send_detail_cc;
      TextView mailboxSendDetailCc = rootView.findViewById(id);
      if (mailboxSendDetailCc == null) {
        break missingId;
      }

      id = R.id.mailbox_send_detail_date;
      TextView mailboxSendDetailDate = rootView.findViewById(id);
      if (mailboxSendDetailDate == null) {
        break missingId;
      }

      id = R.id.mailbox_send_detail_img;
      ImageView mailboxSendDetailImg = rootView.findViewById(id);
      if (mailboxSendDetailImg == null) {
        break missingId;
      }

      id = R.id.mailbox_send_detail_name;
      TextView mailboxSendDetailName = rootView.findViewById(id);
      if (mailboxSendDetailName == null) {
        break missingId;
      }

      id = R.id.mailbox_send_detail_rec_name;
      TextView mailboxSendDetailRecName = rootView.findViewById(id);
      if (mailboxSendDetailRecName == null) {
        break missingId;
      }

      id = R.id.mailbox_send_detail_rv;
      RecyclerView mailboxSendDetailRv = rootView.findViewById(id);
      if (mailboxSendDetailRv == null) {
        break missingId;
      }

      id = R.id.mailbox_send_detail_title;
      TextView mailboxSendDetailTitle = rootView.findViewById(id);
      if (mailboxSendDetailTitle == null) {
        break missingId;
      }

      id = R.id.mailbox_send_detail_webView;
      WebView mailboxSendDetailWebView = rootView.findViewById(id);
      if (mailboxSendDetailWebView == null) {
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

      // The cast needs the passed root itself to be a FrameLayout; a root of any other type throws
      // ClassCastException even when every child was found.
      return new MailboxSendboxDetailBinding((FrameLayout) rootView, layout15, layoutDetail,
          layoutEnclosure, layoutImg, mailboxSendDetailCc, mailboxSendDetailDate,
          mailboxSendDetailImg, mailboxSendDetailName, mailboxSendDetailRecName, mailboxSendDetailRv,
          mailboxSendDetailTitle, mailboxSendDetailWebView, nScrollView, progressBar, view1, view3,
          view4);
    }
    // Reached only by break, with id still holding the ID that was not found. The message reads,
    // for example, "Missing required view with ID: com.calnoro.app:id/layout15".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull promise on bind, so callers never need
    // a null check on the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
