/*
 * Shows and edits the signed-in staff member's profile: sex, birthday, ID number, head photo and a
 * list of contact entries. onCreate calls initView, then initListener, then post(), in that order
 * because the listeners and the request callback use views that initView looks up. post() fetches
 * the profile, keeps the first record in the LitePal PersonData table, fills the text fields and
 * binds contacts to the list. Sex and birthday edits post the whole profile and then call post()
 * again. ID-number and contact edits go through ModifyDetail with request code 1, and
 * onActivityResult reloads the profile. A picked head photo is compressed, rotation-corrected,
 * uploaded as base64 and cached in the "headImg" SharedPreferences. In every response, action code
 * 3 ends the session and returns to Login.
 */
package com.calnoro.app.activity.MyStep;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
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
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.utils.DateUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.calnoro.app.R;
import com.calnoro.app.activity.Login.Login;
import com.calnoro.app.adapter.MyStep.PerDataDetailAdapter;
import com.calnoro.app.api.MyStep;
import com.calnoro.app.api.RetrofitClient;
import com.calnoro.app.api.Url;
import com.calnoro.app.base.ActivityCollector;
import com.calnoro.app.base.BaseActivity;
import com.calnoro.app.dbs.LoginSystem;
import com.calnoro.app.dbs.PersonData;
import com.calnoro.app.dialog.LoadingDialog;
import com.calnoro.app.model.MyStep.GetStaffInfoBean;
import com.calnoro.app.model.MyStep.ModifyDetailBean;
import com.calnoro.app.utils.BitmapUtil;
import com.calnoro.app.utils.CircleImageView;
import com.calnoro.app.utils.GlideEngine;
import com.calnoro.app.utils.ImageUtils;
import com.calnoro.app.utils.PhotoBitmapUtils;
import com.calnoro.app.utils.RecyclerViewClickListener;
import com.calnoro.app.utils.UITools;
import com.calnoro.app.utils.WaterMarkUtil;
import com.calnoro.app.utils.permission.PermissionInterceptor;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.litepal.LitePal;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;
import top.zibin.luban.OnRenameListener;

