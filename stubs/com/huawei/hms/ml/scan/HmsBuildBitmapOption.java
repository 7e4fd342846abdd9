// Stand-in for HMS Scan Kit (vendor SDK, not served): colours and margin of a generated code bitmap.
package com.huawei.hms.ml.scan;

import android.graphics.Color;

/**
 * Immutable colours and quiet-zone margin for ScanUtil.buildBitmap, copied from a Creator that
 * defaults to black on white with margin 1.
 */
public class HmsBuildBitmapOption {

    private final int bitmapBackgroundColor, bitmapColor, bitmapMargin;

    private HmsBuildBitmapOption(Creator creator) {
        bitmapBackgroundColor = creator.bitmapBackgroundColor;
        bitmapColor = creator.bitmapColor;
        bitmapMargin = creator.bitmapMargin;
    }

    public int getBitmapBackgroundColor() {
        return bitmapBackgroundColor;
    }

    public int getBitmapColor() {
        return bitmapColor;
    }

    /** The quiet zone around the code, in modules. */
    public int getBitmapMargin() {
        return bitmapMargin;
    }

    public static class Creator {
        private int bitmapBackgroundColor = Color.WHITE, bitmapColor = Color.BLACK, bitmapMargin = 1;

        public Creator setBitmapBackgroundColor(int color) {
            bitmapBackgroundColor = color;
            return this;
        }

        public Creator setBitmapColor(int color) {
            bitmapColor = color;
            return this;
        }

        public Creator setBitmapMargin(int margin) {
            bitmapMargin = margin;
            return this;
        }

        public HmsBuildBitmapOption create() {
            return new HmsBuildBitmapOption(this);
        }
    }
}
