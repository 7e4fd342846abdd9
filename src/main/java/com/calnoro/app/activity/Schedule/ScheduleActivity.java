/*
 * Shows a month calendar with marked days and the schedule items of the selected day, and opens
 * the item screen for new or existing entries. onCreate and onNewIntent both run initView and then
 * post. post fetches the whole month named by mTextMonthDay, marks every day that has items
 * through initData, and fills the list for selectedDate. Selecting a day updates mTextMonthDay,
 * the heading and selectedDate and then calls post again, so each selection costs one request. A
 * LoadingDialog is shown before each request and dismissed when it ends, and all subscriptions are
 * collected so onDestroy can drop them.
 */
package com.calnoro.app.activity.Schedule;

import android.content.Context;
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.calnoro.app.R;
import com.calnoro.app.activity.Login.Login;
import com.calnoro.app.adapter.Schedule.ScheduleAdapter;
import com.calnoro.app.api.RetrofitClient;
import com.calnoro.app.api.Schedule;
import com.calnoro.app.api.Url;
import com.calnoro.app.base.ActivityCollector;
import com.calnoro.app.base.BaseActivity;
import com.calnoro.app.dbs.LoginSystem;
import com.calnoro.app.dialog.LoadingDialog;
import com.calnoro.app.model.Schedule.SchedulePerMonth;
import com.calnoro.app.utils.DateUtil;
import com.calnoro.app.utils.RecyclerViewClickListener;
import com.calnoro.app.utils.UITools;
import com.calnoro.app.utils.WaterMarkUtil;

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

