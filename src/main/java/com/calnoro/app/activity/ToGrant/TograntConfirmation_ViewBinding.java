/*
 * Binds ten header and form views of the grant confirmation screen into the fields of
 * TograntConfirmation, including the right_img icon that initView turns into the confirm button.
 * The lookups are required ones, so the layout must be set first: ButterKnife's Utils throws,
 * naming the field, when an id is absent or has another view type. unbind nulls every bound field
 * and releases the activity, and it may be called once only.
 */
package com.calnoro.app.activity.ToGrant;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calnoro.app.R;

public class TograntConfirmation_ViewBinding implements Unbinder {
    /**
     * The bound activity; set by the constructor and cleared by unbind to mark the binding as
     * finished.
     */
    private TograntConfirmation target;

    @UiThread
    public TograntConfirmation_ViewBinding(TograntConfirmation target) {
        // Uses the decor view as the search root, which only contains the form once setContentView
        // has run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TograntConfirmation_ViewBinding(TograntConfirmation target, View source) {
        this.target = target;

        // A view of the wrong class makes this fail at bind time instead of at the first use of
        // the field.
        target.right_tv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'right_tv'", TextView.class);
        target.left_img = Utils.findRequiredViewAsType(source, R.id.left_img, "field 'left_img'", ImageView.class);
        target.right_img = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'right_img'", ImageView.class);
        target.center_tv = Utils.findRequiredViewAsType(source, R.id.center_tv, "field 'center_tv'", TextView.class);
        target.right_layout = Utils.findRequiredViewAsType(source, R.id.right_layout, "field 'right_layout'", LinearLayout.class);
        target.left_layout = Utils.findRequiredViewAsType(source, R.id.left_layout, "field 'left_layout'", LinearLayout.class);
        target.progress_bar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progress_bar'", ProgressBar.class);
        target.authorization_to = Utils.findRequiredViewAsType(source, R.id.authorization_to, "field 'authorization_to'", TextView.class);
        target.rec_authorization_date = Utils.findRequiredViewAsType(source, R.id.rec_authorization_date, "field 'rec_authorization_date'", TextView.class);
        target.authorization_mode = Utils.findRequiredViewAsType(source, R.id.authorization_mode, "field 'authorization_mode'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TograntConfirmation target = this.target;
        // A second unbind throws, because target was nulled by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Released before the fields are cleared, so the binding stops referencing the activity
        // even though it is still alive.
        this.target = null;

        target.right_tv = null;
        target.left_img = null;
        target.right_img = null;
        target.center_tv = null;
        target.right_layout = null;
        target.left_layout = null;
        target.progress_bar = null;
        target.authorization_to = null;
        target.rec_authorization_date = null;
        target.authorization_mode = null;
    }
}
