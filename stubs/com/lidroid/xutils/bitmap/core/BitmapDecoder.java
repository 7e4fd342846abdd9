// Stand-in for xUtils 2 BitmapDecoder (not served by any registry): sample-size computation for downscaled decoding.
package com.lidroid.xutils.bitmap.core;

import android.graphics.BitmapFactory;

public class BitmapDecoder {

    /** Largest power of two that keeps the decoded image at least maxWidth x maxHeight. */
    public static int calculateInSampleSize(BitmapFactory.Options options, int maxWidth, int maxHeight) {
        int inSampleSize = 1;
        while (options.outWidth / (inSampleSize * 2) >= maxWidth
                && options.outHeight / (inSampleSize * 2) >= maxHeight) {
            inSampleSize *= 2;
        }
        return inSampleSize;
    }
}
