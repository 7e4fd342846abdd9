/*
 * Runs a face liveness capture as soon as the screen opens and shows the captured bitmap in the
 * preview frame. The confirm button stays disabled until a capture succeeds, so result holds a
 * capture whenever it is pressed; pressing it posts that result on the default EventBus and
 * closes. Retaking disables the button and captures again while the old face stays shown. A failed
 * capture posts its error code instead and closes.
 */
package com.calnoro.app.activity.MyStep;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.huawei.hms.mlsdk.livenessdetection.MLLivenessCapture;
import com.huawei.hms.mlsdk.livenessdetection.MLLivenessCaptureConfig;
import com.huawei.hms.mlsdk.livenessdetection.MLLivenessCaptureResult;
import com.calnoro.app.R;
import com.calnoro.app.base.BaseActivity;
import com.calnoro.app.model.Else.FaceRecognitionErrorEvent;
import com.calnoro.app.model.Else.FaceRecognitionEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 人脸采集 for the head photo. Runs a liveness detection and shows the captured face; 确定 hands it
 * to HeadImgPreviewNew as a FaceRecognitionEvent, 重新采集 detects again. A failed detection is
 * reported as a FaceRecognitionErrorEvent and closes the screen.
 */
public class LivenessCustomDetectionActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.right_tv)
    TextView right_tv;
    @BindView(R.id.left_img)
    ImageView left_img;
    @BindView(R.id.right_img)
    ImageView right_img;
    @BindView(R.id.center_tv)
    TextView center_tv;
    @BindView(R.id.right_layout)
    LinearLayout right_layout;
    @BindView(R.id.left_layout)
    LinearLayout left_layout;
    @BindView(R.id.surface_layout)
    FrameLayout mPreviewContainer;
    @BindView(R.id.again_bt)
    Button again_bt;
    @BindView(R.id.sure_bt)
    Button sure_bt;

    /**
     * Last successful capture; set in onSuccess and read only when the confirm button is pressed.
     */
    private MLLivenessCaptureResult result;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_liveness_custom_detection);
        ButterKnife.bind(this);
        left_img.setImageResource(R.mipmap.goback);
        center_tv.setText("人脸采集");
        right_tv.setVisibility(View.GONE);
        right_img.setVisibility(View.GONE);
        left_layout.setOnClickListener(this);
        again_bt.setOnClickListener(this);
        sure_bt.setOnClickListener(this);
        // The capture starts only after the views are bound, because its callback writes to
        // sure_bt and the preview frame.
        startDetect();
    }

    private void startDetect() {
        // Disabled first so confirm cannot post a stale or null result while a capture is running.
        sure_bt.setEnabled(false);
        MLLivenessCapture capture = MLLivenessCapture.getInstance();
        capture.setConfig(new MLLivenessCaptureConfig.Builder().setOptions(1).build());
        capture.startDetect(this, new MLLivenessCapture.Callback() {
            @Override
            public void onSuccess(MLLivenessCaptureResult captureResult) {
                result = captureResult;
                ImageView face = new ImageView(LivenessCustomDetectionActivity.this);
                face.setImageBitmap(captureResult.getBitmap());
                // Clearing the frame keeps a single face image in it across repeated retakes.
                mPreviewContainer.removeAllViews();
                mPreviewContainer.addView(face);
                sure_bt.setEnabled(true);
            }

            @Override
            public void onFailure(int errorCode) {
                EventBus.getDefault().post(new FaceRecognitionErrorEvent(errorCode));
                // On failure the screen closes at once; the posted error event is the only report.
                finish();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.left_layout:
                finish();
                break;
            case R.id.again_bt:
                startDetect();
                break;
            case R.id.sure_bt:
                // Posts the stored capture, then closes; subscribers on the default EventBus
                // receive it.
                EventBus.getDefault().post(new FaceRecognitionEvent(result));
                finish();
                break;
            default:
                break;
        }
    }
}