//个人资料
public class PerDataDetail extends BaseActivity implements View.OnClickListener{
    /**
     * Result code checked only for request code 2. On a match, the head image is reloaded from the
     * "headImg" SharedPreferences.
     */
    private static int HEAD_IMG_PREVIEW = 2;
    private LinearLayout birthday_layout,sex_layout,change_head,layout,id_number_layout;
    private ImageView left_img;
    private CircleImageView head_imgid;
    private TextView center_tv,sex_tv,id_number_tv,birthday_tv;
    private LinearLayout left_layout;
    private ProgressBar progress_bar;
    private SmartRefreshLayout refreshLayout_ly;
    private MyStep service;
    /**
     * Server records from the last post(). Only index 0 is read, and a size check guards that
     * read.
     */
    private List<GetStaffInfoBean.datalist> datalist = new ArrayList<>();
    /**
     * List shown by the adapter and used for row taps. post() replaces this reference with the
     * server's list and then hands the same list to the adapter, so tap positions match the rows
     * shown.
     */
    private List<GetStaffInfoBean.datalist.contacts> contacts = new ArrayList<>();
    private PerDataDetailAdapter adapter;
    /**
     * Sex code sent to the server: "1", "2" or "". It is set by the sex picker and rebuilt from
     * the label in postChangeBorth.
     */
    private String ts_sex;
    /**
     * Static picker items, refilled on each create by initListener. Index 0 maps to code "1" and
     * any other index to "2".
     */
    private static final List<String> options1Items = new ArrayList<String>();
    private RecyclerView per_data_list_view;
    /**
     * Upload progress dialog. It is created in the gallery result callback just before UpdatePhoto
     * runs, and dismissed in UpdatePhoto's callbacks.
     */
    private LoadingDialog dialog;
    /**
     * Cached head photo. It may be a full URL, a server-relative path or a base64 string; initView
     * and onActivityResult tell them apart.
     */
    private String headPhoto;
    private File file;
    private Bitmap bmp;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.per_data_detail);
        //显示水印
        if(!TextUtils.isEmpty(Url.getSFKQSY())){
            if(Url.getSFKQSY().equals("1")){
                // Watermark text is the name followed by the gh value in brackets.
                WaterMarkUtil.showWatermarkView(this,Url.getName()+"("+Url.getGH()+")");
            }
        }
        // Views must exist before listeners are attached and before post() can write results into
        // them.
        initView();
        initListener();
        post();
    }

    /**
     * Wires the header, sex, birthday, head and ID rows to onClick, fills the sex options, and
     * attaches tap handling to the contact list.
     */
    private void initListener() {
        left_layout.setOnClickListener(this);
        sex_layout.setOnClickListener(this);
        birthday_layout.setOnClickListener(this);
        change_head.setOnClickListener(this);
        id_number_layout.setOnClickListener(this);

        // The list is static, so clearing it stops a recreated activity from showing "男" and "女"
        // twice.
        options1Items.clear();
        options1Items.add("男");
        options1Items.add("女");

        // Taps on contact rows. The position indexes contacts, which is the list the adapter
        // currently displays.
        per_data_list_view.addOnItemTouchListener(new RecyclerViewClickListener(PerDataDetail.this, per_data_list_view, new RecyclerViewClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Sends every current on-screen value to ModifyDetail, so that screen can send a
                // full profile back. Request code 1 makes onActivityResult reload the profile when
                // ModifyDetail returns RESULT_OK.
                Intent intent = new Intent(getApplicationContext(), ModifyDetail.class);
                intent.putExtra("type",contacts.get(position).getTsc_type_name());
                intent.putExtra("value",contacts.get(position).getTsc_content());
                intent.putExtra("ts_code", Url.getGH());
                intent.putExtra("ts_headphoto", "");
                intent.putExtra("ts_sex", sex_tv.getText().toString());
                intent.putExtra("ts_date_borth", birthday_tv.getText().toString());
                intent.putExtra("ts_idcord", id_number_tv.getText().toString());
                intent.putExtra("tsc_pk", contacts.get(position).getTsc_pk());
                // The contact type is passed as a String, while the other contact fields are
                // passed as returned by their getters.
                intent.putExtra("tsc_type", String.valueOf(contacts.get(position).getTsc_type()));
                intent.putExtra("tsc_type_name", contacts.get(position).getTsc_type_name());
                intent.putExtra("tsc_content", contacts.get(position).getTsc_content());
                startActivityForResult(intent, 1);
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        }));
    }

    /**
     * Looks up views, sets the header, shows the progress bar until post() answers, disables pull
     * gestures, shows the cached head photo and prepares the list.
     */
    private void initView() {
        left_img = findViewById(R.id.left_img);
        left_layout = findViewById(R.id.left_layout);
        center_tv = findViewById(R.id.center_tv);
        progress_bar = findViewById(R.id.progress_bar);
        refreshLayout_ly = findViewById(R.id.refreshLayout);
        head_imgid = findViewById(R.id.head_imgid);
        sex_layout = findViewById(R.id.sex_layout);
        birthday_layout = findViewById(R.id.birthday_layout);
        change_head = findViewById(R.id.change_head);
        id_number_layout = findViewById(R.id.id_number_layout);
        layout = findViewById(R.id.layout);
        sex_tv = findViewById(R.id.sex_tv);
        birthday_tv = findViewById(R.id.birthday_tv);
        id_number_tv = findViewById(R.id.id_number_tv);
        center_tv.setText("个人资料");
        progress_bar.setVisibility(View.VISIBLE);
        left_img.setImageResource(R.mipmap.goback);
        // Both pull gestures are off, so the list changes only through post().
        refreshLayout_ly.setEnableLoadmore(false);
        refreshLayout_ly.setEnableRefresh(false);
        // Head photo decision chain. Empty shows the default image. Text containing "http" loads
        // as a URL. Text containing "HeaderPhoto" is appended to the file base URL, for example
        // "HeaderPhoto/a.jpg" becomes Url.getFileUrl() + "HeaderPhoto/a.jpg". Anything else is
        // decoded as base64. The http test runs first, so a full URL is never prefixed a second
        // time.
        SharedPreferences headImg = getSharedPreferences("headImg", Context.MODE_PRIVATE);
        headPhoto = headImg.getString("headPhoto", "");
        if(TextUtils.isEmpty(headPhoto)){
            head_imgid.setImageResource(R.mipmap.head_img);
        }else{
            if(headPhoto.contains("http")){
                Glide.with(PerDataDetail.this).load(headPhoto).into(head_imgid);
            }else{
                if(headPhoto.contains("HeaderPhoto")){
                    Glide.with(PerDataDetail.this).load(Url.getFileUrl() + headPhoto).into(head_imgid);
                }else{
                    Bitmap bitmap = BitmapUtil.base64ToBitmap(headPhoto);
                    Glide.with(PerDataDetail.this).load(bitmap).into(head_imgid);
                }
            }
        }

        // The list gets its layout manager here, but the adapter is attached only after post()
        // returns data.
        per_data_list_view = findViewById(R.id.per_data_list_view);
        per_data_list_view.setLayoutManager(new LinearLayoutManager(this));

        // The adapter starts with the empty contacts list. post() later passes it the server's
        // list through setData.
        adapter = new PerDataDetailAdapter(PerDataDetail.this, contacts);
    }

    //查询人员基础信息
    public void post(){
        //获取服务
        service = new RetrofitClient().getMyStepApi(Url.getModular(Url.MYSTEP)+"/");
        // The request runs on the io scheduler and results arrive on the main thread, so onNext
        // and onError may update views directly.
        service.getStaffInfoApi(Url.getGH(),Url.getToken(),Url.getGH())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GetStaffInfoBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(GetStaffInfoBean getStaffInfoBean) {
                        // Action codes: 0 means success, 3 means the session is no longer valid
                        // and forces logout, and anything else shows the server message.
                        int action = getStaffInfoBean.getAction();
                        if(action == 0){
                            // On success the whole datalist reference is replaced with the
                            // server's list.
                            datalist = getStaffInfoBean.getDatalist();
                            if(datalist.size() > 0){
                                contacts = datalist.get(0).getContacts();
                                // Deleting all rows before save keeps at most one PersonData row:
                                // the latest profile. The head photo is stored empty here;
                                // UpdatePhoto fills it after an upload.
                                LitePal.deleteAll(PersonData.class);
                                PersonData personData = new PersonData();
                                personData.setTs_code(datalist.get(0).getTs_code());
                                personData.setTs_name(datalist.get(0).getTs_name());
                                personData.setTs_station(datalist.get(0).getTs_station());
                                personData.setTs_deptname(datalist.get(0).getTs_deptname());
                                personData.setTs_headphoto("");
                                personData.setTs_sex(datalist.get(0).getTs_sex());
                                personData.setTs_date_borth(datalist.get(0).getTs_date_borth());
                                personData.setTs_idcord(datalist.get(0).getTs_idcord());
                                personData.save();
                                layout.setVisibility(View.VISIBLE);
                                // Code "1" shows "男". Any other non-empty code, such as "2" or
                                // "0", shows "女". Null or empty shows a blank label.
                                if(!TextUtils.isEmpty(datalist.get(0).getTs_sex())){
                                    if(datalist.get(0).getTs_sex().equals("1")){
                                        sex_tv.setText("男");
                                    }else{
                                        sex_tv.setText("女");
                                    }
                                }else{
                                    sex_tv.setText("");
                                }
                                birthday_tv.setText(datalist.get(0).getTs_date_borth());
                                id_number_tv.setText(datalist.get(0).getTs_idcord());
                                // The progress bar is hidden here once a record has filled the
                                // fields.
                                progress_bar.setVisibility(View.GONE);
                            }else{
                                UITools.ToastShow("获取图像失败");
                            }
                            // The adapter is attached when contacts exist, or refreshed when it is
                            // already attached. For example, going from two contacts to none still
                            // reaches setData, so the old rows disappear. A first load with no
                            // contacts leaves the list without an adapter.
                            if(contacts.size() > 0 || per_data_list_view.getAdapter() != null){
                                adapter.setData(contacts);
                                per_data_list_view.setAdapter(adapter);
                            }
                        }else if(action == 3){
                            //退出登录并返回登录页
                            UITools.ToastShow(getStaffInfoBean.getMessage());
                            // Logout: only the login state is set on this object, so LitePal's
                            // updateAll writes that column on the rows whose gh matches. Then
                            // every activity is finished and Login is started.
                            LoginSystem login = new LoginSystem();
                            login.setLogin_state("退出");
                            login.updateAll("gh = ?", Url.getGH());
                            ActivityCollector.finishAll();
                            Intent intent  = new Intent(getApplicationContext(),Login.class);
                            startActivity(intent);
                        }else{
                            UITools.ToastShow(getStaffInfoBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parse failures show a generic toast and hide the progress
                        // bar.
                        UITools.ToastShow("请求失败");
                        progress_bar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void onBackPressed() {
        // Back always returns RESULT_OK with an empty Intent, so the caller can refresh after any
        // exit. The header back button does the same.
        Intent intent = new Intent();
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            // Header back: same result as onBackPressed.
            case R.id.left_layout:
                Intent intent = new Intent();
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.sex_layout:
                // The picked index maps to a code: index 0 ("男") gives "1" and index 1 gives "2".
                // The code is sent at once. The label is not changed locally; the screen updates
                // through post() after the server accepts the change.
                OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        if (options1Items.get(options1).equals("男")) {
                            ts_sex = "1";
                        } else {
                            ts_sex = "2";
                        }
                        //修改性别提交服务器
                        postChangeSex(ts_sex);
                    }
                }).setSubmitText("确定").setCancelText("取消").setTitleText("请选择性别").setSubCalSize(20).setTitleColor(Color.BLACK)
                        .setSubmitColor(Color.BLUE).setCancelColor(Color.BLUE).setTextColorCenter(Color.BLACK).build();
                // A single-level picker over the two options.
                pvOptions.setPicker(options1Items);
                pvOptions.show();
                break;
            case R.id.birthday_layout:
                //时间选择器
                TimePickerView timePickerView = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View view) {
                        // The picked date is formatted by getTime, for example "1990-03-05", and
                        // sent straight to the server.
                        String time = getTime(date);
                        postChangeBorth(time);
                    }
                }).setType(TimePickerView.Type.YEAR_MONTH_DAY)//年月日
                        .setCancelText("取消")//取消按钮文字
                        .setSubmitText("确定")//确认按钮文字
                        .setContentSize(20)//滚轮文字大小
                        .setSubCalSize(20)//确定和取消文字大小
                        .setTitleSize(20)//标题文字大小
                        .setTitleText("请选择时间")//标题文字
                        .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                        .isCyclic(true)//是否循环滚动
                        .setTextColorCenter(Color.BLACK)//设置选中项的字体颜色
                        .setTitleColor(Color.BLACK)//标题文字颜色
                        .setSubmitColor(Color.BLUE)//确定按钮文字颜色
                        .setCancelColor(Color.BLUE)//取消按钮文字颜色
                        .setLabel("年", "月", "日", "时", "分", "秒")//单位文字
                        .isCenterLabel(false)
                        .build();
                // The wheels start at today's date.
                timePickerView.setDate(Calendar.getInstance());//默认选中当前时间
                timePickerView.show();
                break;
            case R.id.change_head:
                // On API 33 and later, media-image, write-storage and camera permissions are
                // requested. The gallery opens only when all of them are granted; a partial grant
                // shows a toast and stops.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {//版本号33以及以上
                    XXPermissions.with(this)
                            .permission(Manifest.permission.READ_MEDIA_IMAGES,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.CAMERA)
                            .interceptor(new PermissionInterceptor())
                            .request(new OnPermissionCallback() {
                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
                                    if (!all) {
                                        ToastUtils.show("获取部分权限成功，但部分权限未正常授予");
                                        return;
                                    }
                                    // Opens the gallery for one image only, with no videos, and
                                    // compresses it through ImageFileCompressEngine before the
                                    // result is delivered.
                                    PictureSelector.create(PerDataDetail.this)
                                            .openGallery(SelectMimeType.ofImage())
                                            .setImageEngine(GlideEngine.createGlideEngine())
                                            .setSelectionMode(SelectModeConfig.SINGLE)//单选多选：单选
                                            .isWithSelectVideoImage(false)//是否可选择视频：不能选
                                            .setCompressEngine(new ImageFileCompressEngine())//压缩
                                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                                @Override
                                                public void onResult(ArrayList<LocalMedia> result) {
                                                    // SINGLE selection mode means the result holds one
                                                    // item, so index 0 is the chosen image. The
                                                    // compressed path is used when present, otherwise
                                                    // the original file's path.
                                                    Log.d("faobjfasij", "onResult: "+result.get(0).getCompressPath());
                                                    String compressPath = result.get(0).getCompressPath();
                                                    if (TextUtils.isEmpty(compressPath)) {
                                                        compressPath = result.get(0).getRealPath();
                                                    }
                                                    //图片旋转矫正
                                                    String iconPath = PhotoBitmapUtils.amendRotatePhoto(compressPath, PerDataDetail.this);
                                                    Log.d("蚂蚁雅黑", "iconPath: " + iconPath);
                                                    // The dialog appears before the upload and can be
                                                    // cancelled by the user. UpdatePhoto's callbacks
                                                    // dismiss it.
                                                    LoadingDialog.Builder builder = new LoadingDialog.Builder(PerDataDetail.this)
                                                            .setMessage("正在上传")
                                                            .setShowMessage(true)
                                                            .setCancelable(true);
                                                    dialog = builder.create();
                                                    dialog.show();
                                                    //调用上传图片
                                                    UpdatePhoto(iconPath);
                                                }

                                                @Override
                                                public void onCancel() {

                                                }
                                            });
                                }
                            });
                } else {//版本号33以下
                    // Below API 33, all-files storage access and camera are requested instead. A
                    // partial grant is handled the same way.
                    XXPermissions.with(this)
                            .permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE,
                                    Manifest.permission.CAMERA)
                            .interceptor(new PermissionInterceptor())
                            .request(new OnPermissionCallback() {
                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
                                    if (!all) {
                                        ToastUtils.show("获取部分权限成功，但部分权限未正常授予");
                                        return;
                                    }
                                    // Same gallery setup as the API 33 branch.
                                    PictureSelector.create(PerDataDetail.this)
                                            .openGallery(SelectMimeType.ofImage())
                                            .setImageEngine(GlideEngine.createGlideEngine())
                                            .setSelectionMode(SelectModeConfig.SINGLE)//单选多选：单选
                                            .isWithSelectVideoImage(false)//是否可选择视频：不能选
                                            .setCompressEngine(new ImageFileCompressEngine())//压缩
                                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                                @Override
                                                public void onResult(ArrayList<LocalMedia> result) {
                                                    // Same result handling as the API 33 branch:
                                                    // compressed path or real path, rotation correction,
                                                    // loading dialog, then upload.
                                                    Log.d("faobjfasij", "onResult: "+result.get(0).getCompressPath());
                                                    String compressPath = result.get(0).getCompressPath();
                                                    if (TextUtils.isEmpty(compressPath)) {
                                                        compressPath = result.get(0).getRealPath();
                                                    }
                                                    //图片旋转矫正
                                                    String iconPath = PhotoBitmapUtils.amendRotatePhoto(compressPath, PerDataDetail.this);
                                                    Log.d("蚂蚁雅黑", "iconPath: " + iconPath);
                                                    LoadingDialog.Builder builder = new LoadingDialog.Builder(PerDataDetail.this)
                                                            .setMessage("正在上传")
                                                            .setShowMessage(true)
                                                            .setCancelable(true);
                                                    dialog = builder.create();
                                                    dialog.show();
                                                    //调用上传图片
                                                    UpdatePhoto(iconPath);
                                                }

                                                @Override
                                                public void onCancel() {

                                                }
                                            });
                                }
                            });
                }
                break;
            case R.id.id_number_layout:
                // Edits the ID number in ModifyDetail. The current number travels as "value" while
                // ts_idcord is sent empty. Request code 1 triggers a reload on RESULT_OK.
                Intent intent2 = new Intent(getApplicationContext(), ModifyDetail.class);
                intent2.putExtra("type","身份证号");
                intent2.putExtra("value", id_number_tv.getText().toString());
                intent2.putExtra("ts_code", Url.getGH());
                intent2.putExtra("ts_headphoto", "");
                intent2.putExtra("ts_sex", sex_tv.getText().toString());
                intent2.putExtra("ts_date_borth", birthday_tv.getText().toString());
                intent2.putExtra("ts_idcord", "");
                startActivityForResult(intent2, 1);
                break;
        }
    }

    //修改日期
    public void postChangeBorth(String time){
        // The progress bar is hidden again in onError or onComplete.
        progress_bar.setVisibility(View.VISIBLE);
        //获取服务
        service = new RetrofitClient().getMyStepApi(Url.getModular(Url.MYSTEP)+"/");
        // The sex code is rebuilt from the label on screen. "女" is sent as "2", and an empty
        // label is sent empty.
        if(sex_tv.getText().toString().equals("男")){
            ts_sex = "1";
        }else if(sex_tv.getText().toString().equals("女")){
            ts_sex = "2";
        }else{
            ts_sex = "";
        }
        // The server receives the full profile. Fields that are not being changed come from the
        // screen, the head photo and contacts are sent empty, and the new date replaces the
        // birthday.
        JSONObject param = new JSONObject();
        param.put("ts_code",Url.getGH());
        param.put("ts_headphoto","");
        param.put("ts_sex",ts_sex);
        param.put("ts_date_borth",time);
        param.put("ts_idcord",id_number_tv.getText().toString());
        param.put("contacts","");

        // The profile JSON is sent as a string together with the gh value and token.
        service.getModifyDetailApi(Url.getGH(),Url.getToken(), param.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ModifyDetailBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ModifyDetailBean modifyDetailBean) {
                        // On success the list is cleared and post() starts a new request. post()
                        // only starts the request, so notifyDataSetChanged runs before the fresh
                        // data arrives, and post()'s onNext later refills the views.
                        if(modifyDetailBean.getAction() == 0){
                            datalist.clear();
                            post();
                            adapter.notifyDataSetChanged();
                        }else if(modifyDetailBean.getAction() == 3){
                            //退出登录并返回登录页
                            UITools.ToastShow(modifyDetailBean.getMessage());
                            // Same logout sequence as in post().
                            LoginSystem login = new LoginSystem();
                            login.setLogin_state("退出");
                            login.updateAll("gh = ?", Url.getGH());
                            ActivityCollector.finishAll();
                            Intent intent  = new Intent(getApplicationContext(),Login.class);
                            startActivity(intent);
                        }
                    }

                    // Failures only hide the progress bar here. Action codes other than 0 and 3
                    // produce no message in this method.
                    @Override
                    public void onError(Throwable e) {
                        progress_bar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onComplete() {
                        progress_bar.setVisibility(View.GONE);
                    }
                });
    }

    //修改性别
    public void postChangeSex(String ts_sex_info){
        // Same flow as postChangeBorth. Here the sex code comes in as a parameter and the birthday
        // is taken from the screen.
        progress_bar.setVisibility(View.VISIBLE);
        //获取服务
        service = new RetrofitClient().getMyStepApi(Url.getModular(Url.MYSTEP)+"/");
        JSONObject param = new JSONObject();
        param.put("ts_code",Url.getGH());
        param.put("ts_headphoto","");
        param.put("ts_sex",ts_sex_info);
        // The birthday is sent as the text shown, which is the value post() last received from the
        // server.
        param.put("ts_date_borth",birthday_tv.getText().toString());
        param.put("ts_idcord",id_number_tv.getText().toString());
        param.put("contacts","");

        service.getModifyDetailApi(Url.getGH(),Url.getToken(), param.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ModifyDetailBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ModifyDetailBean modifyDetailBean) {
                        if(modifyDetailBean.getAction() == 0){
                            datalist.clear();
                            post();
                            adapter.notifyDataSetChanged();
                        }else if(modifyDetailBean.getAction() == 3){
                            //退出登录并返回登录页
                            UITools.ToastShow(modifyDetailBean.getMessage());
                            LoginSystem login = new LoginSystem();
                            login.setLogin_state("退出");//设置登录状态
                            login.updateAll("gh = ?", Url.getGH());
                            ActivityCollector.finishAll();
                            Intent intent  = new Intent(getApplicationContext(),Login.class);
                            startActivity(intent);
                        }else{
                            // Unlike postChangeBorth, any other action code shows the server
                            // message.
                            UITools.ToastShow(modifyDetailBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The generic failure toast is shown before the progress bar is hidden.
                        UITools.ToastShow("请求失败");
                        progress_bar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onComplete() {
                        progress_bar.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Formats a date as year-month-day with a new SimpleDateFormat on each call. For example, 5
     * March 1990 becomes "1990-03-05".
     */
    public  String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 comes from the ID-number and contact edits. Only RESULT_OK reloads the
        // profile.
        if(requestCode==1){
            if(resultCode==Activity.RESULT_OK){
                //修改成功后重新请求详细信息
                datalist.clear();
                post();
                adapter.notifyDataSetChanged();
            }
        }else if(requestCode==2){
            // Request code 2 with result HEAD_IMG_PREVIEW reloads the cached head photo using the
            // same decision chain as initView.
            if(resultCode == HEAD_IMG_PREVIEW){
                //重新调用显示图片
                SharedPreferences headImg = getSharedPreferences("headImg", Context.MODE_PRIVATE);
                headPhoto = headImg.getString("headPhoto", "");
                if(TextUtils.isEmpty(headPhoto)){
                    head_imgid.setImageResource(R.mipmap.head_img);
                }else{
                    if(headPhoto.contains("http")){
                        Glide.with(PerDataDetail.this).load(headPhoto).into(head_imgid);
                    }else{
                        if(headPhoto.contains("HeaderPhoto")){
                            Glide.with(PerDataDetail.this).load(Url.getFileUrl() + headPhoto).into(head_imgid);
                        }else{
                            Bitmap bitmap = BitmapUtil.base64ToBitmap(headPhoto);
                            Glide.with(PerDataDetail.this).load(bitmap).into(head_imgid);
                        }
                    }
                }
            }
        }
    }

    /**
     * Compression engine for PictureSelector built on Luban. Being a static nested class, it holds
     * no reference to the activity.
     */
    private static class ImageFileCompressEngine implements CompressFileEngine {

        @Override
        public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
            // ignoreBy(100) makes Luban leave images under 100 KB uncompressed.
            Luban.with(context)
                    .load(source)
                    .ignoreBy(100)
                    .setRenameListener(new OnRenameListener() {
                        @Override
                        public String rename(String filePath) {
                            // Keeps the extension after the last dot and falls back to ".jpg". For
                            // example, "/x/photo.png" becomes a "CMP_"-prefixed generated name
                            // ending in ".png".
                            int indexOf = filePath.lastIndexOf(".");
                            String postfix = indexOf != -1 ? filePath.substring(indexOf) : ".jpg";
                            return DateUtils.getCreateFileName("CMP_") + postfix;
                        }
                    }).filter(new CompressionPredicate() {
                        @Override
                        public boolean apply(String path) {
                            // Local paths that PictureMimeType recognises as images are
                            // compressed. Other paths are compressed unless they are recognised as
                            // GIFs.
                            if (PictureMimeType.isUrlHasImage(path) && !PictureMimeType.isHasHttp(path)) {
                                return true;
                            }
                            return !PictureMimeType.isUrlHasGif(path);
                        }
                    }).setCompressListener(new OnNewCompressListener() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onSuccess(String source, File compressFile) {
                            // Each result is reported keyed by its source, with the compressed
                            // file's absolute path as the value.
                            if (call != null) {
                                call.onCallback(source, compressFile.getAbsolutePath());
                            }
                        }

                        @Override
                        public void onError(String source, Throwable e) {
                            // On failure, null is reported as the compressed path for that source.
                            if (call != null) {
                                call.onCallback(source, null);
                            }
                        }
                    }).launch();
        }
    }
    /**
     * Reads the rotation-corrected file as base64 and posts it with the gh value as the form field
     * "staffStr" to Home/SetStaffInfo_APP via xUtils. A success response of action 0 shows the
     * local file, writes the base64 to PersonData and the SharedPreferences cache, and shows a
     * toast.
     */
    private void UpdatePhoto(String iconPath) {
        String caremaImg = ImageUtils.imageToBase64(iconPath);
        Log.d("蚂蚁雅黑", caremaImg);
        JSONObject param = new JSONObject();
        param.put("ts_code",Url.getGH());
        param.put("ts_headphoto",caremaImg);

        //创建请求网络工具类HttpUtils
        HttpUtils httpUtils = new HttpUtils();
        RequestParams params = new RequestParams();
        //放入消息头
        params.addHeader("tscode",Url.getGH());
        params.addHeader("token",Url.getToken());

        //放入请求参数key-value
        params.addBodyParameter("staffStr", param.toString());
        //准备发送请求
        httpUtils.send(HttpRequest.HttpMethod.POST,
                Url.getModular(Url.MYSTEP)+"/" + "Home/SetStaffInfo_APP",
                params,new RequestCallBack<String>(){
                    @Override
                    public void onFailure(HttpException error, String msg) {
                        // Transport failures close the upload dialog and show a toast.
                        dialog.dismiss();
                        UITools.ToastShow("上传失败");
                    }

                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        try {
                            // The response is parsed with org.json, and its action field uses the
                            // same 0-means-success code.
                            org.json.JSONObject obj = new org.json.JSONObject(responseInfo.result);
                            if(obj.getInt("action")==0){
                                // The image is displayed from the local file path, not from the
                                // uploaded base64.
                                Glide.with(PerDataDetail.this).load(iconPath).into(head_imgid);
                                PersonData personData = new PersonData();
                                personData.setTs_headphoto(caremaImg);
                                // Only the head photo column is set, so updateAll changes just
                                // that field on rows whose ts_code matches.
                                personData.updateAll("ts_code=?",Url.getGH());
                                UITools.ToastShow("上传成功");
                                //把头像存起来
                                SharedPreferences headImg = getSharedPreferences("headImg", Context.MODE_PRIVATE);
                                SharedPreferences.Editor edit = headImg.edit();
                                edit.putString("headPhoto",caremaImg);
                                edit.apply();
                            }else{
                                UITools.ToastShow(obj.getString("message"));
                            }
                            // The dialog closes after either action branch once the response has
                            // been parsed.
                            dialog.dismiss();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
}
