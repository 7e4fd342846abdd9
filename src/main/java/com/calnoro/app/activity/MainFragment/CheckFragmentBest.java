/*
 * Runs the attendance punch screen. It shows the user's live position on an AMap map, fetches the
 * user's attendance group and today's punch record from the server, and decides whether the user
 * is inside the group's circular range. Setup runs only after every requested permission is
 * granted, in the order initGPS, initView, initListener, initMapView. The map then calls activate,
 * and the first successful fix in onLocationChanged starts post() and getData(); their completion
 * callbacks share postNub to close the loading dialog once both requests have finished. A punch
 * press sets type to 1, 2 or 3, then either runs liveness capture (handled by the callback field)
 * or opens CustomCamera (handled in onActivityResult and saveBitmap). The photo and the address
 * text in sfmr_str go to a detail screen or straight to updateCheckData, and coming back with
 * request code backwork reloads the group and the record.
 */
package com.calnoro.app.activity.MainFragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.location.LocationManager;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.bumptech.glide.Glide;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;
import com.huawei.hms.mlsdk.livenessdetection.MLLivenessCapture;
import com.huawei.hms.mlsdk.livenessdetection.MLLivenessCaptureConfig;
import com.huawei.hms.mlsdk.livenessdetection.MLLivenessCaptureResult;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.calnoro.app.R;
import com.calnoro.app.activity.Check.CheckCalendarNew;
import com.calnoro.app.activity.Check.CheckDetail;
import com.calnoro.app.activity.Check.CheckDetailFace;
import com.calnoro.app.activity.Check.CheckMyGroup;
import com.calnoro.app.activity.Else.CustomCamera;
import com.calnoro.app.activity.Login.Login;
import com.calnoro.app.api.Check;
import com.calnoro.app.api.RetrofitClient;
import com.calnoro.app.api.Url;
import com.calnoro.app.base.ActivityCollector;
import com.calnoro.app.base.BaseFragment;
import com.calnoro.app.dbs.LoginSystem;
import com.calnoro.app.dialog.LoadingDialog;
import com.calnoro.app.model.Check.MyGroupBean;
import com.calnoro.app.utils.BitmapUtil;
import com.calnoro.app.utils.CircleImageView;
import com.calnoro.app.utils.DateUtil;
import com.calnoro.app.utils.DisplayUtil;
import com.calnoro.app.utils.ScreenUtil;
import com.calnoro.app.utils.StringUtil;
import com.calnoro.app.utils.TitleBarCalculationUtil;
import com.calnoro.app.utils.UITools;
import com.calnoro.app.utils.permission.PermissionInterceptor;
import com.calnoro.app.view.Anylayer.AnyLayer;
import com.calnoro.app.view.Anylayer.Layer;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the map's LocationSource, so the map hands it a listener through activate and takes it
 * back through deactivate. It is also the AMapLocationListener that receives each fix from the
 * location client created in activate.
 */
public class CheckFragmentBest extends BaseFragment implements View.OnClickListener ,LocationSource, AMapLocationListener {
    @BindView(R.id.right_img)
    ImageView right_img;//打卡记录图标
    @BindView(R.id.right_layout)
    LinearLayout right_layout;//打卡记录
    @BindView(R.id.at_worksign)
    ImageView at_worksign;//上班打卡
    @BindView(R.id.off_worksign)
    ImageView off_worksign;//下班打卡
    @BindView(R.id.positionreport)
    ImageView positionreport;//外勤打卡

    @BindView(R.id.check_person_img)
    CircleImageView check_person_img;//用户

    @BindView(R.id.check_person)
    TextView check_person;//人

    @BindView(R.id.check_time)
    TextView check_time;//时间

    @BindView(R.id.check_date)
    TextView check_date;//日期

    @BindView(R.id.right_tv)
    TextView right_tv;//更多

    @BindView(R.id.attendance_group_tv)
    TextView attendance_group_tv;//考勤组

    @BindView(R.id.addarss_tv)
    TextView addarss_tv;

    @BindView(R.id.location_update_bt)
    ImageButton location_update_bt;//蓝色定位

    @BindView(R.id.all_layout)
    LinearLayout all_layout;//整体布局

    @BindView(R.id.title)
    LinearLayout title;//title
    /**
     * Status bar height in pixels. It is added to a 44 dp title height to size the title bar in
     * onCreateView.
     */
    private int stuHeight;
    private int titleHeight;
    private int height;

    @BindView(R.id.map)
    TextureMapView mMapView ;

    @BindView(R.id.id_maker_ly)
    RelativeLayout id_maker_ly;
    /**
     * Request code for the punch detail screens and the record calendar. Any return with this
     * code, whatever the result code, clears the cached punch state and reloads the group and the
     * record.
     */
    private static final int backwork = 379;
    /**
     * Request code for the system location settings screen opened by initGPS. The result reloads
     * data only when GPS is on and gpsStr shows the user came from that prompt.
     */
    private static final int gpsBackwork = 380;
    /**
     * Permission array passed to ActivityCompat.requestPermissions when a face punch finds the
     * camera permission missing.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.CAMERA};
    /**
     * The only request code that onRequestPermissionsResult acts on. A grant under it launches the
     * system camera, using type as the capture request code.
     */
    private int CREAM = 1;
    /**
     * Set by each punch path just before capture: 1 from the start-of-work button, 2 from the
     * end-of-work button or the early-leave prompt, 3 from the field button. saveBitmap and the
     * liveness callback read it to pick the tad_type sent on; any other value opens no screen.
     */
    private int type;//分别为正常上班打卡，下班打卡,外勤打卡 传值给开窗界面判断
    private Uri imageUri;
    /**
     * Created in initView. saveBitmap only uses it to find the directory where the compressed JPEG
     * is written.
     */
    private CustomCamera customCamera;
    private TakePhoto takePhoto;
    private CropOptions cropOptions;
    private CompressConfig compressConfig;
    private String filepath;//当前相机路径
    private String nowTime;//当前时间
    private String offWorkTime;

    private AMap aMap;//初始化地图控制器对象


    private AMapLocationClient mlocationClient;
    private AMapLocationClientOption mLocationOption;
    /**
     * Latitude and longitude of the last successful fix. They stay 0 until the first fix arrives,
     * so re-centring before that moves the camera to 0,0.
     */
    private double latLocation;
    private double lonLocation;
    /**
     * Set by activate and cleared by deactivate. onLocationChanged ignores every fix while it is
     * null.
     */
    private OnLocationChangedListener mListener;
    private GeocodeSearch geocoderSearch;//地址逆转业
    private String poiStr;
    /**
     * Group name taken from the chosen group entry. distance() copies it into sfmr_str whenever
     * the user is inside the range.
     */
    private String address_str;
    /**
     * Holds the marker "gpsStr" from the moment the user taps the settings button in the GPS
     * prompt. The gpsBackwork result reloads only while it holds that value, and the next
     * successful post() reply re-centres on the group and empties it again.
     */
    private String gpsStr = "";//跳转获取地理权限后判断是否需要重新加载所有的东西

    private Intent intent;
    /**
     * The single position marker. Each fix removes the old one before addMarker stores the new
     * one, so at most one marker exists.
     */
    private Marker marker;//显示地图标点

    private RecyclerView location_list_ly;
    private View chenk_frag;
    private static final int RC_CAMERA_AND_EXTERNAL_STORAGE_DEFAULT = 0x00000100;

    private Button location_sure;
    private Button location_cencle;
    /**
     * The range circle drawn by circle(). It is removed before a new one is added, so only the
     * latest group's circle shows.
     */
    private Circle mCircle;
    private String week;
    private int weekNum;
    private Check service;
    private String sbsj_str;
    private String xbsj_str;
    /**
     * Address text of the latest successful fix. It is the base of sfmr_str when outside the range
     * or on a field punch.
     */
    private String snippet;
    /**
     * Address text sent as tad_address. It holds the group name inside the range, the fix address
     * with the distance remark outside it, or the bare fix address for a field punch. It is
     * emptied before each reload.
     */
    private String sfmr_str;

