package com.calnoro.app.utils;

public class FileUtil {

    private static final String[] IMAGE_TYPES = {".jpg", ".jpeg", ".png", ".gif", ".bmp", ".webp"};

    /** True when the path or URL ends with an image extension, ignoring case. */
    public static boolean isImageFile(String path) {
        String lower = path.toLowerCase();
        for (String type : IMAGE_TYPES) {
            if (lower.endsWith(type)) {
                return true;
            }
        }
        return false;
    }
}
