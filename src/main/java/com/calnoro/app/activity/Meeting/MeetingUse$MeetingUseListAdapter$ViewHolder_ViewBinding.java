/*
 * Finds the seven views of one meeting-room row in the inflated item view and stores them into the
 * row holder's fields. unbind clears those fields again and can run only once per binding.
 */
package com.calnoro.app.activity.Meeting;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calnoro.app.R;

public class MeetingUse$MeetingUseListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MeetingUse.MeetingUseListAdapter.ViewHolder target;

  /**
   * Each lookup also passes the field's name, so a view that is missing or of another type fails
   * with a message naming that field.
   */
  public MeetingUse$MeetingUseListAdapter$ViewHolder_ViewBinding(
      MeetingUse.MeetingUseListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.use_name = Utils.findRequiredViewAsType(source, R.id.use_name, "field 'use_name'", TextView.class);
    target.use_address = Utils.findRequiredViewAsType(source, R.id.use_address, "field 'use_address'", TextView.class);
    target.use_articles = Utils.findRequiredViewAsType(source, R.id.use_articles, "field 'use_articles'", TextView.class);
    target.use_remark = Utils.findRequiredViewAsType(source, R.id.use_remark, "field 'use_remark'", TextView.class);
    target.use_grid = Utils.findRequiredViewAsType(source, R.id.use_grid, "field 'use_grid'", LinearLayout.class);
    target.use_time = Utils.findRequiredViewAsType(source, R.id.use_time, "field 'use_time'", LinearLayout.class);
    target.use_image = Utils.findRequiredViewAsType(source, R.id.use_image, "field 'use_image'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MeetingUse.MeetingUseListAdapter.ViewHolder target = this.target;
    // The target is set to null on the first unbind below, so a second call reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.use_name = null;
    target.use_address = null;
    target.use_articles = null;
    target.use_remark = null;
    target.use_grid = null;
    target.use_time = null;
    target.use_image = null;
  }
}
