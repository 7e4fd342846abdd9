/*
 * Takes a photo passed in as bytes, draws the clock type, user name, time and address onto a
 * 600x800 copy, shows it, and on confirmation uploads it as Base64 with the attendance fields.
 * onCreate reads the Intent extras and requests storage or media permissions; when the library
 * reports all of them granted, it shows a loading dialog and calls init. init builds the label,
 * captures the time, calls drawIcon and wires the confirm button, which checks the remark, shows a
 * second dialog and calls UpdateData. The server reply either leads to deleteFile, sends the user
 * to Login, or enables the button again.
 */
package com.calnoro.app.activity.Check;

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
import com.calnoro.app.utils.UITools;
import com.calnoro.app.utils.WaterMarkUtil;
import com.calnoro.app.utils.permission.PermissionInterceptor;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CheckDetailFace extends BaseActivity {
    private ImageView left_img;
    private LinearLayout left_layout;
    private TextView center_tv;
    private ImageView workimg;
    private Button worksure;
    /**
     * Decoded from the "mBitmap" byte extra; decodeByteArray yields null for undecodable bytes,
     * and init checks for that before drawing.
     */
    private Bitmap mBitmap;
    private String time;
    private TextView gpsaddress;
    private LoadingDialog loadingDialog;
    private List<String> permissionList = new ArrayList<>();
    /**
     * Together with state, decides whether the remark may be left empty, both for the red asterisk
     * and in the confirm handler.
     */
    private boolean isLeaveEarly = false;
    /**
     * Sent as a body parameter; it also picks the exit in deleteFile: empty finishes with result
     * 379, anything else opens CheckCalendarNew.
     */
    private String state = "";
    private String tad_state = "";
    //1-上班 2-下班 3-位置上报
    private String tad_type = "";
    private String tad_type_name = "";
    /**
     * Text drawn first on the photo, chosen in init from tad_type_name or tad_type.
     */
    private String kqtype = "";
    //打卡地址
    private String tad_address;
    /**
     * When non-empty, this Intent value is uploaded instead of whatever the user typed into
     * tpc_remark.
     */
    private String tad_remark = "";
    private String tad_photo;
    /**
     * The composed 600x800 image; it is both shown in workimg and encoded for the upload, so the
     * server receives exactly what is displayed.
     */
    private Bitmap icon;
    private EditText tpc_remark;
    private TextView remarkTv;
    /**
     * Upload dialog, kept apart from loadingDialog, which covers only preparing the image; each
     * callback branch of UpdateData dismisses it.
     */
    private LoadingDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.check_detail);
        // The watermark with name and GH is shown only when Url.getSFKQSY() is exactly "1".
        if (!TextUtils.isEmpty(Url.getSFKQSY()) && Url.getSFKQSY().equals("1")) {
            WaterMarkUtil.showWatermarkView(this, Url.getName() + "(" + Url.getGH() + ")");
        }
        byte[] bis = getIntent().getByteArrayExtra("mBitmap");
        mBitmap = BitmapFactory.decodeByteArray(bis, 0, bis.length);

        isLeaveEarly = getIntent().getBooleanExtra("isLeaveEarly",false);
        tad_address = getIntent().getStringExtra("tad_address");
        tad_type = getIntent().getStringExtra("tad_type");
        tad_type_name = getIntent().getStringExtra("tad_type_name");
        state = getIntent().getStringExtra("state");
        tad_state = getIntent().getStringExtra("tad_state");
        tad_remark = getIntent().getStringExtra("tad_remark");

        Log.d("wocaowuqingaw","tad_address: " + tad_address);
        Log.d("wocaowuqingaw","tad_type: " + tad_type);
        Log.d("wocaowuqingaw","tad_type_name: " + tad_type_name);
        Log.d("wocaowuqingaw","state: " + state);
        Log.d("wocaowuqingaw","tad_state: " + tad_state);
        Log.d("wocaowuqingaw","tad_remark: " + tad_remark);

        left_img = findViewById(R.id.left_img);
        left_layout = findViewById(R.id.left_layout);
        center_tv = findViewById(R.id.center_tv);
        center_tv.setText("确认信息");
        left_img.setImageResource(R.mipmap.goback);
        left_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // On API 33 and above the three READ_MEDIA permissions are requested; below that
        // MANAGE_EXTERNAL_STORAGE. Both callbacks behave the same way: if not all are granted,
        // only a toast appears and init is not called, so the screen stays without image or
        // confirm listener.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            XXPermissions.with(this).permission(
                    "android.permission.READ_MEDIA_IMAGES",
                    "android.permission.READ_MEDIA_AUDIO",
                    "android.permission.READ_MEDIA_VIDEO")
                    .interceptor(new PermissionInterceptor())
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            if (all) {
                                // loadingDialog has to exist before init runs, because init or
                                // drawIcon dismisses it on both of its paths.
                                LoadingDialog.Builder builder = new LoadingDialog.Builder(CheckDetailFace.this)
                                        .setMessage("正在加载...")
                                        .setShowMessage(true)
                                        .setCancelable(true);
                                loadingDialog = builder.create();
                                loadingDialog.show();

                                init();

                            } else {
                                ToastUtils.show("获取部分权限成功，但部分权限未正常授予");
                            }
                        }
                    });
        } else {
            XXPermissions.with(this).permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                    .interceptor(new PermissionInterceptor())
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            if (all) {
                                LoadingDialog.Builder builder = new LoadingDialog.Builder(CheckDetailFace.this)
                                        .setMessage("正在加载...")
                                        .setShowMessage(true)
                                        .setCancelable(true);
                                loadingDialog = builder.create();
                                loadingDialog.show();

                                init();

                            } else {
                                ToastUtils.show("获取部分权限成功，但部分权限未正常授予");
                            }
                        }
                    });
        }
    }

    private void init() {
        workimg = findViewById(R.id.workimg);
        gpsaddress = findViewById(R.id.gpsaddress_x);
        tpc_remark = findViewById(R.id.tpc_remark);
        worksure = findViewById(R.id.worksure);
        remarkTv = findViewById(R.id.remarkTv);

        // The red asterisk marks the remark as required unless the user leaves early with a state
        // other than "0", the same condition the confirm handler uses to let an empty remark
        // through.
        if (isLeaveEarly && !state.equals("0")){
        }else {
            SpannableString spannableString = new SpannableString("*备注:");
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#ff0000")), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            remarkTv.setText(spannableString);
        }

        // A location report (tad_type "3") always marks the remark as required, overriding the
        // branch above.
        if (!TextUtils.isEmpty(tad_type) && tad_type.equals("3")){
            SpannableString spannableString = new SpannableString("*备注:");
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#ff0000")), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            remarkTv.setText(spannableString);
        }


        // A non-empty tad_type_name wins (both inner branches give the same value); otherwise
        // codes 1, 2 and 3 map to their labels, and any other code leaves kqtype empty, so an
        // empty line is drawn.
        if (!TextUtils.isEmpty(tad_type_name)){
            if (tad_type_name.equals("位置上报")){
                kqtype = "位置上报";
            }else {
                kqtype = tad_type_name;
            }
        }else {
            if (tad_type.equals("1")) {
                kqtype = "上班";
            } else if (tad_type.equals("2")) {
                kqtype = "下班";
            } else if (tad_type.equals("3")) {
                kqtype = "位置上报";
            }
        }


        // Captured once here, so the time on the photo is when the screen was prepared, not when
        // the upload was confirmed.
        time = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss").format(new Date(System.currentTimeMillis()));

        // With no bitmap, no click listener is set and the confirm button does nothing.
        if (mBitmap == null) {
            UITools.showToast("获取图片路径失败");
            loadingDialog.dismiss();
        } else {
            drawIcon();
            worksure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Two checks apply in order. For example, isLeaveEarly true, state "1", empty
                    // remark passes for tad_type "1", but for tad_type "3" the first check blocks
                    // it.
                    if (!TextUtils.isEmpty(tad_type) && tad_type.equals("3")){
                        if (TextUtils.isEmpty(tpc_remark.getText().toString())){
                            UITools.showToast("请填写备注");
                            return;
                        }
                    }

                    if ((isLeaveEarly && !state.equals("0")) || !TextUtils.isEmpty(tpc_remark.getText().toString())) {

                    } else {
                        UITools.showToast("请填写备注");
                        return;
                    }
                    // Disabled before the request so one tap sends one upload. Only a failed or
                    // refused upload or an unreadable response enables it again.
                    worksure.setEnabled(false);
                    dialogLoadingInit();
                    UpdateData();
                }
            });
        }
    }

    /**
     * Stores the dialog in the field dialog so the asynchronous callbacks of UpdateData can
     * dismiss it later.
     */
    private void dialogLoadingInit() {
        LoadingDialog.Builder builder = new LoadingDialog.Builder(CheckDetailFace.this)
                .setMessage("正在上传...")
                .setShowMessage(true)
                .setCancelable(true);
        dialog = builder.create();
        dialog.show();
    }

    /**
     * 将拍摄的照片缩放到icon中，并在上面绘制打卡类型、姓名、时间和地址，作为上传用的图片
     */
    private void drawIcon() {

        icon = Bitmap.createBitmap(600, 800, Bitmap.Config.ARGB_8888); /*设置位图的宽高*/
        Canvas canvas = new Canvas(icon);
        Paint photoPaint = new Paint();
        photoPaint.setDither(true); /*获取跟清晰的图像采样*/
        photoPaint.setFilterBitmap(false);
        photoPaint.setAntiAlias(true);
        // src covers the whole photo and dst the whole canvas, so the photo is stretched to fill
        // it whatever its aspect ratio; a 1080x1920 photo is scaled by about 0.56 horizontally and
        // 0.42 vertically.
        Rect src = new Rect(0, 0, mBitmap.getWidth(), mBitmap.getHeight());/*创建一个指定的新矩形的坐标*/
        Rect dst = new Rect(0, 0, 600, 800);/*创建一个指定的新矩形的坐标*/
        canvas.drawBitmap(mBitmap, src, dst, photoPaint);/*将photo 缩放或则扩大到 dst使用的填充区photoPaint*/

        TextPaint photoPaint_m = new TextPaint(Paint.ANTI_ALIAS_FLAG | Paint.DEV_KERN_TEXT_FLAG);
        photoPaint_m.setTextSize(DisplayUtil.px2sp(getApplicationContext(), 60));/*字体大小*/
        photoPaint_m.setTypeface(Typeface.DEFAULT_BOLD);/*默认粗体*/
        photoPaint_m.setColor(Color.WHITE);/*采用的颜色*/
        photoPaint_m.setShadowLayer(3f, 3f, 3f, Color.BLACK);/*阴影的设置*/

        // The four lines share x = 25 and have baselines at 600, 620, 640 and 660, 20 px apart
        // from the bottom edge of the 800-high canvas.
        canvas.drawText(kqtype, dst.left + 25/*坐标原点x轴偏移*/, dst.bottom - 200/*坐标原点y轴偏移*/, photoPaint_m);
        canvas.drawText(Url.getName(), dst.left + 25/*坐标原点x轴偏移*/, dst.bottom - 180/*坐标原点y轴偏移*/, photoPaint_m);
        canvas.drawText(time, dst.left + 25/*坐标原点x轴偏移*/, dst.bottom - 160/*坐标原点y轴偏移*/, photoPaint_m);
        canvas.drawText(tad_address, dst.left + 25/*坐标原点x轴偏移*/, dst.bottom - 140/*坐标原点y轴偏移*/, photoPaint_m);

        //绘画地址
        StaticLayout sl = new StaticLayout(gpsaddress.getText().toString(), photoPaint_m, 600, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, true);
        canvas.save();
        canvas.restore();
        // Moves the origin to (25, 700), so the wrapped block starts 100 px above the bottom and
        // below the four single lines.
        canvas.translate(dst.left + 25, dst.bottom - 100);
        sl.draw(canvas);//写入

        // Glide loads the in-memory bitmap directly into workimg; nothing is written to a file
        // here.
        Glide.with(this.getApplicationContext()).load(icon).into(workimg);

        // Preparation is done: the loading dialog goes away and only now is the confirm button
        // enabled.
        loadingDialog.dismiss();

        gpsaddress.setText(tad_address);
        worksure.setEnabled(true);

    }

    private void UpdateData() {
        // The brand is matched only against the listed spellings, so "HONOR" gives "0" while
        // "Redmi" or "Honor" fall to "3". The code ends the version string: "V " + version name +
        // "_1" on a Xiaomi device.
        String brand = Build.BRAND;
        String brandCode = "3";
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
        // The photo and state go in the body, the other fields in the query string, and the
        // headers tscode and token carry the session of the user.
        tad_photo = BitmapUtil.bitmapToBase64(icon);
        HttpUtils httpUtils = new HttpUtils();
        RequestParams params = new RequestParams();
        params.addHeader("tscode", Url.getGH());
        params.addHeader("token", Url.getToken());
        params.addQueryStringParameter("ts_code", Url.getGH());
        params.addQueryStringParameter("tad_type", tad_type);
        params.addQueryStringParameter("tad_address", tad_address);
        params.addBodyParameter("tad_photo", tad_photo);

        params.addBodyParameter("state", state);
        // A remark from the Intent takes priority; the typed text is sent only when the extra is
        // empty or missing.
        if (TextUtils.isEmpty(tad_remark)) {
            params.addQueryStringParameter("tad_remark", tpc_remark.getText().toString());
        } else {
            params.addQueryStringParameter("tad_remark", tad_remark);
        }
        params.addQueryStringParameter("tad_state", tad_state);
        params.addQueryStringParameter("verson_type", "V " + AppUtil.getVersionName(this) + "_" + brandCode);
        String url = Url.getModular(Url.MYSTEP) + "/Home/SignIn_APP";
        httpUtils.send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
            @Override
            public void onFailure(HttpException e, String s) {
                dialog.dismiss();

                UITools.ToastShow("上传失败");
                worksure.setEnabled(true);
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                JSONObject jsonObject;
                try {
                    jsonObject = new JSONObject(responseInfo.result);
                    // action 0 means success. action 3 marks the local LoginSystem row for this gh
                    // as logged out, closes every activity and opens Login. Any other value shows
                    // the server message and enables the button again.
                    int action = jsonObject.getInt("action");
                    if (action == 0) {
                        UITools.ToastShow("上传成功");
                        // deleteFile decides where to go after success; the button stays disabled
                        // because this screen is left.
                        deleteFile();
                    } else if (action == 3) {
                        UITools.ToastShow(jsonObject.getString("message"));
                        LoginSystem loginSystem = new LoginSystem();
                        //将登录状态置为退出
                        loginSystem.setLogin_state("退出");
                        // Only the local rows whose gh equals the current GH are changed.
                        loginSystem.updateAll("gh = ?", Url.getGH());
                        //关闭所有活动
                        ActivityCollector.finishAll();
                        //跳转到登录界面
                        Intent intent = new Intent(getApplicationContext(), Login.class);
                        startActivity(intent);
                    } else {
                        UITools.ToastShow(jsonObject.getString("message"));
                        worksure.setEnabled(true);
                    }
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
     * Deletes nothing; it only chooses the exit. With an empty state the caller gets result code
     * 379 (not RESULT_OK) and this screen closes; otherwise CheckCalendarNew opens with request
     * code 379 and onActivityResult waits for its reply.
     */
    void deleteFile() {
        if (TextUtils.isEmpty(state)) {
            Log.d("wocaoquqinga","onActivityResult: 2");
            setResult(379, new Intent());
            finish();
        } else {
            Log.d("wocaoquqinga","onActivityResult: 3");
            Intent intent = new Intent(this, CheckCalendarNew.class);
            startActivityForResult(intent, 379);
        }
    }


    /**
     * Handles request code 1 from the platform permission API: a single denial shows a toast and
     * closes the screen, full approval does the same loading and init as onCreate, and an empty
     * result array only shows a toast.
     */
    @Override
    public void onRequestPermissionsResult(final int arg0, final String[] arg1, final int[] arg2) {
        super.onRequestPermissionsResult(arg0, arg1, arg2);
        switch (arg0) {
            case 1:
                if (arg2.length > 0) {
                    for (int result : arg2) {
                        if (result != PackageManager.PERMISSION_GRANTED) {
                            UITools.ToastShow("必须同意所有权限才能使用本程序");
                            finish();
                            return;
                        }
                    }

                    LoadingDialog.Builder builder = new LoadingDialog.Builder(CheckDetailFace.this)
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
     * When CheckCalendarNew returns RESULT_OK for request 379, result 379 is passed on to this
     * screen's caller and the screen closes; any other result keeps the user here.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 379:
                Log.d("wocaoquqinga","onActivityResult: two-----------------");
                if (resultCode == RESULT_OK) {
                    Log.d("wocaoquqinga","onActivityResult: two");
                    setResult(379, new Intent());
                    finish();
                }
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
}