    /**
     * Counts finished requests of post() and getData(). Each request's callback adds one, the
     * dialog closes when the count reaches 2, and every reload resets it to 0 first.
     */
    private int postNub = 0;
    private List<MyGroupBean.datalist> datalists = new ArrayList<>();
    /**
     * "1" when the last distance check placed the user inside the range, "0" when outside, and
     * empty before any check. It is sent along with every punch, and the liveness callback uploads
     * directly only when it is "1".
     */
    private String state = "";
    /**
     * Value taken from the chosen group entry. It is passed unchanged to CheckDetail.
     */
    private String sfkt = "";
    /**
     * Key of the chosen group entry. It is passed to CheckMyGroup as the current selection when
     * non-empty.
     */
    private String pk_str = "";
    /**
     * Centre of the group's range. A value of 0 in either coordinate means no usable group yet,
     * and both the circle and the distance check are skipped.
     */
    private double latPostResult = 0;
    private double lonPostResult = 0;
    /**
     * Metres between the user and the range edge: the straight-line distance minus radius. A value
     * of zero or below, including the initial 0, takes the in-range branch of the punch buttons.
     */
    private float distance;
    /**
     * Radius in metres for both the circle and the range test. It is replaced by the group's kqbj
     * value whenever that value is non-empty.
     */
    private float radius = 100f;//圆形覆盖物半径
    /**
     * Successful fixes since the last reset. Only the first one re-centres the map and starts the
     * requests.
     */
    private int locationCount;
    /**
     * Becomes non-empty after a group change returns RESULT_OK. From then on, each post() reply
     * moves the camera to the group centre; this file never empties it again.
     */
    private String result_Str = "";
    /**
     * Created in initGPS and used to ask whether the GPS provider is on. It stays null until the
     * permission grant runs initGPS, so the later GPS checks are skipped before that.
     */
    private LocationManager locationManager;
    private Layer layerWindow;
    private Layer layerDialog;
    private Layer layerGps;
    /**
     * Whether the latest fix succeeded. Every punch path shows a "locating" toast instead of
     * starting capture while it is false.
     */
    private boolean isSuccess = false;
    /**
     * Steers the liveness result. When it is true and the user is inside the range, the face photo
     * is uploaded at once; otherwise CheckDetailFace opens. It is set true by the start-of-work
     * press and by an end-of-work press at or after end time, and false for early end-of-work and
     * field punches.
     */
    private boolean isLeaveEarly = false;
    private String remarks = "";//备注
    /**
     * Empty until getData parses a reply, then "off_no" or "off_yes". While it is empty, the
     * end-of-work button does nothing.
     */
    private String off_check_state = "";//下班打卡状态
    /**
     * Empty until getData parses a reply, then "work_no" or "work_yes". While it is empty, the
     * start-of-work button does nothing.
     */
    private String work_check_state = "";//上班打卡状态
    private LoadingDialog loadingDialog;//加载
    /**
     * Avatar value read from the "headImg" preferences in initView. It is loaded as a full URL, as
     * a server-relative path, or decoded as Base64 image data.
     */
    private String headPhoto = "";

