// Stand-in for com.acmenxd.logger (not served by any registry): debug log through android.util.Log.
package com.acmenxd.logger;

import android.util.Log;

public final class Logger {

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
