/*
 * Binds the meeting_detail_att_preview layout, a LinearLayout root holding a WebView and a
 * webviewUtil view with id webprogress. The inflate overloads end in bind, which looks up both ids
 * in order and throws NullPointerException with the resource name of the first one missing.
 */
package com.calnoro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calnoro.app.R;
import com.calnoro.app.utils.WebView.webviewUtil;

public final class MeetingDetailAttPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only referenced here; no settings, client or URL are applied by this binding, so the caller
   * configures and loads it.
   */
  @NonNull
  public final WebView meetingPreviewWebview;

  @NonNull
  public final webviewUtil webprogress;

  private MeetingDetailAttPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull WebView meetingPreviewWebview, @NonNull webviewUtil webprogress) {
    this.rootView = rootView;
    this.meetingPreviewWebview = meetingPreviewWebview;
    this.webprogress = webprogress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetingDetailAttPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetingDetailAttPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.meeting_detail_att_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetingDetailAttPreviewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    missingId: {
      id = R.id.meeting_preview_webview;
      WebView meetingPreviewWebview = rootView.findViewById(id);
      if (meetingPreviewWebview == null) {
        break missingId;
      }

      id = R.id.webprogress;
      // The cast to webviewUtil happens at this assignment, so a view of another class under
      // webprogress throws ClassCastException rather than being reported as missing.
      webviewUtil webprogress = rootView.findViewById(id);
      if (webprogress == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the root cast then requires a LinearLayout top
      // element.
      return new MeetingDetailAttPreviewBinding((LinearLayout) rootView, meetingPreviewWebview,
          webprogress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
