/*
 * Builds a dialog in code: a centred spinner with a message line under it, styled by
 * R.style.MyDialog. Callers get one through passDialog and change its text with setMessage.
 */
package com.calnoro.app.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.calnoro.app.R;

/**
 * Progress dialog with a spinner and a message, shown while attachments upload.
 */
public class MyDialog extends Dialog {

    private final TextView messageTv;

    private MyDialog(Context context) {
        super(context, R.style.MyDialog);
        // 20dp of padding around the content, and half of that between the spinner and the text.
        int padding = ScreenUtil.dp2px(context, 20);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(padding, padding, padding, padding);
        layout.addView(new ProgressBar(context));
        messageTv = new TextView(context);
        messageTv.setPadding(0, padding / 2, 0, 0);
        layout.addView(messageTv);
        setContentView(layout);
        // The back key cannot close it, so the caller must dismiss it.
        setCancelable(false);
    }

    public static MyDialog passDialog(Context context) {
        return new MyDialog(context);
    }

    public void setMessage(String message) {
        messageTv.setText(message);
    }
}
