/*
 * Binds MyMeetingList's view fields to views found by id, and sets those fields back to null on
 * unbind. Each field is looked up as a required view of the stated type. The field names match the
 * annotated fields in MyMeetingList, except that refreshLayout_ly is bound to the id
 * refreshLayout.
 */
package com.calnoro.app.activity.Meeting.MyMeeting;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.calnoro.app.R;

/**
 * @desc: 我的预定
 */
public class MyMeetingList_ViewBinding implements Unbinder {
  private MyMeetingList target;

  /**
   * With no root view given, lookups search the activity window's decor view.
   */
  @UiThread
  public MyMeetingList_ViewBinding(MyMeetingList target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyMeetingList_ViewBinding(MyMeetingList target, View source) {
    this.target = target;

    // Each lookup fails with an exception that names the field if the view is missing or has
    // another type.
    target.meeting_list_view = Utils.findRequiredViewAsType(source, R.id.meeting_list_view, "field 'meeting_list_view'", RecyclerView.class);
    target.right_tv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'right_tv'", TextView.class);
    target.left_img = Utils.findRequiredViewAsType(source, R.id.left_img, "field 'left_img'", ImageView.class);
    target.right_img = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'right_img'", ImageView.class);
    target.center_tv = Utils.findRequiredViewAsType(source, R.id.center_tv, "field 'center_tv'", TextView.class);
    target.right_layout = Utils.findRequiredViewAsType(source, R.id.right_layout, "field 'right_layout'", LinearLayout.class);
    target.left_layout = Utils.findRequiredViewAsType(source, R.id.left_layout, "field 'left_layout'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", LinearLayout.class);
    target.no_data = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'no_data'", ImageView.class);
    target.progress_bar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progress_bar'", ProgressBar.class);
    target.refreshLayout_ly = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout_ly'", SmartRefreshLayout.class);
  }

  /**
   * Clears target first, so a second call throws instead of running again.
   */
  @Override
  @CallSuper
  public void unbind() {
    MyMeetingList target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops every view reference, so the activity no longer points to its views.
    target.meeting_list_view = null;
    target.right_tv = null;
    target.left_img = null;
    target.right_img = null;
    target.center_tv = null;
    target.right_layout = null;
    target.left_layout = null;
    target.title = null;
    target.no_data = null;
    target.progress_bar = null;
    target.refreshLayout_ly = null;
  }
}
