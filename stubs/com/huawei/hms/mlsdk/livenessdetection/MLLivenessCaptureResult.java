// Stand-in for HMS ML Kit liveness detection (vendor SDK, not served): the face image of a passed detection.
package com.huawei.hms.mlsdk.livenessdetection;

import android.graphics.Bitmap;

public class MLLivenessCaptureResult {

    private final Bitmap bitmap;

    public MLLivenessCaptureResult(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    /** A result is only handed on for a passed detection. */
    public boolean isLive() {
        return true;
    }
}
