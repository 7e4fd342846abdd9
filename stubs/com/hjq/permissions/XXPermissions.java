// Stand-in for XXPermissions (not served by any registry): runtime permission requests over the Android API.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * When every permission is already granted the callback runs at once; otherwise the missing ones
 * are asked for (dialog, or the settings page for all-files access) and the outcome is reported
 * through the interceptor: onGranted for the granted part, onDenied for the rest.
 */
public final class XXPermissions {

    private final Activity activity;
    private final List<String> permissions = new ArrayList<String>();
    private IPermissionInterceptor interceptor;

    private XXPermissions(Activity activity) {
        this.activity = activity;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions((Activity) context);
    }

    public static XXPermissions with(Fragment fragment) {
        return new XXPermissions(fragment.requireActivity());
    }

    public XXPermissions permission(String... permissions) {
        this.permissions.addAll(Arrays.asList(permissions));
        return this;
    }

    public XXPermissions interceptor(IPermissionInterceptor interceptor) {
        this.interceptor = interceptor;
        return this;
    }

    public void request(OnPermissionCallback callback) {
        IPermissionInterceptor hooks = interceptor != null ? interceptor : new IPermissionInterceptor() {
        };
        List<String> denied = new ArrayList<String>();
        for (String p : permissions) {
            if (!isGranted(activity, p)) {
                denied.add(p);
            }
        }
        if (denied.isEmpty()) {
            hooks.grantedPermissionRequest(activity, permissions, permissions, true, callback);
        } else {
            PermissionFragment.launch(activity, permissions, denied, hooks, callback);
        }
    }

    static boolean isGranted(Context context, String permission) {
        if (Permission.MANAGE_EXTERNAL_STORAGE.equals(permission)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                return Environment.isExternalStorageManager();
            }
            return isGranted(context, "android.permission.READ_EXTERNAL_STORAGE")
                    && isGranted(context, Permission.WRITE_EXTERNAL_STORAGE);
        }
        // From Android 13 the system never grants it; scoped storage needs no permission to write.
        if (Permission.WRITE_EXTERNAL_STORAGE.equals(permission) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return true;
        }
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
