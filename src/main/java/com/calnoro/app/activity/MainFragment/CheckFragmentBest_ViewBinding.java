/*
 * Connects a CheckFragmentBest instance to the views of its inflated layout and later disconnects
 * it. The constructor finds seventeen views under the given root by resource id and writes each
 * one straight into a field of the fragment. unbind clears those same seventeen fields and drops
 * its own fragment reference. The constructor needs the layout to exist already, and unbind works
 * only once per binding object.
 */
package com.calnoro.app.activity.MainFragment;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.TextureMapView;
import com.calnoro.app.R;
import com.calnoro.app.utils.CircleImageView;

public class CheckFragmentBest_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the views. It becomes null once unbind has run, and that is how a
   * repeated unbind is detected.
   */
  private CheckFragmentBest target;

  /**
   * Every lookup searches below source, the root of the fragment's layout. If an id is missing or
   * its view has another type, findRequiredViewAsType throws and names the quoted field in the
   * message. Fields assigned before the failure stay set.
   */
  public CheckFragmentBest_ViewBinding(CheckFragmentBest target, View source) {
    this.target = target;

    target.right_layout = Utils.findRequiredViewAsType(source, R.id.right_layout, "field 'right_layout'", LinearLayout.class);
    target.right_img = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'right_img'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", LinearLayout.class);
    target.right_tv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'right_tv'", TextView.class);
    target.all_layout = Utils.findRequiredViewAsType(source, R.id.all_layout, "field 'all_layout'", LinearLayout.class);
    target.check_person = Utils.findRequiredViewAsType(source, R.id.check_person, "field 'check_person'", TextView.class);
    target.check_time = Utils.findRequiredViewAsType(source, R.id.check_time, "field 'check_time'", TextView.class);
    target.check_person_img = Utils.findRequiredViewAsType(source, R.id.check_person_img, "field 'check_person_img'", CircleImageView.class);
    target.check_date = Utils.findRequiredViewAsType(source, R.id.check_date, "field 'check_date'", TextView.class);
    target.attendance_group_tv = Utils.findRequiredViewAsType(source, R.id.attendance_group_tv, "field 'attendance_group_tv'", TextView.class);
    // The field name and the layout id differ here: mMapView is read from R.id.map, so renaming
    // either one means editing this line.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMapView'", TextureMapView.class);
    target.addarss_tv = Utils.findRequiredViewAsType(source, R.id.addarss_tv, "field 'addarss_tv'", TextView.class);
    target.at_worksign = Utils.findRequiredViewAsType(source, R.id.at_worksign, "field 'at_worksign'", ImageView.class);
    target.positionreport = Utils.findRequiredViewAsType(source, R.id.positionreport, "field 'positionreport'", ImageView.class);
    target.off_worksign = Utils.findRequiredViewAsType(source, R.id.off_worksign, "field 'off_worksign'", ImageView.class);
    target.location_update_bt = Utils.findRequiredViewAsType(source, R.id.location_update_bt, "field 'location_update_bt'", ImageButton.class);
    target.id_maker_ly = Utils.findRequiredViewAsType(source, R.id.id_maker_ly, "field 'id_maker_ly'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // The fragment is copied to a local and the member is nulled before any field is cleared. A
    // second unbind then fails the null check and throws instead of running again.
    CheckFragmentBest target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each reference lets the views be released while the fragment object may live on.
    // Any of these fields read after unbind returns is null.
    target.right_layout = null;
    target.right_img = null;
    target.title = null;
    target.right_tv = null;
    target.all_layout = null;
    target.check_person = null;
    target.check_time = null;
    target.check_person_img = null;
    target.check_date = null;
    target.attendance_group_tv = null;
    target.mMapView = null;
    target.addarss_tv = null;
    target.at_worksign = null;
    target.positionreport = null;
    target.off_worksign = null;
    target.location_update_bt = null;
    target.id_maker_ly = null;
  }
}
