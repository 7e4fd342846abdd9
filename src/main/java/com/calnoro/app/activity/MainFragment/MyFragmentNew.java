/*
 * Shows the signed-in user's profile page: avatar, name with code, department, post, optional
 * leave and overtime counts, and a set of entries that open other screens. On view creation a
 * loading dialog appears, the cached avatar is drawn from the "headImg" preferences, and then the
 * avatar path is fetched, followed by the staff info. All these requests reuse the service field
 * and register with one CompositeDisposable, which onDestroyView clears. A reply with action 3
 * from any request logs the user out: the LoginSystem rows for the current gh are marked as logged
 * out, every activity is finished and Login is opened. When a screen started with request code 1
 * returns RESULT_OK, the avatar is redrawn from the preferences.
 */
package com.calnoro.app.activity.MainFragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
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
import com.calnoro.app.utils.BitmapUtil;
import com.calnoro.app.utils.ScreenUtil;
import com.calnoro.app.utils.StringUtil;
import com.calnoro.app.utils.TitleBarCalculationUtil;
import com.calnoro.app.utils.UITools;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public class MyFragmentNew extends Fragment implements View.OnClickListener {

    private LinearLayout my_salary;
    private LinearLayout my_work_permit;
    private LinearLayout my_schedule;
    private LinearLayout my_borrow;
    private LinearLayout to_grant;
    private LinearLayout change_pwd;
    private LinearLayout my_setting;
    private LinearLayout vehicleList;
    /**
     * Reused by onClick for each navigation. It only carries the Intent being started at that
     * moment.
     */
    private Intent intent;
    private LinearLayout curr_layout;
    private RelativeLayout edit_layout;
    private View my_frag;
    private LinearLayout title;
    private LinearLayout change_dept;
    private TextView name;
    private TextView dept;
    private TextView post_name;
    private TextView curr_leave_times_tv;
    private TextView curr_overtime_times_tv;
    private TextView curr_leavelieu_days_tv;
    /**
     * Pixel heights set in initView: stuHeight is the status bar, titleHeight is what ScreenUtil
     * returns for 44, and height is their sum, applied to the title bar.
     */
    private int height;
    private int titleHeight;
    private int stuHeight;
    /**
     * Replaced wholesale by postNew's reply. Only the first entry is ever read.
     */
    private List<GetStaffInfoBean.datalist> datalist=new ArrayList<>();
    private LoadingDialog dialog;
    private ImageView head_imgid;
    private Context context;
    /**
     * Avatar value from preferences or from the last avatar reply. It is drawn as a URL if it
     * contains "http", as a file path under Url.getFileUrl() if it contains "HeaderPhoto", and
     * otherwise as base64 image data.
     */
    private String headPhoto;
    /**
     * Reassigned with a fresh MyStep client at the start of each avatar or staff-info request.
     */
    private MyStep service;
    private VehicleManage veManageService;
    /**
     * Cleared rather than disposed in onDestroyView, so the same container can take new
     * subscriptions if the view is created again.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Not attached to the container; the fragment returns it instead. my_frag is the root that
        // initView searches, and it is also the lifecycle target for the base64 Glide loads.
        my_frag = inflater.inflate(R.layout.fragment_my_new, container, false);
        // Kept for the preference and Glide calls made later in callbacks and in onActivityResult.
        context=my_frag.getContext();
        // The loading dialog shown here is dismissed only by postNew's terminal callbacks or its
        // catch block, so it spans the whole avatar-then-staff-info chain, or by onDestroyView.
        dialog = new LoadingDialog.Builder(getActivity())
                .setMessage("加载中...")
                .setShowMessage(true)
                .setCancelable(true)
                .create();
        dialog.show();
        initView();
        // Starts the chain: avatar path request, then postNew.
        postHeadPhotoPath();
        return my_frag;
    }


    /**
     * Needs my_frag to be inflated first. Binds the views, sizes the title bar, draws the cached
     * avatar so something shows before any reply, applies the config visibility flags and routes
     * every entry to onClick.
     */
    private void initView(){
        title = my_frag.findViewById(R.id.title);
        change_dept = my_frag.findViewById(R.id.change_dept);
        name = my_frag.findViewById(R.id.nameTv);
        dept = my_frag.findViewById(R.id.deptTv);
        post_name = my_frag.findViewById(R.id.postTv);
        head_imgid = my_frag.findViewById(R.id.head_imgid);
        edit_layout = my_frag.findViewById(R.id.edit_layout);
        curr_layout = my_frag.findViewById(R.id.curr_layout);
        curr_leave_times_tv = my_frag.findViewById(R.id.curr_leave_times_tv);
        curr_overtime_times_tv = my_frag.findViewById(R.id.curr_overtime_times_tv);
        curr_leavelieu_days_tv = my_frag.findViewById(R.id.curr_leavelieu_days_tv);
        //获取高度
        stuHeight = TitleBarCalculationUtil.getStatusBarHeight(getActivity());
        titleHeight = ScreenUtil.dp2px(getContext(),44);
        // The title bar is as tall as the status bar plus the title row, and its top padding
        // equals the status bar height, which pushes its content below the status bar. For
        // example, a 72 status bar and a 132 title row give a height of 204, with the top 72 as
        // padding.
        height=stuHeight+titleHeight;
        title.getLayoutParams().height=height;;
        title.setPadding(0,stuHeight,0,0);

        // The same "headImg" file is written by both avatar requests and read again in
        // onActivityResult. The empty default selects the bundled head_img picture.
        SharedPreferences sp=getActivity().getSharedPreferences("headImg", Context.MODE_PRIVATE);
        headPhoto = sp.getString("headPhoto", "");
        if(TextUtils.isEmpty(headPhoto)){
            head_imgid.setImageResource(R.mipmap.head_img);
        }else{
            // The checks run in order, so a value containing both "http" and "HeaderPhoto" loads
            // as a full URL. postNew and onActivityResult repeat this same three-way choice, so
            // changing the format rules means changing all three places.
            if(headPhoto.contains("http")){
                Glide.with(context).load(headPhoto).into(head_imgid);
            }else{
                if(headPhoto.contains("HeaderPhoto")){
                    Log.d("adisbgauisbaustyaus", "initView: "+Url.getFileUrl() + headPhoto);
                    Glide.with(context).load(Url.getFileUrl() + headPhoto).into(head_imgid);
                }else{
                    Bitmap bitmap = BitmapUtil.base64ToBitmap(headPhoto);
                    Glide.with(my_frag).load(bitmap).into(head_imgid);
                }
            }
        }
        my_salary=my_frag.findViewById(R.id.my_salary);
        my_work_permit=my_frag.findViewById(R.id.my_work_permit);
        my_schedule=my_frag.findViewById(R.id.my_schedule);
        my_borrow=my_frag.findViewById(R.id.my_borrow);
        to_grant=my_frag.findViewById(R.id.to_grant);
        change_pwd=my_frag.findViewById(R.id.change_pwd);
        vehicleList=my_frag.findViewById(R.id.vehicleList);
        my_setting=my_frag.findViewById(R.id.my_setting);
        // The leave and overtime strip shows only when the flag is exactly "1". The equals call
        // needs a non-null value.
        if(Url.getSHOWMYHOLIDAYUI().equals("1")){
            curr_layout.setVisibility(View.VISIBLE);
        }else{
            curr_layout.setVisibility(View.GONE);
        }
        // TextUtils.isEmpty is true for both null and "", so a missing flag shows salary, schedule
        // and grant just as "1" does. Any other value, for example "0", hides all three.
        if (TextUtils.isEmpty(Url.getSHOWSALARYMANAGER())){
            my_salary.setVisibility(View.VISIBLE);
            my_schedule.setVisibility(View.VISIBLE);
            to_grant.setVisibility(View.VISIBLE);
        }else {
            if (Url.getSHOWSALARYMANAGER().equals("1")){
                my_salary.setVisibility(View.VISIBLE);
                my_schedule.setVisibility(View.VISIBLE);
                to_grant.setVisibility(View.VISIBLE);
            }else{
                my_salary.setVisibility(View.GONE);
                my_schedule.setVisibility(View.GONE);
                to_grant.setVisibility(View.GONE);
            }
        }
        // All ten entries, including the edit area and the company switch, go to the single
        // onClick switch.
        my_salary.setOnClickListener(this);
        my_work_permit.setOnClickListener(this);
        my_schedule.setOnClickListener(this);
        my_borrow.setOnClickListener(this);
        change_dept.setOnClickListener(this);
        to_grant.setOnClickListener(this);
        change_pwd.setOnClickListener(this);
        vehicleList.setOnClickListener(this);
        my_setting.setOnClickListener(this);
        edit_layout.setOnClickListener(this);
    }

    /**
     * 网络请求，获取头像地址
     */
    public void postHeadPhotoPath(){
        // First step of the load chain. Every outcome except action 3 reaches postNew: directly
        // from onNext, through the catch block, or through postHeadPhoto after onError. On action
        // 3 the chain stops there, and the dialog then closes only through onDestroyView.
        try {
            // The MYSTEP module address gets a trailing slash because Retrofit base URLs must end
            // in "/".
            service=new RetrofitClient().getMyStepApi(Url.getModular(Url.MYSTEP)+"/");
            // Arguments are passed as gh, token, gh, in the order the API method takes them.
            service.getStaffHeaderPhotoPathApi(Url.getGH(),Url.getToken(),Url.getGH())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<HeaderPhotoBean>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposables.add(d);
                        }
                        @Override
                        public void onNext(HeaderPhotoBean headerPhotoBean) {
                            if(headerPhotoBean.getAction()==0){
                                // The returned list is joined into one string by
                                // StringUtil.listToString. It is stored in the field and in
                                // preferences before postNew runs, so postNew draws the new value.
                                headPhoto = StringUtil.listToString(headerPhotoBean.getDatalist());
                                //存入SP
                                SharedPreferences.Editor editor = context.getSharedPreferences("headImg", Context.MODE_PRIVATE).edit();
                                editor.putString("headPhoto",headPhoto);
                                editor.apply();
                                // Called from onNext, so staff info is requested only after the
                                // avatar reply has been handled.
                                postNew();
                            }else if(headerPhotoBean.getAction()==3){
                                UITools.ToastShow(headerPhotoBean.getMessage());
                                LoginSystem loginSystem=new LoginSystem();
                                loginSystem.setLogin_state("退出");
                                loginSystem.updateAll("gh = ?",Url.getGH());
                                ActivityCollector.finishAll();
                                Intent intent=new Intent(getContext(), Login.class);
                                startActivity(intent);
                            }else{
                                // For any other action the message is shown, but the staff info
                                // still loads, keeping whatever avatar value was cached.
                                UITools.ToastShow(headerPhotoBean.getMessage());
                                postNew();
                            }
                        }
                        @Override
                        public void onError(Throwable e) {
                            Log.d("11111111111","新方法失败");
                            // On any error the older avatar endpoint is tried instead. It also
                            // leads to postNew.
                            postHeadPhoto();
                        }
                        @Override
                        public void onComplete() {
                            Log.d("11111111111","新方法成功");
                        }
                    });
        }catch (Exception e){
            UITools.ToastShow("获取个人信息失败");
            postNew();
        }
    }

    /**
     * 网络请求，获取头像
     */
    public void postHeadPhoto(){
        // Fallback avatar request with the same result handling as postHeadPhotoPath. A failure
        // here is logged, and postNew is still called.
        try {
            service=new RetrofitClient().getMyStepApi(Url.getModular(Url.MYSTEP)+"/");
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
                            // Uses the same action 0, 3 and other-action handling as
                            // postHeadPhotoPath, storing to the same preference key.
                            Log.d("11111111111","旧方法成功");
                            if(headerPhotoBean.getAction()==0){
                                headPhoto = StringUtil.listToString(headerPhotoBean.getDatalist());
                                //存入SP
                                SharedPreferences.Editor editor = context.getSharedPreferences("headImg", Context.MODE_PRIVATE).edit();
                                editor.putString("headPhoto",headPhoto);
                                editor.apply();
                                postNew();
                            }else if(headerPhotoBean.getAction()==3){
                                UITools.ToastShow(headerPhotoBean.getMessage());
                                LoginSystem loginSystem=new LoginSystem();
                                loginSystem.setLogin_state("退出");
                                loginSystem.updateAll("gh = ?",Url.getGH());
                                ActivityCollector.finishAll();
                                Intent intent=new Intent(getContext(), Login.class);
                                startActivity(intent);
                            }else{
                                UITools.ToastShow(headerPhotoBean.getMessage());
                                postNew();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.d("11111111111","旧方法失败");
                            postNew();
                        }
                        @Override
                        public void onComplete() {

                        }
                    });
        }catch (Exception e){
            UITools.ToastShow("获取个人信息失败");
            postNew();
        }
    }

    /**
     * 网络请求，重新获取用户信息
     */
    public void postNew(){
        // Last step of the load chain, and the only request here that closes the start-up dialog:
        // in onComplete, onError or its catch block. The action 3 and other-action branches show
        // their toast, and then onComplete still closes the dialog.
        try {
            service=new RetrofitClient().getMyStepApi(Url.getModular(Url.MYSTEP)+"/");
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
                            if(getStaffInfoBean.getAction()==0){
                                datalist=getStaffInfoBean.getDatalist();
                                // An empty list leaves both the stored PersonData and the shown
                                // fields as they were.
                                if(datalist.size()>0){
                                    // Deleting before saving keeps the PersonData table at a
                                    // single row, built from the first entry. The stored head
                                    // photo is left empty, since the avatar is kept in
                                    // preferences.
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
                                    //显示头像
                                    if(TextUtils.isEmpty(headPhoto)){
                                        head_imgid.setImageResource(R.mipmap.head_img);
                                    }else{
                                        if(headPhoto.contains("http")){
                                            Glide.with(context).load(headPhoto).into(head_imgid);
                                        }else{
                                            if(headPhoto.contains("HeaderPhoto")){
                                                Glide.with(context).load(Url.getFileUrl() + headPhoto).into(head_imgid);
                                            }else{
                                                Bitmap bitmap = BitmapUtil.base64ToBitmap(headPhoto);
                                                Glide.with(my_frag).load(bitmap).into(head_imgid);
                                            }
                                        }
                                    }
                                    // Shows name followed by code in brackets. For example, name X
                                    // with code 7 shows "X(7)".
                                    name.setText(datalist.get(0).getTs_name()+"("+datalist.get(0).getTs_code()+")");
                                    dept.setText(datalist.get(0).getTs_deptname());
                                    post_name.setText(datalist.get(0).getTs_station());
                                    // The three counts go through String.valueOf, so a count of 2
                                    // shows as "2". The strip may be hidden by the config flag,
                                    // but these fields are still filled.
                                    curr_leave_times_tv.setText(String.valueOf(datalist.get(0).getCurr_leave_times()));
                                    curr_overtime_times_tv.setText(String.valueOf(datalist.get(0).getCurr_overtime_times()));
                                    curr_leavelieu_days_tv.setText(String.valueOf(datalist.get(0).getCurr_leavelieu_days()));

                                }
                            }else if(getStaffInfoBean.getAction()==3){
                                UITools.ToastShow(getStaffInfoBean.getMessage());
                                LoginSystem loginSystem=new LoginSystem();
                                loginSystem.setLogin_state("退出");
                                loginSystem.updateAll("gh = ?",Url.getGH());
                                ActivityCollector.finishAll();
                                Intent intent=new Intent(getContext(), Login.class);
                                startActivity(intent);
                            }else{
                                UITools.ToastShow(getStaffInfoBean.getMessage());
                            }
                        }
                        @Override
                        public void onError(Throwable e) {
                            UITools.ToastShow("请求失败");
                            dialog.dismiss();
                        }
                        @Override
                        public void onComplete() {
                            dialog.dismiss();
                        }
                    });
        }catch (Exception e){
            UITools.ToastShow("获取个人信息失败");
            dialog.dismiss();
        }
    }

    //判断是否是车辆管理
    public void postisCar(){
        // With no VEHICLE module address configured, no request is sent. The dialog that onClick
        // opened is closed and a toast is shown.
        if(TextUtils.isEmpty(Url.getModular(Url.VEHICLE))){
            dialog.dismiss();
            UITools.ToastShow("请配置车辆管理权限后再使用");
        }else{
            // A separate vehicle-management client, built against the VEHICLE module address with
            // a trailing slash.
            veManageService=new RetrofitClient().getVeManageApi(Url.getModular(Url.VEHICLE)+"/");
            veManageService.getIsCarManagerApi(Url.getGH(), Url.getToken(),Url.getGH())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<IsCarManagerBean>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposables.add(d);
                        }

                        @Override
                        public void onNext(IsCarManagerBean isCarManagerBean) {
                            if(isCarManagerBean.getAction()==0){
                                // This local list hides the staff-info field of the same name and
                                // leaves that field untouched.
                                List<String> datalist = isCarManagerBean.getDatalist();
                                if(datalist.size()>0){
                                    // Only the first entry decides the route. "0" opens
                                    // VehicleList; any other value, for example "1", opens
                                    // ManageHome.
                                    if(!datalist.get(0).equals("0")){//车辆管理
                                        Intent intent = new Intent(getActivity(), ManageHome.class);
                                        // Both routes use request code 1, so a RESULT_OK from
                                        // either of them also redraws the avatar in
                                        // onActivityResult.
                                        startActivityForResult(intent,1);
                                    }else{//司机
                                        Intent intent = new Intent(getActivity(), VehicleList.class);
                                        startActivityForResult(intent,1);
                                    }
                                }else{
                                    // An empty list gives a toast; onComplete still closes the
                                    // dialog.
                                    UITools.ToastShow("获取车辆管理权限失败");
                                }
                            }else if(isCarManagerBean.getAction()==3){
                                // Same logout path as the other requests, but the Intent is built
                                // from getActivity rather than getContext.
                                UITools.ToastShow(isCarManagerBean.getMessage());
                                LoginSystem loginSystem=new LoginSystem();
                                loginSystem.setLogin_state("退出");
                                loginSystem.updateAll("gh = ?",Url.getGH());
                                ActivityCollector.finishAll();
                                Intent intent=new Intent(getActivity(), Login.class);
                                startActivity(intent);
                            }else{
                                UITools.ToastShow(isCarManagerBean.getMessage());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            UITools.ToastShow("请求失败");
                            dialog.dismiss();
                        }

                        @Override
                        public void onComplete() {
                            dialog.dismiss();
                        }
                    });
        }
    }

    //点击事件监听器
    @Override
    public void onClick(View v) {
        // Most entries start their screen at once. The vehicle entry shows the dialog and waits
        // for postisCar to choose the screen. The edit entry uses request code 1 so that its
        // result refreshes the avatar.
        switch (v.getId()){
            case R.id.my_salary://工资管理
                intent=new Intent(getActivity(), WagesList.class);
                startActivity(intent);
                break;
            case R.id.my_work_permit://我的作业证
                intent=new Intent(getActivity(), MyWorkPermit.class);
                startActivity(intent);
                break;
            case R.id.vehicleList://车辆列表
                // Reuses the same dialog object that the start-up load used.
                dialog.show();
                postisCar();
                break;
            case R.id.my_schedule://排班
                intent=new Intent(getActivity(), ScheduleActivity.class);
                startActivity(intent);
                break;
            case R.id.edit_layout://个人编辑信息
                intent=new Intent(getActivity(), PerDataDetail.class);
                startActivityForResult(intent,1);
                break;
            case R.id.my_borrow://我的借条
                intent=new Intent(getActivity(), BorrowList.class);
                startActivity(intent);
                break;
            case R.id.to_grant://我授权的
                intent=new Intent(getActivity(), TograntMain.class);
                startActivity(intent);
                break;
            case R.id.change_pwd://修改密码
                intent=new Intent(getActivity(), ChangePwd.class);
                startActivity(intent);
                break;
            case R.id.change_dept://切换公司
                intent=new Intent(getActivity(), ChangeDept.class);
                startActivity(intent);
                break;
            case R.id.my_setting://设置
                intent=new Intent(getActivity(), MySetting.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        // Requests still under way are dropped: their replies would reach a detached fragment.
        disposables.clear();
        // Closes the dialog in case a cleared request never reached a callback that would have
        // closed it.
        dialog.dismiss();
        super.onDestroyView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any screen started with code 1 that returns RESULT_OK triggers this: PerDataDetail,
        // ManageHome or VehicleList. The avatar is reread from preferences only; staff info is not
        // requested again.
        if(requestCode == 1 && resultCode ==Activity.RESULT_OK){
            //头像修改
            SharedPreferences sp=context.getSharedPreferences("headImg", Context.MODE_PRIVATE);
            // Whatever the child screen stored under "headPhoto" is read here. An empty value
            // falls back to the default picture, using the same three-way format choice as
            // initView.
            headPhoto = sp.getString("headPhoto", "");
            if(TextUtils.isEmpty(headPhoto)){
                head_imgid.setImageResource(R.mipmap.head_img);
            }else{
                if(headPhoto.contains("http")){
                    Glide.with(context).load(headPhoto).into(head_imgid);
                }else{
                    if(headPhoto.contains("HeaderPhoto")){
                        Glide.with(this).load(Url.getFileUrl() + headPhoto).into(head_imgid);
                    }else{
                        Bitmap bitmap = BitmapUtil.base64ToBitmap(headPhoto);
                        Glide.with(my_frag).load(bitmap).into(head_imgid);
                    }
                }
            }
        }
    }
}
