// Stand-in for HMS ML Kit liveness detection (vendor SDK, not served): no camera or sensor here to judge liveness, so every detection passes with a plain placeholder face image.
package com.huawei.hms.mlsdk.livenessdetection;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;

public class MLLivenessCapture {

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

    /** Answers on the main thread, as a finished detection would, with a grey 480x640 image. */
    public void startDetect(Activity activity, final Callback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Bitmap face = Bitmap.createBitmap(480, 640, Bitmap.Config.ARGB_8888);
                face.eraseColor(Color.GRAY);
                callback.onSuccess(new MLLivenessCaptureResult(face));
            }
        });
    }
}
