/*
 * Wraps the inflated rename dialog layout, whose root is a CardView, in an object that holds
 * direct references to seven of its child views. Both inflate overloads build the view tree
 * without attaching it and then pass the root to bind, so every instance is created by bind. bind
 * looks up each required ID under the root in a fixed order. It either builds the object through
 * the private constructor or throws, naming the first ID it could not find. All fields are final,
 * so the references never change for the life of the binding.
 */
package com.calnoro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.calnoro.app.R;

/**
 * dialog_cloud_rename 布局的视图绑定
 */
public final class DialogCloudRenameBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
     * CardView so callers need no cast.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final FrameLayout flDialogNo;

    @NonNull
    public final FrameLayout flDialogYes;

    @NonNull
    public final TextView tvDialogNo;

    /**
     * Typed as EditText, unlike the other tv-prefixed fields, which are TextView, so this is the
     * one editable view in the binding.
     */
    @NonNull
    public final EditText tvDialogRename;

    @NonNull
    public final TextView tvDialogTitle;

    @NonNull
    public final TextView tvDialogYes;

    @NonNull
    public final View viewLine;

    private DialogCloudRenameBinding(@NonNull CardView rootView, @NonNull FrameLayout flDialogNo,
            @NonNull FrameLayout flDialogYes, @NonNull TextView tvDialogNo,
            @NonNull EditText tvDialogRename, @NonNull TextView tvDialogTitle,
            @NonNull TextView tvDialogYes, @NonNull View viewLine) {
        this.rootView = rootView;
        this.flDialogNo = flDialogNo;
        this.flDialogYes = flDialogYes;
        this.tvDialogNo = tvDialogNo;
        this.tvDialogRename = tvDialogRename;
        this.tvDialogTitle = tvDialogTitle;
        this.tvDialogYes = tvDialogYes;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCloudRenameBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and false, so the root gets no layout params from a parent and stays
        // detached until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCloudRenameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToParent false, so inflate returns the layout root rather
        // than the parent; a given parent only supplies layout params. With attachToParent true
        // and a null parent, the addView call below throws NullPointerException.
        View root = inflater.inflate(R.layout.dialog_cloud_rename, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCloudRenameBinding bind(@NonNull View rootView) {
        // 任一必需视图缺失时跳出，并按其 ID 抛出异常
        int id;
        missingId: {
            // id is reassigned before each lookup, so it holds the unresolved ID when a break
            // leaves the block. For example, if fl_dialog_no resolves but fl_dialog_yes does not,
            // the message ends in id/fl_dialog_yes and the later IDs are never looked up.
            id = R.id.fl_dialog_no;
            FrameLayout flDialogNo = rootView.findViewById(id);
            if (flDialogNo == null) {
                break missingId;
            }

            id = R.id.fl_dialog_yes;
            FrameLayout flDialogYes = rootView.findViewById(id);
            if (flDialogYes == null) {
                break missingId;
            }

            id = R.id.tv_dialog_no;
            TextView tvDialogNo = rootView.findViewById(id);
            if (tvDialogNo == null) {
                break missingId;
            }

            id = R.id.tv_dialog_rename;
            EditText tvDialogRename = rootView.findViewById(id);
            if (tvDialogRename == null) {
                break missingId;
            }

            id = R.id.tv_dialog_title;
            TextView tvDialogTitle = rootView.findViewById(id);
            if (tvDialogTitle == null) {
                break missingId;
            }

            id = R.id.tv_dialog_yes;
            TextView tvDialogYes = rootView.findViewById(id);
            if (tvDialogYes == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = rootView.findViewById(id);
            if (viewLine == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeed; the cast throws ClassCastException if
            // the view passed to bind is not a CardView.
            return new DialogCloudRenameBinding((CardView) rootView, flDialogNo, flDialogYes,
                    tvDialogNo, tvDialogRename, tvDialogTitle, tvDialogYes, viewLine);
        }
        // Runs only after a break; getResourceName turns the numeric ID into its
        // package:type/entry name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
