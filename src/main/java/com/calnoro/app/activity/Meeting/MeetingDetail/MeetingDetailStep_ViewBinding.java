/*
 * Binds MeetingDetailStep's meeting_detail_step field to the RecyclerView with that id inside the
 * given view, failing if the id is missing or has another type. unbind() clears the field and the
 * target, so a second call throws IllegalStateException.
 */
package com.calnoro.app.activity.Meeting.MeetingDetail;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calnoro.app.R;

public class MeetingDetailStep_ViewBinding implements Unbinder {
    private MeetingDetailStep target;

    public MeetingDetailStep_ViewBinding(MeetingDetailStep target, View source) {
        this.target = target;

        target.meeting_detail_step = Utils.findRequiredViewAsType(source, R.id.meeting_detail_step, "field 'meeting_detail_step'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MeetingDetailStep target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.meeting_detail_step = null;
    }
}
