/*
 * Binds a list row whose LinearLayout root holds two text views. bind looks up the two text ids by
 * id. For messageCateItem it takes the root view itself instead of searching, so that field and
 * getRoot return the same object.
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

public final class MailListAllpersonItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView mailListDeptName;

    @NonNull
    public final TextView mailListDeptPhone;

    /**
     * This is the same object as rootView; no separate child with this id is looked up.
     */
    @NonNull
    public final LinearLayout messageCateItem;

    private MailListAllpersonItemBinding(@NonNull LinearLayout rootView,
            @NonNull TextView mailListDeptName, @NonNull TextView mailListDeptPhone,
            @NonNull LinearLayout messageCateItem) {
        this.rootView = rootView;
        this.mailListDeptName = mailListDeptName;
        this.mailListDeptPhone = mailListDeptPhone;
        this.messageCateItem = messageCateItem;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MailListAllpersonItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MailListAllpersonItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is done with addView rather than by the inflater, so the inflate call returns
        // the row root and not parent.
        View root = inflater.inflate(R.layout.mail_list_allperson_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MailListAllpersonItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.mail_list_dept_name;
            TextView mailListDeptName = rootView.findViewById(id);
            // If the name view is missing, the message names mail_list_dept_name and the phone
            // lookup never runs.
            if (mailListDeptName == null) {
                break missingId;
            }

            id = R.id.mail_list_dept_phone;
            TextView mailListDeptPhone = rootView.findViewById(id);
            if (mailListDeptPhone == null) {
                break missingId;
            }

            // If the root is not a LinearLayout, this cast throws a ClassCastException rather than
            // the missing-view NullPointerException.
            LinearLayout messageCateItem = (LinearLayout) rootView;

            return new MailListAllpersonItemBinding((LinearLayout) rootView, mailListDeptName,
                    mailListDeptPhone, messageCateItem);
        }
        // This is reached only through a break, so id holds one of the two text ids and never the
        // root's.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
