/*
 * Each call opens the private preferences file by name and makes one change.
 */
package com.calnoro.app.utils;

import android.content.Context;

/**
 * String values in the app's "config" preferences file.
 */
public class SharedPrefUtil {

    private static final String NAME = "config";

    public static void putString(Context context, String key, String value) {
        // apply writes to disk in the background, so the call returns without waiting.
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    public static void removeString(Context context, String key) {
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().remove(key).apply();
    }
}
