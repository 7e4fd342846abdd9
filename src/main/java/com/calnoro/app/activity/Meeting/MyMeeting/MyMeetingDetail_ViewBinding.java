/*
 * Connects each @BindView field of MyMeetingDetail to its view and clears those fields again.
 * ButterKnife.bind(this) in the activity reaches this class, and the one-argument constructor
 * passes the window's decor view as the root to search. The two-argument constructor looks up each
 * id under that root, and unbind sets every field back to null exactly once.
 */
package com.calnoro.app.activity.Meeting.MyMeeting;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.calnoro.app.R;

public class MyMeetingDetail_ViewBinding implements Unbinder {
  private MyMeetingDetail target;

  public MyMeetingDetail_ViewBinding(MyMeetingDetail target) {
    // Uses the activity window's decor view as the search root, so every id in the content layout
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Stores the target so that unbind can later clear the same object's fields.
   */
  public MyMeetingDetail_ViewBinding(MyMeetingDetail target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field in its message, when the id is absent under
    // source or the view cannot be cast to the given type.
    target.left_img = Utils.findRequiredViewAsType(source, R.id.left_img, "field 'left_img'", ImageView.class);
    target.right_img = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'right_img'", ImageView.class);
    target.right_tv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'right_tv'", TextView.class);
    target.center_tv = Utils.findRequiredViewAsType(source, R.id.center_tv, "field 'center_tv'", TextView.class);
    target.right_layout = Utils.findRequiredViewAsType(source, R.id.right_layout, "field 'right_layout'", LinearLayout.class);
    target.left_layout = Utils.findRequiredViewAsType(source, R.id.left_layout, "field 'left_layout'", LinearLayout.class);
    target.content_tv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'content_tv'", TextView.class);
    // meeting_att_view is declared as a plain View, so it is looked up without a cast.
    target.meeting_att_view = Utils.findRequiredView(source, R.id.meeting_att_view, "field 'meeting_att_view'");
    target.meeting_wait_detail_webView = Utils.findRequiredViewAsType(source, R.id.meeting_wait_detail_webView, "field 'meeting_wait_detail_webView'", WebView.class);
    target.meeting_wait_detail_dl_lv = Utils.findRequiredViewAsType(source, R.id.meeting_wait_detail_dl_lv, "field 'meeting_wait_detail_dl_lv'", RecyclerView.class);
    target.layout_enclosure = Utils.findRequiredViewAsType(source, R.id.layout_enclosure, "field 'layout_enclosure'", LinearLayout.class);
    target.meeting_wait_detail_attachment = Utils.findRequiredViewAsType(source, R.id.meeting_wait_detail_attachment, "field 'meeting_wait_detail_attachment'", RecyclerView.class);
    target.meeting_wait_detail_ll_lv = Utils.findRequiredViewAsType(source, R.id.meeting_wait_detail_ll_lv, "field 'meeting_wait_detail_ll_lv'", RecyclerView.class);
    target.no_data = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'no_data'", ImageView.class);
    target.cancelBtn = Utils.findRequiredViewAsType(source, R.id.cancelBtn, "field 'cancelBtn'", MaterialButton.class);
    target.progress_bar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progress_bar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    MyMeetingDetail target = this.target;
    // A second unbind call fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the views be released while the activity object is still held
    // elsewhere.
    target.left_img = null;
    target.right_img = null;
    target.right_tv = null;
    target.center_tv = null;
    target.right_layout = null;
    target.left_layout = null;
    target.content_tv = null;
    target.meeting_att_view = null;
    target.meeting_wait_detail_webView = null;
    target.meeting_wait_detail_dl_lv = null;
    target.layout_enclosure = null;
    target.meeting_wait_detail_attachment = null;
    target.meeting_wait_detail_ll_lv = null;
    target.no_data = null;
    target.cancelBtn = null;
    target.progress_bar = null;
  }
}
