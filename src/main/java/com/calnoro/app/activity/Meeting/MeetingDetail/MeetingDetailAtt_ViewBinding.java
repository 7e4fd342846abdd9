/*
 * Binds the attachment list and the empty-data image of MeetingDetailAtt to its fields, and clears
 * them on unbind. Each lookup throws if the id is missing from source or has another type, and
 * unbinding twice throws since target is already null.
 */
package com.calnoro.app.activity.Meeting.MeetingDetail;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calnoro.app.R;

public class MeetingDetailAtt_ViewBinding implements Unbinder {
  private MeetingDetailAtt target;

  public MeetingDetailAtt_ViewBinding(MeetingDetailAtt target, View source) {
    this.target = target;

    target.meeting_detail_att = Utils.findRequiredViewAsType(source, R.id.meeting_detail_att, "field 'meeting_detail_att'", RecyclerView.class);
    target.no_data = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'no_data'", ImageView.class);
  }

  @Override
  public void unbind() {
    MeetingDetailAtt target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.meeting_detail_att = null;
    target.no_data = null;
  }
}
