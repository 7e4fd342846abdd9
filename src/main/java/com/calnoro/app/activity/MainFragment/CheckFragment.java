/*
 * Runs the daily attendance screen. Once every requested permission is granted, it loads the
 * user's name and avatar, starts a one-second clock thread, starts continuous location updates and
 * fetches today's sign-in record. Each location fix stores the current address and coordinates and
 * sets isSuccess. The three punch buttons check isSuccess before searching for nearby places. The
 * search fills a bottom dialog that starts with the current address. Confirming it opens the
 * camera. The photo path, the chosen place and the punch type (the shared field type, set by the
 * click) go to CheckDetail. When that screen returns with result code backwork, the record is
 * fetched again.
 */
package com.calnoro.app.activity.MainFragment;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.LocationSource;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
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
import com.calnoro.app.activity.Check.CheckDetail;
import com.calnoro.app.adapter.Check.LocationListAdapter;
import com.calnoro.app.api.Url;
import com.calnoro.app.dialog.LoadingDialog;
import com.calnoro.app.model.Check.LocationListBean;
import com.calnoro.app.utils.BitmapUtil;
import com.calnoro.app.utils.CircleImageView;
import com.calnoro.app.utils.DateUtil;
import com.calnoro.app.utils.ScreenUtil;
import com.calnoro.app.utils.StringUtil;
import com.calnoro.app.utils.TitleBarCalculationUtil;
import com.calnoro.app.utils.UITools;
import com.calnoro.app.utils.permission.PermissionInterceptor;
import com.calnoro.app.view.Anylayer.AnyLayer;
import com.calnoro.app.view.Anylayer.Layer;
import com.calnoro.app.view.TextFloatingActionButton;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own location listener, nearby-place search listener and click listener. It inherits
 * photo capture and its takeSuccess/takeFail callbacks from TakePhotoFragment.
 */
