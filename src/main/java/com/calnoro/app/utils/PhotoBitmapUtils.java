package com.calnoro.app.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import androidx.exifinterface.media.ExifInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Straightens camera photos that carry their rotation only in the EXIF tag.
 */
public class PhotoBitmapUtils {

    /**
     * Writes an upright JPEG copy of the photo into the app's picture folder and returns its
     * path, or the original path if the copy cannot be written. A photo that needs no turn is
     * copied as is.
     */
    public static String amendRotatePhoto(String originpath, Context context) {
        int degree = readPictureDegree(originpath);
        Bitmap bitmap = BitmapFactory.decodeFile(originpath);
        if (degree != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(degree);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }
        File file = new File(context.getExternalFilesDir("Pictures"), "rotate_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                throw new IOException("Could not write " + file.getAbsolutePath());
            }
        } catch (IOException e) {
            e.printStackTrace();
            file.delete();
            return originpath;
        }
        return file.getAbsolutePath();
    }

    private static int readPictureDegree(String path) {
        try {
            switch (new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return 0;
        }
    }
}
