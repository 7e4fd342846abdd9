/*
 * Attaches the views of a check-in screen's layout to the matching fields of a CheckFragment, and
 * later detaches them. The constructor looks up each view by its resource id inside the given
 * source view and stores it on the fragment, so those fields hold views only while this object is
 * bound. unbind clears the same fields in the same order and forgets the fragment. It may run only
 * once per binding.
 */
package com.calnoro.app.activity.MainFragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calnoro.app.R;
import com.calnoro.app.utils.CircleImageView;
import com.calnoro.app.view.TextFloatingActionButton;

public class CheckFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment while the bindings are live. unbind sets it to null, and that is how a
   * second unbind call is detected.
   */
  private CheckFragment target;

  /**
   * source must be a view whose subtree holds every id below. Utils.findRequiredViewAsType throws
   * IllegalStateException, naming the field from the quoted description, when an id is missing or
   * the found view is not of the given class. A layout change that drops or retypes any of these
   * views therefore fails here rather than later as a null field.
   */
  public CheckFragment_ViewBinding(CheckFragment target, View source) {
    this.target = target;

    // The ids are resolved in one pass with no fallbacks, so every field below is non-null once
    // the constructor returns. Adding a field to the fragment means adding both a lookup here and
    // a matching null assignment in unbind.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", LinearLayout.class);
    target.right_tv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'right_tv'", TextView.class);
    target.left_img = Utils.findRequiredViewAsType(source, R.id.left_img, "field 'left_img'", ImageView.class);
    target.right_img = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'right_img'", ImageView.class);
    target.center_tv = Utils.findRequiredViewAsType(source, R.id.center_tv, "field 'center_tv'", TextView.class);
    target.right_layout = Utils.findRequiredViewAsType(source, R.id.right_layout, "field 'right_layout'", LinearLayout.class);
    target.left_layout = Utils.findRequiredViewAsType(source, R.id.left_layout, "field 'left_layout'", LinearLayout.class);
    // all_layout is checked as a ScrollView, unlike the LinearLayout title parts above. The layout
    // must keep this id on a ScrollView or the type check throws.
    target.all_layout = Utils.findRequiredViewAsType(source, R.id.all_layout, "field 'all_layout'", ScrollView.class);
    target.check_person = Utils.findRequiredViewAsType(source, R.id.check_person, "field 'check_person'", TextView.class);
    // This id must resolve to the project's CircleImageView; a plain ImageView there fails the
    // type check.
    target.check_person_img = Utils.findRequiredViewAsType(source, R.id.check_person_img, "field 'check_person_img'", CircleImageView.class);
    target.check_date = Utils.findRequiredViewAsType(source, R.id.check_date, "field 'check_date'", TextView.class);
    target.check_statistics = Utils.findRequiredViewAsType(source, R.id.check_statistics, "field 'check_statistics'", TextView.class);
    target.work_no_button = Utils.findRequiredViewAsType(source, R.id.work_no_button, "field 'work_no_button'", TextView.class);
    target.check_name = Utils.findRequiredViewAsType(source, R.id.check_name, "field 'check_name'", TextView.class);
    target.work_time_tv = Utils.findRequiredViewAsType(source, R.id.work_time_tv, "field 'work_time_tv'", TextView.class);
    target.button_work = Utils.findRequiredViewAsType(source, R.id.button_work, "field 'button_work'", TextView.class);
    target.button_off = Utils.findRequiredViewAsType(source, R.id.button_off, "field 'button_off'", TextView.class);
    target.work_time_state_tv = Utils.findRequiredViewAsType(source, R.id.work_time_state_tv, "field 'work_time_state_tv'", TextView.class);
    target.work_no_location = Utils.findRequiredViewAsType(source, R.id.work_no_location, "field 'work_no_location'", TextView.class);
    target.work_check_in_time = Utils.findRequiredViewAsType(source, R.id.work_check_in_time, "field 'work_check_in_time'", TextView.class);
    target.work_check_in_address = Utils.findRequiredViewAsType(source, R.id.work_check_in_address, "field 'work_check_in_address'", TextView.class);
    target.off_ly = Utils.findRequiredViewAsType(source, R.id.off_ly, "field 'off_ly'", LinearLayout.class);
    target.work_no_check_in = Utils.findRequiredViewAsType(source, R.id.work_no_check_in, "field 'work_no_check_in'", LinearLayout.class);
    target.work_check_in = Utils.findRequiredViewAsType(source, R.id.work_check_in, "field 'work_check_in'", LinearLayout.class);
    target.off_no = Utils.findRequiredViewAsType(source, R.id.off_no, "field 'off_no'", LinearLayout.class);
    target.off = Utils.findRequiredViewAsType(source, R.id.off, "field 'off'", LinearLayout.class);
    target.off_time_tv = Utils.findRequiredViewAsType(source, R.id.off_time_tv, "field 'off_time_tv'", TextView.class);
    target.off_time_state_tv = Utils.findRequiredViewAsType(source, R.id.off_time_state_tv, "field 'off_time_state_tv'", TextView.class);
    target.off_no_button = Utils.findRequiredViewAsType(source, R.id.off_no_button, "field 'off_no_button'", TextView.class);
    target.off_no_location = Utils.findRequiredViewAsType(source, R.id.off_no_location, "field 'off_no_location'", TextView.class);
    target.off_check_in_time = Utils.findRequiredViewAsType(source, R.id.off_check_in_time, "field 'off_check_in_time'", TextView.class);
    target.off_check_in_address = Utils.findRequiredViewAsType(source, R.id.off_check_in_address, "field 'off_check_in_address'", TextView.class);
    // This is the last lookup, so if it throws, all earlier fields on the fragment have already
    // been assigned.
    target.check_in_layout_fab = Utils.findRequiredViewAsType(source, R.id.check_in_layout_fab, "field 'check_in_layout_fab'", TextFloatingActionButton.class);
  }

  @Override
  public void unbind() {
    // The field is copied to a local first, so the null check and the clearing below act on one
    // reference even though this.target is nulled next.
    CheckFragment target = this.target;
    // A repeated unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Once this is cleared, this binding no longer holds a reference to the fragment.
    this.target = null;

    // Nulling each view field lets the old view tree be released while the fragment itself lives
    // on. Fragment code that reads these fields after unbind will see null.
    target.title = null;
    target.right_tv = null;
    target.left_img = null;
    target.right_img = null;
    target.center_tv = null;
    target.right_layout = null;
    target.left_layout = null;
    target.all_layout = null;
    target.check_person = null;
    target.check_person_img = null;
    target.check_date = null;
    target.check_statistics = null;
    target.work_no_button = null;
    target.check_name = null;
    target.work_time_tv = null;
    target.button_work = null;
    target.button_off = null;
    target.work_time_state_tv = null;
    target.work_no_location = null;
    target.work_check_in_time = null;
    target.work_check_in_address = null;
    target.off_ly = null;
    target.work_no_check_in = null;
    target.work_check_in = null;
    target.off_no = null;
    target.off = null;
    target.off_time_tv = null;
    target.off_time_state_tv = null;
    target.off_no_button = null;
    target.off_no_location = null;
    target.off_check_in_time = null;
    target.off_check_in_address = null;
    target.check_in_layout_fab = null;
  }
}
