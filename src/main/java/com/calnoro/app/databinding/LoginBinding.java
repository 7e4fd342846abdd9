/*
 * Binds the login layout, whose root is a FrameLayout, to seventeen typed fields: three
 * HttpEditText inputs, two check boxes, a button, two images, and several text views and
 * LinearLayout containers. Callers either inflate the layout through one of the two inflate
 * overloads or pass an already inflated root to bind, and both routes share the same lookup. bind
 * resolves each id in a fixed order and stops at the first absent view. A binding therefore exists
 * only when all seventeen views were found.
 */
package com.calnoro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calnoro.app.R;
import com.calnoro.app.view.HttpEditText;

public final class LoginBinding implements ViewBinding {
    /**
     * This is the view getRoot returns. bind casts the supplied root to FrameLayout, so the login
     * layout's top element must be one.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * HttpEditText is a project view type; the account, ip and password fields all use it.
     */
    @NonNull
    public final HttpEditText account;

    @NonNull
    public final LinearLayout allLayout;

    @NonNull
    public final TextView appNameTv;

    @NonNull
    public final TextView httpType;

    @NonNull
    public final HttpEditText ip;

    @NonNull
    public final CheckBox ipDropDown;

    @NonNull
    public final LinearLayout ipDropDownLayout;

    @NonNull
    public final LinearLayout ipLayout;

    @NonNull
    public final Button login;

    @NonNull
    public final ImageView loginImg;

    @NonNull
    public final ImageView loginLogoView;

    @NonNull
    public final HttpEditText password;

    @NonNull
    public final CheckBox passwordEye;

    @NonNull
    public final TextView tipsTv;

    @NonNull
    public final LinearLayout vpnLyout;

    @NonNull
    public final TextView vpnTv;

    @NonNull
    public final LinearLayout windowWidthLayout;

    /**
     * The constructor is private so instances come only from bind, after every view has been
     * checked as non-null.
     */
    private LoginBinding(@NonNull FrameLayout rootView, @NonNull HttpEditText account,
            @NonNull LinearLayout allLayout, @NonNull TextView appNameTv,
            @NonNull TextView httpType, @NonNull HttpEditText ip, @NonNull CheckBox ipDropDown,
            @NonNull LinearLayout ipDropDownLayout, @NonNull LinearLayout ipLayout,
            @NonNull Button login, @NonNull ImageView loginImg, @NonNull ImageView loginLogoView,
            @NonNull HttpEditText password, @NonNull CheckBox passwordEye,
            @NonNull TextView tipsTv, @NonNull LinearLayout vpnLyout, @NonNull TextView vpnTv,
            @NonNull LinearLayout windowWidthLayout) {
        this.rootView = rootView;
        this.account = account;
        this.allLayout = allLayout;
        this.appNameTv = appNameTv;
        this.httpType = httpType;
        this.ip = ip;
        this.ipDropDown = ipDropDown;
        this.ipDropDownLayout = ipDropDownLayout;
        this.ipLayout = ipLayout;
        this.login = login;
        this.loginImg = loginImg;
        this.loginLogoView = loginLogoView;
        this.password = password;
        this.passwordEye = passwordEye;
        this.tipsTv = tipsTv;
        this.vpnLyout = vpnLyout;
        this.vpnTv = vpnTv;
        this.windowWidthLayout = windowWidthLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the same FrameLayout on every call; it is the view a caller attaches to the
        // screen.
        return rootView;
    }

    /**
     * The one-argument form inflates with no parent and does not attach, so the root's layout
     * attributes get no parent to build layout params from; the caller adds it to a container
     * later.
     */
    @NonNull
    public static LoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is handled below instead of by the inflater because an attaching inflate
        // returns parent rather than the inflated root. bind would then search from the wrong
        // view.
        View root = inflater.inflate(R.layout.login, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true; otherwise addView throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoginBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.account;
            // The order of these checks decides which id is reported: if both account and password
            // are absent, the message names account because it is checked first.
            HttpEditText account = rootView.findViewById(id);
            if (account == null) {
                break missingId;
            }

            id = R.id.all_layout;
            LinearLayout allLayout = rootView.findViewById(id);
            if (allLayout == null) {
                break missingId;
            }

            // The ids mix snake_case and camelCase names such as appNameTv and loginLogoView, and
            // the lookup uses each exactly as declared in R.
            id = R.id.appNameTv;
            TextView appNameTv = rootView.findViewById(id);
            if (appNameTv == null) {
                break missingId;
            }

            id = R.id.http_type;
            TextView httpType = rootView.findViewById(id);
            if (httpType == null) {
                break missingId;
            }

            id = R.id.ip;
            HttpEditText ip = rootView.findViewById(id);
            if (ip == null) {
                break missingId;
            }

            id = R.id.ip_drop_down;
            CheckBox ipDropDown = rootView.findViewById(id);
            if (ipDropDown == null) {
                break missingId;
            }

            id = R.id.ip_drop_down_layout;
            LinearLayout ipDropDownLayout = rootView.findViewById(id);
            if (ipDropDownLayout == null) {
                break missingId;
            }

            id = R.id.ip_layout;
            LinearLayout ipLayout = rootView.findViewById(id);
            if (ipLayout == null) {
                break missingId;
            }

            id = R.id.login;
            Button login = rootView.findViewById(id);
            if (login == null) {
                break missingId;
            }

            id = R.id.login_img;
            ImageView loginImg = rootView.findViewById(id);
            if (loginImg == null) {
                break missingId;
            }

            id = R.id.loginLogoView;
            ImageView loginLogoView = rootView.findViewById(id);
            if (loginLogoView == null) {
                break missingId;
            }

            id = R.id.password;
            HttpEditText password = rootView.findViewById(id);
            if (password == null) {
                break missingId;
            }

            id = R.id.password_eye;
            CheckBox passwordEye = rootView.findViewById(id);
            if (passwordEye == null) {
                break missingId;
            }

            id = R.id.tips_tv;
            TextView tipsTv = rootView.findViewById(id);
            if (tipsTv == null) {
                break missingId;
            }

            id = R.id.vpn_lyout;
            LinearLayout vpnLyout = rootView.findViewById(id);
            if (vpnLyout == null) {
                break missingId;
            }

            id = R.id.vpn_tv;
            TextView vpnTv = rootView.findViewById(id);
            if (vpnTv == null) {
                break missingId;
            }

            id = R.id.window_width_layout;
            LinearLayout windowWidthLayout = rootView.findViewById(id);
            if (windowWidthLayout == null) {
                break missingId;
            }

            // The cast assumes rootView is a FrameLayout. Any other root type raises a
            // ClassCastException here, even after every child lookup has succeeded.
            return new LoginBinding((FrameLayout) rootView, account, allLayout, appNameTv, httpType,
                    ip, ipDropDown, ipDropDownLayout, ipLayout, login, loginImg, loginLogoView,
                    password, passwordEye, tipsTv, vpnLyout, vpnTv, windowWidthLayout);
        }
        // getResourceName gives the full "package:type/entry" form, so a missing account field
        // yields "Missing required view with ID: com.calnoro.app:id/account".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
