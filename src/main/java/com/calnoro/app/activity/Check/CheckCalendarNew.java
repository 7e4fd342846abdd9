/*
 * Shows a month calendar of attendance: each request fetches one month's sign-in data, marks every
 * returned day with a coloured status label, and lists the records of the selected day below the
 * calendar. Selecting a date in onCalendarSelect updates the header and selectedDay, then calls
 * post(). The onNext handler in post() passes the response to initData() for the marks, then
 * searches it for selectedDay to fill the list. With a non-empty checkDate extra it shows another
 * person's attendance (checkGh, checkName) instead of the signed-in user's. A response with action
 * 3 signs the user out and returns to Login.
 */
package com.calnoro.app.activity.Check;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.calnoro.app.R;
import com.calnoro.app.activity.Login.Login;
import com.calnoro.app.adapter.Check.CheckCalendarNewAdapter;
import com.calnoro.app.api.Check;
import com.calnoro.app.api.RetrofitClient;
import com.calnoro.app.api.Url;
import com.calnoro.app.base.ActivityCollector;
import com.calnoro.app.base.BaseActivity;
import com.calnoro.app.dbs.LoginSystem;
import com.calnoro.app.dialog.LoadingDialog;
import com.calnoro.app.model.Check.CheckCalendarBean;
import com.calnoro.app.utils.DateUtil;
import com.calnoro.app.utils.UITools;
import com.calnoro.app.utils.WaterMarkUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 考勤日历：按天标记考勤状态，并列出所选日期的考勤记录
 */
public class CheckCalendarNew extends BaseActivity implements CalendarView.OnCalendarSelectListener, CalendarView.OnYearChangeListener, View.OnClickListener {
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
    @BindView(R.id.tv_month_day)
    TextView mTextMonthDay;

