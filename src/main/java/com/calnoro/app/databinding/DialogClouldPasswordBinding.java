/*
 * Binds the password dialog layout, rooted in a LinearLayout, to an object holding five child
 * views: an inner LinearLayout, two TextViews, a password EditText and a CheckBox. inflate creates
 * the view tree detached, optionally adds it to a parent and passes it to bind. bind resolves the
 * IDs in order and either returns a binding or throws, naming the first missing ID.
 */
package com.calnoro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calnoro.app.R;

/**
 * dialog_clould_password 布局的视图绑定
 */
public final class DialogClouldPasswordBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout layout;

    @NonNull
    public final TextView noTv;

    @NonNull
    public final EditText password;

    @NonNull
    public final CheckBox passwordEye;

    @NonNull
    public final TextView yesTv;

    /**
     * Private, so instances come only from bind after every view has been checked for null, which
     * is what backs the NonNull annotations on the public fields.
     */
    private DialogClouldPasswordBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout layout, @NonNull TextView noTv, @NonNull EditText password,
            @NonNull CheckBox passwordEye, @NonNull TextView yesTv) {
        this.rootView = rootView;
        this.layout = layout;
        this.noTv = noTv;
        this.password = password;
        this.passwordEye = passwordEye;
        this.yesTv = yesTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogClouldPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogClouldPasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params; attaching happens below through addView, so bind
        // receives the dialog root itself rather than the parent.
        View root = inflater.inflate(R.layout.dialog_clould_password, parent, false);
        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogClouldPasswordBinding bind(@NonNull View rootView) {
        // 任一必需视图缺失时跳出，并按其 ID 抛出异常
        int id;
        missingId: {
            // Lookups run in the order layout, no_tv, password, password_eye, yes_tv, so a tree
            // missing both password and yes_tv reports password, and yes_tv is not checked.
            id = R.id.layout;
            // If a view with this ID has a different type, the assignment throws ClassCastException
            // here instead of the missing-view error.
            LinearLayout layout = rootView.findViewById(id);
            if (layout == null) {
                break missingId;
            }

            id = R.id.no_tv;
            TextView noTv = rootView.findViewById(id);
            if (noTv == null) {
                break missingId;
            }

            id = R.id.password;
            EditText password = rootView.findViewById(id);
            if (password == null) {
                break missingId;
            }

            id = R.id.password_eye;
            CheckBox passwordEye = rootView.findViewById(id);
            if (passwordEye == null) {
                break missingId;
            }

            id = R.id.yes_tv;
            TextView yesTv = rootView.findViewById(id);
            if (yesTv == null) {
                break missingId;
            }

            // Casting to LinearLayout throws ClassCastException when bind is given a root of
            // another view type.
            return new DialogClouldPasswordBinding((LinearLayout) rootView, layout, noTv, password,
                    passwordEye, yesTv);
        }
        // Reached only through a break, with id still holding the ID that was not found;
        // getResourceName gives its package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
