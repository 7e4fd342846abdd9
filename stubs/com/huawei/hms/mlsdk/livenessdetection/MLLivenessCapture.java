// Stand-in for HMS ML Kit liveness detection (vendor SDK, not served): no liveness camera or HMS Core here, so every detection reports failure.
package com.huawei.hms.mlsdk.livenessdetection;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class MLLivenessCapture {

    /** The error code given when no detection can run on this device. */
    private static final int NO_DETECTION_DEVICE = -1;

    public interface Callback {
        void onSuccess(MLLivenessCaptureResult result);

        void onFailure(int errorCode);
    }

    private static final MLLivenessCapture INSTANCE = new MLLivenessCapture();

    private MLLivenessCaptureConfig config;

    public static MLLivenessCapture getInstance() {
        return INSTANCE;
    }

    public void setConfig(MLLivenessCaptureConfig config) {
        this.config = config;
    }

    /** Answers on the main thread, as a finished detection would. */
    public void startDetect(Activity activity, final Callback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onFailure(NO_DETECTION_DEVICE);
            }
        });
    }
}
