/*
 * Runs an attendance check-in screen: a map fragment tracks the device location, loads the user's
 * default attendance group, and decides on each button press whether a check-in can be posted at
 * once or needs a photo first. Setup begins only after every requested permission is granted. The
 * map then activates location through this fragment as its LocationSource, and the first location
 * calls post(), which sets the group centre and radius and draws the circle. Each later location
 * reruns distance(), which keeps the range state, the submitted address and the coloured status
 * line in step. A button press calls postCheckState(), whose reply either submits through
 * updateCheckData(), opens the camera and hands the photo to CheckDetailNew, or sends the user to
 * pick a group; returns from those screens reload the group in onActivityResult().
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
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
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
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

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
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoFragment;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.TResult;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.calnoro.app.R;
import com.calnoro.app.activity.Check.CheckCalendarNew;
import com.calnoro.app.activity.Check.CheckDetailNew;
import com.calnoro.app.activity.Check.CheckMyGroup;
import com.calnoro.app.activity.Login.Login;
import com.calnoro.app.api.Check;
import com.calnoro.app.api.RetrofitClient;
import com.calnoro.app.api.Url;
import com.calnoro.app.base.ActivityCollector;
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

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as both the map's location source and the location client's listener, so AMap's
 * activate() and deactivate() drive the client and results come back into onLocationChanged().
 * Extending TakePhotoFragment supplies getTakePhoto() and the takeSuccess, takeFail and takeCancel
 * callbacks used by every photo check-in path.
 */
public class CheckFragmentFourNew extends TakePhotoFragment implements View.OnClickListener, LocationSource, AMapLocationListener {
    /**
     * Replaced by a new Retrofit service on every postCheckState() and post() call, each built on
     * the MYSTEP module base URL with a trailing slash.
     */
    private Check service;
    /**
     * Request code for CheckDetailNew; a return under it reloads the attendance group in
     * onActivityResult() whatever the result code is.
     */
    private static final int backwork = 379;
    /**
     * Request code for the system location settings screen opened from the GPS dialog in
     * initGPS().
     */
    private static final int gpsBackwork = 380;
    /**
     * Holds the groups from the latest post() reply; onActivityResult() clears it before each
     * reload.
     */
    private List<MyGroupBean.datalist> datalists = new ArrayList<>();
    /**
     * Set by initTakePhoto(). Every photo path calls onPickFromCapture() on it, so it has to be
     * set before initListener() wires up the buttons.
     */
    private TakePhoto takePhoto;
    private CropOptions cropOptions;
    private CompressConfig compressConfig;
    private String filepath;
    private Uri imageUri;
    /**
     * Request code used when onRequestPermissionsResult() starts the camera intent directly; the
     * photo-report button sets it to 3 and the tips dialog sets it to 2.
     */
    private int type;
    /**
     * Permission request code that onRequestPermissionsResult() compares against before starting
     * the camera.
     */
    private int CREAM = 1;
    /* 时间 */
    @BindView(R.id.check_date)
    TextView check_date;
    /* 人名 */
    @BindView(R.id.check_person)
    TextView check_person;
    /* 头像 */
    @BindView(R.id.check_person_img)
    CircleImageView check_person_img;
    /* 考勤时间 */
    @BindView(R.id.check_time)
    TextView check_time;
    /* 定位信息 */
    @BindView(R.id.addarss_tv)
    TextView addarss_tv;
    /* GPS*/
    @BindView(R.id.location_update_bt)
    ImageButton location_update_bt;
    /* 上午打卡 */
    @BindView(R.id.morning_work)
    ImageView morning_work;
    /* 拍照打卡 */
    @BindView(R.id.positionreport)
    ImageView positionreport;
    /* 中午打卡 */
    @BindView(R.id.morning_off)
    ImageView morning_off;
    /* 下午打卡 */
    @BindView(R.id.afternoon_work)
    ImageView afternoon_work;
    /* 下班打卡 */
    @BindView(R.id.afternoon_off)
    ImageView afternoon_off;
    /* 我的考勤组 */
    @BindView(R.id.attendance_group_tv)
    TextView attendance_group_tv;
    private Intent intent;

    /**
     * Day number from DateUtil; initView() reads 1 as Sunday and 2 to 7 as Monday to Saturday.
     */
    private int weekNum;
    /**
     * Weekday label shown after the date in post(); it stays null when weekNum falls outside 1 to
     * 7.
     */
    private String week;

    /* 顶部图标 标题 */
    @BindView(R.id.right_tv)
    TextView right_tv;
    @BindView(R.id.right_img)
    ImageView right_img;
    @BindView(R.id.right_layout)
    LinearLayout right_layout;
    /* 标题 */
    @BindView(R.id.title)
    LinearLayout title;
    /**
     * Status bar height, the 44dp title height and their sum; onCreateView() uses them once to
     * size the title layout.
     */
    private int stuHeight;
    private int titleHeight;
    private int height;

    /**
     * Set to "gpsStr" when the user leaves for location settings. post() pans to the group centre
     * once and clears it, and the gpsBackwork return clears it if GPS is still off.
     */
    private String gpsStr = "";
    /**
     * Range state written by distance(): "1" inside the group circle, "0" outside. It goes out
     * with both direct submissions and photo check-ins, and stays empty until a distance has been
     * computed.
     */
    private String state = "";
    /**
     * Primary key of the default group, passed to CheckMyGroup so that screen receives the current
     * choice.
     */
    private String pk_str = "";

    private View chenk_frag;
    /* 地图 */
    @BindView(R.id.map)
    TextureMapView mMapView;
    private LocationManager locationManager;
    /* 复位 */
    @BindView(R.id.id_maker_ly)
    RelativeLayout id_maker_ly;
    @BindView(R.id.all_layout)
    LinearLayout all_layout;

    private OnLocationChangedListener mListener;
    private AMapLocationClient mlocationClient;
    private AMapLocationClientOption mLocationOption;
    private AMap aMap;

