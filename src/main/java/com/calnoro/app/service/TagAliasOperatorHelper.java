package com.calnoro.app.service;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

/**
 * Push alias of devices without a vendor push service: set to the generated tsimei at login,
 * deleted at logout. No push SDK is in this build, so the helper only records the current alias
 * in the app's preferences ("pushAlias" / "alias").
 */
public class TagAliasOperatorHelper {
    private static final String TAG = "TagAliasOperatorHelper";
    public static int sequence = 1;
    private static TagAliasOperatorHelper instance;

    public static TagAliasOperatorHelper getInstance() {
        if (instance == null) {
            instance = new TagAliasOperatorHelper();
        }
        return instance;
    }

    /**
     * action 2 sets the alias, 3 deletes it; other actions and tag actions change nothing.
     */
    public void handleAction(Context context, int sequence, TagAliasBean tagAliasBean) {
        if (!tagAliasBean.isAliasAction) {
            return;
        }
        SharedPreferences preferences = context.getSharedPreferences("pushAlias", Context.MODE_PRIVATE);
        if (tagAliasBean.action == 2) {
            preferences.edit().putString("alias", tagAliasBean.alias).apply();
        } else if (tagAliasBean.action == 3) {
            preferences.edit().remove("alias").apply();
        }
        Log.d(TAG, "sequence " + sequence + ", action " + tagAliasBean.action + ", alias " + tagAliasBean.alias);
    }

    public static class TagAliasBean {
        public int action;
        public String alias;
        public boolean isAliasAction;
    }
}
