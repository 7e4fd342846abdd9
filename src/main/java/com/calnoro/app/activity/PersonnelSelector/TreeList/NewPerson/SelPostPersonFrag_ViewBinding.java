/*
 * Binds the fragment's three view fields from an inflated layout and sets them back to null on
 * unbind. unbind clears its own target, so a second call throws instead of running again.
 */
package com.calnoro.app.activity.PersonnelSelector.TreeList.NewPerson;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calnoro.app.R;

public class SelPostPersonFrag_ViewBinding implements Unbinder {
  private SelPostPersonFrag target;

  @UiThread
  public SelPostPersonFrag_ViewBinding(SelPostPersonFrag target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type.
    target.no_data = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'no_data'", ImageView.class);
    target.progress_bar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progress_bar'", ProgressBar.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelPostPersonFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.no_data = null;
    target.progress_bar = null;
    target.recyclerview = null;
  }
}
