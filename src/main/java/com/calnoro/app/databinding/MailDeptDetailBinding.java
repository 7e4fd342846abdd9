/*
 * Binds a detail layout with a FrameLayout root to seven typed views: three text views, three
 * LinearLayout containers and a progress bar. The inflate overloads build the layout from its
 * resource and pass the root to bind. bind looks up each id in a fixed order and throws a
 * NullPointerException naming the first one absent, so a constructed binding never holds a null
 * field.
 */
package com.calnoro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calnoro.app.R;

public final class MailDeptDetailBinding implements ViewBinding {
    /**
     * The root is kept private and exposed through getRoot. bind casts it to FrameLayout, so a
     * different root type fails there.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout mailDeptLeaderLy;

    @NonNull
    public final TextView mailDeptLeaderTv;

    @NonNull
    public final TextView mailDeptNameTv;

    @NonNull
    public final LinearLayout mailDeptPhoneNumberLy;

    @NonNull
    public final TextView mailDeptPhoneNumberTv;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final LinearLayout sexLayout;

    /**
     * The constructor is private; bind is the only path that creates instances, and it supplies
     * views it has already null-checked.
     */
    private MailDeptDetailBinding(@NonNull FrameLayout rootView,
            @NonNull LinearLayout mailDeptLeaderLy, @NonNull TextView mailDeptLeaderTv,
            @NonNull TextView mailDeptNameTv, @NonNull LinearLayout mailDeptPhoneNumberLy,
            @NonNull TextView mailDeptPhoneNumberTv, @NonNull ProgressBar progressBar,
            @NonNull LinearLayout sexLayout) {
        this.rootView = rootView;
        this.mailDeptLeaderLy = mailDeptLeaderLy;
        this.mailDeptLeaderTv = mailDeptLeaderTv;
        this.mailDeptNameTv = mailDeptNameTv;
        this.mailDeptPhoneNumberLy = mailDeptPhoneNumberLy;
        this.mailDeptPhoneNumberTv = mailDeptPhoneNumberTv;
        this.progressBar = progressBar;
        this.sexLayout = sexLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's layout attributes have nothing to produce params from, so the
     * returned root carries no layout params until it is added to a container.
     */
    @NonNull
    public static MailDeptDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MailDeptDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Because attachToRoot is false, this returns the inflated FrameLayout rather than parent;
        // bind relies on receiving the layout's own root.
        View root = inflater.inflate(R.layout.mail_dept_detail, parent, false);
        if (attachToParent) {
            // parent may be null only when attachToParent is false; here it is dereferenced.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MailDeptDetailBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.mail_dept_leader_ly;
            LinearLayout mailDeptLeaderLy = rootView.findViewById(id);
            if (mailDeptLeaderLy == null) {
                break missingId;
            }

            id = R.id.mail_dept_leader_tv;
            TextView mailDeptLeaderTv = rootView.findViewById(id);
            if (mailDeptLeaderTv == null) {
                break missingId;
            }

            id = R.id.mail_dept_name_tv;
            TextView mailDeptNameTv = rootView.findViewById(id);
            if (mailDeptNameTv == null) {
                break missingId;
            }

            // The two phoneNumber ids mix cases, and the lookup uses them exactly as declared in
            // R.
            id = R.id.mail_dept_phoneNumber_ly;
            LinearLayout mailDeptPhoneNumberLy = rootView.findViewById(id);
            if (mailDeptPhoneNumberLy == null) {
                break missingId;
            }

            id = R.id.mail_dept_phoneNumber_tv;
            TextView mailDeptPhoneNumberTv = rootView.findViewById(id);
            if (mailDeptPhoneNumberTv == null) {
                break missingId;
            }

            // progress_bar is resolved like any other child, so the layout must contain a
            // ProgressBar with this id or binding fails.
            id = R.id.progress_bar;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.sex_layout;
            LinearLayout sexLayout = rootView.findViewById(id);
            if (sexLayout == null) {
                break missingId;
            }

            return new MailDeptDetailBinding((FrameLayout) rootView, mailDeptLeaderLy,
                    mailDeptLeaderTv, mailDeptNameTv, mailDeptPhoneNumberLy, mailDeptPhoneNumberTv,
                    progressBar, sexLayout);
        }
        // Example message: "Missing required view with ID: com.calnoro.app:id/sex_layout" when only
        // sex_layout is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
