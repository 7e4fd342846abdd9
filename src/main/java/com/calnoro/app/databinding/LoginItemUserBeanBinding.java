/*
 * Binds a row layout whose LinearLayout root contains an image view and a text view. inflate
 * builds the row from its layout resource and hands it to bind. bind requires both ids to resolve
 * and otherwise throws a NullPointerException naming the missing one. bind can also be called
 * directly on a row that is already inflated.
 */
package com.calnoro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calnoro.app.R;

public final class LoginItemUserBeanBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivItemClearAccount;

    @NonNull
    public final TextView tvItemAccount;

    private LoginItemUserBeanBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivItemClearAccount, @NonNull TextView tvItemAccount) {
        this.rootView = rootView;
        this.ivItemClearAccount = ivItemClearAccount;
        this.tvItemAccount = tvItemAccount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoginItemUserBeanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoginItemUserBeanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and adding afterward keeps root as the inflated
        // LinearLayout, which bind needs; if the inflater attached the row, it would return parent
        // instead.
        View root = inflater.inflate(R.layout.login_item_user_bean, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoginItemUserBeanBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // This is checked before the text view, so if both are missing the message names
            // iv_item_clear_account.
            id = R.id.iv_item_clear_account;
            ImageView ivItemClearAccount = rootView.findViewById(id);
            if (ivItemClearAccount == null) {
                break missingId;
            }

            id = R.id.tv_item_account;
            TextView tvItemAccount = rootView.findViewById(id);
            if (tvItemAccount == null) {
                break missingId;
            }

            // The cast throws a ClassCastException if the row root is not a LinearLayout.
            return new LoginItemUserBeanBinding((LinearLayout) rootView, ivItemClearAccount,
                    tvItemAccount);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
