/*
 * Shows a confirmation screen for an attendance punch and uploads it. The camera photo arrives as
 * bytes and the punch fields arrive as intent extras. After storage or media permission is fully
 * granted, a loading dialog opens and init() runs. init() works out the punch label, stamps the
 * time, calls drawIcon() to draw a captioned 600x800 copy of the photo, and wires the confirm
 * button. Confirming checks the remark and posts the photo as base64 with the punch fields. The
 * response then either navigates on success, logs the user out, or lets them retry. Fields set in
 * init() (kqtype, time) must exist before drawIcon() reads them, and icon must exist before
 * UpdateData() encodes it.
 */
package com.calnoro.app.activity.Check;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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

public class CheckDetailFaceState extends BaseActivity {
    private ImageView left_img;
    private LinearLayout left_layout;
    private TextView center_tv;
    /**
     * loadingDialog covers the time from permission grant until the photo is drawn or fails to
     * decode. dialog covers only the upload, so each phase dismisses its own dialog.
     */
    private LoadingDialog loadingDialog, dialog;
    private Bitmap mBitmap;
    /**
     * This and the other string defaults are replaced in onCreate by intent extras, which come
     * back as null when the extra is absent. Here an empty state makes deleteFile() finish with a
     * result, while "0" forces a remark even on a leave-early punch.
     */
    private String state = "";
    private String tad_state = "";
    private String tad_type = "";       //  1.上午上班 2.上午下班 3.下午上班 4.下午下班 5外勤打卡
    private String tad_type_name = "";     //   签到类型名称
    private String tad_address;
    private String tad_remark = "";
    /**
     * Formatted once in init(), so the photo shows when the screen was prepared, not when the
     * upload happened.
     */
    private String time;
    /**
     * Label drawn as the first caption line on the photo.
     */
    private String kqtype = "";//考勤类型
    private ImageView workimg;
    private TextView gpsaddress;
    private Button worksure;
    private TextView remarkTv;
    private EditText tpc_remark;
    /**
     * The captioned bitmap: shown in workimg and later base64-encoded as tad_photo, so both the
     * screen and the server get the same image.
     */
    private Bitmap icon;
    private String tad_photo;

    /**
     * When true and state is not "0", the confirm button accepts an empty remark.
     */
    private boolean isLeaveEarly = false;  //手动脱岗

