/*
 * Builds a typed holder for layout meeting_my_detail, rooted at a FrameLayout and exposing
 * fourteen children: a MaterialButton, a TextView, two LinearLayouts, three RecyclerViews, a
 * WebView, a NestedScrollView, an ImageView, a ProgressBar and three plain Views. Both inflate
 * overloads route the new tree into bind, which resolves the ids one by one in declaration order.
 * When all succeed, it passes them to the private constructor in that same order. A missing id
 * ends the search at that point with a NullPointerException naming it, so only one missing view is
 * reported per call even if several are absent.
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

import com.google.android.material.button.MaterialButton;
import com.calnoro.app.R;

public final class MeetingMyDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton cancelBtn;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout layoutEnclosure;

  /**
   * Typed as plain View, as are view5 and view6, so the layout may place any widget under these
   * ids and callers see only View methods.
   */
  @NonNull
  public final View meetingAttView;

  @NonNull
  public final RecyclerView meetingWaitDetailAttachment;

  @NonNull
  public final RecyclerView meetingWaitDetailDlLv;

  @NonNull
  public final RecyclerView meetingWaitDetailLlLv;

  @NonNull
  public final WebView meetingWaitDetailWebView;

  @NonNull
  public final NestedScrollView nScrollView;

  @NonNull
  public final ImageView noData;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  /**
   * Argument order matches the field order and the lookup order in bind. Swapping two arguments of
   * the same type, such as the three RecyclerViews, would still compile but would bind the wrong
   * views.
   */
  private MeetingMyDetailBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton cancelBtn, @NonNull TextView contentTv,
      @NonNull LinearLayout layout, @NonNull LinearLayout layoutEnclosure,
      @NonNull View meetingAttView, @NonNull RecyclerView meetingWaitDetailAttachment,
      @NonNull RecyclerView meetingWaitDetailDlLv, @NonNull RecyclerView meetingWaitDetailLlLv,
      @NonNull WebView meetingWaitDetailWebView, @NonNull NestedScrollView nScrollView,
      @NonNull ImageView noData, @NonNull ProgressBar progressBar, @NonNull View view5,
      @NonNull View view6) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.contentTv = contentTv;
    this.layout = layout;
    this.layoutEnclosure = layoutEnclosure;
    this.meetingAttView = meetingAttView;
    this.meetingWaitDetailAttachment = meetingWaitDetailAttachment;
    this.meetingWaitDetailDlLv = meetingWaitDetailDlLv;
    this.meetingWaitDetailLlLv = meetingWaitDetailLlLv;
    this.meetingWaitDetailWebView = meetingWaitDetailWebView;
    this.nScrollView = nScrollView;
    this.noData = noData;
    this.progressBar = progressBar;
    this.view5 = view5;
    this.view6 = view6;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetingMyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetingMyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps LayoutInflater from attaching; parent, when given, is used only for
    // layout parameters until the addView below.
    View root = inflater.inflate(R.layout.meeting_my_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups search rootView and its descendants only, so R.id.view5, which
   * MeetingMyDetailDlBinding and MeetingMyDetailLlBinding also bind, resolves to an occurrence
   * inside this tree; with several matches, findViewById returns the first one found.
   */
  @NonNull
  public static MeetingMyDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cancelBtn;
      MaterialButton cancelBtn = rootView.findViewById(id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layout_enclosure;
      LinearLayout layoutEnclosure = rootView.findViewById(id);
      if (layoutEnclosure == null) {
        break missingId;
      }

      id = R.id.meeting_att_view;
      View meetingAttView = rootView.findViewById(id);
      if (meetingAttView == null) {
        break missingId;
      }

      // Each of the three RecyclerView lookups must find a RecyclerView; a plain View under one of
      // these ids is not null, so it passes the null check and fails instead with
      // ClassCastException at the assignment.
      id = R.id.meeting_wait_detail_attachment;
      RecyclerView meetingWaitDetailAttachment = rootView.findViewById(id);
      if (meetingWaitDetailAttachment == null) {
        break missingId;
      }

      id = R.id.meeting_wait_detail_dl_lv;
      RecyclerView meetingWaitDetailDlLv = rootView.findViewById(id);
      if (meetingWaitDetailDlLv == null) {
        break missingId;
      }

      id = R.id.meeting_wait_detail_ll_lv;
      RecyclerView meetingWaitDetailLlLv = rootView.findViewById(id);
      if (meetingWaitDetailLlLv == null) {
        break missingId;
      }

      id = R.id.meeting_wait_detail_webView;
      WebView meetingWaitDetailWebView = rootView.findViewById(id);
      if (meetingWaitDetailWebView == null) {
        break missingId;
      }

      id = R.id.n_scroll_view;
      NestedScrollView nScrollView = rootView.findViewById(id);
      if (nScrollView == null) {
        break missingId;
      }

      id = R.id.no_data;
      ImageView noData = rootView.findViewById(id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // Worked case: if only view6 is absent, the thirteen lookups before it succeed, id ends at
      // R.id.view6, and the throw names view6 even though every other view was found.
      id = R.id.view5;
      View view5 = rootView.findViewById(id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = rootView.findViewById(id);
      if (view6 == null) {
        break missingId;
      }

      return new MeetingMyDetailBinding((FrameLayout) rootView, cancelBtn, contentTv, layout,
          layoutEnclosure, meetingAttView, meetingWaitDetailAttachment, meetingWaitDetailDlLv,
          meetingWaitDetailLlLv, meetingWaitDetailWebView, nScrollView, noData, progressBar, view5,
          view6);
    }
    // The exception is thrown from bind, so both inflate overloads pass it unchanged to their
    // caller.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
