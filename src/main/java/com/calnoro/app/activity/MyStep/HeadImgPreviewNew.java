/*
 * Previews the user's head photo and replaces it with one captured by the custom liveness screen,
 * then uploads the new image as Base64 to the staff-info endpoint. onCreate applies the optional
 * watermark and secure-window flag, registers with EventBus, binds views and loads the saved photo
 * from the "headImg" preferences. The right header button opens LivenessCustomDetectionActivity
 * once camera permission is held. Its FaceRecognitionEvent arrives here on the main thread, shows
 * the bitmap and starts fileThread. The upload callback saves the Base64 string back to
 * preferences and messages fileHandler to close the loading dialog that each upload entry point
 * creates before starting the thread.
 */
package com.calnoro.app.activity.MyStep;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoActivity;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.TResult;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.calnoro.app.R;
import com.calnoro.app.api.Url;
import com.calnoro.app.dialog.BottomDialog;
import com.calnoro.app.dialog.LoadingDialog;
import com.calnoro.app.model.Else.FaceRecognitionErrorEvent;
import com.calnoro.app.model.Else.FaceRecognitionEvent;
import com.calnoro.app.utils.BitmapUtil;
import com.calnoro.app.utils.ImageUtils;
import com.calnoro.app.utils.PhotoBitmapUtils;
import com.calnoro.app.utils.UITools;
import com.calnoro.app.utils.WaterMarkUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

public class HeadImgPreviewNew extends TakePhotoActivity implements View.OnClickListener {

