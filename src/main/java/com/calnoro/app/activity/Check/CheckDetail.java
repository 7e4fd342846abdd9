/*
 * Shows a captured attendance photo for confirmation and uploads it as a check-in. onCreate reads
 * the punch details from intent extras and asks for media or storage permission. Once every
 * permission is granted, init loads the photo at filepath, stretches it onto a 600x800 bitmap, and
 * stamps the punch type, user name, time and address on it. The confirm button sends that bitmap
 * as Base64 with the punch fields in a POST request. A success reply deletes the temporary image
 * files, then either returns result code 379 or opens CheckCalendarNew. A reply with action 3 logs
 * the user out.
 */
package com.calnoro.app.activity.Check;

import android.Manifest;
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
import android.text.SpannableString;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.hjq.permissions.OnPermissionCallback;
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
import com.calnoro.app.api.Url;
import com.calnoro.app.base.ActivityCollector;
import com.calnoro.app.base.BaseActivity;
import com.calnoro.app.dbs.LoginSystem;
import com.calnoro.app.dialog.LoadingDialog;
import com.calnoro.app.utils.AppUtil;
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

/**
 * The fields act as shared state between steps: onCreate fills the punch values, init and drawIcon
 * build icon and kqtype, and UpdateData reads them all when the user confirms.
 */
public class CheckDetail extends BaseActivity {

    private ImageView left_img;
    private TextView center_tv;
    private LinearLayout left_layout;
    private ImageView workimg;
    private TextView gpsaddress;
    private Button worksure;
    /**
     * Label stamped first on the photo; init sets it from tad_type_name or tad_type.
     */
    private String kqtype = "";
    private TextView remarkTv;
    private EditText tpc_remark;
    /**
     * Most of these are replaced in onCreate by getStringExtra, which gives null for a missing
     * extra, so the "" defaults do not hold after onCreate. In init, tad_type "1" and "2" map to
     * the start and end labels, and anything else to the field-work label.
     */
    private String time, tad_address, photoFile, tad_type = "", tad_type_name = "", tad_photo, state = "",
            tad_state = "", tad_remark = "";
    /**
     * The stamped 600x800 bitmap; it stays null until drawIcon succeeds, and UpdateData encodes it
     * for upload.
     */
    private Bitmap icon;
    private String filepath;

    /**
     * Upload progress dialog, created anew on each confirm tap. It is separate from loadingDialog,
     * which only covers loading the photo.
     */
    private LoadingDialog dialog;

