/*
 * Shows the signed-in user's attendance records for one month or one week and lets them page
 * through periods. onCreateView binds the views, fills the header, sets the current month as the
 * range and calls post(). post() fetches records for the shared startdate/enddate range and either
 * fills the list or shows the empty image. The month/week radio group and the two arrow buttons
 * move the Calendar cursor ca, recompute startdate and enddate, and call post() again, so each
 * range change reaches the request only through those two fields.
 */
package com.calnoro.app.activity.Check;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.calnoro.app.R;
import com.calnoro.app.activity.Login.Login;
import com.calnoro.app.adapter.Check.MyCheck.CheckMyAdapter;
import com.calnoro.app.api.Check;
import com.calnoro.app.api.RetrofitClient;
import com.calnoro.app.api.Url;
import com.calnoro.app.base.ActivityCollector;
import com.calnoro.app.base.BaseFragment;
import com.calnoro.app.dbs.LoginSystem;
import com.calnoro.app.dialog.LoadingDialog;
import com.calnoro.app.model.Check.StaffDetailByGHBean;
import com.calnoro.app.utils.BitmapUtil;
import com.calnoro.app.utils.CircleImageView;
import com.calnoro.app.utils.DateUtil;
import com.calnoro.app.utils.UITools;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class MyCheckFrag extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.progress_bar)
    ProgressBar progress_bar;
    @BindView(R.id.recyclerView_layout)
    RecyclerView recyclerView_layout;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout_ly;
    @BindView(R.id.no_data)
    ImageView no_data;
    @BindView(R.id.check_person)
    TextView check_person;
    @BindView(R.id.check_date)
    TextView check_date;
    @BindView(R.id.time_tv)
    TextView time_tv;
    @BindView(R.id.check_person_img)
    CircleImageView check_person_img;
    @BindView(R.id.date_group)
    RadioGroup date_group;
    @BindView(R.id.week_radiobutton)
    RadioButton week_radiobutton;
    @BindView(R.id.month_radiobutton)
    RadioButton month_radiobutton;
    @BindView(R.id.arr_left_layout)
    LinearLayout arr_left_layout;
    @BindView(R.id.arr_right_layout)
    LinearLayout arr_right_layout;
    @BindView(R.id.cacendar_img_layout)
    LinearLayout cacendar_img_layout;
    /**
     * startdate and enddate are the range sent by post(); every range change writes both before
     * calling it.
     */
    private String week, startdate, enddate;
    private CheckMyAdapter adapter;
    private LoadingDialog dialog;
    private List<StaffDetailByGHBean.datalist> datalists = new ArrayList<>();
    private Check service;
    /**
     * Cursor for arrow navigation: each arrow click moves it one step from where it is, and a
     * radio change resets it to now. Three left clicks then one right leave it two months or weeks
     * back.
     */
    private Calendar ca;
    private SimpleDateFormat sdf;
    private Date resultDate;
    private String time_str;
    /**
     * Only "month" or "week" is ever assigned; it decides which kind of step the arrows take. It
     * starts as "month" to match the month range set in initView.
     */
    private String select_state = "month";
    private String headPhoto = "";
    private int weekNum;
    private View view;
    private Disposable disposable;

    public static MyCheckFrag newInstance() {
        return new MyCheckFrag();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Binding must come before initView, which reads the bound fields.
        view = inflater.inflate(R.layout.check_my_check, container, false);
        ButterKnife.bind(this, view);
        // The progress bar covers only the first load; later reloads use the loading dialog. Both
        // are hidden in onError or onComplete.
        progress_bar.setVisibility(View.VISIBLE);
        initView();
        post();
        return view;
    }

    private void initView() {
        dialog = new LoadingDialog.Builder(getActivity())
                .setMessage("加载中...")
                .setShowMessage(true)
                .setCancelable(true)
                .create();
        check_person.setText(Url.getName());
        // The day number follows the Calendar.DAY_OF_WEEK scheme: 1 is Sunday and 2 to 7 are
        // Monday to Saturday. Any other value leaves week null, and the header then ends in
        // "null".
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
        check_date.setText(DateUtil.nowTime() + "  " + week);
        // The avatar string is loaded as a URL when it contains "http", otherwise decoded as
        // Base64. When it is empty, the image view keeps its layout default.
        SharedPreferences preferences = mContext.getSharedPreferences("headImg", Context.MODE_PRIVATE);
        headPhoto = preferences.getString("headPhoto", "");
        if (!TextUtils.isEmpty(headPhoto)){
            if (headPhoto.contains("http")){
                Glide.with(this).load(headPhoto).into(check_person_img);
            }else {
                Bitmap bitmap = BitmapUtil.base64ToBitmap(headPhoto);
                check_person_img.setImageBitmap(bitmap);
            }
        }
        //初始化Calendar对象
        ca = Calendar.getInstance();
        // The first range is the month from DateUtil.workNoTime(). The same value is shown in
        // time_tv so that the label and the request agree.
        time_tv.setText(DateUtil.workNoTime());
        startdate = DateUtil.getFirstDayOfMonth(DateUtil.workNoTime());
        enddate = DateUtil.getLastDayOfMonth(DateUtil.workNoTime());
        // Pull-to-refresh and load-more are both off, so only the radio group and the arrows start
        // a reload.
        refreshLayout_ly.setEnableLoadmore(false);
        refreshLayout_ly.setEnableRefresh(false);
        adapter = new CheckMyAdapter(getActivity());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView_layout.setLayoutManager(layoutManager);
        date_group.setOnCheckedChangeListener(new MyRadioGroupOnCheckedChangedListener());
        arr_left_layout.setOnClickListener(this);
        arr_right_layout.setOnClickListener(this);
        cacendar_img_layout.setOnClickListener(this);
    }

    public void post() {
        // Cancels any request still running before a new one starts, so a slow older response
        // cannot overwrite the list for the newly chosen range.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        // The service is rebuilt on every call with a base URL from Url.getModular(Url.MYSTEP).
        service = new RetrofitClient().getGetCheckApi(Url.getModular(Url.MYSTEP) + "/");
        service.getAttendanceStaffDetailByGHApi(Url.getGH(),Url.getToken(), Url.getGH(), startdate, enddate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<StaffDetailByGHBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }
                    @Override
                    public void onNext(StaffDetailByGHBean bean) {
                        // Action 0 carries data, action 3 forces a logout, and any other action
                        // only shows the server message.
                        if (bean.getAction() == 0) {
                            datalists = bean.getDatalist();
                            // A null or empty list hides the RecyclerView and shows the no-data
                            // image. The adapter is attached only on the first non-empty response.
                            if (datalists != null && datalists.size() > 0) {
                                recyclerView_layout.setVisibility(View.VISIBLE);
                                no_data.setVisibility(View.GONE);
                                recyclerView_layout.setAdapter(adapter);
                                adapter.setData(datalists);
                            } else {
                                recyclerView_layout.setVisibility(View.GONE);
                                no_data.setVisibility(View.VISIBLE);
                            }
                        } else if (bean.getAction() == 3) {
                            UITools.ToastShow(bean.getMessage());
                            //将数据库中的用户登录状态置为退出
                            LoginSystem userBean = new LoginSystem();
                            userBean.setLogin_state("退出");
                            userBean.updateAll("gh = ?", Url.getGH());
                            //关闭所有活动，回到登录界面
                            ActivityCollector.finishAll();
                            Intent intent = new Intent(BaseFragment.mContext, Login.class);
                            startActivity(intent);
                        }else {
                            UITools.ToastShow(bean.getMessage());
                        }
                    }
                    // onError and onComplete both hide the progress bar and the dialog. onNext
                    // does not, so both stay visible until the stream ends.
                    @Override
                    public void onError(Throwable e) {
                        UITools.ToastShow("请求失败");
                        progress_bar.setVisibility(View.GONE);
                        if (dialog != null){
                            dialog.dismiss();
                        }
                    }
                    @Override
                    public void onComplete() {
                        progress_bar.setVisibility(View.GONE);
                        if (dialog != null){
                            dialog.dismiss();
                        }
                    }
                });
    }


    @Override
    public void onDestroyView() {
        // Disposing here stops a late response from touching views whose hierarchy is gone.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        if (dialog != null) {
            dialog.dismiss();
        }
        super.onDestroyView();
    }

    class MyRadioGroupOnCheckedChangedListener implements RadioGroup.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // Both branches reset the cursor to today before computing the range. A later arrow
            // click therefore steps from the current period, not from wherever the user had
            // navigated.
            if (group == date_group) {
                if (checkedId == month_radiobutton.getId()) {
                    //选择月
                    select_state = "month";
                    ca.setTime(new Date());
                    time_tv.setText(DateUtil.workNoTime());
                    startdate = DateUtil.getFirstDayOfMonth(DateUtil.workNoTime());
                    enddate = DateUtil.getLastDayOfMonth(DateUtil.workNoTime());
                    // The dialog is shown before post() and dismissed in onError or onComplete.
                    dialog.show();
                    post();
                }
                if (checkedId == week_radiobutton.getId()) {
                    //选择周
                    select_state = "week";
                    ca.setTime(new Date());
                    startdate = DateUtil.weekFirstDay(new Date());
                    enddate = DateUtil.weekEndDay(new Date());
                    // If checkWeekTv throws, time_tv keeps its old text, but the request for the
                    // new week is still sent.
                    try {
                        time_tv.setText(DateUtil.checkWeekTv(startdate)+"—"+DateUtil.checkWeekTv(enddate));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    dialog.show();
                    post();
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //左侧箭头
            case R.id.arr_left_layout:
                if (select_state.equals("month")) {//月前选
                    sdf = new SimpleDateFormat("yyyy-MM");
                    // The shifted month is formatted as "yyyy-MM" and passed to DateUtil to get
                    // the first and last day. The label and the range both come from the same
                    // time_str.
                    ca.add(Calendar.MONTH, -1);
                    resultDate = ca.getTime();
                    time_str = sdf.format(resultDate);
                    time_tv.setText(time_str);
                    startdate = DateUtil.getFirstDayOfMonth(time_str);
                    enddate = DateUtil.getLastDayOfMonth(time_str);
                    dialog.show();
                    post();
                }
                if (select_state.equals("week")) {//周前选
                    // The shifted date goes through a "yyyy-MM-dd" string and back, which drops
                    // the time of day, before weekFirstDay and weekEndDay find the week around it.
                    sdf = new SimpleDateFormat("yyyy-MM-dd");
                    ca.add(Calendar.WEEK_OF_YEAR, -1);
                    resultDate = ca.getTime();
                    time_str = sdf.format(resultDate);
                    startdate = DateUtil.weekFirstDay(DateUtil.stringToDate(time_str, DateUtil.DatePattern.ONLY_DAY));
                    enddate = DateUtil.weekEndDay(DateUtil.stringToDate(time_str, DateUtil.DatePattern.ONLY_DAY));
                    try {
                        time_tv.setText(DateUtil.checkWeekTv(startdate)+"—"+DateUtil.checkWeekTv(enddate));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    dialog.show();
                    post();
                }
                break;
            //右侧箭头
            case R.id.arr_right_layout:
                if (select_state.equals("month")) {//月后选
                    sdf = new SimpleDateFormat("yyyy-MM");
                    ca.add(Calendar.MONTH, 1);
                    resultDate = ca.getTime();
                    time_str = sdf.format(resultDate);
                    time_tv.setText(time_str);
                    startdate = DateUtil.getFirstDayOfMonth(time_str);
                    enddate = DateUtil.getLastDayOfMonth(time_str);
                    dialog.show();
                    post();
                }

                if (select_state.equals("week")) {//周后选
                    sdf = new SimpleDateFormat("yyyy-MM-dd");
                    // This mirrors the left arrow with the opposite step. Keep both in step when
                    // changing either.
                    ca.add(Calendar.WEEK_OF_YEAR, 1);
                    resultDate = ca.getTime();
                    time_str = sdf.format(resultDate);
                    startdate = DateUtil.weekFirstDay(DateUtil.stringToDate(time_str, DateUtil.DatePattern.ONLY_DAY));
                    enddate = DateUtil.weekEndDay(DateUtil.stringToDate(time_str, DateUtil.DatePattern.ONLY_DAY));
                    try {
                        time_tv.setText(DateUtil.checkWeekTv(startdate)+"—"+DateUtil.checkWeekTv(enddate));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    dialog.show();
                    post();
                }
                break;
            case R.id.cacendar_img_layout:
                //跳转到日历界面
                Intent intent = new Intent(mContext, CheckCalendarNew.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }
}
