/*
 * Gives typed access to the views of the mailbox_dustbinbox_detail layout, all under a FrameLayout
 * root. These are a NestedScrollView, a WebView, a RecyclerView, four LinearLayouts, five
 * TextViews, an ImageView, a ProgressBar and three plain Views. inflate builds the whole tree and
 * delegates to bind, which runs seventeen lookups in a fixed order and stops at the first missing
 * ID. Only when every lookup succeeds does the private constructor copy the views into final
 * fields, so a binding never holds a partial set. Callers then reach each view through these
 * fields instead of searching the tree again.
 */
package com.calnoro.app.databinding;

import android.annotation.SuppressLint;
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

public final class MailboxDustbinboxDetailBinding implements ViewBinding {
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

  /**
   * view1, view3 and view4 are typed as plain View, so whatever class the layout uses under these
   * IDs passes the cast in bind.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  /**
   * Seventeen child parameters follow rootView, five of them TextView and four LinearLayout.
   * Arguments of the same type can be swapped without a compile error, so bind's constructor call
   * must mirror this order exactly.
   */
  private MailboxDustbinboxDetailBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout layout15, @NonNull LinearLayout layoutDetail,
      @NonNull LinearLayout layoutEnclosure, @NonNull LinearLayout layoutImg,
      @NonNull TextView mailboxSendDetailCc, @NonNull TextView mailboxSendDetailDate,
      @NonNull ImageView mailboxSendDetailImg, @NonNull TextView mailboxSendDetailName,
      @NonNull TextView mailboxSendDetailRecName, @NonNull RecyclerView mailboxSendDetailRv,
      @NonNull TextView mailboxSendDetailTitle, @NonNull WebView mailboxSendDetailWebView,
      @NonNull NestedScrollView nScrollView, @NonNull ProgressBar progressBar,
      @NonNull View view1, @NonNull View view3, @NonNull View view4) {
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
  public static MailboxDustbinboxDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MailboxDustbinboxDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params. addView does the attaching and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.mailbox_dustbinbox_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressLint("ResourceType")
  @NonNull
  public static MailboxDustbinboxDetailBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives all seventeen lookups one error path. Each step stores its ID in id
    // before searching, and any null result breaks out with that ID still set.
    missingId: {
      // The lookup order decides which ID is reported when several are missing. If layout15 and
      // view4 are both absent, only layout15 is named, because the block exits at the first
      // failure.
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

      // This ID mixes underscores and camel case. The constant must match the layout's android:id
      // exactly, or this lookup returns null and bind throws.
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

      // findViewById also checks rootView itself, so a root carrying one of these IDs would
      // satisfy the lookup.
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

      // Reached only after all seventeen views were found; the FrameLayout cast throws
      // ClassCastException if the layout root is a different class.
      return new MailboxDustbinboxDetailBinding((FrameLayout) rootView, layout15, layoutDetail,
          layoutEnclosure, layoutImg, mailboxSendDetailCc, mailboxSendDetailDate,
          mailboxSendDetailImg, mailboxSendDetailName, mailboxSendDetailRecName, mailboxSendDetailRv,
          mailboxSendDetailTitle, mailboxSendDetailWebView, nScrollView, progressBar, view1, view3,
          view4);
    }
    // If view4 alone is missing, the message reads "Missing required view with ID:
    // com.calnoro.app:id/view4".
    String missingId = rootView.getResources().getResourceName(id);
    // Resources.getResourceName throws Resources.NotFoundException if id is not a valid resource,
    // and in that case that exception replaces this one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
