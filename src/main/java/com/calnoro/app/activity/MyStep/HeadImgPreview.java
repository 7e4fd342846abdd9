/*
 * Shows the user's avatar and lets the user replace it with a photo from the camera or the
 * gallery. onCreate requests permissions first and sets up the views, the TakePhoto helper and the
 * click listeners only after all of them are granted. A pick ends in takeSuccess, which corrects
 * the rotation, shows the image, opens a loading dialog and runs fileThread's upload on a new
 * thread. fileThread posts the image as Base64, stores it locally on success, and signals
 * fileHandler to close the dialog. type, filepath and iconPath are shared by the pick, the upload
 * and onDestroy, which deletes the temporary files.
 */
package com.calnoro.app.activity.MyStep;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoActivity;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.TResult;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.bitmap.core.BitmapDecoder;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.calnoro.app.R;
import com.calnoro.app.api.Url;
import com.calnoro.app.dbs.PersonData;
import com.calnoro.app.dialog.BottomDialog;
import com.calnoro.app.dialog.LoadingDialog;
import com.calnoro.app.utils.BitmapUtil;
import com.calnoro.app.utils.ImageUtils;
import com.calnoro.app.utils.PhotoBitmapUtils;
import com.calnoro.app.utils.UITools;
import com.calnoro.app.utils.WaterMarkUtil;
import com.calnoro.app.utils.permission.PermissionInterceptor;

import java.io.File;
import java.util.List;

import org.json.JSONException;

public class HeadImgPreview extends TakePhotoActivity implements View.OnClickListener {

