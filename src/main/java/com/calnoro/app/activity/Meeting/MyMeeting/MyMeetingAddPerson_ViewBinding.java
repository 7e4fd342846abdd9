/*
 * Binds the twelve view fields of MyMeetingAddPerson to the views with matching ids, each found by
 * a required, type-checked lookup, and clears them again in unbind(). The one-argument constructor
 * searches the activity window's decor view, so it only works after setContentView has placed the
 * layout there. unbind() nulls the target first, so a second call throws IllegalStateException.
 */
package com.calnoro.app.activity.Meeting.MyMeeting;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calnoro.app.R;

public class MyMeetingAddPerson_ViewBinding implements Unbinder {
    private MyMeetingAddPerson target;

    public MyMeetingAddPerson_ViewBinding(MyMeetingAddPerson target) {
        this(target, target.getWindow().getDecorView());
    }

    public MyMeetingAddPerson_ViewBinding(MyMeetingAddPerson target, View source) {
        this.target = target;

        // Utils.findRequiredViewAsType fails when an id is missing or its view has another type,
        // so a layout that drops or retypes any of these ids breaks binding at once.
        target.right_tv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'right_tv'", TextView.class);
        target.left_img = Utils.findRequiredViewAsType(source, R.id.left_img, "field 'left_img'", ImageView.class);
        target.right_img = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'right_img'", ImageView.class);
        target.center_tv = Utils.findRequiredViewAsType(source, R.id.center_tv, "field 'center_tv'", TextView.class);
        target.right_layout = Utils.findRequiredViewAsType(source, R.id.right_layout, "field 'right_layout'", LinearLayout.class);
        target.left_layout = Utils.findRequiredViewAsType(source, R.id.left_layout, "field 'left_layout'", LinearLayout.class);
        target.leader_ly = Utils.findRequiredViewAsType(source, R.id.leader_ly, "field 'leader_ly'", LinearLayout.class);
        target.person_ly = Utils.findRequiredViewAsType(source, R.id.person_ly, "field 'person_ly'", LinearLayout.class);
        target.add_leader = Utils.findRequiredViewAsType(source, R.id.add_leader, "field 'add_leader'", RecyclerView.class);
        target.add_person = Utils.findRequiredViewAsType(source, R.id.add_person, "field 'add_person'", RecyclerView.class);
        target.add_post = Utils.findRequiredViewAsType(source, R.id.add_post, "field 'add_post'", Button.class);
        target.no_data = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'no_data'", ImageView.class);
    }

    @Override
    public void unbind() {
        MyMeetingAddPerson target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the bound view fields are cleared; the activity's selections, adapters and other
        // state are left as they are.
        target.right_tv = null;
        target.left_img = null;
        target.right_img = null;
        target.center_tv = null;
        target.right_layout = null;
        target.left_layout = null;
        target.leader_ly = null;
        target.person_ly = null;
        target.add_leader = null;
        target.add_person = null;
        target.add_post = null;
        target.no_data = null;
    }
}
