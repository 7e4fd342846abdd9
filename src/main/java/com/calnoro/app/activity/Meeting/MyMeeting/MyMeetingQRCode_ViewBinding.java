/*
 * Connects the views of a MyMeetingQRCode activity's layout to its fields, and later releases
 * them. The one-argument constructor searches the activity window's decor view, so the content
 * view must already be set. The two-argument form searches whatever root is passed as source.
 * unbind detaches the target and nulls every bound field, and it may run only once.
 */
package com.calnoro.app.activity.Meeting.MyMeeting;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calnoro.app.R;

public class MyMeetingQRCode_ViewBinding implements Unbinder {
  private MyMeetingQRCode target;

  @UiThread
  public MyMeetingQRCode_ViewBinding(MyMeetingQRCode target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyMeetingQRCode_ViewBinding(MyMeetingQRCode target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the ID is absent or the view is not of the
    // given class, so a layout without any one of these seven IDs fails here.
    target.right_tv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'right_tv'", TextView.class);
    target.left_img = Utils.findRequiredViewAsType(source, R.id.left_img, "field 'left_img'", ImageView.class);
    target.right_img = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'right_img'", ImageView.class);
    target.center_tv = Utils.findRequiredViewAsType(source, R.id.center_tv, "field 'center_tv'", TextView.class);
    target.right_layout = Utils.findRequiredViewAsType(source, R.id.right_layout, "field 'right_layout'", LinearLayout.class);
    target.left_layout = Utils.findRequiredViewAsType(source, R.id.left_layout, "field 'left_layout'", LinearLayout.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyMeetingQRCode target = this.target;
    // A second unbind call ends up here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.right_tv = null;
    target.left_img = null;
    target.right_img = null;
    target.center_tv = null;
    target.right_layout = null;
    target.left_layout = null;
    target.img = null;
  }
}
