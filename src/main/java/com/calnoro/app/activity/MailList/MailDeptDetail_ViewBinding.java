/*
 * Fills MailDeptDetail's annotated view fields by finding each id in a view tree and casting it to
 * the field's type, and clears them again on unbind. The one-argument constructor uses the
 * activity window's decor view as that tree. findRequiredViewAsType throws if an id is missing or
 * has the wrong type, so a layout change that drops one of these views fails at bind time. unbind
 * may run only once.
 */
package com.calnoro.app.activity.MailList;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calnoro.app.R;

public class MailDeptDetail_ViewBinding implements Unbinder {
    private MailDeptDetail target;

    public MailDeptDetail_ViewBinding(MailDeptDetail target) {
        // The decor view is the root of the whole window, so this form works only after
        // setContentView has put the layout in place.
        this(target, target.getWindow().getDecorView());
    }

    public MailDeptDetail_ViewBinding(MailDeptDetail target, View source) {
        this.target = target;

        // The quoted field name is used in the exception message if this id is missing from the
        // layout or has another type.
        target.right_tv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'right_tv'", TextView.class);
        target.left_img = Utils.findRequiredViewAsType(source, R.id.left_img, "field 'left_img'", ImageView.class);
        target.right_img = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'right_img'", ImageView.class);
        target.center_tv = Utils.findRequiredViewAsType(source, R.id.center_tv, "field 'center_tv'", TextView.class);
        target.right_layout = Utils.findRequiredViewAsType(source, R.id.right_layout, "field 'right_layout'", LinearLayout.class);
        target.left_layout = Utils.findRequiredViewAsType(source, R.id.left_layout, "field 'left_layout'", LinearLayout.class);
        target.progress_bar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progress_bar'", ProgressBar.class);
        target.mail_dept_name_tv = Utils.findRequiredViewAsType(source, R.id.mail_dept_name_tv, "field 'mail_dept_name_tv'", TextView.class);
        target.mail_dept_leader_ly = Utils.findRequiredViewAsType(source, R.id.mail_dept_leader_ly, "field 'mail_dept_leader_ly'", LinearLayout.class);
        target.mail_dept_leader_tv = Utils.findRequiredViewAsType(source, R.id.mail_dept_leader_tv, "field 'mail_dept_leader_tv'", TextView.class);
        target.mail_dept_phoneNumber_ly = Utils.findRequiredViewAsType(source, R.id.mail_dept_phoneNumber_ly, "field 'mail_dept_phoneNumber_ly'", LinearLayout.class);
        target.mail_dept_phoneNumber_tv = Utils.findRequiredViewAsType(source, R.id.mail_dept_phoneNumber_tv, "field 'mail_dept_phoneNumber_tv'", TextView.class);
    }

    @Override
    public void unbind() {
        // target is copied and then nulled before the fields are cleared, so a second unbind finds
        // null and throws instead of clearing twice.
        MailDeptDetail target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the fields drops the activity's references to its views once it no longer uses
        // them.
        target.right_tv = null;
        target.left_img = null;
        target.right_img = null;
        target.center_tv = null;
        target.right_layout = null;
        target.left_layout = null;
        target.progress_bar = null;
        target.mail_dept_name_tv = null;
        target.mail_dept_leader_ly = null;
        target.mail_dept_leader_tv = null;
        target.mail_dept_phoneNumber_ly = null;
        target.mail_dept_phoneNumber_tv = null;
    }
}
