/*
 * Connects a RealTimeAdapter row holder to its department name and head count text views, which it
 * finds in the source view by id, and releases them in unbind.
 */
package com.calnoro.app.adapter.Check;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calnoro.app.R;

public class RealTimeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RealTimeAdapter.ViewHolder target;

  @UiThread
  public RealTimeAdapter$ViewHolder_ViewBinding(RealTimeAdapter.ViewHolder target, View source) {
    this.target = target;

    target.dept_name = Utils.findRequiredViewAsType(source, R.id.dept_name, "field 'dept_name'", TextView.class);
    target.person_number = Utils.findRequiredViewAsType(source, R.id.person_number, "field 'person_number'", TextView.class);
  }

  @Override
  public void unbind() {
    RealTimeAdapter.ViewHolder target = this.target;
    // A repeat unbind throws, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dept_name = null;
    target.person_number = null;
  }
}
