/*
 * Runs a face-verified attendance clock-in screen: it tracks the device on an AMap map, loads the
 * user's default attendance group, and measures how far the device is from that group's geofence
 * before a check-in. Setup runs only after the permission request is fully granted, in a fixed
 * order: GPS check, header and loading dialog, click listeners, then the map, whose location
 * source starts the location client. The first fix calls post(), which loads the group centre and
 * radius, draws the fence circle and computes distance(). A clock-in, clock-out or position-report
 * tap asks the server for the current attendance state, passes the location gates, then runs
 * liveness capture and hands the photo and fields to the detail screen. Fragment fields are the
 * shared state between these callbacks, so their reset points in onActivityResult matter.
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
import android.graphics.Color;
import android.location.LocationManager;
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

import androidx.annotation.NonNull;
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
import com.calnoro.app.R;
import com.calnoro.app.activity.Check.CheckCalendarNew;
import com.calnoro.app.activity.Check.CheckDetailFace;
import com.calnoro.app.activity.Check.CheckMyGroup;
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

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own map LocationSource and AMap location listener, so the map pulls fixes through
 * activate() and every fix arrives in onLocationChanged() on this fragment.
 */
public class CheckFragmentFace extends BaseFragment implements View.OnClickListener, LocationSource, AMapLocationListener {
    /**
     * 权限相机
     */
    private static final int RC_CAMERA_AND_EXTERNAL_STORAGE_DEFAULT = 0x100;
    // 请求CAMERA
    private static final String[] PERMISSIONS = {Manifest.permission.CAMERA};
    @BindView(R.id.positionreport)
    ImageView positionreport;
    @BindView(R.id.off_worksign)
    ImageView off_worksign;
    @BindView(R.id.at_worksign)
    ImageView at_worksign;
    @BindView(R.id.right_img)
    ImageView right_img;
    @BindView(R.id.check_person_img)
    CircleImageView check_person_img;
    @BindView(R.id.check_person)
    TextView check_person;
    @BindView(R.id.check_time)
    TextView check_time;
    @BindView(R.id.check_date)
    TextView check_date;
    @BindView(R.id.addarss_tv)
    TextView addarss_tv;
    @BindView(R.id.right_tv)
    TextView right_tv;
    @BindView(R.id.attendance_group_tv)
    TextView attendance_group_tv;

    @BindView(R.id.title)
    LinearLayout title;
    @BindView(R.id.right_layout)
    LinearLayout right_layout;
    @BindView(R.id.all_layout)
    LinearLayout all_layout;
    @BindView(R.id.location_update_bt)
    ImageButton location_update_bt;
    /**
     * Map view whose lifecycle methods (onCreate, onResume, onPause, onSaveInstanceState,
     * onDestroy) are forwarded by hand from this fragment's matching callbacks.
     */
    @BindView(R.id.map)
    TextureMapView mMapView;
    private AMap aMap;
    @BindView(R.id.id_maker_ly)
    RelativeLayout id_maker_ly;

    private View chenk_frag;
    private Check service;//定义口
    /**
     * Groups from the last successful group request; post() replaces the reference and the refresh
     * paths in onActivityResult clear it before asking again.
     */
    private List<MyGroupBean.datalist> datalists = new ArrayList<>();

    /**
     * Day-of-week number from DateUtil; only 1 to 7 map to a label in initView, any other value
     * leaves week null.
     */
    private int weekNum;
    /**
     * sfmr_str starts as the chosen group's display name, then distance() and the position-report
     * tap overwrite it, and its final value is sent to the detail screen as tad_address.
     */
    private String sfmr_str, address_str;
    private String week;
    /**
     * Start and end work times of the chosen group, shown together in check_time only when both
     * are non-empty.
     */
    private String sbsj_str;
    private String xbsj_str;
    private int stuHeight;
    private int titleHeight;
    private int height;

    /**
     * Set by distance(): "1" when the device is inside the fence, "0" when outside; passed on to
     * the detail screen as state.
     */
    private String state = "";
    private String pk_str = "";
    /**
     * Centre of the chosen group's fence; 0 for both means no group has been loaded yet, so
     * drawing and distance checks are skipped.
     */
    private double latPostResult = 0, lonPostResult = 0;
    /**
     * Fence radius in metres, defaulting to 100 and replaced by the group's kqbj value when that
     * field is non-empty; an empty kqbj keeps whatever radius was last in use.
     */
    private float radius = 100f;
    /**
     * Non-empty only after a group is picked on CheckMyGroup; post() then moves the camera to the
     * group centre instead of the device.
     */
    private String result_Str = "";

    private AMapLocationClient mlocationClient;
    private AMapLocationClientOption mLocationOption;
    private OnLocationChangedListener mListener;
    /**
     * 地理编码
     */
    private GeocodeSearch geocoderSearch;


    private LoadingDialog loadingDialog;
    private double latLocation;
    private double lonLocation;
    /**
     * Metres outside the fence edge, negative inside it; it stays 0 until distance() first runs,
     * and the check-in paths treat 0 as still locating.
     */
    private float distance;

    /**
     * Location status shared by all check-in gates: empty before any fix, "Success" after a good
     * fix and "Error" after a failed one.
     */
    private String isSuccess = "";
    private Marker marker;
    /**
     * Last reverse-geocoded address from the location SDK, used as the reported address when the
     * device is outside the fence or for a position report.
     */
    private String snippet;

    /**
     * Distance message built by distance() when outside the fence; cleared to empty once inside.
     */
    private String remarks = "";
    /**
     * The four tad_ fields are filled from the state response on each clock-in or clock-out
     * request, empty values mapped to "", and forwarded to the detail screen.
     */
    private String tad_state = "";
    private String tad_type = "";
    private String tad_type_name = "";
    private String tad_remark = "";
    /**
     * Only one fence circle is kept on the map; circle() removes this one before adding the next.
     */
    private Circle mCircle;
    /**
     * 弹框
     */
    private Layer layerWindow, layerDialog, layerGps;


    private LocationManager locationManager;
    private String gpsStr = "";
    /**
     * Request codes for the detail screen and the location settings screen, both handled in
     * onActivityResult.
     */
    private static final int backwork = 379;
    private static final int gpsBackwork = 380;
    private String filepath;
    /**
     * Count of successful fixes; only a count of 1 re-centres the camera and loads the group, and
     * picking a new group resets it to 0 so the next fix does both again.
     */
    private int locationCount;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root view is kept so onCreateView can return it after ButterKnife binds the
        // annotated fields onto it.
        chenk_frag = inflater.inflate(R.layout.fragment_check_next, container, false);
        //绑定注解
        ButterKnife.bind(this, chenk_frag);
        //获取手机自带的状态栏高度
        stuHeight = TitleBarCalculationUtil.getStatusBarHeight(getActivity());
        //自己设定的标题栏高度
        titleHeight = ScreenUtil.dp2px(getContext(), 44);
        // Title bar height is the status bar plus 44dp, and the top padding below pushes its
        // content clear of the status bar; e.g. a 24px status bar and 132px title give 156px.
        height = stuHeight + titleHeight;
        ViewGroup.LayoutParams layoutParams = title.getLayoutParams();
        layoutParams.height = height;
        title.setPadding(0, stuHeight, 0, 0);

