/*
 * Wraps a layout whose root is itself a ListView, so the binding needs no id lookup. bind casts
 * the supplied view and stores that same object both as the root and as lvAccountList.
 */
package com.calnoro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calnoro.app.R;

public final class LoginWindowAccountDropDownBinding implements ViewBinding {
    @NonNull
    private final ListView rootView;

    @NonNull
    public final ListView lvAccountList;

    private LoginWindowAccountDropDownBinding(@NonNull ListView rootView,
            @NonNull ListView lvAccountList) {
        this.rootView = rootView;
        this.lvAccountList = lvAccountList;
    }

    @Override
    @NonNull
    public ListView getRoot() {
        return rootView;
    }

    @NonNull
    public static LoginWindowAccountDropDownBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoginWindowAccountDropDownBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.login_window_account_drop_down, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoginWindowAccountDropDownBinding bind(@NonNull View rootView) {
        // This explicit check turns a null argument into a NullPointerException with the message
        // "rootView". Casting null succeeds silently, so without the check a null would reach the
        // constructor.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Casting a view that is not a ListView throws a ClassCastException; no children are
        // inspected.
        ListView lvAccountList = (ListView) rootView;

        return new LoginWindowAccountDropDownBinding((ListView) rootView, lvAccountList);
    }
}
