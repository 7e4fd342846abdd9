// Stand-in for XXPermissions (not served by any registry): hooks between a request's outcome and its callback.
package com.hjq.permissions;

import android.app.Activity;

import java.util.List;

public interface IPermissionInterceptor {

    default void grantedPermissionRequest(Activity activity, List<String> allPermissions,
                                          List<String> grantedPermissions, boolean all,
                                          OnPermissionCallback callback) {
        callback.onGranted(grantedPermissions, all);
    }

    default void deniedPermissionRequest(Activity activity, List<String> allPermissions,
                                         List<String> deniedPermissions, boolean never,
                                         OnPermissionCallback callback) {
        callback.onDenied(deniedPermissions, never);
    }
}
