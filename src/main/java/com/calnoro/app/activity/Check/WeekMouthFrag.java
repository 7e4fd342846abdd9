/*
 * Shows per-type rows for one month or one week and lets the user step that range back and forward
 * or open a type's details. onCreateView binds the views, init sets the current month as the range
 * and wires the listeners, and post fetches rows for startdate to enddate on an IO thread and
 * delivers them on the main thread. The radio-group listener switches between month and week mode
 * and resets the calendar ca to now. The arrow clicks move ca by one month or one week. Both
 * recompute startdate, enddate and the label before calling post, and a tapped row opens
 * CheckTypeNum with its type id and the current range.
 */
package com.calnoro.app.activity.Check;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calnoro.app.R;
import com.calnoro.app.activity.Login.Login;
import com.calnoro.app.adapter.Check.CheckWeekMonthAdapter;
import com.calnoro.app.api.Check;
import com.calnoro.app.api.RetrofitClient;
import com.calnoro.app.api.Url;
import com.calnoro.app.base.ActivityCollector;
import com.calnoro.app.base.BaseFragment;
import com.calnoro.app.dbs.LoginSystem;
import com.calnoro.app.dialog.LoadingDialog;
import com.calnoro.app.model.Check.TypeInfoBean;
import com.calnoro.app.utils.DateUtil;
import com.calnoro.app.utils.RecyclerViewClickListener;
import com.calnoro.app.utils.UITools;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class WeekMouthFrag extends BaseFragment implements View.OnClickListener {
    private View view;
    /**
     * The bound fields are package-private so WeekMouthFrag_ViewBinding can assign them; they are
     * null until ButterKnife.bind runs in onCreateView.
     */
    @BindView(R.id.progress_bar)
    ProgressBar progress_bar;
    @BindView(R.id.time_tv)
    TextView time_tv;
    @BindView(R.id.date_group)
    RadioGroup date_group;
    @BindView(R.id.week_radiobutton)
    RadioButton week_radiobutton;
    @BindView(R.id.month_radiobutton)
    RadioButton month_radiobutton;
    @BindView(R.id.recyclerview_ly)
    RecyclerView recyclerview_ly;
    @BindView(R.id.arr_left_layout)
    LinearLayout arr_left_layout;
    @BindView(R.id.arr_right_layout)
    LinearLayout arr_right_layout;

    /**
     * The range sent by post and forwarded to CheckTypeNum; every code path sets both strings
     * before calling post, so the request always uses the range the label shows.
     */
    private String startdate;
    private String enddate;
    private Intent intent;
    private Check service;
    /**
     * Replaced wholesale in onNext; row clicks index into this list, so it must be the same list
     * the adapter was last given.
     */
    private List<TypeInfoBean.datalist> datalist = new ArrayList<TypeInfoBean.datalist>();
    private CheckWeekMonthAdapter adapter;
    private LoadingDialog dialog;
    /**
     * After post returns it holds at most the one in-flight request, because post clears it before
     * subscribing.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    private SimpleDateFormat sdf;
    /**
     * Anchor date for the arrows: starts at now, is moved by one month or one week per click, and
     * is reset to now on every mode switch.
     */
    private Calendar ca;
    private String time_str;
    private Date resultDate;
    /**
     * Either "month" or "week". It starts as "month" to match the month range init sets, and only
     * the radio listener changes it.
     */
    private String select_state = "month";

    public static WeekMouthFrag newInstance() {
        return new WeekMouthFrag();
    }

    @Override
    public void onDestroyView() {
        // Cancels a pending request so its callbacks cannot touch views that no longer exist;
        // clear rather than dispose keeps the container usable when the view is recreated and post
        // runs again.
        compositeDisposable.clear();
        super.onDestroyView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.check_week_mouth, container, false);
        // Binding must come before init, which reads the bound views; init must come before post,
        // which needs startdate, enddate and the adapter.
        ButterKnife.bind(this, view);
        // The first load is signalled by the progress bar; later loads also show the loading
        // dialog.
        progress_bar.setVisibility(View.VISIBLE);
        init();
        post();
        return view;
    }

    private void init() {
        // Cancelable loading dialog shown before each reload triggered by the radio group or the
        // arrows; onComplete and onError dismiss it.
        dialog = new LoadingDialog.Builder(getActivity())
                .setMessage("加载中...")
                .setShowMessage(true)
                .setCancelable(true)
                .create();
        ca = Calendar.getInstance();

        // The label and the range come from the same DateUtil.workNoTime() value, so the first
        // request covers the month the label shows.
        time_tv.setText(DateUtil.workNoTime());
        startdate = DateUtil.getFirstDayOfMonth(DateUtil.workNoTime());
        enddate = DateUtil.getLastDayOfMonth(DateUtil.workNoTime());

        date_group.setOnCheckedChangeListener(new MyRadioGroupOnCheckedChangedListener());

        arr_left_layout.setOnClickListener(this);
        arr_right_layout.setOnClickListener(this);

        // The adapter starts on the empty list; onNext swaps in fetched rows.
        adapter = new CheckWeekMonthAdapter(getActivity(), datalist);
        recyclerview_ly.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerview_ly.addOnItemTouchListener(new RecyclerViewClickListener(getActivity(), recyclerview_ly, new RecyclerViewClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                intent = new Intent(getActivity(), CheckTypeNum.class);
                // Only the type ids listed here are forwarded, passed through unchanged; any other
                // id leaves the tap without effect.
                if (datalist.get(position).getType_id().equals("1")){
                    intent.putExtra("typeid","1");
                }else if (datalist.get(position).getType_id().equals("2")){
                    intent.putExtra("typeid","2");
                }else if (datalist.get(position).getType_id().equals("3")){
                    intent.putExtra("typeid","3");
                }else if (datalist.get(position).getType_id().equals("4")){
                    intent.putExtra("typeid","4");
                }else if (datalist.get(position).getType_id().equals("5")){
                    intent.putExtra("typeid","5");
                }else if (datalist.get(position).getType_id().equals("99")){
                    intent.putExtra("typeid","99");
                }else {
                    // unknown type: nothing to open
                    return;
                }
                // The detail screen gets the range in force at tap time, plus fixed "yes" flags.
                intent.putExtra("startdate",startdate);
                intent.putExtra("enddate",enddate);
                intent.putExtra("isGH","yes");
                intent.putExtra("display","yes");
                startActivity(intent);
                Log.d("卧槽无情", "onItemClick: ");
            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        }));

    }

    public void post() {
        // A request still running for the previous range is dropped, so it cannot overwrite this one.
        compositeDisposable.clear();
        // A new client is built for each call. The trailing slash is needed because Retrofit
        // requires a base URL that ends in "/".
        service = new RetrofitClient()
                .getGetCheckApi(
                        Url.getModular(Url.MYSTEP) + "/"
                );
        Observable<TypeInfoBean> observable = service.getAttendanceTypeInfoApi(
                Url.getGH()
                , Url.getToken()
                , startdate
                , enddate
                , Url.getGH()
        );

        // Work runs on an IO thread and callbacks run on the main thread, which lets them update
        // views and show toasts.
        observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TypeInfoBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(TypeInfoBean data) {
                        // Action 0 carries data. The adapter always shows the latest list, and
                        // a null list is shown as empty.
                        if (data.getAction() == 0) {
                            datalist = data.getDatalist();
                            if (datalist == null) {
                                datalist = new ArrayList<TypeInfoBean.datalist>();
                            }
                            adapter.setData(datalist);
                            recyclerview_ly.setAdapter(adapter);
                        } else if (data.getAction() == 3) {
                            UITools.ToastShow(data.getMessage());
                            LoginSystem login = new LoginSystem();
                            login.setLogin_state("退出");
                            login.updateAll("gh = ?", Url.getGH());
                            ActivityCollector.finishAll();
                            Intent i = new Intent(getActivity(), Login.class);
                            startActivity(i);
                        } else {
                            // Any other action only shows the server message; the list keeps its
                            // previous rows.
                            UITools.ToastShow(data.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the list keeps its previous rows while the label already
                        // shows the new range.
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

    /*
    * RadioGroup
    * */
    class MyRadioGroupOnCheckedChangedListener implements RadioGroup.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // The two checks are independent ifs, but a checked id matches at most one button, so
            // at most one branch runs.
            if (group == date_group) {
                if (checkedId == month_radiobutton.getId()) {
                    select_state = "month";
                    // Resetting ca means the arrows step from today after each mode switch, not
                    // from where the previous mode left off.
                    ca.setTime(new Date());
                    time_tv.setText(DateUtil.workNoTime());
                    startdate = DateUtil.getFirstDayOfMonth(DateUtil.workNoTime());
                    enddate = DateUtil.getLastDayOfMonth(DateUtil.workNoTime());
                    dialog.show();
                    post();
                }
                if (checkedId == week_radiobutton.getId()) {
                    select_state = "week";
                    ca.setTime(new Date());
                    startdate = DateUtil.weekFirstDay(new Date());
                    enddate = DateUtil.weekEndDay(new Date());
                    try {
                        // If checkWeekTv throws, the label keeps its old text, but the new week
                        // range is still posted.
                        time_tv.setText(DateUtil.checkWeekTv(startdate) + "—" + DateUtil.checkWeekTv(enddate));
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
    public void onClick(View arg0) {
        switch (arg0.getId()) {
            case R.id.arr_left_layout:
                // Month mode keeps only year and month of ca. Calendar.add clamps the day, so
                // moving back from the 31st into a 30-day month lands on the 30th, which does not
                // change the formatted month.
                if (select_state.equals("month")) {
                    sdf = new SimpleDateFormat("yyyy-MM");
                    ca.add(Calendar.MONTH, -1);
                    resultDate = ca.getTime();
                    time_str = sdf.format(resultDate);
                    time_tv.setText(time_str);
                    startdate = DateUtil.getFirstDayOfMonth(time_str);
                    enddate = DateUtil.getLastDayOfMonth(time_str);
                    dialog.show();
                    post();
                }else if (select_state.equals("week")) {
                    // Week mode formats ca to a day-only string and parses it back, so DateUtil
                    // builds the week bounds from a day rather than from ca's full time.
                    sdf = new SimpleDateFormat("yyyy-MM-dd");
                    ca.add(Calendar.WEEK_OF_YEAR, -1);
                    resultDate = ca.getTime();
                    time_str = sdf.format(resultDate);
                    startdate = DateUtil.weekFirstDay(DateUtil.stringToDate(time_str, DateUtil.DatePattern.ONLY_DAY));
                    enddate = DateUtil.weekEndDay(DateUtil.stringToDate(time_str, DateUtil.DatePattern.ONLY_DAY));
                    try {
                        time_tv.setText(DateUtil.checkWeekTv(startdate) + "—" + DateUtil.checkWeekTv(enddate));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    dialog.show();
                    post();
                }
                break;
            case R.id.arr_right_layout:
                if (select_state.equals("month")) {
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
                // Unlike the left arrow this uses two separate ifs; select_state holds only one
                // value, so the outcome is the same.
                if (select_state.equals("week")) {
                    sdf = new SimpleDateFormat("yyyy-MM-dd");
                    ca.add(Calendar.WEEK_OF_YEAR, 1);
                    resultDate = ca.getTime();
                    time_str = sdf.format(resultDate);
                    startdate = DateUtil.weekFirstDay(DateUtil.stringToDate(time_str, DateUtil.DatePattern.ONLY_DAY));
                    enddate = DateUtil.weekEndDay(DateUtil.stringToDate(time_str, DateUtil.DatePattern.ONLY_DAY));
                    try {
                        time_tv.setText(DateUtil.checkWeekTv(startdate) + "—" + DateUtil.checkWeekTv(enddate));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    dialog.show();
                    post();
                }
                break;
        }
    }

}
