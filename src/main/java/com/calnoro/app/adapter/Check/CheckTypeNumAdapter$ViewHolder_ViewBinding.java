/*
 * Connects a CheckTypeNumAdapter row holder to the three text views of its inflated row. The
 * constructor looks up each id in the source view and stores it in the holder, and unbind clears
 * the references again.
 */
package com.calnoro.app.adapter.Check;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calnoro.app.R;

public class CheckTypeNumAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CheckTypeNumAdapter.ViewHolder target;

  @UiThread
  public CheckTypeNumAdapter$ViewHolder_ViewBinding(CheckTypeNumAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
    target.dept_tv = Utils.findRequiredViewAsType(source, R.id.dept_tv, "field 'dept_tv'", TextView.class);
    target.number_tv = Utils.findRequiredViewAsType(source, R.id.number_tv, "field 'number_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    CheckTypeNumAdapter.ViewHolder target = this.target;
    // A second unbind fails here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name_tv = null;
    target.dept_tv = null;
    target.number_tv = null;
  }
}
