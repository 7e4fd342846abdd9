/*
 * Binds the meeting_detail_form layout: a WebView and a webviewUtil view with id webprogress
 * inside a LinearLayout root. The inflate overloads inflate the layout and always finish in bind,
 * which checks the two ids in order and throws NullPointerException naming the first absent one.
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

public final class MeetingDetailFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nothing is loaded or configured here; the caller sets up and loads this WebView.
   */
  @NonNull
  public final WebView meetingDetailForm;

  @NonNull
  public final webviewUtil webprogress;

  private MeetingDetailFormBinding(@NonNull LinearLayout rootView,
      @NonNull WebView meetingDetailForm, @NonNull webviewUtil webprogress) {
    this.rootView = rootView;
    this.meetingDetailForm = meetingDetailForm;
    this.webprogress = webprogress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetingDetailFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetingDetailFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false keeps LayoutParams suited to the parent while returning the
    // layout root itself, which is what bind must receive.
    View root = inflater.inflate(R.layout.meeting_detail_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetingDetailFormBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    missingId: {
      id = R.id.meeting_detail_form;
      WebView meetingDetailForm = rootView.findViewById(id);
      if (meetingDetailForm == null) {
        break missingId;
      }

      id = R.id.webprogress;
      // Same id as in meeting_detail_att_preview; the lookup searches only this rootView's
      // subtree, so the two layouts do not clash.
      webviewUtil webprogress = rootView.findViewById(id);
      if (webprogress == null) {
        break missingId;
      }

      return new MeetingDetailFormBinding((LinearLayout) rootView, meetingDetailForm, webprogress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
