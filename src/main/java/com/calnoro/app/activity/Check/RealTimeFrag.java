/*
 * Shows one day's attendance statistics. A request to the attendance statistics API fills a
 * circular progress bar, the per-category counts and a department tree, and picking a new date
 * re-runs that request. post() is the single entry for data: its observer writes the summary
 * views, flattens the nested department list into datalist, and turns each entry into a tree node
 * in mDatas, which goes to the adapter. data, datalist and mDatas only grow inside post(), so the
 * date handler empties them and the adapter's node lists before calling post() again. The category
 * rows, the punch-details row and a tree-node tap each open another screen carrying yearmonthday,
 * and a loading dialog shown before each request is dismissed when it completes or fails.
 */
package com.calnoro.app.activity.Check;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.TimePickerView;
import com.calnoro.app.R;
import com.calnoro.app.activity.Check.PunchDetail.PunchDetailHome;
import com.calnoro.app.activity.Login.Login;
import com.calnoro.app.adapter.Check.RealTimeAdapterNew;
import com.calnoro.app.api.Check;
import com.calnoro.app.api.RetrofitClient;
import com.calnoro.app.api.Url;
import com.calnoro.app.base.ActivityCollector;
import com.calnoro.app.base.BaseFragment;
import com.calnoro.app.dbs.LoginSystem;
import com.calnoro.app.dialog.LoadingDialog;
import com.calnoro.app.model.Check.StatisticsBeanNew;
import com.calnoro.app.utils.DateUtil;
import com.calnoro.app.utils.JsonUtil;
import com.calnoro.app.utils.RecyclerViewListDecoration;
import com.calnoro.app.utils.UITools;
import com.calnoro.app.utils.comgrouptreelist.OnTreeNodeClickListener;
import com.calnoro.app.utils.comgrouptreelist.TreeListNode;
import com.calnoro.app.view.CustomCircleProgressBar;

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

/**
 * @ClassName RealTimeFrag
 * @Description 实时考勤信息
 */
