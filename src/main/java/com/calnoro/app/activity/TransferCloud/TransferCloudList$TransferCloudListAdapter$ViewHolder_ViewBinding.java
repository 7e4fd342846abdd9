/*
 * Finds the five views of one transfer-list row in the inflated item view and stores them on the
 * adapter's ViewHolder, then clears them on unbind. ButterKnife.bind(this, view) in the ViewHolder
 * constructor creates this binder, so the fields are filled before onBindViewHolder reads them.
 */
package com.calnoro.app.activity.TransferCloud;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calnoro.app.R;

public class TransferCloudList$TransferCloudListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null only until the first unbind, which uses null here to detect a second call.
   */
  private TransferCloudList.TransferCloudListAdapter.ViewHolder target;

  public TransferCloudList$TransferCloudListAdapter$ViewHolder_ViewBinding(
      TransferCloudList.TransferCloudListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row layout, and its message names the
    // field.
    target.item_msg_content_ly = Utils.findRequiredViewAsType(source, R.id.item_msg_content_ly, "field 'item_msg_content_ly'", LinearLayout.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.cloud_name = Utils.findRequiredViewAsType(source, R.id.cloud_name, "field 'cloud_name'", TextView.class);
    target.cloud_date = Utils.findRequiredViewAsType(source, R.id.cloud_date, "field 'cloud_date'", TextView.class);
    target.cloud_size = Utils.findRequiredViewAsType(source, R.id.cloud_size, "field 'cloud_size'", TextView.class);
  }

  @Override
  public void unbind() {
    TransferCloudList.TransferCloudListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_msg_content_ly = null;
    target.image = null;
    target.cloud_name = null;
    target.cloud_date = null;
    target.cloud_size = null;
  }
}