    /**
     * 活体检测回调：在范围内的下班打卡直接上传，其余跳转到人脸打卡详情
     */
    private MLLivenessCapture.Callback callback = new MLLivenessCapture.Callback() {
        // Called once liveness capture finishes. Inside the range with isLeaveEarly set, the
        // bitmap is uploaded here through updateCheckData. Otherwise it is PNG-encoded into an
        // extra and CheckDetailFace opens with the tad_type matching type, all under request code
        // backwork so the return reloads the screen.
        @Override
        public void onSuccess(MLLivenessCaptureResult result) {
            if (state.equals("1") && isLeaveEarly && result.getBitmap() != null) {
                loadingDialog.show();
                try {
                    // updateCheckData declares Exception because getVersionName can throw. The
                    // checked exception is rethrown unchecked, and the dialog shown just before is
                    // closed by the upload callbacks.
                    updateCheckData(result.getBitmap(), String.valueOf(type), sfmr_str, "1");
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            } else if (result.getBitmap() != null) {
                if (type == 1) {
                    intent = new Intent(getActivity(), CheckDetailFace.class);
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    // PNG is lossless, so the quality argument of 100 has no effect here; the
                    // full-size bytes travel in the intent extra "mBitmap".
                    result.getBitmap().compress(Bitmap.CompressFormat.PNG, 100, baos);
                    byte[] bitmapBytes = baos.toByteArray();
                    intent.putExtra("mBitmap", bitmapBytes);
                    intent.putExtra("isLeaveEarly", isLeaveEarly);
                    intent.putExtra("tad_address", sfmr_str);
                    intent.putExtra("tad_type", "1");
                    intent.putExtra("state", state);
                    startActivityForResult(intent, backwork);
                }
                if (type == 2) {
                    intent = new Intent(getActivity(), CheckDetailFace.class);
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    result.getBitmap().compress(Bitmap.CompressFormat.PNG, 100, baos);
                    byte[] bitmapBytes = baos.toByteArray();
                    intent.putExtra("mBitmap", bitmapBytes);
                    intent.putExtra("isLeaveEarly", isLeaveEarly);
                    intent.putExtra("tad_address", sfmr_str);
                    intent.putExtra("tad_type", "2");
                    intent.putExtra("state", state);
                    startActivityForResult(intent, backwork);
                }
                // The field punch passes no isLeaveEarly extra, unlike types 1 and 2.
                if (type == 3) {
                    intent = new Intent(getActivity(), CheckDetailFace.class);
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    result.getBitmap().compress(Bitmap.CompressFormat.PNG, 100, baos);
                    byte[] bitmapBytes = baos.toByteArray();
                    intent.putExtra("mBitmap", bitmapBytes);
                    intent.putExtra("tad_address", sfmr_str);
                    intent.putExtra("tad_type", "3");
                    intent.putExtra("state", state);
                    startActivityForResult(intent, backwork);
                }
            } else {
                UITools.showToast("没有获取到人脸照片");
            }
        }

        // Capture failures are ignored: no toast is shown and no state changes, so the user can
        // simply press the button again.
        @Override
        public void onFailure(int errorCode) {
        }
    };

    /**
     * Inflates the layout, sizes the title bar and the map padding, and gives the map its create
     * call. Everything else waits for the permission request: only when all permissions are
     * granted does the rest of the screen start.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        chenk_frag = inflater.inflate(R.layout.fragment_check_next, container, false);
        ButterKnife.bind(this, chenk_frag);
        stuHeight = TitleBarCalculationUtil.getStatusBarHeight(getActivity());
        titleHeight = ScreenUtil.dp2px(getContext(), 44);
        height = stuHeight + titleHeight;
        // The title bar is as tall as the status bar plus 44 dp, with the status bar height as top
        // padding so the content sits below it. For example, with a 72 px status bar and 44 dp
        // equal to 132 px, the bar is 204 px tall.
        title.getLayoutParams().height = height;
        title.setPadding(0, stuHeight, 0, 0);


        int margins = DisplayUtil.dip2px(getActivity(), 30);
        int marginTop = 0;
        int bottomHeight = MainActivity.bottomHeight;
        // The map container's bottom padding is MainActivity.bottomHeight plus 30 dp, so its
        // content ends that far above the bottom of the fragment.
        int marginBottom = bottomHeight + margins;
        int marginLeft = 0;

        id_maker_ly.setPadding(marginLeft, marginTop, marginLeft, marginBottom);
        // The MapView needs this create call with the saved state before use. The matching resume,
        // pause, destroy and save calls are forwarded from this fragment's lifecycle methods.
        mMapView.onCreate(savedInstanceState);// 此方法必须重写

        // From Android 13, storage access is requested as the separate media permissions; older
        // versions ask for MANAGE_EXTERNAL_STORAGE. Both branches also require fine location and
        // camera.
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.TIRAMISU){
            XXPermissions.with(this)
                    .permission(Permission.READ_MEDIA_IMAGES,Permission.READ_MEDIA_AUDIO,Permission.READ_MEDIA_VIDEO,Permission.WRITE_EXTERNAL_STORAGE,Permission.ACCESS_FINE_LOCATION,Permission.CAMERA)
                    .interceptor(new PermissionInterceptor())
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            // With any permission refused, setup stops here: no listeners are
                            // attached, no map location source is set, and no data is loaded until
                            // the fragment is created again.
                            if (!all) {
                                ToastUtils.show("获取部分权限成功，但部分权限未正常授予");
                                return;
                            }

                            // initView must run before initMapView. Setting the location source
                            // can start fixes at once, and the first fix calls post(), whose
                            // callbacks use the loading dialog that initView creates.
                            initGPS();
                            initView();
                            initListener();
                            initMapView();
                        }

                    });
        }else {
            XXPermissions.with(this)
                    .permission(Permission.MANAGE_EXTERNAL_STORAGE,Permission.ACCESS_FINE_LOCATION,Permission.CAMERA)
                    .interceptor(new PermissionInterceptor())
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            if (!all) {
                                ToastUtils.show("获取部分权限成功，但部分权限未正常授予");
                                return;
                            }

                            initGPS();
                            initView();
                            initListener();
                            initMapView();
                        }

                    });
        }


        return chenk_frag;
    }


    /**
     * Used when the fragment is shown or hidden as a tab. Hiding pauses the map and stops location
     * updates; showing resumes both and repeats the GPS prompt if the GPS provider is still off.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mMapView.onResume();
            if (mlocationClient != null) {
                mlocationClient.startLocation();
            }
            if (locationManager != null){
                if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)){
                    initGPS();
                }
            }
        } else {
            mMapView.onPause();
            if (mlocationClient != null) {
                mlocationClient.stopLocation();
            }
        }
    }

    /**
     * Creates and shows the loading dialog, which stays up until postNub reaches 2. It also sets
     * up the title icons, the weekday label and the avatar.
     */
    private void initView() {
        loadingDialog = new LoadingDialog.Builder(getActivity())
                .setMessage("加载中...")
                .setShowMessage(true)
                .setCancelable(true)
                .create();
        loadingDialog.show();
        customCamera = new CustomCamera();
        all_layout.setVisibility(View.VISIBLE);
        right_tv.setVisibility(View.GONE);
        right_img.setVisibility(View.VISIBLE);
        right_img.setImageResource(R.mipmap.history_record);
        //获取星期
        weekNum = DateUtil.getDayofWeek(DateUtil.getNowAllTime());
        if (weekNum == 2) {
            week = "星期一";
        }
        if (weekNum == 3) {
            week = "星期二";
        }
        if (weekNum == 4) {
            week = "星期三";
        }
        if (weekNum == 5) {
            week = "星期四";
        }
        if (weekNum == 6) {
            week = "星期五";
        }
        if (weekNum == 7) {
            week = "星期六";
        }
        if (weekNum == 1) {
            week = "星期日";
        }
        SharedPreferences sp = getActivity().getSharedPreferences("headImg",Context.MODE_PRIVATE);
        headPhoto =sp.getString("headPhoto", "");
        if (!TextUtils.isEmpty(headPhoto)){
            // A value containing "http" is loaded as is, a value containing "HeaderPhoto" is
            // prefixed with the file server URL, and anything else is decoded as Base64. An empty
            // value keeps the layout's default image.
            if (headPhoto.contains("http")){
                Glide.with(this).load(headPhoto).into(check_person_img);
            }else if (headPhoto.contains("HeaderPhoto")){
                Glide.with(this).load(Url.getFileUrl() + headPhoto).into(check_person_img);
            }else {
                check_person_img.setImageBitmap(BitmapUtil.base64ToBitmap(headPhoto));
            }
        }

    }

    /**
     * 初始化地图对象，加载地图
     */
    private void initMapView() {
        // The aMap null check makes this run only once per fragment instance. The style hides the
        // built-in location dot and makes its accuracy circle fully transparent, because
        // onLocationChanged draws its own marker. Fixes are requested every 5000 ms.
        if (aMap == null) {//加载地图，高德地图的
            aMap = mMapView.getMap();
            MyLocationStyle myLocationStyle = new MyLocationStyle();
            myLocationStyle.interval(5000);
            myLocationStyle.myLocationType(5);
            myLocationStyle.showMyLocation(false);
            myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));
            myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));
            myLocationStyle.strokeWidth(0f);
            aMap.setMyLocationStyle(myLocationStyle);
            // Enabling my-location with this fragment as the location source makes the map call
            // activate, which starts the location client.
            aMap.setMyLocationEnabled(true);
            aMap.moveCamera(CameraUpdateFactory.zoomTo(17));
            //设置定位监听
            aMap.setLocationSource(this);

            //设置默认定位按钮是否显示
            aMap.setMyLocationEnabled(true);
            //设置定位蓝点显示模式
            aMap.setMyLocationType(AMap.LOCATION_TYPE_LOCATE);
        }
    }

    /**
     * 定位回调
     *
     * @param amapLocation
     */
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // Handles each fix from the location client. Error code 0 marks success. A successful fix
        // moves the marker, starts the first load, and re-tests the range once the group centre is
        // known. A failed fix clears isSuccess, which blocks punches until a later fix succeeds.
        if (mListener != null && amapLocation != null) {
            if (amapLocation != null
                    && amapLocation.getErrorCode() == 0) {
                isSuccess = true;
                locationCount++;
                //第一次定位激活 后续继续定位走这里
                latLocation = amapLocation.getLatitude();//获取纬度
                lonLocation = amapLocation.getLongitude();//获取经度
                Log.d("wocaomade", "onMyLocationChange: lat:"+latLocation+"-----lon:"+lonLocation);

                snippet = amapLocation.getAddress();//获取详细地址信息
                if (marker != null) {marker.remove();}//显示地图标点
                // The marker is drawn at every fix, not only the first, so it follows the user
                // while the camera stays where it was.
                addMarker(latLocation, lonLocation, "", "", true);
                // locationCount counts successful fixes. Only the first fix after a reset centres
                // the camera and loads the group and today's record. Later fixes just move the
                // marker and re-test the range. onActivityResult(101) sets locationCount back to 0
                // to run this again.
                if (locationCount <= 1) {
                    //加载数据
                    aMap.animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(latLocation, lonLocation), 17, 0, 0)));
                    // The two requests run in parallel; their callbacks each add one to postNub,
                    // and the loading dialog closes after both.
                    getData();
                    post();
                }

                //判断经纬度位于圆形覆盖物的内外
                if (latPostResult != 0 && lonPostResult != 0) {
                    // Re-testing at every fix keeps state, sfmr_str and the distance text current
                    // as the user moves, since punches read these fields when pressed.
                    distance(latLocation, lonLocation, latPostResult, lonPostResult,radius);
                }
            } else {
                isSuccess = false;
                String errText = "定位失败," + amapLocation.getErrorCode() + ": " + amapLocation.getErrorInfo();
                Log.e("AmapErr", errText);//定位失败
            }
        }
    }

    /**
     * 激活定位/或者激活位置更改监听
     */
    @Override
    public void activate(OnLocationChangedListener listener) {
        // Called by the map when my-location is enabled. It stores the listener and, if no client
        // exists, builds one that rejects mock locations and uses high accuracy. Repeated calls
        // reuse the running client.
        mListener = listener;
        if (mlocationClient == null) {
            mlocationClient = new AMapLocationClient(getActivity());
            mLocationOption = new AMapLocationClientOption();
            mlocationClient.setLocationListener(this);
            mLocationOption.setMockEnable(false);//不允许模拟定位
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);// 设置为高精度定位模式
            mlocationClient.setLocationOption(mLocationOption);//设置定位参数
            mlocationClient.startLocation();//启动定位
        }
    }

    /**
     * 停止定位
     */
    @Override
    public void deactivate() {
        // Stops and destroys the client and drops it, so the next activate builds a fresh one.
        // Clearing mListener makes any late fix be ignored.
        mListener = null;
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        mlocationClient = null;
    }

    /**
     * 通过请求，获取服务器的地理坐标及打卡考勤组信息
     */
    public void post() {

        // Requests the user's attendance groups on an IO thread and handles the reply on the main
        // thread. action 0 fills the group fields, labels, circle and range test. action 3 logs
        // the user out. Any other action shows the server message. Both completion paths add to
        // postNub.
        service = new RetrofitClient().getGetCheckApi(Url.getModular(Url.MYSTEP) + "/");
        service.getMyAttendanceGroupApi(Url.getGH(), Url.getToken(), Url.getGH()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//指定观察者在主线程
                .subscribe(new Observer<MyGroupBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(MyGroupBean myGroupBean) {
                        if (myGroupBean.getAction() == 0) {
                            //更新用户名字，打卡日期，考勤组  考勤时间
                            datalists = myGroupBean.getDatalist();
                            // An empty list means no group has been chosen yet, so the user is
                            // asked to pick one.
                            if (datalists.size() > 0) {
                                for (int i = 0; i < datalists.size(); i++) {
                                    // The first entry with sfmr equal to "1" and both coordinates
                                    // present is used, and the loop stops there. Such an entry
                                    // with an empty coordinate only raises a toast, and the search
                                    // goes on. If none qualifies, the group fields keep their
                                    // earlier values.
                                    if (datalists.get(i).getSfmr().equals("1")) {
                                        if (!TextUtils.isEmpty(datalists.get(i).getWd()) && !TextUtils.isEmpty(datalists.get(i).getJd())) {
                                            latPostResult = Double.parseDouble(datalists.get(i).getWd());
                                            lonPostResult = Double.parseDouble(datalists.get(i).getJd());
                                            // Float.parseFloat and the Double.parseDouble calls
                                            // above throw on non-numeric text; empty kqbj keeps
                                            // the current radius, 100 m by default.
                                            radius = TextUtils.isEmpty(datalists.get(i).getKqbj()) ? radius : Float.parseFloat(datalists.get(i).getKqbj());//获取服务器的圆形半径
                                            pk_str = datalists.get(i).getPk();//考勤组的唯一标识
                                            sfmr_str = datalists.get(i).getXmmc();//考勤组名
                                            sbsj_str = datalists.get(i).getSbsj();//上班时间
                                            xbsj_str = datalists.get(i).getXbsj();//下班时间
                                            address_str = datalists.get(i).getXmmc();//获取考勤组名
                                            sfkt = datalists.get(i).getSfkt();//是否开通外勤
                                            break;
                                        } else {
                                            UITools.ToastShow("经纬度获取为空");
                                        }
                                    }
                                }

                                check_person.setText(Url.getName());
                                if (!TextUtils.isEmpty(sbsj_str) && !TextUtils.isEmpty(xbsj_str)) {
                                    check_time.setText("(" + sbsj_str + "-" + xbsj_str + ")");
                                } else {
                                    UITools.ToastShow("考勤时间获取为空");

                                }
                                // The date label combines DateUtil.nowTime with the weekday
                                // computed in initView.
                                check_date.setText(DateUtil.nowTime() + "  " + week);
                                attendance_group_tv.setText(sfmr_str);
                                // After a group change, the camera moves to the new group's centre
                                // instead of staying on the user.
                                if (!TextUtils.isEmpty(result_Str)) {
                                    aMap.animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(latPostResult, lonPostResult), 17, 0, 0)));
                                    Log.d("哎呦我去啊", "onNext: 移动到选择考勤组了");
                                }
                                // After returning from location settings, the camera is moved to
                                // the group once and the flag is emptied so it does not repeat.
                                if (!TextUtils.isEmpty(gpsStr)) {
                                    aMap.animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(latPostResult, lonPostResult), 17, 0, 0)));
                                    gpsStr = "";
                                }

                                if (latPostResult != 0 && lonPostResult != 0) {
                                    circle(aMap, latPostResult, lonPostResult, radius);
                                    Log.d("哎呦我去啊", "onNext: 图层绘制了");
                                }

                                //判断经纬度位于圆形覆盖物的内外
                                if (latPostResult != 0 && lonPostResult != 0) {
                                    // Runs with the last stored fix. Because post() is normally
                                    // first called from a fix, a position is available by then.
                                    distance(latLocation, lonLocation, latPostResult, lonPostResult,radius);
                                }

                            } else {
                                isSelectWindow();
                            }
                        } else if (myGroupBean.getAction() == 3) {
                            UITools.ToastShow(myGroupBean.getMessage());
                            LoginSystem loginSystem = new LoginSystem();
                            loginSystem.setLogin_state("退出");
                            loginSystem.updateAll("gh = ?", Url.getGH());
                            ActivityCollector.finishAll();

                            Intent intent = new Intent(getActivity(), Login.class);
                            startActivity(intent);      //接口访问成功后由于登录失效退出登录界面
                        } else {
                            UITools.ToastShow(myGroupBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request still counts towards the two completions, so the dialog
                        // closes even when this request fails. onError and onComplete are
                        // exclusive, so each request adds exactly one.
                        postNub = postNub + 1;
                        if (postNub == 2) {
                            loadingDialog.dismiss();
                        }

                    }

                    @Override
                    public void onComplete() {
                        postNub = postNub + 1;
                        if (postNub == 2) {
                            loadingDialog.dismiss();
                        }
                    }
                });

    }

    /**
     * 窗口弹出框
     */
    private void isSelectWindow() {
        // Prompts the user to choose a group. The confirm button opens CheckMyGroup with code 101,
        // passing the current group key when known; the cancel button only closes the dialog.
        layerDialog = AnyLayer.dialog(getActivity())
                .contentView(R.layout.dialog_cloud_delete)
                .backgroundDimDefault()
                .gravity(Gravity.CENTER)
                .cancelableOnTouchOutside(true)//是否点击外部取消弹出框
                .cancelableOnClickKeyBack(true)//是否允许点击返回键取消弹出框
                .onClick(new Layer.OnClickListener() {
                    @Override
                    public void onClick(Layer layer, View v) {
                        layer.dismiss();
                        intent = new Intent(getActivity(), CheckMyGroup.class);
                        if (!TextUtils.isEmpty(pk_str)) {
                            intent.putExtra("pk_str", pk_str);
                        }
                        startActivityForResult(intent, 101);
                    }
                }, R.id.fl_dialog_yes)
                .onClickToDismiss(R.id.fl_dialog_no)
                .show();


        TextView dialogTv = layerDialog.getView(R.id.tv_dialog_content);

        dialogTv.setText("还未选择考勤项目，请前往选择正确的考勤项目？");

    }

    /**
     * 计算经纬度位于圆内外
     *
     * @param lat1   用户当前纬度
     * @param lng1   用户当前经度
     * @param lat2   服务器的纬度
     * @param lng2   服务器的经度
     * @param radius 服务器的圆形半径
     */
    private void distance(double lat1, double lng1, double lat2, double lng2, float radius) {
        // Measures the straight line in metres from the user to the group centre with AMapUtils
        // and subtracts the radius. The sign gives state, and the result fills the distance text
        // and sfmr_str.
        LatLng userLatlon = new LatLng(lat1, lng1);
        LatLng serverLatlon = new LatLng(lat2, lng2);
        //计算两个坐标点之间的距离
        distance = AMapUtils.calculateLineDistance(userLatlon, serverLatlon);//返回最终结果
        distance = distance - radius;
        Log.d("哎呦我去啊", "onNext: 计算距离了：" + distance);
        // Outside the range. For example, 1350 m from the centre with a 100 m radius leaves 1250,
        // which is over 1000 and is shown as 1.25 km. At 450 m the result is 350, shown as 350.00
        // m.
        if (distance > 0) {
            addarss_tv.setTextColor(Color.parseColor("#ff0000"));
            //超过1000米了
            if (distance > 1000) {
                // distance / 1000 is computed as a float, then rounded half up to two decimals;
                // for example 1.254 becomes 1.25 and 1.255 becomes 1.26, subject to float
                // precision.
                BigDecimal bg = new BigDecimal(distance / 1000);
                double distance_result = bg.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                //超出范围了
                remarks = "距离最近考勤点直线距离:" + distance_result + "公里";
                addarss_tv.setText(remarks);
                state = "0";
                // Outside the range, the sent address is the fix address followed by the distance
                // remark in brackets.
                sfmr_str = snippet + "【" + remarks + "】";
            } else {
                //小于1000米
                DecimalFormat df = new DecimalFormat(".00");
                remarks = "距离最近考勤点直线距离:" + df.format(distance) + "米";
                addarss_tv.setText(remarks);
                state = "0";
                sfmr_str = snippet + "【" + remarks + "】";
            }

        } else {
            // A distance of exactly 0, the user on the edge, counts as inside. The sent address
            // becomes the group name and the remark is emptied.
            addarss_tv.setText("已在考勤范围内");
            addarss_tv.setTextColor(Color.parseColor("#008000"));
            remarks = "";
            state = "1";
            //在范围内
            sfmr_str = address_str;
        }
    }

    /**
     * 在地图上添加标点
     *
     * @param lat                 纬度
     * @param lon                 经度
     * @param title               标题
     * @param snippet             内容，可以为空
     * @param showInfo            是否显示InfoWindow
     */
    private void addMarker(double lat, double lon, String title, String snippet, boolean showInfo) {
        // Adds a draggable flat marker with the app's location icon at the given point, and stores
        // it in the marker field so the next fix can remove it. The info window is shown or hidden
        // by showInfo.
        LatLng latLng = new LatLng(lat, lon);
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(latLng);
        markerOptions.draggable(true);//可拖动
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(this
                .getResources(), R.mipmap.location)));//设置Marker覆盖物的图标
        markerOptions.setFlat(true);//标点平贴地图
        Marker marker = aMap.addMarker(markerOptions);

        if (showInfo) {
            // 显示InfoWindow
            marker.showInfoWindow();
        } else {
            // 隐藏InfoWindow
            marker.hideInfoWindow();
        }
        this.marker = marker;
    }

    /**
     * 覆盖物
     */
    public void circle(AMap aMap, double lat, double lon, float radius) {
        // Replaces the range circle: the old circle is removed and the map cache cleared before
        // the new circle is added. The fill alpha of 100 out of 255 keeps the map visible below
        // it.
        if (mCircle != null) {
            mCircle.remove();
        }
        aMap.removecache();
        LatLng serverLatlon = new LatLng(lat, lon);

        //定义一个圆形覆盖物
        mCircle = aMap.addCircle(new CircleOptions()
                .center(serverLatlon)// 设置圆形的中心点
                .radius(radius)// 设置圆形的半径
                .fillColor(Color.argb(100, 29, 161, 242))// 设置圆形区域填充颜色
                .strokeColor(Color.parseColor("#3F51B5"))// 设置圆形描边颜色
                .strokeWidth(5));// 设置圆形描边的线宽
    }

    /**
     * Registers this fragment as the click handler for the record link, the group label, the three
     * punch buttons and the re-centre button; onClick tells them apart by view id.
     */
    private void initListener() {
        right_layout.setOnClickListener(this);
        attendance_group_tv.setOnClickListener(this);//获取之后的考勤组返回【我的考勤组】
        at_worksign.setOnClickListener(this);
        positionreport.setOnClickListener(this);
        off_worksign.setOnClickListener(this);
        location_update_bt.setOnClickListener(this);//更新定位

    }

    /**
     * 获取签到状态
     */
    private void getData() {
        // Posts today's date as yyyy-MM-dd, with the user code as both header and parameter, to
        // ask for today's punch record. From the reply it sets work_check_state and
        // off_check_state, which the punch buttons need before they act.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        String now = df.format(curDate);

        HttpUtils http = new HttpUtils();
        RequestParams params = new RequestParams();
        params.addHeader("tscode", Url.getGH());
        params.addHeader("token", Url.getToken());
        params.addQueryStringParameter("GH", Url.getGH());
        params.addQueryStringParameter("yearmonthday", now);
        //查询路径
        http.send(HttpRequest.HttpMethod.POST,
                Url.getModular(Url.MYSTEP) + "/Home/GetDaySignInDataByGH_APP",//查询当天打卡记录的接口
                params,//参数
                new RequestCallBack<String>() {
                    // postNub is counted before parsing, so a malformed reply still lets the
                    // dialog close.
                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        postNub = postNub + 1;
                        if (postNub == 2) {
                            loadingDialog.dismiss();
                        }
                        try {
                            JSONObject jsonObjects = new JSONObject(responseInfo.result);
                            // Only the first entry of datalist is read. A missing array, entry or
                            // object throws JSONException, which shows the failure toast and
                            // leaves both states as they were.
                            JSONArray jsonArray = jsonObjects.getJSONArray("datalist");
                            // 获取第一个JSONObject对象
                            JSONObject idataJson = jsonArray.getJSONObject(0);

                            // 获取offtime
                            JSONObject offtimeJson = idataJson.getJSONObject("offtime");
                            // 获取worktime
                            JSONObject worktimeJson = idataJson.getJSONObject("worktime");


                            String off_tad_type_name = offtimeJson.getString("tad_type_name");
                            // getString returns "null" for a JSON null, so both a null and an
                            // empty tad_type_name count as not yet punched.
                            if (off_tad_type_name.equals("null") || off_tad_type_name.equals("")) {
                                Log.d("打卡哇", "onSuccess:未打卡 ");
                                off_check_state = "off_no";//下班没打卡
                            } else {
                                off_check_state = "off_yes";//下班已打卡
                            }
                            String work_tad_type_name = worktimeJson.getString("tad_type_name");
                            Log.d("打卡哇", "worktime:未打卡 " + worktimeJson.toString());
                            Log.d("打卡哇", "offtime:未打卡 " + offtimeJson.toString());
                            Log.d("打卡哇", "work_tad_type_name:未打卡 " + work_tad_type_name);
                            Log.d("打卡哇", "off_tad_type_name:未打卡 " + off_tad_type_name);
                            if (work_tad_type_name.equals("null") || work_tad_type_name.equals("")) {
                                work_check_state = "work_no";
                            } else {
                                work_check_state = "work_yes";
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                            UITools.ToastShow("获取打卡记录失败");
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, String s) {
                        postNub = postNub + 1;
                        if (postNub == 2) {
                            loadingDialog.dismiss();
                        }
                    }
                });
    }

    /**
     * Only request code CREAM is handled. When the first result is a grant, the system camera
     * opens with front-camera and display extras, using the current type as the request code; a
     * refusal shows a toast.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == CREAM) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                //相机权限
                intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);//调用系统相机
                intent.putExtra("android.intent.extras.CAMERA_FACING", 1);//切换为前置相机
                intent.putExtra("autofocus", true); // 自动对焦
                intent.putExtra("fullScreen", false); // 全屏
                intent.putExtra("showActionIcons", false);
                startActivityForResult(intent, type);
            } else {
                UITools.ToastShow("请打开拍照权限");

            }
        }
    }

    /**
     * Dispatches every click registered in initListener. The start-of-work and end-of-work buttons
     * first make sure a group is chosen, then either ask for confirmation when outside the range
     * or go straight to the punch checks. The field button skips the range and record checks.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.right_layout:
                intent = new Intent(getActivity(), CheckCalendarNew.class);
                startActivity(intent);
                break;

            case R.id.at_worksign://上班打考勤
                // Set before any check, so every later liveness result for this press can take the
                // direct-upload path when the user is inside the range.
                isLeaveEarly = true;
                // The label still shows its placeholder until post() sets a group name, so this
                // detects that no group has been chosen yet.
                if (attendance_group_tv.getText().toString().equals("请选择考勤项目")) {
                    isSelectWindow();
                    return;
                }
                // Outside the range, a dialog lets the user either punch anyway or switch to
                // another group through CheckMyGroup.
                if (distance > 0) {
                    layerWindow = AnyLayer.dialog(getActivity())
                            .contentView(R.layout.dialog_cloud_delete)
                            .backgroundDimDefault()
                            .gravity(Gravity.CENTER)
                            .cancelableOnTouchOutside(true)//是否点击外部取消弹出框
                            .cancelableOnClickKeyBack(true)//是否允许点击返回键取消弹出框
                            .onClick(new Layer.OnClickListener() {
                                @Override
                                public void onClick(Layer layer, View v) {
                                    layer.dismiss();
                                    // An empty record state means getData has not replied yet, and
                                    // the press does nothing. "work_yes" shows the already-punched
                                    // toast.
                                    if (!TextUtils.isEmpty(work_check_state)) {
                                        if (work_check_state.equals("work_no")) {
                                            type = 1;
                                            if (isSuccess) {
                                                // A setting of "1" selects liveness face capture;
                                                // any other value uses CustomCamera, whose result
                                                // arrives under request code 1001.
                                                if (Url.getSHOWATTNDMODEFACE().equals("1")) {
                                                    // When the camera permission is missing, this press
                                                    // only requests it and ends without starting
                                                    // capture.
                                                    int hasCameraPermission = ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA);
                                                    // 检查相机权限是否开启
                                                    if (hasCameraPermission == PackageManager.PERMISSION_GRANTED) {
                                                        // 授权成功，直接进行相机操作
                                                        startCaptureActivity();
                                                    } else {
                                                        // 未授权，申请相机权限
                                                        ActivityCompat.requestPermissions(getActivity(), PERMISSIONS, RC_CAMERA_AND_EXTERNAL_STORAGE_DEFAULT);
                                                    }
                                                } else {
                                                    intent = new Intent(getActivity(), CustomCamera.class);
                                                    startActivityForResult(intent, 1001);
                                                }
                                            } else {
                                                UITools.ToastShow("定位中请稍后...");
                                            }
                                        }else {
                                            UITools.ToastShow("已考勤，请勿重复提交");
                                        }
                                    }

                                }
                            }, R.id.fl_dialog_yes)
                            .onClick(new Layer.OnClickListener() {
                                @Override
                                public void onClick(Layer layer, View v) {
                                    layer.dismiss();
                                    Intent intent = new Intent(getActivity(), CheckMyGroup.class);
                                    if (!TextUtils.isEmpty(pk_str)) {
                                        intent.putExtra("pk_str", pk_str);//传递已选项目
                                    }
                                    startActivityForResult(intent, 101);
                                }
                            }, R.id.fl_dialog_no)
                            .show();


                    // The shared dialog layout is relabelled here: the left button becomes the
                    // group switch and the right button continues with the punch.
                    TextView dialogTv = layerWindow.getView(R.id.tv_dialog_content);
                    TextView dialogNo = layerWindow.getView(R.id.tv_dialog_no);
                    TextView dialogYes = layerWindow.getView(R.id.tv_dialog_yes);
                    dialogTv.setText("当前位置异常，是否继续打卡？");
                    dialogNo.setText("我的考勤组");
                    dialogYes.setText("打卡");
                } else {
                    Log.d("wocaaaaaaa", "onClick: 可以打卡" + distance);
                    if (!TextUtils.isEmpty(work_check_state)) {
                        if (work_check_state.equals("work_no")) {
                            type = 1;
                            if (isSuccess) {
                                if (Url.getSHOWATTNDMODEFACE().equals("1")) {
                                    int hasCameraPermission = ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA);
                                    // 检查相机权限是否开启
                                    if (hasCameraPermission == PackageManager.PERMISSION_GRANTED) {
                                        // 授权成功，直接进行相机操作
                                        startCaptureActivity();
                                    } else {
                                        // 未授权，申请相机权限
                                        ActivityCompat.requestPermissions(getActivity(), PERMISSIONS, RC_CAMERA_AND_EXTERNAL_STORAGE_DEFAULT);
                                    }
                                } else {
                                    intent = new Intent(getActivity(), CustomCamera.class);
                                    startActivityForResult(intent, 1001);
                                }
                            } else {
                                UITools.ToastShow("定位中请稍后...");
                            }
                        }else {
                            UITools.ToastShow("已考勤，请勿重复提交");
                        }
                    }

                }


                break;
            case R.id.off_worksign://下班打卡
                // Same group check as the start-of-work button, but isLeaveEarly is decided later
                // by comparing the time.
                if (attendance_group_tv.getText().toString().equals("请选择考勤项目")) {
                    isSelectWindow();
                    return;
                }
                if (distance > 0) {
                    layerWindow = AnyLayer.dialog(getActivity())
                            .contentView(R.layout.dialog_cloud_delete)
                            .backgroundDimDefault()
                            .gravity(Gravity.CENTER)
                            .cancelableOnTouchOutside(true)//是否点击外部取消弹出框
                            .cancelableOnClickKeyBack(true)//是否允许点击返回键取消弹出框
                            .onClick(new Layer.OnClickListener() {
                                @Override
                                public void onClick(Layer layer, View v) {
                                    layer.dismiss();
                                    if (off_check_state.equals("off_no")) {
                                        // Both times lose their colons and are compared as
                                        // integers. With both as HH:mm, 17:45 becomes 1745 and
                                        // 18:00 becomes 1800, so the press counts as before end
                                        // time and the early-leave prompt appears.
                                        nowTime = StringUtil.GetDeleteShort(DateUtil.getNowTime(), ":");
                                        offWorkTime = StringUtil.GetDeleteShort(xbsj_str, ":");
                                        Log.d("CheckFragment", "现在时间: " + nowTime + "   下班时间：" + offWorkTime);
                                        if (Integer.parseInt(nowTime) < Integer.parseInt(offWorkTime)) {
                                            // An early end-of-work punch never uploads directly;
                                            // its liveness result always goes to CheckDetailFace.
                                            isLeaveEarly = false;
                                            noOffWorkTipsView();
                                        } else {
                                            isLeaveEarly = true;
                                            type = 2;
                                            if (isSuccess) {
                                                if (Url.getSHOWATTNDMODEFACE().equals("1")) {
                                                    int hasCameraPermission = ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA);
                                                    // 检查相机权限是否开启
                                                    if (hasCameraPermission == PackageManager.PERMISSION_GRANTED) {
                                                        // 授权成功，直接进行相机操作
                                                        startCaptureActivity();
                                                    } else {
                                                        // 未授权，申请相机权限
                                                        ActivityCompat.requestPermissions(getActivity(), PERMISSIONS, RC_CAMERA_AND_EXTERNAL_STORAGE_DEFAULT);
                                                    }
                                                } else {
                                                    intent = new Intent(getActivity(), CustomCamera.class);
                                                    startActivityForResult(intent, 1001);
                                                }
                                            } else {
                                                UITools.ToastShow("定位中请稍后...");
                                            }
                                        }
                                    } else if (!TextUtils.isEmpty(off_check_state)) {
                                        UITools.ToastShow("已考勤，请勿重复提交");
                                    }

                                }
                            }, R.id.fl_dialog_yes)
                            .onClick(new Layer.OnClickListener() {
                                @Override
                                public void onClick(Layer layer, View v) {
                                    layer.dismiss();
                                    Intent intent = new Intent(getActivity(), CheckMyGroup.class);
                                    if (!TextUtils.isEmpty(pk_str)) {
                                        intent.putExtra("pk_str", pk_str);//传递已选项目
                                    }
                                    startActivityForResult(intent, 101);
                                }
                            }, R.id.fl_dialog_no)
                            .show();


                    TextView dialogTv = layerWindow.getView(R.id.tv_dialog_content);
                    TextView dialogNo = layerWindow.getView(R.id.tv_dialog_no);
                    TextView dialogYes = layerWindow.getView(R.id.tv_dialog_yes);
                    dialogTv.setText("当前位置异常，是否继续打卡？");
                    dialogNo.setText("我的考勤组");
                    dialogYes.setText("打卡");
                } else {
                    if (off_check_state.equals("off_no")) {
                        nowTime = StringUtil.GetDeleteShort(DateUtil.getNowTime(), ":");
                        offWorkTime = StringUtil.GetDeleteShort(xbsj_str, ":");
                        Log.d("CheckFragment", "现在时间: " + nowTime + "   下班时间：" + offWorkTime);
                        if (Integer.parseInt(nowTime) < Integer.parseInt(offWorkTime)) {
                            isLeaveEarly = false;
                            noOffWorkTipsView();
                        } else {
                            isLeaveEarly = true;
                            type = 2;
                            if (isSuccess) {
                                if (Url.getSHOWATTNDMODEFACE().equals("1")) {
                                    int hasCameraPermission = ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA);
                                    // 检查相机权限是否开启
                                    if (hasCameraPermission == PackageManager.PERMISSION_GRANTED) {
                                        // 授权成功，直接进行相机操作
                                        startCaptureActivity();
                                    } else {
                                        // 未授权，申请相机权限
                                        ActivityCompat.requestPermissions(getActivity(), PERMISSIONS, RC_CAMERA_AND_EXTERNAL_STORAGE_DEFAULT);
                                    }
                                } else {
                                    intent = new Intent(getActivity(), CustomCamera.class);
                                    startActivityForResult(intent, 1001);
                                }
                            } else {
                                UITools.ToastShow("定位中请稍后...");
                            }
                        }
                    } else if (!TextUtils.isEmpty(off_check_state)) {
                        UITools.ToastShow("已考勤，请勿重复提交");
                    }
                }


                break;
            //外勤打卡
            case R.id.positionreport:
                // A field punch sends only the current fix address. sfmr_str stays overwritten
                // until the next fix runs distance() again.
                isLeaveEarly = false;
                sfmr_str = snippet;
                type = 3;
                if (isSuccess) {
                    if (Url.getSHOWATTNDMODEFACE().equals("1")) {
                        int hasCameraPermission = ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA);
                        // 检查相机权限是否开启
                        if (hasCameraPermission == PackageManager.PERMISSION_GRANTED) {
                            // 授权成功，直接进行相机操作
                            startCaptureActivity();
                        } else {
                            // 未授权，申请相机权限
                            ActivityCompat.requestPermissions(getActivity(), PERMISSIONS, RC_CAMERA_AND_EXTERNAL_STORAGE_DEFAULT);
                        }
                    } else {
                        intent = new Intent(getActivity(), CustomCamera.class);
                        startActivityForResult(intent, 1001);
                    }
                } else {
                    UITools.ToastShow("定位中请稍后...");
                }


                break;
            // Moves the camera back to the last stored fix at zoom 17 without requesting a new
            // location.
            case R.id.location_update_bt://更新定位

                //重新定位我的位置
                LatLng newLatLng = new LatLng(latLocation, lonLocation);
                aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(newLatLng, 17));
                break;

            // Tapping the group label opens CheckMyGroup with code 101. The result reloads the
            // screen through onActivityResult.
            case R.id.attendance_group_tv:
                intent = new Intent(getActivity(), CheckMyGroup.class);
                if (!TextUtils.isEmpty(pk_str)) {
                    intent.putExtra("pk_str", pk_str);//传递已选项目
                }
                startActivityForResult(intent, 101);
                break;

            default:
                break;
        }
    }

    /**
     * 弹出是否下班提示窗口
     */
    private void noOffWorkTipsView() {
        // Asks whether to punch out before end time. Confirming sets type 2 and runs the same
        // capture choice as the other punch paths, with isLeaveEarly left false; cancelling only
        // closes the dialog.
        layerDialog = AnyLayer.dialog(getActivity())
                .contentView(R.layout.dialog_cloud_delete)
                .backgroundDimDefault()
                .gravity(Gravity.CENTER)
                .cancelableOnTouchOutside(true)//是否点击外部取消弹出框
                .cancelableOnClickKeyBack(true)//是否允许点击返回键取消弹出框
                .onClick(new Layer.OnClickListener() {
                    @Override
                    public void onClick(Layer layer, View v) {
                        layer.dismiss();
                        type = 2;
                        if (isSuccess) {
                            if (Url.getSHOWATTNDMODEFACE().equals("1")) {
                                int hasCameraPermission = ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA);
                                // 检查相机权限是否开启
                                if (hasCameraPermission == PackageManager.PERMISSION_GRANTED) {
                                    // 授权成功，直接进行相机操作
                                    startCaptureActivity();
                                } else {
                                    // 未授权，申请相机权限
                                    ActivityCompat.requestPermissions(getActivity(), PERMISSIONS, RC_CAMERA_AND_EXTERNAL_STORAGE_DEFAULT);
                                }
                            } else {
                                intent = new Intent(getActivity(), CustomCamera.class);
                                startActivityForResult(intent, 1001);
                            }
                        } else {
                            UITools.ToastShow("定位中请稍后...");
                        }
                    }
                }, R.id.fl_dialog_yes)
                .onClickToDismiss(R.id.fl_dialog_no)
                .show();
        TextView dialogTv = layerDialog.getView(R.id.tv_dialog_content);
        // The two-argument getColor that takes a theme exists from API 23; older versions use the
        // one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            dialogTv.setTextColor(getResources().getColor(R.color.black, null));
        } else {
            dialogTv.setTextColor(getResources().getColor(R.color.black));
        }
        dialogTv.setTextSize(20);
        dialogTv.setText("未到下班时间，确定继续打卡？");
    }

    /**
     * 回调的方法
     **/
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles the returns from the group picker (101), the punch screens (backwork),
        // CustomCamera (1001) and location settings (gpsBackwork). Each reload path resets postNub
        // and shows the loading dialog before the requests run again.
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case 101://我的考勤组返回
                // Only a confirmed group change triggers the reload; cancelling the picker leaves
                // the map and data as they were.
                if (resultCode == Activity.RESULT_OK) {
                    //清除上次的覆盖物，重新进行计算，看是否在范围内
                    result_Str = "result_Str";
                    // clear() also removes the marker and the circle. Resetting locationCount makes
                    // the next location fix re-centre the map and call post() and getData() again,
                    // so the reload waits for that fix.
                    aMap.clear();
                    // The flag set just above makes the next post() reply move the camera to the
                    // newly chosen group.
                    locationCount = 0;
                    postNub = 0;
                    loadingDialog.show();
                    Log.d("wocaoquqinga", "onActivityResult: CheckFragmentGood");
                }
                break;
            //打卡
            case backwork:
                Log.d("wocaoquqinga", "onActivityResult: zero");
                //跳转打卡结果返回，重新获取数据并刷新界面
                postNub = 0;
                // The cached address and both record states are emptied, so the punch buttons do
                // nothing until the new reply arrives. This keeps a finished punch from being sent
                // twice on stale data.
                sfmr_str = "";
                datalists.clear();
                off_check_state = "";//下班打卡状态
                work_check_state = "";//上班打卡状态
                loadingDialog.show();
                post();
                getData();
                break;
            // CustomCamera returns the saved photo path in "imagePath". The image is decoded,
            // turned upright from its EXIF orientation, and passed to saveBitmap. A missing intent
            // ends quietly, and a decode failure shows a toast.
            case 1001://拍照返回到本页面
                if (resultCode == Activity.RESULT_OK) {  //第二个参数，用于判断startActivityForResult返回的结果是否正常
                    if (data == null) {
                        return;
                    }
                    String filepaths = data.getStringExtra("imagePath");

                    Bitmap mBitmap = null;
                    try (FileInputStream fis = new FileInputStream(filepaths)) {
                        mBitmap = BitmapFactory.decodeStream(fis);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    int degree = readPictureDegree(filepaths);//拿到照片被旋转度数
                    // rotaingImageView returns null for a null input, so a failed decode reaches
                    // the toast below instead of saveBitmap.
                    mBitmap = rotaingImageView(degree, mBitmap);
                    if (mBitmap == null) {
                        UITools.ToastShow("照片读取失败");
                        break;
                    }
                    saveBitmap(mBitmap, filepaths);
                }
                break;
            // The reload runs only if GPS is now on and the user came from the settings prompt; if
            // GPS is still off, the flag is emptied instead.
            case gpsBackwork:
                Log.d("wocaoquqinga", "onActivityResult: zero");
                if (locationManager != null) {
                    if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)){
                        gpsStr = "";
                    }else {
                        if (gpsStr.equals("gpsStr")) {
                            //打开GPS后返回，重新获取数据并刷新界面
                            postNub = 0;
                            sfmr_str = "";
                            datalists.clear();
                            loadingDialog.show();
                            off_check_state = "";//下班打卡状态
                            work_check_state = "";//上班打卡状态
                            post();
                            getData();
                        }
                    }
                }
                break;
        }

    }

    /**
     * 保存为 JPEG
     *
     * @param bm
     */
    private void saveBitmap(Bitmap bm, String mCurrentPhotoPath) {
        // Any IOException from here on ends with a toast, without opening the detail screen.
        try {
            // Mirrors the photo horizontally, writes it as a JPEG at quality 30 into the camera
            // output directory, and opens CheckDetail under backwork. Both the original path
            // (photoFile) and the compressed file path (filepath) are passed on.
            if (bm != null) {
                Bitmap mirroredBitmap = convertBmp(bm);
                if (mirroredBitmap != null) {
                    // The original is recycled only after the mirrored copy exists, and bm is
                    // pointed at the copy so the recycled bitmap is not compressed.
                    bm.recycle();
                    bm = mirroredBitmap;
                }
            }
            //设置文件存放路径
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS", Locale.US);
            String timeStamp = sdf.format(System.currentTimeMillis());
            File out = new File(customCamera.getOutputDirectory(getActivity()).getAbsolutePath(), "IMG-" + timeStamp + ".jpg");
            out.createNewFile();
            // jpeg 压缩
            FileOutputStream bos = new FileOutputStream(out); // 文件输出流
            // Quality 30 trades detail for a much smaller file to send.
            bm.compress(Bitmap.CompressFormat.JPEG, 30, bos); //压缩图像到输出流
            bos.flush();
            bos.close();
            // The tad_type extra follows type. With a type other than 1, 2 or 3, the file is still
            // written but no screen opens.
            if (type == 1) {
                //这里可以上传
                intent = new Intent(getActivity(), CheckDetail.class);
                intent.putExtra("photoFile", mCurrentPhotoPath);
                intent.putExtra("filepath", out.getAbsolutePath());
                intent.putExtra("tad_address", sfmr_str);
                intent.putExtra("tad_type", "1");//分别为上班打卡，下班打卡，外勤打卡
                intent.putExtra("state", state);
                intent.putExtra("sfkt", sfkt);
                startActivityForResult(intent, backwork);
            }
            if (type == 2) {
                intent = new Intent(getActivity(), CheckDetail.class);
                intent.putExtra("photoFile", mCurrentPhotoPath);
                intent.putExtra("filepath", out.getAbsolutePath());
                intent.putExtra("tad_address", sfmr_str);
                intent.putExtra("tad_type", "2");//分别为上班打卡，下班打卡，外勤打卡
                intent.putExtra("state", state);
                intent.putExtra("sfkt", sfkt);
                startActivityForResult(intent, backwork);
            }
            if (type == 3) {
                intent = new Intent(getActivity(), CheckDetail.class);
                intent.putExtra("photoFile", mCurrentPhotoPath);
                intent.putExtra("filepath", out.getAbsolutePath());
                intent.putExtra("tad_address", sfmr_str);
                intent.putExtra("tad_type", "3");//分别为上班打卡，下班打卡，外勤打卡
                intent.putExtra("state", state);
                intent.putExtra("sfkt", sfkt);
                startActivityForResult(intent, backwork);
            }

        } catch (IOException e) {
            e.printStackTrace();
            UITools.ToastShow("照片保存失败");
        }
    }

    /**
     * 水平镜像翻转图片
     *
     * @param bitmap 传入Bitmap对象
     * @return
     */
    private Bitmap convertBmp(Bitmap bitmap) {
        // A scale of -1 on x flips the image left to right. createBitmap with a non-identity
        // matrix yields a new bitmap of the same size, which the caller then uses in place of the
        // original.
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        Matrix matrix = new Matrix();
        matrix.postScale(-1, 1);   // 镜像水平翻转
        return Bitmap.createBitmap(bitmap, 0, 0, w, h, matrix, true);
    }


    /**
     * Turns the EXIF orientation tag into degrees: 90, 180 or 270 for the plain rotation values.
     * Any other value, including the flipped orientations, and any read error give 0.
     */
    public static int readPictureDegree(String path) {
        int degree  = 0;
        try {
            ExifInterface exifInterface = new ExifInterface(path);
            int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION,ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree  = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree  = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree  = 270;
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return degree ;
    }
    /**
     * 将图片按照某个角度进行旋转
     *
     * @param bm     需要旋转的图片
     * @param degree 旋转角度
     * @return 旋转后的图片
     */
    public static Bitmap rotaingImageView(int degree, Bitmap bm) {
        // Rotates the bitmap by degree. It returns null for a null input, and falls back to the
        // unrotated source when building the rotated copy runs out of memory.
        Bitmap resizeBitmap = null;
        try {
            Matrix matrix = new Matrix();

            if (bm == null) {
                return null;
            }

            // 根据旋转角度，生成旋转矩阵

            matrix.postRotate(degree);
            // An OutOfMemoryError here leaves resizeBitmap null, and the check below then returns
            // the original unrotated.
            try {
                // 将原始图片按照旋转矩阵进行旋转，并得到新的图片
                resizeBitmap = Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(), matrix, true);
            } catch (OutOfMemoryError e) {
            }
            if (resizeBitmap == null) {
                resizeBitmap = bm;
            }
            // createBitmap can return the source itself, for example when degree is 0, so the
            // source is recycled only when a different bitmap came back.
            if (bm != resizeBitmap) {
                bm.recycle();
            }
        } catch (NullPointerException e) {
            // 图片为null
            return null;
        }

        return resizeBitmap;
    }


    /**
     * The MapView keeps its own state in the fragment's saved bundle, which onCreate hands back to
     * it.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    /**
     * Releases the map and the location client together with the fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
        if (mlocationClient != null) {
            mlocationClient.onDestroy();
        }
    }

    /**
     * Restarts location updates on resume. A client exists only after the map has called activate.
     */
    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();
        if (mlocationClient != null) {
            mlocationClient.startLocation();
        }
    }


    /**
     * Stops location updates while the fragment is paused, so fixes do not arrive for a screen the
     * user cannot see.
     */
    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
        }

    }


    /**
     * Creates the LocationManager and, only when the GPS provider is off, shows a dialog and a
     * toast. Choosing settings marks gpsStr and opens the system location settings under
     * gpsBackwork; cancelling just closes the dialog.
     */
    private void initGPS() {
        locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);

        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {

            layerGps = AnyLayer.dialog(getActivity())
                    .contentView(R.layout.dialog_cloud_delete)
                    .backgroundDimDefault()
                    .gravity(Gravity.CENTER)
                    .cancelableOnTouchOutside(true)//是否点击外部取消弹出框
                    .cancelableOnClickKeyBack(true)//是否允许点击返回键取消弹出框
                    .onClick(new Layer.OnClickListener() {
                        @Override
                        public void onClick(Layer layer, View v) {
                            layer.dismiss();
                            gpsStr = "gpsStr";
                            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);//打开系统设置中位置信息（GPS）页面
                            startActivityForResult(intent, gpsBackwork);
                        }
                    }, R.id.fl_dialog_yes)
                    .onClickToDismiss(R.id.fl_dialog_no)
                    .show();


            TextView dialogTv = layerGps.getView(R.id.tv_dialog_content);
            TextView dialogNo = layerGps.getView(R.id.tv_dialog_no);
            TextView dialogYes = layerGps.getView(R.id.tv_dialog_yes);
            dialogTv.setText("要使用定位功能，请打开GPS连接");
            dialogNo.setText("取消");
            dialogYes.setText("设置");

            UITools.ToastShow("请打开GPS/位置信息权限");
        }

    }

    /**
     * 启动活体检测
     */
    private void startCaptureActivity() {
        // Starts liveness detection with the default configuration. The result reaches the
        // callback field, which decides between direct upload and the face detail screen.
        MLLivenessCaptureConfig captureConfig = new MLLivenessCaptureConfig.Builder().build();
        MLLivenessCapture capture = MLLivenessCapture.getInstance();
        capture.setConfig(captureConfig);
        capture.startDetect(getActivity(), callback);
    }

    /**
     * 在人脸照片上绘制水印后直接提交打卡
     *
     * @param bitmap     人脸照片
     * @param tadType    打卡类型
     * @param tadAddress 打卡地址
     * @param checkState 打卡状态
     */
    private void updateCheckData(Bitmap bitmap, String tadType, String tadAddress, String checkState) throws Exception {
        // Stamps the face photo with the punch label, user name, time and address, encodes it as
        // Base64 and posts it with the punch details. On success, action 0 opens the record
        // calendar under backwork so the return reloads the screen; action 3 logs the user out.
        String brand = Build.BRAND;
        String typeName;
        if (tadType.equals("1")) {
            typeName = "上班";
        } else if (tadType.equals("2")) {
            typeName = "下班";
        } else {
            typeName = "外勤打卡";
        }
        // The time stamp uses the device's default time zone and locale.
        String checkTime = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss").format(new Date(System.currentTimeMillis()));
        // The face is scaled to fill a fixed 600x800 canvas. Text baselines sit 170, 140 and 110
        // px above the bottom, that is at y = 630, 660 and 690.
        Bitmap watermarkBitmap = Bitmap.createBitmap(600, 800, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(watermarkBitmap);
        Paint paint = new Paint();
        paint.setDither(true);
        paint.setFilterBitmap(false);
        paint.setAntiAlias(true);
        Rect srcRect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        Rect dstRect = new Rect(0, 0, 600, 800);
        canvas.drawBitmap(bitmap, srcRect, dstRect, paint);
        TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG | Paint.DEV_KERN_TEXT_FLAG);
        // The size comes from DisplayUtil.px2sp applied to 60 and is given to Paint.setTextSize,
        // which works in pixels on the fixed 600x800 canvas.
        textPaint.setTextSize(DisplayUtil.px2sp(requireContext(), 60f));
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
        textPaint.setColor(Color.WHITE);
        // The black shadow keeps the white text readable on light parts of the photo.
        textPaint.setShadowLayer(3f, 3f, 3f, Color.BLACK);
        canvas.drawText(typeName, dstRect.left + 25, dstRect.bottom - 170, textPaint);
        canvas.drawText(Url.getName(), dstRect.left + 25, dstRect.bottom - 140, textPaint);
        canvas.drawText(checkTime, dstRect.left + 25, dstRect.bottom - 110, textPaint);
        // The address is laid out wrapped to 600 px and drawn from y = 700 after the
        // translate.
        StaticLayout staticLayout = new StaticLayout(tadAddress, textPaint, 600, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, true);
        // save and restore keep the translation limited to the address layout, so the canvas is
        // back at its origin before it is encoded.
        canvas.save();
        canvas.translate(dstRect.left + 25, dstRect.bottom - 100);
        staticLayout.draw(canvas);
        canvas.restore();
        String photoBase64 = BitmapUtil.bitmapToBase64(watermarkBitmap);
        //手机品牌编号
        String brandCode;
        // The device brand is matched against a few fixed spellings, and each match maps to a
        // code. Every other brand gets "3". The code is appended to the version name in
        // verson_type, after an underscore.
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
        HttpUtils http = new HttpUtils();
        RequestParams params = new RequestParams();
        params.addHeader("tscode", Url.getGH());
        params.addHeader("token", Url.getToken());
        params.addQueryStringParameter("ts_code", Url.getGH());
        params.addQueryStringParameter("tad_type", tadType);
        params.addQueryStringParameter("tad_address", tadAddress);
        // The photo and state go in the request body, while the other fields go in the query
        // string.
        params.addBodyParameter("tad_photo", photoBase64);
        params.addBodyParameter("state", checkState);
        params.addQueryStringParameter("tad_remark", "");
        params.addQueryStringParameter("tad_state", "");
        params.addQueryStringParameter("verson_type", "V " + getVersionName() + "_" + brandCode);
        // The loading dialog shown by the liveness callback is closed in every outcome: on network
        // failure, after any parsed action, and when the reply cannot be parsed.
        http.send(HttpRequest.HttpMethod.POST,
                Url.getModular(Url.MYSTEP) + "/Home/SignIn_APP",
                params,
                new RequestCallBack<String>() {
                    @Override
                    public void onFailure(HttpException e, String s) {
                        loadingDialog.dismiss();
                        UITools.ToastShow("上传失败");
                    }

                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        try {
                            JSONObject jsonObject = new JSONObject(responseInfo.result);
                            int action = jsonObject.getInt("action");
                            if (action == 0) {
                                UITools.ToastShow("上传成功");
                                Intent intent = new Intent(getActivity(), CheckCalendarNew.class);
                                startActivityForResult(intent, backwork);
                            } else if (action == 3) {
                                UITools.ToastShow(jsonObject.getString("message"));
                                LoginSystem loginSystem = new LoginSystem();
                                loginSystem.setLogin_state("退出");
                                loginSystem.updateAll("gh = ?", Url.getGH());
                                ActivityCollector.finishAll();
                                Intent intent = new Intent(getActivity(), Login.class);
                                startActivity(intent);
                            } else {
                                UITools.ToastShow(jsonObject.getString("message"));
                            }
                            loadingDialog.dismiss();
                        } catch (JSONException e) {
                            e.printStackTrace();
                            loadingDialog.dismiss();
                            // A reply that is not valid JSON leaves the punch result unknown, so
                            // the user is pointed to the record instead of being told it failed.
                            UITools.ToastShow("打卡结果未知，请查看打卡记录");
                        }
                    }
                });
    }

    /**
     * Reads this app's version name from the package manager. A lookup failure propagates out of
     * updateCheckData, and the liveness callback rethrows it unchecked.
     */
    private String getVersionName() throws Exception {
        return requireContext().getPackageManager().getPackageInfo(requireContext().getPackageName(), 0).versionName;
    }

}
