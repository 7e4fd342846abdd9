/*
 * Connects a CheckWeekMonthAdapter row holder to its key and value text views. The constructor
 * looks up both and unbind clears them.
 */
package com.calnoro.app.adapter.Check;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calnoro.app.R;

public class CheckWeekMonthAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CheckWeekMonthAdapter.ViewHolder target;

  @UiThread
  public CheckWeekMonthAdapter$ViewHolder_ViewBinding(CheckWeekMonthAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.key_tv = Utils.findRequiredViewAsType(source, R.id.key_tv, "field 'key_tv'", TextView.class);
    target.value_tv = Utils.findRequiredViewAsType(source, R.id.value_tv, "field 'value_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    CheckWeekMonthAdapter.ViewHolder target = this.target;
    // Rejects a second unbind: target is nulled the first time, so calling it again is an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.key_tv = null;
    target.value_tv = null;
  }
}
