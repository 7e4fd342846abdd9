// Stand-in for Xiaomi MiPush (vendor SDK, not served): no push service here, so nothing registers and there is no reg id.
package com.xiaomi.mipush.sdk;

import android.content.Context;

public class MiPushClient {

    public static void enablePush(Context context) {
    }

    public static void disablePush(Context context) {
    }

    public static String getRegId(Context context) {
        return null;
    }
}