    /**
     * Permissions requested from the right-header click. Only the camera is asked for, and
     * onRequestPermissionsResult checks just the first grant result.
     */
    private static final String[] PERMISSIONS = {
            Manifest.permission.CAMERA//摄像头权限
    };
    /**
     * Request code that ties the permission request made in onClick to the check in
     * onRequestPermissionsResult.
     */
    private static final int RC_CAMERA_AND_EXTERNAL_STORAGE_CUSTOM = 0x200;
    /**
     * Selects how takeSuccess builds filepath and which files onDestroy deletes: "1" prefixes the
     * external storage directory and "2" uses the path as returned. While it stays empty, neither
     * branch runs in either method.
     */
    private String type = "";
    /**
     * Result code sent back to the caller by both back paths; the returned Intent carries no
     * extras.
     */
    private static int HEAD_IMG_PREVIEW = 2;
    private ImageView img;
    private LoadingDialog dialog;
    @BindView(R.id.left_img)
    ImageView left_img;
    @BindView(R.id.right_img)
    ImageView right_img;
    @BindView(R.id.right_tv)
    TextView right_tv;
    @BindView(R.id.center_tv)
    TextView center_tv;
    /**
     * Saved photo string read from preferences: a full URL, a server-relative path containing
     * "HeaderPhoto", or Base64 image data.
     */
    private String headPhoto;
    @BindView(R.id.left_layout)
    LinearLayout left_layout;
    @BindView(R.id.right_layout)
    LinearLayout right_layout;
    /**
     * Latest captured face image. fileThread encodes this field, so it must be set before the
     * thread is started.
     */
    private Bitmap bitmap;
    private AppCompatTextView dialog_camera, dialog_photo, dialog_cancel;//对话框的各个布局
    private BottomDialog mBottomChoiceDialog;
    private CompressConfig compressConfig;
    private Uri imageUri;
    /**
     * Base64 of bitmap, written by fileThread and reused by the success callback as the value
     * saved to preferences.
     */
    private String caremaImg;
    private TakePhoto takePhoto;
    private CropOptions cropOptions;
    /**
     * Path reported by TakePhoto. onDestroy compares it with iconPath, the rotation-corrected
     * path, so the same file is not deleted twice.
     */
    private String filepath;
    private String iconPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_head_img_previre);
        //动态水印
        if (!TextUtils.isEmpty(Url.getSFKQSY()) && Url.getSFKQSY().equals("1")) {
            WaterMarkUtil.showWatermarkView(this, Url.getName() + "(" + Url.getGH() + ")");
        }
        // Registered before any capture screen can open, so liveness results posted later reach
        // this activity. onDestroy unregisters it.
        EventBus.getDefault().register(this);
        // Must run before initView, which dereferences the bound header views.
        ButterKnife.bind(this);
        //判断是否允许截屏
        if (Url.getIsScreenshot().equals("0")) { //不允许截屏
            // FLAG_SECURE blocks screenshots and screen recording of this window when the setting
            // is "0".
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
        //初始化控件
        initView();
        //初始化拍照框架
        initTakePhoto();
        //初始化监听器
        initListener();
    }
    //人脸识别成功回调
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFaceRecognitionEvent(FaceRecognitionEvent event) {
        // The bitmap is kept in the field rather than a local because fileThread reads it from
        // there.
        bitmap = event.result.getBitmap();
        img.setImageBitmap(bitmap);
        // The dialog is cancelable, so the user can close it while the upload continues.
        // fileHandler dismisses it when the request ends.
        dialog = new LoadingDialog.Builder(HeadImgPreviewNew.this)
                .setMessage("正在上传")
                .setShowMessage(true)
                .setCancelable(true).create();
        dialog.show();
        //上传图片
        new Thread(fileThread).start();
    }

    //人脸识别失败回调
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFaceRecognitionErrorEvent(FaceRecognitionErrorEvent event) {
        UITools.showToast("采集错误:" + event.error);
    }


    /**
     * Switches the header to preview mode with back and add icons, then picks the image source by
     * inspecting the saved string.
     */
    private void initView() {
        center_tv.setText("预览");
        left_img.setImageResource(R.mipmap.goback);
        right_tv.setVisibility(View.GONE);
        right_img.setVisibility(View.VISIBLE);
        right_img.setImageResource(R.mipmap.add);
        img = findViewById(R.id.img);
        //获取本地保存的图片信息
        SharedPreferences sharedPreferences = getSharedPreferences("headImg", MODE_PRIVATE);
        // An empty default means no photo has been saved yet, which shows the placeholder image.
        headPhoto = sharedPreferences.getString("headPhoto", "");
        //判斷是否為空
        if (TextUtils.isEmpty(headPhoto)) {
            img.setImageResource(R.mipmap.head_img);
        } else {
            if (headPhoto.contains("http")) {
                //加载url图片
                Glide.with(this).load(headPhoto).into(img);
            } else {
                if (headPhoto.contains("HeaderPhoto")) {
                    Glide.with(this).load("http://" + Url.getIp() + headPhoto).into(img);
                } else {
                    //加载Base64图片
                    Bitmap bitmap = BitmapUtil.base64ToBitmap(headPhoto);
                    // The local bitmap shadows the field, so this decoded preview is not what
                    // fileThread would upload.
                    Glide.with(this).load(bitmap).into(img);
                }
            }
        }
    }

    private void initListener() {
        left_layout.setOnClickListener(this);
        right_layout.setOnClickListener(this);
    }

    /**
     * Returns HEAD_IMG_PREVIEW with an empty Intent, the same result the left header button sends.
     */
    @Override
    public void onBackPressed() {
        Intent data = new Intent();
        setResult(HEAD_IMG_PREVIEW, data);
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.left_layout:
                Intent data = new Intent();
                setResult(HEAD_IMG_PREVIEW, data);
                finish();
                break;
            case R.id.right_layout:
                // With permission already granted, the liveness screen opens directly. Otherwise
                // the flow continues in onRequestPermissionsResult.
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    startCustomActivity();
                } else {
                    ActivityCompat.requestPermissions(this, PERMISSIONS, RC_CAMERA_AND_EXTERNAL_STORAGE_CUSTOM);
                }
                break;
        }
    }

    private void startCustomActivity() {
        // Started without expecting a result; the captured face comes back through EventBus
        // instead.
        startActivity(new Intent(this, LivenessCustomDetectionActivity.class));
    }
    //拍照成功回调
    @Override
    public void takeSuccess(TResult result) {
        // TakePhoto success callback. While type matches neither value, filepath keeps whatever it
        // held before.
        super.takeSuccess(result);
        if (type.equals("1")) {
            filepath = Environment.getExternalStorageDirectory() + result.getImage().getOriginalPath();
        } else if (type.equals("2")) {
            filepath = result.getImage().getOriginalPath();
        }
        Log.d("蚂蚁雅黑", "filepath: " + filepath);
        // The returned path is kept in iconPath so onDestroy can delete it later.
        iconPath = PhotoBitmapUtils.amendRotatePhoto(filepath, HeadImgPreviewNew.this);
        Log.d("蚂蚁雅黑", "iconPath: " + iconPath);
        // The preview loads from filepath, while the upload thread encodes the bitmap field.
        Glide.with(this)
                .load(filepath)
                .into(img);
        dialog = new LoadingDialog.Builder(HeadImgPreviewNew.this)
                .setMessage("正在上传")
                .setShowMessage(true)
                .setCancelable(true).create();
        dialog.show();
        //上传图片
        new Thread(fileThread).start();
    }

    @Override
    public void takeFail(TResult result, String msg) {
        // TakePhoto failure callback; it only shows the library's message, and no dialog or upload
        // is started.
        super.takeFail(result, msg);
        UITools.ToastShow("Error:" + msg);
    }

    @Override
    public void takeCancel() {
        super.takeCancel();

    }

    /**
     * Each upload wraps this object in a fresh Thread and only its run method executes, so it can
     * run once per capture.
     */
    public Thread fileThread = new Thread() {
        @Override
        public void run() {
            // The JSON body holds the staff number and the Base64 photo. It is sent as the form
            // field staffStr, with tscode and token headers.
            caremaImg = BitmapUtil.bitmapToBase64(bitmap);
            Log.d("蚂蚁雅黑", caremaImg);
            JSONObject obj = new JSONObject();
            obj.put("ts_code", Url.getGH());
            obj.put("ts_headphoto", caremaImg);
            HttpUtils http = new HttpUtils();
            RequestParams params = new RequestParams();
            params.addHeader("tscode", Url.getGH());
            params.addHeader("token", Url.getToken());
            params.addBodyParameter("staffStr", obj.toString());
            // The endpoint is the MYSTEP module base URL plus /Home/SetStaffInfo_APP, posted with
            // xUtils HttpUtils.
            http.send(HttpRequest.HttpMethod.POST, Url.getModular(Url.MYSTEP) + "/Home/SetStaffInfo_APP", params, new RequestCallBack<String>() {
                @Override
                public void onFailure(HttpException arg0, String arg1) {
                    // Every outcome sends what = 0, so the loading dialog closes on network
                    // failure, on either action value and on unparsable JSON.
                    Message msg = Message.obtain();
                    msg.what = 0;
                    fileHandler.sendMessage(msg);
                    UITools.ToastShow("上传失败");

                }

                @Override
                public void onSuccess(ResponseInfo<String> arg0) {
                    try {
                        org.json.JSONObject result = new org.json.JSONObject(arg0.result);
                        // An action of 0 means success: the uploaded Base64 becomes the saved
                        // headPhoto, so the next initView decodes it. Any other action shows the
                        // server's message.
                        if (result.getInt("action") == 0) {
                            UITools.ToastShow("上传成功");
                            SharedPreferences sharedPreferences = getSharedPreferences("headImg", MODE_PRIVATE);
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            editor.putString("headPhoto", caremaImg);
                            editor.apply();
                        } else {
                            UITools.ToastShow(result.getString("message"));
                        }
                        Message msg = Message.obtain();
                        msg.what = 0;
                        fileHandler.sendMessage(msg);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Message msg = Message.obtain();
                        msg.what = 0;
                        fileHandler.sendMessage(msg);
                        UITools.ToastShow("上传失败");
                    }
                }
            });
        }
    };

    /**
     * Created without a Looper argument while the activity is built, so it binds to the main
     * thread and dialog.dismiss runs on the UI thread. Only what 0 is handled.
     */
    private Handler fileHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    // Dismisses whichever loading dialog the most recent upload entry assigned to
                    // the field.
                    dialog.dismiss();
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == RC_CAMERA_AND_EXTERNAL_STORAGE_CUSTOM) {
            // 授权成功
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startCustomActivity();
            }
        }
    }

    /**
     * Caches the TakePhoto instance from the base activity; takeSuccess, takeFail and takeCancel
     * are its callbacks.
     */
    private void initTakePhoto() {
        takePhoto = getTakePhoto();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistered so this destroyed activity no longer receives face recognition events.
        EventBus.getDefault().unregister(this);//解除EventBus注册
        // "1" deletes both the rotated copy and the original file. "2" deletes only the rotated
        // copy, and nothing when no copy was written and iconPath is the original.
        if (!TextUtils.isEmpty(type)) {
            if (type.equals("1")) {
                ImageUtils.DeletePicFromMobile(this, iconPath);
                ImageUtils.DeletePicFromMobile(this, filepath);
            } else if (type.equals("2") && !TextUtils.equals(iconPath, filepath)) {
                ImageUtils.DeletePicFromMobile(this, iconPath);
            }
        }
    }
}
