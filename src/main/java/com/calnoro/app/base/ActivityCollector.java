package com.calnoro.app.base;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Every open BaseActivity, in the order they were created. finishAll closes them all, which is how
 * the app leaves for the login screen (session invalid, logout) or quits.
 */
public class ActivityCollector {

    public static List<Activity> activities = new ArrayList<>();

    public static void addActivity(Activity activity) {
        activities.add(activity);
    }

    public static void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public static void finishAll() {
        // A copy, because a finishing activity removes itself from the list.
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }
}
