/*
 * Measures and empties the app cache. Both public methods work on the internal cache folder and,
 * when external storage is mounted, on the external one as well. getFolderSize and deleteDir
 * recurse through subfolders, and getFormatSize turns the byte total into a number with a unit.
 */
package com.calnoro.app.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

/**
 * Size and clearing of the app's internal and external cache folders.
 */
public class DataCleanManager {

    /** The size of both cache folders, e.g. "1.25MB". */
    public static String getTotalCacheSize(Context context) throws Exception {
        long size = getFolderSize(context.getCacheDir());
        // The external folder counts only while storage is mounted.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            size += getFolderSize(context.getExternalCacheDir());
        }
        return getFormatSize(size);
    }

    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            deleteDir(context.getExternalCacheDir());
        }
    }

    /** Deletes everything inside dir; dir itself is kept. */
    private static void deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            for (File child : dir.listFiles()) {
                if (child.isDirectory()) {
                    deleteDir(child);
                }
                // A child folder is emptied first because File.delete removes a folder only when
                // it is empty.
                child.delete();
            }
        }
    }

    private static long getFolderSize(File file) {
        long size = 0;
        if (file != null && file.exists()) {
            for (File child : file.listFiles()) {
                size += child.isDirectory() ? getFolderSize(child) : child.length();
            }
        }
        return size;
    }

    private static String getFormatSize(double size) {
        String[] units = {"Byte", "KB", "MB", "GB", "TB"};
        int unit = 0;
        // Divides by 1024 until the value is under 1024 or the unit is TB: 1310720 bytes becomes
        // 1280 KB, then 1.25 MB.
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        // Plain bytes print as a whole number without decimals, e.g. 512Byte.
        if (unit == 0) {
            return (long) size + units[0];
        }
        // The other units round half up to two decimal places.
        return new BigDecimal(size).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + units[unit];
    }
}
