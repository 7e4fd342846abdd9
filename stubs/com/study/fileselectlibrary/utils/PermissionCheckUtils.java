// Stand-in for fileselectlibrary (com.study, not served by any registry): tells the app when the picker cannot read storage.
package com.study.fileselectlibrary.utils;

public class PermissionCheckUtils {

    public interface OnWantToOpenPermissionListener {
        void onWantToOpenPermission();
    }

    private static OnWantToOpenPermissionListener listener;

    public static void setOnOnWantToOpenPermissionListener(OnWantToOpenPermissionListener onWantToOpenPermissionListener) {
        listener = onWantToOpenPermissionListener;
    }

    /** Called by the picker when storage cannot be listed; the app then asks the user to grant access. */
    public static void wantToOpenPermission() {
        if (listener != null) {
            listener.onWantToOpenPermission();
        }
    }
}
