/*
 * Shows a check-in photo for confirmation and uploads it. After storage or media permission is
 * fully granted, init reads the Intent details, draws the photo onto a fixed 600x800 bitmap with
 * caption lines and shows it. The confirm button then checks the remark rule and calls UpdateData,
 * which posts the Base64 image and check-in fields to the SignIn_APP endpoint. A reply of action 0
 * leads to deleteFile, which removes the local photos and either returns result 379 or opens
 * CheckCalendarNew. loadingDialog must exist before init runs, because drawIcon and the
 * missing-path branch dismiss it.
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
import android.text.Spannable;
import android.text.SpannableString;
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
 * 确认信息
 */
public class CheckDetailState extends BaseActivity {

    /**
     * Composed 600x800 bitmap built by drawIcon; UpdateData encodes it for upload, so it stays
     * null if drawing fails.
     */
    private Bitmap icon;
    private String filepath, photoFile, time;
    private ImageView workimg;
    private TextView gpsaddress;
    private EditText tpc_remark;
    private Button worksure;
    /**
     * Values from the launching Intent, plus kqtype, which init derives. A state of "0" or a
     * tad_type of "5" makes the remark required, and an empty state decides how deleteFile leaves
     * the screen.
     */
    private String state = "", tad_state = "", tad_address, tad_type = "", kqtype = "", tad_type_name = "";
    private String tad_remark = "", tad_photo;
    /**
     * Upload dialog, built again on every confirm tap by dialogLoadingInit and dismissed in each
     * upload callback.
     */
    private LoadingDialog dialog; // 上传提示
    /**
     * Shown while the photo is drawn; created in onGranted or onRequestPermissionsResult just
     * before init.
     */
    private LoadingDialog loadingDialog; // 加载提示
    private TextView remarkTv;
    private List<String> permissionList = new ArrayList<>();

