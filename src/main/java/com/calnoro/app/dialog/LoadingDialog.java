/*
 * Builds a loading dialog in two stages. A Builder collects the message, whether to show it and
 * whether back may cancel. create() then inflates dialog_loading, fits the padding and tip text to
 * those choices, and wraps the view in a LoadingDialog styled with loading_dialog. Setters return
 * the Builder, so calls chain before create(). Each create() call inflates a fresh view and a new
 * dialog, so changing the Builder later leaves dialogs already made untouched.
 */
package com.calnoro.app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calnoro.app.R;
import com.calnoro.app.utils.ScreenUtil;

/**
 * The progress dialog shown while a request runs, built by Builder from R.layout.dialog_loading.
 */
public class LoadingDialog extends Dialog {

    /**
     * The theme goes straight to Dialog; create() always passes R.style.loading_dialog.
     */
    public LoadingDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * By default the message is shown and the dialog cannot be cancelled.
     */
    public static class Builder {
        private Context context;
        private String message;
        private boolean isShowMessage = true;
        private boolean isCancelable = false;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setShowMessage(boolean isShowMessage) {
            this.isShowMessage = isShowMessage;
            return this;
        }

        /**
         * Back cancels the dialog when true; a touch outside never does.
         */
        public Builder setCancelable(boolean isCancelable) {
            this.isCancelable = isCancelable;
            return this;
        }

        public LoadingDialog create() {
            // With a null parent, the layout_ attributes on the XML root are not applied when
            // inflating.
            View v = LayoutInflater.from(context).inflate(R.layout.dialog_loading, null);
            LoadingDialog loadingDialog = new LoadingDialog(context, R.style.loading_dialog);
            LinearLayout layout = v.findViewById(R.id.layout_ly);
            TextView tipView = v.findViewById(R.id.tipTextView);
            if (isShowMessage) {
                // With the tip visible, the values passed are 30 on the sides and 15 at top and
                // bottom; the hidden case below passes 30 on all four sides.
                layout.setPadding(ScreenUtil.dp2px(context, 30), ScreenUtil.dp2px(context, 15), ScreenUtil.dp2px(context, 30), ScreenUtil.dp2px(context, 15));
                tipView.setText(message);
            } else {
                layout.setPadding(ScreenUtil.dp2px(context, 30), ScreenUtil.dp2px(context, 30), ScreenUtil.dp2px(context, 30), ScreenUtil.dp2px(context, 30));
                // GONE removes the tip from layout entirely, so it takes no space inside the
                // padded box.
                tipView.setVisibility(View.GONE);
            }
            loadingDialog.setContentView(v);
            loadingDialog.setCancelable(isCancelable);
            loadingDialog.setCanceledOnTouchOutside(false);
            return loadingDialog;
        }
    }
}
