/*
 * Ties the key and value text views of a CheckNoClochedAdapter row holder to views in the row
 * layout, and clears them on unbind. Only one unbind is allowed per binding.
 */
package com.calnoro.app.adapter.Check.PunchDetail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calnoro.app.R;

public class CheckNoClochedAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CheckNoClochedAdapter.ViewHolder target;

  @UiThread
  public CheckNoClochedAdapter$ViewHolder_ViewBinding(CheckNoClochedAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Fails at once if either id is missing from the row layout or does not hold a TextView.
    target.key_tv = Utils.findRequiredViewAsType(source, R.id.key_tv, "field 'key_tv'", TextView.class);
    target.value_tv = Utils.findRequiredViewAsType(source, R.id.value_tv, "field 'value_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckNoClochedAdapter.ViewHolder target = this.target;
    // A repeated unbind throws here, because the first call already nulled the holder reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.key_tv = null;
    target.value_tv = null;
  }
}
