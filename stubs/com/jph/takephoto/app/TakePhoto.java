// Stand-in for TakePhoto 4.x (com.jph, not served by any registry): taking a photo with the camera app or picking one from the gallery.
package com.jph.takephoto.app;

import android.content.Intent;
import android.net.Uri;

import com.jph.takephoto.model.TResult;

public interface TakePhoto {

    /** The camera app writes the photo to outPutUri; the result carries its file path. */
    void onPickFromCapture(Uri outPutUri);

    void onPickFromGallery();

    /** The hosting Activity or Fragment hands every result on to here. */
    void onActivityResult(int requestCode, int resultCode, Intent data);

    interface TakeResultListener {
        void takeSuccess(TResult result);

        void takeFail(TResult result, String msg);

        void takeCancel();
    }
}
