/*
 * Builds the personal profile tab: it sizes a header that fades in as the app bar collapses, shows
 * the cached head photo, and shows the current staff's name, department, post, sex and period
 * counts. Loading runs as a fallback chain. postHeadPhotoPath asks for the photo; on action 0 it
 * calls postNew, and on a failed request it falls back to postHeadPhoto, whose own failure falls
 * back to postOld. postNew and postOld fetch the staff record, replace the stored PersonData row
 * and fill the views. The fields headPhoto and isHead carry the photo and how to decode it between
 * these steps. Every subscription goes into one CompositeDisposable that onDestroyView clears, and
 * returning with RESULT_OK from a screen opened with request code 1 restarts the chain.
 */
package com.calnoro.app.activity.MainFragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.appbar.AppBarLayout;
import com.calnoro.app.R;
import com.calnoro.app.activity.Borrowing.BorrowList;
import com.calnoro.app.activity.Login.Login;
import com.calnoro.app.activity.MyStep.ChangeDept;
import com.calnoro.app.activity.MyStep.ChangePwd;
import com.calnoro.app.activity.MyStep.MySetting;
import com.calnoro.app.activity.MyStep.MyWorkPermit;
import com.calnoro.app.activity.MyStep.PerDataDetail;
import com.calnoro.app.activity.Schedule.ScheduleActivity;
import com.calnoro.app.activity.ToGrant.TograntMain;
import com.calnoro.app.activity.Vehicle.VehicleList;
import com.calnoro.app.activity.VehicleManage.ManageHome;
import com.calnoro.app.activity.Wages.WagesList;
import com.calnoro.app.api.MyStep;
import com.calnoro.app.api.RetrofitClient;
import com.calnoro.app.api.Url;
import com.calnoro.app.api.VehicleManage;
import com.calnoro.app.base.ActivityCollector;
import com.calnoro.app.dbs.LoginSystem;
import com.calnoro.app.dbs.PersonData;
import com.calnoro.app.dialog.LoadingDialog;
import com.calnoro.app.model.MyStep.GetStaffInfoBean;
import com.calnoro.app.model.MyStep.HeaderPhotoBean;
import com.calnoro.app.model.VehicleManage.IsCarManagerBean;
import com.calnoro.app.utils.AppUtil;
import com.calnoro.app.utils.BitmapUtil;
import com.calnoro.app.utils.CircleImageView;
import com.calnoro.app.utils.CustomBlurTransformation;
import com.calnoro.app.utils.ImageFilter;
import com.calnoro.app.utils.ScreenUtil;
import com.calnoro.app.utils.StringUtil;
import com.calnoro.app.utils.TitleBarCalculationUtil;
import com.calnoro.app.utils.UITools;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public class MyFragment extends Fragment implements View.OnClickListener {
    private View my_frag;
    private Context context;
    private AppBarLayout mAppBarLayout;
    private View mFLayout;
    /**
     * The field height is shadowed by a local in the offset listener and is not written anywhere
     * in this class.
     */
    private TextView title,name,autograph,sex,dept,post_name,curr_leave_times_tv,curr_overtime_times_tv,curr_leavelieu_days_tv;
    private int height;
    private File file;
    private Bitmap bmp;
    private Intent intent;
    private MyStep service;
    private LoadingDialog dialog;
    /**
     * Holds the list from the latest staff-info reply; postNew and postOld replace it with the
     * reply's own list, and onActivityResult clears it before reloading.
     */
    private List<GetStaffInfoBean.datalist> datalist = new ArrayList<>();//个人信息
    private LinearLayout change_dept_layout,my_borrow,my_work_permit,my_schedule,my_salary,content,change_pwd,my_setting,vehicleList,to_grant,curr_layout;
    private VehicleManage veManageService;
    private String headPhoto;
    private CircleImageView head_imgid;
    private ImageView headimgbg;
    private Resources res;
    private ProgressBar progress_bar;
    private FrameLayout head_layout;
    private int statuHeight;
    private int titleHeight;
    /**
     * postNew and postOld use this to choose decoding: true loads headPhoto through Glide as
     * given, false decodes it as base64. Only the action-0 branch of postHeadPhotoPath sets it
     * true, and only that method's onError sets it false.
     */
    private boolean isHead = false;//判断是否是最新方法获取的头像 true-是  false-旧方法获取的头像
    /**
     * Every request's Disposable is added in onSubscribe, so one clear() in onDestroyView stops
     * them all.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        my_frag = inflater.inflate(R.layout.fragment_my, container, false);
        context = my_frag.getContext();
        // Needed in initView, which pads the title bar and the content by this many pixels.
        statuHeight = TitleBarCalculationUtil.getStatusBarHeight(getActivity());//状态栏高度
        AppUtil.SetWimdow(getActivity());
        // The dialog stays up until postNew or postOld ends, or the view is destroyed. The request
        // chain started below reaches one of them when each step succeeds with action 0 or fails
        // outright.
        dialog = new LoadingDialog.Builder(getActivity()).setMessage("加载中...").setShowMessage(true).setCancelable(true).create();
        dialog.show();
        // Must run before postHeadPhotoPath, because the request callbacks write into the views
        // that initView looks up.
        initView();
        postHeadPhotoPath();
        return my_frag;
    }

    private void initView() {
        mAppBarLayout= my_frag.findViewById(R.id.appbar);
        mFLayout= my_frag.findViewById(R.id.fl_layout);
        title = my_frag.findViewById(R.id.title);
        change_dept_layout = my_frag.findViewById(R.id.change_dept_layout);
        progress_bar = my_frag.findViewById(R.id.progress_bar);
        name = my_frag.findViewById(R.id.name);
        autograph = my_frag.findViewById(R.id.autograph);
        dept = my_frag.findViewById(R.id.dept);
        post_name = my_frag.findViewById(R.id.post);
        sex = my_frag.findViewById(R.id.sex);
        headimgbg = my_frag.findViewById(R.id.headimgbg);
        content = my_frag.findViewById(R.id.content);
        head_imgid =  my_frag.findViewById(R.id.head_imgid);
        head_layout =  my_frag.findViewById(R.id.head_layout);
        curr_layout = my_frag.findViewById(R.id.curr_layout);
        curr_leave_times_tv = my_frag.findViewById(R.id.curr_leave_times_tv);
        curr_overtime_times_tv = my_frag.findViewById(R.id.curr_overtime_times_tv);
        curr_leavelieu_days_tv = my_frag.findViewById(R.id.curr_leavelieu_days_tv);
        WindowManager wm = getActivity().getWindowManager();
        // Screen width in pixels; the header is sized from it so its shape does not depend on the
        // layout file.
        int width = wm.getDefaultDisplay().getWidth();
        wm.getDefaultDisplay().getHeight();
        ViewGroup.LayoutParams params = head_layout.getLayoutParams(); //取头部布局当前的布局参数
        params.width = width;// 宽度设为屏幕宽度
        // Divides before multiplying, so the remainder is dropped first: a width of 1080 gives
        // 216*4 = 864, and 1084 also gives 864.
        params.height = width/5*4;// 高度设为宽度的4/5
        //获取头像地址
        SharedPreferences bd = getActivity().getSharedPreferences("headImg", Context.MODE_PRIVATE);
        // Cache written by postHeadPhotoPath and postHeadPhoto on action 0, so a later launch can
        // draw the photo before any reply arrives. The empty default selects the bundled
        // placeholders.
        headPhoto = bd.getString("headPhoto", "");
        if (TextUtils.isEmpty(headPhoto)) {
            head_imgid.setImageResource(R.mipmap.head_img);
            headimgbg.setImageResource(R.mipmap.per_ic);
        } else {
            // Here the format is chosen by the text itself. postNew and postOld instead choose by
            // isHead, so the same string can take a different path there.
            if (headPhoto.contains("http")){//判断是否是URL地址，是则以URL方式加载
                Glide.with(context).load(headPhoto)
                        .into(head_imgid);/*头像*/
                // The same source is loaded a second time with a blur transformation to fill the
                // header background behind the round photo.
                Glide.with(context).load(headPhoto)
                        .apply(RequestOptions.bitmapTransform(new CustomBlurTransformation(context, 25,3)))
                        .into(headimgbg);/*背景*/
            }else {//BASE64方式解码加载
                // The decoded bitmap is used twice: shown directly in the round view and, after
                // ImageFilter.blurBitmap, in the background.
                Bitmap bitmap = BitmapUtil.base64ToBitmap(headPhoto);
                Glide.with(my_frag).load(bitmap)
                        .into(head_imgid);/*头像*/
                Bitmap blurredBitmap = ImageFilter.blurBitmap(getContext(),bitmap,5.0f);
                Glide.with(my_frag).load(blurredBitmap)
                        .into(headimgbg);/*背景*/
            }
        }
        // Pushes the title bar's content below the status bar, because AppUtil.SetWimdow lets the
        // layout draw under it.
        mFLayout.setPadding(0,statuHeight,0,0);//设置单位为px，将状态栏填充出来
        titleHeight = ScreenUtil.dp2px(getContext(),30);//标题栏高度，dp转px
        // The content starts below both bars. For example, a 72 px status bar plus 30 dp at
        // density 3 (90 px) gives a top padding of 162 px.
        int allHeight = statuHeight+titleHeight;
        content.setPadding(0,allHeight,0,0);//设置头部填充
        mAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                int totalRang = appBarLayout.getTotalScrollRange();//滚动距离
                // verticalOffset runs from 0 (expanded) down to minus the total scroll range
                // (collapsed), so its absolute value is the distance scrolled.
                int height = Math.abs(verticalOffset);//偏移量为负值，取绝对值
                if (height<=totalRang){//当前高度小于需要滚动距离
                    // Alpha grows linearly with the scroll. With a range of 600 and an offset of
                    // -300 it is 0.5*255 = 127.5, cast to 127; at 0 it is 0 and at 600 it is 255.
                    // If the range is 0, 0/0 gives NaN, which the int cast turns into 0.
                    int ALPHA = (int) (((float)height/(float)totalRang)*255);//按滚动比例计算透明度
                    // Only the alpha changes; the fixed RGB values keep the same colour for the
                    // bar, and the title text is white.
                    mFLayout.setBackgroundColor(Color.argb(ALPHA,65,105,225));
                    title.setTextColor(Color.argb(ALPHA,255,255,255));
                }
            }
        });
        my_salary = my_frag.findViewById(R.id.my_salary);
        my_work_permit = my_frag.findViewById(R.id.my_work_permit);
        my_schedule = my_frag.findViewById(R.id.my_schedule);
        my_borrow = my_frag.findViewById(R.id.my_borrow);
        to_grant = my_frag.findViewById(R.id.to_grant);//职能授权LinearLayout
        change_pwd = my_frag.findViewById(R.id.change_pwd);
        vehicleList = my_frag.findViewById(R.id.vehicleList);
        my_setting = my_frag.findViewById(R.id.my_setting);
        /*根据配置文件显示、隐藏OA"我的-本期数据"板块*/
        if (Url.getSHOWMYHOLIDAYUI().equals("1")){
            // Only the exact value "1" shows the current-period block; any other value hides it.
            curr_layout.setVisibility(View.VISIBLE);
        }else {
            curr_layout.setVisibility(View.GONE);
        }
        /*根据配置文件控制薪资和排班、职能授权*/
        if (TextUtils.isEmpty(Url.getSHOWSALARYMANAGER())){
            //显示
            my_salary.setVisibility(View.VISIBLE);
            my_schedule.setVisibility(View.VISIBLE);
            to_grant.setVisibility(View.VISIBLE);
        }else if (Url.getSHOWSALARYMANAGER().equals("1")){
            // 1-显示，其他-不显示
            //显示
            my_salary.setVisibility(View.VISIBLE);
            my_schedule.setVisibility(View.VISIBLE);
            to_grant.setVisibility(View.VISIBLE);
        }else {
            //不显示
            my_salary.setVisibility(View.GONE);
            // An empty setting shows salary, schedule and grant just as "1" does; every other
            // value hides all three.
            my_schedule.setVisibility(View.GONE);
            to_grant.setVisibility(View.GONE);
        }
        // Each entry uses this fragment as its listener, and onClick tells them apart by view id.
        // The round photo is included so tapping it opens the profile screen.
        my_salary.setOnClickListener(this);
        my_work_permit.setOnClickListener(this);
        my_schedule.setOnClickListener(this);
        my_borrow.setOnClickListener(this);
        change_dept_layout.setOnClickListener(this);
        to_grant.setOnClickListener(this);//职能授权
        change_pwd.setOnClickListener(this);
        vehicleList.setOnClickListener(this);
        my_setting.setOnClickListener(this);
        head_imgid.setOnClickListener(this);
    }

    /**
     * 获取用户头像存储路径
     */
    public void postHeadPhotoPath() {
        try {
            // A new Retrofit service is built on every call. The base URL is the configured module
            // address plus "/", since Retrofit requires a base URL ending in a slash.
            service= new RetrofitClient().getMyStepApi(Url.getModular(Url.MYSTEP)+"/");
            service.getStaffHeaderPhotoPathApi(Url.getGH(),Url.getToken(),Url.getGH())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<HeaderPhotoBean>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            // Registered so onDestroyView can cancel the request if the view goes
                            // away before the reply.
                            disposables.add(d);
                        }

                        @Override
                        public void onNext(HeaderPhotoBean headerPhotoBean) {
                            if (headerPhotoBean.getAction()==0){
                                isHead = true;//判断是最新方法获取到的
                                // Joins the returned list into one string with
                                // StringUtil.listToString. This step sets isHead, so postNew will
                                // load the result through Glide without base64 decoding.
                                headPhoto = StringUtil.listToString(headerPhotoBean.getDatalist());
                                SharedPreferences headImg = getActivity().getSharedPreferences("headImg", Context.MODE_PRIVATE);
                                SharedPreferences.Editor editor = headImg.edit();
                                editor.putString("headPhoto",headPhoto);
                                // Cached before postNew runs, so the next initView can draw this
                                // photo at once.
                                editor.apply();
                                postNew();
                            }else if (headerPhotoBean.getAction() == 3){//3-错误code 退出登录
                                // Action 3 ends the session: every LoginSystem row for the current
                                // gh is marked as logged out, all activities tracked by
                                // ActivityCollector are finished, and Login is opened.
                                UITools.ToastShow(headerPhotoBean.getMessage());
                                LoginSystem ls = new LoginSystem();
                                ls.setLogin_state("退出");
                                ls.updateAll("gh = ?",Url.getGH());
                                ActivityCollector.finishAll();
                                Intent intent = new Intent(getContext(), Login.class);
                                startActivity(intent);
                            }else{
                                // Any other action only shows the server's message, and no further
                                // request is made.
                                UITools.ToastShow(headerPhotoBean.getMessage());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Only a failed request reaches this point, not a reply with a
                            // non-zero action. The fallback stores isHead as false, so the photo
                            // it fetches is later treated as base64.
                            isHead = false;//判断是旧方法获取到的
                            Log.d("11111111111","新方法失败");
                            postHeadPhoto();
                        }

                        @Override
                        public void onComplete() {
                            Log.d("11111111111","新方法成功");
                        }
                    });
        } catch (Exception e) {
            // Catches exceptions thrown while building the client or subscribing; failures of the
            // request itself arrive in onError instead.
            UITools.ToastShow("获取个人信息失败");
        }
    }

    /**
     * 获取用户头像 旧版本
     */
    public void postHeadPhoto() {
        try {
            service= new RetrofitClient().getMyStepApi(Url.getModular(Url.MYSTEP)+"/");
            // Reached only from postHeadPhotoPath's onError, which has just set isHead to false.
            // This method leaves isHead alone, so postNew decodes whatever it stores here as
            // base64.
            service.getHeaderPhotoApi(Url.getGH(),Url.getToken(),Url.getGH())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<HeaderPhotoBean>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposables.add(d);
                        }

                        @Override
                        public void onNext(HeaderPhotoBean headerPhotoBean) {
                            Log.d("11111111111","旧方法成功");
                            if (headerPhotoBean.getAction()==0){
                                // Replaces both the field and the cached preference, the same way
                                // postHeadPhotoPath does on its success path.
                                headPhoto = StringUtil.listToString(headerPhotoBean.getDatalist());
                                SharedPreferences headImg = getActivity().getSharedPreferences("headImg", Context.MODE_PRIVATE);
                                SharedPreferences.Editor editor = headImg.edit();
                                editor.putString("headPhoto",headPhoto);
                                editor.apply();
                                postNew();
                            }else if (headerPhotoBean.getAction() == 3){//3-错误code 退出登录
                                UITools.ToastShow(headerPhotoBean.getMessage());
                                LoginSystem ls = new LoginSystem();
                                ls.setLogin_state("退出");
                                ls.updateAll("gh = ?",Url.getGH());
                                ActivityCollector.finishAll();
                                Intent intent = new Intent(getContext(), Login.class);
                                startActivity(intent);
                            }else{
                                UITools.ToastShow(headerPhotoBean.getMessage());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.d("11111111111","旧方法失败");
                            // Both photo requests have failed, so the staff record, which carries
                            // its own photo field, becomes the last source.
                            postOld();
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } catch (Exception e) {
            UITools.ToastShow("获取个人信息失败");
        }
    }

    /**
     * 旧版本方法
     */
    public void postOld() {
        try {
            service= new RetrofitClient().getMyStepApi(Url.getModular(Url.MYSTEP)+"/");
            service.getStaffInfoApi(Url.getGH(),Url.getToken(),Url.getGH())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<GetStaffInfoBean>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposables.add(d);
                        }

                        @Override
                        public void onNext(GetStaffInfoBean getStaffInfoBean) {
                            if (getStaffInfoBean.getAction()==0){
                                // Same service call as postNew. The difference is that the photo
                                // comes from this record's Ts_headphoto rather than from a photo
                                // request.
                                datalist = getStaffInfoBean.getDatalist();
                                // An empty list leaves the views and the stored row unchanged, but
                                // onComplete still dismisses the dialog.
                                if (datalist.size()>0){
                                    // Overrides the field but is not written to the preference
                                    // cache, so the next launch starts from the older cached
                                    // value.
                                    headPhoto = datalist.get(0).getTs_headphoto();
                                    // Deleting before saving keeps the local PersonData table at
                                    // one row for the signed-in staff member. Its photo column is
                                    // always stored empty.
                                    LitePal.deleteAll(PersonData.class);
                                    PersonData perData = new PersonData();
                                    perData.setTs_code(datalist.get(0).getTs_code());
                                    perData.setTs_name(datalist.get(0).getTs_name());
                                    perData.setTs_station(datalist.get(0).getTs_station());
                                    perData.setTs_deptname(datalist.get(0).getTs_deptname());
                                    perData.setTs_headphoto("");
                                    perData.setTs_sex(datalist.get(0).getTs_sex());
                                    perData.setTs_date_borth(datalist.get(0).getTs_date_borth());
                                    perData.setTs_idcord(datalist.get(0).getTs_idcord());
                                    perData.save();
                                    if (TextUtils.isEmpty(headPhoto)) {
                                        head_imgid.setImageResource(R.mipmap.head_img);
                                        headimgbg.setImageResource(R.mipmap.per_ic);
                                    } else {
                                        // On this path isHead is false, since postOld is reached
                                        // only after postHeadPhotoPath's onError, so the else
                                        // branch decodes base64.
                                        if (isHead){
                                            Glide.with(context)
                                                    .load(headPhoto)
                                                    .into(head_imgid);//头像
                                            Glide.with(context)
                                                    .load(headPhoto)
                                                    .apply(RequestOptions.bitmapTransform(new CustomBlurTransformation(context, 25,3)))//模糊处理
                                                    .into(headimgbg);//背景
                                        }else {
                                            Bitmap bitmap = BitmapUtil.base64ToBitmap(headPhoto);
                                            Glide.with(my_frag).load(bitmap)
                                                    .into(head_imgid);/*头像*/
                                            Bitmap blurredBitmap = ImageFilter.blurBitmap(getContext(),bitmap,5.0f);
                                            Glide.with(my_frag).load(blurredBitmap)
                                                    .into(headimgbg);/*背景*/
                                        }
                                    }
                                    name.setText(datalist.get(0).getTs_name());
                                    dept.setText(datalist.get(0).getTs_deptname());
                                    post_name.setText(datalist.get(0).getTs_station());
                                    if (!TextUtils.isEmpty(datalist.get(0).getTs_sex())){//如果性别不为空
                                        // "1" maps to male and "2" to female. A non-empty value
                                        // that is neither leaves the text view as it was.
                                        if (datalist.get(0).getTs_sex().equals("1")){
                                            sex.setText("男");
                                        }else if (datalist.get(0).getTs_sex().equals("2")){
                                            sex.setText("女");
                                        }
                                    }else {
                                        sex.setText("");
                                    }

                                    // The three period counts are shown as their string form,
                                    // whether or not the period block is visible.
                                    curr_leave_times_tv.setText(String.valueOf(datalist.get(0).getCurr_leave_times()));
                                    curr_overtime_times_tv.setText(String.valueOf(datalist.get(0).getCurr_overtime_times()));
                                    curr_leavelieu_days_tv.setText(String.valueOf(datalist.get(0).getCurr_leavelieu_days()));
                                }
                            }else if (getStaffInfoBean.getAction() == 3){//3-错误code 退出登录
                                UITools.ToastShow(getStaffInfoBean.getMessage());
                                LoginSystem ls = new LoginSystem();
                                ls.setLogin_state("退出");
                                ls.updateAll("gh = ?",Url.getGH());
                                ActivityCollector.finishAll();
                                Intent intent = new Intent(getContext(), Login.class);
                                startActivity(intent);
                            }else{
                                UITools.ToastShow(getStaffInfoBean.getMessage());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            UITools.ToastShow("获取个人信息失败");
                            // Ends the loading dialog shown in onCreateView; postOld is the last
                            // step of the fallback chain.
                            dialog.dismiss();
                        }

                        @Override
                        public void onComplete() {
                            // onComplete follows onNext for every reply, whatever the action, so
                            // the dialog is dismissed after any reply that arrives.
                            dialog.dismiss();
                        }
                    });
        } catch (Exception e) {
            UITools.ToastShow("获取个人信息失败");
            dialog.dismiss();
        }
    }

    /**
     * 新版本方法
     */
    public void postNew() {
        try {
            service= new RetrofitClient().getMyStepApi(Url.getModular(Url.MYSTEP)+"/");
            // Reached after a successful photo step. headPhoto and isHead were set by that step
            // and decide how the photo below is drawn.
            service.getStaffInfoApi(Url.getGH(),Url.getToken(),Url.getGH())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<GetStaffInfoBean>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposables.add(d);
                        }

                        @Override
                        public void onNext(GetStaffInfoBean getStaffInfoBean) {
                            if (getStaffInfoBean.getAction()==0){
                                datalist = getStaffInfoBean.getDatalist();
                                if (datalist.size()>0){
                                    // Same single-row replacement as postOld: the table is
                                    // cleared, then one record is saved from the first list entry.
                                    LitePal.deleteAll(PersonData.class);
                                    PersonData perData = new PersonData();
                                    perData.setTs_code(datalist.get(0).getTs_code());
                                    perData.setTs_name(datalist.get(0).getTs_name());
                                    perData.setTs_station(datalist.get(0).getTs_station());
                                    perData.setTs_deptname(datalist.get(0).getTs_deptname());
                                    perData.setTs_headphoto("");
                                    perData.setTs_sex(datalist.get(0).getTs_sex());
                                    perData.setTs_date_borth(datalist.get(0).getTs_date_borth());
                                    perData.setTs_idcord(datalist.get(0).getTs_idcord());
                                    perData.save();
                                    if (TextUtils.isEmpty(headPhoto)) {
                                        head_imgid.setImageResource(R.mipmap.head_img);
                                        headimgbg.setImageResource(R.mipmap.per_ic);
                                    } else {
                                        // isHead is true only when the photo came from
                                        // postHeadPhotoPath; a photo from postHeadPhoto is decoded
                                        // as base64 in the else branch.
                                        if (isHead){
                                            Glide.with(context)
                                                    .load(headPhoto)
                                                    .into(head_imgid);//头像
                                            Glide.with(context)
                                                    .load(headPhoto)
                                                    .apply(RequestOptions.bitmapTransform(new CustomBlurTransformation(context, 25,3)))//模糊处理
                                                    .into(headimgbg);//背景
                                        }else {
                                            Bitmap bitmap = BitmapUtil.base64ToBitmap(headPhoto);
                                            Glide.with(context).load(bitmap)
                                                    .into(head_imgid);/*头像*/
                                            Bitmap blurredBitmap = ImageFilter.blurBitmap(getContext(),bitmap,5.0f);
                                            Glide.with(context).load(blurredBitmap)
                                                    .into(headimgbg);/*背景*/
                                        }
                                    }
                                    name.setText(datalist.get(0).getTs_name());
                                    dept.setText(datalist.get(0).getTs_deptname());
                                    post_name.setText(datalist.get(0).getTs_station());
                                    if (!TextUtils.isEmpty(datalist.get(0).getTs_sex())){//如果性别不为空
                                        if (datalist.get(0).getTs_sex().equals("1")){
                                            sex.setText("男");
                                        }else if (datalist.get(0).getTs_sex().equals("2")){
                                            sex.setText("女");
                                        }
                                    }else {
                                        sex.setText("");
                                    }

                                    curr_leave_times_tv.setText(String.valueOf(datalist.get(0).getCurr_leave_times()));
                                    curr_overtime_times_tv.setText(String.valueOf(datalist.get(0).getCurr_overtime_times()));
                                    curr_leavelieu_days_tv.setText(String.valueOf(datalist.get(0).getCurr_leavelieu_days()));
                                }
                            }else if (getStaffInfoBean.getAction() == 3){//3-错误code 退出登录
                                UITools.ToastShow(getStaffInfoBean.getMessage());
                                LoginSystem ls = new LoginSystem();
                                ls.setLogin_state("退出");
                                ls.updateAll("gh = ?",Url.getGH());
                                ActivityCollector.finishAll();
                                Intent intent = new Intent(getContext(), Login.class);
                                startActivity(intent);
                            }else{
                                UITools.ToastShow(getStaffInfoBean.getMessage());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // The loading dialog shown in onCreateView is dismissed on success and
                            // on failure, so it never outlives this last step of the chain.
                            UITools.ToastShow("请求失败");
                            dialog.dismiss();
                        }

                        @Override
                        public void onComplete() {
                            dialog.dismiss();
                        }
                    });
        } catch (Exception e) {
            UITools.ToastShow("获取个人信息失败");
            dialog.dismiss();
        }
    }

    /**
     * 车辆是否是车辆管理人员api
     */
    public void postisCar() {
        // With no vehicle module address configured there is nothing to ask. The dialog that
        // onClick showed is dismissed and a hint is given instead.
        if (TextUtils.isEmpty(Url.getModular(Url.VEHICLE))){
            dialog.dismiss();
            UITools.ToastShow("请配置车辆管理权限后再使用");
        }else {
            veManageService=new RetrofitClient().getVeManageApi(Url.getModular(Url.VEHICLE)+"/");
            veManageService.getIsCarManagerApi(Url.getGH(),Url.getToken(),Url.getGH())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<IsCarManagerBean>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposables.add(d);
                        }
                        @Override
                        public void onNext(IsCarManagerBean isCarManagerBean) {
                            if (isCarManagerBean.getAction() == 0) {
                                List<String> list = isCarManagerBean.getDatalist();
                                if (list.size()>0){
                                    // A first entry of "0" opens the plain vehicle list. Any other
                                    // value opens the management home. Both use request code 1, so
                                    // coming back with RESULT_OK refreshes the header.
                                    if (list.get(0).equals("0")){
                                        Intent intent = new Intent(getActivity(), VehicleList.class);
                                        startActivityForResult(intent,1);
                                    }else {
                                        Intent intent = new Intent(getActivity(), ManageHome.class);
                                        startActivityForResult(intent,1);
                                    }
                                }else {
                                    // An action-0 reply with an empty list opens nothing;
                                    // onComplete still dismisses the dialog.
                                    UITools.ToastShow("获取车辆管理权限失败");
                                }
                            } else if (isCarManagerBean.getAction() == 3){//3-错误code 退出登录
                                UITools.ToastShow(isCarManagerBean.getMessage());
                                LoginSystem ls = new LoginSystem();
                                ls.setLogin_state("退出");
                                ls.updateAll("gh = ?",Url.getGH());
                                ActivityCollector.finishAll();
                                Intent intent = new Intent(getActivity(), Login.class);
                                startActivity(intent);
                            }else {
                                UITools.ToastShow(isCarManagerBean.getMessage());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            UITools.ToastShow("请求失败");
                            // Failure or completion of this check ends the loading dialog that
                            // onClick showed before calling postisCar.
                            dialog.dismiss();
                        }

                        @Override
                        public void onComplete() {
                            dialog.dismiss();
                        }
                    });
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.head_imgid://个人资料
                intent = new Intent(getActivity(), PerDataDetail.class);
                // Opened with request code 1, like the two vehicle screens, so returning with
                // RESULT_OK reloads the photo and staff data. The other entries use startActivity
                // and trigger no refresh.
                startActivityForResult(intent, 1);
                break;
            case R.id.change_dept_layout://切换机构
                intent = new Intent(getActivity(), ChangeDept.class);
                startActivity(intent);
                break;
            case R.id.my_salary://我的薪资
                intent = new Intent(getActivity(), WagesList.class);
                startActivity(intent);
                break;
            case R.id.my_work_permit://我的施工作业票
                intent = new Intent(getActivity(), MyWorkPermit.class);
                startActivity(intent);
                break;
            case R.id.my_schedule://我的排班
                intent = new Intent(getActivity(), ScheduleActivity.class);
                startActivity(intent);
                break;
            case R.id.my_borrow://我的借阅
                intent = new Intent(getActivity(), BorrowList.class);
                startActivity(intent);
                break;
            case R.id.to_grant://职能授权
                intent = new Intent(getActivity(), TograntMain.class);
                startActivity(intent);
                break;
            case R.id.change_pwd://修改密码
                intent = new Intent(getActivity(), ChangePwd.class);
                startActivity(intent);
                break;
            case R.id.vehicleList://车辆管理页面
                // The dialog is shown here because postisCar dismisses it on every outcome,
                // including the case where no vehicle module is configured.
                dialog.show();
                postisCar();
                break;
            case R.id.my_setting://系统设置
                intent = new Intent(getActivity(), MySetting.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        // Requests still under way are dropped: their replies would reach a detached fragment.
        disposables.clear();
        // The requests that would have dismissed the dialog were just cancelled, so it is closed
        // here directly.
        dialog.dismiss();
        super.onDestroyView();
    }

    @Override
    public void onActivityResult( int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the screens this fragment opens with request code 1 and that finish with RESULT_OK
        // cause a reload.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            //获取头像地址
            if (TextUtils.isEmpty(headPhoto)){
                head_imgid.setImageResource(R.mipmap.head_img);
                headimgbg.setImageResource(R.mipmap.per_ic);
            } else {
                // Same choice as in initView: text containing "http" goes straight to Glide,
                // anything else is decoded as base64.
                if (headPhoto.contains("http")){//判断是否是URL地址，是则以URL方式加载
                    Glide.with(context).load(headPhoto)
                            .into(head_imgid);/*头像*/
                    Glide.with(context).load(headPhoto)
                            .apply(RequestOptions.bitmapTransform(new CustomBlurTransformation(context, 25,3)))
                            .into(headimgbg);/*背景*/
                }else {//BASE64方式解码加载
                    Bitmap bitmap = BitmapUtil.base64ToBitmap(headPhoto);
                    Glide.with(my_frag).load(bitmap)
                            .into(head_imgid);/*头像*/
                    Bitmap blurredBitmap = ImageFilter.blurBitmap(getContext(),bitmap,5.0f);
                    Glide.with(my_frag).load(blurredBitmap)
                            .into(headimgbg);/*背景*/
                }
            }
            // Clears the previous reply before the chain runs again, which replaces headPhoto, the
            // stored PersonData row and the text views.
            datalist.clear();
            postHeadPhotoPath();
        }
    }
}
