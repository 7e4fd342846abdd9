/*
 * ButterKnife view binding for HeadImgPreviewNew. The constructor looks up the six header views by
 * id under the given root and assigns them to the activity's package-visible fields, and unbind
 * clears them again. The activity's img field is not bound here; initView fills it with
 * findViewById.
 */
package com.calnoro.app.activity.MyStep;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calnoro.app.R;

public class HeadImgPreviewNew_ViewBinding implements Unbinder {
    private HeadImgPreviewNew target;

    @UiThread
    public HeadImgPreviewNew_ViewBinding(HeadImgPreviewNew target) {
        // Without an explicit root, the window's decor view is searched, so setContentView must
        // have run first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HeadImgPreviewNew_ViewBinding(HeadImgPreviewNew target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view has
        // another type. The quoted text names the field in that error.
        target.right_tv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'right_tv'", TextView.class);
        target.left_img = Utils.findRequiredViewAsType(source, R.id.left_img, "field 'left_img'", ImageView.class);
        target.right_img = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'right_img'", ImageView.class);
        target.center_tv = Utils.findRequiredViewAsType(source, R.id.center_tv, "field 'center_tv'", TextView.class);
        target.right_layout = Utils.findRequiredViewAsType(source, R.id.right_layout, "field 'right_layout'", LinearLayout.class);
        target.left_layout = Utils.findRequiredViewAsType(source, R.id.left_layout, "field 'left_layout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        HeadImgPreviewNew target = this.target;
        if (target == null) {
            // A second unbind fails fast, because target is nulled before the fields are cleared.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.right_tv = null;
        target.left_img = null;
        target.right_img = null;
        target.center_tv = null;
        target.right_layout = null;
        target.left_layout = null;
    }
}
