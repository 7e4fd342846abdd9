/*
 * Runs the meeting home screen: it loads the meeting tabs from the server, routes tab taps to
 * other screens, and handles QR-code sign-in. Sign-in follows one chain of calls. A tap on the
 * sign-in tab asks for camera permission, then starts an HMS scan. The scan result supplies
 * workid, and postScanningJoin decides between signing in directly, taking a photo, or opening the
 * attendee list. A captured photo is rotated, mirrored, saved and passed on to MeetingSignIn. The
 * fields workid and intent carry state between these asynchronous steps.
 */
package com.calnoro.app.activity.Meeting;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.calnoro.app.R;
import com.calnoro.app.activity.Else.CustomCamera;
import com.calnoro.app.activity.Login.Login;
import com.calnoro.app.activity.Meeting.Circulate.MeetingCirculate;
import com.calnoro.app.activity.Meeting.JoinList.Join;
import com.calnoro.app.activity.Meeting.MyMeeting.MyMeetingList;
import com.calnoro.app.activity.Meeting.Supervise.MeetingSupervise;
import com.calnoro.app.activity.Meeting.WaitList.MeetingWait;
import com.calnoro.app.adapter.Meeting.MeetingHomelistAdapter;
import com.calnoro.app.api.Meeting;
import com.calnoro.app.api.RetrofitClient;
import com.calnoro.app.api.Url;
import com.calnoro.app.base.ActivityCollector;
import com.calnoro.app.base.BaseActivity;
import com.calnoro.app.dbs.LoginSystem;
import com.calnoro.app.model.Meeting.MeetingMainListBean;
import com.calnoro.app.model.Meeting.ScanningJoinBean;
import com.calnoro.app.utils.RecyclerViewClickListener;
import com.calnoro.app.utils.UITools;
import com.calnoro.app.utils.WaterMarkUtil;
import com.calnoro.app.utils.permission.PermissionInterceptor;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class MeetingMain extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.meeting_list_view)
    RecyclerView meeting_list_view;
    private MeetingHomelistAdapter adapter;
    /**
     * Backing list for the adapter; post() swaps in the server's list, so this reference changes
     * after each successful load.
     */
    private List<MeetingMainListBean.datalist> datalists=new ArrayList<>();
    @BindView(R.id.progress_bar)
    ProgressBar progress_bar;
    @BindView(R.id.no_data)
    ImageView no_data;
    private Meeting service;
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

    /**
     * Created in initTakePhoto() during onCreate; saveBitmap relies on it for the output
     * directory, so it must exist before any photo result arrives.
     */
    private CustomCamera customCamera;
    /**
     * Shared by the camera launch and saveBitmap; each step overwrites it just before starting an
     * activity.
     */
    private Intent intent;
    private CropOptions cropOptions;
    private CompressConfig compressConfig;
    private Uri imageUri;
    /**
     * url holds the raw scanned text; workid is parsed from it and then reused by
     * postScanningJoin, postSignInJoin and saveBitmap, so a new scan replaces the meeting those
     * calls act on.
     */
    private String url,workid,signstate,filepath ;
    /**
     * Links the runtime permission request from the sign-in tab to onRequestPermissionsResult.
     */
    private static final int CAMERA_REQ_CODE = 111;

    //设置扫码模式
    public static final int DEFAULT_VIEW = 0x22;
    /**
     * Has the same value (1) as REQUEST_CODE_SCAN, which starts the scan, so the scan result lands
     * in this branch of onActivityResult.
     */
    private static final int REQUEST_CODE_SCAN_ONE = 0X01;
    /**
     * Extra key under which the scan result object is read back.
     */
    public static final String RESULT = "SCAN_RESULT";
    private static final int REQUEST_CODE_SCAN = 0X01;
    /**
     * Request code for MeetingSignIn, started from saveBitmap.
     */
    private static final int backwork = 0x17b;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.meeting_homelist);
        //添加水印
        if(!TextUtils.isEmpty(Url.getSFKQSY())&&Url.getSFKQSY().equals("1"))
        {
            // The watermark text is the user's name followed by the GH value in parentheses.
            WaterMarkUtil.showWatermarkView(MeetingMain.this,Url.getName()+"("+Url.getGH()+")");
        }
        // Binding must happen before any view field is used; the next lines touch progress_bar and
        // initView's views.
        ButterKnife.bind(this);
        progress_bar.setVisibility(View.VISIBLE);
        initTakePhoto();
        initView();
        // The spinner shown above stays up until post()'s onError or onComplete hides it.
        post();
    }

    //初始化View
    private void initView() {
        center_tv.setText("会议管理");
        left_img.setImageResource(R.mipmap.goback);
        right_img.setVisibility(View.VISIBLE);
        right_tv.setVisibility(View.GONE);
        right_img.setImageResource(R.mipmap.add);
        meeting_list_view.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MeetingHomelistAdapter(this,  datalists);
        left_layout.setOnClickListener(this);
        right_layout.setOnClickListener(this);
        meeting_list_view.addOnItemTouchListener(new RecyclerViewClickListener(this, meeting_list_view,
                new RecyclerViewClickListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // Tabs are told apart only by their server-supplied name, compared as
                        // literal strings, so a renamed tab on the server opens nothing.
                        if (datalists.get(position).getTam_name().equals("待办会议")) {
                            Intent intent = new Intent(MeetingMain.this, MeetingWait.class);
                            // Request code 110 makes onActivityResult reload the list, but only
                            // when the returning activity sets result data.
                            startActivityForResult(intent, 110);
                        }
                        if (datalists.get(position).getTam_name().equals("传阅会议")) {
                            Intent intent = new Intent(MeetingMain.this, MeetingCirculate.class);
                            startActivity(intent);
                        }
                        if (datalists.get(position).getTam_name().equals("督办事项")) {
                            Intent intent = new Intent(MeetingMain.this, MeetingSupervise.class);
                            startActivity(intent);
                        }
                        if (datalists.get(position).getTam_name().equals("我的会议")) {
                            Intent intent = new Intent(MeetingMain.this, MyMeetingList.class);
                            startActivity(intent);
                        }
                        if (datalists.get(position).getTam_name().equals("参会列表")) {
                            Intent intent = new Intent(MeetingMain.this, Join.class);
                            intent.putExtra("type", "");
                            startActivity(intent);
                        }
                        // The scan starts only from onRequestPermissionsResult, and only if the
                        // first permission in this array (CAMERA) is granted.
                        if (datalists.get(position).getTam_name().equals("会议签到")) {
                            //动态权限申请
                            ActivityCompat.requestPermissions(MeetingMain.this, new String[]{Manifest.permission.CAMERA,
                                    Manifest.permission.READ_EXTERNAL_STORAGE}, CAMERA_REQ_CODE);
                        }
                    }

                    @Override
                    public void onItemLongClick(View view, int position) {

                    }
                }));
    }

    //获取会议列表
    public void post() {
        // Builds a new meeting service for each call, using the MEETING module URL with a trailing
        // slash as the base.
        service = new RetrofitClient().getMeetingService(Url.getModular(Url.MEETING) + "/");
        service.getMeetingMainListApi(Url.getGH(),
                Url.getToken(),
                Url.getGH()).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<MeetingMainListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MeetingMainListBean list) {
                        // Action 0 is success, 3 forces a logout, and any other value just shows
                        // the server message.
                        if (list.getAction() == 0) {
                            datalists = list.getDatalist();
                            // The adapter is attached only when the list has entries; an empty
                            // list shows the no-data image and leaves the adapter unattached.
                            if(datalists.size()>0)
                            {
                                no_data.setVisibility(View.GONE);
                                adapter.setData(datalists);
                                meeting_list_view.setAdapter(adapter);
                            }else {
                                no_data.setVisibility(View.VISIBLE);
                            }
                        } else if (list.getAction() == 3) {
                            // The session is rejected: the stored login state for this GH is
                            // marked as logged out, every tracked activity is closed, and the
                            // Login screen is opened.
                            UITools.ToastShow(list.getMessage());
                            final LoginSystem loginSystem = new LoginSystem();
                            loginSystem.setLogin_state("退出");
                            loginSystem.updateAll("gh = ?", Url.getGH());
                            ActivityCollector.finishAll();
                            Intent intent = new Intent(getApplicationContext(),Login.class);
                            startActivity(intent);
                        }
                        else {
                            UITools.ToastShow(list.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parse failures end here instead of in onComplete, so the
                        // spinner must also be hidden here.
                        UITools.ToastShow("请求失败");
                        progress_bar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onComplete() {
                        // Runs after onNext on success, which hides the spinner set in onCreate or
                        // in the reload.
                        progress_bar.setVisibility(View.GONE);
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result that returns without data is ignored, including camera cancels and screens
        // that finish without setting a result.
        if (data == null) {
            return;
        }
        if (requestCode == REQUEST_CODE_SCAN_ONE) {
            //二维码扫描返回码
            HmsScan obj = data.getParcelableExtra(RESULT);
            // instanceof is also false for null, so a missing scan extra is skipped silently.
            if (obj instanceof HmsScan) {
                if (!TextUtils.isEmpty(obj.getOriginalValue())) {
                    url = obj.getOriginalValue();
                    // Only codes whose text contains workid= are accepted; the substring below
                    // relies on it being present, since 7 is the length of "workid=".
                    if (!url.contains("workid=")) {
                        UITools.ToastShow("无法识别的二维码");
                        return;
                    }
                    //业务逻辑处理
                    progress_bar.setVisibility(View.VISIBLE);
                    // Takes everything after "workid=", including any later parameters. For
                    // example, "...?workid=42" gives "42".
                    workid=url.substring(url.indexOf("workid=")+7);
                    // The spinner shown above is hidden by postScanningJoin's callbacks.
                    postScanningJoin();
                }
            }
        }else if (requestCode == 110) {
            // Clears the old entries and then requests the list again; the new data arrives later
            // in post()'s onNext.
            datalists.clear();
            post();
            adapter.notifyDataSetChanged();
        }else if(requestCode == 1001 && resultCode == Activity.RESULT_OK){

            {
                if (data == null) {
                    return;
                }
                // CustomCamera returns the captured file's path under the imagePath extra.
                String selectImagePath = data.getStringExtra("imagePath");

                Bitmap bm = null;
                // If the file cannot be read, bm stays null and the null passes through the
                // rotation.
                try (FileInputStream fis = new FileInputStream(selectImagePath)) {
                    bm = BitmapFactory.decodeStream(fis);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Rotation is applied first, using the EXIF angle of the original file; mirroring
                // happens afterwards inside saveBitmap.
                saveBitmap(rotaingImageView(MeetingMain.this.readPictureDegree(selectImagePath), bm), selectImagePath);
            }
        }
    }
    /**
     * Mirrors the image, writes it as a new JPEG, then opens MeetingSignIn with both the original
     * and the new file paths plus the current workid.
     */
    private void saveBitmap(Bitmap bitmap, String selectImagePath) {
        try {
            if (bitmap != null) {
                // If mirroring succeeds, the unmirrored bitmap is recycled and replaced, so only
                // one copy stays in memory.
                Bitmap faceBM = convertBmp(bitmap);
                if (faceBM != null) {
                    bitmap.recycle();
                    bitmap = faceBM;
                }
            }
            // The name carries the time down to milliseconds, so photos saved in the same second
            // still get distinct names.
            String name = "IMG-" + new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS", Locale.US).format(System.currentTimeMillis()) + ".jpg";
            File file = new File(customCamera.getOutputDirectory(this).getAbsolutePath(), name);
            file.createNewFile();
            FileOutputStream out = new FileOutputStream(file);
            // Quality 30 trades detail for a much smaller file.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 30, out);
            out.flush();
            out.close();
            intent = new Intent(this, MeetingSignIn.class);
            intent.putExtra("photoFile",selectImagePath);
            intent.putExtra("filepath",file.getAbsolutePath());
            intent.putExtra("workid",workid);
            startActivityForResult(intent, backwork);
        } catch (IOException e) {
        }
    }

    /**
     * A scale of (-1, 1) flips the image left to right. createBitmap with this matrix shifts the
     * result back into positive coordinates, so width and height are unchanged.
     */
    private Bitmap convertBmp(Bitmap bitmap) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        Matrix matrix = new Matrix();
        matrix.postScale(-1, 1);   //创建镜像
        return Bitmap.createBitmap(bitmap, 0, 0, w, h, matrix, true);
    }
    /**
     * Maps the EXIF orientation tag to a clockwise angle; for example, ORIENTATION_ROTATE_270
     * gives 270. Mirrored or missing orientations, and unreadable files, give 0.
     */
    public static int readPictureDegree(String path) {
        int degree = 0;
        try {
            ExifInterface exifInterface = new ExifInterface(path);
            int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return degree;
    }

    /**
     * Returns a rotated copy and recycles the input. With an angle of 0, createBitmap may hand
     * back the same object, which is then kept and not recycled.
     */
    public static Bitmap rotaingImageView(int angle, Bitmap bitmap) {
        Bitmap returnBm = null;
        try {
// 根据旋转角度，生成旋转矩阵
            Matrix matrix = new Matrix();
            matrix.postRotate(angle);
            try {
// 将原始图片按照旋转矩阵进行旋转，并得到新的图片
                returnBm = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            } catch (OutOfMemoryError e) {
            }
            // An OutOfMemoryError leaves returnBm null, so the unrotated original is returned
            // instead.
            if (returnBm == null) {
                returnBm = bitmap;
            }
            if (bitmap != returnBm) {
                bitmap.recycle();
            }
        } catch (NullPointerException e) {
        }
        // Null when the input bitmap was null, because getWidth throws before returnBm is set.
        return returnBm;
    }

    /**
     * Asks the server how this user may sign in to the meeting in workid, then branches on the
     * answer.
     */
    private void postScanningJoin() {
        service = new RetrofitClient().getMeetingService(Url.getModular(Url.MEETING) + "/");
        service.getScanningJoinApi(Url.getGH(),
                Url.getToken(),
                workid,
                Url.getGH()).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<ScanningJoinBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ScanningJoinBean scanningJoinBean) {
                        if(scanningJoinBean.getAction()==0)
                        {
                            signstate=scanningJoinBean.getSignstate();
                            // A sign state of "0" leads to one of the sign-in paths; any other
                            // value opens the attendee list.
                            if(signstate.equals("0"))
                            {
                                // Havephoto "1" requires a photo through CustomCamera (request
                                // code 1001); any other value signs in directly.
                                if(scanningJoinBean.getHavephoto().equals("1"))
                                {
                                    //拍照签到
                                    //动态权限
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                        // From TIRAMISU onward, media access uses the separate
                                        // image, audio and video permissions instead of broad
                                        // storage access.
                                        XXPermissions.with(MeetingMain.this)
                                                .permission(Permission.READ_MEDIA_IMAGES, Permission.READ_MEDIA_AUDIO, Permission.READ_MEDIA_VIDEO, Permission.CAMERA)
                                                .interceptor(new PermissionInterceptor())
                                                .request(new OnPermissionCallback() {

                                                    @Override
                                                    public void onGranted(List<String> permissions, boolean all) {
                                                        // The camera opens only if every requested
                                                        // permission is granted; a partial grant just shows
                                                        // a message.
                                                        if (!all) {
                                                            ToastUtils.show("获取部分权限成功，但部分权限未正常授予");
                                                            return;
                                                        }else {
                                                            //调取相机
                                                            intent = new Intent(MeetingMain.this, CustomCamera.class);
                                                            startActivityForResult(intent, 1001);
                                                        }
                                                    }
                                                });
                                    }else {
                                        // Before TIRAMISU, broad storage access is requested
                                        // together with the camera.
                                        XXPermissions.with(MeetingMain.this)
                                                .permission(Permission.MANAGE_EXTERNAL_STORAGE, Permission.CAMERA)
                                                .interceptor(new PermissionInterceptor())
                                                .request(new OnPermissionCallback() {

                                                    @Override
                                                    public void onGranted(List<String> permissions, boolean all) {
                                                        if (!all) {
                                                            ToastUtils.show("获取部分权限成功，但部分权限未正常授予");
                                                            return;
                                                        }else {
                                                            MeetingMain.this.intent = new Intent(MeetingMain.this, CustomCamera.class);
                                                            MeetingMain.this.startActivityForResult(intent, 1001);
                                                        }
                                                    }
                                                });
                                    }


                                }else {
                                    //不需要拍照直接签到
                                    progress_bar.setVisibility(View.VISIBLE);
                                    // The progress bar is hidden in postSignInJoin's callbacks.
                                    postSignInJoin();
                                }

                            }else {
                                //跳转到参会列表
                                Intent intent = new Intent(MeetingMain.this, Join.class);
                                // Join receives type "MeetingMain" here, while the tab list passes
                                // an empty type.
                                intent.putExtra("type","MeetingMain");
                                startActivity(intent);
                            }
                        }else if (scanningJoinBean.getAction() == 3) {
                            // Same logout handling as in post().
                            UITools.ToastShow(scanningJoinBean.getMessage());
                            final LoginSystem loginSystem = new LoginSystem();
                            loginSystem.setLogin_state("退出");
                            loginSystem.updateAll("gh = ?", Url.getGH());
                            ActivityCollector.finishAll();
                            Intent intent = new Intent(getApplicationContext(),Login.class);
                            startActivity(intent);
                        } else {
                            UITools.ToastShow(scanningJoinBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        UITools.ToastShow("请求失败");
                        progress_bar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onComplete() {
                        progress_bar.setVisibility(View.GONE);
                    }
                });
    }
    private void initTakePhoto() {
        customCamera = new CustomCamera();
    }
    /**
     * Builds a timestamped jpg path under a temp folder in external storage, creating the folder
     * if it is missing.
     */
    private Uri getImageCropUri() {
        File file = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        return Uri.fromFile(file);
    }

    private void postSignInJoin() {
        // 30000 is the connection timeout in milliseconds.
        HttpUtils httpUtils = new HttpUtils(30000);
        RequestParams params = new RequestParams();
        // Both values go in the query string even though the method is POST.
        params.addQueryStringParameter("workid",workid);
        params.addQueryStringParameter("GH", Url.getGH());
        httpUtils.send(HttpRequest.HttpMethod.POST, Url.getModular(Url.MEETING) + "/Home/SignInJoinMeeting_APP", params, new RequestCallBack<String>() {
            @Override
            public void onFailure(HttpException e, String s) {
                UITools.ToastShow("请求失败");
                progress_bar.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                try {
                    // The reply is JSON with an integer action, where 0 means signed in; otherwise
                    // its message is shown.
                    JSONObject jsonObject=new JSONObject(responseInfo.result);
                    if(jsonObject.getInt("action")==0)
                    {
                        UITools.ToastShow("签到成功");
                    } else {
                        UITools.ToastShow(jsonObject.getString("message"));
                    }
                    // The spinner is hidden on every outcome: failure, success, error action and
                    // bad JSON.
                    progress_bar.setVisibility(View.GONE);
                } catch (JSONException e) {
                    e.printStackTrace();
                    UITools.ToastShow("请求失败");
                    progress_bar.setVisibility(View.GONE);
                }
            }
        });
    }


    @Override
    public void onClick(View v) {
        // The back area closes this screen; the add area opens MeetingUse.
        switch (v.getId()) {
            case R.id.left_layout://返回
                finish();
                break;
            case R.id.right_layout:
                startActivity(new Intent(MeetingMain.this,MeetingUse.class));
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] per, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, per, grantResults);
        // If either array is null, the result is ignored and no scan starts.
        if (per == null || grantResults == null) {
            return;
        }
        if (requestCode == CAMERA_REQ_CODE) {
            // Only the first result is checked, which is CAMERA in the request array; the storage
            // grant does not block the scan.
            if (grantResults.length < 1 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            ScanUtil.startScan(this, REQUEST_CODE_SCAN, new HmsScanAnalyzerOptions.Creator().create());
        }
    }
}
