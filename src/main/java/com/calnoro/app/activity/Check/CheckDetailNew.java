/*
 * Lets the user review a sign-in photo, stamp sign-in details onto it, and upload it as the
 * sign-in record. onCreate reads the photo paths and sign-in fields from the launching Intent,
 * then asks for image storage access; only after every permission is granted does it show a
 * loading dialog and call init. init resolves the label and time, and drawIcon composes the
 * stamped 600x800 bitmap into the shared icon field. The confirm button then runs UpdateData,
 * whose callbacks read and reset the shared button and dialog state. On success deleteFile removes
 * the local images and either returns result 379 or opens the calendar screen.
 */
package com.calnoro.app.activity.Check;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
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
import com.calnoro.app.utils.ImageUtils;
import com.calnoro.app.utils.UITools;
import com.calnoro.app.utils.WaterMarkUtil;
import com.calnoro.app.utils.permission.PermissionInterceptor;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

//确认信息页
public class CheckDetailNew extends BaseActivity {

    private ImageView left_img, workimg;
    private Button worksure;
    private LinearLayout left_layout;
    private TextView center_tv, gpsaddress,remarkTv;
    private LoadingDialog loadingDialog;
    /**
     * Stamped bitmap built by drawIcon; UpdateData encodes this same object as Base64, so it must
     * be set before the confirm button can upload.
     */
    private Bitmap icon;
    private String tad_photo,tad_address = "",state="",tad_state = "",tad_type = "",tad_type_name ="";
    private String kqtype = "", time,tad_remark = "";
    private String filepath;
    private EditText tpc_remark;
    private String photoFile;
    /**
     * The "0" default is replaced in onCreate by the Intent extra, which is null when the caller
     * did not supply it.
     */
    private String sfkt = "0";
    private List<String> permissionList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.check_detail);
        // The watermark overlay appears only when the SFKQSY setting is exactly "1"; its label is
        // the name followed by the GH value in parentheses.
        if (!TextUtils.isEmpty(Url.getSFKQSY()) && Url.getSFKQSY().equals("1")) {
            WaterMarkUtil.showWatermarkView(this,Url.getName() + "("+ Url.getGH() + ")");
        }

        // Each getStringExtra returns null for a missing extra, so later code guards with
        // TextUtils.isEmpty before comparing these values.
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
        left_img =  findViewById(R.id.left_img);
        left_layout =  findViewById(R.id.left_layout);
        center_tv =  findViewById(R.id.center_tv);
        center_tv.setText("确认信息");
        left_img.setImageResource(R.mipmap.goback);
        left_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // On API 33 and above, image access is requested as READ_MEDIA_IMAGES; older releases ask
        // for MANAGE_EXTERNAL_STORAGE instead. Both branches then run the same setup.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            XXPermissions.with(this)
                    .permission(Permission.READ_MEDIA_IMAGES)
                    .interceptor(new PermissionInterceptor())
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean allGranted) {
                            // With a partial grant, neither the loading dialog nor init runs, so
                            // the photo is never drawn and the confirm button gets no click
                            // handler.
                            if (!allGranted) {
                                ToastUtils.show("获取部分权限成功，但部分权限未正常授予");
                                return;
                            }
                            LoadingDialog.Builder builder = new LoadingDialog.Builder(CheckDetailNew.this)
                                    .setMessage("正在加载...")
                                    .setShowMessage(true)
                                    .setCancelable(true);
                            // loadingDialog must be created before init, because init's
                            // missing-path branch and drawIcon both dismiss it.
                            loadingDialog = builder.create();
                            loadingDialog.show();
                            init();
                        }
                    });
        } else {
            XXPermissions.with(this)
                    .permission(Permission.MANAGE_EXTERNAL_STORAGE)
                    .interceptor(new PermissionInterceptor())
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean allGranted) {
                            if (!allGranted) {
                                ToastUtils.show("获取部分权限成功，但部分权限未正常授予");
                                return;
                            }
                            LoadingDialog.Builder builder = new LoadingDialog.Builder(CheckDetailNew.this)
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
     * Needs loadingDialog to already exist, because both the missing-path branch and
     * drawIcon dismiss it.
     */
    private void init() {
        workimg = findViewById(R.id.workimg);
        gpsaddress = findViewById(R.id.gpsaddress_x);
        tpc_remark = findViewById(R.id.tpc_remark);
        worksure = findViewById(R.id.worksure);
        remarkTv = findViewById(R.id.remarkTv);
        // A state of "0" makes the remark mandatory: the label gets a red asterisk here, and the
        // click handler refuses an empty remark.
        if(!TextUtils.isEmpty(state) && state.equals("0")){
            SpannableString spannableString = new SpannableString("*备注:");
            // The span covers only the range 0 to 1, which colours the leading asterisk and leaves
            // the "备注:" text in the default colour.
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#ff0000")) , 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE) ;
            remarkTv.setText(spannableString);
        }

        // A non-empty tad_type_name always becomes the label; both branches assign the same value.
        // Otherwise tad_type picks the label, so "2" with no name gives "下班". Codes other than 1
        // to 3 leave kqtype as "".
        if(!TextUtils.isEmpty(tad_type_name)){
            if(tad_type_name.equals("位置上报"))
            {
                kqtype = "位置上报";
            }else{
                kqtype = tad_type_name;
            }
        }else{
            if (tad_type.equals("1")) {//上班
                kqtype = "上班";
            }else if (tad_type.equals("2")) {
                kqtype = "下班";
            }else if (tad_type.equals("3")) {//位置上报
                kqtype = "位置上报";
            }
        }
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        // The time is captured once, when init runs, and that moment is what gets stamped on the
        // photo, not the moment of upload.
        time = formatter.format(curDate);

        // Without a photo path, no click listener is attached, so the confirm button does nothing
        // and the user sees only the failure toast.
        if (!TextUtils.isEmpty(filepath)) {
            drawIcon();
            worksure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(!TextUtils.isEmpty(state) && state.equals("0")){
                        if(TextUtils.isEmpty(tpc_remark.getText().toString())){
                            UITools.showToast( "请填写备注");
                            return;
                        }
                    }
                    // Disabling the button stops repeated taps from sending the sign-in twice
                    // while a request is in flight. A failed or refused upload enables it again.
                    worksure.setEnabled(false);
                    // The upload dialog is a separate field from loadingDialog. It must exist
                    // before UpdateData, because every response callback dismisses it.
                    dialogLoadingInit();
                    UpdateData();
                }
            });
        } else {
            UITools.showToast("获取图片路径失败");
            loadingDialog.dismiss();
        }
    }

    private LoadingDialog dialog;
    private void dialogLoadingInit() {
        LoadingDialog.Builder loadBuilder = new LoadingDialog.Builder(this)
                .setMessage("正在上传...")
                .setShowMessage(true)
                .setCancelable(true);
        dialog = loadBuilder.create();
        dialog.show();
    }

    //在照片上绘制考勤信息并显示
    private void drawIcon() {

        // Decodes the photo at filepath, scales it onto a fixed canvas, stamps the sign-in text
        // over its lower part, and shows the result. A missing file disables the confirm button.
        try {
            FileInputStream fis;
            Bitmap bitmap = null;
            fis = new FileInputStream(filepath);
            bitmap = BitmapFactory.decodeStream(fis);
            try {
                fis.close();
            } catch (IOException e) {
                e.printStackTrace();
            }


            // 固定大小的画布
            Bitmap b = Bitmap.createBitmap(600, 800, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(b);
            // 创建画笔
            Paint p = new Paint();
            p.setDither(true);
            p.setFilterBitmap(false);
            p.setAntiAlias(true);

            // 源图片的区域大小
            Rect src = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
            // 目标图片的区域大小
            Rect dst = new Rect(0, 0, 600, 800);
            // 画出要保存的图片
            canvas.drawBitmap(bitmap, src, dst, p);
            TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG | Paint.DEV_KERN_TEXT_FLAG);
            // The text size comes from DisplayUtil.px2sp applied to 60. The canvas itself is in
            // fixed bitmap pixels.
            float textSize = DisplayUtil.px2sp(getApplicationContext(), 60.0F);
            textPaint.setTextSize(textSize);
            textPaint.setTypeface(Typeface.DEFAULT_BOLD);
            textPaint.setColor(Color.WHITE);
            textPaint.setShadowLayer(3f, 3, 3, Color.BLACK);


            // Text lines are placed 30 px apart, starting from 800 - 170 = 630. The label is at y
            // 630, the name at 660, the time at 690 and tad_address at 720, all 25 px from the
            // left edge.
            final int marginLeft = 25, textY = dst.bottom - 170;
            canvas.drawText(kqtype, dst.left + marginLeft, textY, textPaint);
            canvas.drawText(Url.getName(), dst.left + marginLeft, textY + 30, textPaint);
            canvas.drawText(time, dst.left + marginLeft, textY + 60, textPaint);
            canvas.drawText(tad_address, dst.left + marginLeft, textY + 90, textPaint);

            // StaticLayout wraps the view's current text to a 600 px width. After the translate to
            // (25, 700), its first line starts 100 px above the bottom edge.
            StaticLayout myStaticLayout = new StaticLayout(gpsaddress.getText().toString(), textPaint, 600, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, true);
            canvas.save();
            canvas.restore();
            canvas.translate(dst.left + marginLeft, dst.bottom - 100);
            myStaticLayout.draw(canvas);
            icon = b;
            // The bitmap held in icon is the same one handed to Glide for display, so what the
            // user sees is exactly what UpdateData uploads.
            Glide.with(getApplicationContext()).load(b).into(workimg);
            loadingDialog.dismiss();
            // The visible address view is switched to tad_address only after its earlier text has
            // been drawn into the layout above.
            gpsaddress.setText(tad_address);
            // The button is enabled only once the composed photo exists. The catch branch disables
            // it, so an upload cannot start without an image.
            worksure.setEnabled(true);
        } catch (FileNotFoundException e1) {
            e1.printStackTrace();
            UITools.showToast("获取图片失败");
            loadingDialog.dismiss();
            worksure.setEnabled(false);
        }
    }

    /**
     * Sends the stamped photo and sign-in fields as one POST. A response with action 0 means
     * success, action 3 means forced logout, and any other action shows the server message and
     * lets the user retry.
     */
    private void UpdateData() {
        String brandName = Build.BRAND;
        String verTypeStr = "3";//其他
        // Brand matching is an exact, case-sensitive string comparison, so only the listed
        // spellings map to the codes 0, 1, 2 and 5. A brand such as "Huawei" falls through to "3".
        if (brandName.equals("huawei") || brandName.equals("HUAWEI") || brandName.equals("HONOR")) {
            verTypeStr = "0";//华为
        } else if (brandName.equals("Xiaomi") || brandName.equals("xiaomi")) {
            verTypeStr = "1";//小米
        } else if (brandName.equals("OPPO") || brandName.equals("oppo")) {
            verTypeStr = "2";//OPPO
        } else if (brandName.equals("vivo") || brandName.equals("VIVO")) {
            verTypeStr = "5";//VIVO
        }
        // The photo travels as a body parameter, while the other fields go in the query string.
        // This keeps the large Base64 text out of the URL.
        tad_photo = BitmapUtil.bitmapToBase64(icon);//转BASE64
        HttpUtils httpUtils = new HttpUtils();
        RequestParams params = new RequestParams();
        // The GH value is sent twice, as the tscode header together with the token and as the
        // ts_code query field.
        params.addHeader("tscode", Url.getGH());
        params.addHeader("token", Url.getToken());
        params.addQueryStringParameter("ts_code", Url.getGH());
        params.addQueryStringParameter("tad_type", tad_type);
        params.addQueryStringParameter("tad_address", tad_address);
        params.addBodyParameter("tad_photo", tad_photo);
        params.addQueryStringParameter("state", state);
        params.addQueryStringParameter("sfkt", sfkt);
        // The remark is read from the input box at send time; the tad_remark Intent extra is not
        // used here.
        params.addQueryStringParameter("tad_remark", tpc_remark.getText().toString() );
        params.addQueryStringParameter("tad_state", tad_state );
        // verson_type joins "V ", the app version name, "_" and the brand code. On a Xiaomi device
        // it ends in "_1".
        params.addQueryStringParameter("verson_type", "V " + AppUtil.getVersionName(this) +"_"+verTypeStr);
        httpUtils.send(HttpRequest.HttpMethod.POST, Url.getModular(Url.MYSTEP) + "/Home/SignIn_APP", params,
                new RequestCallBack<String>() {

                    @Override
                    public void onFailure(HttpException arg0, String arg1) {
                        // A transport failure closes the upload dialog and re-enables the button,
                        // so the same photo can be sent again.
                        dialog.dismiss();
                        UITools.ToastShow( "上传失败");
                        worksure.setEnabled(true);
                    }

                    @Override
                    public void onSuccess(ResponseInfo<String> arg0) {

                        Log.d("wocaowuqingaw11", "ts_code: " + Url.getGH());
                        Log.d("wocaowuqingaw11", "tad_type: " + tad_type);
                        Log.d("wocaowuqingaw11", "tad_address: " + tad_address);
                        Log.d("wocaowuqingaw11", "state: " + state);
                        Log.d("wocaowuqingaw11", "tad_remark: " + tad_remark);
                        Log.d("wocaowuqingaw11", "tad_state: " + tad_state);

                        try {
                            JSONObject result = new JSONObject(arg0.result);
                            int action = result.getInt("action");
                            // action 0 is the only result that leads on to deleteFile. The button
                            // stays disabled there because this screen either finishes or hands
                            // over to the calendar.
                            if(action == 0)
                            {
                                UITools.ToastShow("上传成功");
                                deleteFile();
                            }
                            else if(action == 3)
                            {
                                UITools.ToastShow( result.getString("message"));
                                // action 3 marks every LoginSystem row for the current GH as
                                // logged out. It then closes all tracked activities and opens the
                                // login screen.
                                LoginSystem loginSystem = new LoginSystem();
                                loginSystem.setLogin_state("退出");
                                loginSystem.updateAll("gh = ?", Url.getGH());
                                ActivityCollector.finishAll();
                                Intent intent = new Intent(getApplicationContext(), Login.class);
                                startActivity(intent);
                            }
                            else
                            {
                                UITools.ToastShow( result.getString("message"));
                                //上传失败不关闭
                                worksure.setEnabled(true);
                            }
                            // The upload dialog is dismissed after each of the three action
                            // branches. A response that is not JSON, or has no action, goes to the
                            // catch block instead.
                            dialog.dismiss();
                        } catch (JSONException e) {
                            e.printStackTrace();
                            dialog.dismiss();
                            UITools.ToastShow( "上传失败");
                            worksure.setEnabled(true);
                        }
                    }
                });

    }

    /**
     * Called only after a successful upload. It removes both local images, then chooses the next
     * step from state.
     */
    void deleteFile(){
        if (!TextUtils.isEmpty(filepath)) {
            ImageUtils.DeletePicFromMobile(this, filepath);
            Log.d("cacsacaca", "onDestroy:filepath  filepath");
        }

        if (!TextUtils.isEmpty(photoFile)) {
            ImageUtils.DeletePicFromMobile(this, photoFile);
            Log.d("cacsacaca", "onDestroy:photoFile  photoFile");
        }
        // An empty state ends this screen at once with result code 379. Any other state opens
        // CheckCalendarNew with request code 379 and waits for its answer in onActivityResult.
        if (TextUtils.isEmpty(state)) {
            Log.d("wocaoquqinga", "onActivityResult: 2");
            setResult(379,new Intent());
            finish();
        }
        else{
            Log.d("wocaoquqinga", "onActivityResult: 3");
            startActivityForResult(new Intent(this,CheckCalendarNew.class), 379);
        }
    }

    /**
     * Only request code 1 is handled. A single denied result shows a toast and closes the screen;
     * when all are granted, it runs the same dialog-then-init setup as the onCreate callbacks.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1: {
                if (grantResults.length > 0) {
                    for (int result : grantResults) {
                        //拒绝权限
                        if (result != PackageManager.PERMISSION_GRANTED) {
                            UITools.ToastShow("必须同意所有权限才能使用本程序");
                            finish();
                            return;

                        }
                    }
                    //通过权限后才初始化界面
                    LoadingDialog.Builder builder = new LoadingDialog.Builder(CheckDetailNew.this)
                            .setMessage("正在加载...")
                            .setShowMessage(true)
                            .setCancelable(true);
                    loadingDialog = builder.create();
                    loadingDialog.show();
                    init();
                } else {
                    // An empty result array, meaning the request was interrupted, only shows a
                    // toast and leaves the screen uninitialised.
                    UITools.ToastShow("发生未知错误");
                }
                break;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 379) {
            Log.d("wocaoquqinga", "onActivityResult: two-----------------");
            // Only RESULT_OK from the calendar passes result 379 back and closes this screen; any
            // other result leaves it open.
            if (resultCode == RESULT_OK) {
                Log.d("wocaoquqinga", "onActivityResult: two");
                setResult(379,new Intent());
                finish();
            }
        }
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The same two images are deleted on destroy, so they are also removed when the user
        // leaves without uploading.
        if (!TextUtils.isEmpty(filepath)) {
            ImageUtils.DeletePicFromMobile(this, filepath);
            Log.d("cacsacaca", "onDestroy:filepath  filepath");
        }

        if (!TextUtils.isEmpty(photoFile)) {
            ImageUtils.DeletePicFromMobile(this, photoFile);
            Log.d("cacsacaca", "onDestroy:photoFile  photoFile");
        }
    }


    public void deleteUri(Context context, Uri uri) {
        if (uri.toString().startsWith("content://")) {//delete file from media databse
            context.getContentResolver().delete(uri, null, null);
        } else {
            File file = new File(getRealFilePath(context, uri));
            if (file.exists() && file.isFile()) {
                file.delete();
            }
        }
    }
    /**
     * Returns null for a null URI and for schemes other than file or content. A URI without a
     * scheme, or a file URI, yields its path.
     */
    public static String getRealFilePath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        String filePath = null;
        String scheme = uri.getScheme();
        if (scheme == null) {
            filePath = uri.getPath();
        } else if ("file".equals(scheme)) {
            filePath = uri.getPath();
        } else if ("content".equals(scheme)) {
            // A content URI is turned into a path by reading the MediaStore DATA column of the
            // first row. If there is no row or no such column, the result is null, and the cursor
            // is closed in either case.
            Cursor cursor =  context.getContentResolver().
                    query(uri, new String[]{MediaStore.Images.ImageColumns.DATA},
                            null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    int columnIndex = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    if (columnIndex > -1) {
                        filePath = cursor.getString(columnIndex);
                    }
                }
                cursor.close();
            }
        }
        return filePath;
    }
}
