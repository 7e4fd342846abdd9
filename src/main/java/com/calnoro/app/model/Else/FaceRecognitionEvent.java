/*
 * Wraps an HMS ML Kit liveness capture result in an event, assigned once at construction.
 */
package com.calnoro.app.model.Else;

import com.huawei.hms.mlsdk.livenessdetection.MLLivenessCaptureResult;

public class FaceRecognitionEvent {
    public final MLLivenessCaptureResult result;

    public FaceRecognitionEvent(MLLivenessCaptureResult result) {
        this.result = result;
    }
}
