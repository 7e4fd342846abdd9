/*
 * Connects each @BindView field of TreePreviewActivity to its view by id and releases those
 * references on unbind. ButterKnife.bind(this) in the activity's onCreate creates this binding, so
 * the fields are usable only after that call.
 */
package com.calnoro.app.activity.PersonnelSelector.TreeList;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calnoro.app.R;

public class TreePreviewActivity_ViewBinding implements Unbinder {
    private TreePreviewActivity target;

    public TreePreviewActivity_ViewBinding(TreePreviewActivity target) {
        // Uses the window's decor view as the search root, so every id must be present in the
        // layout set by setContentView before binding.
        this(target, target.getWindow().getDecorView());
    }

    public TreePreviewActivity_ViewBinding(TreePreviewActivity target, View source) {
        this.target = target;

        // Looks up the id under source and casts it to the given type. A missing view throws,
        // naming the field through the description string.
        target.right_tv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'right_tv'", TextView.class);
        target.left_img =  Utils.findRequiredViewAsType(source, R.id.left_img, "field 'left_img'", ImageView.class);
        target.right_img = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'right_img'", ImageView.class);
        target.center_tv = Utils.findRequiredViewAsType(source, R.id.center_tv, "field 'center_tv'", TextView.class);
        target.right_layout = Utils.findRequiredViewAsType(source, R.id.right_layout, "field 'right_layout'", LinearLayout.class);
        target.left_layout = Utils.findRequiredViewAsType(source, R.id.left_layout, "field 'left_layout'", LinearLayout.class);
        target.expandableListView = Utils.findRequiredViewAsType(source, R.id.expandableListView, "field 'expandableListView'", ExpandableListView.class);
        target.all_staff_cb = Utils.findRequiredViewAsType(source, R.id.all_staff_cb, "field 'all_staff_cb'", CheckBox.class);

    }

    @Override
    public void unbind() {
        TreePreviewActivity target = this.target;
        // target is nulled right after this check, so a second unbind call throws instead of
        // running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its views.
        target.right_tv = null;
        target.left_img = null;
        target.right_img =  null;
        target.center_tv = null;
        target.right_layout = null;
        target.left_layout = null;
        target.expandableListView = null;
        target.all_staff_cb = null;
    }
}
