/*
 * Unlocks the app at start with a fingerprint, with the gesture screen or a face liveness check as
 * other routes. Listening starts in onResume and is cancelled in onPause, and cancellationSignal
 * marks a listen in progress. A matching finger, the gesture route or a live face each lead to
 * MainActivity, and this screen closes. The gesture and face links show only when their flags in
 * PreferenceCache are on.
 */
package com.calnoro.app.activity.MyStep.finger;

import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.view.View;

import com.calnoro.app.activity.MainFragment.MainActivity;
import com.calnoro.app.api.Url;
import com.calnoro.app.base.BaseActivity;
import com.calnoro.app.databinding.ActivityVerifyFingerBinding;
import com.calnoro.app.utils.UITools;
import com.calnoro.app.utils.finger.PreferenceCache;
import com.huawei.hms.mlsdk.livenessdetection.MLLivenessCapture;
import com.huawei.hms.mlsdk.livenessdetection.MLLivenessCaptureConfig;
import com.huawei.hms.mlsdk.livenessdetection.MLLivenessCaptureResult;

/**
 * Fingerprint unlock at app start. A matching finger opens MainActivity; the user may instead
 * unlock with the gesture password or the face (each when switched on in the settings).
 */
public class VerifyFingerActivityNew extends BaseActivity implements View.OnClickListener {
    private ActivityVerifyFingerBinding binding;
    private FingerprintManager fingerprintManager;
    /**
     * Non-null only while an authenticate call is waiting; startListening checks it so that only
     * one listen runs at a time.
     */
    private CancellationSignal cancellationSignal;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityVerifyFingerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        fingerprintManager = getSystemService(FingerprintManager.class);
        binding.nameTv.setText(Url.getName());
        binding.tvHandLogin.setVisibility(PreferenceCache.getGestureFlag() ? View.VISIBLE : View.GONE);
        binding.tvMianLogin.setVisibility(PreferenceCache.getBiometricsFlg() ? View.VISIBLE : View.GONE);
        binding.ivVerifyFinger.setOnClickListener(this);
        binding.ivFingerIcon.setOnClickListener(this);
        binding.tvHandLogin.setOnClickListener(this);
        binding.tvMianLogin.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        startListening();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cancelling stops the sensor while the screen is hidden; nulling the signal lets onResume
        // start a fresh listen.
        if (cancellationSignal != null) {
            cancellationSignal.cancel();
            cancellationSignal = null;
        }
    }

    private void startListening() {
        // With no sensor or no enrolled finger nothing is started, and only the other unlock
        // routes remain.
        if (fingerprintManager == null || !fingerprintManager.isHardwareDetected()
                || !fingerprintManager.hasEnrolledFingerprints()) {
            binding.tvVerifyFinger.setText("设备无可用指纹，请使用其他方式登录");
            return;
        }
        // A listen that is already running is kept, so repeated taps or resumes do not stack
        // calls.
        if (cancellationSignal != null) {
            return;
        }
        binding.tvVerifyFinger.setText("请验证指纹");
        cancellationSignal = new CancellationSignal();
        // The local copy pins this call's signal, so a late error from a cancelled earlier listen
        // cannot clear a newer one.
        final CancellationSignal signal = cancellationSignal;
        fingerprintManager.authenticate(null, cancellationSignal, 0, new FingerprintManager.AuthenticationCallback() {
            @Override
            public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                cancellationSignal = null;
                startActivity(new Intent(VerifyFingerActivityNew.this, MainActivity.class));
                finish();
            }

            @Override
            public void onAuthenticationFailed() {
                // A mismatch only updates the text; the same listen stays open for the next try.
                binding.tvVerifyFinger.setText("指纹不匹配，请重试");
            }

            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString) {
                // Example: onPause cancels listen A and nulls the field, then onResume starts B;
                // when A's cancel error arrives, A differs from B, so B stays marked as running.
                if (cancellationSignal == signal) {
                    cancellationSignal = null;
                }
                // After an error the listen is over; tapping one of the finger views calls
                // startListening again through onClick.
                binding.tvVerifyFinger.setText(errString);
            }
        }, null);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.tvHandLogin) {
            Intent intent = new Intent(this, ClosePatternPswActivity.class);
            // Flag 3 makes the gesture screen open MainActivity on a correct pattern.
            intent.putExtra("gestureFlg", 3);
            startActivity(intent);
            finish();
        } else if (v == binding.tvMianLogin) {
            MLLivenessCapture capture = MLLivenessCapture.getInstance();
            capture.setConfig(new MLLivenessCaptureConfig.Builder().setOptions(1).build());
            capture.startDetect(this, new MLLivenessCapture.Callback() {
                @Override
                public void onSuccess(MLLivenessCaptureResult result) {
                    // A capture that completes but is judged not live keeps this screen open, as a
                    // failed capture does.
                    if (!result.isLive()) {
                        UITools.ToastShow("面容验证失败");
                        return;
                    }
                    startActivity(new Intent(VerifyFingerActivityNew.this, MainActivity.class));
                    finish();
                }

                @Override
                public void onFailure(int errorCode) {
                    UITools.ToastShow("面容验证失败");
                }
            });
        } else {
            // Any other registered view, meaning the two finger views, retries the fingerprint
            // listen.
            startListening();
        }
    }
}
