/*
 * Connects MeetingSupervise's view fields to the views in its layout. The constructor looks up
 * each view by id and stores it in the matching field. unbind sets every one of those fields back
 * to null and may be called only once.
 */
package com.calnoro.app.activity.Meeting.Supervise;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calnoro.app.R;

public class MeetingSupervise_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind and serves as the marker that the views have already been released.
   */
  private MeetingSupervise target;

  /**
   * Uses the window's decor view as the search root, so each id is looked up across the whole
   * activity layout.
   */
  public MeetingSupervise_ViewBinding(MeetingSupervise target) {
    this(target, target.getWindow().getDecorView());
  }

  public MeetingSupervise_ViewBinding(MeetingSupervise target, View source) {
    this.target = target;

    // Each lookup fails at bind time if the id is missing from the layout or the view has a
    // different type; the quoted string names the field in that error.
    target.meeting_supervise_lv = Utils.findRequiredViewAsType(source, R.id.meeting_supervise_lv, "field 'meeting_supervise_lv'", RecyclerView.class);
    target.right_tv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'right_tv'", TextView.class);
    target.left_img = Utils.findRequiredViewAsType(source, R.id.left_img, "field 'left_img'", ImageView.class);
    target.right_img = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'right_img'", ImageView.class);
    target.center_tv = Utils.findRequiredViewAsType(source, R.id.center_tv, "field 'center_tv'", TextView.class);
    target.right_layout = Utils.findRequiredViewAsType(source, R.id.right_layout, "field 'right_layout'", LinearLayout.class);
    target.left_layout = Utils.findRequiredViewAsType(source, R.id.left_layout, "field 'left_layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MeetingSupervise target = this.target;
    // A second unbind call throws instead of quietly running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the same seven fields the constructor assigned, so the activity no longer holds its
    // views.
    target.meeting_supervise_lv = null;
    target.right_tv = null;
    target.left_img = null;
    target.right_img = null;
    target.center_tv = null;
    target.right_layout = null;
    target.left_layout = null;
  }
}
