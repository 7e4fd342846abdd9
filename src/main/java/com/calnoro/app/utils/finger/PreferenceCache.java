package com.calnoro.app.utils.finger;

import android.content.Context;
import android.content.SharedPreferences;

import com.calnoro.app.utils.UITools;

/**
 * The unlock switches of the settings screen (gesture password, fingerprint and face, all off at
 * first) and the saved gesture pattern.
 */
public class PreferenceCache {

    private static final String NAME = "finger";
    private static final String GESTURE = "gesture_flag";
    private static final String FINGER = "finger_flag";
    private static final String BIOMETRICS = "biometrics_flag";
    private static final String GESTURE_PSW = "gesture_psw";

    private static SharedPreferences prefs() {
        return UITools.getContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static boolean getGestureFlag() {
        return prefs().getBoolean(GESTURE, false);
    }

    /** Set by the gesture password screens when a pattern is saved or removed. */
    public static void putGestureFlag(boolean flag) {
        prefs().edit().putBoolean(GESTURE, flag).apply();
    }

    /** The saved gesture pattern, "" when none is set. */
    public static String getGesturePsw() {
        return prefs().getString(GESTURE_PSW, "");
    }

    public static void putGesturePsw(String psw) {
        prefs().edit().putString(GESTURE_PSW, psw).apply();
    }

    public static boolean getFingerFlg() {
        return prefs().getBoolean(FINGER, false);
    }

    public static void putFingerFlg(boolean flag) {
        prefs().edit().putBoolean(FINGER, flag).apply();
    }

    public static boolean getBiometricsFlg() {
        return prefs().getBoolean(BIOMETRICS, false);
    }

    public static void putBiometricsFlg(boolean flag) {
        prefs().edit().putBoolean(BIOMETRICS, flag).apply();
    }
}
