/*
 * Binds a list item layout whose LinearLayout root holds three text views. inflate inflates the
 * item and forwards the root to bind. bind resolves deptName, tvId and tvName in that order and
 * throws a NullPointerException naming the first missing id, so a returned binding has all three
 * set.
 */
package com.calnoro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calnoro.app.R;

public final class MailListAllItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView deptName;

    @NonNull
    public final TextView tvId;

    @NonNull
    public final TextView tvName;

    private MailListAllItemBinding(@NonNull LinearLayout rootView, @NonNull TextView deptName,
            @NonNull TextView tvId, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.deptName = deptName;
        this.tvId = tvId;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MailListAllItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MailListAllItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the inflater returns the item root itself, which bind needs;
        // parent only supplies layout params here.
        View root = inflater.inflate(R.layout.mail_list_all_item, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MailListAllItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.deptName;
            TextView deptName = rootView.findViewById(id);
            if (deptName == null) {
                break missingId;
            }

            // If deptName is present but tvId and tvName are both absent, the exception names
            // tvId, the earlier of the two.
            id = R.id.tvId;
            TextView tvId = rootView.findViewById(id);
            if (tvId == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            // rootView must be a LinearLayout; otherwise the cast throws a ClassCastException
            // after all three lookups have succeeded.
            return new MailListAllItemBinding((LinearLayout) rootView, deptName, tvId, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
