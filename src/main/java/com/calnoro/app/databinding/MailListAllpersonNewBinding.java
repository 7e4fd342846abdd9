/*
 * Binds a FrameLayout-rooted screen holding a ClearEditText filter field, a RecyclerView, an
 * ImageView, a ProgressBar and a WaveSideBar. Its field set and ids match
 * MailListAllpersonBinding; only the layout resource differs. inflate goes through bind, which
 * verifies each id in order and throws a NullPointerException naming the first one missing.
 */
package com.calnoro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calnoro.app.R;
import com.calnoro.app.utils.Indexes.ClearEditText;
import com.calnoro.app.utils.Indexes.WaveSideBar;

public final class MailListAllpersonNewBinding implements ViewBinding {
    /**
     * This root is exposed by getRoot and must be a FrameLayout for bind's cast to succeed.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ClearEditText filterEdit;

    @NonNull
    public final RecyclerView mailListDeptLv;

    @NonNull
    public final ImageView noData;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final WaveSideBar sideBar;

    /**
     * The constructor is private; only bind constructs instances, passing views already confirmed
     * non-null.
     */
    private MailListAllpersonNewBinding(@NonNull FrameLayout rootView,
            @NonNull ClearEditText filterEdit, @NonNull RecyclerView mailListDeptLv,
            @NonNull ImageView noData, @NonNull ProgressBar progressBar,
            @NonNull WaveSideBar sideBar) {
        this.rootView = rootView;
        this.filterEdit = filterEdit;
        this.mailListDeptLv = mailListDeptLv;
        this.noData = noData;
        this.progressBar = progressBar;
        this.sideBar = sideBar;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * No parent and no attachment; the caller places the root later.
     */
    @NonNull
    public static MailListAllpersonNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MailListAllpersonNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the return value as the inflated root. With true, the inflater
        // would return parent and bind would search from parent instead.
        View root = inflater.inflate(R.layout.mail_list_allperson_new, parent, false);
        if (attachToParent) {
            // parent must be non-null here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MailListAllpersonNewBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // These are the same R.id constants that MailListAllpersonBinding uses, so both
            // bindings resolve against layouts that share these ids.
            id = R.id.filter_edit;
            ClearEditText filterEdit = rootView.findViewById(id);
            if (filterEdit == null) {
                break missingId;
            }

            id = R.id.mail_list_dept_lv;
            RecyclerView mailListDeptLv = rootView.findViewById(id);
            if (mailListDeptLv == null) {
                break missingId;
            }

            id = R.id.no_data;
            ImageView noData = rootView.findViewById(id);
            if (noData == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            // This is the last lookup, so a missing sideBar is reported only when the other four
            // views resolved.
            id = R.id.sideBar;
            WaveSideBar sideBar = rootView.findViewById(id);
            if (sideBar == null) {
                break missingId;
            }

            // A root that is not a FrameLayout throws a ClassCastException here.
            return new MailListAllpersonNewBinding((FrameLayout) rootView, filterEdit,
                    mailListDeptLv, noData, progressBar, sideBar);
        }
        // Example message: "Missing required view with ID: com.calnoro.app:id/no_data" when only
        // no_data is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