    private List<String> permissionList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.check_detail);
        if (!TextUtils.isEmpty(Url.getSFKQSY()) && Url.getSFKQSY().equals("1")) {
            //水印
            WaterMarkUtil.showWatermarkView(this, Url.getName() + "(" + Url.getGH() + ")");

        }
        // 获得拍摄的照片
        byte[] bis = getIntent().getByteArrayExtra("mBitmap");
        // If the bytes cannot be decoded, mBitmap is null and init() takes its failure branch
        // instead of wiring the button.
        mBitmap = BitmapFactory.decodeByteArray(bis, 0, bis.length);

        isLeaveEarly = getIntent().getBooleanExtra("isLeaveEarly", false);

        tad_address = getIntent().getStringExtra("tad_address");
        tad_type = getIntent().getStringExtra("tad_type");
        tad_type_name = getIntent().getStringExtra("tad_type_name");
        state = getIntent().getStringExtra("state");
        tad_state = getIntent().getStringExtra("tad_state");
        tad_remark = getIntent().getStringExtra("tad_remark");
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
            public void onClick(View v) {
                finish();
            }
        });
        //申请存储权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {     //33
            XXPermissions.with(this)
                    .permission(Permission.READ_MEDIA_IMAGES,                   //安卓13读取文件权限
                            Permission.READ_MEDIA_AUDIO,
                            Permission.READ_MEDIA_VIDEO
                    )
                    .interceptor(new PermissionInterceptor())
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            // On a partial grant init() never runs, so the photo is never drawn
                            // and the confirm button has no click handler.
                            if (!all) {
                                ToastUtils.show("获取部分权限成功，但部分权限未正常授予");
                                return;
                            }

                            LoadingDialog.Builder builder = new LoadingDialog.Builder(CheckDetailFaceState.this)
                                    .setMessage("正在加载...")
                                    .setShowMessage(true)
                                    .setCancelable(true);
                            loadingDialog = builder.create();
                            loadingDialog.show();
                            // loadingDialog must exist before init(), because both init() and
                            // drawIcon() dismiss it.
                            init();
                        }
                    });
        } else {
            XXPermissions.with(this)
                    .permission(Permission.MANAGE_EXTERNAL_STORAGE)
                    .interceptor(new PermissionInterceptor())
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            if (!all) {
                                ToastUtils.show("获取部分权限成功，但部分权限未正常授予");
                                return;
                            }

                            LoadingDialog.Builder builder = new LoadingDialog.Builder(CheckDetailFaceState.this)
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

    private void init() {
        workimg = findViewById(R.id.workimg);
        gpsaddress = findViewById(R.id.gpsaddress_x);
        tpc_remark = findViewById(R.id.tpc_remark);
        worksure = findViewById(R.id.worksure);
        remarkTv = findViewById(R.id.remarkTv);

        // A red asterisk marks the remark as required. This mirrors the click check below: for
        // example, isLeaveEarly=true with state="1" shows no asterisk and allows an empty remark.
        if (!isLeaveEarly || state.equals("0")) {
            SpannableString spannableString = new SpannableString("*备注:");
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#ff0000")), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            remarkTv.setText(spannableString);
        }
        // A field punch (type "5") marks the remark required even for leave-early, matching the
        // first check in the click handler.
        if (!TextUtils.isEmpty(tad_type) && tad_type.equals("5")) {
            SpannableString spannableString = new SpannableString("*备注:");
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#ff0000")), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            remarkTv.setText(spannableString);
        }

        // A non-empty type name from the caller wins, and both inner branches give the same value.
        // Without a name, codes 1 to 4 map to the four shift labels and any other code falls back
        // to the field-punch label.
        if (!TextUtils.isEmpty(tad_type_name)) {      //type_name不为空的话
            if (tad_type_name.equals("外勤打卡")) {
                kqtype = "外勤打卡";
            } else {
                kqtype = tad_type_name;//考勤类型
            }
        } else {
            if (tad_type.equals("1")) {
                kqtype = "上午上班";
            } else if (tad_type.equals("2")) {
                kqtype = "上午下班";
            } else if (tad_type.equals("3")) {
                kqtype = "下午上班";
            } else if (tad_type.equals("4")) {
                kqtype = "下午下班";
            } else {
                kqtype = "外勤打卡";
            }
        }


        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");
        time = sdf.format(new Date(System.currentTimeMillis()));

        // The button is wired only when the photo decoded. Otherwise the loading dialog is
        // dismissed here, because drawIcon(), which would normally dismiss it, does not run.
        if (mBitmap != null) {
            // 绘制带打卡信息的照片
            drawIcon();
            worksure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Checked first, so a field punch needs typed text whatever isLeaveEarly and
                    // state are.
                    if (!TextUtils.isEmpty(tad_type) && tad_type.equals("5")) {
                        if (TextUtils.isEmpty(tpc_remark.getText().toString())) {
                            UITools.showToast("请填写备注");
                            return;
                        }
                    }
                    // Passes either for leave-early with state not "0", or when any remark text
                    // exists. The text is not trimmed, so a single space counts. Example:
                    // isLeaveEarly=false and an empty remark falls to the toast below.
                    if ((isLeaveEarly && !state.equals("0")) || !TextUtils.isEmpty(tpc_remark.getText().toString())) {

                        // Disabled to stop a second upload while one is running. Only the failure
                        // callback, a refusal or an unreadable response enables it again.
                        worksure.setEnabled(false);
                        dialogLoadingInit();
                        UpdateData();
                    } else {
                        UITools.showToast("请填写备注");
                    }

                }
            });
        } else {
            UITools.showToast("获取图片路径失败");
            loadingDialog.dismiss();
        }

    }


    /**
     * Builds a new upload dialog on every confirm and replaces the dialog field, so only the
     * newest one is dismissed by the callbacks.
     */
    private void dialogLoadingInit() {
        //        初始化加载dialog
        LoadingDialog.Builder builder = new LoadingDialog.Builder(this)
                .setMessage("正在上传...")
                .setShowMessage(true)
                .setCancelable(true);
        dialog = builder.create();
        dialog.show();
    }

    private void drawIcon() {
        // The output size is fixed at 600x800 whatever the camera gave. The whole source is
        // stretched into it, so for example a 1080x1920 photo is scaled by about 0.56 horizontally
        // and about 0.42 vertically.
        icon = Bitmap.createBitmap(600, 800, Bitmap.Config.ARGB_8888);
        android.graphics.Canvas canvas = new android.graphics.Canvas(icon);
        final Paint paint = new Paint();
        paint.setDither(true); // 防抖动
        paint.setFilterBitmap(false);
        paint.setAntiAlias(true); // 去掉锯齿
        Rect src = new Rect(0, 0, mBitmap.getWidth(),
                mBitmap.getHeight());
        final Rect dst = new Rect(0, 0, 600, 800);
        canvas.drawBitmap(mBitmap, src, dst, paint);
        TextPaint mTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG
                | Paint.DEV_KERN_TEXT_FLAG);
        mTextPaint.setTextSize(DisplayUtil.px2sp(getApplicationContext(), 60));
        mTextPaint.setTypeface(Typeface.DEFAULT_BOLD);
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setShadowLayer(3, 3, 3, Color.BLACK);//设置阴影
        // Four single-line captions start 25 px from the left, with baselines at 600, 620, 640 and
        // 660 (800 minus 200, 180, 160 and 140). These lines do not wrap, so long text runs off
        // the right edge.
        canvas.drawText((kqtype), dst.left + 25, dst.bottom - 200, mTextPaint);
        canvas.drawText(Url.getName(), dst.left + 25, dst.bottom - 180, mTextPaint);
        canvas.drawText(time, dst.left + 25, dst.bottom - 160, mTextPaint);
        canvas.drawText(tad_address, dst.left + 25, dst.bottom - 140, mTextPaint);
        // This reads gpsaddress before the setText below sets it, so the wrapped block shows the
        // text the view holds at this moment, not tad_address.
        StaticLayout myStaticLayout = new StaticLayout(gpsaddress.getText().toString(), mTextPaint, 600, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, true);
        canvas.save();
        canvas.restore();
        // Moves the origin to (25, 700) so the wrapped layout draws its lines downward from there,
        // below the four single-line captions.
        canvas.translate(dst.left + 25, dst.bottom - 100);
        myStaticLayout.draw(canvas);
        // Displays the captioned bitmap. The loading dialog is closed just after, because the
        // preparation phase ends here.
        Glide.with(getApplicationContext()).load(icon).into(workimg);
        loadingDialog.dismiss();
        // Set only after drawing, so its order relative to the StaticLayout above decides which
        // text appears on the photo.
        gpsaddress.setText(tad_address);
        // Enables confirm once the captioned photo exists, which also clears the disabled state
        // left by a previous upload attempt.
        worksure.setEnabled(true);
    }


    //  上传打卡数据
    private void UpdateData() {

        // The device code comes from an exact, case-sensitive match on Build.BRAND. For example, a
        // brand reported as "Honor" matches none of the spellings and becomes "3".
        String deviceType;
        String brand = Build.BRAND;
        if(brand.equals("huawei")||brand.equals("HUAWEI")||brand.equals("HONOR")){
            deviceType = "0";
        }else if(brand.equals("Xiaomi")||brand.equals("xiaomi")){
            deviceType = "1";
        }else if(brand.equals("OPPO")||brand.equals("oppo")){
            deviceType = "2";
        }else if(brand.equals("vivo")||brand.equals("VIVO")){
            deviceType = "5";
        }else{
            deviceType = "3";
        }

        // icon is always set here: the button handler that leads to this call is attached only
        // after drawIcon() has run.
        tad_photo = BitmapUtil.bitmapToBase64(icon);
        HttpUtils httpUtils = new HttpUtils();
        RequestParams params = new RequestParams();
        // The employee code and token travel as headers, and the code is repeated as the ts_code
        // query parameter.
        params.addHeader("tscode", Url.getGH());
        params.addHeader("token", Url.getToken());

        params.addQueryStringParameter("ts_code", Url.getGH());
        params.addQueryStringParameter("tad_type", tad_type);
        params.addQueryStringParameter("tad_address", tad_address);
        // Only the photo and state go in the body; every other field is sent in the query string.
        params.addBodyParameter("tad_photo", tad_photo);
        params.addBodyParameter("state", state);
        // A remark passed in by the caller takes priority over typed text. For example, extra "x"
        // and typed "y" sends "x"; the typed text is used only when the extra is null or empty.
        if (!TextUtils.isEmpty(tad_remark)) {
            params.addQueryStringParameter("tad_remark", tad_remark);
        } else {
            params.addQueryStringParameter("tad_remark", tpc_remark.getText().toString());
        }
        params.addQueryStringParameter("tad_state", tad_state);
        //        deviceType 0：华为，1：小米，2：oppo，3：未知，5：vivo
        params.addQueryStringParameter("verson_type", "" + "V " + AppUtil.getVersionName(this) + "_" + deviceType);

        httpUtils.send(HttpRequest.HttpMethod.POST, Url.getModular(Url.MYSTEP) + "/Home/SignIn_APP", params, new RequestCallBack<String>() {
            @Override
            public void onFailure(HttpException error, String msg) {
                // A transport failure closes the upload dialog and re-enables confirm so the user
                // can retry.
                dialog.dismiss();
                UITools.ToastShow("上传失败");
                worksure.setEnabled(true);
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                try {
                    JSONObject jsonObject = new JSONObject(responseInfo.result);
                    int action = jsonObject.getInt("action");
                    // 0 means the punch was saved. 3 ends the session: the stored login is marked
                    // as logged out, every activity is closed and the login page opens. Any other
                    // value shows the server message and enables the button again.
                    if (action == 0) {
                        UITools.ToastShow("上传成功");
                        // On success the button stays disabled, because deleteFile() either closes
                        // this screen or opens the calendar.
                        deleteFile();
                    } else if (action == 3) {
                        UITools.ToastShow(jsonObject.getString("message"));
                        LoginSystem loginSystem = new LoginSystem();
                        loginSystem.setLogin_state("退出");
                        // Marks every stored login row whose gh equals the current employee code
                        // as logged out before all screens are closed.
                        loginSystem.updateAll("gh = ?", Url.getGH());
                        ActivityCollector.finishAll();
                        Intent loginIntent = new Intent(getApplicationContext(), Login.class);
                        startActivity(loginIntent);
                    } else {
                        UITools.ToastShow(jsonObject.getString("message"));
                        worksure.setEnabled(true);
                    }
                    // This is reached only when the response parses. A body without an integer
                    // "action" goes to the catch block, which dismisses the dialog as well.
                    dialog.dismiss();
                } catch (JSONException e) {
                    e.printStackTrace();
                    dialog.dismiss();
                    worksure.setEnabled(true);
                }
            }
        });
    }

    /**
     * Despite its name, this only navigates. With an empty state it returns result 379 to the
     * caller and finishes. Otherwise it opens the calendar with request code 379, and
     * onActivityResult closes this screen once the calendar returns RESULT_OK.
     */
    void deleteFile() {      //关闭页面或打开考勤日历
        if (TextUtils.isEmpty(state)) {
            Log.d("wocaoquqinga", "onActivityResult: 2");
            setResult(379, new Intent());
            finish();
        } else {
            Log.d("wocaoquqinga", "onActivityResult: 3");
            startActivityForResult(new Intent(this, CheckCalendarNew.class), 379);
        }
    }

    /**
     * Only request code 1 is handled. Any denied permission closes the activity, and full approval
     * repeats the same dialog-then-init() path as the grant callbacks in onCreate. An empty result
     * array only shows a toast and leaves the screen as it is.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1:
                if (grantResults.length > 0) {
                    for (int result : grantResults) {
                        if (result != PackageManager.PERMISSION_GRANTED) {
                            UITools.ToastShow("必须同意所有权限才能使用本程序");
                            finish();
                            return;
                        }
                    }

                    LoadingDialog.Builder builder = new LoadingDialog.Builder(this)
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
        }
    }

    /**
     * Code 379 comes from deleteFile(). When the calendar returns RESULT_OK, result 379 is passed
     * on to this screen's caller and this screen finishes; any other result leaves it open.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 379:
                Log.d("wocaoquqinga", "onActivityResult: two-----------------");
                if (resultCode == RESULT_OK) {
                    Log.d("wocaoquqinga", "onActivityResult: two");
                    setResult(379, new Intent());
                    finish();
                }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