    /**
     * Replaced in onCreate by the "sfkt" extra and sent unchanged as a query parameter.
     */
    private String sfkt = "0";
    private LoadingDialog loadingDialog;
    private List<String> permissionList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.check_detail);
        //添加水印
        if (!TextUtils.isEmpty(Url.getSFKQSY())) {
            if (Url.getSFKQSY().equals("1")) {
                WaterMarkUtil.showWatermarkView(this, Url.getName() + "(" + Url.getGH() + ")");
            }
        }
        filepath = getIntent().getStringExtra("filepath");
        photoFile = getIntent().getStringExtra("photoFile");
        tad_address = getIntent().getStringExtra("tad_address");
        tad_type = getIntent().getStringExtra("tad_type");
        tad_type_name = getIntent().getStringExtra("tad_type_name");
        state = getIntent().getStringExtra("state");
        tad_state = getIntent().getStringExtra("tad_state");
        tad_remark = getIntent().getStringExtra("tad_remark");
        sfkt = getIntent().getStringExtra("sfkt");
        Log.d("wocaowuqingaw", "filepath: " + filepath);
        Log.d("wocaowuqingaw", "photoFile: " + photoFile);
        Log.d("wocaowuqingaw", "tad_address: " + tad_address);
        Log.d("wocaowuqingaw", "tad_type: " + tad_type);
        Log.d("wocaowuqingaw", "tad_type_name: " + tad_type_name);
        Log.d("wocaowuqingaw", "state: " + state);
        Log.d("wocaowuqingaw", "tad_state: " + tad_state);
        Log.d("wocaowuqingaw", "tad_remark: " + tad_remark);
        left_img = findViewById(R.id.left_img);
        left_layout = findViewById(R.id.left_layout);
        center_tv = findViewById(R.id.center_tv);
        center_tv.setText("确认信息");
        left_img.setImageResource(R.mipmap.goback);
        left_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // API 33 and above request the three granular media permissions, and older versions
        // request MANAGE_EXTERNAL_STORAGE. In both branches init runs only when every permission
        // is granted. On a partial grant the photo is never drawn and the confirm button gets no
        // click listener.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            //安卓13
            XXPermissions.with(CheckDetail.this)
                    .permission(Manifest.permission.READ_MEDIA_IMAGES,
                            Manifest.permission.READ_MEDIA_AUDIO,
                            Manifest.permission.READ_MEDIA_VIDEO)
                    .interceptor(new PermissionInterceptor())
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            if (!all) {
                                ToastUtils.show("获取部分权限成功，但部分权限未正常授予");
                                return;
                            }
                            // The loading dialog must exist before init(), because
                            // drawIcon() and the empty-path branch of init() both dismiss
                            // it.
                            LoadingDialog.Builder builder = new LoadingDialog.Builder(CheckDetail.this)
                                    .setMessage("正在加载...")
                                    .setShowMessage(true)
                                    .setCancelable(true);
                            loadingDialog = builder.create();
                            loadingDialog.show();
                            init();
                        }
                    });
        } else {
            //其他版本
            XXPermissions.with(CheckDetail.this)
                    .permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                    .interceptor(new PermissionInterceptor())
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            if (!all) {
                                ToastUtils.show("获取部分权限成功，但部分权限未正常授予");
                                return;
                            }
                            LoadingDialog.Builder builder = new LoadingDialog.Builder(CheckDetail.this)
                                    .setMessage("正在加载...")
                                    .setShowMessage(true)
                                    .setCancelable(true);
                            loadingDialog = builder.create();
                            loadingDialog.show();
                            init();
                        }
                    });
        }
    }

    /**
     * Binds the views, picks the stamp label and the timestamp, then draws the photo and wires the
     * confirm button. The loading dialog must already be showing.
     */
    private void init() {
        workimg = findViewById(R.id.workimg);
        gpsaddress = findViewById(R.id.gpsaddress_x);
        tpc_remark = findViewById(R.id.tpc_remark);
        worksure = findViewById(R.id.worksure);
        remarkTv = findViewById(R.id.remarkTv);
        //外勤打卡时备注必填，加红色星号提示
        if (!TextUtils.isEmpty(tad_type) && tad_type.equals("3")) {
            SpannableString spannableString = new SpannableString("*备注:");
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#ff0000"));
            spannableString.setSpan(foregroundColorSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            remarkTv.setText(spannableString);
        }
        // A non-empty tad_type_name is used as the label as is. Only when it is empty does
        // tad_type decide: for example, tad_type "2" with no name gives the end-of-work label.
        if (!TextUtils.isEmpty(tad_type_name)) {
            if (tad_type_name.equals("外勤打卡")) {
                kqtype = "外勤打卡";
            } else {
                kqtype = tad_type_name;
            }
        } else {
            if (tad_type.equals("1")) {
                kqtype = "上班";
            } else if (tad_type.equals("2")) {
                kqtype = "下班";
            } else {
                kqtype = "外勤打卡";
            }
        }
        // The time is taken once, when init runs. The stamp therefore shows when the screen
        // loaded, not when the upload happens.
        time = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss").format(new Date(
                System.currentTimeMillis()));
        // The photo is drawn before the listener is attached, and drawIcon is what enables the
        // button when it succeeds.
        if (!TextUtils.isEmpty(filepath)) {
            // 成功
            drawIcon();
            worksure.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The remark is required only for type "3". Any non-empty text passes,
                    // including spaces alone.
                    if (!TextUtils.isEmpty(tad_type)) {
                        if (tad_type.equals("3")) {
                            if (TextUtils.isEmpty(tpc_remark.getText().toString())) {
                                UITools.showToast("请填写备注");
                                return;
                            }
                        }
                    }
                    // The button is disabled so a second tap cannot send a duplicate upload. It is
                    // enabled again on a failed or refused upload or an unreadable response.
                    worksure.setEnabled(false);
                    // The upload dialog is shown before the request, and each callback in
                    // UpdateData dismisses it.
                    dialogLoadingInit();
                    UpdateData();
                }
            });
        } else {
            // 失败
            UITools.showToast("获取图片路径失败");
            // With no path, only the loading dialog is closed; the confirm button keeps no
            // listener, so the user can only go back.
            loadingDialog.dismiss();
        }
    }

    /**
     * Each call replaces the dialog field, so the callbacks dismiss the dialog from the latest
     * tap.
     */
    private void dialogLoadingInit() {
        LoadingDialog.Builder builder = new LoadingDialog.Builder(CheckDetail.this)
                .setMessage("正在上传...")
                .setShowMessage(true)
                .setCancelable(true);
        dialog = builder.create();
        dialog.show();
    }


    /**
     * Builds the stamped bitmap from filepath, shows it in workimg and enables confirm. Only
     * FileNotFoundException is caught, and that case leaves confirm disabled.
     */
    private void drawIcon() {
        Bitmap iconbit;
        try {
            FileInputStream fis = new FileInputStream(filepath);
            iconbit = BitmapFactory.decodeStream(fis);
            try {
                fis.close();
            } catch (IOException ignored) {
            }
            // The source rectangle covers the whole photo and the destination covers the whole
            // 600x800 canvas, so the photo is stretched to fit. A 3000x4000 photo scales evenly by
            // 0.2, while a 4000x3000 one is squeezed horizontally and stretched vertically.
            icon = Bitmap.createBitmap(600, 800, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(icon);
            // 首先绘制图片
            Paint iconpaint = new Paint();
            iconpaint.setDither(true);// 获取高质量图像
            iconpaint.setFilterBitmap(false);
            iconpaint.setAntiAlias(true);
            Rect src = new Rect(0, 0, iconbit.getWidth(), iconbit.getHeight());
            Rect dst = new Rect(0, 0, 600, 800);
            canvas.drawBitmap(iconbit, src, dst, iconpaint);
            TextPaint textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG
                    | TextPaint.DEV_KERN_TEXT_FLAG); // 设置画笔
            float textSizePx = DisplayUtil.px2sp(getApplicationContext(), 60.0F); // 字体大小
            textPaint.setTextSize(textSizePx);
            textPaint.setTypeface(Typeface.DEFAULT_BOLD);
            textPaint.setColor(Color.WHITE);
            // A black shadow offset 3px right and down, radius 3, keeps the white text readable on
            // light areas of the photo.
            textPaint.setShadowLayer(3, 3, 3, Color.BLACK);
            //写入打卡类型
            canvas.drawText(kqtype, dst.left + 25, dst.bottom - 170, textPaint);
            //写入打卡人姓名
            canvas.drawText(Url.getName(), dst.left + 25, dst.bottom - 140, textPaint);
            //写入打卡时间
            canvas.drawText(time, dst.left + 25, dst.bottom - 110, textPaint);
            //写入打卡地址
            canvas.drawText(tad_address, dst.left + 25, dst.bottom - 80, textPaint);
            // 地址信息
            StaticLayout staticLayout = new StaticLayout(gpsaddress.getText()
                    .toString(), textPaint, 600, Layout.Alignment.ALIGN_NORMAL, 1.0F,
                    0.0F, true);// 后三个参数的含义依次是间距倍数，间距增加大小，是否包含额外字体边距
            canvas.save();
            canvas.restore();
            // Moves the canvas origin to (25, 700) so the wrapped layout draws from that corner.
            canvas.translate(dst.left + 25, dst.bottom - 100);// 由于是在一个矩形区域内显示，所以要指定一个起始坐标
            staticLayout.draw(canvas);
            // Glide receives the bitmap itself, so no file is written for the preview.
            Glide.with(getApplicationContext())
                    .load(icon)
                    .into(workimg);

            // Loading ends only after the bitmap is ready, and the button is enabled last.
            loadingDialog.dismiss();
            gpsaddress.setText(tad_address);
            worksure.setEnabled(true);

        } catch (FileNotFoundException e) {
            e.printStackTrace();
            loadingDialog.dismiss();
            worksure.setEnabled(false);
            UITools.showToast("读取图片失败");
        }
    }

    /**
     * Sends the punch to the server. The Base64 photo goes in the body, and every other field goes
     * in the query string.
     */
    private void UpdateData() {
        String brandCode = "";
        String brand = Build.BRAND;
        // Each recognised brand string maps to a fixed code (0, 1, 2 or 5), and any other brand
        // string gets "3". The checks are exact and case-sensitive, so only the listed spellings
        // match.
        if (brand.equals("huawei") || brand.equals("HUAWEI") || brand.equals("HONOR")) {
            brandCode = "0";
        } else if (brand.equals("Xiaomi") || brand.equals("xiaomi")) {
            brandCode = "1";
        } else if (brand.equals("OPPO") || brand.equals("oppo")) {
            brandCode = "2";
        } else if (brand.equals("vivo") || brand.equals("VIVO")) {
            brandCode = "5";
        } else {
            brandCode = "3";
        }
        tad_photo = BitmapUtil.bitmapToBase64(icon);
        HttpUtils httpUtils = new HttpUtils();
        RequestParams params = new RequestParams();
        // Both headers carry the logged-in user's job number and token from Url.
        params.addHeader("tscode", Url.getGH());
        params.addHeader("token", Url.getToken());
        params.addQueryStringParameter("ts_code", Url.getGH());// 工号
        params.addQueryStringParameter("tad_type", tad_type);// 打卡类型
        params.addQueryStringParameter("tad_address", tad_address);// 打卡地址
        params.addBodyParameter("tad_photo", tad_photo);// 打卡地址照片
        params.addQueryStringParameter("state", state);
        params.addQueryStringParameter("sfkt", sfkt);
        // A remark passed in as an extra takes precedence over the typed one. The typed text is
        // sent only when that extra is empty, even though the type "3" check in init looks at the
        // typed text.
        if (TextUtils.isEmpty(tad_remark)) {
            params.addQueryStringParameter("tad_remark", tpc_remark.getText().toString());
        } else {
            params.addQueryStringParameter("tad_remark", tad_remark);
        }
        params.addQueryStringParameter("tad_state", tad_state);
        // The value is "V ", the app version name, an underscore and the brand code. For example,
        // a brand outside the list ends in "_3".
        params.addQueryStringParameter("verson_type", "V " + AppUtil.getVersionName(this) + "_" + brandCode);
        httpUtils.send(HttpRequest.HttpMethod.POST, Url.getModular(Url.MYSTEP) + "/Home/SignIn_APP", params, new RequestCallBack<String>() {
            @Override
            public void onFailure(HttpException error, String msg) {
                dialog.dismiss();
                UITools.ToastShow("上传失败");
                worksure.setEnabled(true);
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                try {
                    JSONObject object = new JSONObject(responseInfo.result);
                    // Action 0 means accepted, and action 3 means the session is no longer valid.
                    // Any other action shows the server message and lets the user retry.
                    int action = object.getInt("action");
                    if (action == 0) {
                        UITools.ToastShow("上传成功");
                        deleteFile();
                    } else if (action == 3) {
                        UITools.ToastShow(object.getString("message"));
                        // Marks the stored login row for this job number as logged out, closes
                        // every activity tracked by ActivityCollector, and opens Login.
                        LoginSystem loginSystem = new LoginSystem();
                        loginSystem.setLogin_state("退出");
                        loginSystem.updateAll("gh = ?", Url.getGH());
                        ActivityCollector.finishAll();
                        Intent intent = new Intent(getApplicationContext(), Login.class);
                        startActivity(intent);
                    } else {
                        UITools.ToastShow(object.getString("message"));
                        worksure.setEnabled(true);
                    }
                    // The upload dialog is dismissed for every parsed response; the confirm button
                    // is re-enabled on network failure, a refusal or an unreadable response.
                    dialog.dismiss();
                } catch (JSONException e) {
                    e.printStackTrace();
                    dialog.dismiss();
                    UITools.ToastShow("上传失败");
                    worksure.setEnabled(true);
                }
            }

        });
    }

    /**
     * Deletes both image files, then decides where to go. With an empty state, the screen returns
     * result code 379 (not RESULT_OK) to its caller and finishes. Otherwise it opens
     * CheckCalendarNew with request code 379 and waits for onActivityResult.
     */
    void deleteFile() {
        if (!TextUtils.isEmpty(filepath)) {
            ImageUtils.DeletePicFromMobile(this, filepath);
            Log.d("cacsacaca", "onDestroy:filepath  filepath");
        }
        if (!TextUtils.isEmpty(photoFile)) {
            ImageUtils.DeletePicFromMobile(this, photoFile);
            Log.d("cacsacaca", "onDestroy:photoFile  photoFile");
        }
        if (TextUtils.isEmpty(state)) {//正常
            Log.d("wocaoquqinga", "onActivityResult: 2");
            Intent intent = new Intent();
            CheckDetail.this.setResult(379, intent);
            CheckDetail.this.finish();
        } else {
            Log.d("wocaoquqinga", "onActivityResult: 3");
            Intent intent = new Intent(this, CheckCalendarNew.class);
            startActivityForResult(intent, 379);
        }
    }


    /**
     * Handles request code 1 only. One denied entry shows a toast and closes the screen. A full
     * grant starts the same loading-and-init sequence as onGranted, and an empty result array only
     * shows an error toast.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResult) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResult);
        switch (requestCode) {
            case 1:
                if (grantResult.length > 0) {
                    for (int result : grantResult) {
                        if (result != PackageManager.PERMISSION_GRANTED) {
                            UITools.ToastShow("必须同意所有权限才能使用本程序");
                            finish();
                            return;
                        }
                    }
                    LoadingDialog.Builder builder = new LoadingDialog.Builder(CheckDetail.this)
                            .setMessage("正在加载...")
                            .setShowMessage(true)
                            .setCancelable(true);
                    loadingDialog = builder.create();
                    loadingDialog.show();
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
     * Only a RESULT_OK answer to request 379 from the calendar passes code 379 back to this
     * screen's caller and finishes. Any other result code leaves this screen open.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 379) {
            Log.d("wocaoquqinga", "onActivityResult: two-----------------");
            if (resultCode == RESULT_OK) {
                Log.d("wocaoquqinga", "onActivityResult: two");
                Intent intent1 = new Intent();
                CheckDetail.this.setResult(379, intent1);
                CheckDetail.this.finish();
            }
        }
    }

    /**
     * Deletes both image files again, so they are removed when the screen closes whether or not
     * the upload succeeded. After a successful upload, deleteFile has already been called on the
     * same paths.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (!TextUtils.isEmpty(filepath)) {
            ImageUtils.DeletePicFromMobile(this, filepath);
            Log.d("cacsacaca", "onDestroy:filepath  filepath");
        }
        if (!TextUtils.isEmpty(photoFile)) {
            ImageUtils.DeletePicFromMobile(this, photoFile);
            Log.d("cacsacaca", "onDestroy:photoFile  photoFile");
        }
    }

}
