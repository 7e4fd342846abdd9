// Stand-in for XXPermissions (not served by any registry): invisible fragment that asks the system and collects the answer.
package com.hjq.permissions;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for the denied permissions on the first resume only. Below Android 11, all-files access is
 * asked as the two storage permissions; from Android 11 it goes to the settings page. Both results
 * share REQUEST_CODE and end in finishRequest, which rechecks every permission, removes the
 * fragment and reports through the interceptor.
 */
public final class PermissionFragment extends Fragment {

    private static final int REQUEST_CODE = 0x3F1;

    private List<String> allPermissions;
    private List<String> deniedPermissions;
    private IPermissionInterceptor interceptor;
    private OnPermissionCallback callback;
    private boolean asked;

    static void launch(Activity activity, List<String> allPermissions, List<String> deniedPermissions,
                       IPermissionInterceptor interceptor, OnPermissionCallback callback) {
        PermissionFragment fragment = new PermissionFragment();
        fragment.allPermissions = allPermissions;
        fragment.deniedPermissions = deniedPermissions;
        fragment.interceptor = interceptor;
        fragment.callback = callback;
        activity.getFragmentManager().beginTransaction().add(fragment, null).commitAllowingStateLoss();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (asked) {
            return;
        }
        asked = true;
        if (callback == null) {
            // Recreated by the system after the request was lost: nobody waits for an answer.
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            return;
        }
        List<String> dialog = new ArrayList<String>();
        for (String p : deniedPermissions) {
            if (!Permission.MANAGE_EXTERNAL_STORAGE.equals(p)) {
                dialog.add(p);
            } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                dialog.add("android.permission.READ_EXTERNAL_STORAGE");
                dialog.add(Permission.WRITE_EXTERNAL_STORAGE);
            }
        }
        if (dialog.isEmpty()) {
            requestAllFilesAccessOrFinish();
        } else {
            requestPermissions(dialog.toArray(new String[0]), REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == REQUEST_CODE) {
            requestAllFilesAccessOrFinish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE) {
            finishRequest();
        }
    }

    private void requestAllFilesAccessOrFinish() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                && deniedPermissions.contains(Permission.MANAGE_EXTERNAL_STORAGE)
                && !XXPermissions.isGranted(getActivity(), Permission.MANAGE_EXTERNAL_STORAGE)) {
            startActivityForResult(new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                    Uri.parse("package:" + getActivity().getPackageName())), REQUEST_CODE);
        } else {
            finishRequest();
        }
    }

    private void finishRequest() {
        Activity activity = getActivity();
        List<String> granted = new ArrayList<String>();
        List<String> denied = new ArrayList<String>();
        boolean never = false;
        for (String p : allPermissions) {
            if (XXPermissions.isGranted(activity, p)) {
                granted.add(p);
            } else {
                denied.add(p);
                // never is set only for a denied dialog permission whose rationale would not be
                // shown; all-files access never sets it.
                never |= !Permission.MANAGE_EXTERNAL_STORAGE.equals(p)
                        && !ActivityCompat.shouldShowRequestPermissionRationale(activity, p);
            }
        }
        getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        if (!granted.isEmpty()) {
            interceptor.grantedPermissionRequest(activity, allPermissions, granted, denied.isEmpty(), callback);
        }
        if (!denied.isEmpty()) {
            interceptor.deniedPermissionRequest(activity, allPermissions, denied, never, callback);
        }
    }
}
