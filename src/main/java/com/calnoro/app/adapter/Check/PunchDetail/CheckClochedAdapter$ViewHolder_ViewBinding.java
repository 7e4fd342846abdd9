/*
 * Ties the two text views of a CheckClochedAdapter row holder to views in the row layout, and
 * releases them again. The constructor finds both by id; unbind clears both fields and may run
 * only once.
 */
package com.calnoro.app.adapter.Check.PunchDetail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calnoro.app.R;

public class CheckClochedAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CheckClochedAdapter.ViewHolder target;

  @UiThread
  public CheckClochedAdapter$ViewHolder_ViewBinding(CheckClochedAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails at once if the row layout lacks the id or the view there is not a
    // TextView.
    target.key_tv = Utils.findRequiredViewAsType(source, R.id.key_tv, "field 'key_tv'", TextView.class);
    target.value_tv = Utils.findRequiredViewAsType(source, R.id.value_tv, "field 'value_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckClochedAdapter.ViewHolder target = this.target;
    // A second unbind ends here, because the first call already set the stored holder to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.key_tv = null;
    target.value_tv = null;
  }
}
