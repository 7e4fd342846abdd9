/*
 * Launches the device camera app so that it writes one JPEG into a timestamped file in the
 * external-cache "camera" folder, then returns that file's absolute path to the caller. On a fresh
 * start onCreate opens the camera at once. After the activity is recreated, onCreate only restores
 * photoFile from the state that onSaveInstanceState saved, so the capture is not repeated and
 * onActivityResult still knows which file was written. The capture button starts a new capture;
 * the close icon finishes without calling setResult.
 */
package com.calnoro.app.activity.Else;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import androidx.core.content.FileProvider;

import com.calnoro.app.base.BaseActivity;
import com.calnoro.app.databinding.CustomCameraBinding;
import com.calnoro.app.utils.UITools;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Takes one photo for check-in or meeting sign-in. The picture is taken by the device's camera app
 * and written into getOutputDirectory(); the caller gets RESULT_OK with extra imagePath.
 */
public class CustomCamera extends BaseActivity implements View.OnClickListener {
    /**
     * Request code that onActivityResult matches, so results from other requests are ignored.
     */
    private static final int TAKE_PHOTO = 1;
    private CustomCameraBinding binding;
    /**
     * File the pending capture is written to; onActivityResult reads it, so it has to survive
     * recreation while the camera app is in front.
     */
    private File photoFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CustomCameraBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.closeImg.setOnClickListener(this);
        binding.cameraCaptureButton.setOnClickListener(this);
        // A saved path means the camera was already launched before recreation, so only the target
        // file is restored here.
        String savedPath = savedInstanceState != null ? savedInstanceState.getString("photoPath") : null;
        if (savedPath != null) {
            photoFile = new File(savedPath);
        } else {
            takePhoto();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (photoFile != null) {
            outState.putString("photoPath", photoFile.getAbsolutePath());
        }
    }

    /**
     * Folder the photos are kept in (also used by callers for their processed copies).
     */
    public File getOutputDirectory(Context context) {
        // mkdirs returns false when the folder already exists; the result is ignored, so an
        // existing folder and a newly created one are handled the same way.
        File dir = new File(context.getExternalCacheDir(), "camera");
        dir.mkdirs();
        return dir;
    }

    private void takePhoto() {
        // A millisecond timestamp gives captures in the same second distinct names, and Locale.US
        // keeps the digits ASCII whatever the device language.
        photoFile = new File(getOutputDirectory(this), "IMG-" + new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS", Locale.US).format(System.currentTimeMillis()) + ".jpg");
        // The authority string has to be the one the app's FileProvider is registered under, or
        // getUriForFile throws.
        Uri uri = FileProvider.getUriForFile(this, "com.calnoro.app.fileprovider", photoFile);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // The camera app gets write access only to this one content URI, not to the folder.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        try {
            startActivityForResult(intent, TAKE_PHOTO);
        } catch (ActivityNotFoundException e) {
            // When no activity handles the capture intent, only a toast is shown and this screen
            // stays open with its capture button.
            UITools.ToastShow("未检测到可用的相机");
        }
    }

    @Override
    public void onClick(View v) {
        // Only closeImg and cameraCaptureButton have this listener, so the else branch is the
        // capture button.
        if (v == binding.closeImg) {
            finish();
        } else {
            takePhoto();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled capture leaves this screen open; a retake overwrites photoFile with a new
        // file name.
        if (requestCode == TAKE_PHOTO && resultCode == RESULT_OK) {
            Intent intent = new Intent();
            intent.putExtra("imagePath", photoFile.getAbsolutePath());
            setResult(RESULT_OK, intent);
            finish();
        }
    }
}
