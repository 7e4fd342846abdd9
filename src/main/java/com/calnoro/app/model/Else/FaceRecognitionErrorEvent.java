/*
 * Wraps one int error code in an event object, fixed at construction.
 */
package com.calnoro.app.model.Else;

public class FaceRecognitionErrorEvent {
    public final int error;

    public FaceRecognitionErrorEvent(int error) {
        this.error = error;
    }
}
