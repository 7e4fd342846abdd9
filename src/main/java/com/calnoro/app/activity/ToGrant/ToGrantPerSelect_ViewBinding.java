/*
 * Looks up ten views of a ToGrantPerSelect screen by resource id and stores each in the matching
 * field of that activity, then clears those fields again in unbind. Binding must happen after the
 * layout is set, since every lookup is required and ButterKnife's Utils throws when an id is
 * absent or the view is not of the requested class. The binding keeps the activity in its own
 * field until unbind, which may run once only.
 */
package com.calnoro.app.activity.ToGrant;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calnoro.app.R;
import com.calnoro.app.utils.Indexes.ClearEditText;
import com.calnoro.app.utils.Indexes.WaveSideBar;

public class ToGrantPerSelect_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind; null afterwards, which is how a second unbind is
     * detected.
     */
    private ToGrantPerSelect target;

    @UiThread
    public ToGrantPerSelect_ViewBinding(ToGrantPerSelect target) {
        // Searches from the window's decor view, so the content view must already be set or the
        // required lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ToGrantPerSelect_ViewBinding(ToGrantPerSelect target, View source) {
        this.target = target;

        // Each lookup fails at once with the quoted field name when the id is missing or the view
        // has another type, instead of leaving a null field.
        target.right_tv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'right_tv'", TextView.class);
        target.left_img = Utils.findRequiredViewAsType(source, R.id.left_img, "field 'left_img'", ImageView.class);
        target.center_tv = Utils.findRequiredViewAsType(source, R.id.center_tv, "field 'center_tv'", TextView.class);
        target.right_layout = Utils.findRequiredViewAsType(source, R.id.right_layout, "field 'right_layout'", LinearLayout.class);
        target.left_layout = Utils.findRequiredViewAsType(source, R.id.left_layout, "field 'left_layout'", LinearLayout.class);
        target.no_data = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'no_data'", ImageView.class);
        target.progress_bar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progress_bar'", ProgressBar.class);
        target.to_grant_list_person_lv = Utils.findRequiredViewAsType(source, R.id.to_grant_list_person_lv, "field 'to_grant_list_person_lv'", RecyclerView.class);
        // The field name differs from the id here: the sideBar id fills mSideBar.
        target.mSideBar = Utils.findRequiredViewAsType(source, R.id.sideBar, "field 'mSideBar'", WaveSideBar.class);
        // Likewise the filter_edit id fills mClearEditText.
        target.mClearEditText = Utils.findRequiredViewAsType(source, R.id.filter_edit, "field 'mClearEditText'", ClearEditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ToGrantPerSelect target = this.target;
        // Guards against a double unbind; the check relies on target having been cleared by the
        // previous call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropped before the fields are nulled, so the binding no longer holds the activity once
        // unbind returns.
        this.target = null;

        target.right_tv = null;
        target.left_img = null;
        target.center_tv = null;
        target.right_layout = null;
        target.left_layout = null;
        target.no_data = null;
        target.progress_bar = null;
        target.to_grant_list_person_lv = null;
        target.mSideBar = null;
        target.mClearEditText = null;
    }
}
