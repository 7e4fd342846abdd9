/*
 * Connects a MineRadioAdapter.ViewHolder to the views of one inflated list row and later releases
 * them. The constructor fills each view field of the holder from the row, and unbind clears those
 * fields again. unbind may run only once per binding object.
 */
package com.calnoro.app.adapter.Cloud;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calnoro.app.R;

public class MineRadioAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets this to null so that a second unbind call can be detected.
   */
  private MineRadioAdapter.ViewHolder target;

  @UiThread
  public MineRadioAdapter$ViewHolder_ViewBinding(MineRadioAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup searches source for the id and throws an exception naming the field if the view
    // is missing or has another type, so the row layout must contain all nine ids.
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
    target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.check_box, "field 'mCheckBox'", ImageView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'mRootView'", RelativeLayout.class);
    target.cloud_name = Utils.findRequiredViewAsType(source, R.id.cloud_name, "field 'cloud_name'", TextView.class);
    target.cloud_date = Utils.findRequiredViewAsType(source, R.id.cloud_date, "field 'cloud_date'", TextView.class);
    target.cloud_size = Utils.findRequiredViewAsType(source, R.id.cloud_size, "field 'cloud_size'", TextView.class);
    target.btnReName = Utils.findRequiredViewAsType(source, R.id.btnReName, "field 'btnReName'", Button.class);
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btnDelete, "field 'btnDelete'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineRadioAdapter.ViewHolder target = this.target;
    // A second call lands here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the row views be freed even while the holder object itself
    // stays reachable.
    target.content = null;
    target.mCheckBox = null;
    target.image = null;
    target.mRootView = null;
    target.cloud_name = null;
    target.cloud_date = null;
    target.cloud_size = null;
    target.btnReName = null;
    target.btnDelete = null;
  }
}
