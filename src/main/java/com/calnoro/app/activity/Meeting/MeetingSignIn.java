/*
 * Shows a captured photo stamped with a sign-in label, the user's name, the time and the current
 * address, then uploads that stamped image as Base64 to the meeting service for the meeting id
 * passed in the intent. onCreate requests storage and fine-location permissions, using a different
 * set on Android 13 and up. Only a full grant shows the loading dialog and starts a single
 * high-accuracy location request. The location listener stores the address and calls init, which
 * records the time, builds the 600x800 composite in drawIcon and wires the confirm button to the
 * upload. The upload response decides what happens next: the photo files are deleted and the join
 * list opens, the user is logged out, or the button is re-enabled. onDestroy deletes the photo
 * files again, and onResume restarts location only while init has not yet run.
 */
package com.calnoro.app.activity.Meeting;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.bumptech.glide.Glide;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.calnoro.app.R;
import com.calnoro.app.activity.Login.Login;
import com.calnoro.app.activity.Meeting.JoinList.Join;
import com.calnoro.app.api.Url;
import com.calnoro.app.base.ActivityCollector;
import com.calnoro.app.base.BaseActivity;
import com.calnoro.app.dbs.LoginSystem;
import com.calnoro.app.dialog.LoadingDialog;
import com.calnoro.app.utils.BitmapUtil;
import com.calnoro.app.utils.DisplayUtil;
import com.calnoro.app.utils.ImageUtils;
import com.calnoro.app.utils.UITools;
import com.calnoro.app.utils.WaterMarkUtil;
import com.calnoro.app.utils.permission.PermissionInterceptor;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MeetingSignIn extends BaseActivity {

    private ImageView workimg;
    private TextView gpsaddress;
    private EditText tpc_remark;
    private Button worksure;
    private ImageView left_img;
    private TextView center_tv;
    private LinearLayout left_layout;
    private LinearLayout layout;
    private String workid;
    /**
     * Decoded source photo; it is only an input to drawIcon, which scales it onto icon, and icon
     * is the bitmap that is shown and uploaded.
     */
    private Bitmap bitmap = null;
    private Bitmap icon;
    /**
     * loadingDialog covers the wait from permission grant to the first location result; dialog
     * (next field) covers the upload and is replaced on every confirm click.
     */
    private LoadingDialog loadingDialog;
    private LoadingDialog dialog;
    /**
     * filepath is the image that is drawn and later deleted. photoFile is never read as an image
     * here, only deleted.
     */
    private String filepath;
    private String photoFile;
    /**
     * Base64 of icon, filled on the upload thread just before the request is built.
     */
    private String tad_photo;
    private String tad_address;
    /**
     * Stays null until init runs. onResume relies on that to decide whether a location request is
     * still outstanding.
     */
    private String time;
    /**
     * First of the three text lines stamped on the photo.
     */
    private String kqtype = "会议签到";
    private List<String> permissionList = new ArrayList<>();
    /**
     * Created only once permissions are fully granted, so the lifecycle methods below check it for
     * null before use.
     */
    public AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.meeting_signin);

        // TextUtils.isEmpty also covers null, so the watermark appears only when the flag is
        // exactly "1".
        if (!TextUtils.isEmpty(Url.getSFKQSY())) {//考勤水印
            if (Url.getSFKQSY().equals("1")) {
                WaterMarkUtil.showWatermarkView(MeetingSignIn.this, Url.getName() + "(" + Url.getGH() + ")");
            }
        }
        // All three extras may be null. A null or empty filepath makes init show a toast and never
        // attach the confirm listener. workid is sent unchanged as the meeting id query parameter.
        filepath = getIntent().getStringExtra("filepath");
        photoFile = getIntent().getStringExtra("photoFile");
        workid = getIntent().getStringExtra("workid");

        left_img = findViewById(R.id.left_img);
        left_layout = findViewById(R.id.left_layout);
        center_tv = findViewById(R.id.center_tv);
        center_tv.setText("确认信息");
        left_img.setImageResource(R.mipmap.goback);
        workimg = findViewById(R.id.workimg);
        gpsaddress = findViewById(R.id.gpsaddress_x);
        tpc_remark = findViewById(R.id.tpc_remark);
        worksure = findViewById(R.id.worksure);
        layout = findViewById(R.id.layout);

        // Back only finishes. The photo files are still removed, because onDestroy deletes them.
        left_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // API 33 and up requests the granular media permissions plus write and fine location.
        // Older versions request MANAGE_EXTERNAL_STORAGE and fine location. In both branches a
        // partial grant only shows a toast and returns, so no dialog is shown and no location
        // request starts.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {//android 13
            XXPermissions.with(MeetingSignIn.this)
                    //android13需要新的权限
                    .permission(Permission.READ_MEDIA_IMAGES, Permission.READ_MEDIA_AUDIO, Permission.READ_MEDIA_VIDEO, Permission.WRITE_EXTERNAL_STORAGE, Permission.ACCESS_FINE_LOCATION)//存储、读写及定位所需要的动态权限
                    .interceptor(new PermissionInterceptor())
                    .request(new OnPermissionCallback() {
                                 @Override
                                 public void onGranted(List<String> permissions, boolean all) {
                                     if (!all) {
                                         ToastUtils.show("获取部分权限成功，但部分权限未正常授予");
                                         return;
                                     }
                                     // loadingDialog must be assigned before initLocation, because
                                     // init and drawIcon dismiss it from the location
                                     // callback.
                                     final LoadingDialog.Builder builder = new LoadingDialog.Builder(MeetingSignIn.this)
                                             .setMessage("正在加载...")
                                             .setShowMessage(true)
                                             .setCancelable(true);
                                     loadingDialog = builder.create();
                                     loadingDialog.show();
                                     //初始化定位
                                     initLocation();
                                 }
                             }
                    );
        }else{
            XXPermissions.with(MeetingSignIn.this)
                    //存储及定位所需要的动态权限
                    .permission(Permission.MANAGE_EXTERNAL_STORAGE, Permission.ACCESS_FINE_LOCATION)
                    .interceptor(new PermissionInterceptor())
                    .request(new OnPermissionCallback() {
                                 @Override
                                 public void onGranted(List<String> permissions, boolean all) {
                                     if (!all) {
                                         ToastUtils.show("获取部分权限成功，但部分权限未正常授予");
                                         return;
                                     }
                                     final LoadingDialog.Builder builder = new LoadingDialog.Builder(MeetingSignIn.this)
                                             .setMessage("正在加载...")
                                             .setShowMessage(true)
                                             .setCancelable(true);
                                     loadingDialog = builder.create();
                                     loadingDialog.show();
                                     //初始化定位
                                     initLocation();
                                 }
                             }
                    );
        }
    }

    /**
     * Called from the location listener after both a successful fix and an error. The photo is
     * therefore stamped even when no address was resolved; the address drawn is whatever
     * gpsaddress shows at that moment.
     */
    private void init() {


        // The pattern gives year, month and day followed by Chinese unit characters, then the
        // 24-hour clock with seconds. The value is taken from the device clock at the time the
        // location result arrives.
        time = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss").format(new Date(System.currentTimeMillis()));
        if (!TextUtils.isEmpty(filepath)) {//非空判断
            // Runs synchronously on this thread. It also dismisses the dialog and enables the
            // button; the next lines repeat that, enabling it only with an image.
            drawIcon();
            layout.setVisibility(View.VISIBLE);
            loadingDialog.dismiss();
            // drawIcon leaves icon null when the file cannot be opened the first time, so the
            // button stays disabled and nothing empty can be uploaded.
            worksure.setEnabled(icon != null);
            worksure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Disabling the button first blocks double submission. It is enabled again
                    // only on network failure or on a response action other than 0 or 3.
                    worksure.setEnabled(false);
                    dialogLoadingInit();
                    // fileThread is used only as a Runnable here, so each click runs its body on a
                    // newly created thread rather than starting fileThread itself.
                    new Thread(fileThread).start();
                }
            });
        } else {
            UITools.showToast("获取图片路径失败");
            loadingDialog.dismiss();
        }

    }

    /**
     * Each call builds a fresh dialog and overwrites the dialog field. Both upload callbacks
     * dismiss whichever dialog is current.
     */
    private void dialogLoadingInit() {

        //弹出上传进度条
        final LoadingDialog.Builder builder = new LoadingDialog.Builder(this)
                .setMessage("正在上传...")
                .setShowMessage(true)
                .setCancelable(true);
        dialog = builder.create();
        dialog.show();
    }

    /**
     * The client is bound to the application context, and the listener is attached before any
     * start call. The option object is applied twice: first with only the sign-in purpose,
     * followed by stop and start, and then with the full set of options, followed by a second
     * start.
     */
    private void initLocation() {
        //初始化client
        mLocationClient = new AMapLocationClient(getApplicationContext());
        mLocationClient.setLocationListener(mLocationListener);


        //设置定位参数
        mLocationOption = new AMapLocationClientOption();

        //设置定位场景为签到
        mLocationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
        if (null != mLocationClient) {
            mLocationClient.setLocationOption(mLocationOption);
            //设置场景模式后调用一次stop，再调用start以使场景模式生效

            mLocationClient.stopLocation();
            mLocationClient.startLocation();
        }

        //高精度定位模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);

        //单次定位
        mLocationOption.setOnceLocation(true);

        //单次定位时等待wifi列表刷新之后再返回
        mLocationOption.setOnceLocationLatest(true);

        //不允许模拟位置
        mLocationOption.setMockEnable(false);

        //关闭缓存定位
        mLocationOption.setLocationCacheEnable(false);

        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        mLocationClient.startLocation();

    }

    /**
     * 异步获取定位结果
     */
    AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            if (amapLocation != null) {
                if (amapLocation.getErrorCode() == 0) {
                    //可在其中解析amapLocation获取相应内容。
                    tad_address = amapLocation.getAddress();
                    // The address is set on the TextView before init because drawIcon reads the
                    // text to draw back from gpsaddress, not from tad_address.
                    gpsaddress.setText(tad_address);
                    init();
                } else {
                    //定位失败时，可通过ErrCode（错误码）信息来确定失败的原因，errInfo是错误信息。
                    Log.e("AmapError", "location Error, ErrCode:"
                            + amapLocation.getErrorCode() + ", errInfo:"
                            + amapLocation.getErrorInfo());
                    gpsaddress.setText("获取定位失败");
                    init();
                }
            }
        }
    };


    /**
     * Encodes icon and POSTs it. workid and the user's tscode (Url.getGH()) go in the query
     * string, and the image goes in the body as imgbase64.
     */
    Thread fileThread = new Thread() {
        @Override
        public void run() {
            // The 600x800 bitmap is encoded here, off the main thread, because the string can be
            // large.
            tad_photo = BitmapUtil.bitmapToBase64(icon);
            HttpUtils httpUtils = new HttpUtils();
            RequestParams params = new RequestParams();
            params.addQueryStringParameter("workid", workid);
            params.addQueryStringParameter("tscode", Url.getGH());
            params.addBodyParameter("imgbase64", tad_photo);
            String url = Url.getModular(Url.MEETING) + "/Home/SignInJoinMeeting_APP";
            httpUtils.send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
                @Override
                public void onFailure(HttpException e, String s) {
                    dialog.dismiss();
                    UITools.ToastShow("上传失败");
                    worksure.setEnabled(true);
                }

                @Override
                public void onSuccess(ResponseInfo<String> responseInfo) {
                    dialog.dismiss();
                    try {
                        JSONObject object = new JSONObject(responseInfo.result);
                        // action 0 means success, and 3 ends the session. Any other value shows
                        // the server message and re-enables the button. A body that is not JSON,
                        // or that lacks action or message, is only logged; the dialog has already
                        // been dismissed, and the button stays disabled.
                        int action = object.getInt("action");
                        if (action == 0) {
                            UITools.ToastShow("上传成功");
                            deleteFile();//删除照片

                        } else if (action == 3) {
                            UITools.ToastShow(object.getString("message"));
                            // Marks the stored login rows whose gh equals the current user's as
                            // logged out before every tracked activity is closed and the login
                            // screen opens.
                            LoginSystem logins = new LoginSystem();
                            logins.setLogin_state("退出");
                            logins.updateAll("gh = ?", Url.getGH());
                            ActivityCollector.finishAll();
                            Intent intent = new Intent(getApplicationContext(), Login.class);
                            startActivity(intent);
                        } else {
                            UITools.ToastShow(object.getString("message"));
                            worksure.setEnabled(true);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    };

    /**
     * Scales the photo at filepath to exactly 600x800 regardless of aspect ratio. A 3000x4000
     * photo is scaled by 0.2 on both axes, while a 4000x3000 photo is scaled by 0.15 horizontally
     * and about 0.267 vertically. Three text lines and the wrapped address are then drawn over the
     * lower part of the image. Only FileNotFoundException is caught; in that case icon keeps its
     * previous value.
     */
    private void drawIcon() {
        try {
            FileInputStream fis = new FileInputStream(filepath);
            bitmap = BitmapFactory.decodeStream(fis);
            try {
                fis.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

            //创建canvas的底层支撑位图
            int width = 600, hight = 800;
            // ARGB_8888 uses 4 bytes per pixel, so this bitmap takes 600 * 800 * 4 = 1,920,000
            // bytes.
            icon = Bitmap.createBitmap(width, hight, Bitmap.Config.ARGB_8888);

            Canvas canvas = new Canvas(icon);

            //设置画笔
            Paint paint = new Paint();
            //防抖动
            paint.setDither(true);
            //设置过滤
            paint.setFilterBitmap(false);
            //消除锯齿
            paint.setAntiAlias(true);

            //定义原始图片的大小
            Rect src = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
            //定义目标位图的大小
            Rect des = new Rect(0, 0, 600, 800);
            //开始绘制
            canvas.drawBitmap(bitmap, src, des, paint);

            TextPaint mPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG | TextPaint.DEV_KERN_TEXT_FLAG);
            mPaint.setTextSize(DisplayUtil.px2sp(getApplicationContext(), 60));
            mPaint.setTypeface(Typeface.DEFAULT_BOLD);  // 加粗
            mPaint.setColor(Color.WHITE);  // 字体颜色
            mPaint.setShadowLayer(3, 3, 3, Color.BLACK); // 阴影层
            // Baselines sit at y = 800 - 170 = 630, 660 and 690, all at x = 25. This leaves room
            // for the address block, which starts at y = 700.
            canvas.drawText(kqtype, des.left + 25, des.bottom - 170, mPaint);
            canvas.drawText(Url.getName(), des.left + 25, des.bottom - 140, mPaint);
            canvas.drawText(time, des.left + 25, des.bottom - 110, mPaint);

            // The address wraps at 600 px, with spacing multiplier 1, no extra spacing and font
            // padding included. It is drawn with the same bold white shadowed paint as the lines
            // above.
            StaticLayout sl = new StaticLayout(gpsaddress.getText().toString(), mPaint, 600, Layout.Alignment.ALIGN_NORMAL, 1, 0, true);
            canvas.save();
            canvas.restore();

            //设置起始位置， x轴从对象左边距离加25，y轴从对象顶部距离加700
            canvas.translate(des.left + 25, des.bottom - 100);
            //绘制
            sl.draw(canvas);
            // Glide displays the in-memory composite, so what the user previews is exactly the
            // bitmap that fileThread later encodes.
            Glide.with(getApplicationContext()).load(icon).into(workimg);//显示
            loadingDialog.dismiss();
            gpsaddress.setText(tad_address);
            worksure.setEnabled(true);

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles only request code 1. Any denied entry shows a toast and closes the screen. If every
     * entry is granted, the dialog is shown, location starts and init is called immediately,
     * before any location result arrives. An empty result array only shows a toast.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 1:
                if (grantResults.length > 0) {
                    for (int result : grantResults) {

                        if (result != PackageManager.PERMISSION_GRANTED) {
                            UITools.ToastShow("请打开定位权限与SD卡写入权限");
                            finish();
                            return;
                        }
                    }

                    final LoadingDialog.Builder builder = new LoadingDialog.Builder(MeetingSignIn.this)
                            .setMessage("正在加载...")
                            .setShowMessage(true)
                            .setCancelable(true);
                    loadingDialog = builder.create();
                    loadingDialog.show();
                    //初始化定位
                    initLocation();
                    init();

                } else {
                    UITools.ToastShow("发生未知错误");
                }
                break;
            default:
                break;

        }
    }

    /**
     * Runs only after a successful upload. It removes both files, opens the join list with type
     * MeetingMain and closes this screen. onDestroy then attempts the same deletions once more.
     */
    void deleteFile() {
        if (!TextUtils.isEmpty(filepath)) {//非空判断
            ImageUtils.DeletePicFromMobile(this, filepath);
            Log.d("cacsacaca", "onDestroy:filepath  filepath");
        }
        if (!TextUtils.isEmpty(photoFile)) {//非空判断
            ImageUtils.DeletePicFromMobile(this, photoFile);
            Log.d("cacsacaca", "onDestroy:photoFile  photoFile");
        }
        Intent intent = new Intent(getApplicationContext(), Join.class);
        intent.putExtra("type", "MeetingMain");
        startActivity(intent);
        finish();//关闭当前返回会议签到
    }

    /**
     * Releasing the client here stops further callbacks that would touch views of a destroyed
     * screen. The photo files are deleted on every destroy, so leaving without uploading discards
     * the capture.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        //销毁定位客户端
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
        if (!TextUtils.isEmpty(filepath)) {//非空判断
            ImageUtils.DeletePicFromMobile(this, filepath);
            Log.d("cacsacaca", "onDestroy:filepath  filepath");
        }
        if (!TextUtils.isEmpty(photoFile)) {//非空判断
            ImageUtils.DeletePicFromMobile(this, photoFile);
            Log.d("cacsacaca", "onDestroy:photoFile  photoFile");
        }

    }

    /**
     * Stopping on pause means no location work continues while the screen is not visible.
     */
    @Override
    protected void onPause() {
        super.onPause();
        //停止定位
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
        }
    }

    /**
     * time is null only before init has run, so location resumes only while the first result is
     * still pending. Once the image is stamped, returning to the screen does not trigger a new
     * location request or redraw. On the first resume the client is usually still null, because
     * permissions are requested asynchronously.
     */
    @Override
    protected void onResume() {
        super.onResume();
        //恢复定位
        if (mLocationClient != null && time == null) {
            mLocationClient.startLocation();
        }
    }

}
