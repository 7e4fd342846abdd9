package com.calnoro.app.activity.MainFragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.location.LocationManager;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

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
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.calnoro.app.R;
import com.calnoro.app.activity.Check.CheckCalendarNew;
import com.calnoro.app.activity.Check.CheckDetailFaceState;
import com.calnoro.app.activity.Check.CheckDetailState;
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
import com.calnoro.app.model.MyStep.CheckAttendanceStateBean;
import com.calnoro.app.utils.BitmapUtil;
import com.calnoro.app.utils.CircleImageView;
import com.calnoro.app.utils.DateUtil;
import com.calnoro.app.utils.DisplayUtil;
import com.calnoro.app.utils.ScreenUtil;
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
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements LocationSource so the map hands its listener to activate() and takes it back in
 * deactivate(), and AMapLocationListener so the client started in activate() reports each fix to
 * onLocationChanged().
 */
public class CheckFragmentState extends BaseFragment implements View.OnClickListener, LocationSource,
        AMapLocationListener {
    @BindView(R.id.map)
    TextureMapView mMapView;
    private AMap aMap;
    @BindView(R.id.check_date)
    TextView check_date;
    @BindView(R.id.check_time)
    TextView check_time;

    @BindView(R.id.check_person)
    TextView check_person;
    @BindView(R.id.check_person_img)
    CircleImageView check_person_img;

    @BindView(R.id.location_update_bt)
    ImageButton location_update_bt;    //回到我的位置
    @BindView(R.id.attendance_group_tv)
    TextView attendance_group_tv;

    @BindView(R.id.at_worksign)
    ImageView at_worksign;
    @BindView(R.id.positionreport)
    ImageView positionreport;
    @BindView(R.id.off_worksign)
    ImageView off_worksign;
    @BindView(R.id.addarss_tv)
    TextView addarss_tv;
    @BindView(R.id.all_layout)
    LinearLayout all_layout;

    @BindView(R.id.right_layout)
    LinearLayout right_layout;
    @BindView(R.id.right_tv)
    TextView right_tv;
    @BindView(R.id.right_img)
    ImageView right_img;
    @BindView(R.id.title)
    LinearLayout title;
    @BindView(R.id.id_maker_ly)
    RelativeLayout id_maker_ly;

    private View chenk_frag;
    private AMapLocationClientOption mLocationOption;
    /**
     * Set by activate() and cleared by deactivate(); onLocationChanged() ignores fixes while it is
     * null. Fixes are never passed on to it, because the position is drawn with this class's own
     * marker.
     */
    private OnLocationChangedListener mListener;
    private AMapLocationClient mlocationClient;
    /**
     * Latest successful fix, read by the my-location button and by post() when it recomputes the
     * distance; both stay 0 until the first fix succeeds.
     */
    private double latLocation, lonLocation;
    /**
     * Counts successful fixes; only the fix that brings it to 1 recenters the camera and calls
     * post(). onActivityResult() resets it to 0 after a group is picked, so the next fix reloads
     * the group.
     */
    private int locationCount;
    /**
     * Straight-line distance to the attendance point minus the radius, in metres; 0 or below means
     * inside the range. It starts at 0, so until distance() has run the punch checks treat the
     * user as in range.
     */
    private float distance;
    /**
     * Marker for the current fix; onLocationChanged() removes it before addMarker() replaces it,
     * so the map holds one position marker at a time.
     */
    private Marker marker;
    /**
     * Street address from the latest fix; used as the punch address when out of range and for a
     * field report.
     */
    private String snippet;
    /**
     * Current range circle, removed by circle() before a new one is added.
     */
    private Circle mCircle;
    private LoadingDialog loadingDialog;
    /**
     * Used only for getOutputDirectory() in saveBitmap(); the photos themselves come from starting
     * the CustomCamera activity.
     */
    private CustomCamera customCamera;
    private Check service;
    private List<MyGroupBean.datalist> datalists = new ArrayList<>();
    //考勤地址所需参数
    private String state = "";
    /**
     * Filled by post() from the default group entry: start and end times for the header and the
     * project name. sfmr_str is then overwritten by distance() and by the field-report click, and
     * it is what every punch sends as tad_address.
     */
    private String sbsj_str, xbsj_str, sfmr_str, address_str;
    /**
     * Key of the loaded default group, passed to CheckMyGroup when present; empty until post()
     * adopts an entry.
     */
    private String pk_str = "";
    private String week;
    /**
     * Attendance point from post(); 0 in either coordinate counts as not loaded, so no circle is
     * drawn and no distance computed.
     */
    private double latPostResult = 0, lonPostResult = 0;
    /**
     * Allowed radius in metres; post() replaces it with the group's kqbj value when present,
     * otherwise the previous value, 100 at start, stays.
     */
    private float radius = 100;
    private int weekNum;

    /**
     * Set to a non-empty marker when the group picker returns OK; while non-empty, post() moves
     * the camera to the attendance point. Nothing here clears it again.
     */
    private String result_Str = "";
    private GeocodeSearch geocoderSearch;
    /**
     * isSuccess follows the latest fix and gates every photo capture. isLeaveEarly is set by the
     * two state replies and cleared for field reports; together with state "1" it makes a liveness
     * result upload directly.
     */
    private boolean isSuccess = false, isLeaveEarly = false;// 是否定位成功
    private String remarks = "";
    /**
     * Copied from the server's punch-state reply, with an empty or null field stored as "", and
     * passed on with the photo. A tad_state of "5" blocks the punch and shows the remark; "2" on
     * clock-out opens the tip dialog.
     */
    private String tad_state = "";
    private String tad_type = "";
    private String tad_type_name = "";
    private String tad_remark = "";
    private String headPhoto = "";

    private Uri imageUri;
    private String filepath;
    private Layer layerGps, layerDialog, layerWindow;
    private Intent intent;

    /**
     * Set to a non-empty marker when the user leaves for location settings from the GPS dialog; on
     * return with GPS on it triggers a reload, and post() then recenters once and clears it.
     */
    private String gpsStr = "";
    private LocationManager locationManager;//用于检测GPS信号
    private int stuHeight, titleHeight, height;
    private int type; //1==上班  2==下班  3==外勤

    /**
     * Permission request code that onRequestPermissionsResult() answers by opening the system
     * camera with a front-lens hint and type as the result request code.
     */
    private int CREAM = 1;
    private static final int RC_CAMERA_AND_EXTERNAL_STORAGE_DEFAULT = 256;
    private static final String[] PERMISSIONS = new String[]{Manifest.permission.CAMERA};
    /**
     * Request code for the detail and calendar screens; a return under it reloads the group in
     * onActivityResult() whatever the result code.
     */
    private static final int backwork = 379;
    /**
     * Request code for the location-settings screen opened from the GPS dialog.
     */
    private static final int gpsBackwork = 380;


    /**
     * Receives the result of startCaptureActivity(); what happens depends on state (from
     * distance()), isLeaveEarly and type as they are when detection ends.
     */
    private MLLivenessCapture.Callback callback = new MLLivenessCapture.Callback() {
        @Override
        public void onSuccess(MLLivenessCaptureResult result) {
            //如果是用户主动脸部考勤签退,判断是否早退
            if (state.equals("1") && isLeaveEarly) {
                // In range with isLeaveEarly set: the face photo is uploaded at once with state
                // "1", the stored tad_type and tad_state and sfmr_str as address; the loading
                // dialog stays until updateCheckData() answers.
                loadingDialog.show();
                updateCheckData(result.getBitmap(), tad_type, sfmr_str, "1", tad_state);
            } else {
                if (result.getBitmap() != null) {
                    // Clock-in and clock-out build the same intent: the photo as lossless PNG
                    // bytes plus the state fields and distance result go to CheckDetailFaceState,
                    // and returning under backwork reloads the group.
                    if (type == 1) {
                        intent = new Intent(getActivity(), CheckDetailFaceState.class);
                        ByteArrayOutputStream baos = new ByteArrayOutputStream();
                        result.getBitmap().compress(Bitmap.CompressFormat.PNG, 100, baos);
                        byte[] photo = baos.toByteArray();
                        intent.putExtra("mBitmap", photo);
                        intent.putExtra("isLeaveEarly", isLeaveEarly);
                        intent.putExtra("tad_address", sfmr_str);
                        intent.putExtra("tad_type", tad_type);
                        intent.putExtra("tad_type_name", tad_type_name);
                        intent.putExtra("tad_remark", tad_remark);
                        intent.putExtra("state", state);
                        intent.putExtra("tad_state", tad_state);
                        startActivityForResult(intent, backwork);
                    }
                    if (type == 2) {
                        intent = new Intent(getActivity(), CheckDetailFaceState.class);
                        ByteArrayOutputStream baos = new ByteArrayOutputStream();
                        result.getBitmap().compress(Bitmap.CompressFormat.PNG, 100, baos);
                        byte[] photo = baos.toByteArray();
                        intent.putExtra("mBitmap", photo);
                        intent.putExtra("isLeaveEarly", isLeaveEarly);
                        intent.putExtra("tad_address", sfmr_str);
                        intent.putExtra("tad_type", tad_type);
                        intent.putExtra("tad_type_name", tad_type_name);
                        intent.putExtra("tad_remark", tad_remark);
                        intent.putExtra("state", state);
                        intent.putExtra("tad_state", tad_state);
                        startActivityForResult(intent, backwork);
                    }
                    // Field report: type and name are fixed to "5" and the field check-in label,
                    // and neither isLeaveEarly nor tad_state is sent.
                    if (type == 3) {
                        intent = new Intent(getActivity(), CheckDetailFaceState.class);
                        ByteArrayOutputStream baos = new ByteArrayOutputStream();
                        result.getBitmap().compress(Bitmap.CompressFormat.PNG, 100, baos);
                        byte[] photo = baos.toByteArray();
                        intent.putExtra("mBitmap", photo);
                        intent.putExtra("tad_address", sfmr_str);
                        intent.putExtra("tad_type", "5");
                        intent.putExtra("tad_type_name", "外勤打卡");
                        intent.putExtra("tad_remark", tad_remark);
                        intent.putExtra("state", state);
                        startActivityForResult(intent, backwork);
                    }
                } else {
                    // Reached only when the SDK reports success without a bitmap.
                    UITools.showToast("没有获取到人脸照片");
                }
            }
        }

        @Override
        public void onFailure(int errorCode) {
        }
    };


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        chenk_frag = inflater.inflate(R.layout.fragment_check_next, container, false);
        ButterKnife.bind(this, chenk_frag);

        // The title bar is sized to status bar plus 44dp and padded down by the status bar, so its
        // content sits below the system bar; e.g. a 72px status bar on a 3x screen gives 72 + 132
        // = 204px.
        stuHeight = TitleBarCalculationUtil.getStatusBarHeight(getActivity());
        titleHeight = ScreenUtil.dp2px(getContext(), 44);
        height = stuHeight + titleHeight;
        title.getLayoutParams().height = height;
        title.setPadding(0, stuHeight, 0, 0);

        // Lifts the marker layout above the main activity's bottom bar plus 30dp so the bar does
        // not cover it.
        int offset = DisplayUtil.dip2px(getActivity(), 30);
        int bottomPadding = MainActivity.bottomHeight + offset;
        id_maker_ly.setPadding(0, 0, 0, bottomPadding);
        mMapView.onCreate(savedInstanceState);// 此方法须覆写，虚拟机需要在很多情况下保存地图绘制的当前状态。
        //动态申请权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Android 13 and above ask for the split media permissions plus write storage; older
            // versions ask for MANAGE_EXTERNAL_STORAGE instead. Both sets also include fine
            // location and camera.
            XXPermissions.with(this)
                    .permission(Permission.READ_MEDIA_IMAGES)
                    .permission(Permission.READ_MEDIA_AUDIO)
                    .permission(Permission.READ_MEDIA_VIDEO)
                    .permission(Permission.WRITE_EXTERNAL_STORAGE)
                    .permission(Permission.ACCESS_FINE_LOCATION)
                    .permission(Permission.CAMERA)
                    .interceptor(new PermissionInterceptor())
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            // A partial grant stops here: none of the four setup calls run, so
                            // aMap stays null, no click listener is attached and location never
                            // starts.
                            if (!all) {
                                ToastUtils.show("获取部分权限成功，但部分权限未正常授予");
                                return;
                            }

                            // Order matters: initView() creates loadingDialog, which post() later
                            // dismisses, and initMapView() comes last because it starts location
                            // and so the first post().
                            initGPS();
                            initView();
                            initListener();
                            initMapView();
                        }
                    });
        } else {
            XXPermissions.with(this)
                    .permission(Permission.MANAGE_EXTERNAL_STORAGE)
                    .permission(Permission.ACCESS_FINE_LOCATION)
                    .permission(Permission.CAMERA)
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

    //页面显示时恢复地图和定位，隐藏时暂停
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Shown again: resume the map and location, and re-check GPS, which brings the settings
        // dialog back if GPS is still off.
        if (!hidden) {
            mMapView.onResume();
            if (mlocationClient != null) {
                mlocationClient.startLocation();
            }
            //页面显示时判断GPS信号
            if (locationManager != null) {
                boolean ok = locationManager.isProviderEnabled(
                        LocationManager.GPS_PROVIDER);
                if (!ok) {
                    initGPS();
                }

            }
        } else {
            // Hidden: pause the map and stop location updates until shown again.
            mMapView.onPause();
            //当页面隐藏时停止定位
            if (mlocationClient != null) {
                mlocationClient.stopLocation();
            }
        }
    }

    private void initView() {
        // Shown here and kept up until post() completes or fails, which happens only after the
        // first location fix.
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
        weekNum = DateUtil.getDayofWeek(DateUtil.getNowAllTime());
//        1==星期日，依次下去2==星期一，3==星期二，4==星期三，5==星期四，6==星期五，7==星期六
        if (weekNum == 2) {
            week = "星期一";
        } else if (weekNum == 3) {
            week = "星期二";
        } else if (weekNum == 4) {
            week = "星期三";
        } else if (weekNum == 5) {
            week = "星期四";
        } else if (weekNum == 6) {
            week = "星期五";
        } else if (weekNum == 7) {
            week = "星期六";
        } else if (weekNum == 1) {
            week = "星期日";
        }

        // The stored head photo can be a full URL, a server path containing HeaderPhoto that is
        // prefixed with the file base URL, or otherwise Base64 image data; an empty value keeps
        // the layout's default image.
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("headImg", Context.MODE_PRIVATE);
        headPhoto = sharedPreferences.getString("headPhoto", "");

        if (!TextUtils.isEmpty(headPhoto)) {
            if (headPhoto.contains("http")) {
                Glide.with(this).load(headPhoto).into(check_person_img);
            } else if (headPhoto.contains("HeaderPhoto")) {
                Glide.with(this).load(Url.getFileUrl() + headPhoto).into(check_person_img);
            } else {
                check_person_img.setImageBitmap(BitmapUtil.base64ToBitmap(headPhoto));
            }
        }

        // The field-report button is hidden when the configured server address contains this host
        // and port, and shown for any other server.
        if (Url.getIp().contains("203.0.113.10:6113")) {
            positionreport.setVisibility(View.GONE);
        } else {
            positionreport.setVisibility(View.VISIBLE);
        }

    }

    /**
     * 初始化Amap对象
     */
    private void initMapView() {
        // Runs once, since aMap is fetched only while null. The style hides the map's own location
        // dot and makes its accuracy circle transparent, because the fragment draws its own
        // marker; setLocationSource(this) with the location layer enabled makes the map call
        // activate().
        if (aMap == null) {
            aMap = mMapView.getMap();

            /*此方法为自己定位图标 圆形背景度去*/
            MyLocationStyle myLocationStyle = new MyLocationStyle();
            myLocationStyle.interval(5000);
            myLocationStyle.myLocationType(5);// 连续定位模式
            myLocationStyle.showMyLocation(false);
            myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));// 设置圆形的边框颜色
            myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));// 设置圆形的填充颜色
            myLocationStyle.strokeWidth(0f);// 设置圆形的边框粗细
            aMap.setMyLocationStyle(myLocationStyle);
            aMap.setMyLocationEnabled(true);
            aMap.moveCamera(CameraUpdateFactory.zoomTo(17));
            aMap.setLocationSource(this);// 设置定位监听
            aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
            aMap.setMyLocationType(AMap.LOCATION_TYPE_LOCATE);// 设置定位的类型为定位模式 ，可以由定位、跟随或地图根据面向方向旋转几种

        }
    }

    /**
     * 定位成功后回调函数
     */
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {

        // Fixes are handled only while the map has activated this source; the inner null test
        // repeats the outer one.
        if (mListener != null && amapLocation != null) {
            if (amapLocation != null
                    && amapLocation.getErrorCode() == 0) {
                // Each successful fix marks the screen as located and replaces the marker at the
                // new position with its info window shown.
                isSuccess = true;
                locationCount++;
                latLocation = amapLocation.getLatitude();
                lonLocation = amapLocation.getLongitude();
                Log.d("wocaomade", "onMyLocationChange: lat:" + latLocation + "-----lon:" + lonLocation);
                snippet = amapLocation.getAddress();
                if (marker != null) {
                    marker.remove();
                }
                addMarker(latLocation, lonLocation, "", "", true);
                // Only the first fix after start or after a group pick recenters at zoom 17 and
                // loads the group; later fixes only move the marker and recompute the distance.
                if (locationCount <= 1) {
                    aMap.animateCamera(CameraUpdateFactory.newCameraPosition(
                            new CameraPosition(new LatLng(latLocation, lonLocation), 17, 0, 0)));

                    //定位成功,重新初始化考勤地址
                    post();
                }
                //考勤地址和位置已获取，则进行距离计算
                if (latPostResult != 0 && lonPostResult != 0) {
                    // Recomputed on every fix once post() has loaded a point, so the range text
                    // and state follow the user. E.g. 180 m from the point with radius 100 gives
                    // 80, out of range.
                    distance(latLocation, lonLocation, latPostResult, lonPostResult, radius);
                }

            } else {
                // A failed fix clears isSuccess, so punch taps answer with the please-wait toast
                // until a later fix succeeds.
                isSuccess = false;
                String errText = "定位失败," + amapLocation.getErrorCode() + ": " + amapLocation.getErrorInfo();
                Log.e("AmapErr", errText);
            }
        }

    }

    /**
     * 激活定位
     */
    @Override
    public void activate(OnLocationChangedListener listener) {
        // The client is created once and reused; deactivate() destroys it and sets it to null so
        // the next activate() builds a new one. Mock locations are refused and high-accuracy mode
        // is used.
        mListener = listener;
        if (mlocationClient == null) {
            mlocationClient = new AMapLocationClient(getActivity());
            //设置定位回调监听
            mLocationOption = new AMapLocationClientOption();
            mlocationClient.setLocationListener(this);
            mLocationOption.setMockEnable(false);// 设置是否允许模拟定位
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);// 设置为高精度定位模式
            mlocationClient.setLocationOption(mLocationOption);// 设置定位参数
            mlocationClient.startLocation();// 启动定位
        }
    }

    /**
     * 停止定位
     */
    @Override
    public void deactivate() {
        // Clearing the listener makes onLocationChanged() ignore any fix that arrives after
        // deactivation.
        mListener = null;
        if (mlocationClient != null) {
            mlocationClient.stopLocation();// 停止定位
            mlocationClient.onDestroy();// 销毁定位客户端
        }
        mlocationClient = null;
    }

    /**
     * Clock-in flow: asks the server for the state of punch type "1", stores the returned tad_*
     * fields, then blocks, asks for a group, captures at once when in range, or asks for
     * confirmation when out of range.
     */
    public void postAtWorkState() {
        // A new service is built for each request against the MYSTEP module base URL with a
        // trailing slash.
        service = new RetrofitClient().getGetCheckApi(Url.getModular(Url.MYSTEP) + "/");
        service.getCheckAttendanceStateApi(Url.getGH(), Url.getToken(), Url.getGH(), "1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CheckAttendanceStateBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(CheckAttendanceStateBean bean) {
                        if (bean.getAction() == 0) {
                            // Set on every successful clock-in state reply, before the state is
                            // checked; with state "1" the liveness callback then uploads directly
                            // instead of opening the detail screen.
                            isLeaveEarly = true;
                            // Each empty or null response field is stored as an empty string, so
                            // the extras sent later carry "" rather than null.
                            if (!TextUtils.isEmpty(bean.getEntity().getTad_state())) {
                                tad_state = bean.getEntity().getTad_state();
                            } else {
                                tad_state = "";
                            }
                            if (!TextUtils.isEmpty(bean.getEntity().getTad_type())) {
                                tad_type = bean.getEntity().getTad_type();
                            } else {
                                tad_type = "";
                            }
                            if (!TextUtils.isEmpty(bean.getEntity().getTad_type_name())) {
                                tad_type_name = bean.getEntity().getTad_type_name();
                            } else {
                                tad_type_name = "";
                            }
                            if (!TextUtils.isEmpty(bean.getEntity().getTad_remark())) {
                                tad_remark = bean.getEntity().getTad_remark();
                            } else {
                                tad_remark = "";
                            }

                            // "5" blocks the punch; only the server remark is shown.
                            if (tad_state.equals("5")) {
                                Toast.makeText(getActivity(), bean.getEntity().getTad_remark(), Toast.LENGTH_SHORT).show();
                            } else {
                                // The group label still shows its placeholder when post() has not
                                // set a group name, so the user is sent to pick one first.
                                if (attendance_group_tv.getText().toString().equals("请选择考勤项目")) {
                                    isSelectWindow();
                                } else {
                                    // In range, or distance not yet computed: capture needs a
                                    // successful fix. Face mode "1" from the server config picks
                                    // liveness detection after a camera-permission check;
                                    // otherwise the custom camera returns under 1001.
                                    if (distance <= 0) {
                                        Log.d("wocaaaaaaa", "onClick: 可以打卡"+distance);
                                        if (isSuccess) {
                                            if (Url.getSHOWATTNDMODEFACE().equals("1")) {
                                                if ((ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA)) == PackageManager.PERMISSION_GRANTED) {
                                                    startCaptureActivity();
                                                } else {
                                                    // Without camera permission the request goes through
                                                    // the host activity with code 256, and capture does
                                                    // not start on this tap.
                                                    ActivityCompat.requestPermissions(getActivity(), PERMISSIONS,
                                                            RC_CAMERA_AND_EXTERNAL_STORAGE_DEFAULT);
                                                }
                                            } else {
                                                intent = new Intent(getActivity(), CustomCamera.class);
                                                startActivityForResult(intent, 1001);
                                            }
                                        } else {
                                            UITools.ToastShow("定位中请稍后...");
                                        }
                                    } else {
                                        // Out of range: the dialog lets the user punch anyway,
                                        // carrying state "0" from distance(), or open the group
                                        // picker under 101.
                                        layerWindow = AnyLayer.dialog(getActivity())
                                                .contentView(R.layout.dialog_cloud_delete)
                                                .backgroundDimDefault()
                                                .gravity(Gravity.CENTER)
                                                .cancelableOnTouchOutside(true)
                                                .cancelableOnClickKeyBack(true)
                                                .onClick(new Layer.OnClickListener() {
                                                    @Override
                                                    public void onClick(final Layer padLayer, View view) {
                                                        padLayer.dismiss();
                                                        if (isSuccess) {
                                                            if (Url.getSHOWATTNDMODEFACE().equals("1")) {
                                                                if ((ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA)) == PackageManager.PERMISSION_GRANTED) {
                                                                    startCaptureActivity();
                                                                } else {
                                                                    ActivityCompat.requestPermissions(getActivity(), PERMISSIONS,
                                                                            RC_CAMERA_AND_EXTERNAL_STORAGE_DEFAULT);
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
                                                .onClick(new Layer.OnClickListener() {
                                                    @Override
                                                    public void onClick(final Layer padLayer, View view) {

                                                        padLayer.dismiss();

                                                        Intent intent = new Intent(getActivity(), CheckMyGroup.class);
                                                        if (!TextUtils.isEmpty(pk_str)) {
                                                            intent.putExtra("pk_str", pk_str);
                                                        }
                                                        startActivityForResult(intent, 101);//请求参数为101
                                                    }
                                                }, R.id.fl_dialog_no);

                                        layerWindow.show();
                                        TextView dialog_rmc = (TextView) layerWindow.getView(R.id.tv_dialog_content);
                                        TextView tv_dialog_no = (TextView) layerWindow.getView(R.id.tv_dialog_no);
                                        TextView tv_dialog_yes = (TextView) layerWindow.getView(R.id.tv_dialog_yes);
                                        // The shared dialog layout is relabelled after show(): an
                                        // abnormal-location question with my-group and punch
                                        // buttons.
                                        dialog_rmc.setText("当前位置异常，是否提交打卡？");
                                        tv_dialog_no.setText("我的考勤组");
                                        tv_dialog_yes.setText("打卡");
                                    }
                                }

                            }
                        } else if (bean.getAction() == 3) {
                            // Action 3 ends the session: the local login row for this user code is
                            // marked logged out, every collected activity is finished and the
                            // login screen opens.
                            UITools.ToastShow(bean.getMessage());
                            LoginSystem loginSystem = new LoginSystem();
                            loginSystem.setLogin_state("退出");
                            loginSystem.updateAll("gh = ?", Url.getGH());
                            ActivityCollector.finishAll();
                            Intent intent = new Intent(getActivity(), Login.class);
                            startActivity(intent);
                        } else {
                            UITools.ToastShow(bean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network or parse failure only shows a toast; the stored tad_* fields
                        // keep their previous values.
                        UITools.ToastShow("请求失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Clock-out flow: the same shape as postAtWorkState() with punch type "2", except that
     * isLeaveEarly is set according to the returned state.
     */
    public void postOffState() {
        service = new RetrofitClient().getGetCheckApi(Url.getModular(Url.MYSTEP) + "/");
        service.getCheckAttendanceStateApi(Url.getGH(), Url.getToken(), Url.getGH(), "2")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CheckAttendanceStateBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(CheckAttendanceStateBean bean) {
                        if (bean.getAction() == 0) {
                            if (!TextUtils.isEmpty(bean.getEntity().getTad_state())) {
                                tad_state = bean.getEntity().getTad_state();
                            } else {
                                tad_state = "";
                            }
                            if (!TextUtils.isEmpty(bean.getEntity().getTad_type())) {
                                tad_type = bean.getEntity().getTad_type();
                            } else {
                                tad_type = "";
                            }
                            if (!TextUtils.isEmpty(bean.getEntity().getTad_type_name())) {
                                tad_type_name = bean.getEntity().getTad_type_name();
                            } else {
                                tad_type_name = "";
                            }
                            if (!TextUtils.isEmpty(bean.getEntity().getTad_remark())) {
                                tad_remark = bean.getEntity().getTad_remark();
                            } else {
                                tad_remark = "";
                            }
                            // "2" clears isLeaveEarly and shows the server remark in the tip
                            // dialog, whose confirm button captures without the group or distance
                            // checks; a liveness result then goes to the detail screen.
                            if (tad_state.equals("2")) {
                                isLeaveEarly = false;
                                noOffWorkTipsView(tad_remark);
                            } else if (tad_state.equals("5")) {
                                Toast.makeText(getActivity(), bean.getEntity().getTad_remark(), Toast.LENGTH_SHORT).show();
                            } else {
                                // Any other state marks the clock-out as early before the group
                                // and distance checks run.
                                isLeaveEarly = true;
                                if (attendance_group_tv.getText().toString().equals("请选择考勤项目")) {
                                    isSelectWindow();
                                } else {
                                    if (distance <= 0) {
                                        if (isSuccess) {
                                            if (Url.getSHOWATTNDMODEFACE().equals("1")) {
                                                if ((ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA)) == PackageManager.PERMISSION_GRANTED) {
                                                    startCaptureActivity();
                                                } else {
                                                    ActivityCompat.requestPermissions(getActivity(), PERMISSIONS,
                                                            RC_CAMERA_AND_EXTERNAL_STORAGE_DEFAULT);
                                                }
                                            } else {
                                                intent = new Intent(getActivity(), CustomCamera.class);
                                                startActivityForResult(intent, 1001);
                                            }
                                        } else {
                                            UITools.ToastShow("定位中请稍后...");
                                        }
                                    } else {
                                        layerWindow = AnyLayer.dialog(getActivity())
                                                .contentView(R.layout.dialog_cloud_delete)
                                                .backgroundDimDefault()
                                                .gravity(Gravity.CENTER)
                                                .cancelableOnTouchOutside(true)
                                                .cancelableOnClickKeyBack(true)
                                                .onClick(new Layer.OnClickListener() {
                                                    @Override
                                                    public void onClick(final Layer padLayer, View view) {
                                                        padLayer.dismiss();
                                                        if (isSuccess) {
                                                            if (Url.getSHOWATTNDMODEFACE().equals("1")) {
                                                                if ((ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA)) == PackageManager.PERMISSION_GRANTED) {
                                                                    startCaptureActivity();
                                                                } else {
                                                                    ActivityCompat.requestPermissions(getActivity(), PERMISSIONS,
                                                                            RC_CAMERA_AND_EXTERNAL_STORAGE_DEFAULT);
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
                                                .onClick(new Layer.OnClickListener() {
                                                    @Override
                                                    public void onClick(final Layer padLayer, View view) {

                                                        padLayer.dismiss();

                                                        Intent intent = new Intent(getActivity(), CheckMyGroup.class);
                                                        if (!TextUtils.isEmpty(pk_str)) {
                                                            intent.putExtra("pk_str", pk_str);
                                                        }
                                                        startActivityForResult(intent, 101);//请求参数为101
                                                    }
                                                }, R.id.fl_dialog_no);

                                        layerWindow.show();
                                        TextView dialog_rmc = (TextView) layerWindow.getView(R.id.tv_dialog_content);
                                        TextView tv_dialog_no = (TextView) layerWindow.getView(R.id.tv_dialog_no);
                                        TextView tv_dialog_yes = (TextView) layerWindow.getView(R.id.tv_dialog_yes);
                                        dialog_rmc.setText("当前位置异常，是否提交打卡？");
                                        tv_dialog_no.setText("我的考勤组");
                                        tv_dialog_yes.setText("打卡");
                                    }
                                }
                            }
                        } else if (bean.getAction() == 3) {
                            UITools.ToastShow(bean.getMessage());
                            LoginSystem loginSystem = new LoginSystem();
                            loginSystem.setLogin_state("退出");
                            loginSystem.updateAll("gh = ?", Url.getGH());
                            ActivityCollector.finishAll();
                            Intent intent = new Intent(getActivity(), Login.class);
                            startActivity(intent);
                        } else {
                            UITools.ToastShow(bean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        UITools.ToastShow("请求失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Loads the user's attendance groups and adopts the first entry flagged sfmr "1" that has both
     * coordinates; the loop stops there. Flagged entries without coordinates only raise a toast,
     * and if no entry qualifies the previous point, times and key remain.
     */
    public void post() {
        service = new RetrofitClient().getGetCheckApi(Url.getModular(Url.MYSTEP) + "/");
        service.getMyAttendanceGroupApi(Url.getGH(), Url.getToken(), Url.getGH())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MyGroupBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(MyGroupBean bean) {
                        if (bean.getAction() == 0) {
                            datalists = bean.getDatalist();
                            if (datalists.size() > 0) {
                                for (int i = 0; i < datalists.size(); i++) {
                                    //1为主地址
                                    if (datalists.get(i).getSfmr().equals("1")) {

                                        if (!TextUtils.isEmpty(datalists.get(i).getWd()) && !TextUtils.isEmpty(datalists.get(i).getJd())) {
                                            // wd is read as latitude and jd as longitude; a value
                                            // that is not a number makes parseDouble throw.
                                            latPostResult = Double.parseDouble(datalists.get(i).getWd());
                                            lonPostResult = Double.parseDouble(datalists.get(i).getJd());

                                            // E.g. kqbj "300" gives a 300 m radius; an empty kqbj
                                            // keeps the last radius.
                                            radius = TextUtils.isEmpty(datalists.get(i).getKqbj()) ? radius : Float.parseFloat(datalists.get(i).getKqbj());
                                            pk_str = datalists.get(i).getPk();
                                            sfmr_str = datalists.get(i).getXmmc();
                                            sbsj_str = datalists.get(i).getSbsj();
                                            xbsj_str = datalists.get(i).getXbsj();
                                            address_str = datalists.get(i).getXmmc();
                                            break;
                                        } else {
                                            UITools.ToastShow("经纬度获取为空");
                                        }
                                    }
                                }
                                // The header is filled even when no entry was adopted; the time
                                // range is shown only when both times are known.
                                check_person.setText(Url.getName());
                                if (!TextUtils.isEmpty(sbsj_str) && !TextUtils.isEmpty(xbsj_str)) {
                                    check_time.setText("(" + sbsj_str + "—" + xbsj_str + ")");
                                } else {
                                    UITools.ToastShow("考勤时间获取为空");
                                }
                                // Today's date followed by the weekday name that initView()
                                // computed.
                                check_date.setText(DateUtil.nowTime() + "  " + week);
                                attendance_group_tv.setText(sfmr_str);

                                //地图移动到  选择考勤项目
                                if (!TextUtils.isEmpty(result_Str)) {
                                    // After a group pick the camera moves to the attendance point
                                    // instead of staying on the user.
                                    aMap.animateCamera(CameraUpdateFactory.newCameraPosition(
                                            new CameraPosition(new LatLng(latPostResult, lonPostResult), 17, 0, 0)));
                                    Log.d("哎呦我去啊", "onNext: 移动到选择考勤组了");
                                }

                                //重新定位地图坐标
                                if (!TextUtils.isEmpty(gpsStr)) {
                                    // After returning from location settings the camera also moves
                                    // to the point, and the flag is cleared so this happens only
                                    // once.
                                    aMap.animateCamera(CameraUpdateFactory.newCameraPosition(
                                            new CameraPosition(new LatLng(latPostResult, lonPostResult), 17, 0, 0)));
                                    gpsStr = "";
                                }

                                // 0 in either coordinate means no point was adopted, so neither
                                // the circle nor the distance is refreshed.
                                if (latPostResult != 0 && lonPostResult != 0) {
                                    circle(aMap, latPostResult, lonPostResult, radius);
                                    Log.d("哎呦我去啊", "onNext: 图层绘制了");
                                }
                                if (latPostResult != 0 && lonPostResult != 0) {
                                    //计算距离
                                    distance(latLocation, lonLocation, latPostResult, lonPostResult, radius);
                                }
                            } else {
                                // An empty group list sends the user straight to the picker
                                // prompt.
                                isSelectWindow();
                            }
                        } else if (bean.getAction() == 3) {
                            // Same logout path as the state requests.
                            UITools.ToastShow(bean.getMessage());
                            LoginSystem loginSystem = new LoginSystem();
                            loginSystem.setLogin_state("退出");
                            loginSystem.updateAll("gh = ?", Url.getGH());
                            ActivityCollector.finishAll();
                            Intent intent = new Intent(getActivity(), Login.class);
                            startActivity(intent);
                        } else {
                            UITools.ToastShow(bean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The end callbacks dismiss the loading dialog shown by initView() or
                        // onActivityResult(); the branches of onNext() do not.
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onComplete() {
                        loadingDialog.dismiss();
                    }
                });
    }

    /**
     * Prompt for a missing group: confirm opens CheckMyGroup under 101 with the current key,
     * cancel only dismisses.
     */
    private void isSelectWindow() {
        layerDialog = AnyLayer.dialog(getActivity())
                .contentView(R.layout.dialog_cloud_delete)
                .backgroundDimDefault()
                .gravity(Gravity.CENTER)
                .cancelableOnTouchOutside(true)
                .cancelableOnClickKeyBack(true)
                .onClick(new Layer.OnClickListener() {
                    @Override
                    public void onClick(final Layer padLayer, View view) {
                        padLayer.dismiss();
                        intent = new Intent(getActivity(), CheckMyGroup.class);
                        if (!TextUtils.isEmpty(pk_str)) {
                            intent.putExtra("pk_str", pk_str);
                        }
                        startActivityForResult(intent, 101);//请求参数为101
                    }
                }, R.id.fl_dialog_yes)
                .onClickToDismiss(new int[]{R.id.fl_dialog_no});
        //显示
        layerDialog.show();
        TextView dialog_rmc = (TextView) layerDialog.getView(R.id.tv_dialog_content);
        dialog_rmc.setText("还未选择考勤项目，请前往选择正确的考勤项目？");
    }

    /**
     * Stores the distance beyond the radius and sets the range text, state and punch address. E.g.
     * a point 1350 m away with radius 100 gives 1250, out of range.
     */
    private void distance(double lat1, double lon1, double lat2, double lon2, float radius) {
        LatLng latLng = new LatLng(lat1, lon1);
        LatLng latLng1 = new LatLng(lat2, lon2);
        //返回距离
        distance = AMapUtils.calculateLineDistance(latLng, latLng1) - radius;

        Log.d("哎呦我去啊", "onNext: 计算距离了：" + distance);

        if (distance > 0) {
            addarss_tv.setTextColor(Color.parseColor("#ff0000"));
            // Over 1 km the value is shown in kilometres rounded half-up to two places: 1250 m
            // becomes 1.25.
            if (distance > 1000) {
                BigDecimal bigDecimal = new BigDecimal(distance / 1000f);
                double kilometres = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                remarks = "距离最近考勤点直线距离:" + kilometres + "公里";
                addarss_tv.setText(remarks);
                // Out of range sets state "0" and makes the punch address the fix address followed
                // by the remark in brackets.
                state = "0";//0：考勤时位置异常
                sfmr_str = snippet + "【" + remarks + "】";
            } else {
                // Up to 1 km it is shown in metres with two decimals; the ".00" pattern drops the
                // leading zero, so 0.5 m shows as ".50" and 250 m as "250.00".
                DecimalFormat decimalFormat = new DecimalFormat(".00");
                remarks = "距离最近考勤点直线距离:" + decimalFormat.format(distance) + "米";
                addarss_tv.setText(remarks);
                state = "0";//0：考勤时位置异常
                sfmr_str = snippet + "【" + remarks + "】";
            }
        } else {
            // In range: green text, no remark, state "1", and the punch address becomes the
            // project name from post().
            addarss_tv.setText("已在考勤范围内");
            addarss_tv.setTextColor(Color.parseColor("#008000"));
            remarks = "";
            state = "1";//1：考勤时位置正常
            sfmr_str = address_str;
        }
    }

    /**
     * Draws a flat, draggable marker with the location icon at the given point and stores it in
     * marker; the caller removes the previous one. isVisable chooses whether its info window
     * shows.
     */
    private void addMarker(double lat, double lon, String title, String content, boolean isVisable) {
        LatLng latLng = new LatLng(lat, lon);
        final MarkerOptions markerOption = new MarkerOptions();
        markerOption.position(latLng);
        markerOption.draggable(true);
        markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(
                getResources(), R.mipmap.location)));
        // 将Marker设置为贴地显示，可以双指下拉地图查看效果
        markerOption.setFlat(true);//设置marker平贴地图效果
        marker = aMap.addMarker(markerOption);
        if (isVisable) {
            marker.showInfoWindow();
        } else {
            marker.hideInfoWindow();
        }
    }

    /**
     * 绘制考勤范围的圆形图层
     */
    public void circle(AMap aMap, double lat, double lon, float radius) {

        // Only one range circle is kept, so the old one is removed first; the radius is in metres,
        // e.g. 100 draws a 100 m circle around the point.
        if (mCircle != null) {
            mCircle.remove();
        }
        aMap.removecache();
        LatLng point = new LatLng(lat, lon);
        mCircle = aMap.addCircle(new CircleOptions()
                .center(point)
                .radius(radius)
                .fillColor(Color.argb(100, 29, 161, 242))
                .strokeColor(Color.parseColor("#3F51B5"))
                .strokeWidth(5)
        );
    }

    /**
     * Attached only after all permissions are granted; onClick() routes each tap by view id.
     */
    private void initListener() {
        right_layout.setOnClickListener(this);
        attendance_group_tv.setOnClickListener(this);
        at_worksign.setOnClickListener(this);
        positionreport.setOnClickListener(this);
        off_worksign.setOnClickListener(this);
        location_update_bt.setOnClickListener(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Answers only request code 1, and reads the first grant result, by opening the system
        // camera with a front-camera hint; its result comes back with type as the request code.
        if (requestCode == CREAM) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                intent.putExtra("android.intent.extras.CAMERA_FACING", 1);
                intent.putExtra("autofocus", true); // 自动对焦
                intent.putExtra("fullScreen", false);
                intent.putExtra("showActionIcons", false);
                startActivityForResult(intent, type);
            } else {
                UITools.ToastShow("请打开拍照权限");
            }

        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.at_worksign:
                // type is set before the state request because the capture result handlers read it
                // later to choose the extras.
                type = 1;
                postAtWorkState();

                break;
            case R.id.attendance_group_tv: {
                // Opening the picker directly; a RESULT_OK return is handled under 101 in
                // onActivityResult().
                Intent intent = new Intent(getActivity(), CheckMyGroup.class);
                if (!TextUtils.isEmpty(pk_str)) {
                    intent.putExtra("pk_str", pk_str);
                }
                startActivityForResult(intent, 101);//请求参数为101
                break;
            }
            case R.id.location_update_bt:
                // Recenters on the last fix at zoom 17; before any fix this is 0,0.
                LatLng latLng = new LatLng(latLocation, lonLocation);
                aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 17));
                break;
            case R.id.off_worksign:
                type = 2;
                postOffState();
                break;
            case R.id.positionreport:
                // Field report skips the server state, group and distance checks and uses the raw
                // fix address; it still needs a successful fix.
                sfmr_str = snippet;
                isLeaveEarly = false;
                type = 3;
                if (isSuccess) {
                    if (Url.getSHOWATTNDMODEFACE().equals("1")) {
                        if ((ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA)) == PackageManager.PERMISSION_GRANTED) {
                            startCaptureActivity();
                        } else {
                            ActivityCompat.requestPermissions(getActivity(), PERMISSIONS,
                                    RC_CAMERA_AND_EXTERNAL_STORAGE_DEFAULT);
                        }
                    } else {
                        startActivityForResult(new Intent(getActivity(), CustomCamera.class), 1001);
                    }

                } else {
                    UITools.ToastShow("定位中请稍后...");
                }
                break;
            case R.id.right_layout:
                // History calendar, opened without waiting for a result.
                startActivity(new Intent(getActivity(), CheckCalendarNew.class));
                break;
        }
    }

    /**
     * Tip dialog for a clock-out whose state is "2": shows the server remark in large black text,
     * and its confirm button captures the photo as a clock-out.
     */
    private void noOffWorkTipsView(String content) {
        //对话框
        layerDialog = AnyLayer.dialog(getActivity())
                .contentView(R.layout.dialog_cloud_delete)
                .backgroundDimDefault()
                .gravity(Gravity.CENTER)
                .cancelableOnTouchOutside(true)
                .cancelableOnClickKeyBack(true)
                .onClick(new Layer.OnClickListener() {
                    @Override
                    public void onClick(final Layer padLayer, View view) {
                        padLayer.dismiss();
                        // type is set to clock-out here so the capture result is handled as one.
                        type = 2;
                        if (isSuccess) {
                            if (Url.getSHOWATTNDMODEFACE().equals("1")) {
                                if ((ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA)) == PackageManager.PERMISSION_GRANTED) {
                                    startCaptureActivity();
                                } else {
                                    ActivityCompat.requestPermissions(getActivity(), PERMISSIONS,
                                            RC_CAMERA_AND_EXTERNAL_STORAGE_DEFAULT);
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
                .onClickToDismiss(new int[]{R.id.fl_dialog_no});

        layerDialog.show();
        TextView dialog_rmc = (TextView) layerDialog.getView(R.id.tv_dialog_content);
        // getColor(int, Theme) exists from API 23; older versions use the one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            dialog_rmc.setTextColor(getResources().getColor(R.color.black, null));//设置提示文字颜色
        } else {
            dialog_rmc.setTextColor(getResources().getColor(R.color.black));//设置提示文字颜色
        }
        dialog_rmc.setTextSize(20);
        dialog_rmc.setText(content);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Return from a detail screen or the calendar, whatever the result: clear the punch
            // address and group list and reload; post() dismisses the dialog.
            case backwork:
                //打卡页面返回后刷新考勤组
                Log.d("wocaoquqinga", "onActivityResult: zero");
                sfmr_str = "";
                datalists.clear();
                loadingDialog.show();
                post();
                break;
            // Back from location settings: with GPS still off the flag is dropped; with GPS on and
            // the flag set by the dialog, the group is reloaded and post() recenters.
            case gpsBackwork:
                //从GPS设置页面返回
                Log.d("wocaoquqinga", "onActivityResult: zero");
                if (locationManager != null) {
                    boolean ok = locationManager.isProviderEnabled(
                            LocationManager.GPS_PROVIDER);
                    if (!ok) {
                        gpsStr = "";
                    } else {
                        if (gpsStr.equals("gpsStr")) {
                            sfmr_str = "";
                            datalists.clear();
                            loadingDialog.show();
                            post();
                        }
                    }
                }
                break;
            case 101:
                // A picked group: clear all overlays, reset the fix count so the next fix calls
                // post() again, and show loading until then; result_Str makes that post() move the
                // camera to the point.
                if (resultCode == Activity.RESULT_OK) {
                    result_Str = "result_Str";
                    aMap.clear();
                    locationCount = 0;
                    loadingDialog.show();
                    Log.d("wocaoquqinga", "onActivityResult: CheckFragmentGood");
                }
                break;

            case 1001:
                // CustomCamera returns the file path under imagePath. A decode failure leaves
                // bitmap null; rotaingImageView() then returns null and saveBitmap() shows its
                // no-photo toast.
                if (resultCode == Activity.RESULT_OK) {
                    if (data == null) {
                        return;
                    }
                    String photoFile = data.getStringExtra("imagePath");
                    Bitmap bitmap = null;
                    try (FileInputStream fis = new FileInputStream(photoFile)) {
                        bitmap = BitmapFactory.decodeStream(fis);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // The photo is rotated by its EXIF orientation before saveBitmap() mirrors and
                    // re-encodes it.
                    int degree = readPictureDegree(photoFile);
                    saveBitmap(rotaingImageView(degree, bitmap), photoFile);
                }
                break;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The map view needs the host lifecycle forwarded: save state here, destroy with the
        // fragment, and pause or resume along with the location client.
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
        // The location client may still be alive when the fragment is destroyed without
        // deactivate() having run.
        if (null != mlocationClient) {
            mlocationClient.onDestroy();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();
        // Location is restarted only when activate() has already created a client.
        if (mlocationClient != null) {
            mlocationClient.startLocation();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
        }
    }

    private void initGPS() {
        // locationManager is kept so onHiddenChanged() and onActivityResult() can re-check the GPS
        // provider.
        locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        //创建的对话框
        boolean ok = locationManager.isProviderEnabled(
                LocationManager.GPS_PROVIDER);
        // Only the GPS provider is checked. When it is off, the dialog's settings button sets the
        // gpsStr flag and opens location settings under gpsBackwork, and cancel only dismisses.
        if (!ok) {
            layerGps = AnyLayer.dialog(getActivity())
                    .contentView(R.layout.dialog_cloud_delete)
                    .backgroundDimDefault()
                    .gravity(Gravity.CENTER)
                    .cancelableOnTouchOutside(true)
                    .cancelableOnClickKeyBack(true)
                    .onClick(new Layer.OnClickListener() {
                        @Override
                        public void onClick(final Layer padLayer, View view) {
                            padLayer.dismiss();
                            gpsStr = "gpsStr";
                            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            startActivityForResult(intent, gpsBackwork); // 设置完成后返回到原来的界面
                        }
                    }, R.id.fl_dialog_yes)
                    .onClickToDismiss(new int[]{R.id.fl_dialog_no});
            //显示
            layerGps.show();
            TextView dialog_rmc = (TextView) layerGps.getView(R.id.tv_dialog_content);
            TextView tv_dialog_no = (TextView) layerGps.getView(R.id.tv_dialog_no);
            TextView tv_dialog_yes = (TextView) layerGps.getView(R.id.tv_dialog_yes);
            dialog_rmc.setText("要使用定位功能，请打开GPS连接");
            tv_dialog_no.setText("取消");
            tv_dialog_yes.setText("设置");
            UITools.ToastShow("请打开GPS/位置信息权限");
        }
    }


    /**
     * 镜像后保存bitmap到本地，并跳转到考勤详情页面
     */
    private void saveBitmap(Bitmap bitmap, String photoFile) {
        // A null bitmap, from a failed decode or rotation, stops here with a toast.
        if (bitmap == null) {
            UITools.ToastShow("没有获取到照片");
            return;
        }
        try {
            if (bitmap != null) {
                // The photo is flipped horizontally; when mirroring succeeds the unmirrored bitmap
                // is recycled and only the copy is used afterwards.
                Bitmap mirroredBitmap = convertBmp(bitmap);
                if (mirroredBitmap != null) {
                    bitmap.recycle();
                    bitmap = mirroredBitmap;
                }
            }
            // Written as a new JPEG at quality 30 in the camera output directory, named IMG- plus
            // a millisecond timestamp in the pattern yyyy-MM-dd-HH-mm-ss-SSS.
            File file = new File(customCamera.getOutputDirectory(getActivity()).getAbsolutePath(), "IMG-"
                    + new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS", Locale.US)
                    .format(System.currentTimeMillis()) + ".jpg");
            file.createNewFile();
            FileOutputStream fos = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 30, fos);
            fos.flush();
            fos.close();
            // Clock-in and clock-out send the original path and the saved copy with the state
            // fields to CheckDetailState; any other type writes the file but opens nothing.
            if (type == 1) {
                intent = new Intent(getActivity(), CheckDetailState.class);
                intent.putExtra("photoFile", photoFile);
                intent.putExtra("filepath", file.getAbsolutePath());
                intent.putExtra("tad_address", sfmr_str);
                intent.putExtra("tad_type", tad_type);
                intent.putExtra("tad_type_name", tad_type_name);
                intent.putExtra("tad_remark", tad_remark);
                intent.putExtra("state", state);
                intent.putExtra("tad_state", tad_state);
                startActivityForResult(intent, backwork);
            }
            if (type == 2) {
                intent = new Intent(getActivity(), CheckDetailState.class);
                intent.putExtra("photoFile", photoFile);
                intent.putExtra("filepath", file.getAbsolutePath());
                intent.putExtra("tad_address", sfmr_str);
                intent.putExtra("tad_type", tad_type);
                intent.putExtra("tad_type_name", tad_type_name);
                intent.putExtra("tad_remark", tad_remark);
                intent.putExtra("state", state);
                intent.putExtra("tad_state", tad_state);
                startActivityForResult(intent, backwork);
            }
            // Field report: fixed type "5" and the field check-in label, with no tad_state.
            if (type == 3) {
                intent = new Intent(getActivity(), CheckDetailState.class);
                intent.putExtra("photoFile", photoFile);
                intent.putExtra("filepath", file.getAbsolutePath());
                intent.putExtra("tad_address", sfmr_str);
                intent.putExtra("tad_type", "5");
                intent.putExtra("tad_type_name", "外勤打卡");
                intent.putExtra("tad_remark", tad_remark);
                intent.putExtra("state", state);
                startActivityForResult(intent, backwork);
            }

        } catch (IOException e) {
            // A failure to create or write the file ends here with a toast, and no detail screen
            // opens.
            e.printStackTrace();
            UITools.ToastShow("照片保存失败");
        }
    }


    /**
     * Scaling x by -1 mirrors the image; createBitmap shifts the result back into the w by h area
     * and filters it.
     */
    private Bitmap convertBmp(Bitmap bmp) {
        int w = bmp.getWidth();
        int h = bmp.getHeight();
        Matrix matrix = new Matrix();
        matrix.postScale(-1, 1); // 镜像水平翻转
        return Bitmap.createBitmap(bmp, 0, 0, w, h, matrix, true);
    }


    // 读取图片EXIF信息中的旋转角度
    public static int readPictureDegree(String path) {
        // Maps only the three pure rotations to 90, 180 and 270; normal, missing, mirrored or
        // transposed tags and unreadable files all give 0.
        int degree = 0;
        try {
            ExifInterface exifInterface = new ExifInterface(path);
            int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
        return degree;
    }

    // 按角度旋转图片，旋转失败时返回原图，图片为空时返回null
    public static Bitmap rotaingImageView(int angle, Bitmap bitmap) {
        // Angle 0 gives an identity matrix, for which createBitmap can return the same bitmap; the
        // identity test below then keeps it from being recycled. A new bitmap replaces the input,
        // which is recycled.
        Bitmap returnBm = null;
        try {
            // 声明一个矩阵
            Matrix matrix = new Matrix();
            // 定义一个角度
            matrix.postRotate(angle);
            try {
                returnBm = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            } catch (OutOfMemoryError e) {
                returnBm = null;
            }
            if (returnBm == null) {
                returnBm = bitmap;
            }
            if (bitmap != returnBm) {
                bitmap.recycle();
            }
        } catch (NullPointerException e) {
        }
        return returnBm;
    }

    //启动自定义Detection Activity
    private void startCaptureActivity() {
        // Default configuration; the SDK runs its own detection screen and reports to callback, so
        // type and the state fields must already be set.
        MLLivenessCaptureConfig config = new MLLivenessCaptureConfig.Builder()
                .build();
        MLLivenessCapture instance = MLLivenessCapture.getInstance();
        instance.setConfig(config);

        instance.startDetect(getActivity(), callback);
    }


    //上传考勤
    private void updateCheckData(Bitmap bitmap, String tad_type, String tad_address, String state, String tad_state) {

        // The bitmap is sent as Base64 in the form body with state; identity goes in the tscode
        // and token headers, and the other fields, including an empty remark, in the query string.
        String photo_str = BitmapUtil.bitmapToBase64(bitmap);

        HttpUtils http = new HttpUtils();
        RequestParams params = new RequestParams();
        params.addHeader("tscode", Url.getGH());
        params.addHeader("token", Url.getToken());
        params.addQueryStringParameter("ts_code", Url.getGH());
        params.addQueryStringParameter("tad_type", tad_type);
        params.addQueryStringParameter("tad_address", tad_address);
        params.addBodyParameter("tad_photo", photo_str);
        params.addBodyParameter("state", state);
        params.addQueryStringParameter("tad_remark", "");
        params.addQueryStringParameter("tad_state", tad_state);
        http.send(HttpRequest.HttpMethod.POST, Url.getModular(Url.MYSTEP) + "/Home/SignIn_APP",
                params, new RequestCallBack<String>() {
                    @Override
                    public void onFailure(HttpException error, String msg) {
                        loadingDialog.dismiss();
                        UITools.ToastShow("上传失败");
                    }

                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        try {
                            JSONObject jsonObject = new JSONObject(responseInfo.result);
                            int action = jsonObject.getInt("action");
                            // action 0 shows success and opens the calendar under backwork, so
                            // returning reloads the group; action 3 logs out as the Retrofit
                            // handlers do.
                            if (action == 0) {
                                UITools.ToastShow("上传成功");
                                Intent backIntent = new Intent(getActivity(), CheckCalendarNew.class);
                                startActivityForResult(backIntent, backwork);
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
                            UITools.ToastShow("打卡结果未知，请查看打卡记录");
                        }
                    }
                });
    }

}