        // Bottom padding of the marker layer is MainActivity.bottomHeight plus 30dp, so that
        // layer's content sits above that offset.
        int finalDip = MainActivity.bottomHeight + DisplayUtil.dip2px(getActivity(), 30);
        id_maker_ly.setPadding(0, 0, 0, finalDip);


        //在activity执行onCreate时执行mMapView.onCreate(savedInstanceState)，创建地图
        mMapView.onCreate(savedInstanceState);


        // From API 33 the request asks for the split media permissions; earlier versions ask for
        // MANAGE_EXTERNAL_STORAGE instead, with location and camera in both sets.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            XXPermissions.with(this)
                    // 申请多个权限
                    .permission(Permission.READ_MEDIA_IMAGES, Permission.READ_MEDIA_AUDIO, Permission.READ_MEDIA_VIDEO, Permission.WRITE_EXTERNAL_STORAGE, Permission.ACCESS_FINE_LOCATION, Permission.CAMERA)
                    .interceptor(new PermissionInterceptor())
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean allGranted) {
                            // A partial grant stops here, so GPS check, views, listeners and map
                            // are never initialised and the screen stays inert until it is created
                            // again.
                            if (!allGranted) {
                                ToastUtils.show("获取部分权限成功，但部分权限未正常授予");
                                return;
                            }
                            // Order matters: initView creates the loading dialog that post()
                            // dismisses, and initMapView must come last because setting the
                            // location source starts the fixes that lead to post().
                            initGPS();
                            initView();
                            initListener();
                            initMapView();
                        }
                    });
        } else {
            XXPermissions.with(this)
                    // 申请多个权限
                    .permission(Permission.MANAGE_EXTERNAL_STORAGE, Permission.ACCESS_FINE_LOCATION, Permission.CAMERA)
                    .interceptor(new PermissionInterceptor())
                    .request(new OnPermissionCallback() {

                        @Override
                        public void onGranted(List<String> permissions, boolean allGranted) {
                            if (!allGranted) {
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

    //隐藏在显示
    @Override
    public void onHiddenChanged(boolean hidden) {
        // Hiding this fragment pauses the map and stops location updates; showing it resumes both
        // and re-offers the GPS dialog when the GPS provider is off.
        super.onHiddenChanged(hidden);
        if (hidden) {
            mMapView.onPause();
            //停止定位
            if (mlocationClient != null) {
                mlocationClient.stopLocation();
            }
        } else {
            mMapView.onResume();
            //重新定位
            if (null != mlocationClient) {
                mlocationClient.startLocation();
            }
            // locationManager is only set once initGPS has run, so before a full permission grant
            // there is nothing to check.
            if (locationManager != null) {
                if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    initGPS();
                }
            }
        }
    }

    private void initView() {
        // The loading dialog shown here stays up until the first post() finishes, through
        // onComplete or onError.
        loadingDialog = new LoadingDialog.Builder(getActivity())
                .setMessage("加载中...")
                .setShowMessage(true)
                .setCancelable(true)
                .create();
        loadingDialog.show();

        all_layout.setVisibility(View.VISIBLE);
        right_tv.setVisibility(View.GONE);
        right_img.setVisibility(View.VISIBLE);
        right_img.setImageResource(R.mipmap.history_record);
        String nowAllTime = DateUtil.getNowAllTime();
        // Maps the day number to a Chinese weekday label that post() appends to the date line.
        weekNum = DateUtil.getDayofWeek(nowAllTime);
        //星期一为 2 星期日为 1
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
        // Head photo is read from the "headImg" preferences; an empty value leaves the layout's
        // default image.
        SharedPreferences preferences = getActivity().getSharedPreferences("headImg", Context.MODE_PRIVATE);
        headPhoto = preferences.getString("headPhoto", "");
        if (!TextUtils.isEmpty(headPhoto)) {
            // Three formats are handled: a full URL is loaded by Glide, a value containing
            // "HeaderPhoto" is treated as a server path prefixed with Url.getFileUrl(), and
            // anything else is decoded as Base64 into a bitmap.
            if (headPhoto.contains("http")) {
                Glide.with(this).load(headPhoto).into(check_person_img);
            } else {
                if (headPhoto.contains("HeaderPhoto")) {
                    Glide.with(this).load(Url.getFileUrl() + headPhoto).into(check_person_img);
                } else {
                    Bitmap bitmap = BitmapUtil.base64ToBitmap(headPhoto);
                    check_person_img.setImageBitmap(bitmap);
                }
            }
        }
    }

    private void initMapView() {
        // Runs once; aMap is null only until the first call, and it must be set before any fix
        // arrives because onLocationChanged and post() use it.
        if (aMap == null) {
            aMap = mMapView.getMap();
            MyLocationStyle myLocationStyle = new MyLocationStyle();//初始化定位蓝点样式类
            myLocationStyle.interval(5000); //设置连续定位模式下的定位间隔，只在连续定位模式下生效，单次定位模式下不会生效。单位为毫秒。
            myLocationStyle.myLocationType(5);
            // The SDK's own location dot and accuracy circle are hidden and made transparent,
            // because addMarker() draws the device position itself.
            myLocationStyle.showMyLocation(false);
            myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));
            myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));
            myLocationStyle.strokeWidth(0.0f);
            aMap.setMyLocationStyle(myLocationStyle);
            aMap.setMyLocationEnabled(true);
            // Zoom 17 is also the level every later camera move in this class uses, keeping the
            // fence circle at a consistent scale.
            aMap.moveCamera(CameraUpdateFactory.zoomTo(17));//缩放比例（尽量别改动）
            //设置定位的类型为定位模式 ，可以由定位、跟随或地图根据面向方向旋转几种
            aMap.setLocationSource(this);//设置定位资源
            aMap.setMyLocationEnabled(true);
            // setLocationSource(this) plus enabling my-location makes the map call activate(),
            // which creates and starts the location client.
            aMap.setMyLocationType(AMap.LOCATION_TYPE_LOCATE);
        }
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Fixes are ignored once deactivate() has cleared mListener.
        if (mListener != null && aMapLocation != null) {
            if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
                // A good fix marks the status used by every check-in gate and bumps locationCount
                // before the marker is redrawn.
                isSuccess = "Success";
                locationCount++;
                //地位成功
                latLocation = aMapLocation.getLatitude();
                lonLocation = aMapLocation.getLongitude();
                Log.d("wocaomade", "onMyLocationChange: lat:" + latLocation + "-----lon:" + lonLocation);
                snippet = aMapLocation.getAddress();
                // The previous device marker is removed before a new one is added, so only one
                // device marker stays on the map.
                if (marker != null) {
                    marker.remove();
                }
                addMarker(latLocation, lonLocation, "", "", true);

                // Only the first fix after start or after a group pick centres the camera on the
                // device and loads the group; later fixes just move the marker and recompute
                // distance.
                if (locationCount <= 1) {
                    aMap.animateCamera(CameraUpdateFactory.newCameraPosition(new
                            CameraPosition(new LatLng(latLocation, lonLocation), 17, 0, 0)));
                    post();
                }

                // Distance is refreshed on every fix once a group centre exists, keeping the range
                // text and state current as the device moves.
                if (latPostResult != 0 && lonPostResult != 0) {
                    distance(latLocation, lonLocation, latPostResult, lonPostResult, radius);
                }

            } else {
                // A failed fix only sets "Error" and logs the code; the marker, camera and
                // distance keep their last values.
                isSuccess = "Error";
                if (aMapLocation != null) {
                    String errText = "定位失败," + aMapLocation.getErrorCode() + ": " + aMapLocation.getErrorInfo();
                    Log.e("AmapErr", errText);
                }
            }
        }
    }

    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        // The map passes in its listener; storing it is what lets onLocationChanged process fixes.
        mListener = onLocationChangedListener;
        // The client is built once per activation; deactivate() destroys and nulls it, so the next
        // activate() makes a fresh one.
        if (mlocationClient == null) {
            mlocationClient = new AMapLocationClient(getActivity());//初始化定位
            mLocationOption = new AMapLocationClientOption();//初始化定位参数
            mlocationClient.setLocationListener(this);//设置定位回调监听
            // Mock locations are disabled in the client options, and high-accuracy mode is
            // requested.
            mLocationOption.setMockEnable(false);
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//设置为高精度定位模式
            mlocationClient.setLocationOption(mLocationOption);//设置定位参数
            mlocationClient.startLocation();
        }
    }

    @Override
    public void deactivate() {
        // Clears the listener first so late fixes are ignored, then stops and destroys the client.
        mListener = null;
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        mlocationClient = null;
    }

    /**
     * Clock-in entry point: asks the server for the attendance state with type "1", then either
     * shows a notice or walks the location gates down to the liveness capture.
     */
    public void postAtWorkState() {
        // 创建 网络请求接口 的实例
        service = new RetrofitClient().getGetCheckApi(Url.getModular(Url.MYSTEP) + "/");

        // The employee number from Url.getGH() is passed twice along with the token; the last
        // argument "1" selects clock-in state.
        Observable<CheckAttendanceStateBean> call = service.getCheckAttendanceStateApi(Url.getGH(), Url.getToken(), Url.getGH(), "1");
        call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CheckAttendanceStateBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CheckAttendanceStateBean checkAttendanceStateBean) {
                        // Action 0 carries the state entity, action 3 logs the user out, and any
                        // other action only shows the server message.
                        if (checkAttendanceStateBean.getAction() == 0) {
                            if (!TextUtils.isEmpty(checkAttendanceStateBean.getEntity().getTad_state())) {
                                tad_state = checkAttendanceStateBean.getEntity().getTad_state();
                            } else {
                                tad_state = "";
                            }

                            if (!TextUtils.isEmpty(checkAttendanceStateBean.getEntity().getTad_type())) {
                                tad_type = checkAttendanceStateBean.getEntity().getTad_type();
                            } else {
                                tad_type = "";
                            }

                            if (!TextUtils.isEmpty(checkAttendanceStateBean.getEntity().getTad_type_name())) {
                                tad_type_name = checkAttendanceStateBean.getEntity().getTad_type_name();
                            } else {
                                tad_type_name = "";
                            }

                            if (!TextUtils.isEmpty(checkAttendanceStateBean.getEntity().getTad_remark())) {
                                tad_remark = checkAttendanceStateBean.getEntity().getTad_remark();
                            } else {
                                tad_remark = "";
                            }

                            // State "2" shows the server remark in a dialog whose confirm proceeds
                            // as a clock-out; state "5" only toasts the remark; any other state
                            // continues to the group and distance checks.
                            if (tad_state.equals("2")) {
                                noOffWorkTipsView(tad_remark);
                            } else if (tad_state.equals("5")) {
                                Toast.makeText(getActivity(), checkAttendanceStateBean.getEntity().getTad_remark(), Toast.LENGTH_SHORT).show();
                            } else {
                                // The group label still holding its placeholder text means no
                                // group is chosen, so the user is sent to choose one instead of
                                // capturing.
                                if (attendance_group_tv.getText().toString().equals("请选择考勤项目")) {
                                    isSelectWindow();
                                } else {
                                    // Positive distance means outside the fence: a dialog lets the
                                    // user check in anyway or open their group list.
                                    if (distance > 0) {

                                        // Confirm runs the same gates as an in-range check-in; the
                                        // other button opens CheckMyGroup with the current group
                                        // key so it can mark the selection.
                                        layerWindow = AnyLayer.dialog(getActivity())
                                                .contentView(R.layout.dialog_cloud_delete)
                                                .backgroundDimDefault()
                                                .gravity(Gravity.CENTER)
                                                .cancelableOnTouchOutside(true)
                                                .cancelableOnClickKeyBack(true)
                                                .onClick(new Layer.OnClickListener() {
                                                    @Override
                                                    public void onClick(Layer layer, View v) {
                                                        layer.dismiss();//不关闭不行啊哥
                                                        // Gate chain: no status yet or the address text
                                                        // still showing its placeholder means locating,
                                                        // "Error" means location failed, and only then is
                                                        // the camera permission checked.
                                                        if (!TextUtils.isEmpty(isSuccess)) {
                                                            if (isSuccess.equals("Success")) {
                                                                if (addarss_tv.getText().toString().equals("定位中请稍后...")) {
                                                                    UITools.ToastShow("定位中请稍后...");
                                                                } else {
                                                                    //判断是否有相机权限，有才能调取
                                                                    int checkSelfPermission = ActivityCompat.checkSelfPermission(getActivity(), android.Manifest.permission.CAMERA);
                                                                    // With camera permission the liveness capture starts
                                                                    // at once; otherwise it is requested under
                                                                    // RC_CAMERA_AND_EXTERNAL_STORAGE_DEFAULT, and
                                                                    // onRequestPermissionsResult starts the capture when
                                                                    // a grant with that code reaches it.
                                                                    if (checkSelfPermission == PackageManager.PERMISSION_GRANTED) {
                                                                        startCaptureActivity();
                                                                    } else {
                                                                        ActivityCompat.requestPermissions(getActivity(), PERMISSIONS, RC_CAMERA_AND_EXTERNAL_STORAGE_DEFAULT);
                                                                    }
                                                                }
                                                            } else if (isSuccess.equals("Error")) {
                                                                UITools.ToastShow("定位失败");
                                                            }
                                                        } else {
                                                            UITools.ToastShow("定位中请稍后...");
                                                        }
                                                    }
                                                }, R.id.fl_dialog_yes)
                                                .onClick(new Layer.OnClickListener() {
                                                    @Override
                                                    public void onClick(Layer layer, View v) {
                                                        layer.dismiss();
                                                        Intent intent = new Intent(getActivity(), CheckMyGroup.class);
                                                        if (!TextUtils.isEmpty(pk_str)) {
                                                            intent.putExtra("pk_str", pk_str);
                                                        }
                                                        // Result code 101 is handled in onActivityResult,
                                                        // which reloads the group only when the picker
                                                        // returns RESULT_OK.
                                                        startActivityForResult(intent, 101);
                                                    }
                                                }, R.id.fl_dialog_no);

                                        layerWindow.show();

                                        // Texts are set after show() because the dialog views are
                                        // looked up from the shown layer.
                                        TextView dialog_content = (TextView) layerWindow.getView(R.id.tv_dialog_content);
                                        TextView fl_dialog_no = (TextView) layerWindow.getView(R.id.tv_dialog_no);
                                        TextView fl_dialog_yes = (TextView) layerWindow.getView(R.id.tv_dialog_yes);
                                        dialog_content.setText("当前位置异常，是否提交打卡？");
                                        fl_dialog_no.setText("我的考勤组");
                                        fl_dialog_yes.setText("打卡");

                                    } else if (distance == 0) {
                                        // distance is still at its initial 0, meaning no distance
                                        // has been computed yet, so no check-in is allowed.
                                        UITools.ToastShow("定位中请稍后...");
                                    } else {
                                        Log.d("wocaaaaaaa", "onClick: 可以打卡" + distance);
                                        // Negative distance means inside the fence, so the capture
                                        // starts straight after the location gates with no
                                        // confirmation dialog.
                                        if (!TextUtils.isEmpty(isSuccess)) {
                                            if (isSuccess.equals("Success")) {
                                                if (addarss_tv.getText().toString().equals("定位中请稍后...")) {
                                                    UITools.ToastShow("定位中请稍后...");
                                                } else {
                                                    //判断是否有相机权限，有才能调取
                                                    int checkSelfPermission = ActivityCompat.checkSelfPermission(getActivity(), android.Manifest.permission.CAMERA);
                                                    if (checkSelfPermission == PackageManager.PERMISSION_GRANTED) {
                                                        startCaptureActivity();
                                                    } else {
                                                        ActivityCompat.requestPermissions(getActivity(), PERMISSIONS, RC_CAMERA_AND_EXTERNAL_STORAGE_DEFAULT);
                                                    }
                                                }
                                            } else if (isSuccess.equals("Error")) {
                                                UITools.ToastShow("定位失败");
                                            }
                                        } else {
                                            UITools.ToastShow("定位中请稍后...");
                                        }
                                    }
                                }
                            }
                        } else if (checkAttendanceStateBean.getAction() == 3) {
                            // Action 3 marks the stored login rows for this employee number as
                            // logged out, closes every tracked activity and opens the login
                            // screen.
                            UITools.ToastShow(checkAttendanceStateBean.getMessage());
                            LoginSystem loginSystem = new LoginSystem();
                            loginSystem.setLogin_state("退出");
                            loginSystem.updateAll("gh = ?", Url.getGH());

                            ActivityCollector.finishAll();
                            Intent intent = new Intent(getActivity(), Login.class);
                            startActivity(intent);
                        } else {
                            UITools.ToastShow(checkAttendanceStateBean.getMessage());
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
     * Clock-out entry point, identical in flow to postAtWorkState except that it requests state
     * type "2".
     */
    public void postOffState() {
        // 创建 网络请求接口 的实例
        service = new RetrofitClient().getGetCheckApi(Url.getModular(Url.MYSTEP) + "/");

        // The final argument "2" asks for the clock-out state instead of clock-in.
        Observable<CheckAttendanceStateBean> call = service.getCheckAttendanceStateApi(Url.getGH(), Url.getToken(), Url.getGH(), "2");
        call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CheckAttendanceStateBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CheckAttendanceStateBean checkAttendanceStateBean) {
                        if (checkAttendanceStateBean.getAction() == 0) {
                            if (!TextUtils.isEmpty(checkAttendanceStateBean.getEntity().getTad_state())) {
                                tad_state = checkAttendanceStateBean.getEntity().getTad_state();
                            } else {
                                tad_state = "";
                            }

                            if (!TextUtils.isEmpty(checkAttendanceStateBean.getEntity().getTad_type())) {
                                tad_type = checkAttendanceStateBean.getEntity().getTad_type();
                            } else {
                                tad_type = "";
                            }

                            if (!TextUtils.isEmpty(checkAttendanceStateBean.getEntity().getTad_type_name())) {
                                tad_type_name = checkAttendanceStateBean.getEntity().getTad_type_name();
                            } else {
                                tad_type_name = "";
                            }

                            if (!TextUtils.isEmpty(checkAttendanceStateBean.getEntity().getTad_remark())) {
                                tad_remark = checkAttendanceStateBean.getEntity().getTad_remark();
                            } else {
                                tad_remark = "";
                            }

                            // Same state routing as clock-in: "2" shows the remark dialog, "5"
                            // toasts the remark, anything else goes on to the group and distance
                            // checks.
                            if (tad_state.equals("2")) {
                                noOffWorkTipsView(tad_remark);
                            } else if (tad_state.equals("5")) {
                                Toast.makeText(getActivity(), checkAttendanceStateBean.getEntity().getTad_remark(), Toast.LENGTH_SHORT).show();
                            } else {
                                if (attendance_group_tv.getText().toString().equals("请选择考勤项目")) {
                                    isSelectWindow();
                                } else {
                                    if (distance > 0) {
                                        layerWindow = AnyLayer.dialog(getActivity())
                                                .contentView(R.layout.dialog_cloud_delete)
                                                .backgroundDimDefault()
                                                .gravity(Gravity.CENTER)
                                                .cancelableOnTouchOutside(true)
                                                .cancelableOnClickKeyBack(true)
                                                .onClick(new Layer.OnClickListener() {
                                                    @Override
                                                    public void onClick(Layer layer, View v) {
                                                        layer.dismiss();//不关闭不行啊哥
                                                        if (!TextUtils.isEmpty(isSuccess)) {
                                                            // Here "Error" is tested before the placeholder
                                                            // text; any other non-empty status is "Success", so
                                                            // the outcome matches the clock-in chain.
                                                            if (isSuccess.equals("Error")) {
                                                                UITools.ToastShow("定位失败");
                                                            } else if (addarss_tv.getText().toString().equals("定位中请稍后...")) {
                                                                UITools.ToastShow("定位中请稍后...");
                                                            } else {
                                                                //判断是否有相机权限，有才能调取
                                                                int checkSelfPermission = ActivityCompat.checkSelfPermission(getActivity(), android.Manifest.permission.CAMERA);
                                                                if (checkSelfPermission == PackageManager.PERMISSION_GRANTED) {
                                                                    startCaptureActivity();
                                                                } else {
                                                                    ActivityCompat.requestPermissions(getActivity(), PERMISSIONS, RC_CAMERA_AND_EXTERNAL_STORAGE_DEFAULT);
                                                                }
                                                            }
                                                        } else {
                                                            UITools.ToastShow("定位中请稍后...");
                                                        }
                                                    }
                                                }, R.id.fl_dialog_yes)
                                                .onClick(new Layer.OnClickListener() {
                                                    @Override
                                                    public void onClick(Layer layer, View v) {
                                                        layer.dismiss();
                                                        Intent intent = new Intent(getActivity(), CheckMyGroup.class);
                                                        if (!TextUtils.isEmpty(pk_str)) {
                                                            intent.putExtra("pk_str", pk_str);
                                                        }
                                                        startActivityForResult(intent, 101);
                                                    }
                                                }, R.id.fl_dialog_no);
                                        layerWindow.show();

                                        TextView dialog_content = (TextView) layerWindow.getView(R.id.tv_dialog_content);
                                        TextView fl_dialog_no = (TextView) layerWindow.getView(R.id.tv_dialog_no);
                                        TextView fl_dialog_yes = (TextView) layerWindow.getView(R.id.tv_dialog_yes);
                                        dialog_content.setText("当前位置异常，是否提交打卡？");
                                        fl_dialog_no.setText("我的考勤组");
                                        fl_dialog_yes.setText("打卡");

                                    } else if (distance == 0) {
                                        UITools.ToastShow("定位中请稍后...");
                                    } else {
                                        if (!TextUtils.isEmpty(isSuccess)) {
                                            if (isSuccess.equals("Error")) {
                                                UITools.ToastShow("定位失败");
                                            } else if (addarss_tv.getText().toString().equals("定位中请稍后...")) {
                                                UITools.ToastShow("定位中请稍后...");
                                            } else {
                                                //判断是否有相机权限，有才能调取
                                                int checkSelfPermission = ActivityCompat.checkSelfPermission(getActivity(), android.Manifest.permission.CAMERA);
                                                if (checkSelfPermission == PackageManager.PERMISSION_GRANTED) {
                                                    startCaptureActivity();
                                                } else {
                                                    ActivityCompat.requestPermissions(getActivity(), PERMISSIONS, RC_CAMERA_AND_EXTERNAL_STORAGE_DEFAULT);
                                                }
                                            }
                                        } else {
                                            UITools.ToastShow("定位中请稍后...");
                                        }
                                    }
                                }
                            }
                        } else if (checkAttendanceStateBean.getAction() == 3) {
                            UITools.ToastShow(checkAttendanceStateBean.getMessage());
                            LoginSystem loginSystem = new LoginSystem();
                            loginSystem.setLogin_state("退出");
                            loginSystem.updateAll("gh = ?", Url.getGH());

                            ActivityCollector.finishAll();
                            Intent intent = new Intent(getActivity(), Login.class);
                            startActivity(intent);
                        } else {
                            UITools.ToastShow(checkAttendanceStateBean.getMessage());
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
     * Loads the user's attendance groups, picks the default one and refreshes labels, camera,
     * fence circle and distance; called on the first fix and after each detail or settings return.
     */
    public void post() {
        // 创建 网络请求接口 的实例
        service = new RetrofitClient().getGetCheckApi(Url.getModular(Url.MYSTEP) + "/");

        // The same employee number is passed twice with the token, matching the state requests.
        Observable<MyGroupBean> call = service.getMyAttendanceGroupApi(Url.getGH(), Url.getToken(), Url.getGH());
        call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MyGroupBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MyGroupBean myGroupBean) {
                        // Action 0 is a list result; an empty list means no group is set up, so
                        // the selection dialog is shown.
                        if (myGroupBean.getAction() == 0) {
                            datalists = myGroupBean.getDatalist();
                            if (datalists.size() > 0) {
                                for (int i = 0; i < datalists.size(); i++) {
                                    // The first group with sfmr "1" and both coordinates is used
                                    // and the loop stops; one flagged without coordinates only
                                    // toasts and the loop carries on, and if none qualifies the
                                    // previous centre and labels stay.
                                    if (datalists.get(i).getSfmr().equals("1")) {
                                        if (!TextUtils.isEmpty(datalists.get(i).getWd()) &&
                                                !TextUtils.isEmpty(datalists.get(i).getJd())) {
                                            // wd is read as latitude and jd as longitude; both go
                                            // through Double.parseDouble, so they must be numeric
                                            // text.
                                            latPostResult = Double.parseDouble(datalists.get(i).getWd());
                                            lonPostResult = Double.parseDouble(datalists.get(i).getJd());
                                            // kqbj sets the fence radius in metres, e.g. "200"
                                            // makes the fence 200 m; empty keeps the current
                                            // radius.
                                            radius = TextUtils.isEmpty(datalists.get(i).getKqbj()) ? radius : Float.parseFloat(datalists.get(i).getKqbj());
                                            pk_str = datalists.get(i).getPk();
                                            sfmr_str = datalists.get(i).getXmmc();
                                            sbsj_str = datalists.get(i).getSbsj();
                                            xbsj_str = datalists.get(i).getXbsj();
                                            address_str = datalists.get(i).getXmmc();
                                            // Breaking here keeps the first qualifying group even
                                            // when later entries are also flagged.
                                            break;
                                        } else {
                                            UITools.ToastShow("经纬度获取为空");
                                        }
                                    }
                                }

                                // Header labels are refreshed after the loop whether or not a
                                // group qualified.
                                check_person.setText(Url.getName());
                                // Times show as "(start—end)" only when both are present;
                                // otherwise a toast reports them missing.
                                if (!TextUtils.isEmpty(sbsj_str) && !TextUtils.isEmpty(xbsj_str)) {
                                    check_time.setText("(" + sbsj_str + "—" + xbsj_str + ")");
                                } else {
                                    UITools.ToastShow("考勤时间获取为空");
                                }
                                // The date line joins DateUtil.nowTime() with the weekday label
                                // computed in initView.
                                check_date.setText(DateUtil.nowTime() + "  " + week);
                                // At this point sfmr_str is the group name; distance() below
                                // overwrites it with the address to report.
                                attendance_group_tv.setText(sfmr_str);

                                // After a group pick the camera moves to the group centre rather
                                // than the device; result_Str is never cleared, so later refreshes
                                // also move there.
                                if (!TextUtils.isEmpty(result_Str)) {
                                    aMap.animateCamera(CameraUpdateFactory.newCameraPosition(new
                                            CameraPosition(new LatLng(latPostResult, lonPostResult), 17, 0, 0))
                                    );
                                    Log.d("哎呦我去啊", "onNext: 移动到选择考勤组了");
                                }

                                //刚进去有数据会调取的地理位置
                                if (!TextUtils.isEmpty(gpsStr)) {
                                    // After returning from location settings the camera moves to
                                    // the group centre once, then gpsStr is cleared so later
                                    // refreshes do not repeat it.
                                    aMap.animateCamera(CameraUpdateFactory.newCameraPosition(new
                                            CameraPosition(new LatLng(latPostResult, lonPostResult), 17, 0, 0))
                                    );
                                    gpsStr = "";
                                }

                                // Both checks skip when no centre has ever been set, since 0/0 is
                                // used as the no-group marker.
                                if (latPostResult != 0 && lonPostResult != 0) {
                                    circle(aMap, latPostResult, lonPostResult, radius);
                                    Log.d("哎呦我去啊", "onNext: 图层绘制了");
                                }

                                // Distance uses the last device fix; if no fix has arrived yet the
                                // device position is still 0/0.
                                if (latPostResult != 0 && lonPostResult != 0) {
                                    distance(latLocation, lonLocation, latPostResult, lonPostResult, radius);
                                }
                            } else {
                                // No groups at all: the user is prompted to choose one.
                                isSelectWindow();
                            }
                        } else if (myGroupBean.getAction() == 3) {
                            // Same forced logout path as the state requests.
                            UITools.ToastShow(myGroupBean.getMessage());
                            LoginSystem loginSystem = new LoginSystem();
                            loginSystem.setLogin_state("退出");
                            loginSystem.updateAll("gh = ?", Url.getGH());

                            ActivityCollector.finishAll();
                            Intent intent = new Intent(getActivity(), Login.class);
                            startActivity(intent);
                        } else {
                            UITools.ToastShow(myGroupBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Both terminal callbacks dismiss the loading dialog, so it closes whether
                        // the request succeeds or fails.
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onComplete() {
                        loadingDialog.dismiss();
                    }
                });
    }

    /**
     * 判断是否选择考勤项目
     */
    private void isSelectWindow() {
        // Confirm opens CheckMyGroup with request code 101; the other button only dismisses.
        layerDialog = AnyLayer.dialog(getActivity())
                .contentView(R.layout.dialog_cloud_delete)
                .backgroundDimDefault()
                .gravity(Gravity.CENTER)
                .cancelableOnTouchOutside(true)
                .cancelableOnClickKeyBack(true)
                .onClick(new Layer.OnClickListener() {
                    @Override
                    public void onClick(Layer layer, View v) {
                        // The layer is dismissed before leaving so it is not still shown on
                        // return.
                        layer.dismiss();
                        // Writes the shared intent field, which onRequestPermissionsResult and the
                        // capture callback also overwrite.
                        intent = new Intent(getActivity(), CheckMyGroup.class);
                        if (!TextUtils.isEmpty(pk_str)) {
                            intent.putExtra("pk_str", pk_str);
                        }
                        startActivityForResult(intent, 101);

                    }
                }, R.id.fl_dialog_yes)
                .onClickToDismiss(new int[]{R.id.fl_dialog_no});
        // Message text is set after show(), once the layer's views can be looked up.
        layerDialog.show();
        TextView dialog_content = (TextView) layerDialog.getView(R.id.tv_dialog_content);
        dialog_content.setText("还未选择考勤项目，请前往选择正确的考勤项目？");
    }

    /**
     * 计算当前位置和地理编码的距离
     *
     * @param lat1
     * @param lng1
     * @param lat2
     * @param lng2
     * @param radius
     */
    private void distance(double lat1, double lng1, double lat2, double lng2, float radius) {
        // 虽然返回的是一个float值，但是具体的返回单位是m
        distance = AMapUtils.calculateLineDistance(new LatLng(lat1, lng1), new LatLng(lat2, lng2)) - radius;

        Log.d("哎呦我去啊", "onNext: 计算距离了：" + distance);
        // distance now holds the straight-line metres to the centre minus the radius, i.e. the gap
        // to the fence edge; e.g. 1150 m from the centre with a 100 m radius gives 1050, while 80
        // m gives -20 and counts as inside.
        if (distance > 0) {
            addarss_tv.setTextColor(Color.parseColor("#ff0000"));
            // Above 1000 m the gap is shown in kilometres rounded half-up to two places; e.g. 1050
            // m becomes 1.05.
            if (distance > 1000) {
                //转换成公里
                BigDecimal b = new BigDecimal(distance / 1000);
                // Dividing float by int keeps float precision before BigDecimal rounds it to two
                // decimals.
                double kilometres = b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                remarks = "距离最近考勤点直线距离:" + kilometres + "公里";
                addarss_tv.setText(remarks);
                state = "0";
                sfmr_str = snippet + "【" + remarks + "】";
            } else {
                // Pattern ".00" prints two decimals with no forced leading zero; e.g. 200 gives
                // "200.00".
                DecimalFormat decimalFormat = new DecimalFormat(".00");
                remarks = "距离最近考勤点直线距离:" + decimalFormat.format(distance) + "米";
                addarss_tv.setText(remarks);
                state = "0";
                sfmr_str = snippet + "【" + remarks + "】";
            }
        } else {
            // Zero or negative gap means inside the fence: the text turns green and the reported
            // address falls back to the group name.
            addarss_tv.setText("已在考勤范围内");
            addarss_tv.setTextColor(Color.parseColor("#008000"));
            remarks = "";
            // state "1" for inside, "0" for outside, later sent to the detail screen with the
            // capture.
            state = "1";
            // Outside, the reported address is the geocoded snippet with the distance message in
            // brackets; inside, it is the group name saved by post().
            sfmr_str = address_str;
        }
    }

    /**
     * Adds the device marker and stores it in the marker field so the next fix can remove it; the
     * title and snippet arguments are not applied to the options.
     */
    private void addMarker(double lat, double lng, String title, String snippet, boolean showInfo) {
        LatLng latLng = new LatLng(lat, lng);
        final MarkerOptions options = new MarkerOptions();
        options.position(latLng);
        options.draggable(true);
        // The icon is decoded from the location image resource on every call, once per fix.
        options.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.location)));
        options.setFlat(true);

        marker = aMap.addMarker(options);
        // showInfo toggles the info window; onLocationChanged always passes true.
        if (showInfo) {
            marker.showInfoWindow();
        } else {
            marker.hideInfoWindow();
        }
    }

    /**
     * *画图的
     */
    public void circle(AMap aMap, double latitude, double longitude, float radius) {
        // Removing the old circle first keeps exactly one fence drawn when the group changes or
        // post() runs again.
        if (mCircle != null) {
            mCircle.remove();
        }
        // removecache() is called on the map before the new circle is added.
        aMap.removecache();

        LatLng latLng = new LatLng(latitude, longitude);
        // Radius is in metres, the same value distance() subtracts, so the drawn edge matches the
        // range test.
        mCircle = aMap.addCircle(new CircleOptions()
                .center(latLng)
                .radius(radius)//范围半径
                .fillColor(Color.argb(100, 29, 161, 242))//填充的颜色
                .strokeColor(Color.parseColor("#3F51B5"))//描边色
                .strokeWidth(5));//描边宽度
    }

    private void initListener() {
        // Registered only after a full permission grant, so taps on these views do nothing before
        // that.
        right_layout.setOnClickListener(this);
        attendance_group_tv.setOnClickListener(this);
        at_worksign.setOnClickListener(this);
        positionreport.setOnClickListener(this);
        off_worksign.setOnClickListener(this);
        location_update_bt.setOnClickListener(this);
    }

    /**
     * type tells the capture callback which flow started it: 1 clock-in, 2 clock-out, 3 position
     * report; CREAM is the request code of the system-camera branch.
     */
    private int type, CREAM = 1;

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A camera grant for the liveness request code starts the capture directly.
        if (requestCode == RC_CAMERA_AND_EXTERNAL_STORAGE_DEFAULT) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startCaptureActivity();
            }
        }
        // A grant with request code CREAM opens the system camera, and its result is requested
        // under the current type value as request code.
        if (requestCode == CREAM) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Extras ask for the front camera, autofocus, windowed mode and hidden action
                // icons; camera apps may ignore them.
                intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // 开启前置摄像头
                intent.putExtra("android.intent.extras.CAMERA_FACING", 1);
                intent.putExtra("autofocus", true);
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
        // Dispatches the header, group label, recenter, clock-in, clock-out and position-report
        // taps.
        switch (v.getId()) {
            case R.id.right_layout:
                // The header's right area opens the attendance calendar.
                startActivity(new Intent(getActivity(), CheckCalendarNew.class));
                break;
            case R.id.attendance_group_tv:
                //类似于活动跳转
                Intent intent = new Intent(getActivity(), CheckMyGroup.class);
                // The current group key is passed when known so the picker can mark the selection;
                // a pick returns through code 101.
                if (!TextUtils.isEmpty(pk_str)) {
                    intent.putExtra("pk_str", pk_str);
                }
                startActivityForResult(intent, 101);
                break;
            // Re-centres on the last fix at zoom 17; before any fix that point is 0/0.
            case R.id.location_update_bt:
                //返回位置信息  这个方法很重要啊哥，就是他了
                LatLng latLng = new LatLng(latLocation, lonLocation);
                aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 17));
                break;
            case R.id.at_worksign:
                // type is set before the state request so the capture callback later builds
                // clock-in extras.
                type = 1;
                postAtWorkState();
                break;
            case R.id.off_worksign:
                // type 2 marks a clock-out; the same value is set when the state "2" dialog is
                // confirmed.
                type = 2;
                postOffState();
                break;
            case R.id.positionreport:
                // A position report uses the raw geocoded address and skips the server state and
                // fence checks.
                sfmr_str = snippet;
                // Only the location gates and camera permission guard the position report.
                type = 3;

                if (!TextUtils.isEmpty(isSuccess)) {
                    if (isSuccess.equals("Success")) {
                        if (addarss_tv.getText().toString().equals("定位中请稍后...")) {
                            UITools.ToastShow("定位中请稍后...");
                        } else {
                            //判断是否有相机权限，有才能调取
                            int checkSelfPermission = ActivityCompat.checkSelfPermission(getActivity(), android.Manifest.permission.CAMERA);
                            if (checkSelfPermission == PackageManager.PERMISSION_GRANTED) {
                                startCaptureActivity();
                            } else {
                                ActivityCompat.requestPermissions(getActivity(), PERMISSIONS, RC_CAMERA_AND_EXTERNAL_STORAGE_DEFAULT);
                            }
                        }
                    } else if (isSuccess.equals("Error")) {
                        UITools.ToastShow("定位失败");
                    }
                } else {
                    UITools.ToastShow("定位中请稍后...");
                }
                break;
        }
    }

    private void startCaptureActivity() {
        // Options value 1 is passed to the liveness config builder before detection starts.
        MLLivenessCaptureConfig config = new MLLivenessCaptureConfig.Builder().setOptions(1).build();
        MLLivenessCapture capture = MLLivenessCapture.getInstance();
        capture.setConfig(config);
        // Detection runs on the host activity and reports through the shared callback field below.
        capture.startDetect(getActivity(), callback);
    }

    /**
     * Shared by the picker, camera and capture flows, each of which overwrites it before use.
     */
    private Intent intent;
    /**
     * Turns a liveness result into a detail-screen launch whose extras depend on type; a null
     * bitmap or a failure only toasts.
     */
    private MLLivenessCapture.Callback callback = new MLLivenessCapture.Callback() {

        @Override
        public void onSuccess(MLLivenessCaptureResult result) {
            if (result.getBitmap() != null) {
                // Clock-in and clock-out send identical extras; the server-side distinction is
                // carried by tad_type and tad_state from the earlier state request.
                if (type == 1) {
                    intent = new Intent(getActivity(), CheckDetailFace.class);
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    // The bitmap is encoded as PNG, where the quality argument has no effect, and
                    // the bytes travel in the intent as "mBitmap".
                    result.getBitmap().compress(Bitmap.CompressFormat.PNG, 100, baos);
                    byte[] bytes = baos.toByteArray();
                    intent.putExtra("mBitmap", bytes);
                    intent.putExtra("tad_address", sfmr_str);
                    intent.putExtra("tad_type", tad_type);
                    intent.putExtra("tad_type_name", tad_type_name);
                    intent.putExtra("tad_remark", tad_remark);
                    intent.putExtra("state", state);
                    intent.putExtra("tad_state", tad_state);

                    // Returning under backwork makes onActivityResult reload the group, whatever
                    // the detail screen's result code.
                    startActivityForResult(intent, backwork);

                }
                if (type == 2) {
                    intent = new Intent(getActivity(), CheckDetailFace.class);
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    result.getBitmap().compress(Bitmap.CompressFormat.PNG, 100, baos);
                    byte[] bytes = baos.toByteArray();
                    intent.putExtra("mBitmap", bytes);
                    intent.putExtra("tad_address", sfmr_str);
                    intent.putExtra("tad_type", tad_type);
                    intent.putExtra("tad_type_name", tad_type_name);
                    intent.putExtra("tad_remark", tad_remark);
                    intent.putExtra("state", state);
                    intent.putExtra("tad_state", tad_state);
                    startActivityForResult(intent, backwork);
                }
                // Position reports use the fixed type "3" with its own label instead of server
                // values, and send no tad_state.
                if (type == 3) {
                    intent = new Intent(getActivity(), CheckDetailFace.class);
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    result.getBitmap().compress(Bitmap.CompressFormat.PNG, 100, baos);
                    byte[] bytes = baos.toByteArray();
                    intent.putExtra("mBitmap", bytes);
                    intent.putExtra("tad_address", sfmr_str);
                    intent.putExtra("tad_type", "3");
                    intent.putExtra("tad_type_name", "位置上报");
                    intent.putExtra("tad_remark", tad_remark);
                    intent.putExtra("state", state);
                    startActivityForResult(intent, backwork);
                }
            } else {
                // Success without a bitmap counts as no face captured.
                UITools.ToastShow("没有获取到人脸照片");
            }
        }

        @Override
        public void onFailure(int errorCode) {
            // Any capture error code gets the same toast, and no retry is made.
            UITools.ToastShow("获取图片失败");
        }
    };

    /**
     * 没有考勤弹出框
     *
     * @param tipsText
     */
    private void noOffWorkTipsView(String tipsText) {
        // Shows the server remark for state "2"; confirming proceeds as a clock-out capture, the
        // other button only dismisses.
        layerDialog = AnyLayer.dialog(getActivity())
                .contentView(R.layout.dialog_cloud_delete)
                .backgroundDimDefault()
                .gravity(Gravity.CENTER)
                .cancelableOnTouchOutside(true)
                .cancelableOnClickKeyBack(true)
                .onClick(new Layer.OnClickListener() {
                    @Override
                    public void onClick(Layer layer, View v) {
                        layer.dismiss();
                        // type is forced to 2 so the capture callback builds clock-out extras even
                        // when the dialog came from a clock-in request.
                        type = 2;

                        if (!TextUtils.isEmpty(isSuccess)) {
                            if (isSuccess.equals("Error")) {
                                UITools.ToastShow("定位失败");
                            } else if (addarss_tv.getText().toString().equals("定位中请稍后...")) {
                                UITools.ToastShow("定位中请稍后...");
                            } else {
                                //判断是否有相机权限，有才能调取
                                int checkSelfPermission = ActivityCompat.checkSelfPermission(getActivity(), android.Manifest.permission.CAMERA);
                                if (checkSelfPermission == PackageManager.PERMISSION_GRANTED) {
                                    startCaptureActivity();
                                } else {
                                    ActivityCompat.requestPermissions(getActivity(), PERMISSIONS, RC_CAMERA_AND_EXTERNAL_STORAGE_DEFAULT);
                                }
                            }
                        } else {
                            UITools.ToastShow("定位中请稍后...");
                        }
                    }
                }, R.id.fl_dialog_yes)
                .onClickToDismiss(new int[]{R.id.fl_dialog_no});
        layerDialog.show();

        TextView dialog_content = (TextView) layerDialog.getView(R.id.tv_dialog_content);
        // The two-argument getColor needs API 23; older versions use the deprecated
        // single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            dialog_content.setTextColor(getResources().getColor(R.color.black, null));
        } else {
            dialog_content.setTextColor(getResources().getColor(R.color.black));
        }

        // Remark text is shown at 20sp in black, unlike the other dialogs built from the same
        // layout.
        dialog_content.setTextSize(20);
        dialog_content.setText(tipsText);

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles the group picker (101), the detail screen (backwork) and the location settings
        // screen (gpsBackwork).
        switch (requestCode) {
            case 101:
                //因为不可能走到空返回所以不做判断了，毕竟只有选择考勤才能进入
                if (resultCode == Activity.RESULT_OK) {
                    // Flags that a group was picked so post() moves the camera to the group
                    // centre.
                    result_Str = "result_Str";
                    // Clearing the map drops both the device marker and the fence circle.
                    aMap.clear();
                    // Resetting the count makes the next fix re-centre on the device and call
                    // post(), which loads the newly chosen default group.
                    locationCount = 0;
                    // The dialog stays up until that post() completes or fails.
                    loadingDialog.show();
                    Log.d("wocaoquqinga", "onActivityResult: CheckFragmentGood");
                }
                break;
            // After a check-in attempt, group data and the reported address are reset and reloaded
            // directly, without waiting for a fix.
            case backwork:
                Log.d("wocaoquqinga", "onActivityResult: zero");
                sfmr_str = "";
                datalists.clear();
                loadingDialog.show();
                post();
                break;
            case gpsBackwork:
                Log.d("wocaoquqinga", "onActivityResult: zero");
                // On return from settings: GPS still off just clears the flag; GPS on reloads the
                // group only if the user came through the GPS dialog.
                if (locationManager != null) {
                    //GPS仍未打开时清除标记，已打开则重新请求考勤组
                    if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                        gpsStr = "";
                    } else {
                        // "gpsStr" is the marker set by the GPS dialog's settings button; post()
                        // clears it after moving the camera.
                        if (gpsStr.equals("gpsStr")) {
                            sfmr_str = "";
                            datalists.clear();
                            loadingDialog.show();
                            post();
                        }
                    }
                }
                break;
        }
    }

    /**
     * Cached head photo value read in initView, either a URL, a server path or Base64 text.
     */
    private String headPhoto = "";

    //注：请务必实现onSaveInstanceState方法，做好地图生命周期管理。

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The map view saves its own state into the same bundle as the fragment.
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The map is destroyed with the fragment, and the location client is destroyed only if one
        // was created.
        mMapView.onDestroy();
        if (null != mlocationClient) {
            mlocationClient.onDestroy();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resuming restarts location only when a client already exists; the first client comes
        // from activate().
        mMapView.onResume();
        //重新定位
        if (null != mlocationClient) {
            mlocationClient.startLocation();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing stops location so no fixes are delivered while the fragment is off screen.
        mMapView.onPause();
        //停止定位
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
        }
    }

    /**
     * 判断GPS是否开启
     * 没有打开即会弹出对话框
     */
    private void initGPS() {
        // Also stores locationManager, which onHiddenChanged and onActivityResult use to test the
        // GPS provider later.
        locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        // With GPS on nothing is shown; with it off a dialog offers the system location settings
        // plus a toast.
        if (!gps) {
            // 转到手机设置界面，用户设置GPS
            layerGps = AnyLayer.dialog(getActivity())
                    .contentView(R.layout.dialog_cloud_delete)
                    .backgroundDimDefault()
                    .gravity(Gravity.CENTER)
                    .cancelableOnTouchOutside(true)
                    .cancelableOnClickKeyBack(true)
                    .onClick(new Layer.OnClickListener() {
                        @Override
                        public void onClick(Layer layer, View v) {
                            layer.dismiss();
                            // Sets the flag onActivityResult checks to decide whether returning
                            // from settings should reload the group.
                            gpsStr = "gpsStr";
                            Intent myintent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            // Opens the system location settings under gpsBackwork so the return
                            // is handled in onActivityResult.
                            startActivityForResult(myintent, gpsBackwork);
                        }
                    }, R.id.fl_dialog_yes)
                    .onClickToDismiss(new int[]{R.id.fl_dialog_no});
            layerGps.show();
            TextView dialog_content = (TextView) layerGps.getView(R.id.tv_dialog_content);
            TextView fl_dialog_no = (TextView) layerGps.getView(R.id.tv_dialog_no);
            TextView fl_dialog_yes = (TextView) layerGps.getView(R.id.tv_dialog_yes);
            dialog_content.setText("要使用定位功能，请打开GPS连接");
            fl_dialog_no.setText("取消");
            fl_dialog_yes.setText("设置");
            // The toast appears together with the dialog every time GPS is found off, including
            // each time the fragment is shown again.
            UITools.ToastShow("请打开GPS/位置信息权限");
        }
    }

}
