/*
 * Binds a list screen layout with a FrameLayout root to five views: a ClearEditText filter field,
 * a RecyclerView, an ImageView, a ProgressBar and a WaveSideBar. The filter field and side bar
 * types come from the project's Indexes package. Instances come from inflate or bind, and both
 * paths funnel into bind. bind checks the five ids in order and throws a NullPointerException
 * naming the first one absent.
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

public final class MailListAllpersonBinding implements ViewBinding {
    /**
     * getRoot returns this FrameLayout, and bind's cast requires the layout's top element to be
     * one.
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

    private MailListAllpersonBinding(@NonNull FrameLayout rootView,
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
     * Shorthand for inflate(inflater, null, false): there is no parent and nothing is attached.
     */
    @NonNull
    public static MailListAllpersonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MailListAllpersonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets its layout params apply, while the call
        // still returns the inflated root rather than parent.
        View root = inflater.inflate(R.layout.mail_list_allperson, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MailListAllpersonBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.filter_edit;
            ClearEditText filterEdit = rootView.findViewById(id);
            if (filterEdit == null) {
                break missingId;
            }

            id = R.id.mail_list_dept_lv;
            // The RecyclerView is only looked up; this class sets no adapter or layout manager on
            // it, so a caller must configure it before it shows items.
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

            // sideBar is the last id checked, so its absence is reported only when the four
            // earlier views all resolved.
            id = R.id.sideBar;
            WaveSideBar sideBar = rootView.findViewById(id);
            if (sideBar == null) {
                break missingId;
            }

            // Throws a ClassCastException here if the root is not a FrameLayout.
            return new MailListAllpersonBinding((FrameLayout) rootView, filterEdit, mailListDeptLv,
                    noData, progressBar, sideBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
