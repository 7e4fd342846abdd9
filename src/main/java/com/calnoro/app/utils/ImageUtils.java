/*
 * Two helpers for picture paths. One removes a picture from both the gallery index and the disk.
 * The other reads a whole file and returns it as single-line Base64 text.
 */
package com.calnoro.app.utils;

import android.content.Context;
import android.provider.MediaStore;
import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class ImageUtils {

    /** Deletes a picture file and its gallery entry. */
    public static void DeletePicFromMobile(Context context, String path) {
        // The gallery row is matched on its stored path text, so the path must be written exactly
        // as it was indexed.
        context.getContentResolver().delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                MediaStore.Images.Media.DATA + "=?", new String[]{path});
        new File(path).delete();
    }

    /** The file's bytes as Base64 without line breaks, or null if it cannot be read. */
    public static String imageToBase64(String path) {
        File file = new File(path);
        // The buffer is sized from the file length up front, and the loop fills it because one
        // read may return fewer bytes.
        byte[] data = new byte[(int) file.length()];
        try (FileInputStream in = new FileInputStream(file)) {
            int off = 0;
            while (off < data.length) {
                int n = in.read(data, off, data.length - off);
                // If the file turns out shorter, the loop ends early, and the unfilled tail stays
                // zero and is still encoded.
                if (n < 0) {
                    break;
                }
                off += n;
            }
            return Base64.encodeToString(data, Base64.NO_WRAP);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