public class ScheduleActivity extends BaseActivity implements CalendarView.OnCalendarSelectListener, CalendarView.OnYearChangeListener, View.OnClickListener {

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
    @BindView(R.id.calendarView)
    CalendarView mCalendarView;
    @BindView(R.id.layout1)
    LinearLayout layout1;
    @BindView(R.id.layout2)
    LinearLayout layout2;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.create)
    FloatingActionButton create;
    /**
     * Year used when the year picker opens; it is set from the calendar in initView and on each
     * day selection.
     */
    private int mYear;
    private CalendarLayout mCalendarLayout;
    private ScheduleAdapter adapter;
    private LoadingDialog dialog;
    private Schedule service;
    /**
     * Holds the subscription of every post call; cleared in onDestroy.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private String start_time_str;
    /**
     * Days of the current month from the last response; each entry carries its own schedule list.
     */
    private List<SchedulePerMonth.datalist> datalist = new ArrayList<>();
    /**
     * Items of the selected day as shown by adapter; row clicks index into this same list.
     */
    private List<SchedulePerMonth.datalist.scheduleList> scheduleList = new ArrayList<>();
    /**
     * Today's date with its dashes removed; post compares it against each schedule_day stripped
     * the same way to pick the day to show.
     */
    private String selectedDate = DateUtil.nowTime().replaceAll("-", "");
    /**
     * Scratch fields that initData overwrites for each day it parses.
     */
    private String strYY, strMM, strDD;

    /**
     * Entry point from other screens; no extras are passed.
     */
    public static void show(Context context) {
        Intent intent = new Intent(context, ScheduleActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.schedule_custom);
        //登录后显示水印 1为显示0为不显示
        if (!TextUtils.isEmpty(Url.getSFKQSY()) && Url.getSFKQSY().equals("1")) {
            String markText = Url.getName()+"("+Url.getGH()+")";
            WaterMarkUtil.showWatermarkView(this, markText);
        }
        ButterKnife.bind(this);
        // Shown before the first request; post's onComplete or onError dismisses it.
        dialog = new LoadingDialog.Builder(this)
                .setMessage("加载中...")
                .setShowMessage(false)
                .setCancelable(true)
                .create();
        dialog.show();
        // initView must run before post, because post reads the month from mTextMonthDay and
        // initView fills that text.
        initView();
        post();
    }

    //从其他页面跳转，需重新加载获取新的数据
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the intent lets processExtraData read the new extras instead of those from the
        // first launch.
        setIntent(intent);
        processExtraData();
    }

    /**
     * Rebinds and rebuilds the views, scrolls the calendar to the date in start_time_str, then
     * reloads the month. If that date can't be parsed, the stack trace is printed, the scroll is
     * skipped and post still runs.
     */
    private void processExtraData() {
        ButterKnife.bind(this);
        start_time_str = getIntent().getStringExtra("start_time_str");
        Log.d("好烦啊", start_time_str);
        dialog = new LoadingDialog.Builder(this)
                .setMessage("加载中...")
                .setShowMessage(false)
                .setCancelable(true)
                .create();
        dialog.show();
        initView();
        try {
            mCalendarView.scrollToCalendar(Integer.parseInt(DateUtil.ScheduleResultYY(start_time_str)),
                    Integer.parseInt(DateUtil.ScheduleResultMM(start_time_str)),
                    Integer.parseInt(DateUtil.ScheduleResultDD(start_time_str)));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        post();
    }


    private void initView() {
        left_img.setImageResource(R.mipmap.goback);
        center_tv.setText("日程");
        // Each run of initView builds a new adapter over scheduleList.
        adapter = new ScheduleAdapter(getApplicationContext(), scheduleList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // Turned off so the list scrolls with its parent instead of on its own.
        recyclerView.setNestedScrollingEnabled(false);
        left_layout.setOnClickListener(this);
        layout1.setOnClickListener(this);
        layout2.setOnClickListener(this);
        create.setOnClickListener(this);
        mTextMonthDay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on a collapsed calendar only expands it; a tap while it is expanded opens
                // the year picker for mYear and shows the year alone.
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

        // Looked up directly because it has no bound field; the month-day handler above uses it
        // only when tapped, after this assignment.
        mCalendarLayout = findViewById(R.id.calendarLayout);
        mCalendarView.setOnCalendarSelectListener(this);
        mCalendarView.setOnYearChangeListener(this);
        mYear = mCalendarView.getCurYear();
        // The month is not zero-padded, so March gives the year, a dash and 3; post later sends
        // this text as the month to fetch.
        mTextMonthDay.setText(mCalendarView.getCurYear() + "-" + mCalendarView.getCurMonth());
        schedule_theme.setText(mCalendarView.getCurYear() + "年" + mCalendarView.getCurMonth() + "月" + mCalendarView.getCurDay() + "日");
        schedule_num.setText("共0项事项");
        right_tv.setText(String.valueOf(mCalendarView.getCurDay()));

        recyclerView.addOnItemTouchListener(new RecyclerViewClickListener(getApplicationContext(), recyclerView, new RecyclerViewClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(ScheduleActivity.this, ScheduleCreate.class);
                intent.putExtra("state", "ScheduleActivity");
                // position indexes scheduleList, so that list must match what the adapter shows.
                intent.putExtra("pk", scheduleList.get(position).getTps_pk());
                startActivity(intent);
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        }));
    }

    public void post() {
        service = new RetrofitClient().getScheduleApi(Url.getModular(Url.SCHEDULE) + "/");
        // Url.getGH() is passed twice, once next to the token and once as a separate argument; the
        // month is the current mTextMonthDay text.
        service.getSchedulePerMonthApi(Url.getGH(), Url.getToken(), Url.getGH(), mTextMonthDay.getText().toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<SchedulePerMonth>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(SchedulePerMonth s) {
                        if (s.getAction() == 0) {
                            //获取数据
                            datalist = s.getDatalist();
                            // datalist is read without a null check, so an action-0 response must
                            // carry a list, empty when the month has no items.
                            if (datalist.size() > 0) {
                                try {
                                    // A ParseException from a bad day string is printed and none
                                    // of the marks are applied, but the list below is still
                                    // filled.
                                    initData();
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                // Scans the days until one matches selectedDate. Each miss resets
                                // the count to zero and empties the list; the first match fills
                                // the list and returns. If nothing matches, the screen ends with
                                // zero items.
                                for (int i = 0; i < datalist.size(); i++) {
                                    if (selectedDate.equals(datalist.get(i).getSchedule_day().replaceAll("-", ""))) {
                                        schedule_num.setText("共" + String.valueOf(datalist.get(i).getScheduleList().size()) + "项事项");
                                        scheduleList = datalist.get(i).getScheduleList();
                                        adapter.setData(scheduleList);
                                        recyclerView.setAdapter(adapter);
                                        return;
                                    } else {
                                        schedule_num.setText("共0项事项");
                                        scheduleList.clear();
                                        adapter.notifyDataSetChanged();
                                    }
                                }
                            } else {
                                schedule_num.setText("共0项事项");
                                scheduleList.clear();
                                adapter.notifyDataSetChanged();
                            }
                        } else if (s.getAction() == 3) {
                            UITools.ToastShow(s.getMessage());
                            LoginSystem system = new LoginSystem();
                            system.setLogin_state("退出");
                            system.updateAll("gh = ?", Url.getGH());
                            // 退出到登录状态
                            ActivityCollector.finishAll();
                            // Same logout path as the step fragment: the stored login state for
                            // this number is set to logged out, every tracked activity is closed
                            // and the login screen opens.
                            Intent intent = new Intent(getApplicationContext(), Login.class);
                            startActivity(intent);
                        } else {
                            // Any other action code only shows the server's message.
                            UITools.ToastShow(s.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        UITools.ToastShow("获取日程失败");
                        // Dismissing in both onError and onComplete covers every way the request
                        // can end, whatever the action code was.
                        dialog.dismiss();
                    }

                    @Override
                    public void onComplete() {
                        dialog.dismiss();
                    }
                });
    }

    /**
     * Builds one marked Calendar for each day in datalist, keyed by that Calendar's own toString,
     * and hands the whole map to the calendar view in one call. Two entries for the same day give
     * the same key, so only one mark remains. Each day's Calendar is built twice, once for the key
     * and once for the value, with the same fields.
     */
    private void initData() throws ParseException {
        Map<String, Calendar> map = new HashMap<>();
        for (int i = 0; i < datalist.size(); i++) {
            strYY = DateUtil.ScheduleYY(datalist.get(i).getSchedule_day());
            strMM = DateUtil.ScheduleMM(datalist.get(i).getSchedule_day());
            strDD = DateUtil.ScheduleDD(datalist.get(i).getSchedule_day());
            map.put(getSchemeCalendar(Integer.parseInt(strYY), Integer.parseInt(strMM), Integer.parseInt(strDD), 0xFFdf1356, "事").toString(),
                    getSchemeCalendar(Integer.parseInt(strYY), Integer.parseInt(strMM), Integer.parseInt(strDD), 0xFFdf1356, "事"));
        }
        mCalendarView.setSchemeDate(map);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout1:
                // layout1 and layout2 page the calendar back and forward by one page.
                mCalendarView.scrollToPre();
                break;
            case R.id.layout2:
                mCalendarView.scrollToNext();
                break;
            case R.id.create:
                //新建日程
                Intent intent = new Intent(this, ScheduleCreate.class);
                // state is ScheduleCreate here, while row clicks send ScheduleActivity together
                // with the item's pk.
                intent.putExtra("state", "ScheduleCreate");
                startActivity(intent);
                break;
            case R.id.left_layout:
                finish();
                break;
        }
    }

    /**
     * Returns a Calendar for the given day carrying the given color and text, plus an empty Scheme
     * and two extra schemes in a fixed second color with the texts 假 and 节.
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
    public void onCalendarOutOfRange(Calendar calendar) {
    }

    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        // Keeps the year-month text in step with the selection, because post fetches the month it
        // reads from this view.
        mTextMonthDay.setText(calendar.getYear() + "-" + calendar.getMonth());


        dialog.show();
        mYear = calendar.getYear();
        schedule_theme.setText(calendar.getYear() + "年" + calendar.getMonth() + "月" + calendar.getDay() + "日");
        // Calendar.toString gives the same form initData uses for scheme keys, and post matches it
        // against schedule_day values with their dashes removed.
        selectedDate = calendar.toString();
        // Every selection, whether by click or not, reloads the whole month and redisplays the
        // chosen day.
        post();
        Log.e("onDateSelected", "  -- " + calendar.getYear() +
                "  --  " + calendar.getMonth() +
                "  -- " + calendar.getDay() +
                "  --  " + isClick + "  --   " + calendar.getScheme());
    }

    @Override
    public void onYearChange(int year) {
        // Shows only the year while the year picker is in use; post is not called here.
        mTextMonthDay.setText(String.valueOf(year));
    }

    @Override
    protected void onDestroy() {
        // Disposing pending requests stops their callbacks from touching views or the dialog after
        // the activity is gone.
        disposables.clear();
        super.onDestroy();
    }
}