    /**
     * Counts successful location fixes. Only the first fix (locationCount <= 1) re-centres the
     * camera and loads the attendance group. Resetting it to 0 makes the next fix do both again.
     */
    private int locationCount;
    /**
     * Marker for the current position; it is removed and added again on every successful location,
     * so only one is on the map.
     */
    private Marker marker;
    /**
     * Address text of the latest location. It becomes the submitted address for photo reports and
     * the prefix of out-of-range addresses.
     */
    private String snippet;
    private GeocodeSearch geocoderSearch;
    /**
     * Latest coordinates. Both stay 0.0 until the first successful location, and the re-centre
     * button uses them as they are.
     */
    private double latLocation;
    private double lonLocation;
    /**
     * Address sent with a check-in. post() first fills it with the group name, then distance()
     * replaces it with the group name again when in range, or with the location address plus the
     * distance remark when out of range. The photo-report button overrides it with the bare
     * location address.
     */
    private String sfmr_str;
    /**
     * Work start and end times of the default group; check_time shows them only when both are
     * present.
     */
    private String xbsj_str;
    private String sbsj_str;
    /**
     * Group name kept apart from sfmr_str so that distance() can restore it as the address when
     * the device is inside the circle.
     */
    private String address_str;
    /**
     * Centre of the default group. A value of 0.0 in either coordinate means no group is loaded,
     * which skips the circle and every range check.
     */
    private double latPostResult = 0.0;
    private double lonPostResult = 0.0;

    /**
     * Check-in radius in metres. It is 100 until a group with a non-empty kqbj replaces it, and a
     * later group without kqbj keeps whatever value was last set.
     */
    private float radius = 100;

    /**
     * Set once a group is picked in CheckMyGroup and never cleared, so from then on every post()
     * reply pans the camera to the group centre.
     */
    private String result_Str = "";

    private Circle mCircle;
    /**
     * Location status: empty before any callback, then "Success" or "Error" for the latest one.
     * Check-in paths refuse on "Error" and treat empty as still locating.
     */
    private String isSuccess = "";
    /**
     * Metres outside the check-in circle, that is straight-line distance minus radius. Positive
     * means outside, negative means inside, and exactly 0, which is also the initial value, is
     * read as location not ready.
     */
    private float distance;

    /**
     * Distance remark built by distance(); empty whenever the device is inside the circle.
     */
    private String remarks = "";
    /**
     * The fields below are copied from the latest check-state reply, each reset to "" when the
     * server sends nothing. photo_state "0" allows submission without a photo, and tad_state
     * chooses between a tips dialog, a toast and the normal flow.
     */
    private String tad_state = "";
    private String photo_state = "";
    private String tad_type = "";
    private String tad_type_name = "";
    private String tad_remark = "";
    /* 头像 */
    private String headPhoto = "";
    private LoadingDialog loadingDialog;
    /**
     * Group flag taken from the default group and sent unchanged with both kinds of submission.
     */
    private String sfkt = "";
    /**
     * layerDialog is shared by isSelectWindow() and noOffWorkTipsView(); each of those calls
     * builds a new dialog and overwrites this reference.
     */
    private Layer layerDialog;
    private Layer layerGps;
    private Layer layerWindow;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        chenk_frag = inflater.inflate(R.layout.fragment_check_four, container, false);
        // Binds every @BindView field to the inflated layout; none of those views can be used
        // before this call.
        ButterKnife.bind(this, chenk_frag);
        /* 状态栏高度+顶部导航栏高度 */
        stuHeight = TitleBarCalculationUtil.getStatusBarHeight(getActivity());
        titleHeight = ScreenUtil.dp2px(getContext(), 44);
        height = stuHeight + titleHeight;
        // The title layout gets the status bar height plus 44dp, and the top padding pushes its
        // content below the status bar.
        title.getLayoutParams().height = height;
        title.setPadding(0, stuHeight, 0, 0);
        // Bottom padding equals the main activity's bottomHeight plus 30dp, so the content of the
        // reset layout sits above that bottom area.
        int bottoP = MainActivity.bottomHeight + DisplayUtil.dip2px(getActivity(), 30);
        id_maker_ly.setPadding(0, 0, 0, bottoP);