public class RealTimeFrag extends BaseFragment implements View.OnClickListener, OnTreeNodeClickListener {
    /**
     * Takes no arguments; the fragment fetches its data itself, starting from the date
     * DateUtil.nowTime() gives.
     */
    public static RealTimeFrag newInstance() {
        return new RealTimeFrag();
    }
    @BindView(R.id.am_progressbar)
    CustomCircleProgressBar pieView;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.date_tv)
    TextView date_tv;
    @BindView(R.id.dept_list_ly)
    LinearLayout dept_list_ly;
    @BindView(R.id.punch_details_ly)
    LinearLayout punch_details_ly;
    @BindView(R.id.proportion_tv)
    TextView proportion_tv;
    @BindView(R.id.leave_num_tv)
    TextView leave_num_tv;
    @BindView(R.id.leave_layout)
    LinearLayout leave_layout;
    @BindView(R.id.notclockin_num_tv)
    TextView notclockin_num_tv;
    @BindView(R.id.notclockin_layout)
    LinearLayout notclockin_layout;
    @BindView(R.id.late_num_tv)
    TextView late_num_tv;
    @BindView(R.id.late_layout)
    LinearLayout late_layout;
    @BindView(R.id.normal_tv)
    TextView normal_tv;
    @BindView(R.id.normal_layout)
    LinearLayout normal_layout;
    @BindView(R.id.field_clock_in_tv)
    TextView field_clock_in_tv;
    @BindView(R.id.field_clock_in_layout)
    LinearLayout field_clock_in_layout;
    private View view;
    private LoadingDialog dialog;
    private Check service;
    /**
     * Summary rows from the latest successful response; only the first element is read for the
     * counters and the department list.
     */
    private List<StatisticsBeanNew.datalist> data = new ArrayList<>();
    /**
     * Every department from the first summary row, flattened with each parent ahead of its
     * sub-departments; filled by getFromListBean and emptied only when a new date is picked.
     */
    private List<StatisticsBeanNew.datalist.attendanceDeptList> datalist = new ArrayList<>();
    /**
     * One tree node per entry of datalist; the adapter is given this same list at construction and
     * again through addData.
     */
    private List<TreeListNode.datalist> mDatas = new ArrayList<>();//记录列表
    /**
     * Bounds of the date picker, rebuilt on each tap of the date: from 2013-01-01 up to the
     * current time.
     */
    private Calendar startCalendar;
    private Calendar endCalendar;
    private RealTimeAdapterNew mAdapter;
    /**
     * The selected day, sent as the date of the statistics request and passed to every screen
     * opened from here; after a pick, getTime keeps it in yyyy-MM-dd form.
     */
    private String yearmonthday = DateUtil.nowTime();
    private Intent intent;
    /**
     * Holds the running request's subscription so post() and onDestroyView can drop it.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.check_real_time, container, false);
        // Fills the @BindView fields from this inflated view, so it must run before init() and
        // initListener() touch any of them.
        ButterKnife.bind(this, view);
        dialog = new LoadingDialog.Builder(getActivity())
                .setMessage("加载中...")
                .setShowMessage(true)
                .setCancelable(true)
                .create();
        // Shown before init() starts the first request; the observer's onComplete or onError
        // dismisses it.
        dialog.show();
        init();
        initListener();
        return view;
    }

    private void init() {
        date_tv.setText(yearmonthday);
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter gets mDatas, 0 and the two arrow icons; later nodes reach it through addData
        // in post().
        mAdapter = new RealTimeAdapterNew(recyclerview, mContext, mDatas, 0, R.mipmap.arrow_down, R.mipmap.arrow_r);
        recyclerview.addItemDecoration(RecyclerViewListDecoration.getRecyclerViewDivider(R.drawable.sel_dept_select_list_item, getActivity()));
        recyclerview.setAdapter(mAdapter);
        mAdapter.setOnTreeNodeClickListener(this);
        // First load, for the initial date.
        post();
    }

    private void initListener() {
        date_tv.setOnClickListener(this);
        leave_layout.setOnClickListener(this);
        notclockin_layout.setOnClickListener(this);
        late_layout.setOnClickListener(this);
        normal_layout.setOnClickListener(this);
        punch_details_ly.setOnClickListener(this);
        field_clock_in_layout.setOnClickListener(this);
    }

    /**
     * Walks the department tree depth-first, appending each department to datalist before its
     * sub-departments, so A with children B and C yields A, B, C; nothing is cleared here, so
     * repeated calls keep adding.
     */
    private void getFromListBean(List<StatisticsBeanNew.datalist.attendanceDeptList> abl) {
        for (StatisticsBeanNew.datalist.attendanceDeptList bean : abl) {
            datalist.add(bean);
            if (bean.getSubDeptList() != null) {
                // Sub-departments are copied into a fresh list for the recursive call; a null
                // sub-list ends that branch.
                List<StatisticsBeanNew.datalist.attendanceDeptList> subDeptList = new ArrayList<>();
                for (StatisticsBeanNew.datalist.attendanceDeptList subDept : bean.getSubDeptList()) {
                    subDeptList.add(subDept);
                }
                getFromListBean(subDeptList);
            }
        }
    }

    /**
     * 网络请求获取首页统计信息（部门信息）
     */
    public void post() {
        // A request still running for the previous day is dropped, so it cannot add its departments.
        disposables.clear();
        // The API client is rebuilt on every call, from the module URL for MYSTEP with a trailing
        // slash.
        service = new RetrofitClient().getGetCheckApi(Url.getModular(Url.MYSTEP) + "/");
        // Url.getGH() is passed as both the first and third argument, together with the token and
        // the selected day; the call runs on the IO scheduler and results arrive on the main
        // thread, so the view updates below run on the UI thread.
        service.getAttendanceStatisticsApi(Url.getGH(), Url.getToken(), Url.getGH(), yearmonthday)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<StatisticsBeanNew>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the subscription is what lets disposables.clear() cancel it.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(StatisticsBeanNew value) {
                        // Action 0 fills the screen, 3 logs the user out, and any other code only
                        // shows the server message.
                        if (value.getAction() == 0) {
                            data = value.getDatalist();
                            if (data != null && data.size() > 0) {
                                // The ring's maximum is the expected headcount and its progress
                                // the clock-in count.
                                pieView.setMaxProgress(data.get(0).getSupposed_num());
                                pieView.setProgress(data.get(0).getClockin_num());
                                // Java adds the two ints before joining the string, so clock-in 8
                                // and late 2 with 12 expected shows 10/12.
                                proportion_tv.setText(data.get(0).getClockin_num() + data.get(0).getLate_num() + "/" + data.get(0).getSupposed_num());
                                leave_num_tv.setText(String.valueOf(data.get(0).getLeave_num()));
                                notclockin_num_tv.setText(String.valueOf(data.get(0).getNotclockin_num()));
                                late_num_tv.setText(String.valueOf(data.get(0).getLate_num()));
                                normal_tv.setText(String.valueOf(data.get(0).getClockin_num()));
                                field_clock_in_tv.setText(String.valueOf(data.get(0).getOutwork_num()));
                                if (data.get(0).getAttendanceDeptList() != null && data.get(0).getAttendanceDeptList().size() > 0) {
                                    // The department list is turned into JSON text and parsed back
                                    // into a typed list of attendanceDeptList before flattening.
                                    String dataJson = JsonUtil.listToJson(data.get(0).getAttendanceDeptList());
                                    List<StatisticsBeanNew.datalist.attendanceDeptList> abl = JSON.parseArray(dataJson, StatisticsBeanNew.datalist.attendanceDeptList.class);
                                    getFromListBean(abl);
                                }
                            }
                            // Builds nodes from everything datalist holds at this point, not only
                            // from this response.
                            if (datalist.size() > 0) {
                                for (int i = 0; i < datalist.size(); i++) {
                                    TreeListNode.datalist node = new TreeListNode.datalist();
                                    // Each department becomes a node linked by currentId and
                                    // parentId and named by td_name. td_code is stored as gh, the
                                    // code a node tap forwards. The node also gets a text of
                                    // expected and signed-in counts, such as 应到12人，已到10人.
                                    node.setId(datalist.get(i).getCurrentId());
                                    node.setpId(datalist.get(i).getParentId());
                                    node.setName(datalist.get(i).getTd_name());
                                    node.setGh(datalist.get(i).getTd_code());
                                    node.setType("应到" + datalist.get(i).getDept_num() + "人，已到" + datalist.get(i).getSigned_num() + "人");
                                    mDatas.add(node);
                                }
                                // Hands over the whole mDatas list, then calls expandOrCollapse
                                // with position 0.
                                mAdapter.addData(mDatas);
                                mAdapter.expandOrCollapse(0);
                            }
                        } else if (value.getAction() == 3) {
                            UITools.ToastShow(value.getMessage());
                            //退出登入状态
                            LoginSystem login = new LoginSystem();
                            login.setLogin_state("退出");
                            // The logout state is written to every stored LoginSystem row whose gh
                            // equals the current user's, before all activities are finished and
                            // Login is started.
                            login.updateAll("gh = ?", Url.getGH());
                            //清空当前所有Activity
                            ActivityCollector.finishAll();
                            //回到登入界面
                            Intent intent = new Intent(getActivity(), Login.class);
                            startActivity(intent);
                        } else {
                            UITools.ToastShow(value.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any failure shows a generic toast and closes the dialog; RxJava never
                        // calls onComplete after onError, so this is the only dismissal on that
                        // path.
                        UITools.ToastShow("请求失败");
                        dialog.dismiss();
                    }

                    @Override
                    public void onComplete() {
                        dialog.dismiss();
                    }
                });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.date_tv:
                //选择时间
                startCalendar = Calendar.getInstance();//系统当前时间
                endCalendar = Calendar.getInstance();
                try {
                    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    Date start_date = sdf1.parse("2013-01-01 00:00:00");
                    // The end bound is DateUtil's current-time string, which must match the
                    // yyyy-MM-dd HH:mm:ss pattern; if either parse fails, the trace is printed and
                    // the unset bound stays at the current time it was created with.
                    Date end_date = sdf2.parse(DateUtil.getNowAllTime());
                    startCalendar.setTime(start_date);//时间初始值
                    endCalendar.setTime(end_date);//时间终止值
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                //时间选择器
                TimePickerView pvTime = new TimePickerView.Builder(getActivity(), new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        // The picked date is reformatted through getTime so the same day text is
                        // shown and sent.
                        yearmonthday = getTime(date);
                        date_tv.setText(yearmonthday);
                        // All accumulated lists and the adapter's node lists are emptied first,
                        // because post() only appends; without this the tree would hold both days'
                        // departments.
                        if (data != null) {
                            data.clear();
                        }
                        mDatas.clear();
                        datalist.clear();
                        mAdapter.mNodes.clear();
                        mAdapter.mAllNodes.clear();
                        dialog.show();
                        post();
                    }
                }).setType(TimePickerView.Type.YEAR_MONTH_DAY)
                        .setCancelText("取消")
                        .setSubmitText("确定")
                        .setContentSize(20)
                        .setSubCalSize(20)
                        .setTitleSize(20)
                        .setTitleText("请选择日期")
                        .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                        .isCyclic(true)//是否循环滚动
                        .setTextColorCenter(Color.BLACK)//设置选中项的颜色
                        .setTitleColor(Color.BLACK)
                        .setSubmitColor(Color.BLUE)
                        .setCancelColor(Color.BLUE)
                        .setRangDate(startCalendar, endCalendar)//起始终止年月日设定
                        .setLabel("年", "月", "日", "时", "分", "秒")//默认设置为年月日时分秒
                        .isCenterLabel(false) //是否显示为对齐样式
                        .build();
                pvTime.setDate(Calendar.getInstance());//弹出前重新设置为当前时间
                pvTime.show();
                break;
            case R.id.leave_layout:
                // Each count row opens CheckTypeNum for the single selected day, with start and
                // end both set to it. Only typeid differs: 3 from the leave row, 4 from the
                // not-clocked-in row, 1 from the late row, 0 from the normal row and 99 from the
                // field clock-in row.
                intent = new Intent(getActivity(), CheckTypeNum.class);
                intent.putExtra("startdate", yearmonthday);
                intent.putExtra("enddate", yearmonthday);
                intent.putExtra("typeid", "3");
                intent.putExtra("isGH", "no");
                intent.putExtra("display", "no");
                startActivity(intent);
                break;
            case R.id.notclockin_layout:
                intent = new Intent(getActivity(), CheckTypeNum.class);
                intent.putExtra("startdate", yearmonthday);
                intent.putExtra("enddate", yearmonthday);
                intent.putExtra("typeid", "4");
                intent.putExtra("isGH", "no");
                intent.putExtra("display", "no");
                startActivity(intent);
                break;
            case R.id.late_layout:
                intent = new Intent(getActivity(), CheckTypeNum.class);
                intent.putExtra("startdate", yearmonthday);
                intent.putExtra("enddate", yearmonthday);
                intent.putExtra("typeid", "1");
                intent.putExtra("isGH", "no");
                intent.putExtra("display", "no");
                startActivity(intent);
                break;
            case R.id.normal_layout:
                intent = new Intent(getActivity(), CheckTypeNum.class);
                intent.putExtra("startdate", yearmonthday);
                intent.putExtra("enddate", yearmonthday);
                intent.putExtra("typeid", "0");
                intent.putExtra("isGH", "no");
                intent.putExtra("display", "no");
                startActivity(intent);
                break;
            case R.id.field_clock_in_layout:
                intent = new Intent(getActivity(), CheckTypeNum.class);
                intent.putExtra("startdate", yearmonthday);
                intent.putExtra("enddate", yearmonthday);
                intent.putExtra("typeid", "99");
                intent.putExtra("isGH", "no");
                intent.putExtra("display", "no");
                startActivity(intent);
                break;
            case R.id.punch_details_ly:
                // Opens PunchDetailHome with only the date; a tree-node tap also adds the
                // department code.
                intent = new Intent(getActivity(), PunchDetailHome.class);
                intent.putExtra("yearmonthday", yearmonthday);
                startActivity(intent);
                break;
        }
    }

    public String getTime(Date date) {
        // A new formatter is made on each call, using the device's default locale and time zone.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    @Override
    public void onClick(TreeListNode.datalist node, int position) {
        // Called by the adapter for a tapped tree node; node.getGh() holds the td_code set in
        // post().
        intent = new Intent(getActivity(), PunchDetailHome.class);
        intent.putExtra("yearmonthday", yearmonthday);
        intent.putExtra("deptcode", node.getGh());
        startActivity(intent);
    }

    @Override
    public void onDestroyView() {
        // Cancels any request still in flight, so its observer does not write to views being
        // released, then closes the dialog.
        disposables.clear();
        if (dialog != null) {
            dialog.dismiss();
        }
        super.onDestroyView();
    }
}
