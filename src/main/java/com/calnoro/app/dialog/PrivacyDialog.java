package com.calnoro.app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

import com.calnoro.app.R;

/**
 * The privacy consent of the first launch (R.layout.dialog_privacy). The caller fills
 * tv_privacy_tips with the linked terms and handles btn_exit / btn_enter; only these two buttons
 * close it.
 */
public class PrivacyDialog extends Dialog {

    public PrivacyDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_privacy);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }
}
