/*
 * Connects a LocationListAdapter row holder to its check icon, title and address views. The
 * constructor finds each id in the source view as the required type, which fails at once if the
 * row layout lacks one, and unbind drops the references.
 */
package com.calnoro.app.adapter.Check;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calnoro.app.R;

public class LocationListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LocationListAdapter.ViewHolder target;

  @UiThread
  public LocationListAdapter$ViewHolder_ViewBinding(LocationListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.location_checkbox = Utils.findRequiredViewAsType(source, R.id.location_checkbox, "field 'location_checkbox'", ImageView.class);
    target.location_title = Utils.findRequiredViewAsType(source, R.id.location_title, "field 'location_title'", TextView.class);
    target.location_address = Utils.findRequiredViewAsType(source, R.id.location_address, "field 'location_address'", TextView.class);
  }

  @Override
  public void unbind() {
    LocationListAdapter.ViewHolder target = this.target;
    // Only one unbind is allowed; the first clears target, so a repeat throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.location_checkbox = null;
    target.location_title = null;
    target.location_address = null;
  }
}
