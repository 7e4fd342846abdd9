// Stand-in for ToastUtils (com.hjq.toast, not served by any registry): short toasts through android.widget.Toast.
package com.hjq.toast;

import android.app.Application;
import android.widget.Toast;

public final class ToastUtils {

    private static Application application;

    public static void init(Application application) {
        ToastUtils.application = application;
    }

    public static void show(CharSequence text) {
        Toast.makeText(application, text, Toast.LENGTH_SHORT).show();
    }
}