        // The map view's lifecycle starts here, before permissions are settled; initMapView()
        // reads its map only later, inside the permission callback.
        mMapView.onCreate(savedInstanceState);// 此方法必须重写
        // Android 13 and later ask for the split media permissions; older versions ask for
        // MANAGE_EXTERNAL_STORAGE. Both branches also ask for fine location and the camera.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            /* 申请权限 */
            XXPermissions.with(this)
                    .permission(Manifest.permission.READ_MEDIA_IMAGES,
                            Manifest.permission.READ_MEDIA_AUDIO,
                            Manifest.permission.READ_MEDIA_VIDEO,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.CAMERA)
                    .interceptor(new PermissionInterceptor())
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            // Setup runs only when every permission is granted. A partial grant
                            // shows a toast and leaves the map, the buttons and the loading dialog
                            // uninitialised.
                            if (!all) {
                                ToastUtils.show("获取部分权限成功，但部分权限未正常授予");
                            } else {
                                // Order matters here. initView() creates the loading dialog before
                                // initMapView() starts location, whose first result calls post(),
                                // which dismisses that dialog; initTakePhoto() comes before
                                // initListener() because the buttons use takePhoto.
                                initGPS();
                                /* 拍照打卡初始化 */
                                initTakePhoto();
                                /* 初始化 */
                                initView();
                                /* 加载监听 */
                                initListener();

                                initMapView();
                            }
                        }
                    });
        } else {
            /* 申请权限 */
            XXPermissions.with(this)
                    .permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE,
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.CAMERA)
                    .interceptor(new PermissionInterceptor())
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            // Same partial-grant rule and the same initialisation order as the
                            // Android 13 branch above.
                            if (!all) {
                                ToastUtils.show("获取部分权限成功，但部分权限未正常授予");
                            } else {
                                initGPS();
                                /* 拍照打卡初始化 */
                                initTakePhoto();
                                /* 初始化 */
                                initView();
                                /* 加载监听 */
                                initListener();

                                initMapView();
                            }
                        }
                    });
        }
        // Returned at once; the permission result arrives later, so the view exists before any of
        // the setup has run.
        return chenk_frag;
    }

    /**
     * 切换取消可见
     *
     * @param hidden
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        // Fragments switched by show and hide get no onResume or onPause, so this mirrors them:
        // showing resumes the map and restarts location, hiding pauses both.
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mMapView.onResume();
            if (mlocationClient != null) {
                mlocationClient.startLocation();    //开启定位
            }

            // locationManager is set only by initGPS(), so this check happens only after setup has
            // run; it raises the GPS prompt again every time the fragment is shown with GPS off.
            if (locationManager != null) {
                boolean isOPen = locationManager.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER);
                // 若GPS开启则不提示是否进入
                if (!isOPen) {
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
     * Shows the loading dialog at once; the end of the post() request dismisses it, in either
     * onComplete or onError.
     */
    private void initView() {

        /* loading */
        loadingDialog = new LoadingDialog.Builder(getActivity())
                .setMessage("加载中...")
                .setShowMessage(true)
                .setCancelable(true)
                .create();
        loadingDialog.show();

        all_layout.setVisibility(View.VISIBLE);
        /* 历史记录 */
        right_tv.setVisibility(View.GONE);
        right_img.setVisibility(View.VISIBLE);
        right_img.setImageResource(R.mipmap.history_record);

        /* 得到今天周几 */
        weekNum = DateUtil.getDayofWeek(DateUtil.getNowAllTime());
        // Turns DateUtil's day number into a Chinese weekday label; a value outside 1 to 7 matches
        // no branch.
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

        /* 取出头像 */
        SharedPreferences preferences = getActivity().getSharedPreferences("headImg", Activity.MODE_PRIVATE);
        // The stored avatar is a full URL when it contains "http", a server path joined to
        // Url.getFileUrl() when it contains "HeaderPhoto", and otherwise a Base64 image decoded in
        // place. An empty value keeps the image set in the layout.
        headPhoto = preferences.getString("headPhoto", "");
        if (!TextUtils.isEmpty(headPhoto)) {
            if (headPhoto.contains("http")) {
                Glide.with(this).load(headPhoto).into(check_person_img);
            } else if (headPhoto.contains("HeaderPhoto")) {
                Glide.with(this).load(Url.getFileUrl() + headPhoto).into(check_person_img);
            } else {
                Bitmap bitmap = BitmapUtil.base64ToBitmap(headPhoto);
                check_person_img.setImageBitmap(bitmap);
            }
        }
    }

    /**
     * 初始化地图
     */
    private void initMapView() {
        // Guarded so the style and the location source are set up only once, even if setup runs
        // again.
        if (aMap == null) {
            aMap = mMapView.getMap();
            MyLocationStyle myLocationStyle = new MyLocationStyle();//初始化定位蓝点样式类
            myLocationStyle.interval(5000);//连续定位间隔，单位为毫秒
            myLocationStyle.myLocationType(5);// 连续定位，定位点依照设备方向旋转，视角不移动到地图中心点
            myLocationStyle.showMyLocation(false);//设置是否显示定位小蓝点，用于满足只想使用定位，不想使用定位小蓝点的场景，设置false以后图面上不再有定位蓝点的概念，但是会持续回调位置信息。
            // 自定义精度范围的圆形边框颜色
            myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));
            // 自定义精度范围的圆形边框宽度
            myLocationStyle.strokeWidth(0);
            // 设置圆形的填充颜色
            myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));
            aMap.setMyLocationStyle(myLocationStyle);//设置定位蓝点的Style
            aMap.setMyLocationEnabled(true);// 设置为true表示启动显示定位蓝点，false表示隐藏定位蓝点并不进行定位，默认是false。
            // Zoom 17 matches the zoom used by every later camera move in this class.
            aMap.moveCamera(CameraUpdateFactory.zoomTo(17));//控制缩放级别
            // Registering this fragment as the source makes AMap call activate(), which creates
            // and starts the location client.
            aMap.setLocationSource(this);// 设置定位监听
            aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
            aMap.setMyLocationType(AMap.LOCATION_TYPE_LOCATE);

        }
    }

    /**
     * 定位成功后回调函数
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Results are ignored while mListener is null, that is before activate() or after
        // deactivate().
        if (mListener != null && aMapLocation != null) {
            if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
                isSuccess = "Success";
                locationCount = locationCount + 1;
                latLocation = aMapLocation.getLatitude();
                lonLocation = aMapLocation.getLongitude();
                Log.d("wocaomade", "onMyLocationChange: lat:" + latLocation + "-----lon:" + lonLocation);


                // getAddress() gives the text later used as the submitted address and shown in
                // out-of-range remarks.
                snippet = aMapLocation.getAddress();

                /* 定位 */
                if (marker != null) {
                    marker.remove();
                }
                /* 点 */
                addMarker(latLocation, lonLocation, "", "", true);
                // CameraPosition takes target, zoom, tilt and bearing, so this centres on the
                // location at zoom 17, flat and facing north.
                if (locationCount <= 1) {
                    aMap.animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(latLocation, lonLocation), 17, 0, 0)));
                    // post() runs only on the first location after start or after a group change,
                    // loading the group centre and radius.
                    post();
                }
                // Every later location rechecks the range once a group centre exists. For example,
                // a point 60 m from the centre with radius 100 gives distance -40, so the status
                // line turns green and state becomes "1".
                if (latPostResult != 0.0 && lonPostResult != 0.0) {
                    distance(latLocation, lonLocation, latPostResult, lonPostResult, radius);
                }
            } else {
                // A failed location keeps the last coordinates and marker; check-in paths then
                // refuse with a "location failed" toast.
                isSuccess = "Error";
                String errText = "定位失败," + aMapLocation.getErrorCode() + ": " + aMapLocation.getErrorInfo();
                Log.e("AmapErr", errText);
            }
        }
    }

    /**
     * 激活定位
     */
    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        // Keeping the listener lets onLocationChanged() accept results. The client is built only
        // once and reused on later activations until deactivate() sets it to null.
        mListener = onLocationChangedListener;
        if (mlocationClient == null) {
            //初始化定位
            mlocationClient = new AMapLocationClient(getActivity());
            //初始化定位参数
            mLocationOption = new AMapLocationClientOption();
            //设置定位回调监听
            mlocationClient.setLocationListener(this);
            //设置为不进行模拟定位
            mLocationOption.setMockEnable(false);
            //设置为高精度定位模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //设置定位参数
            mlocationClient.setLocationOption(mLocationOption);
            mlocationClient.startLocation();//启动定位
        }
    }

    /**
     * 停止定位
     */
    @Override
    public void deactivate() {
        // Clearing mListener makes onLocationChanged() ignore any late callback; the client is
        // destroyed and set to null so the next activate() builds a new one.
        mListener = null;
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        mlocationClient = null;
    }

    /**
     * 考勤状态
     */
    public void postCheckState(String state) {
        // state is the button's slot, "1" to "4". The reply decides whether the check-in goes
        // ahead, and whether it needs a photo.
        service = new RetrofitClient().getGetCheckApi(Url.getModular(Url.MYSTEP) + "/");
        Observable<CheckAttendanceStateBean> observable = service.getCheckState(Url.getGH(), Url.getToken(), Url.getGH(), state);
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CheckAttendanceStateBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CheckAttendanceStateBean bean) {
                        // Action 0 is success, 3 ends the session, and any other value shows the
                        // server's message.
                        if (bean.getAction() == 0) {
                            // Each entity value is copied into its field, and empty or null values
                            // become "", so the equals() checks below never see null.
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
                            if (!TextUtils.isEmpty(bean.getEntity().getState())) {
                                photo_state = bean.getEntity().getState();
                            } else {
                                photo_state = "";
                            }


                            /* photo_state 为 0 时，范围内直接提交，不拍照 */
                            if (photo_state.equals("0")) {
                                /* tad_state 为 1、2 时提示后拍照打卡，为 6 时提示备注 */
                                if (tad_state.equals("1") || tad_state.equals("2")) {
                                    // The tips dialog shows the server remark, and its confirm
                                    // button leads to the camera.
                                    noOffWorkTipsView(tad_remark);
                                } else if (tad_state.equals("6")) {
                                    // tad_state "6" only shows the remark and stops there.
                                    Toast.makeText(getActivity(), bean.getEntity().getTad_remark(), Toast.LENGTH_SHORT).show();
                                } else {
                                    /* 判断考勤组 */
                                    if (attendance_group_tv.getText().toString().equals("请选择考勤项目")) {
                                        // While the group label still reads this placeholder text,
                                        // no group counts as chosen, so the user is sent to pick
                                        // one instead of checking in.
                                        isSelectWindow();
                                    } else {
                                        // Out of range: the dialog offers a photo check-in anyway,
                                        // or a change of group.
                                        if (distance > 0) {
                                            layerWindow = AnyLayer.dialog(getActivity())
                                                    .contentView(R.layout.dialog_cloud_delete)
                                                    .backgroundDimDefault()
                                                    .gravity(Gravity.CENTER)
                                                    .cancelableOnTouchOutside(true)
                                                    .cancelableOnClickKeyBack(true)
                                                    /* 考勤监听 */
                                                    .onClick(new Layer.OnClickListener() {
                                                        @Override
                                                        public void onClick(Layer layer, View view) {
                                                            layer.dismiss();
                                                            // Same gating as the other photo paths: an error
                                                            // location refuses, an empty status or an address
                                                            // line still showing the locating text waits, and
                                                            // otherwise the camera opens on a fresh capture
                                                            // file.
                                                            if (isSuccess.equals("Error")) {
                                                                UITools.ToastShow("定位失败");
                                                            } else if (!TextUtils.isEmpty(isSuccess)) {
                                                                if (addarss_tv.getText().toString().equals("定位中请稍后...")) {
                                                                    UITools.ToastShow("定位中请稍后...");
                                                                } else {
                                                                    imageUri = getImageCropUri();
                                                                    takePhoto.onPickFromCapture(imageUri);
                                                                }

                                                            } else {
                                                                UITools.ToastShow("定位中请稍后...");
                                                            }
                                                        }
                                                    }, R.id.fl_dialog_yes)
                                                    /* 我的考勤组 */
                                                    .onClick(new Layer.OnClickListener() {
                                                        @Override
                                                        public void onClick(Layer layer, View view) {
                                                            layer.dismiss();
                                                            Intent intent = new Intent(getActivity(), CheckMyGroup.class);
                                                            if (!TextUtils.isEmpty(pk_str)) {
                                                                intent.putExtra("pk_str", pk_str);
                                                            }
                                                            // Request 101 returns to onActivityResult(), which
                                                            // reloads the group on RESULT_OK.
                                                            startActivityForResult(intent, 101);
                                                        }
                                                    }, R.id.fl_dialog_no);
                                            // The texts are set after show() because the content
                                            // views are read from the shown layer.
                                            layerWindow.show();
                                            TextView dialogTv = (TextView) layerWindow.getView(R.id.tv_dialog_content);
                                            TextView dialogNo = (TextView) layerWindow.getView(R.id.tv_dialog_no);
                                            TextView dialogYes = (TextView) layerWindow.getView(R.id.tv_dialog_yes);
                                            dialogTv.setText("当前位置异常，是否提交打卡？");
                                            dialogNo.setText("我的考勤组");
                                            dialogYes.setText("打卡");
                                        } else if (distance == 0) {
                                            UITools.ToastShow("定位中请稍后...");
                                        } else {
                                            if (isSuccess.equals("Error")) {
                                                UITools.ToastShow("定位失败");
                                            } else if (!TextUtils.isEmpty(isSuccess)) {
                                                /* 提交 */
                                                loadingDialog.show();
                                                // CheckFragmentFourNew.this.state is the field, "0"
                                                // or "1" from distance(), and not this method's
                                                // state parameter, which hides it.
                                                updateCheckData(tad_type, sfmr_str, CheckFragmentFourNew.this.state, sfkt, tad_state);
                                            } else {
                                                UITools.ToastShow("定位中请稍后...");
                                            }
                                        }
                                    }
                                }
                            } else {
                                /* tad_state 为 2 时提示后拍照打卡，为 6 时提示备注 */
                                if (tad_state.equals("2")) {
                                    // When a photo is required, only tad_state "2" shows the tips
                                    // first; "1" falls through to the normal flow.
                                    noOffWorkTipsView(tad_remark);
                                } else {
                                    if (tad_state.equals("6")) {
                                        Toast.makeText(getActivity(), bean.getEntity().getTad_remark(), Toast.LENGTH_SHORT).show();
                                    } else {
                                        /* 判断考勤组 */
                                        if (attendance_group_tv.getText().toString().equals("请选择考勤项目")) {
                                            isSelectWindow();
                                        } else {
                                            if (distance > 0) {
                                                // Same out-of-range dialog as in the no-photo
                                                // branch: take a photo anyway or change group.
                                                layerWindow = AnyLayer.dialog(getActivity())
                                                        .contentView(R.layout.dialog_cloud_delete)
                                                        .backgroundDimDefault()
                                                        .gravity(Gravity.CENTER)
                                                        .cancelableOnTouchOutside(true)
                                                        .cancelableOnClickKeyBack(true)
                                                        /* 考勤监听 */
                                                        .onClick(new Layer.OnClickListener() {
                                                            @Override
                                                            public void onClick(Layer layer, View view) {
                                                                layer.dismiss();
                                                                if (isSuccess.equals("Error")) {
                                                                    UITools.ToastShow("定位失败");
                                                                } else if (!TextUtils.isEmpty(isSuccess)) {
                                                                    if (addarss_tv.getText().toString().equals("定位中请稍后...")) {
                                                                        UITools.ToastShow("定位中请稍后...");
                                                                    } else {
                                                                        imageUri = getImageCropUri();
                                                                        takePhoto.onPickFromCapture(imageUri);
                                                                    }

                                                                } else {
                                                                    UITools.ToastShow("定位中请稍后...");
                                                                }
                                                            }
                                                        }, R.id.fl_dialog_yes)
                                                        /* 我的考勤组 */
                                                        .onClick(new Layer.OnClickListener() {
                                                            @Override
                                                            public void onClick(Layer layer, View view) {
                                                                layer.dismiss();
                                                                Intent intent = new Intent(getActivity(), CheckMyGroup.class);
                                                                if (!TextUtils.isEmpty(pk_str)) {
                                                                    intent.putExtra("pk_str", pk_str);
                                                                }
                                                                startActivityForResult(intent, 101);
                                                            }
                                                        }, R.id.fl_dialog_no);
                                                layerWindow.show();
                                                TextView dialogTv = (TextView) layerWindow.getView(R.id.tv_dialog_content);
                                                TextView dialogNo = (TextView) layerWindow.getView(R.id.tv_dialog_no);
                                                TextView dialogYes = (TextView) layerWindow.getView(R.id.tv_dialog_yes);
                                                dialogTv.setText("当前位置异常，是否提交打卡？");
                                                dialogNo.setText("我的考勤组");
                                                dialogYes.setText("打卡");
                                            } else if (distance == 0) {
                                                UITools.ToastShow("定位中请稍后...");
                                            } else {
                                                // In range with a photo required: the camera opens
                                                // directly instead of a submission.
                                                if (isSuccess.equals("Error")) {
                                                    UITools.ToastShow("定位失败");
                                                } else if (!TextUtils.isEmpty(isSuccess)) {
                                                    if (addarss_tv.getText().toString().equals("定位中请稍后...")) {
                                                        UITools.ToastShow("定位中请稍后...");
                                                    } else {
                                                        imageUri = getImageCropUri();
                                                        takePhoto.onPickFromCapture(imageUri);
                                                    }
                                                } else {
                                                    UITools.ToastShow("定位中请稍后...");
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        } else if (bean.getAction() == 3) {
                            // Action 3: this user's stored login is marked as logged out, every
                            // activity is finished through ActivityCollector, and Login is opened.
                            UITools.ToastShow(bean.getMessage());
                            LoginSystem loginSystem = new LoginSystem();
                            loginSystem.setLogin_state("退出");
                            loginSystem.updateAll("gh = ?", Url.getGH());
                            ActivityCollector.finishAll();
                            Intent intent1 = new Intent(getActivity(), Login.class);
                            startActivity(intent1);
                        } else {
                            UITools.ToastShow(bean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // postCheckState() shows no loading dialog, so a network failure only
                        // raises a toast.
                        UITools.ToastShow("请求失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 我的考勤
     */
    public void post() {
        // Loads the user's groups and takes as the default the first one with sfmr "1" that has
        // both coordinates.
        service = new RetrofitClient().getGetCheckApi(Url.getModular(Url.MYSTEP) + "/");
        Observable<MyGroupBean> observable = service.getMyAttendanceGroupApi(Url.getGH(), Url.getToken(), Url.getGH());
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MyGroupBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MyGroupBean myGroupBean) {
                        if (myGroupBean.getAction() == 0) {
                            // The list is replaced by the reply's own list.
                            datalists = myGroupBean.getDatalist();
                            if (datalists.size() > 0) {
                                for (int i = 0; i < datalists.size(); i++) {
                                    /* 取默认考勤组 */
                                    if (datalists.get(i).getSfmr().equals("1")) {
                                        if (!TextUtils.isEmpty(datalists.get(i).getWd()) && !TextUtils.isEmpty(datalists.get(i).getJd())) {
                                            latPostResult = Double.parseDouble(datalists.get(i).getWd());
                                            lonPostResult = Double.parseDouble(datalists.get(i).getJd());
                                            // For example, kqbj "300" sets a 300 m radius, while
                                            // an empty kqbj keeps the current radius, which is 100
                                            // at start.
                                            radius = TextUtils.isEmpty(datalists.get(i).getKqbj()) ? radius : Float.parseFloat(datalists.get(i).getKqbj());
                                            pk_str = datalists.get(i).getPk();
                                            sfmr_str = datalists.get(i).getXmmc();
                                            sbsj_str = datalists.get(i).getSbsj();
                                            xbsj_str = datalists.get(i).getXbsj();
                                            address_str = datalists.get(i).getXmmc();
                                            sfkt = datalists.get(i).getSfkt();
                                            // Stops at the first match, so a later default group
                                            // is never used.
                                            break;
                                        } else {
                                            UITools.ToastShow("经纬度获取为空");
                                        }
                                    }

                                }
                                // If no group matched, the display and range fields keep the
                                // values they had before this reply.
                                check_person.setText(Url.getName());
                                if (!TextUtils.isEmpty(sbsj_str) && !TextUtils.isEmpty(xbsj_str)) {
                                    check_time.setText("(" + sbsj_str + "—" + xbsj_str + ")");
                                } else {
                                    UITools.ToastShow("考勤时间获取为空");
                                }
                                // The date comes from DateUtil.nowTime() and the weekday label
                                // from initView().
                                check_date.setText(DateUtil.nowTime() + "  " + week);
                                // The label shows the group name before distance() below turns
                                // sfmr_str into an address.
                                attendance_group_tv.setText(sfmr_str);

                                // After a group pick, result_Str makes every reply pan to the
                                // group centre; the GPS flag below does the same only once.
                                if (!TextUtils.isEmpty(result_Str)) {
                                    aMap.animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(latPostResult, lonPostResult), 17, 0, 0)));
                                    Log.d("哎呦我去啊", "onNext: 移动到选择考勤组了");
                                }
                                if (!TextUtils.isEmpty(gpsStr)) {
                                    aMap.animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(latPostResult, lonPostResult), 17, 0, 0)));
                                    gpsStr = "";
                                }

                                // The circle is redrawn and the range rechecked against the latest
                                // location, so the status line updates without waiting for the
                                // next location callback.
                                if (latPostResult != 0.0 && lonPostResult != 0.0) {
                                    /* 圈图 */
                                    circle(aMap, latPostResult, lonPostResult, radius);
                                    Log.d("哎呦我去啊", "onNext: 图层绘制了");


                                }
                                if (latPostResult != 0.0 && lonPostResult != 0.0) {
                                    distance(latLocation, lonLocation, latPostResult, lonPostResult, radius);
                                }
                            } else {
                                // The reply holds no groups at all, so the user is asked to pick
                                // one.
                                isSelectWindow();
                            }
                        } else if (myGroupBean.getAction() == 3) {
                            UITools.ToastShow(myGroupBean.getMessage());
                            LoginSystem loginSystem = new LoginSystem();
                            loginSystem.setLogin_state("退出");
                            loginSystem.updateAll("gh = ?", Url.getGH());
                            ActivityCollector.finishAll();
                            Intent intent1 = new Intent(getActivity(), Login.class);
                            startActivity(intent1);
                        } else {
                            UITools.ToastShow(myGroupBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Both end paths close the loading dialog opened by initView() or by
                        // onActivityResult().
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onComplete() {
                        loadingDialog.dismiss();
                    }
                });
    }

    /**
     * 弹框提示
     */
    private void isSelectWindow() {
        // Builds a new dialog on each call. Confirm opens CheckMyGroup with request code 101 and
        // the current pk_str; the other button only dismisses.
        layerDialog = AnyLayer.dialog(getActivity())
                .contentView(R.layout.dialog_cloud_delete)
                .backgroundDimDefault()
                .gravity(Gravity.CENTER)
                .cancelableOnTouchOutside(true)
                .cancelableOnClickKeyBack(true)
                /* 自主考勤未选择考勤项目*/
                .onClick(new Layer.OnClickListener() {
                    @Override
                    public void onClick(Layer layer, View view) {
                        layer.dismiss();
                        intent = new Intent(getActivity(), CheckMyGroup.class);
                        if (!TextUtils.isEmpty(pk_str)) {
                            intent.putExtra("pk_str", pk_str);
                        }
                        startActivityForResult(intent, 101);
                    }
                }, R.id.fl_dialog_yes)
                .onClickToDismiss(new int[]{R.id.fl_dialog_no});
        layerDialog.show();
        TextView dialogTv = (TextView) layerDialog.getView(R.id.tv_dialog_content);
        dialogTv.setText("还未选择考勤项目，请前往选择正确的考勤项目？");
    }

    /**
     * 画圆方法
     */
    public void circle(AMap map, double lat, double lot, float Radius) {
        // The previous circle is removed before drawing, so at most one group circle is on the
        // map.
        if (mCircle != null) {
            mCircle.remove();
        }
        map.removecache();

        // 绘制圆
        LatLng latLng = new LatLng(lat, lot);
        // The radius is in metres; the fill is a translucent blue with a solid stroke five pixels
        // wide.
        mCircle = map.addCircle(new CircleOptions()
                .center(latLng)
                .radius(Radius)
                .fillColor(Color.argb(100, 29, 161, 242))
                .strokeColor(Color.parseColor("#3F51B5"))
                .strokeWidth(5));
    }

    /**
     * 计算两个经纬度之间的距离(单位:m)
     * lat1第一个纬度,lon1第一个经度
     * lat2第二个纬度,lon2第二个经度
     */
    private void distance(double lat1, double lon1, double lat2, double lon2, float r) {
        // AMapUtils.calculateLineDistance returns the straight-line distance in metres.
        LatLng point1 = new LatLng(lat1, lon1);
        LatLng point2 = new LatLng(lat2, lon2);
        distance = AMapUtils.calculateLineDistance(point1, point2);

        /**
         * 两个经纬度之间相差的距离：distance
         * 圈圈的半径：radius
         * if distance > 0 超出范围
         * else                  未超出范围
         *
         */

        distance = distance - r;

        Log.d("哎呦我去啊", "onNext: 计算距离了：" + distance);

        // For example, 1350 m away with r 100 leaves 1250, shown as 1.25 km; 180 m away leaves 80,
        // shown as "80.00米"; 60 m away leaves -40 and counts as inside.
        if (distance > 0) {
            addarss_tv.setTextColor(Color.parseColor("#ff0000"));
            if (distance > 1000) {
                // Kilometres are rounded half-up to two decimals through BigDecimal.
                BigDecimal bigDecimal = new BigDecimal(distance / 1000).setScale(2, BigDecimal.ROUND_HALF_UP);
                double kilometres = bigDecimal.doubleValue();
                remarks = "距离最近考勤点直线距离:" + kilometres + "公里";
                addarss_tv.setText(remarks);
                state = "0";
                // Out of range: the submitted address becomes the location address with the remark
                // in brackets, and state is "0".
                sfmr_str = snippet +"【"+ remarks + "】";
            } else {
                // The pattern ".00" always prints two decimals and needs no integer digit, so a
                // value under 1 prints without a leading zero: 0.5 becomes ".50".
                DecimalFormat df = new DecimalFormat(".00");
                remarks = "距离最近考勤点直线距离:" + df.format(distance) + "米";

                addarss_tv.setText(remarks);
                state = "0";
                sfmr_str = snippet +"【"+ remarks + "】";
            }
        } else {
            // Inside or exactly on the edge: green status, no remark, state "1", and the group
            // name as the address.
            addarss_tv.setText("已在考勤范围内");
            addarss_tv.setTextColor(Color.parseColor("#008000"));
            remarks = "";
            state = "1";
            sfmr_str = address_str;
        }
    }

    /**
     * 打卡
     *
     * @param result
     */
    @Override
    public void takeSuccess(TResult result) {
        // After a photo, the image path, the capture Uri, the address, the check-state fields, the
        // range state and sfkt go to CheckDetailNew; its return under backwork reloads the group.
        super.takeSuccess(result);
        filepath = result.getImage().getOriginalPath();
        Log.d("蚂蚁雅黑", "filepath: " + filepath);
        intent = new Intent(getActivity(), CheckDetailNew.class);
        intent.putExtra("filepath", filepath);
        // imageUri is the Uri that getImageCropUri() produced just before the capture.
        intent.putExtra("imageUri", imageUri.toString());
        intent.putExtra("tad_address", sfmr_str);
        intent.putExtra("tad_type", tad_type);
        intent.putExtra("tad_type_name", tad_type_name);
        intent.putExtra("tad_remark", tad_remark);
        intent.putExtra("state", state);
        intent.putExtra("tad_state", tad_state);
        intent.putExtra("sfkt", sfkt);
        startActivityForResult(intent, backwork);
    }

    /**
     * 拍照打卡失败
     *
     * @param result
     * @param msg
     */
    @Override
    public void takeFail(TResult result, String msg) {
        super.takeFail(result, msg);
        // The failure reason comes from TakePhoto and is shown as it is.
        UITools.ToastShow("Error:" + msg);
    }

    @Override
    public void takeCancel() {
        super.takeCancel();
    }

    /**
     * 初始化 takePhoto
     */
    private void initTakePhoto() {
        // Has to run before any capture path; getTakePhoto() comes from TakePhotoFragment.
        takePhoto = getTakePhoto();
    }

    /**
     * 创建拍照保存文件的Uri
     *
     * @return
     */
    private Uri getImageCropUri() {
        // Each capture reuses one file in the external cache, deleted and created again first so
        // the camera writes into an empty file. A failing createNewFile() is only printed.
        File file = new File(requireContext().getExternalCacheDir(), "head_image.jpg");
        if (file.exists()) {
            file.delete();
        }
        try {
            file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        //7.0及以上不可用 file:// Uri
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //参数1 上下文 参数2 Provider主机地址和配置文件中保持一致 参数3 共享的文件
            imageUri = FileProvider.getUriForFile(requireContext(),
                    "com.calnoro.app.fileprovider", file);
        } else {
            imageUri = Uri.fromFile(file);
        }
        return imageUri;
    }

    /**
     * 在地图上添加marker
     */
    private void addMarker(double lat, double lng, String address, String sfmr_str, boolean showInfo) {
        LatLng latLng = new LatLng(lat, lng);
        MarkerOptions options = new MarkerOptions();
        // The marker lies flat on the map, can be dragged, and uses the app's location icon.
        options.position(latLng);
        options.draggable(true);
        options.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(this.getResources(), R.mipmap.location)));
        options.setFlat(true);
        marker = aMap.addMarker(options);
        // showInfo is always true at the shown call site, so the info window is shown.
        if (showInfo) {
            marker.showInfoWindow();
        } else {
            marker.hideInfoWindow();
        }
    }

    /**
     * 打卡监听
     */
    private void initListener() {
        // Every button shares this fragment's onClick(), which switches on the view id.
        right_layout.setOnClickListener(this);
        attendance_group_tv.setOnClickListener(this);
        morning_work.setOnClickListener(this);
        positionreport.setOnClickListener(this);
        morning_off.setOnClickListener(this);
        afternoon_work.setOnClickListener(this);
        afternoon_off.setOnClickListener(this);
        location_update_bt.setOnClickListener(this);
    }

    //权限回调
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only requests with code CREAM are handled here; on a grant the system camera starts with
        // request code type, which is 2 or 3.
        if (requestCode == CREAM) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                intent = new Intent("android.media.action.IMAGE_CAPTURE");
                //打开前置摄像头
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


    /**
     * 监听
     *
     * @param v
     */
    @Override
    public void onClick(View v) {
        // Each case maps one view to a check slot or a navigation action.
        switch (v.getId()) {
            /* 历史考勤 */
            case R.id.right_layout:
                startActivity(new Intent(getActivity(), CheckCalendarNew.class));
                break;

            /* 我的考勤组 */
            case R.id.attendance_group_tv:
                Intent intent = new Intent(getActivity(), CheckMyGroup.class);
                if (!TextUtils.isEmpty(pk_str)) {
                    intent.putExtra("pk_str", pk_str);
                }
                startActivityForResult(intent, 101);
                break;

            /* 上午打卡 */
            case R.id.morning_work:
                // The morning and afternoon start buttons go straight to postCheckState(); the
                // group check happens inside its reply.
                postCheckState("1");
                break;

            /* 拍照打卡 */
            case R.id.positionreport:
                // A photo report sends the bare location address, without any distance remark.
                sfmr_str = snippet;
                type = 3;
                // A failed fix ("Error") is told apart from no fix yet (empty).
                if (!TextUtils.isEmpty(isSuccess)) {
                    if (isSuccess.equals("Success")) {
                        if (addarss_tv.getText().toString().equals("定位中请稍后...")) {
                            UITools.ToastShow("定位中请稍后...");
                        } else {
                            imageUri = getImageCropUri();
                            takePhoto.onPickFromCapture(imageUri);
                        }
                    } else if (isSuccess.equals("Error")) {
                        UITools.ToastShow("定位失败");
                    }

                } else {
                    UITools.ToastShow("定位中请稍后...");

                }
                break;

            /* 定位 */
            case R.id.location_update_bt:
                // Re-centres on the latest location at zoom 17; before the first location this is
                // 0.0, 0.0.
                LatLng latLngUpdate = new LatLng(latLocation, lonLocation);
                aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLngUpdate, 17));
                break;

            /* 上午下班打卡 */
            case R.id.morning_off:
                // The two end-of-period buttons check for a chosen group before asking the server.
                if (attendance_group_tv.getText().toString().equals("请选择考勤项目")) {
                    isSelectWindow();
                } else {
                    postCheckState("2");
                }
                break;

            /* 下午打卡 */
            case R.id.afternoon_work:
                postCheckState("3");
                break;

            /* 下班打卡 */
            case R.id.afternoon_off:
                if (attendance_group_tv.getText().toString().equals("请选择考勤项目")) {
                    isSelectWindow();
                } else {
                    postCheckState("4");
                }
                break;
        }
    }

    /**
     * 弹框提示
     */
    private void noOffWorkTipsView(String tipsText) {
        // Tips dialog for tad_state "1" and "2". Confirm sets type to 2 and applies the usual
        // location checks before opening the camera; the other button only dismisses.
        layerDialog = AnyLayer.dialog(getActivity())
                .contentView(R.layout.dialog_cloud_delete)
                .backgroundDimDefault()
                .gravity(Gravity.CENTER)
                .cancelableOnTouchOutside(true)
                .cancelableOnClickKeyBack(true)
                /* 考勤监听 */
                .onClick(new Layer.OnClickListener() {
                    @Override
                    public void onClick(Layer layer, View view) {
                        layer.dismiss();
                        type = 2;
                        if (isSuccess.equals("Error")) {
                            UITools.ToastShow("定位失败");
                        } else if (!TextUtils.isEmpty(isSuccess)) {
                            if (addarss_tv.getText().toString().equals("定位中请稍后...")) {
                                UITools.ToastShow("定位中请稍后...");
                            } else {
                                imageUri = getImageCropUri();
                                takePhoto.onPickFromCapture(imageUri);
                            }

                        } else {
                            UITools.ToastShow("定位中请稍后...");
                        }
                    }
                }, R.id.fl_dialog_yes)
                .onClickToDismiss(new int[]{R.id.fl_dialog_no});
        layerDialog.show();
        TextView dialogTv = (TextView) layerDialog.getView(R.id.tv_dialog_content);
        // getColor(int, Theme) exists from API 23; older versions use the single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            dialogTv.setTextColor(getResources().getColor(R.color.black, null));
        } else {
            dialogTv.setTextColor(getResources().getColor(R.color.black));
        }
        dialogTv.setTextSize(20);
        dialogTv.setText(tipsText);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 101 is the CheckMyGroup return, backwork the CheckDetailNew return, and gpsBackwork the
        // return from location settings.
        switch (requestCode) {
            case 101:
                if (resultCode == Activity.RESULT_OK) {
                    result_Str = "result_Str";
                    // Clears the marker and circle. Resetting locationCount makes the next fix
                    // re-centre and call post() for the new group, which dismisses the loading
                    // dialog.
                    aMap.clear();
                    locationCount = 0;
                    loadingDialog.show();
                    Log.d("wocaoquqinga", "onActivityResult: CheckFragmentGood");
                }
                break;


            /* 打卡 */
            case backwork:
                Log.d("wocaoquqinga", "onActivityResult: zero");
                /* 提交 */
                sfmr_str = "";
                datalists.clear();
                loadingDialog.show();
                post();
                break;

            case gpsBackwork:
                Log.d("wocaoquqinga", "onActivityResult: zero");
                // locationManager is set in initGPS(), which is also the only place that starts a
                // request with this code.
                if (locationManager != null) {
                    // 判断是否开了定位
                    boolean isOpen = locationManager.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER);
                    if (!isOpen) {
                        // GPS still off: the flag is dropped so that the next post() does not pan.
                        gpsStr = "";
                    } else if (gpsStr.equals("gpsStr")) {
                        /* 从打开GPS界面返回 */
                        sfmr_str = "";
                        datalists.clear();
                        loadingDialog.show();
                        post();
                    }
                }
                break;
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // AMap's map view keeps its own state and needs this call passed on, like the other
        // lifecycle calls below.
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
        if (null != mlocationClient) {
            // The location client is destroyed together with the map view.
            mlocationClient.onDestroy();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Location restarts only if activate() has already built a client.
        mMapView.onResume();
        if (null != mlocationClient) {
            mlocationClient.startLocation();    //开启定位
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
        if (null != mlocationClient) {
            mlocationClient.stopLocation();
        }
    }

    /**
     * 检测GPS是否打开
     */
    private void initGPS() {

        //获取地理位置管理器
        locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        // 判断是否开了定位
        boolean isOpen = locationManager.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER);
        // GPS off: a dialog whose confirm opens location settings under gpsBackwork and whose
        // other button only dismisses; a toast also asks for GPS.
        if (!isOpen) {
            layerGps = AnyLayer.dialog(getActivity())
                    .contentView(R.layout.dialog_cloud_delete)
                    .backgroundDimDefault()
                    .gravity(Gravity.CENTER)
                    .cancelableOnTouchOutside(true)
                    .cancelableOnClickKeyBack(true)
                    /* 打开GPS设置 */
                    .onClick(new Layer.OnClickListener() {
                        @Override
                        public void onClick(Layer layer, View view) {
                            layer.dismiss();
                            // The flag tells onActivityResult() that this return comes from the
                            // settings screen.
                            gpsStr = "gpsStr";
                            Intent intent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
                            startActivityForResult(intent, gpsBackwork);
                        }
                    }, R.id.fl_dialog_yes)
                    .onClickToDismiss(new int[]{R.id.fl_dialog_no});
            layerGps.show();
            TextView dialogTv = (TextView) layerGps.getView(R.id.tv_dialog_content);
            TextView dialogNo = (TextView) layerGps.getView(R.id.tv_dialog_no);
            TextView dialogYes = (TextView) layerGps.getView(R.id.tv_dialog_yes);
            dialogTv.setText("要使用定位功能，请打开GPS连接");
            dialogNo.setText("取消");
            dialogYes.setText("设置");
            UITools.ToastShow("请打开GPS/位置信息权限");
        }
    }

    /**
     * Posts a check-in without a photo to /Home/SignIn_APP through xUtils. The parameters hide the
     * fields of the same names, except tad_remark, which the log reads from the field.
     */
    private void updateCheckData(String tad_type, String address, String state, String sfkt, String tad_state) {
        HttpUtils httpUtils = new HttpUtils();
        RequestParams params = new RequestParams();
        // The user code and token go as headers, and the user code goes again as ts_code.
        params.addHeader("tscode", Url.getGH());
        params.addHeader("token", Url.getToken());
        params.addQueryStringParameter("ts_code", Url.getGH());
        params.addQueryStringParameter("tad_type", tad_type);
        params.addQueryStringParameter("tad_address", address);
        // tad_photo and tad_remark are sent empty because this path carries no photo and no
        // remark.
        params.addBodyParameter("tad_photo", "");
        params.addQueryStringParameter("state", state);
        params.addQueryStringParameter("sfkt", sfkt);
        params.addQueryStringParameter("tad_remark", "");
        params.addQueryStringParameter("tad_state", tad_state);
        httpUtils.send(HttpRequest.HttpMethod.POST, Url.getModular(Url.MYSTEP) + "/Home/SignIn_APP", params, new RequestCallBack<String>() {
            @Override
            public void onFailure(HttpException e, String s) {

                // Closes the dialog that postCheckState() showed before calling here.
                loadingDialog.dismiss();
                UITools.ToastShow("上传失败");
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                Log.d("wocaowuqingaw11", "ts_code: " + Url.getGH());
                Log.d("wocaowuqingaw11", "tad_type: " + tad_type);
                Log.d("wocaowuqingaw11", "tad_address: " + address);
                Log.d("wocaowuqingaw11", "state: " + state);
                Log.d("wocaowuqingaw11", "tad_remark: " + tad_remark);
                Log.d("wocaowuqingaw11", "tad_state: " + tad_state);
                String result = responseInfo.result;
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // Same action codes as the other replies: 0 success, 3 session end, any other
                    // value shows the message.
                    int action = jsonObject.getInt("action");
                    if (action == 0) {
                        UITools.ToastShow("上传成功");
                    } else if (action == 3) {
                        UITools.ToastShow(jsonObject.getString("message"));
                        LoginSystem loginSystem = new LoginSystem();
                        loginSystem.setLogin_state("退出");
                        loginSystem.updateAll("gh = ?", Url.getGH());
                        ActivityCollector.finishAll();
                        Intent intent1 = new Intent(getActivity(), Login.class);
                        startActivity(intent1);
                    } else {
                        UITools.ToastShow(jsonObject.getString("message"));
                    }
                    // The dialog is dismissed only after the JSON parses; a parse error is printed
                    // and leaves it open.
                    loadingDialog.dismiss();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
