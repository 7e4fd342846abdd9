/*
 * Fills MeetingCreate's view fields from views looked up by ID under a root view, and releases
 * them in unbind. The one-argument constructor takes the window's decor view as the root, so the
 * layout must already be set on that window; the two-argument form searches any view it is given.
 * The constructor assigns 33 fields, covering text views, linear layouts, edit texts, a progress
 * bar, a RecyclerView and a NestedScrollView. unbind nulls the same 33 fields in the same order.
 */
package com.calnoro.app.activity.Meeting;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calnoro.app.R;

public class MeetingCreate_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private MeetingCreate target;

  public MeetingCreate_ViewBinding(MeetingCreate target) {
    // Uses the window's decor view so that the whole activity content is searched.
    this(target, target.getWindow().getDecorView());
  }

  public MeetingCreate_ViewBinding(MeetingCreate target, View source) {
    this.target = target;

    // Each call finds the view by ID, checks its class and assigns it. A missing ID or a wrong
    // class throws IllegalStateException with the quoted field text. The constructor stops at the
    // first failure, and the fields bound before it stay assigned.
    target.right_tv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'right_tv'", TextView.class);
    target.left_img = Utils.findRequiredViewAsType(source, R.id.left_img, "field 'left_img'", ImageView.class);
    target.right_img = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'right_img'", ImageView.class);
    target.center_tv = Utils.findRequiredViewAsType(source, R.id.center_tv, "field 'center_tv'", TextView.class);
    target.right_layout = Utils.findRequiredViewAsType(source, R.id.right_layout, "field 'right_layout'", LinearLayout.class);
    target.left_layout = Utils.findRequiredViewAsType(source, R.id.left_layout, "field 'left_layout'", LinearLayout.class);
    // The field named title is bound to a LinearLayout, not a text view, so code that uses it must
    // treat it as a container.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", LinearLayout.class);
    target.progress_bar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progress_bar'", ProgressBar.class);
    target.start_year = Utils.findRequiredViewAsType(source, R.id.start_year, "field 'start_year'", TextView.class);
    target.start_time = Utils.findRequiredViewAsType(source, R.id.start_time, "field 'start_time'", TextView.class);
    target.end_year = Utils.findRequiredViewAsType(source, R.id.end_year, "field 'end_year'", TextView.class);
    target.end_time = Utils.findRequiredViewAsType(source, R.id.end_time, "field 'end_time'", TextView.class);
    target.meeting_room = Utils.findRequiredViewAsType(source, R.id.meeting_room, "field 'meeting_room'", TextView.class);
    target.meeting_type_ly = Utils.findRequiredViewAsType(source, R.id.meeting_type_ly, "field 'meeting_type_ly'", LinearLayout.class);
    target.meeting_logo_ly = Utils.findRequiredViewAsType(source, R.id.meeting_logo_ly, "field 'meeting_logo_ly'", LinearLayout.class);
    target.meeting_host_ly = Utils.findRequiredViewAsType(source, R.id.meeting_host_ly, "field 'meeting_host_ly'", LinearLayout.class);
    target.meeting_leader_ly = Utils.findRequiredViewAsType(source, R.id.meeting_leader_ly, "field 'meeting_leader_ly'", LinearLayout.class);
    target.meeting_join_ly = Utils.findRequiredViewAsType(source, R.id.meeting_join_ly, "field 'meeting_join_ly'", LinearLayout.class);
    target.meeting_room_tv = Utils.findRequiredViewAsType(source, R.id.meeting_room_tv, "field 'meeting_room_tv'", TextView.class);
    target.meeting_theme_tv = Utils.findRequiredViewAsType(source, R.id.meeting_theme_tv, "field 'meeting_theme_tv'", TextView.class);
    target.meeting_join_tv = Utils.findRequiredViewAsType(source, R.id.meeting_join_tv, "field 'meeting_join_tv'", TextView.class);
    target.meeting_type = Utils.findRequiredViewAsType(source, R.id.meeting_type, "field 'meeting_type'", TextView.class);
    target.meeting_logo = Utils.findRequiredViewAsType(source, R.id.meeting_logo, "field 'meeting_logo'", TextView.class);
    target.meeting_host = Utils.findRequiredViewAsType(source, R.id.meeting_host, "field 'meeting_host'", TextView.class);
    target.meeting_leader = Utils.findRequiredViewAsType(source, R.id.meeting_leader, "field 'meeting_leader'", TextView.class);
    target.meeting_join = Utils.findRequiredViewAsType(source, R.id.meeting_join, "field 'meeting_join'", TextView.class);
    target.file_layout = Utils.findRequiredViewAsType(source, R.id.file_layout, "field 'file_layout'", LinearLayout.class);
    target.meeting_create_file = Utils.findRequiredViewAsType(source, R.id.meeting_create_file, "field 'meeting_create_file'", LinearLayout.class);
    // The layout must hold a RecyclerView and a NestedScrollView from androidx, or subclasses of
    // them, under these IDs, or the type check throws.
    target.meeting_create_file_lv = Utils.findRequiredViewAsType(source, R.id.meeting_create_file_lv, "field 'meeting_create_file_lv'", RecyclerView.class);
    target.n_scroll_view = Utils.findRequiredViewAsType(source, R.id.n_scroll_view, "field 'n_scroll_view'", NestedScrollView.class);
    // The last three fields are EditTexts. Reading input through them works only between
    // construction and unbind, since unbind sets them to null.
    target.meeting_theme = Utils.findRequiredViewAsType(source, R.id.meeting_theme, "field 'meeting_theme'", EditText.class);
    target.message_create_content = Utils.findRequiredViewAsType(source, R.id.message_create_content, "field 'message_create_content'", EditText.class);
    target.meeting_guest = Utils.findRequiredViewAsType(source, R.id.meeting_guest, "field 'meeting_guest'", EditText.class);
  }

  @Override
  public void unbind() {
    MeetingCreate target = this.target;
    // Reading target into a local first lets the fields be cleared after this.target is set to
    // null. A second call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the views, so they are no longer held
    // through these fields after unbind. Any later access to a field sees null.
    target.right_tv = null;
    target.left_img = null;
    target.right_img = null;
    target.center_tv = null;
    target.right_layout = null;
    target.left_layout = null;
    target.title = null;
    target.progress_bar = null;
    target.start_year = null;
    target.start_time = null;
    target.end_year = null;
    target.end_time = null;
    target.meeting_room = null;
    target.meeting_type_ly = null;
    target.meeting_logo_ly = null;
    target.meeting_host_ly = null;
    target.meeting_leader_ly = null;
    target.meeting_join_ly = null;
    target.meeting_room_tv = null;
    target.meeting_theme_tv = null;
    target.meeting_join_tv = null;
    target.meeting_type = null;
    target.meeting_logo = null;
    target.meeting_host = null;
    target.meeting_leader = null;
    target.meeting_join = null;
    target.file_layout = null;
    target.meeting_create_file = null;
    target.meeting_create_file_lv = null;
    target.n_scroll_view = null;
    target.meeting_theme = null;
    target.message_create_content = null;
    target.meeting_guest = null;
  }
}