    @BindView(R.id.schedule_theme)
    TextView schedule_theme;
    @BindView(R.id.schedule_num)
    TextView schedule_num;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.calendarView)
    CalendarView mCalendarView;
    @BindView(R.id.layout1)
    LinearLayout layout1;
    @BindView(R.id.layout2)
    LinearLayout layout2;
    @BindView(R.id.calendarLayout)
    CalendarLayout mCalendarLayout;

    /**
     * The month request built by post(); a new one is created on every call.
     */
    private Observable<CheckCalendarBean> post;
    private CheckCalendarNewAdapter adapter;
    /**
     * Days from the last successful response, replaced as a whole by each one; initData() and the
     * search in onNext both read it.
     */
    private List<CheckCalendarBean.datalist> datalist = new ArrayList<>();
    /**
     * Records shown by the adapter; onNext replaces it with the matching day's list, or empties it
     * when no day matches.
     */
    private List<CheckCalendarBean.datalist.attendanceList> scheduleList = new ArrayList<>();
    /**
     * Selected date with every '-' removed, so a day string like 2024-03-05 becomes 20240305;
     * onNext compares it with each attendance day stripped the same way.
     */
    private String selectedDay = DateUtil.nowTime().replaceAll("-", "");
    private Check service;
    private LoadingDialog dialog;
    /**
     * Year, month and day parts of the day initData() is currently marking; they are reassigned
     * for each day in turn.
     */
    private String strYY, strMM, strDD;
    private  String start_time_str;
    /**
     * Year shown when the year picker is opened from the month label; onCalendarSelect keeps it in
     * step with the selection.
     */
    private int mYear;
    /**
     * Intent extras: a non-empty checkDate selects the other-person view, checkGh is whose records
     * are fetched, and checkName titles the screen.
     */
    private String checkDate = "";
    private String checkGh = "";
    private String checkName = "";
    /**
     * Holds every request subscription so onDestroy can dispose them and stop late responses from
     * reaching views after the screen is gone.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.check_calendar_new);
        // Overlays a name and GH watermark only when the SFKQSY setting is exactly "1".
        if (!TextUtils.isEmpty(Url.getSFKQSY())) {
            if (Url.getSFKQSY().equals("1")) {
                WaterMarkUtil.showWatermarkView(this, Url.getName() + "(" + Url.getGH() + ")");
            }
        }
        // Views must be bound before initView() or any listener touches them.
        ButterKnife.bind(this);
        checkDate = getIntent().getStringExtra("checkDate");
        checkGh = getIntent().getStringExtra("checkGh");
        checkName = getIntent().getStringExtra("checkName");
        // Other-person path: the dialog is created but not shown, and post() is not called here,
        // so any request comes from onCalendarSelect.
        if (!TextUtils.isEmpty(checkDate)) {
            dialog = new LoadingDialog.Builder(this)
                    .setMessage("加载中...")
                    .setShowMessage(false)
                    .setCancelable(true)
                    .create();
            initView();
            // DateUtil splits checkDate into year, month and day; a ParseException is only logged,
            // and the calendar stays on its current date.
            try {
                mCalendarView.scrollToCalendar(Integer.parseInt(DateUtil.checkYY(checkDate)), Integer.parseInt(DateUtil.checkMM(checkDate)), Integer.parseInt(DateUtil.checkDD(checkDate)));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            // Own-attendance path: shows the dialog and requests the current month at once;
            // onComplete or onError in post() dismisses the dialog.
            dialog = new LoadingDialog.Builder(this)
                    .setMessage("加载中...")
                    .setShowMessage(false)
                    .setCancelable(true)
                    .create();
            dialog.show();
            initView();
            post();
        }


    }

    @Override
    protected void onDestroy() {
        // Disposing before super stops pending callbacks from touching views or the dialog.
        disposables.dispose();
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent() in processExtraData return the new extras instead of the
        // ones the activity was created with.
        setIntent(intent);
        processExtraData();
    }
    /**
     * 处理新的intent参数
     */
    private void processExtraData() {
        // Rebinds views and rebuilds the dialog and adapter through initView(); nothing is fetched
        // unless start_time_str is non-empty.
        ButterKnife.bind(this);
        start_time_str = getIntent().getStringExtra("start_time_str");
        dialog = new LoadingDialog.Builder(this)
                .setMessage("加载中...")
                .setShowMessage(false)
                .setCancelable(true)
                .create();
        initView();
        if (!TextUtils.isEmpty(start_time_str)) {
            dialog.show();
            try {
                // start_time_str is split with the ScheduleResult helpers, not the ones used for
                // checkDate; a parse failure is only logged, and post() still runs for the month
                // label already shown.
                mCalendarView.scrollToCalendar(Integer.parseInt(DateUtil.ScheduleResultYY(start_time_str)), Integer.parseInt(DateUtil.ScheduleResultMM(start_time_str)), Integer.parseInt(DateUtil.ScheduleResultDD(start_time_str)));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            post();
        }
    }
    /**
     * Sets the title, creates a fresh adapter over scheduleList, wires clicks and calendar
     * listeners, and resets the header to today with a zero record count. The adapter is attached
     * to the RecyclerView only later, in onNext, once the selected day is found.
     */
    private void initView() {
        left_img.setImageResource(R.mipmap.goback);
        if (!TextUtils.isEmpty(checkName)) {
            center_tv.setText(checkName + "的考勤");
        } else {
            center_tv.setText("考勤日历");
        }

        adapter = new CheckCalendarNewAdapter(getApplicationContext(), scheduleList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setNestedScrollingEnabled(false);

        left_layout.setOnClickListener(this);
        layout1.setOnClickListener(this);
        layout2.setOnClickListener(this);

        mTextMonthDay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first tap on a collapsed calendar only expands it; a tap on an expanded one
                // opens the year picker for mYear and shows that year.
                if (!mCalendarLayout.isExpand()) {
                    mCalendarLayout.expand();
                    return;
                }
                mCalendarView.showYearSelectLayout(mYear);
                mTextMonthDay.setText(String.valueOf(mYear));
            }
        });
        findViewById(R.id.fl_current).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCalendarView.scrollToCurrent();
            }
        });
        // This listener sends date selections to onCalendarSelect, and each selection fires a
        // request.
        mCalendarView.setOnCalendarSelectListener(this);
        mCalendarView.setOnYearChangeListener(this);
        mYear = mCalendarView.getCurYear();
        // The month label doubles as the month argument of post(), in year-month form without
        // padding, for example 2024-3.
        mTextMonthDay.setText(mCalendarView.getCurYear() + "-" + mCalendarView.getCurMonth());
        schedule_theme.setText(mCalendarView.getCurYear() + "年" + mCalendarView.getCurMonth() + "月" + mCalendarView.getCurDay() + "日");
        schedule_num.setText("共(0)条考勤记录");
        right_tv.setText(String.valueOf(mCalendarView.getCurDay()));
    }

    public void post() {
        // Builds a new API client for each request from the configured module base URL.
        service = new RetrofitClient().getGetCheckApi(Url.getModular(Url.MYSTEP) + "/");

        // The other-person path asks for checkGh's records in the month of the selected day.
        if (!TextUtils.isEmpty(checkDate)) {
            post = service.getMonthSignInDataByApi(Url.getGH(), Url.getToken(), checkGh, mTextMonthDay.getText().toString());
        } else {
            post = service.getMonthSignInDataByApi(Url.getGH(), Url.getToken(), Url.getGH(), mTextMonthDay.getText().toString());
        }

        // The network call runs on the io scheduler; every view update in the observer runs on the
        // main thread.
        post.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CheckCalendarBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(CheckCalendarBean bean) {
                        // Action 0 is success and action 3 logs the user out; any other action
                        // leaves the views unchanged, and only the dialog is dismissed.
                        if (bean.getAction() == 0) {
                            datalist = bean.getDatalist();
                            if (datalist.size() > 0) {

                                try {
                                    // The calendar marks are refreshed before the list search, so
                                    // they appear even when no day matches selectedDay.
                                    initData();
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }

                                // Stops at the first day equal to selectedDay. Each non-matching
                                // day before it resets the count and list to empty.
                                for (int i = 0; i < datalist.size(); i++) {
                                    if (selectedDay.equals(datalist.get(i).getAttendance_day().replaceAll("-", ""))) {
                                        schedule_num.setText("共(" + datalist.get(i).getAttendanceList().size() + ")条考勤记录");
                                        scheduleList = datalist.get(i).getAttendanceList();
                                        adapter.setData(scheduleList);
                                        recyclerView.setAdapter(adapter);
                                        break;
                                    } else {
                                        schedule_num.setText("共(0)条考勤记录");
                                        scheduleList.clear();
                                        adapter.notifyDataSetChanged();
                                    }
                                }
                            } else {
                                // An empty month clears the count and the list.
                                schedule_num.setText("共(0)条考勤记录");
                                scheduleList.clear();
                                adapter.notifyDataSetChanged();
                            }
                        } else if (bean.getAction() == 3) {
                            // Marks the stored login for this GH as signed out, closes every
                            // tracked activity and opens Login.
                            UITools.ToastShow(bean.getMessage());
                            LoginSystem loginSystem = new LoginSystem();
                            loginSystem.setLogin_state("退出");
                            loginSystem.updateAll("gh = ?", Url.getGH());
                            ActivityCollector.finishAll();
                            Intent intent = new Intent(getApplicationContext(), Login.class);
                            startActivity(intent);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        UITools.ToastShow("获取考勤记录失败");
                        // The dialog is dismissed on either terminal event; after an error, the
                        // previous list and marks stay in place.
                        dialog.dismiss();
                    }

                    @Override
                    public void onComplete() {
                        dialog.dismiss();
                    }
                });

    }

    /**
     * 按每天的考勤状态在日历上做标记
     */
    private void initData() throws ParseException {
        Map<String, Calendar> map = new HashMap<>();
        List<String> stringList = new ArrayList<>();
        for (int i = 0; i < datalist.size(); i++) {

            strYY = DateUtil.ScheduleYY(datalist.get(i).getAttendance_day());
            strMM = DateUtil.ScheduleMM(datalist.get(i).getAttendance_day());
            strDD = DateUtil.ScheduleDD(datalist.get(i).getAttendance_day());

            // stringList is shared across days, so it must be cleared before this day's states are
            // collected.
            stringList.clear();

            for (int j = 0; j < datalist.get(i).getAttendanceList().size(); j++) {
                stringList.add(datalist.get(i).getAttendanceList().get(j).getTad_state());
            }

            if (stringList.size() > 0) {
                if (stringList.contains("1")) {
                    map.put(getSchemeCalendar(Integer.parseInt(strYY), Integer.parseInt(strMM), Integer.parseInt(strDD), getResources().getColor(R.color.red), "迟").toString(),
                            getSchemeCalendar(Integer.parseInt(strYY), Integer.parseInt(strMM), Integer.parseInt(strDD), getResources().getColor(R.color.red), "迟"));
                } else if (stringList.contains("3")) {
                    map.put(getSchemeCalendar(Integer.parseInt(strYY), Integer.parseInt(strMM), Integer.parseInt(strDD), getResources().getColor(R.color.three), "假").toString(),
                            getSchemeCalendar(Integer.parseInt(strYY), Integer.parseInt(strMM), Integer.parseInt(strDD), getResources().getColor(R.color.three), "假"));
                } else if (stringList.contains("4")) {
                    map.put(getSchemeCalendar(Integer.parseInt(strYY), Integer.parseInt(strMM), Integer.parseInt(strDD), getResources().getColor(R.color.four), "缺").toString(),
                            getSchemeCalendar(Integer.parseInt(strYY), Integer.parseInt(strMM), Integer.parseInt(strDD), getResources().getColor(R.color.four), "缺"));
                } else if (stringList.contains("5")) {
                    map.put(getSchemeCalendar(Integer.parseInt(strYY), Integer.parseInt(strMM), Integer.parseInt(strDD), getResources().getColor(R.color.theme_color), "加").toString(),
                            getSchemeCalendar(Integer.parseInt(strYY), Integer.parseInt(strMM), Integer.parseInt(strDD), getResources().getColor(R.color.theme_color), "加"));
                } else {
                    map.put(getSchemeCalendar(Integer.parseInt(strYY), Integer.parseInt(strMM), Integer.parseInt(strDD), getResources().getColor(R.color.green), "班").toString(),
                            getSchemeCalendar(Integer.parseInt(strYY), Integer.parseInt(strMM), Integer.parseInt(strDD), getResources().getColor(R.color.green), "班"));
                }
            } else {
                map.put(getSchemeCalendar(Integer.parseInt(strYY), Integer.parseInt(strMM), Integer.parseInt(strDD), getResources().getColor(R.color.red), "").toString(),
                        getSchemeCalendar(Integer.parseInt(strYY), Integer.parseInt(strMM), Integer.parseInt(strDD), getResources().getColor(R.color.red), ""));
            }
        }
        // Replaces the calendar's marks with this month's map.
        mCalendarView.setSchemeDate(map);
    }

    @Override
    public void onBackPressed() {
        // Back and the left header button both return RESULT_OK with an empty intent to the
        // caller.
        setResult(Activity.RESULT_OK, new Intent());
        Log.d("wocaoquqinga", "onActivityResult: three");
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.left_layout:
                setResult(Activity.RESULT_OK, new Intent());
                Log.d("wocaoquqinga", "onActivityResult: three");
                finish();
                break;
            case R.id.layout1:
                // layout1 and layout2 page the calendar back and forward.
                mCalendarView.scrollToPre();
                break;
            case R.id.layout2:
                mCalendarView.scrollToNext();
                break;
        }
    }


    /**
     * Creates a mark for one date with the given colour and label; it also carries an empty scheme
     * and two extra schemes in a fixed colour.
     */
    private Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);//如果单独标记颜色、则会使用这个颜色
        calendar.setScheme(text);
        calendar.addScheme(new Calendar.Scheme());
        calendar.addScheme(0xFF008800, "假");
        calendar.addScheme(0xFF008800, "节");
        return calendar;
    }

    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        mTextMonthDay.setText(calendar.getYear() + "-" + calendar.getMonth());
        dialog.show();
        mYear = calendar.getYear();
        schedule_theme.setText(calendar.getYear() + "年" + calendar.getMonth() + "月" + calendar.getDay() + "日");
        // selectedDay must be updated before post() so onNext finds the newly selected day.
        selectedDay = calendar.toString();
        post();

        Log.e("onDateSelected", "  -- " + calendar.getYear() +
                "  --  " + calendar.getMonth() +
                "  -- " + calendar.getDay() +
                "  --  " + isClick + "  --   " + calendar.getScheme());
    }


    @Override
    public void onYearChange(int year) {
        mTextMonthDay.setText(String.valueOf(year));
    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }
}
