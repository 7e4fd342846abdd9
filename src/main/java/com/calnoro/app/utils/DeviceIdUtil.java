package com.calnoro.app.utils;

import android.content.Context;
import android.provider.Settings;

public class DeviceIdUtil {

    /** The device's ANDROID_ID, which the server binds the account to. */
    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
