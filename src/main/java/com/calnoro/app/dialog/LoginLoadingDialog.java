/*
 * Builds a loading dialog from the dialog_loading layout, with an optional message line. Builder
 * collects the message, its visibility and the cancel flags through chained setters. create()
 * inflates the layout, sets padding and text, and applies the flags to a new dialog using the
 * Dialog_LoadingLogin style. Each create() call returns a new dialog instance.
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

public class LoginLoadingDialog extends Dialog {

    public LoginLoadingDialog(Context context) {
        super(context);
    }

    public LoginLoadingDialog(Context context, int theme) {
        super(context, theme);
    }


    /**
     * Each setter returns the builder so calls can be chained, and nothing is applied until
     * create().
     */
    public static class Builder {
        private Context context;
        /**
         * 提示语
         */
        private String message;

        /**
         * 是否显示提示语
         **/
        private boolean isShowMessage = true;

        /**
         * 是否可以取消
         */
        private boolean isCancelable = false;
        /**
         * Whether a touch outside the dialog cancels it. Together with isCancelable defaulting to
         * false, a dialog built with the defaults cannot be closed by back or by an outside touch,
         * only from code.
         */
        private boolean isCancelOutside = false;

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

        public Builder setCancelable(boolean isCancelable) {
            this.isCancelable = isCancelable;
            return this;
        }

        public Builder setCancelOutside(boolean isCancelOutside) {
            this.isCancelOutside = isCancelOutside;
            return this;
        }

        public LoginLoadingDialog create() {
            View v = LayoutInflater.from(context).inflate(R.layout.dialog_loading, null);

            LoginLoadingDialog progressDialog = new LoginLoadingDialog(context, R.style.Dialog_LoadingLogin);
            LinearLayout layout = v.findViewById(R.id.layout_ly);
            TextView tipView = v.findViewById(R.id.tipTextView);

            // With a message, top and bottom padding drop to 15dp, against 30dp on the other
            // sides, to leave room for the text. Without one, the text view is set to GONE and the
            // layout gets 30dp on every side.
            if (isShowMessage) {

                layout.setPadding(ScreenUtil.dp2px(context, 30), ScreenUtil.dp2px(context, 15), ScreenUtil.dp2px(context, 30), ScreenUtil.dp2px(context, 15));
                // A null message leaves the text view visible but empty.
                tipView.setText(message);
            } else {
                layout.setPadding(ScreenUtil.dp2px(context, 30), ScreenUtil.dp2px(context, 30), ScreenUtil.dp2px(context, 30), ScreenUtil.dp2px(context, 30));
                tipView.setVisibility(View.GONE);
            }

            // The cancel flags are applied to the dialog itself, so they take effect for every
            // later show of this instance.
            progressDialog.setContentView(v);
            progressDialog.setCancelable(isCancelable);
            progressDialog.setCanceledOnTouchOutside(isCancelOutside);
            return progressDialog;
        }
    }
}
