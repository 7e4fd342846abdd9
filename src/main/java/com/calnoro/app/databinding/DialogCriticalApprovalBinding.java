/*
 * Binds the critical-approval dialog layout, rooted in a LinearLayout, to an object with nine
 * child views: two EditTexts, six TextViews and an inner LinearLayout. The inflate overloads
 * produce a detached view tree, attach it only on request and pass it to bind. bind looks up all
 * nine IDs in a fixed order and either returns a binding or throws, naming the first absent ID.
 */
package com.calnoro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calnoro.app.R;

/**
 * dialog_critical_approval 布局的视图绑定
 */
public final class DialogCriticalApprovalBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * content is the editable view while contentTv is a plain TextView. The same split holds for
     * password and passwordTv, so in each pair the Tv suffix marks the view that is not an
     * EditText.
     */
    @NonNull
    public final EditText content;

    @NonNull
    public final TextView contentTv;

    @NonNull
    public final LinearLayout layout;

    /**
     * Unlike content and password, name is a TextView, so it cannot be read as an EditText without
     * a cast.
     */
    @NonNull
    public final TextView name;

    @NonNull
    public final TextView nameTv;

    @NonNull
    public final TextView no;

    @NonNull
    public final EditText password;

    @NonNull
    public final TextView passwordTv;

    @NonNull
    public final TextView yes;

    /**
     * Private, so every instance comes from bind with all nine references already checked for
     * null.
     */
    private DialogCriticalApprovalBinding(@NonNull LinearLayout rootView,
            @NonNull EditText content, @NonNull TextView contentTv, @NonNull LinearLayout layout,
            @NonNull TextView name, @NonNull TextView nameTv, @NonNull TextView no,
            @NonNull EditText password, @NonNull TextView passwordTv, @NonNull TextView yes) {
        this.rootView = rootView;
        this.content = content;
        this.contentTv = contentTv;
        this.layout = layout;
        this.name = name;
        this.nameTv = nameTv;
        this.no = no;
        this.password = password;
        this.passwordTv = passwordTv;
        this.yes = yes;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCriticalApprovalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCriticalApprovalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so the returned view is the dialog root; parent only lends layout
        // params. With attachToParent true and a null parent, addView throws NullPointerException.
        View root = inflater.inflate(R.layout.dialog_critical_approval, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCriticalApprovalBinding bind(@NonNull View rootView) {
        // 任一必需视图缺失时跳出，并按其 ID 抛出异常
        int id;
        missingId: {
            // The order is content, content_tv, layout, name, name_tv, no, password, password_tv,
            // yes. If content and content_tv resolve but layout does not, id is R.id.layout at the
            // break, so the message names layout and the lookups from name onward never run.
            id = R.id.content;
            EditText content = rootView.findViewById(id);
            if (content == null) {
                break missingId;
            }

            id = R.id.content_tv;
            TextView contentTv = rootView.findViewById(id);
            if (contentTv == null) {
                break missingId;
            }

            id = R.id.layout;
            LinearLayout layout = rootView.findViewById(id);
            if (layout == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = rootView.findViewById(id);
            if (name == null) {
                break missingId;
            }

            id = R.id.name_tv;
            TextView nameTv = rootView.findViewById(id);
            if (nameTv == null) {
                break missingId;
            }

            id = R.id.no;
            TextView no = rootView.findViewById(id);
            if (no == null) {
                break missingId;
            }

            id = R.id.password;
            // A view with this ID of another type fails the assignment with ClassCastException, not
            // the missing-view error.
            EditText password = rootView.findViewById(id);
            if (password == null) {
                break missingId;
            }

            id = R.id.password_tv;
            TextView passwordTv = rootView.findViewById(id);
            if (passwordTv == null) {
                break missingId;
            }

            id = R.id.yes;
            TextView yes = rootView.findViewById(id);
            if (yes == null) {
                break missingId;
            }

            // The cast requires the root passed to bind to be a LinearLayout and throws
            // ClassCastException otherwise.
            return new DialogCriticalApprovalBinding((LinearLayout) rootView, content, contentTv,
                    layout, name, nameTv, no, password, passwordTv, yes);
        }
        // Reached only after a break; the message carries the package:type/entry name that
        // getResourceName gives for the recorded ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