    @BindView(R.id.right_img)
    ImageView right_img;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.center_tv)
    TextView center_tv;//标题栏的标题
    @BindView(R.id.left_layout)
    LinearLayout left_layout;//图标的父布局
    @BindView(R.id.right_layout)
    LinearLayout right_layout;
    @BindView(R.id.left_img)
    ImageView left_img;//图标
    @BindView(R.id.right_tv)
    TextView right_tv;

    private LoadingDialog dialog;
    /**
     * caremaImg holds the Base64 being uploaded, headPhoto the stored avatar, filepath the picked
     * or captured file and iconPath its rotation-corrected copy. type is "1" for camera, "2" for
     * gallery, and empty until a source is chosen.
     */
    private String caremaImg, headPhoto, filepath, iconPath, type = "";
    private CompressConfig compressConfig;
    private CropOptions cropOptions;
    private TakePhoto takePhoto;
    private Uri imageUri;
    /**
     * Result code 2 is returned to the caller on back or on the left button instead of RESULT_OK,
     * so the caller must check for this value.
     */
    private static int HEAD_IMG_PREVIEW = 2;//定义结果码常量
    /**
     * This Thread object is never started itself. takeSuccess wraps it in a new Thread each time,
     * so its run executes once per picked image. It reads iconPath, which must be set before the
     * thread starts.
     */
    public Thread fileThread = new Thread() {
        @Override
        public void run() {
            //Bitmap转换成Base64
            caremaImg = ImageUtils.imageToBase64(iconPath);
            Log.d("蚂蚁雅黑", caremaImg);
            //上传
            JSONObject jsonObj = new JSONObject();
            // The same code goes into the JSON body as ts_code and into the tscode header
            // alongside the token.
            jsonObj.put("ts_code", Url.getGH());
            jsonObj.put("ts_headphoto", caremaImg);
            HttpUtils http = new HttpUtils();
            RequestParams rp = new RequestParams();
            rp.addHeader("tscode", Url.getGH());
            rp.addHeader("token", Url.getToken());
            rp.addBodyParameter("staffStr", jsonObj.toString());
            // The fastjson object is sent as the form field staffStr to the module address that
            // Url returns for MYSTEP.
            http.send(HttpRequest.HttpMethod.POST, Url.getModular(Url.MYSTEP) + "/Home/SetStaffInfo_APP", rp, new RequestCallBack<String>() {
                @Override
                public void onFailure(HttpException arg0, String arg1) {
                    Message msg = Message.obtain();
                    // Every callback path below sends message 0, so fileHandler closes the loading
                    // dialog whatever the result.
                    msg.what = 0;
                    fileHandler.sendMessage(msg);
                    UITools.ToastShow("上传失败");
                }

                @Override
                public void onSuccess(ResponseInfo<String> arg0) {
                    try {
                        // The reply is parsed with org.json, named in full because fastjson's
                        // JSONObject is already imported. A missing action or an unparsable body
                        // lands in the catch and counts as a failed upload.
                        org.json.JSONObject json = new org.json.JSONObject(arg0.result);
                        Integer action = json.getInt("action");
                        // Action 0 means the upload was accepted. The Base64 is saved to the local
                        // PersonData rows for this code and to the headImg preferences that
                        // initView reads next time.
                        if (action == 0) {
                            PersonData person = new PersonData();
                            person.setTs_headphoto(caremaImg);
                            person.updateAll("ts_code=?", Url.getGH());
                            UITools.ToastShow("上传成功");
                            SharedPreferences preferences = getSharedPreferences("headImg", MODE_PRIVATE);
                            SharedPreferences.Editor editor = preferences.edit();
                            editor.putString("headPhoto", caremaImg);
                            editor.apply();
                        } else {
                            UITools.ToastShow(json.getString("message"));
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
     * The handler is created during activity construction on the main thread, so it handles
     * messages there and can dismiss the dialog built in takeSuccess.
     */
    private Handler fileHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                dialog.dismiss();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_head_img_previre);

        if (!TextUtils.isEmpty(Url.getSFKQSY()) && Url.getSFKQSY().equals("1")) {
            WaterMarkUtil.showWatermarkView(HeadImgPreview.this, Url.getName() + "(" + Url.getGH() + ")");
        }

        ButterKnife.bind(this);

        // When Url reports "0", screenshots are blocked by marking the window secure.
        if (Url.getIsScreenshot().equals("0")) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
        // From Android 13, permission to read media images is requested together with write
        // storage and camera. Older versions request all-files storage access and camera.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            XXPermissions.with(this)
                    .permission(Permission.READ_MEDIA_IMAGES, Permission.WRITE_EXTERNAL_STORAGE, Permission.CAMERA)
                    .interceptor(new PermissionInterceptor())
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean allGranted) {
                            // If any permission is refused, the views, TakePhoto and click
                            // listeners are never set up, so the screen stays without title, image
                            // or working buttons.
                            if (!allGranted) {
                                ToastUtils.show("获取部分权限成功，但部分权限未正常授予");
                                return;
                            }
                            initView();
                            initTakePhoto();
                            initListener();
                        }

                    });
        } else {
            XXPermissions.with(this)
                    .permission(Permission.MANAGE_EXTERNAL_STORAGE, Permission.CAMERA)
                    .interceptor(new PermissionInterceptor())
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean allGranted) {
                            if (!allGranted) {
                                ToastUtils.show("获取部分权限成功，但部分权限未正常授予");
                                return;
                            }
                            initView();
                            initTakePhoto();
                            initListener();
                        }

                    });
        }
    }

    /**
     * 控件初始化
     */
    private void initView() {
        center_tv.setText("预览");
        left_img.setImageResource(R.mipmap.goback);
        right_tv.setVisibility(View.GONE);
        right_img.setVisibility(View.VISIBLE);
        right_img.setImageResource(R.mipmap.add);

        SharedPreferences preferences = getSharedPreferences("headImg", MODE_PRIVATE);
        headPhoto = preferences.getString("headPhoto", "");
        // The stored value decides how the avatar is loaded. An empty value shows the default, a
        // value containing "http" is a full URL, and a value containing "HeaderPhoto" is a
        // relative path appended to Url.getFileUrl(). Anything else is decoded from Base64 into a
        // bitmap; an upload from this screen stores Base64, so it takes that last branch.
        if (TextUtils.isEmpty(headPhoto)) {
            img.setImageResource(R.mipmap.head_img);
        } else {
            if (headPhoto.contains("http")) {
                Glide.with(this).load(headPhoto).into(img);
            } else if (headPhoto.contains("HeaderPhoto")) {
                Glide.with(this).load(Url.getFileUrl() + headPhoto).into(img);
            } else {
                Bitmap bitmap1 = BitmapUtil.base64ToBitmap(headPhoto);
                Glide.with(this).load(bitmap1).into(img);
            }
        }
    }

    /**
     * 控件事件的初始化
     */
    private void initListener() {
        left_layout.setOnClickListener(this);
        right_layout.setOnClickListener(this);
    }

    /**
     * 监听回退按钮
     */
    @Override
    public void onBackPressed() {
        Intent intentRefresh = new Intent();
        setResult(HEAD_IMG_PREVIEW, intentRefresh);
        this.finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.left_layout:
                Intent intent = new Intent();
                setResult(HEAD_IMG_PREVIEW, intent);
                this.finish();
                break;
            case R.id.right_layout:
                //重新拍照
                showPhotoDialog();
                break;
        }
    }

    private BottomDialog mBottomChoiceDialog;
    private AppCompatTextView dialog_camera, dialog_photo, dialog_cancel;

    private void showPhotoDialog() {
        mBottomChoiceDialog = new BottomDialog(HeadImgPreview.this, 0, true);
        View view = LayoutInflater.from(HeadImgPreview.this).inflate(R.layout.dialog_headimg_preview, null, false);
        dialog_camera = view.findViewById(R.id.dialog_camera);
        dialog_photo = view.findViewById(R.id.dialog_photo);
        dialog_cancel = view.findViewById(R.id.dialog_cancel);

        dialog_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //拍照
                type = "1";
                // The capture is written to a new file under temp named by the current time, so
                // each photo gets its own path.
                imageUri = getImageCropUri();
                Log.d("蚂蚁雅黑", "imageUri: " + imageUri.toString());
                takePhoto.onPickFromCapture(imageUri);
                mBottomChoiceDialog.dismiss();
            }
        });
        dialog_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //从相册中选
                type = "2";
                takePhoto.onPickFromGallery();
                mBottomChoiceDialog.dismiss();
            }
        });
        dialog_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //取消
                mBottomChoiceDialog.dismiss();
            }
        });
        mBottomChoiceDialog.setContentView(view);

        // Clears the bottom sheet container's background so the inflated layout's own shape shows.
        mBottomChoiceDialog.getDelegate().findViewById(R.id.design_bottom_sheet).setBackgroundColor(getResources().getColor(android.R.color.transparent));

        mBottomChoiceDialog.show();
    }

    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        // For a camera capture the returned original path is prefixed with the external storage
        // directory; a gallery path is used as given.
        if (type.equals("1")) {
            filepath = Environment.getExternalStorageDirectory() + result.getImage().getOriginalPath();
        } else if (type.equals("2")) {
            filepath = result.getImage().getOriginalPath();
        }

        Log.d("蚂蚁雅黑", "filepath: " + filepath);
        // The corrected path may differ from filepath, and onDestroy relies on that difference
        // when deciding what to delete.
        iconPath = PhotoBitmapUtils.amendRotatePhoto(filepath, HeadImgPreview.this);
        Log.d("蚂蚁雅黑", "iconPath: " + iconPath);
        Glide.with(HeadImgPreview.this).load(filepath).into(img);
        // The dialog is created before the upload thread starts because fileHandler dismisses it
        // when the upload ends.
        dialog = new LoadingDialog.Builder(HeadImgPreview.this)
                .setMessage("正在上传")
                .setShowMessage(true)
                .setCancelable(true)
                .create();
        dialog.show();
        new Thread(fileThread).start();
    }

    @Override
    public void takeFail(TResult result, String msg) {
        super.takeFail(result, msg);
        UITools.ToastShow("Error:" + msg);
    }

    @Override
    public void takeCancel() {
        super.takeCancel();
    }

    private void initTakePhoto() {
        takePhoto = getTakePhoto();
    }

    private Uri getImageCropUri() {
        // The file is <external storage>/temp/<current millis>.jpg. A missing parent folder is
        // created so the camera can write there.
        File file = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        return Uri.fromFile(file);
    }

    /**
     * 根据路径获得突破并压缩返回bitmap用于显示
     */
    public static Bitmap getSmallBitmap(String filePath) {
        // Two-pass decode: the first pass reads only the bounds, without pixels, and inSampleSize
        // is chosen from them for a 480 by 800 target. The second pass decodes the file at that
        // reduced size.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        // Calculate inSampleSize
        options.inSampleSize = BitmapDecoder.calculateInSampleSize(options, 480, 800);
        // Decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(filePath, options);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //在界面销毁的时候 清楚缓存的头像文件
        if (!TextUtils.isEmpty(type)) {
            if (type.equals("1")) {
                ImageUtils.DeletePicFromMobile(HeadImgPreview.this, iconPath);
                ImageUtils.DeletePicFromMobile(HeadImgPreview.this, filepath);
            } else if (type.equals("2") && !TextUtils.equals(iconPath, filepath)) {
                ImageUtils.DeletePicFromMobile(HeadImgPreview.this, iconPath);
            }
        }
    }
}