    private ImageView left_img; // 返回按钮图标
    private LinearLayout left_layout; // 返回按钮
    private TextView center_tv; // 中间文字

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.check_detail);
        // The watermark overlay is drawn only when the SFKQSY setting is exactly "1".
        if (!TextUtils.isEmpty(Url.getSFKQSY()) && Url.getSFKQSY().equals("1")) {
            WaterMarkUtil.showWatermarkView(CheckDetailState.this, Url.getName() + "(" + Url.getGH() + ")");
        }
        // getStringExtra returns null for a missing extra, so most later checks use
        // TextUtils.isEmpty rather than equals.
        filepath = getIntent().getStringExtra("filepath");//图片路径
        photoFile = getIntent().getStringExtra("photoFile");//图片地址
        tad_address = getIntent().getStringExtra("tad_address");//地址
        tad_type = getIntent().getStringExtra("tad_type");//打卡类型 1上午上班，2上午下班，3下午上班，4下午下班，5外勤打卡
        tad_type_name = getIntent().getStringExtra("tad_type_name");//考勤类型
        state = getIntent().getStringExtra("state");//打卡状态
        tad_state = getIntent().getStringExtra("tad_state");
        tad_remark = getIntent().getStringExtra("tad_remark");//备注
        Log.d("wocaowuqingaw", "filepath: " + filepath);
        Log.d("wocaowuqingaw", "photoFile: " + photoFile);
        Log.d("wocaowuqingaw", "tad_address: " + tad_address);
        Log.d("wocaowuqingaw", "tad_type: " + tad_type);
        Log.d("wocaowuqingaw", "tad_type_name: " + tad_type_name);
        Log.d("wocaowuqingaw", "state: " + state);
        Log.d("wocaowuqingaw", "tad_state: " + tad_state);
        Log.d("wocaowuqingaw", "tad_remark: " + tad_remark);

        // 绑定视图
        left_img = findViewById(R.id.left_img);
        left_layout = findViewById(R.id.left_layout);
        center_tv = findViewById(R.id.center_tv);

        // 给视图赋值
        center_tv.setText("确认信息");
        left_img.setImageResource(R.mipmap.goback);

        //给视图设置监听
        left_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // On API 33 and up the three READ_MEDIA permissions are requested; older versions request
        // MANAGE_EXTERNAL_STORAGE instead. In both cases init runs only when all of them are
        // granted. A partial grant shows a toast and leaves the screen without an image or a
        // confirm listener.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            XXPermissions.with(CheckDetailState.this)
                    .permission(
                            Manifest.permission.READ_MEDIA_IMAGES,
                            Manifest.permission.READ_MEDIA_AUDIO,
                            Manifest.permission.READ_MEDIA_VIDEO
                    )
                    .interceptor(new PermissionInterceptor())
                    .request(new OnPermissionCallback() {

                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            if (!all) {
                                ToastUtils.show("获取部分权限成功，但部分权限未正常授予");
                                return;
                            }
                            // The dialog is created before init because drawIcon and the
                            // missing-path branch both dismiss it.
                            LoadingDialog.Builder builder = new LoadingDialog.Builder(CheckDetailState.this)
                                    .setMessage("正在加载...")
                                    .setShowMessage(true)
                                    .setCancelable(true);
                            loadingDialog = builder.create();
                            loadingDialog.show();

                            init();
                        }
                    });
        } else {
            XXPermissions.with(CheckDetailState.this)
                    .permission(
                            Manifest.permission.MANAGE_EXTERNAL_STORAGE
                    )
                    .interceptor(new PermissionInterceptor())
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            if (!all) {
                                ToastUtils.show("获取部分权限成功，但部分权限未正常授予");
                                return;
                            }
                            LoadingDialog.Builder builder = new LoadingDialog.Builder(CheckDetailState.this)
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
     * Binds the form views, marks the remark as required where needed, resolves the caption label,
     * stamps the time, draws the image and attaches the confirm handler.
     */
    private void init() {

        workimg = findViewById(R.id.workimg);
        gpsaddress = findViewById(R.id.gpsaddress_x);
        tpc_remark = findViewById(R.id.tpc_remark);
        worksure = findViewById(R.id.worksure);
        remarkTv = findViewById(R.id.remarkTv);

        // Colours only the first character (the asterisk) red through the 0..1 span. Outdoor type
        // "5" and state "0" set the same label.
        if (!TextUtils.isEmpty(tad_type) && tad_type.equals("5")) {
            SpannableString spannableString = new SpannableString("*备注:");
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#ff0000")), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            remarkTv.setText(spannableString);
        }
        if (!TextUtils.isEmpty(state) && state.equals("0")) {
            SpannableString spannableString = new SpannableString("*备注:");
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#ff0000")), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            remarkTv.setText(spannableString);
        }

        //没有考勤类型名称时按打卡类型取名称
        if (!TextUtils.isEmpty(tad_type_name)) {
            if (tad_type_name.equals("外勤打卡")) {
                kqtype = "外勤打卡";
            } else {
                kqtype = tad_type_name;
            }
        } else {
            // Example: with no tad_type_name and tad_type "3", kqtype becomes "下午上班". Any code
            // other than 1 to 4, including "5", falls to "外勤打卡".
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


        // The time is taken once, when init runs, not when confirm is tapped. It is formatted as
        // year, month and day with Chinese unit characters plus 24-hour time, and only appears in
        // the drawn caption.
        time = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss").format(new Date(System.currentTimeMillis()));

        // The confirm listener is attached only when a photo path was passed; otherwise the button
        // never acts.
        if (!TextUtils.isEmpty(filepath)) {
            //绘制加水印的图片
            drawIcon();
            worksure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {

                    // The check reads the typed text, while UpdateData sends tad_remark from the
                    // Intent in preference to the typed text when that is non-empty.
                    if (!TextUtils.isEmpty(tad_type) && tad_type.equals("5")) {
                        if (TextUtils.isEmpty(tpc_remark.getText().toString())) {
                            UITools.showToast("请填写备注");
                            return;
                        }
                    }

                    if (!TextUtils.isEmpty(state) && state.equals("0")) {
                        if (TextUtils.isEmpty(tpc_remark.getText().toString())) {
                            UITools.showToast("请填写备注");
                            return;
                        }
                    }

                    // Disabled before the request so repeated taps cannot send the check-in twice.
                    // Only the failure callback, a refusal and an unreadable reply turn it back on.
                    worksure.setEnabled(false);
                    // The upload dialog is shown before the request starts so that each callback
                    // has a dialog to dismiss.
                    dialogLoadingInit();
                    UpdateData();

                }
            });
        } else {
            UITools.showToast("获取图片路径失败");
            loadingDialog.dismiss();
        }
    }

    /**
     * 加载动画
     */
    private void dialogLoadingInit() {
        dialog = new LoadingDialog.Builder(this)
                .setMessage("正在上传...")
                .setShowMessage(true)
                .setCancelable(true)
                .create();
        dialog.show();
    }

    /**
     * Draws the photo and its caption on the calling thread, then shows the result, closes the
     * loading dialog and enables the confirm button. A missing file closes the loading dialog and
     * leaves the confirm button disabled.
     */
    private void drawIcon() {
        try {
            Bitmap bitmap = null;
            // A missing file goes to the FileNotFoundException branch below. The stream is closed
            // right after decoding, and close errors are ignored.
            FileInputStream in = new FileInputStream(filepath);
            bitmap = BitmapFactory.decodeStream(in);
            try {
                in.close();
            } catch (IOException ignored) {
            }

            // The output is always 600x800. The whole source rectangle is scaled into it, so a
            // 3000x4000 photo shrinks by 0.2 on both axes, while other aspect ratios are
            // stretched.
            icon = Bitmap.createBitmap(600, 800, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(icon);

            Paint p = new Paint();
            p.setDither(true);
            p.setFilterBitmap(false);
            p.setAntiAlias(true);

            Rect src = new Rect(0, 0, bitmap.getWidth(),
                    bitmap.getHeight());
            Rect dst = new Rect(0, 0, 600, 800);
            canvas.drawBitmap(bitmap, src, dst, p);

            TextPaint textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG | TextPaint.DEV_KERN_TEXT_FLAG);
            // The text size comes from converting 60 through DisplayUtil.px2sp with the app
            // context.
            textPaint.setTextSize(DisplayUtil.px2sp(getApplicationContext(), 60));
            // 粗体
            textPaint.setTypeface(Typeface.DEFAULT_BOLD);
            textPaint.setColor(Color.WHITE);

            textPaint.setShadowLayer(3, 3, 3, Color.BLACK);
            // The four caption lines start at x=25, with baselines at y=630, 660, 690 and 720 (800
            // minus 170, 140, 110 and 80).
            canvas.drawText(kqtype, dst.left + 25, dst.bottom - 170, textPaint);
            canvas.drawText(Url.getName(), dst.left + 25, dst.bottom - 140, textPaint);
            canvas.drawText(time, dst.left + 25, dst.bottom - 110, textPaint);
            canvas.drawText(tad_address, dst.left + 25, dst.bottom - 80, textPaint);

            // Wraps the text the gpsaddress view holds at this moment to a 600-pixel width and
            // draws it from (25, 700). The view is only set to tad_address after drawing.
            StaticLayout layout = new StaticLayout(gpsaddress.getText().toString(), textPaint, 600, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, true);
            canvas.save();
            canvas.restore();
            canvas.translate(dst.left + 25, dst.bottom - 100);
            layout.draw(canvas);
            // Glide displays the finished bitmap; the view text is then updated and the button
            // enabled.
            Glide.with(getApplicationContext()).load(icon).into(workimg);
            loadingDialog.dismiss();
            gpsaddress.setText(tad_address);
            worksure.setEnabled(true);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            UITools.showToast("获取图片路径失败");
            loadingDialog.dismiss();
            worksure.setEnabled(false);
        }
    }

    /**
     * Builds and sends the check-in request. Its outcome either moves on through deleteFile, logs
     * the user out, or re-enables the confirm button.
     */
    private void UpdateData() {
        String brand = Build.BRAND;
        String verson_type = "";
        // Brand matching is exact and case-sensitive, so a brand string such as "Honor" falls
        // through to "3".
        if (brand.equals("huawei") || brand.equals("HUAWEI") || brand.equals("HONOR")) {
            verson_type = "0";
        } else if (brand.equals("Xiaomi") || brand.equals("xiaomi")) {
            verson_type = "1";
        } else if (brand.equals("OPPO") || brand.equals("oppo")) {
            verson_type = "2";
        } else if (brand.equals("vivo") || brand.equals("VIVO")) {
            verson_type = "5";
        } else {
            verson_type = "3";
        }
        // Encodes the bitmap drawn by drawIcon, so this depends on drawIcon having succeeded.
        tad_photo = BitmapUtil.bitmapToBase64(icon);
        HttpUtils httpUtils = new HttpUtils();
        RequestParams params = new RequestParams();
        // The staff number and token go in headers. The photo and state go in the body, and the
        // other fields go in the query string.
        params.addHeader("tscode", Url.getGH());
        params.addHeader("token", Url.getToken());
        params.addQueryStringParameter("ts_code", Url.getGH());
        params.addQueryStringParameter("tad_type", tad_type);
        params.addQueryStringParameter("tad_address", tad_address);
        params.addBodyParameter("tad_photo", tad_photo);
        params.addBodyParameter("state", state);

        // A remark passed in the Intent wins over the typed remark, which is sent only when the
        // Intent remark is empty.
        if (TextUtils.isEmpty(tad_remark)) {
            params.addQueryStringParameter("tad_remark", tpc_remark.getText().toString());
        } else {
            params.addQueryStringParameter("tad_remark", tad_remark);
        }

        params.addQueryStringParameter("tad_state", tad_state);
        // Example: version name "1.2" on a Xiaomi device sends "V 1.2_1".
        params.addQueryStringParameter("verson_type", "V " + AppUtil.getVersionName(this) + "_" + verson_type);
        httpUtils.send(HttpRequest.HttpMethod.POST, Url.getModular(Url.MYSTEP) + "/Home/SignIn_APP", params, new RequestCallBack<String>() {
            @Override
            public void onFailure(HttpException arg0, String arg1) {
                // Network failure closes the dialog and re-enables the button so the user can
                // retry.
                dialog.dismiss();
                UITools.ToastShow("上传失败");
                worksure.setEnabled(true);
            }

            @Override
            public void onSuccess(ResponseInfo<String> arg0) {
                try {
                    JSONObject jb = new JSONObject(arg0.result);
                    // Action 0 means success and 3 forces a logout. Any other value shows the
                    // server message and enables the button again.
                    int action = jb.getInt("action");
                    if (action == 0) {
                        UITools.ToastShow("上传成功");
                        //关闭页面
                        deleteFile();
                    } else {
                        if (action == 3) {
                            //退出登录
                            UITools.ToastShow(jb.getString("message"));
                            // Marks every LoginSystem row whose gh matches the current staff
                            // number as logged out, closes all tracked activities and opens Login.
                            LoginSystem loginSystem = new LoginSystem();
                            loginSystem.setLogin_state("退出");
                            loginSystem.updateAll("gh = ?",Url.getGH());
                            ActivityCollector.finishAll();
                            Intent intent = new Intent(getApplicationContext(), Login.class);
                            startActivity(intent);
                        } else {
                            UITools.ToastShow(jb.getString("message"));
                            worksure.setEnabled(true);
                        }
                    }

                    // Reached after every branch above, so the upload dialog closes on action 0,
                    // action 3 and any other action.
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
     * Deletes both local images, then ends the flow. With an empty state it returns result 379 and
     * finishes. Otherwise it opens CheckCalendarNew with request code 379, and onActivityResult
     * closes this screen when that one returns RESULT_OK.
     */
    void deleteFile() {
        //删除本地图片
        if (!TextUtils.isEmpty(filepath)) {
            ImageUtils.DeletePicFromMobile(this, filepath);
            Log.d("cacsacaca", "onDestroy:filepath  filepath");
        }
        if (!TextUtils.isEmpty(photoFile)) {
            ImageUtils.DeletePicFromMobile(this, photoFile);
            Log.d("cacsacaca", "onDestroy:photoFile  photoFile");
        }

        //有状态为需要重新打开考勤页 没有状态为直接关闭当前页
        if (TextUtils.isEmpty(state)) {
            Log.d("wocaoquqinga", "onActivityResult: 2");
            setResult(379, new Intent());
            finish();
        } else {
            Log.d("wocaoquqinga", "onActivityResult: 3");
            Intent intent = new Intent(this, CheckCalendarNew.class);
            startActivityForResult(intent, 379);
        }
    }

    //权限申请结果
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Handles only request code 1. Any denied entry shows a toast and finishes the screen, and
        // an empty result array shows a toast without calling init.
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

                    // Mirrors the XXPermissions grant path: the dialog must exist before init
                    // runs.
                    LoadingDialog.Builder builder = new LoadingDialog.Builder(CheckDetailState.this)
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

    //回调
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK from request 379 passes result 379 back and finishes; other results
        // keep this screen open.
        if (requestCode == 379) {
            Log.d("wocaoquqinga", "onActivityResult: two-----------------");
            if (resultCode == this.RESULT_OK) {
                Log.d("wocaoquqinga", "onActivityResult: two");
                setResult(379, new Intent());
                finish();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The local images are deleted whenever the activity is destroyed, whether through back,
        // after upload or on any other finish.
        super.onDestroy();
        //删除本地图片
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
