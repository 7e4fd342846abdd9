/*
 * Binds the WebView and the custom progress view of MeetingDetailForm to its fields by id and
 * nulls them on unbind; a second unbind throws.
 */
package com.calnoro.app.activity.Meeting.MeetingDetail;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calnoro.app.R;
import com.calnoro.app.utils.WebView.webviewUtil;

public class MeetingDetailForm_ViewBinding implements Unbinder {
  private MeetingDetailForm target;

  public MeetingDetailForm_ViewBinding(MeetingDetailForm target, View source) {
    this.target = target;

    target.meeting_detail_form = Utils.findRequiredViewAsType(source, R.id.meeting_detail_form, "field 'meeting_detail_form'", WebView.class);
    // The progress field is looked up as webviewUtil, so the view with id webprogress must be of
    // that type or binding fails.
    target.progressBarView = Utils.findRequiredViewAsType(source, R.id.webprogress, "field 'progressBarView'", webviewUtil.class);
  }

  @Override
  public void unbind() {
    MeetingDetailForm target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.meeting_detail_form = null;
    target.progressBarView = null;
  }
}