public class CheckFragment extends TakePhotoFragment implements LocationSource,
        AMapLocationListener, PoiSearch.OnPoiSearchListener, View.OnClickListener {

    /**
     * Used both as the request code for CheckDetail and as the result code onActivityResult
     * expects back. The record is reloaded only when both equal this value.
     */
    private static final int backwork = 379;
    @BindView(R.id.center_tv)
    TextView center_tv;
    @BindView(R.id.right_img)
    ImageView right_img;
    @BindView(R.id.left_img)
    ImageView left_img;
    @BindView(R.id.right_layout)
    LinearLayout right_layout;
    @BindView(R.id.all_layout)
    ScrollView all_layout;
    @BindView(R.id.check_date)
    TextView check_date;
    @BindView(R.id.check_name)
    TextView check_name;
    @BindView(R.id.work_check_in_time)
    TextView work_check_in_time;
    @BindView(R.id.work_check_in_address)
    TextView work_check_in_address;
    @BindView(R.id.off_check_in_time)
    TextView off_check_in_time;
    @BindView(R.id.off_check_in_address)
    TextView off_check_in_address;
    @BindView(R.id.right_tv)
    TextView right_tv;
    @BindView(R.id.left_layout)
    LinearLayout left_layout;
    @BindView(R.id.title)
    LinearLayout title;

    @BindView(R.id.button_work)
    TextView button_work;
    @BindView(R.id.work_check_in)
    LinearLayout work_check_in;
    @BindView(R.id.off)
    LinearLayout off;
    @BindView(R.id.work_no_check_in)
    LinearLayout work_no_check_in;
    @BindView(R.id.off_no)
    LinearLayout off_no;
    @BindView(R.id.work_no_button)
    TextView work_no_button;
    @BindView(R.id.work_no_location)
    TextView work_no_location;
    @BindView(R.id.off_no_button)
    TextView off_no_button;
    @BindView(R.id.off_no_location)
    TextView off_no_location;
    @BindView(R.id.button_off)
    TextView button_off;
    @BindView(R.id.check_person_img)
    CircleImageView check_person_img;
    @BindView(R.id.off_ly)
    LinearLayout off_ly;
    @BindView(R.id.check_statistics)
    TextView check_statistics;
    @BindView(R.id.check_person)
    TextView check_person;
    @BindView(R.id.check_in_layout_fab)
    TextFloatingActionButton check_in_layout_fab;
    @BindView(R.id.off_time_tv)
    TextView off_time_tv;
    @BindView(R.id.work_time_tv)
    TextView work_time_tv;
    @BindView(R.id.work_time_state_tv)
    TextView work_time_state_tv;
    @BindView(R.id.off_time_state_tv)
    TextView off_time_state_tv;
    /**
     * Rebuilt on every poiInit call and kept only so the search can be started.
     */
    private PoiSearch.Query poiQuery = null;
    private PoiSearch search = null;
    /**
     * Replaced by the search result's own list in onPoiSearched. It is cleared before each search,
     * so a null result leaves it empty.
     */
    private List<PoiItem> poiItems = new ArrayList<>();
    /**
     * Rows for the address dialog. Row 0 is always the current address, and the nearby places
     * follow in search order.
     */
    private List<LocationListBean> locationListBeans = new ArrayList<>();
    /**
     * Empty until the first location callback, then "Success" or "Error". The click handlers treat
     * these three states differently: waiting, usable, failed.
     */
    private String isSuccess = "";
    /**
     * Concatenated from the latest successful fix. Stays null until then, which the floating
     * button checks before searching.
     */
    private String currentAddress;
    /**
     * Latitude and longitude of the last successful fix. They are the centre of the 500 m
     * nearby-place search and start at 0.0.
     */
    private double latitude;
    private double longitude;
    private AMapLocationClient mLocationClient;
    private LocationSource.OnLocationChangedListener mListener;
    private AMapLocationClientOption mLocationOption;
    private Intent intent;
    private String week;
    private int weekNum;
    private LoadingDialog loadingDialog;
    private View chenk_frag;
    private String work_tad_state_name;
    private String work_stand_time;
    private String work_tad_type_name;
    private String work_tad_time;
    private String work_tad_address;
    private String off_tad_state_name;
    private String off_stand_time;
    private String off_tad_type_name;
    private String off_tad_time;
    private String off_tad_address;
    /**
     * Punch kind chosen by the last click: 1 for the work button, 2 for the off-work button or its
     * confirm dialog, 3 for the floating button. takeSuccess sends it as the tad_type string, and
     * it is also the camera request code in onRequestPermissionsResult.
     */
    private int type;
    private String nowTime;
    private String offWorkTime;
    /**
     * Place text sent as tad_address. It defaults to row 0's address each time the dialog is
     * built, and a tap on a row changes it.
     */
    private String poiStr;
    private Button location_sure;
    private Button location_cencle;
    private RecyclerView location_list_ly;
    private LocationListAdapter adapter;
    private Dialog dialog;
    /**
     * Request code checked in onRequestPermissionsResult before the capture intent is launched
     * there.
     */
    private int CREAM = 1;
    private TakePhoto takePhoto;
    private CompressConfig compressConfig;
    private CropOptions cropOptions;
    private Uri imageUri;
    private String filepath;
    /**
     * Avatar value read from preferences. Its form (URL, server path or base64 data) decides how
     * init displays it.
     */
    private String headPhoto = "";
    /**
     * Height of the custom title bar in pixels: status bar height plus 44dp.
     */
    private int height;
    private int titleHeight;
    private int stuHeight;
    private Layer layerDialog;
    /**
     * The clock thread. initListener interrupts any older one before starting a new one, so
     * repeated setup leaves only one ticking.
     */
    private TimeThread timeThread;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        chenk_frag = inflater.inflate(R.layout.fragment_check, container, false);
        ButterKnife.bind(this, chenk_frag);
        // The title bar grows by the status bar height and is padded down by it, so its content
        // sits under the status bar. For example, a 24 px status bar plus 44dp at density 3 (132
        // px) gives 156 px.
        stuHeight = TitleBarCalculationUtil.getStatusBarHeight(getActivity());
        titleHeight = ScreenUtil.dp2px(getContext(), 44);
        height = stuHeight + titleHeight;
        title.getLayoutParams().height = height;
        title.setPadding(0, stuHeight, 0, 0);
        // From API 33 the media read permissions are requested. Older versions request all-files
        // storage access instead. Location and camera are requested in both cases.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            XXPermissions.with(this)
                    .permission(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_AUDIO,
                            Manifest.permission.READ_MEDIA_VIDEO,
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.CAMERA)
                    .interceptor(new PermissionInterceptor())
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            // If even one permission is refused, setup is skipped. The screen then
                            // stays uninitialised and all_layout is not made visible.
                            if (!all) {
                                ToastUtils.show("获取部分权限成功，但部分权限未正常授予");
                                return;
                            }
                            // Order matters. takePhoto must exist before the dialog's confirm
                            // button uses it. init creates loadingDialog, and getData's callbacks
                            // later dismiss it.
                            initTakePhoto();
                            init();
                            initListener();
                            getData();
                        }
                    });
        } else {
            XXPermissions.with(this)
                    .permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE,
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.CAMERA)
                    .interceptor(new PermissionInterceptor())
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            if (!all) {
                                ToastUtils.show("获取部分权限成功，但部分权限未正常授予");
                                return;
                            }
                            initTakePhoto();
                            init();
                            initListener();
                            getData();
                        }
                    });
        }
        // Returned at once, before the permission result arrives. The views stay bound but empty
        // until the granted callback runs setup.
        return chenk_frag;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Becoming visible again repeats the whole permission request and setup, so the record and
        // location are refreshed on every show. This branch asks for a slightly different storage
        // set than onCreateView.
        if (!hidden) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                XXPermissions.with(this)
                        .permission(Manifest.permission.READ_MEDIA_IMAGES,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.CAMERA)
                        .interceptor(new PermissionInterceptor())
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                if (!all) {
                                    ToastUtils.show("获取部分权限成功，但部分权限未正常授予");
                                    return;
                                }
                                initTakePhoto();
                                init();
                                initListener();
                                getData();
                            }
                        });
            } else {
                XXPermissions.with(this)
                        .permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE,
                                Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.CAMERA)
                        .interceptor(new PermissionInterceptor())
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                if (!all) {
                                    ToastUtils.show("获取部分权限成功，但部分权限未正常授予");
                                    return;
                                }
                                initTakePhoto();
                                init();
                                initListener();
                                getData();
                            }
                        });
            }
        } else {
            // While hidden, location updates stop. They resume only through the setup run on the
            // next show or through onResume.
            if (mLocationClient != null) {
                mLocationClient.stopLocation();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops updates while the fragment is paused. The client is kept so onResume can restart
        // it.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The client is null until setup has run once after the permissions, so nothing starts
        // before then.
        if (mLocationClient != null) {
            mLocationClient.startLocation();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Interrupting wakes the thread from sleep. Its catch block returns, which ends the loop.
        if (timeThread != null) {
            timeThread.interrupt();
        }
        if (mLocationClient != null) {
            // Releases the location client. A new one is only created by initListener.
            mLocationClient.onDestroy();
        }
    }

    private void init() {
        // The content is made visible only here, after the permission grant.
        all_layout.setVisibility(View.VISIBLE);
        //等待弹窗样式
        loadingDialog = new LoadingDialog.Builder(getActivity())
                .setMessage("加载中...")
                .setShowMessage(true)
                .setCancelable(true)
                .create();
        //显示
        loadingDialog.show();
        check_person.setText(Url.getName());

        // Maps the day number to a Chinese weekday name in Calendar order, 1 being Sunday and 7
        // Saturday. For example, weekNum 2 gives "星期一" (Monday). Any other value leaves week
        // unchanged, which is null on the first run.
        weekNum = DateUtil.getDayofWeek(DateUtil.getNowAllTime());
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

        //获取头像
        SharedPreferences headImgSp = getActivity().getSharedPreferences("headImg", Context.MODE_PRIVATE);
        headPhoto = headImgSp.getString("headPhoto", "");
        // The stored avatar may take three forms. A string containing "http" is loaded as a full
        // URL. One containing "HeaderPhoto" is a path joined onto Url.getFileUrl(). Anything else
        // is decoded as base64 bitmap data. An empty value keeps the layout's default image.
        if (!TextUtils.isEmpty(headPhoto)) {
            if (headPhoto.contains("http")) {
                Glide.with(this).load(headPhoto)
                        .into(check_person_img);
            } else {
                if (headPhoto.contains("HeaderPhoto")) {
                    Glide.with(this).load(Url.getFileUrl() + headPhoto)
                            .into(check_person_img);
                } else {
                    Bitmap headBitmap = BitmapUtil.base64ToBitmap(headPhoto);
                    check_person_img.setImageBitmap(headBitmap);
                }
            }
        }
        // Shows the current date followed by two spaces and the weekday name.
        check_date.setText(DateUtil.nowTime() + "  " + week);
        // Only these four views get click listeners, so onClick receives no other ids.
        work_no_button.setOnClickListener(this);
        off_no_button.setOnClickListener(this);
        check_in_layout_fab.setOnClickListener(this);

        check_statistics.setOnClickListener(this);
    }

    private void initListener() {
        // Stops the previous clock thread, if any, so repeated setup from onHiddenChanged does not
        // leave two threads posting every second.
        if (timeThread != null) {
            timeThread.interrupt();
        }
        timeThread = new TimeThread();
        timeThread.start();
        // 初始化定位
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
        mLocationClient = new AMapLocationClient(getActivity());
        // 设置定位回调
        mLocationClient.setLocationListener(this);
        // 初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        // 设置定位模式为Hight_Accuracy高精度模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // 设置返回地址信息
        mLocationOption.setNeedAddress(true);
        // 设置持续定位
        mLocationOption.setOnceLocation(false);
        // 设置强制刷新WIFI
        mLocationOption.setWifiActiveScan(true);
        // 设置不允许模拟位置
        mLocationOption.setMockEnable(false);
        // 设置定位间隔,单位毫秒
        mLocationOption.setInterval(2000);
        // 给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        // 启动定位
        mLocationClient.startLocation();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.off_no_button:
                // off_stand_time is null until getData has parsed a response. Until then only a
                // loading toast is shown, and the parse of an empty value is avoided.
                if (off_stand_time == null) {
                    UITools.ToastShow("加载中...");
                    break;
                }
                // The current time and the standard off-work time both go through GetDeleteShort
                // with ":" and are compared as integers. A current value below the standard one
                // counts as before the end of work.
                nowTime = StringUtil.GetDeleteShort(DateUtil.getNowTime(), ":");
                offWorkTime = StringUtil.GetDeleteShort(off_stand_time, ":");
                Log.d("CheckFragment", "现在时间: " + nowTime + "   下班时间：" + offWorkTime);
                if (Integer.parseInt(nowTime) < Integer.parseInt(offWorkTime)) {
                    // Leaving early is not refused. The dialog's yes button runs the same location
                    // checks with type 2, so the user can still punch.
                    noOffWorkTipsView();
                    return;
                }
                type = 2;
                // Checks run in this order: no fix yet gives a waiting toast, a failed fix gives a
                // failure toast, and a successful fix with an empty location label gives a
                // "getting position" toast. Only a filled label starts the nearby search.
                if (!TextUtils.isEmpty(isSuccess)) {
                    if (isSuccess.equals("Success")) {
                        //拍照操作
                        if (!TextUtils.isEmpty(off_no_location.getText().toString())) {
                            poiInit();
                        } else {
                            UITools.ToastShow("正在获取当前位置");
                        }
                    } else if (isSuccess.equals("Error")) {
                        UITools.ToastShow("定位失败");
                    }
                } else {
                    UITools.ToastShow("定位中请稍后...");
                }


                break;
            case R.id.check_in_layout_fab:
                // Unlike the other two buttons, this one takes no time check and tests
                // currentAddress itself rather than a label's text.
                type = 3;
                if (!TextUtils.isEmpty(isSuccess)) {
                    if (isSuccess.equals("Success")) {
                        //拍照操作
                        if (!TextUtils.isEmpty(currentAddress)) {
                            poiInit();
                        } else {
                            UITools.ToastShow("正在获取当前位置...");
                        }
                    } else if (isSuccess.equals("Error")) {
                        UITools.ToastShow("定位失败");
                    }
                } else {
                    UITools.ToastShow("定位中请稍后...");
                }


                break;

            case R.id.check_statistics:
                // Opens the attendance calendar. No result is expected back.
                intent = new Intent(getActivity(), CheckCalendarNew.class);
                startActivity(intent);

                break;

            case R.id.work_no_button:
                // The work button checks only location state. It has no standard-time comparison
                // like the off-work button.
                type = 1;
                if (!TextUtils.isEmpty(isSuccess)) {
                    if (isSuccess.equals("Success")) {
                        //拍照操作
                        if (!TextUtils.isEmpty(work_no_location.getText().toString())) {
                            poiInit();
                        } else {
                            UITools.ToastShow("正在获取当前位置");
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

    /**
     * 未到下班时间提示
     */
    private void noOffWorkTipsView() {
        // Uses a shared confirm layout. The yes button is wired to the handler below, and the no
        // button only dismisses.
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
                                 // Sets type again because the dialog path bypasses the assignment
                                 // in onClick. The rest repeats the off-work location checks
                                 // without the time test.
                                 type = 2;
                                 if (!TextUtils.isEmpty(isSuccess)) {
                                     if (isSuccess.equals("Success")) {
                                         //拍照操作
                                         if (!TextUtils.isEmpty(off_no_location.getText().toString())) {
                                             poiInit();
                                         } else {
                                             UITools.ToastShow("正在获取当前位置");
                                         }
                                     } else if (isSuccess.equals("Error")) {
                                         UITools.ToastShow("定位失败");
                                     }
                                 } else {
                                     UITools.ToastShow("定位中请稍后...");
                                 }
                             }
                         }, R.id.fl_dialog_yes)
                .onClickToDismiss(new int[]{R.id.fl_dialog_no})
                .show();
        // The text view is looked up after show(). The layer's view is used here to restyle the
        // message in black at 20sp and set its question.
        TextView word = (TextView) layerDialog.getView(R.id.tv_dialog_content);
        // From API 23 the colour is resolved with a theme argument (null here). Older versions use
        // the single-argument overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            word.setTextColor(getResources().getColor(R.color.black, null));
        } else {
            word.setTextColor(getResources().getColor(R.color.black));
        }
        word.setTextSize(20);
        word.setText("未到下班时间，确定继续打卡？");
    }

    /**
     * 周边搜索
     */
    private void poiInit() {
        // The keyword is empty, so results come only from the two category types joined by "|".
        poiQuery = new PoiSearch.Query("", "公司企业|医疗保健服务", "");
        // Asks for up to 20 places on the first page (0). No later pages are requested, so the
        // dialog never lists more than 20 places after the current-address row.
        poiQuery.setPageSize(20);// 设置每页最多返回多少条poiitem
        poiQuery.setPageNum(0);// 设置查第一页

        search = new PoiSearch(getActivity(), poiQuery);
        // Limits the search to a 500 m radius around the last fix. The answer arrives
        // asynchronously in onPoiSearched.
        search.setBound(new PoiSearch.SearchBound(new LatLonPoint(latitude, longitude), 500));
        search.setOnPoiSearchListener(this);
        search.searchPOIAsyn();
    }

    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        // The original, unprocessed image path is what is passed on. No compression or crop
        // options are applied before this.
        filepath = result.getImage().getOriginalPath();
        Log.d("蚂蚁雅黑", "filepath: " + filepath);
        // Each type value produces the same intent, differing only in tad_type. A type outside 1
        // to 3 starts nothing.
        if (type == 1) {
            intent = new Intent(getActivity(), CheckDetail.class);
            intent.putExtra("filepath", filepath);
            intent.putExtra("tad_address", poiStr);
            intent.putExtra("tad_type", "1");
            startActivityForResult(intent, backwork);
        }
        if (type == 2) {
            intent = new Intent(getActivity(), CheckDetail.class);
            intent.putExtra("filepath", filepath);
            intent.putExtra("tad_address", poiStr);
            intent.putExtra("tad_type", "2");
            startActivityForResult(intent, backwork);
        }
        if (type == 3) {
            intent = new Intent(getActivity(), CheckDetail.class);
            intent.putExtra("filepath", filepath);
            intent.putExtra("tad_address", poiStr);
            intent.putExtra("tad_type", "3");
            startActivityForResult(intent, backwork);
        }
    }

    @Override
    public void takeFail(TResult result, String msg) {
        super.takeFail(result, msg);
        // Shows the failure message from the photo library prefixed with "Error:". Nothing is
        // retried.
        UITools.ToastShow("Error:" + msg);
    }

    @Override
    public void takeCancel() {
        super.takeCancel();
    }

    private void initTakePhoto() {
        // The TakePhoto instance comes from the base fragment. Its results come back through
        // takeSuccess, takeFail and takeCancel.
        takePhoto = getTakePhoto();
    }

    private Uri getImageCropUri() {
        // The capture target is a new file under a temp folder in external storage, named by the
        // current millisecond count so each capture gets a fresh name.
        File file=new File(Environment.getExternalStorageDirectory(), "/temp/"+System.currentTimeMillis() + ".jpg");
        // The temp folder is created on first use so the camera has somewhere to write.
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        return Uri.fromFile(file);
    }


    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {
        // Both lists are cleared before rebuilding, so an earlier search's places never carry
        // over. The result code i is not examined.
        poiItems.clear();
        locationListBeans.clear();

        if (poiResult != null) {
            poiItems = poiResult.getPois();
        }
        // The current address always comes first, so the dialog has at least one row even when the
        // search returns nothing.
        locationListBeans.add(new LocationListBean("当前位置", currentAddress));
        for (int j = 0; j < poiItems.size(); j++) {
            // Rows whose title equals one fixed string are relabelled "示例单位". All other places
            // keep their own title. The snippet is used as the address in both cases.
            if (poiItems.get(j).getTitle().equals("上海天健")) {
                locationListBeans.add(new LocationListBean("示例单位", poiItems.get(j).getSnippet()));
            } else {
                locationListBeans.add(new LocationListBean(poiItems.get(j).getTitle(), poiItems.get(j).getSnippet()));
            }
        }

        // Each search builds and shows a new dialog, so every tap on a punch button gives a fresh
        // list.
        showLocationListView();
    }


    /**
     * 选择地址弹窗
     */
    private void showLocationListView () {
        // A new dialog is created on every call. The dialog field only refers to the latest one,
        // which the cancel and confirm buttons dismiss.
        dialog = new Dialog(getActivity(), R.style.MyDialog);
        View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.check_in_poi_list, null);
        initLocationListViews(dialogView);
        dialog.setCancelable(true);// 是否可取消
        Window dialogWindow = dialog.getWindow();
        //设置位置和动画
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.AnimBottom);
        //设置DecorView的内边距
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT; // 宽度
        // The sheet is two thirds of the display height. For example, a 2400 px display gives a
        // 1600 px dialog, with the integer division truncating.
        int hh = getActivity().getWindowManager().getDefaultDisplay().getHeight();
        lp.height = hh * 2 / 3;
        dialogWindow.setAttributes(lp);
        // Content is set after the window attributes. Gravity, animation and size all apply to the
        // bottom-anchored sheet.
        dialog.setContentView(dialogView);
        dialog.show();
    }

    /**
     * 初始化控件监听
     *
     * @param v 弹窗视图
     */
    private void initLocationListViews(View v) {
        location_list_ly = v.findViewById(R.id.location_list_ly);
        location_sure = v.findViewById(R.id.location_sure);
        location_cencle = v.findViewById(R.id.location_cencle);

        // The same list is passed both to the constructor and to setData, so the adapter shows the
        // rows just built by onPoiSearched.
        adapter = new LocationListAdapter(getActivity(), locationListBeans);
        location_list_ly.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.setData(locationListBeans);
        location_list_ly.setAdapter(adapter);
        // Row 0, the current address, is preselected, and poiStr is set to match. Confirming
        // without a tap therefore sends the current address.
        adapter.setDefSelect(0);
        poiStr = locationListBeans.get(0).getAddress();

        // 点击回调
        adapter.setOnItemListener(new LocationListAdapter.OnItemListener() {
            @Override
            public void onClick(View view, int position) {
                adapter.setDefSelect(position);
                // A tap stores the row's title, not its address, so a picked place is sent as
                // tad_address by its name. Row 0's title is only the label "当前位置", so a tap
                // there keeps its address, the same as the default selection.
                poiStr = position == 0 ? locationListBeans.get(0).getAddress() : locationListBeans.get(position).getTitle();
            }
        });

        //关闭
        location_cencle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel closes the sheet without a photo. type and poiStr keep their values until
                // the next punch attempt.
                dialog.dismiss();
            }
        });
        //确定
        location_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // Confirm dismisses first, then captures into a freshly named file. The library
                // then calls takeSuccess or takeFail.
                imageUri = getImageCropUri();
                takePhoto.onPickFromCapture(imageUri);
            }
        });


    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // Null fixes are ignored. A non-zero error code marks the state "Error" but keeps the
        // previous address and coordinates, and a later good fix sets "Success" again.
        if (amapLocation != null) {
            if (amapLocation.getErrorCode() == 0) {
                //定位成功回调信息，设置相关消息
                amapLocation.getLocationType();//获取当前定位结果来源
                amapLocation.getLatitude();//获取纬度
                amapLocation.getLongitude();//获取经度
                amapLocation.getAccuracy();//获取精度信息
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date date = new Date(amapLocation.getTime());
                df.format(date);//定位时间
                amapLocation.getAddress();//地址
                amapLocation.getCountry();//国家信息
                amapLocation.getProvince();//省信息
                amapLocation.getCity();//城市信息
                amapLocation.getDistrict();//城区信息
                amapLocation.getStreet();//街道信息
                amapLocation.getStreetNum();//街道门牌号信息
                amapLocation.getCityCode();//城市编码
                amapLocation.getAdCode();//地区编码
                StringBuffer sb = new StringBuffer();
                // The readable address is city, district, street, street number and AOI name
                // joined with no separators.
                sb.append(amapLocation.getCity() + amapLocation.getDistrict()
                        + amapLocation.getStreet() + amapLocation.getStreetNum() + amapLocation.getAoiName());
                currentAddress = sb.toString();
                // Both punch labels show the same address. The work and off-work buttons check
                // these labels' text before searching.
                work_no_location.setText(currentAddress);
                off_no_location.setText(currentAddress);
                latitude = amapLocation.getLatitude();
                longitude = amapLocation.getLongitude();
                // Set last, after address and coordinates are stored, so a click that sees
                // "Success" finds them filled in.
                isSuccess = "Success";
            } else {
                //显示错误信息ErrCode是错误码，errInfo是错误信息
                Log.e("AmapError", "location Error, ErrCode:"
                        + amapLocation.getErrorCode() + ", errInfo:"
                        + amapLocation.getErrorInfo());
                isSuccess = "Error";
            }
        }
    }

    private void getData() {
        // Today's date in yyyy-MM-dd form is sent as yearmonthday, selecting the day's record.
        SimpleDateFormat sdf  = new SimpleDateFormat("yyyy-MM-dd");//设置要解析的时间格式
        String now = sdf.format(new Date(System.currentTimeMillis()));//转化相应格式的时间
        HttpUtils hu = new HttpUtils();
        RequestParams params = new RequestParams();
        // The GH value is sent both as the tscode header and as a query parameter, with the token
        // as a second header.
        params.addHeader("tscode", Url.getGH());
        params.addHeader("token", Url.getToken());
        params.addQueryStringParameter("GH", Url.getGH());
        params.addQueryStringParameter("yearmonthday", now);
        hu.send(HttpRequest.HttpMethod.POST, Url.getModular(Url.MYSTEP) + "/Home/GetDaySignInDataByGH_APP",
                params, new RequestCallBack<String>() {
                    @Override
                    public void onFailure(HttpException e, String s) {
                        // A failed request only closes the loading dialog. The standard times stay
                        // null, so the off-work button keeps showing the loading toast.
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(responseInfo.result);
                            //获取datalist数组
                            JSONArray jsonArray = jsonObject.getJSONArray("datalist");
                            //获取下班JSONObject对象
                            JSONObject offJson = jsonArray.getJSONObject(0).getJSONObject("offtime");
                            //获取上班JSONObject对象
                            JSONObject work = jsonArray.getJSONObject(0).getJSONObject("worktime");

                            //下班字段
                            off_tad_time = offJson.getString("tad_time");
                            off_tad_type_name = offJson.getString("tad_type_name");
                            off_tad_state_name = offJson.getString("tad_state_name");
                            off_stand_time = offJson.getString("stand_time");
                            off_tad_address = offJson.getString("tad_address");

                            // getString on a JSON null returns the text "null", so both "null" and
                            // "" count as no off-work punch yet.
                            if (off_tad_type_name.equals("null") || off_tad_type_name.equals("")) {
                                off_ly.setVisibility(View.VISIBLE);
                                off_time_tv.setVisibility(View.VISIBLE);
                                off_time_tv.setText("下班(" + off_stand_time + ")");
                                //判断上班有没有打卡，据此切换下班按钮样式
                                if (!work.getString("tad_time").equals("null") && !work.getString("tad_time").equals("")) {
                                    button_off.setBackgroundResource(R.drawable.check_custom);
                                } else {
                                    button_off.setBackgroundResource(R.drawable.check_off_work);
                                }
                            } else {
                                // An off-work punch exists, so the unpunched panel is swapped for
                                // the punched one showing state, time and address.
                                off_no.setVisibility(View.GONE);
                                off.setVisibility(View.VISIBLE);

                                off_time_tv.setVisibility(View.VISIBLE);
                                off_time_state_tv.setVisibility(View.VISIBLE);
                                off_time_tv.setText("下班(" + off_stand_time + ")");
                                button_off.setBackgroundResource(R.drawable.check_off_work);
                                // A state of exactly "正常" gets the theme badge. Any other state
                                // text gets the red badge.
                                if (off_tad_state_name.equals("正常")) {
                                    off_time_state_tv.setBackgroundResource(R.drawable.round_check_theme);
                                } else {
                                    off_time_state_tv.setBackgroundResource(R.drawable.round_check_red);
                                }
                                    off_time_state_tv.setText(off_tad_state_name);
                                if (off_tad_time.equals("null") || off_tad_time.equals("")) {
                                    off_check_in_time.setText("打卡时间:");
                                } else {
                                    off_check_in_time.setText("打卡时间  " + off_tad_time);
                                }
                                if (off_tad_address.equals("null") || off_tad_address.equals("")) {
                                    off_check_in_address.setText("");
                                } else {
                                     off_check_in_address.setText(off_tad_address);
                                }

                            }

                            //上班字段
                            work_tad_time = work.getString("tad_time");
                            work_tad_type_name = work.getString("tad_type_name");
                            work_tad_state_name = work.getString("tad_state_name");
                            work_stand_time = work.getString("stand_time");
                            work_tad_address = work.getString("tad_address");


                            // No work punch yet hides off_ly, undoing the off branch above. This
                            // block runs second, so the off section is shown only after a work
                            // punch.
                            if (work_tad_type_name.equals("null") || work_tad_type_name.equals("")) {
                                work_check_in.setVisibility(View.GONE);
                                off_ly.setVisibility(View.GONE);
                                work_no_check_in.setVisibility(View.VISIBLE);

                                work_time_tv.setVisibility(View.VISIBLE);
                                work_time_tv.setText("上班(" + work_stand_time + ")");
                                button_work.setBackgroundResource(R.drawable.check_custom);
                            } else {
                                work_no_check_in.setVisibility(View.GONE);
                                work_check_in.setVisibility(View.VISIBLE);
                                work_time_tv.setVisibility(View.VISIBLE);
                                work_time_state_tv.setVisibility(View.VISIBLE);
                                work_time_tv.setText("上班(" + work_stand_time + ")");
                                button_work.setBackgroundResource(R.drawable.check_off_work);
                                if (work_tad_state_name.equals("正常")) {
                                    work_time_state_tv.setBackgroundResource(R.drawable.round_check_theme);
                                } else {
                                    work_time_state_tv.setBackgroundResource(R.drawable.round_check_red);
                                }
                                work_time_state_tv.setText(work_tad_state_name);
                                if (work_tad_time.equals("null") || work_tad_time.equals("")) {
                                    work_check_in_time.setText("打卡时间:");
                                } else {
                                    work_check_in_time.setText("打卡时间:  " + work_tad_time);
                                }
                                if (work_tad_address.equals("null") || work_tad_address.equals("")) {
                                    work_check_in_address.setText("");
                                } else {
                                    work_check_in_address.setText(work_tad_address);
                                }
                                // With a work punch recorded, the off-work section is shown
                                // whatever the off branch set.
                                off_ly.setVisibility(View.VISIBLE);
                            }


                            // Shows the standard range, for example "考勤时间(09:00-18:00)" for a work
                            // time of 09:00 and an off time of 18:00.
                            check_name.setText("考勤时间(" + work_stand_time + "-" + off_stand_time + ")");
                            // The dialog is dismissed here once the whole response parses, or in
                            // the catch when it does not.
                            loadingDialog.dismiss();
                        } catch (JSONException e) {
                            e.printStackTrace();
                            loadingDialog.dismiss();
                        }


                    }
                });
    }

    //实现LocationSource接口的activate方法
    @Override
    public void activate(LocationSource.OnLocationChangedListener listener) {
        // Stores the listener given through the LocationSource interface. deactivate clears it
        // again.
        mListener = listener;
    }

    //实现LocationSource接口的deactivate方法
    @Override
    public void deactivate() {
        mListener = null;
    }

    /**
     * poiInit only runs area searches, so single-item results are not handled here.
     */
    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a CheckDetail return with the matching result code reloads the record. Any other
        // result code leaves the screen as it was.
        if (requestCode == backwork && resultCode == backwork) {
            // The dialog is shown again before reloading. getData's callbacks close it on success,
            // parse error or failure.
            loadingDialog.show();
            getData();
        }
    }

    /**
     * Posts a tick to the handler every second until interrupted. The views are updated in the
     * handler, not on this thread.
     */
    public class TimeThread extends Thread {
        @Override
        public void run() {
            super.run();
            //每隔1s循环执行
            while (true) {
                try {
                    // The sleep comes before the send, so the first tick arrives one second after
                    // start.
                    Thread.sleep(1000);
                    Message msg = new Message();
                    msg.what = 1; //消息(一个整型值)
                    handler.sendMessage(msg);// 每隔1秒发送一个msg给handler
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    return;
                }
            }
        }
    }

    /**
     * Created with no Looper argument, so it runs on the looper of the thread that creates the
     * fragment. View updates happen in handleMessage there.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        //在主线程中处理从子线程发送过来的消息
        @Override
        public boolean handleMessage(Message msg) {
            //更新视图
            if (msg.what == 1) {
                // The time prefix has a fixed HH:mm:ss format and is always 8 characters long.
                // Characters 0 to 8 get a 43 px size, and the newline and label after them get 32
                // px.
                SpannableString spannableString = new SpannableString(new SimpleDateFormat("HH:mm:ss").format(new Date(System.currentTimeMillis()))
                        + "\n上班打卡");
                spannableString.setSpan(new AbsoluteSizeSpan(43),
                        0, 8,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                spannableString.setSpan(new AbsoluteSizeSpan(32),
                        8, spannableString.length(),
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE);

                SpannableString spannableString_off= new SpannableString(new SimpleDateFormat("HH:mm:ss").format(new Date(System.currentTimeMillis()))
                        + "\n下班打卡");
                spannableString_off.setSpan(new AbsoluteSizeSpan(43),
                        0, 8,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                spannableString_off.setSpan(new AbsoluteSizeSpan(32),
                        8, spannableString.length(),
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                // Both unpunched buttons show the live clock above their label, refreshed on each
                // tick.
                work_no_button.setText(spannableString);
                off_no_button.setText(spannableString_off);
            }
            // Returning false also lets the Handler's own handleMessage run after this callback.
            return false;
        }
    });

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Handles only the request code CREAM and checks only the first grant result.
        if (requestCode == CREAM) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                intent.putExtra("android.intent.extras.CAMERA_FACING", 1);
                intent.putExtra("autofocus", true);
                intent.putExtra("fullScreen", false);
                intent.putExtra("showActionIcons", false);
                // The capture intent is launched with the current type as request code, not
                // backwork.
                startActivityForResult(intent, type);
            } else {
                UITools.ToastShow("请打开拍照权限");
            }
        }
    }
}
