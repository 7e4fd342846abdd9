package com.calnoro.app.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

/**
 * App-level helpers: window set-up and version name.
 */
public class AppUtil {

    /**
     * Transparent status bar with the content drawn under it. The callers pad their title by the
     * status bar height themselves.
     */
    public static void SetWimdow(Activity activity) {
        ConfigStatu.setStatusBarFullTransparent(activity);
    }

    /** versionName from the manifest, or "" if the package cannot be read. */
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }
}
