/*
 * Drives one screen that either builds a new schedule entry or shows an existing one fetched by
 * the "pk" extra and, when it belongs to the current user, lets it be edited. onCreate picks the
 * mode from the "state" extra. The form's choices are kept in the tps_* flag strings,
 * start_time_str and end_time_str, and recv_code. The confirm button sends them through postCreate
 * or postUpdate, chosen by the type field. Reminder settings and receiver selections come back
 * through onActivityResult from the screens launched in onClick.
 */
package com.calnoro.app.activity.Schedule;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.TimePickerView;
import com.calnoro.app.R;
import com.calnoro.app.activity.Login.Login;
import com.calnoro.app.activity.PersonnelSelector.PersonAndDept.WriteChoice;
import com.calnoro.app.activity.PersonnelSelector.TreeList.TreePreviewActivity;
import com.calnoro.app.api.RetrofitClient;
import com.calnoro.app.api.Schedule;
import com.calnoro.app.api.Url;
import com.calnoro.app.base.ActivityCollector;
import com.calnoro.app.base.BaseActivity;
import com.calnoro.app.dbs.LoginSystem;
import com.calnoro.app.model.PersonnelSelector.DeptBean;
import com.calnoro.app.model.PersonnelSelector.PersonBean;
import com.calnoro.app.model.PersonnelSelector.PostBean;
import com.calnoro.app.model.PersonnelSelector.TreeListPreviewBean;
import com.calnoro.app.model.Schedule.CreateSuheduleBean;
import com.calnoro.app.model.Schedule.ScheduleDetailBean;
import com.calnoro.app.model.Schedule.UpdateSuheduleBean;
import com.calnoro.app.utils.DateUtil;
import com.calnoro.app.utils.UITools;
import com.calnoro.app.utils.WaterMarkUtil;
import com.calnoro.app.view.EnableLinearLayout;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registered as the click listener for every clickable view in initListener, so onClick dispatches
 * on the view id; the all-day switch uses its own listener instead.
 */
public class ScheduleCreate extends BaseActivity implements View.OnClickListener{
    @BindView(R.id.mSwitch)
    Switch mSwitch;
    @BindView(R.id.me)
    CheckBox me;
    @BindView(R.id.others)
    CheckBox others;
    @BindView(R.id.visible)
    CheckBox visible;
    @BindView(R.id.schedule_title)
    EditText schedule_title;
    @BindView(R.id.gone)
    CheckBox gone;
    @BindView(R.id.start_year)
    TextView start_year;
    @BindView(R.id.end_year)
    TextView end_year;
    @BindView(R.id.start_time)
    TextView start_time;
    @BindView(R.id.end_time)
    TextView end_time;
    @BindView(R.id.schedule_content)
    EditText schedule_content;
    @BindView(R.id.choice_person)
    LinearLayout choice_person;
    @BindView(R.id.remind_ly)
    LinearLayout remind_ly;
    @BindView(R.id.remind_tv)
    TextView remind_tv;
    @BindView(R.id.progress_bar)
    ProgressBar progress_bar;
    @BindView(R.id.left_layout)
    LinearLayout left_layout;
    @BindView(R.id.left_img)
    ImageView left_img;
    @BindView(R.id.center_tv)
    TextView center_tv;
    @BindView(R.id.right_tv)
    TextView right_tv;
    @BindView(R.id.right_layout)
    LinearLayout right_layout;
    @BindView(R.id.right_img)
    ImageView right_img;
    @BindView(R.id.schedule_start_time_tv)
    TextView schedule_start_time_tv;
    @BindView(R.id.schedule_end_time_tv)
    TextView schedule_end_time_tv;
    @BindView(R.id.build_your_own_view)
    View build_your_own_view;
    @BindView(R.id.build_your_own_layout)
    LinearLayout build_your_own_layout;
    @BindView(R.id.schedule_person_tv)
    TextView schedule_person_tv;
    @BindView(R.id.tps_assigner_view)
    View tps_assigner_view;
    @BindView(R.id.tps_assigner_layout)
    LinearLayout tps_assigner_layout;
    @BindView(R.id.tps_assigner_tv)
    TextView tps_assigner_tv;
    @BindView(R.id.layout_enable)
    EnableLinearLayout layout_enable;
    @BindView(R.id.title)
    LinearLayout title;
    @BindView(R.id.view_ly)
    View view_ly;
    /**
     * Shared by the reminder and receiver-selector launches in onClick; each launch replaces it,
     * and it is not read after startActivityForResult.
     */
    private Intent intent;
    /**
     * Rebuilt at the start of each request from the module URL for Url.SCHEDULE plus a trailing
     * "/", which Retrofit needs in a base URL.
     */
    private Schedule service;
    /**
     * JSON receiver list sent by postCreate. stateMe fills it for the user alone, and the
     * SCHEDULE_CHOOSE and 207 results replace it.
     */
    private String recv_code;
    /**
     * Reminder text returned by ScheduleRemind under the "deptCode" key and handed back under the
     * same key when that screen is opened again; onActivityResult derives tps_startremindtime from
     * its digits.
     */
    private String remind_str;
    /**
     * Key of the schedule being shown, read from the intent in onCreate; postDetail sends it to
     * load the entry and postUpdate sends it to say which entry to change.
     */
    private String pk;

    /**
     * Values read from the first item of the detail response and shown in the form. For the
     * user's own schedule the visibility and reminder values also seed the tps_* fields.
     */
    private String detail_title, detail_content, detail_isallday, detail_start_year, detail_end_year, detail_start_time, detail_end_time, detail_isvisible, detail_isassigner, detail_assigner, detail_startremind;
    /**
     * Replaced by the response list in postDetail; only its first element is ever read.
     */
    private List<ScheduleDetailBean.datalist> detailList = new ArrayList<>();
    /**
     * Display names of chosen people, each followed by a comma; joined with the department, post
     * and group strings into schedule_person_tv.
     */
    private String schedule_person = "";//日程人员
    private String schedule_dept = "";//日程组织部门
    private String schedule_post = "";//日程组织岗位
    private String schedule_com = "";//日程群组
    private String schedule_person_code = "";//接收人编号
    /**
     * Receiver array built by stateMe and both selector results; each builder replaces it with a
     * new array before filling it, and its text form is copied into recv_code.
     */
    private JSONArray schedule_jsonArray = new JSONArray();
    /**
     * Checkbox states for the WriteChoice selector, passed out with the SCHEDULE_CHOOSE request
     * and replaced by the maps it returns, so the selector reopens with the earlier ticks.
     */
    private HashMap<Integer, Boolean> schedule_person_state = new HashMap<Integer, Boolean>();
    private HashMap<Integer, Boolean> schedule_dept_state = new HashMap<Integer, Boolean>();
    private HashMap<Integer, Boolean> schedule_post_state = new HashMap<Integer, Boolean>();
    /**
     * People, departments and posts chosen in WriteChoice; they travel out and back with the state
     * maps above.
     */
    private List<PersonBean.datalist> schedule_personBean = new ArrayList<>();//选人
    private List<DeptBean.datalist> schedule_deptBean = new ArrayList<>();//选部门
    private List<PostBean.datalist> schedule_postBean = new ArrayList<>();//选岗位
    private List<CreateSuheduleBean.datalist> datalists = new ArrayList<>();
    /**
     * Value of the "state" extra; "ScheduleActivity" selects detail mode in onCreate.
     */
    private String state = "";
    /**
     * "0" means no reminder. postDetail shows "1" as minutes, "2" as hours and "3" as days before
     * the start; ScheduleRemind returns the value under the "type" key.
     */
    private String tps_startremindtype = "0";//提醒类型
    /**
     * Start moment sent to the server. Pickers write it as yyyy-MM-dd HH:mm:ss through
     * getStartTime; postDetail copies the server's own string; the all-day switch may set it to
     * DateUtil.getNowTime().
     */
    private String start_time_str = "";//开始时间
    private String end_time_str = "";//结束时间
    /**
     * "1" while mSwitch is on, "0" otherwise; it decides which picker variant start_year and
     * end_year open, and it is sent as the all-day flag.
     */
    private String tps_isallday = "0";
    /**
     * "0" after tapping "me", "1" after tapping "others"; sent by postCreate as the ownership
     * flag.
     */
    private String tps_isassigner = "0";
    /**
     * "1" after tapping visible, "0" after tapping gone; postDetail seeds it from the loaded
     * entry.
     */
    private String tps_isvisible = "0";
    /**
     * The three reminder channel values stay null until a ScheduleRemind result sets them; they
     * are sent as they are by both postCreate and postUpdate.
     */
    private String tps_remindsys;
    private String tps_remindphone;
    private String tps_remindmail;
    /**
     * "1" once a non-empty reminder text has come back from ScheduleRemind, otherwise "0".
     */
    private String tps_startremind = "0";
    /**
     * Number of units before the start, taken as a string from the reminder text; "0" for a
     * reminder at the start itself, null before any reminder is set.
     */
    private String tps_startremindtime;
    /**
     * "create" or "update" selects postCreate or postUpdate in the confirm handler; it stays empty
     * in detail mode until postDetail finds an entry owned by the user.
     */
    private String type = "";

    /**
     * Request code for the WriteChoice selector; its result is only accepted with result code 17.
     */
    private static final int SCHEDULE_CHOOSE = 101;

    /**
     * Range for the start picker, rebuilt on each opening: from the current moment to the fixed
     * year-end bound parsed in onClick.
     */
    private Calendar start_startCalendar;
    private Calendar start_endCalendar;

    /**
     * Range for the end picker, set only when start_time_str is non-empty; otherwise it keeps the
     * values from the last opening, which are null on the first.
     */
    private Calendar end_startCalendar;
    private Calendar end_endCalendar;



    /**
     * Selections from TreePreviewActivity (request 207) for people, departments, posts and groups;
     * sent back to it on the next launch and replaced by its result.
     */
    private List<TreeListPreviewBean.childlist> schedule_personChildBean = new ArrayList<>();//选人
    private List<TreeListPreviewBean.childlist> schedule_deptChildBean = new ArrayList<>();//选部门
    private List<TreeListPreviewBean.childlist> schedule_postChildBean = new ArrayList<>();//选岗位
    private List<TreeListPreviewBean.childlist> schedule_communiChildBean = new ArrayList<>();//选群组
    /**
     * Set from the "sel_all_staff" result; when true the receiver JSON names everyone instead of
     * listing codes.
     */
    private boolean schedule_all_staff;//全体人员






    /**
     * Picks one of two modes from the "state" extra. "ScheduleActivity" loads an existing entry.
     * "ScheduleCreate" or a missing extra opens an empty form in create mode. Any other non-empty
     * value leaves both the title bar and the listeners unset.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.schedule_create);
        // The watermark with the user's name and Url.getGH() value is drawn only when
        // Url.getSFKQSY() returns "1".
        if(!TextUtils.isEmpty(Url.getSFKQSY()) && Url.getSFKQSY().equals("1")){
            WaterMarkUtil.showWatermarkView(this,Url.getName()+"("+Url.getGH()+")");
        }
        // Must follow setContentView so the @BindView fields resolve, and must precede every use
        // of those fields below.
        ButterKnife.bind(this);
        state = getIntent().getStringExtra("state");
        pk = getIntent().getStringExtra("pk");

        if(!TextUtils.isEmpty(state)){
            if(state.equals("ScheduleActivity")){
                // In detail mode the form stays hidden behind the progress bar. postDetail's
                // onComplete makes layout_enable visible and type is not yet set, so the confirm
                // handler cannot send anything until the response marks the entry as the user's
                // own.
                progress_bar.setVisibility(View.VISIBLE);
                initDetailView();
                postDetail();
                initListener();
            }else if(state.equals("ScheduleCreate")){
                // setNoClick(false) leaves the form inputs usable; postDetail passes true for
                // entries assigned by someone else.
                layout_enable.setVisibility(View.VISIBLE);
                layout_enable.setNoClick(false);
                type = "create";
                initView();
                initListener();
            }
        }else{
            layout_enable.setVisibility(View.VISIBLE);
            type = "create";
            layout_enable.setNoClick(false);
            initView();
            initListener();
        }
    }

    /**
     * Hides the confirm text and image for detail mode; postDetail shows the confirm image again
     * when the entry turns out to be editable.
     */
    private void initDetailView(){
        center_tv.setText("日程详情");
        right_tv.setVisibility(View.GONE);
        right_img.setVisibility(View.GONE);
        left_img.setImageResource(R.mipmap.goback);
    }

    /**
     * Sets the title bar and hints for create mode and calls stateMe, so an untouched form is sent
     * with the current user as its only receiver.
     */
    private void initView(){
        center_tv.setText("新建日程");
        right_tv.setVisibility(View.GONE);
        right_img.setVisibility(View.VISIBLE);
        left_img.setImageResource(R.mipmap.goback);
        right_img.setImageResource(R.mipmap.sure);
        schedule_start_time_tv.setText("开始时间");
        schedule_end_time_tv.setText("结束时间");
        start_year.setHint("请选择");
        end_year.setHint("请选择");
        stateMe();
    }

    /**
     * Must run after ButterKnife.bind. In detail mode it is called before the response arrives, so
     * the setChecked calls in postDetail reach the switch listener below.
     */
    private void initListener(){
        left_layout.setOnClickListener(this);
        right_layout.setOnClickListener(this);
        remind_ly.setOnClickListener(this);
        visible.setOnClickListener(this);
        gone.setOnClickListener(this);
        me.setOnClickListener(this);
        others.setOnClickListener(this);
        start_year.setOnClickListener(this);
        choice_person.setOnClickListener(this);
        end_year.setOnClickListener(this);
        // Turning the switch on rewrites both date rows as date plus weekday, using whichever of
        // start_time_str and end_time_str are set. Turning it off only changes the flag, so the
        // weekday text stays until a picker is used again. A setChecked(true) from postDetail runs
        // this too, and postDetail then overwrites the labels with its own values.
        mSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {  //设置switch变化事件
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    //选中状态逻辑
                    tps_isallday = "1";
                    // Both times known: DateUtil.StringToDate gives the date row and
                    // DateUtil.getWeekOfDate the second row. A ParseException leaves that row
                    // unchanged while the other can still be updated.
                    if(!TextUtils.isEmpty(start_time_str) && !TextUtils.isEmpty(end_time_str)){
                        Log.d("ScheduleCreate：","都不为空");
                        try {
                            String str_start_year = DateUtil.StringToDate(start_time_str);
                            String str_start_time = DateUtil.getWeekOfDate(DateUtil.stringToDate(start_time_str,DateUtil.DatePattern.ALL_TIME));
                            start_time.setVisibility(View.VISIBLE);
                            schedule_start_time_tv.setText("开始时间");
                            start_year.setText(str_start_year);
                            start_time.setText(str_start_time);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        try {
                            String str_end_year = DateUtil.StringToDate(end_time_str);
                            String str_end_time = DateUtil.getWeekOfDate(DateUtil.stringToDate(end_time_str,DateUtil.DatePattern.ALL_TIME));
                            end_time.setVisibility(View.VISIBLE);
                            schedule_end_time_tv.setText("结束时间");
                            end_year.setText(str_end_year);
                            end_time.setText(str_end_time);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }else if(TextUtils.isEmpty(start_time_str) && TextUtils.isEmpty(end_time_str)){
                        Log.d("ScheduleCreate：","都为空");
                        start_time_str = DateUtil.getNowTime();
                        end_time_str = DateUtil.getNowTime();
                        try {
                            String str_start_year = DateUtil.StringToDate(start_time_str);
                            String str_start_time = DateUtil.getWeekOfDate(DateUtil.stringToDate(start_time_str,DateUtil.DatePattern.ALL_TIME));
                            start_time.setVisibility(View.VISIBLE);
                            schedule_start_time_tv.setText("开始时间");
                            start_year.setText(str_start_year);
                            start_time.setText(str_start_time);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        try {
                            String str_end_year = DateUtil.StringToDate(end_time_str);
                            String str_end_time = DateUtil.getWeekOfDate(DateUtil.stringToDate(end_time_str,DateUtil.DatePattern.ALL_TIME));
                            end_time.setVisibility(View.VISIBLE);
                            schedule_end_time_tv.setText("结束时间");
                            end_year.setText(str_end_year);
                            end_time.setText(str_end_time);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }else{
                        // Exactly one of the two times is set. Both labels are filled from that
                        // one value, so start and end show the same day. The empty one of
                        // start_time_str and end_time_str takes the other's value.
                        Log.d("ScheduleCreate：","随便一个不为空");
                        if(!TextUtils.isEmpty(start_time_str)){
                            end_time_str = start_time_str;
                            try {
                                String str_start_year = DateUtil.StringToDate(start_time_str);
                                String str_start_time = DateUtil.getWeekOfDate(DateUtil.stringToDate(start_time_str,DateUtil.DatePattern.ALL_TIME));
                                start_time.setVisibility(View.VISIBLE);
                                schedule_start_time_tv.setText("开始时间");
                                start_year.setText(str_start_year);
                                start_time.setText(str_start_time);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            try {
                                String str_end_year = DateUtil.StringToDate(start_time_str);
                                String str_end_time = DateUtil.getWeekOfDate(DateUtil.stringToDate(start_time_str,DateUtil.DatePattern.ALL_TIME));
                                end_time.setVisibility(View.VISIBLE);
                                schedule_end_time_tv.setText("结束时间");
                                end_year.setText(str_end_year);
                                end_time.setText(str_end_time);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }
                        // When the branch above has just copied start into end_time_str, this test
                        // passes as well, so both rows are written a second time with the same
                        // value.
                        if(!TextUtils.isEmpty(end_time_str)){
                            start_time_str = end_time_str;
                            try {
                                String str_end_year = DateUtil.StringToDate(end_time_str);
                                String str_end_time = DateUtil.getWeekOfDate(DateUtil.stringToDate(end_time_str,DateUtil.DatePattern.ALL_TIME));
                                start_time.setVisibility(View.VISIBLE);
                                schedule_start_time_tv.setText("开始时间");
                                start_year.setText(str_end_year);
                                start_time.setText(str_end_time);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            try {
                                String str_end_year = DateUtil.StringToDate(end_time_str);
                                String str_end_time = DateUtil.getWeekOfDate(DateUtil.stringToDate(end_time_str,DateUtil.DatePattern.ALL_TIME));
                                end_time.setVisibility(View.VISIBLE);
                                schedule_end_time_tv.setText("结束时间");
                                end_year.setText(str_end_year);
                                end_time.setText(str_end_time);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                } else {
                    //未选中
                    tps_isallday = "0";
                }

                Log.d("二锤子",tps_isallday);

            }
        });
    }

    /**
     * Loads the entry named by pk and fills the form from its first item, then chooses between
     * editable and read-only display by the assigner flag.
     */
    public void postDetail(){
        service = new RetrofitClient().getScheduleApi(Url.getModular(Url.SCHEDULE)+"/");
        service.getScheduleDetailApi(Url.getGH(),
                Url.getToken(),pk)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ScheduleDetailBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ScheduleDetailBean detailBean) {
                        // Action 0 is success. Action 3 ends the session and returns to Login. Any
                        // other value shows the server's message.
                        if(detailBean.getAction() == 0){
                            detailList = detailBean.getDatalist();
                            // An empty list only shows a toast; the form stays blank and type
                            // stays empty, so confirm cannot send.
                            if(detailList.size()>0){
                                detail_title = detailList.get(0).getTps_title();
                                detail_content = detailList.get(0).getTps_content();
                                detail_isallday = detailList.get(0).getTps_isallday();
                    // A ParseException here leaves the later detail date and time values null, and
                    // the matching labels are then set to empty text.
                    try {
                        detail_start_year = DateUtil.StringToDate(detailList.get(0).getTps_starttime());
                        detail_start_time = DateUtil.StringToTimeSchdule(detailList.get(0).getTps_starttime());
                        detail_end_year = DateUtil.StringToDate(detailList.get(0).getTps_endtime());
                        detail_end_time = DateUtil.StringToTimeSchdule(detailList.get(0).getTps_endtime());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                                detail_isvisible = detailList.get(0).getTps_isvisible();
                                detail_isassigner = detailList.get(0).getTps_isassigner();
                                detail_assigner = detailList.get(0).getTps_assigner();
                                detail_startremind = detailList.get(0).getTps_startremind();
                                // "0" marks an entry the user created, which is shown editable in
                                // update mode. Any other value shows it read-only with the
                                // assigner's name. An empty flag leaves the form unfilled.
                                if(!TextUtils.isEmpty(detail_isassigner)){
                                    if(detail_isassigner.equals("0")){
                                        type = "update";
                                        // Resets recv_code to the user alone. postUpdate does not
                                        // send it, but this keeps create-style state consistent.
                                        stateMe();
                                        build_your_own_view.setVisibility(View.VISIBLE);
                                        build_your_own_layout.setVisibility(View.VISIBLE);
                                        tps_assigner_view.setVisibility(View.GONE);
                                        tps_assigner_layout.setVisibility(View.GONE);
                                        // The raw server strings are kept so that postUpdate sends
                                        // the times back unchanged unless a picker replaces them.
                                        start_time_str = detailList.get(0).getTps_starttime();
                                        end_time_str = detailList.get(0).getTps_endtime();
                                        if(!TextUtils.isEmpty(detail_isvisible)){
                                            tps_isvisible = detail_isvisible;
                                        }
                                        if(!TextUtils.isEmpty(detail_startremind)){
                                            tps_startremind = detail_startremind;
                                            // The reminder type and time are copied only when the
                                            // entry has its start reminder on; otherwise they keep
                                            // the defaults.
                                            if(!detail_startremind.equals("0")){
                                                tps_startremindtype = detailList.get(0).getTps_startremindtype();
                                                tps_startremindtime = String.valueOf(detailList.get(0).getTps_startremindtime());
                                            }
                                        }
                                        layout_enable.setNoClick(false);
                                        right_img.setImageResource(R.mipmap.sure);
                                        right_img.setVisibility(View.VISIBLE);
                                        right_tv.setVisibility(View.GONE);
                                        if(!TextUtils.isEmpty(detail_title)){
                                            schedule_title.setText(detail_title);
                                        }else{
                                            schedule_title.setText("");
                                        }
                                        if(!TextUtils.isEmpty(detail_content)){
                                            schedule_content.setText(detail_content);
                                        }else{
                                            // A placeholder is written into the editable field
                                            // when the entry has no content, and it counts as
                                            // content in the confirm check unless the user clears
                                            // it.
                                            schedule_content.setText("暂无内容");
                                        }
                                        if(!TextUtils.isEmpty(detail_isallday)){
                                            // "0" shows the clock time under the date; "1" shows
                                            // the weekday computed from the raw start and end
                                            // strings, matching what the switch listener writes.
                                            if(detail_isallday.equals("0")){
                                                mSwitch.setChecked(false);
                                                start_time.setVisibility(View.VISIBLE);
                                                schedule_start_time_tv.setText("开始时间");
                                                start_year.setText(detail_start_year);
                                                start_time.setText(detail_start_time);
                                                end_time.setVisibility(View.VISIBLE);
                                                schedule_end_time_tv.setText("结束时间");
                                                end_year.setText(detail_end_year);
                                                end_time.setText(detail_end_time);
                                            }else if(detail_isallday.equals("1")){
                                                mSwitch.setChecked(true);
                                                start_time.setVisibility(View.VISIBLE);
                                                schedule_start_time_tv.setText("开始时间");
                                                start_year.setText(detail_start_year);
                                                start_time.setText(DateUtil.getWeekOfDate(DateUtil.stringToDate(detailList.get(0).getTps_starttime(),DateUtil.DatePattern.ALL_TIME)));
                                                end_time.setVisibility(View.VISIBLE);
                                                schedule_end_time_tv.setText("结束时间");
                                                end_year.setText(detail_end_year);
                                                end_time.setText(DateUtil.getWeekOfDate(DateUtil.stringToDate(detailList.get(0).getTps_endtime(),DateUtil.DatePattern.ALL_TIME)));
                                            }
                                        }
                                        // Visibility "0" ticks gone and "1" ticks visible; any
                                        // other value leaves both boxes as they are.
                                        if(!TextUtils.isEmpty(detail_isvisible)){
                                            if(detail_isvisible.equals("0")){
                                                gone.setChecked(true);
                                                visible.setChecked(false);
                                            }else if(detail_isvisible.equals("1")){
                                                gone.setChecked(false);
                                                visible.setChecked(true);
                                            }
                                        }
                                        // A flag other than "0" builds the label from type and
                                        // time: type "1" with time 15 reads as 15 minutes before
                                        // the start, "2" as hours and "3" as days. An unknown type
                                        // leaves the label as it was.
                                        if(!TextUtils.isEmpty(detail_startremind)){
                                            if(detail_startremind.equals("0")){
                                                remind_tv.setText("不提醒");
                                            }else {
                                                if(detailList.get(0).getTps_startremindtype().equals("0")){
                                                    remind_tv.setText("不提醒");
                                                }else if(detailList.get(0).getTps_startremindtype().equals("1")){
                                                    remind_tv.setText("开始前"+detailList.get(0).getTps_startremindtime()+"分钟提醒");
                                                }else if(detailList.get(0).getTps_startremindtype().equals("2")){
                                                    remind_tv.setText("开始前"+detailList.get(0).getTps_startremindtime()+"小时提醒");
                                                }else if(detailList.get(0).getTps_startremindtype().equals("3")){
                                                    remind_tv.setText("开始前"+detailList.get(0).getTps_startremindtime()+"天提醒");
                                                }

                                            }
                                        }else{
                                            remind_tv.setText("");
                                        }
                                    }else{
                                        // Read-only path: the creator row is hidden, the assigner
                                        // row shows detail_assigner, and setNoClick(true) blocks
                                        // input. type stays empty, so the confirm handler only
                                        // disables the button.
                                        build_your_own_view.setVisibility(View.GONE);
                                        build_your_own_layout.setVisibility(View.GONE);
                                        tps_assigner_view.setVisibility(View.VISIBLE);
                                        tps_assigner_layout.setVisibility(View.VISIBLE);
                                        tps_assigner_tv.setText(detail_assigner);
                                        layout_enable.setNoClick(true);
                                        if(!TextUtils.isEmpty(detail_title)){
                                            schedule_title.setText(detail_title);
                                        }else{
                                            schedule_title.setText("");
                                        }
                                        if(!TextUtils.isEmpty(detail_content)){
                                            schedule_content.setText(detail_content);
                                        }else{
                                            schedule_content.setText("暂无内容");
                                        }
                                        if(!TextUtils.isEmpty(detail_isallday)){
                                            if(detail_isallday.equals("0")){
                                                mSwitch.setChecked(false);
                                                start_time.setVisibility(View.VISIBLE);
                                                schedule_start_time_tv.setText("开始时间");
                                                start_year.setText(detail_start_year);
                                                start_time.setText(detail_start_time);
                                                end_time.setVisibility(View.VISIBLE);
                                                schedule_end_time_tv.setText("结束时间");
                                                end_year.setText(detail_end_year);
                                                end_time.setText(detail_end_time);
                                            }else if(detail_isallday.equals("1")){
                                                mSwitch.setChecked(true);
                                                start_time.setVisibility(View.VISIBLE);
                                                schedule_start_time_tv.setText("开始时间");
                                                start_year.setText(detail_start_year);
                                                start_time.setText(DateUtil.getWeekOfDate(DateUtil.stringToDate(detailList.get(0).getTps_starttime(),DateUtil.DatePattern.ALL_TIME)));
                                                end_time.setVisibility(View.VISIBLE);
                                                schedule_end_time_tv.setText("结束时间");
                                                end_year.setText(detail_end_year);
                                                end_time.setText(DateUtil.getWeekOfDate(DateUtil.stringToDate(detailList.get(0).getTps_endtime(),DateUtil.DatePattern.ALL_TIME)));
                                            }
                                        }
                                        if(!TextUtils.isEmpty(detail_isvisible)){
                                            if(detail_isvisible.equals("0")){
                                                gone.setChecked(true);
                                                visible.setChecked(false);
                                            }else if(detail_isvisible.equals("1")){
                                                gone.setChecked(false);
                                                visible.setChecked(true);
                                            }
                                        }
                                        if(!TextUtils.isEmpty(detail_startremind)){
                                            if(detail_startremind.equals("0")){
                                                remind_tv.setText("不提醒");
                                            }else {
                                                if(detailList.get(0).getTps_startremindtype().equals("0")){
                                                    remind_tv.setText("不提醒");
                                                }else if(detailList.get(0).getTps_startremindtype().equals("1")){
                                                    remind_tv.setText("开始前"+detailList.get(0).getTps_startremindtime()+"分钟提醒");
                                                }else if(detailList.get(0).getTps_startremindtype().equals("2")){
                                                    remind_tv.setText("开始前"+detailList.get(0).getTps_startremindtime()+"小时提醒");
                                                }else if(detailList.get(0).getTps_startremindtype().equals("3")){
                                                    remind_tv.setText("开始前"+detailList.get(0).getTps_startremindtime()+"天提醒");
                                                }
                                            }
                                        }else{
                                            remind_tv.setText("");
                                        }
                                    }
                                }
                            }else{
                                UITools.ToastShow("日程详情为空");
                            }
                        }else if(detailBean.getAction() == 3){
                            UITools.ToastShow(detailBean.getMessage());
                            LoginSystem loginSystem = new LoginSystem();
                            loginSystem.setLogin_state("退出");
                            loginSystem.updateAll("gh = ?", Url.getGH());
                            ActivityCollector.finishAll();
                            Intent intent = new Intent(getApplicationContext(), Login.class);
                            startActivity(intent);
                        } else {
                            UITools.ToastShow(detailBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // onComplete does not run after an error, so layout_enable is not made
                        // visible here; in detail mode the form stays hidden.
                        UITools.ToastShow("请求失败");
                        progress_bar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onComplete() {
                        // This is the only place that reveals the form in detail mode, and it runs
                        // after onNext has filled it.
                        layout_enable.setVisibility(View.VISIBLE);
                        progress_bar.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Sends the new entry, with positional arguments that must match the order of
     * getCreateSuheduleApi. The creator label is the name with the Url.getGH() value in brackets,
     * for example a name followed by "(" + the number + ")". Title and content are trimmed before
     * sending, and recv_code carries the receiver JSON.
     */
    public void postCreate(){
        service = new RetrofitClient().getScheduleApi(Url.getModular(Url.SCHEDULE)+"/");
        service.getCreateSuheduleApi(Url.getGH(),//工号
                Url.getToken(),//令牌
                Url.getName()+"("+Url.getGH()+")",
                tps_startremindtype,//提醒类型 默认0
                "1",
                "",
                tps_isallday,//是否全天 0否1是
                schedule_content.getText().toString().trim(),//内容
                tps_startremindtime,
                tps_remindsys,//系统提醒
                tps_remindphone,//短信提醒
                tps_remindmail,//邮件提醒
                schedule_title.getText().toString().trim(),//主题
                start_time_str,//开始时间
                "0",
                recv_code,//接收人
                tps_isassigner,//日程归属 （0:创建者自己 1:他人替我创建，默认0）
                end_time_str,//结束时间
                tps_isvisible,//是否可见（0:仅自己可见 1:所有，默认0）
                tps_startremind//开始时提醒  0 1
               )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CreateSuheduleBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CreateSuheduleBean createSuheduleBean) {
                        // The action is compared as a string here, unlike the int test in
                        // postDetail. On success ScheduleActivity is opened with the start time,
                        // and this screen is left on the back stack.
                        if(createSuheduleBean.getAction().equals("0")){
                            Intent intent = new Intent(ScheduleCreate.this,ScheduleActivity.class);
                            intent.putExtra("start_time_str",start_time_str);
                            startActivity(intent);
                            UITools.ToastShow("新建成功");
                        }else if (createSuheduleBean.getAction().equals("3")) {
                    UITools.ToastShow(createSuheduleBean.getMessage());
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
                        progress_bar.setVisibility(View.GONE);
                        UITools.ToastShow("请求失败");
                    }

                    @Override
                    public void onComplete() {
                        progress_bar.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Sends the edited entry identified by pk, with positional arguments that must match
     * getUpdateSuheduleApi. Title and content are sent untrimmed, unlike postCreate. The user's
     * Url.getGH() value fills three positions. recv_code is not among the arguments, so receivers
     * are not changed by an update.
     */
    public void postUpdate(){
        service = new RetrofitClient().getScheduleApi(Url.getModular(Url.SCHEDULE)+"/");
        service.getUpdateSuheduleApi(Url.getGH(),//工号
                Url.getToken(),//令牌
                schedule_title.getText().toString(),//标题
                schedule_content.getText().toString(),//内容
                start_time_str,//开始时间
                Url.getGH(),
                end_time_str,//结束时间
                "0",
                "0",
                "0",
                "0",
                "0",
                "",
                tps_remindsys,//系统提醒
                tps_remindphone,//短信提醒
                tps_remindmail,//邮件提醒
                pk,//流水号
                tps_isallday,//是否全天 0否1是
                Url.getGH(),
                tps_isvisible,//是否可见（0:仅自己可见 1:所有，默认0）
                tps_startremind,//是否开始时提醒 默认0
                "0",
                "0",
                tps_startremindtype,//提醒类型 默认0
                tps_startremindtime,
                "0",
                "0"
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UpdateSuheduleBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(UpdateSuheduleBean updateSuheduleBean) {
                        // Handles the result as postCreate does: success opens ScheduleActivity
                        // with start_time_str, and action "3" ends the session.
                        if(updateSuheduleBean.getAction().equals("0")){
                            Intent intent = new Intent(ScheduleCreate.this,ScheduleActivity.class);
                            intent.putExtra("start_time_str",start_time_str);
                            startActivity(intent);
                            UITools.ToastShow("新建成功");
                        }else if (updateSuheduleBean.getAction().equals("3")) {
                    UITools.ToastShow(updateSuheduleBean.getMessage());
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
                        progress_bar.setVisibility(View.GONE);
                        UITools.ToastShow("请求失败");
                    }

                    @Override
                    public void onComplete() {
                        progress_bar.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Dispatches on the view id. The checkbox pairs are kept as radio pairs by setting both boxes
     * on every tap. The date rows open a picker whose kind depends on tps_isallday. The confirm
     * row validates the form before sending.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            // Each tap sets the flag and both boxes, so exactly one of visible and gone stays
            // ticked whatever the box did on its own.
            case R.id.visible:
                tps_isvisible = "1";
                visible.setChecked(true);
                gone.setChecked(false);
                break;
            case R.id.gone:
                tps_isvisible = "0";
                gone.setChecked(true);
                visible.setChecked(false);
                break;
            // Going back to "me" rebuilds recv_code for the user alone through stateMe and hides
            // the chooser. The earlier selector lists stay in their fields, so opening the chooser
            // again shows them ticked.
            case R.id.me:
                tps_isassigner = "0";
                me.setChecked(true);
                others.setChecked(false);
                stateMe();
                view_ly.setVisibility(View.GONE);
                choice_person.setVisibility(View.GONE);
                break;
            // Showing the chooser does not change recv_code; it keeps the user-only receivers
            // until a selector result replaces them.
            case R.id.others:
                tps_isassigner = "1";
                others.setChecked(true);
                me.setChecked(false);
                view_ly.setVisibility(View.VISIBLE);
                choice_person.setVisibility(View.VISIBLE);
                break;
            // Timed variant. The lower bound is the moment the picker opens, so earlier start
            // times cannot be picked. A choice at 9:05 shows its date in start_year and "09:05" in
            // start_time, and start_time_str gets the full yyyy-MM-dd HH:mm:ss form.
            case R.id.start_year:
                if(tps_isallday.equals("0")){
                    start_startCalendar = Calendar.getInstance();
                    start_endCalendar = Calendar.getInstance();

                    // The pattern's single-letter fields also accept the zero-padded or two-digit
                    // bound literal; a ParseException would leave the upper bound at the current
                    // time.
                    SimpleDateFormat startDateFormat = new SimpleDateFormat("yyyy-M-d H:m");
                    try {
                        Date endDate = startDateFormat.parse("2029-12-31 23:59");
                        start_endCalendar.setTime(endDate);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v) {//选中事件回调
                            String str_start_year = getTime(date);
                            String str_start_time = getHm(date);
                            start_year.setText(str_start_year);
                            start_time.setVisibility(View.VISIBLE);
                            start_time.setText(str_start_time);
                            start_time_str = getStartTime(date);
                        }
                    })
                            .setType(TimePickerView.Type.YEAR_MONTH_DAY_HOUR_MIN)
                            .setCancelText("取消")
                            .setSubmitText("确定")
                            .setContentSize(20)
                            .setSubCalSize(20)
                            .setTitleSize(20)
                            .setTitleText("请选择时间")
                            .setOutSideCancelable(true)
                            .isCyclic(true)
                            .setTextColorCenter(Color.BLACK)
                            .setTitleColor(Color.BLACK)
                            .setSubmitColor(Color.BLUE)
                            .setCancelColor(Color.BLUE)
                            .setRangDate(start_startCalendar,start_endCalendar)
                            .setLabel("年","月","日","时","分","秒")
                            .isCenterLabel(false)
                            .build();

                    // Resets the wheels to now on every opening, so they do not start at an
                    // earlier choice.
                    pvTime.setDate(Calendar.getInstance());//弹出前重设为当前时间
                    pvTime.show();
                }else if(tps_isallday.equals("1")){

                    // All-day variant: the picker has no hour or minute wheels and the second row
                    // shows the weekday from DateUtil.getWeekOfDate. start_time_str is still
                    // written in the full date-time form.
                    start_startCalendar = Calendar.getInstance();
                    start_endCalendar = Calendar.getInstance();

                    SimpleDateFormat startDateFormat = new SimpleDateFormat("yyyy-M-d");
                    try {
                        Date endDate = startDateFormat.parse("2029-12-31");
                        start_endCalendar.setTime(endDate);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v) {//选中事件回调
                            String str_start_year = getTime(date);
                            String str_start_time = DateUtil.getWeekOfDate(date);
                            start_year.setText(str_start_year);
                            start_time.setVisibility(View.VISIBLE);
                            start_time.setText(str_start_time);
                            start_time_str = getStartTime(date);
                        }
                    })
                            .setType(TimePickerView.Type.YEAR_MONTH_DAY)
                            .setCancelText("取消")
                            .setSubmitText("确定")
                            .setContentSize(20)
                            .setSubCalSize(20)
                            .setTitleSize(20)
                            .setTitleText("请选择时间")
                            .setOutSideCancelable(true)
                            .isCyclic(true)
                            .setTextColorCenter(Color.BLACK)
                            .setTitleColor(Color.BLACK)
                            .setSubmitColor(Color.BLUE)
                            .setCancelColor(Color.BLUE)
                            .setRangDate(start_startCalendar,start_endCalendar)
                            .setLabel("年","月","日","时","分","秒")
                            .isCenterLabel(false)
                            .build();

                    pvTime.setDate(Calendar.getInstance());//弹出前重设为当前时间
                    pvTime.show();
                }
                break;
            // Passes the current reminder text, type and channel flags so ScheduleRemind can show
            // them. Request code 1 routes its result to the first case of onActivityResult.
            case R.id.remind_ly:
                intent = new Intent(ScheduleCreate.this,ScheduleRemind.class);
                intent.putExtra("deptCode",remind_str);
                intent.putExtra("type",tps_startremindtype);
                intent.putExtra("tps_remindsys",tps_remindsys);
                intent.putExtra("tps_remindphone",tps_remindphone);
                intent.putExtra("tps_remindmail",tps_remindmail);
                startActivityForResult(intent,1);
                break;
            case R.id.left_layout:
                finish();
                break;
            // The check reads the visible time labels, not start_time_str or end_time_str, so a
            // time shown by postDetail or the switch counts as chosen. The first empty field, in
            // order title, content, start, end, gets the toast.
            case R.id.right_layout:
                Log.d("ScheduleCreate:","tps_startremindtype:"+tps_startremindtype+"----tps_startremindtime:"+tps_startremindtime
                +"----tps_remindsys:"+tps_remindsys+"----tps_remindphone:"+tps_remindphone+"----tps_remindmail:"+tps_remindmail);
                if (!schedule_title.getText().toString().equals("") && !schedule_content.getText().toString().equals("")
                        && !start_time.getText().toString().equals("") && !end_time.getText().toString().equals("")) {
                    progress_bar.setVisibility(View.VISIBLE);
                    // An empty type, as in detail mode for entries assigned by someone else,
                    // disables the confirm row instead of sending.
                    if(!TextUtils.isEmpty(type)){
                        if(type.equals("update")){
                            postUpdate();
                        }else{
                            postCreate();
                        }
                    }else{
                        right_layout.setEnabled(false);
                    }
                } else {
                    if (schedule_title.getText().toString().equals("")) {
                        UITools.ToastShow("请输入日程标题");
                    } else if (schedule_content.getText().toString().equals("")) {
                        UITools.ToastShow("请输入日程内容");
                    } else if (start_time.getText().toString().equals("")) {
                        UITools.ToastShow("请选择开始时间");
                    } else if (end_time.getText().toString().equals("")) {
                        UITools.ToastShow("请选择结束时间");
                    }
                }
                break;
            // The end picker's lower bound is DateUtil.addDate(start_time_str, 1) passed through
            // DateUtil.StartTime and parsed with the same loose pattern. If no start is chosen
            // yet, the calendars keep their earlier values. Unlike the start picker, no setDate
            // call resets the wheels before showing.
            case R.id.end_year:
                if(tps_isallday.equals("0")){
                    Log.d("mayewe",start_time_str);
                    if(!TextUtils.isEmpty(start_time_str)){
                        end_startCalendar = Calendar.getInstance();
                        end_endCalendar = Calendar.getInstance();

                        SimpleDateFormat startDateFormat = new SimpleDateFormat("yyyy-M-d H:m");
                        SimpleDateFormat endDateFormat = new SimpleDateFormat("yyyy-M-d H:m");

                        try {
                            Date startDate = startDateFormat.parse(DateUtil.StartTime(DateUtil.addDate(start_time_str,1)));
                            Date endDate = endDateFormat.parse("2029-12-31 23:59");
                            end_startCalendar.setTime(startDate);
                            end_endCalendar.setTime(endDate);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }

                    TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v) {//选中事件回调
                            String str_end_year = getTime(date);
                            String str_end_time = getHm(date);
                            end_year.setText(str_end_year);
                            end_time.setVisibility(View.VISIBLE);
                            end_time.setText(str_end_time);
                            end_time_str = getStartTime(date);
                        }
                    })
                            .setType(TimePickerView.Type.YEAR_MONTH_DAY_HOUR_MIN)
                            .setCancelText("取消")
                            .setSubmitText("确定")
                            .setContentSize(20)
                            .setSubCalSize(20)
                            .setTitleSize(20)
                            .setTitleText("请选择时间")
                            .setOutSideCancelable(true)
                            .isCyclic(true)
                            .setTextColorCenter(Color.BLACK)
                            .setTitleColor(Color.BLACK)
                            .setSubmitColor(Color.BLUE)
                            .setCancelColor(Color.BLUE)
                            .setRangDate(end_startCalendar,end_endCalendar)
                            .setLabel("年","月","日","时","分","秒")
                            .isCenterLabel(false)
                            .build();

                    pvTime.show();
                }else if(tps_isallday.equals("1")){
                    Log.d("mayewe",start_time_str);
                    if(!TextUtils.isEmpty(start_time_str)){
                        end_startCalendar = Calendar.getInstance();
                        end_endCalendar = Calendar.getInstance();

                        SimpleDateFormat startDateFormat = new SimpleDateFormat("yyyy-M-d");
                        SimpleDateFormat endDateFormat = new SimpleDateFormat("yyyy-M-d");

                        try {
                            Date startDate = startDateFormat.parse(DateUtil.StartTime(DateUtil.addDate(start_time_str,1)));
                            Date endDate = endDateFormat.parse("2029-12-31");
                            end_startCalendar.setTime(startDate);
                            end_endCalendar.setTime(endDate);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }

                    TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v) {//选中事件回调
                            String str_end_year = getTime(date);
                            String str_end_time = DateUtil.getWeekOfDate(date);
                            end_year.setText(str_end_year);
                            end_time.setVisibility(View.VISIBLE);
                            end_time.setText(str_end_time);
                            end_time_str = getStartTime(date);
                        }
                    })
                            .setType(TimePickerView.Type.YEAR_MONTH_DAY)
                            .setCancelText("取消")
                            .setSubmitText("确定")
                            .setContentSize(20)
                            .setSubCalSize(20)
                            .setTitleSize(20)
                            .setTitleText("请选择时间")
                            .setOutSideCancelable(true)
                            .isCyclic(true)
                            .setTextColorCenter(Color.BLACK)
                            .setTitleColor(Color.BLACK)
                            .setSubmitColor(Color.BLUE)
                            .setCancelColor(Color.BLUE)
                            .setRangDate(end_startCalendar,end_endCalendar)
                            .setLabel("年","月","日","时","分","秒")
                            .isCenterLabel(false)
                            .build();

                    pvTime.show();
                }

                break;
            // Url.getPERSONSELECTOR() equal to "1" opens the tree selector with the previous four
            // selections and the all-staff flag under request code 207. Otherwise WriteChoice
            // opens under SCHEDULE_CHOOSE with the check-state maps and chosen lists.
            case R.id.choice_person:
                if (Url.getPERSONSELECTOR().equals("1")) {
                    intent = new Intent(this, TreePreviewActivity.class);
                    intent.putExtra("sel_personBean", (Serializable) schedule_personChildBean);
                    intent.putExtra("sel_deptBean", (Serializable) schedule_deptChildBean);
                    intent.putExtra("sel_postBean", (Serializable) schedule_postChildBean);
                    intent.putExtra("sel_communiBean", (Serializable) schedule_communiChildBean);
                    intent.putExtra("sel_all_staff", schedule_all_staff);
                    startActivityForResult(intent, 207);
                } else {
                    intent = new Intent(ScheduleCreate.this, WriteChoice.class);
                    // The three name strings are emptied before launch because the SCHEDULE_CHOOSE
                    // result appends to them; without this, names from the previous selection
                    // would be shown twice.
                    schedule_person = "";//日程人员
                    schedule_dept = "";//日程组织部门
                    schedule_post = "";//日程组织岗位
                    intent.putExtra("choice", "person");
                    intent.putExtra("Address", "m_schedule");
                    intent.putExtra("schedule_personCheckState", schedule_person_state);
                    intent.putExtra("schedule_deptCheckState", schedule_dept_state);
                    intent.putExtra("schedule_postCheckState", schedule_post_state);
                    intent.putExtra("schedule_personBean", (Serializable) schedule_personBean);
                    intent.putExtra("schedule_deptBean", (Serializable) schedule_deptBean);
                    intent.putExtra("schedule_postBean", (Serializable) schedule_postBean);
                    startActivityForResult(intent, SCHEDULE_CHOOSE);
                }
                break;
        }
    }

    /**
     * Request 1 is the reminder screen, SCHEDULE_CHOOSE the WriteChoice selector and 207 the tree
     * selector. Each case ignores results whose code is not the expected one, keeping the earlier
     * state.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                if(resultCode == RESULT_OK){
                    remind_str = data.getStringExtra("deptCode");
                    tps_startremindtype = data.getStringExtra("type");
                    tps_remindsys = data.getStringExtra("tps_remindsys");
                    tps_remindphone = data.getStringExtra("tps_remindphone");
                    tps_remindmail = data.getStringExtra("tps_remindmail");
                    // The fixed text for a reminder at the start maps to time "0". Any other text
                    // takes its first run of digits, so 开始前15分钟提醒 gives "15".
                    if(remind_str.equals("日程开始时")){
                        tps_startremindtime = "0";
                    }else{
                        Pattern p = Pattern.compile("\\d+");

                        Matcher m = p.matcher(remind_str);

                        m.find();

                        tps_startremindtime = m.group();
                    }

                    // A non-empty reminder text turns the start reminder on; the text itself
                    // becomes the label.
                    if(TextUtils.isEmpty(remind_str)){
                        tps_startremind = "0";
                    }else{
                        tps_startremind = "1";
                    }
                    remind_tv.setText(remind_str);
                }
                break;
            case SCHEDULE_CHOOSE:
                // 17 is the result code this screen accepts from WriteChoice. Lists and check maps
                // are replaced as a whole, and names are appended to the strings emptied before
                // launch.
                if (resultCode == 17) {
                    schedule_personBean = (List<PersonBean.datalist>) data.getSerializableExtra("schedule_person");
                    schedule_deptBean = (List<DeptBean.datalist>) data.getSerializableExtra("schedule_dept");
                    schedule_postBean = (List<PostBean.datalist>) data.getSerializableExtra("schedule_post");
                    schedule_person_state = (HashMap<Integer, Boolean>) data.getSerializableExtra("schedule_personCheckState");
                    schedule_dept_state = (HashMap<Integer, Boolean>) data.getSerializableExtra("schedule_deptCheckState");
                    schedule_post_state = (HashMap<Integer, Boolean>) data.getSerializableExtra("schedule_postCheckState");
                    // Builds the display text by appending each name with a trailing comma; two
                    // people and one department show as "A,B,D1,".
                    for (int i = 0; i < schedule_personBean.size(); i++) {
                        schedule_person = schedule_person + schedule_personBean.get(i).getTs_name() + ",";
                    }
                    for (int i = 0; i < schedule_deptBean.size(); i++) {
                        schedule_dept = schedule_dept + schedule_deptBean.get(i).getTd_name() + ",";
                    }
                    for (int i = 0; i < schedule_postBean.size(); i++) {
                        schedule_post = schedule_post + schedule_postBean.get(i).getStation_name() + ",";
                    }


//-----------------收件人-----------------------------------------------------------------
                    schedule_person_tv.setText(schedule_person + schedule_dept + schedule_post);
                    // Codes are collected per kind: person codes, department codes and post
                    // numbers, in the order the selector returned them.
                    List<String> schedule_person_list = new ArrayList<>();
                    for (int i = 0; i < schedule_personBean.size(); i++) {
                        schedule_person_list.add(schedule_personBean.get(i).getTs_code());
                    }
                    Log.d("MailBoxWrite", schedule_person_list.toString());
                    List<String> schedule_dept_list = new ArrayList<>();
                    for (int i = 0; i < schedule_deptBean.size(); i++) {
                        schedule_dept_list.add(schedule_deptBean.get(i).getTd_code());
                    }
                    Log.d("MailBoxWrite", schedule_dept_list.toString());
                    List<String> schedule_post_list = new ArrayList<>();
                    for (int i = 0; i < schedule_postBean.size(); i++) {
                        schedule_post_list.add(schedule_postBean.get(i).getStation_no());
                    }
                    Log.d("MailBoxWrite", schedule_post_list.toString());

                    // Builds three objects, publish_type "1" people, "2" departments and "3"
                    // posts, each with its own receiver_list array. Two people and no department
                    // give
                    // [{"publish_type":"1","receiver_list":["p1","p2"]},{"publish_type":"2","receiver_list":[]},{"publish_type":"3","receiver_list":[]}].
                    // A kind with no picks still appears with an empty list.
                    try {
                        JSONObject person = new JSONObject();
                        person.put("publish_type", "1");
                        person.put("receiver_list", new JSONArray(schedule_person_list));
                        JSONObject dept = new JSONObject();
                        dept.put("publish_type", "2");
                        dept.put("receiver_list", new JSONArray(schedule_dept_list));
                        JSONObject post = new JSONObject();
                        post.put("publish_type", "3");
                        post.put("receiver_list", new JSONArray(schedule_post_list));
                        // A fresh array drops the receivers of any earlier selection or of stateMe
                        // before the three objects are added.
                        schedule_jsonArray = new JSONArray("[]");
                        schedule_jsonArray.put(person);
                        schedule_jsonArray.put(dept);
                        schedule_jsonArray.put(post);
                        Log.d("MailBoxWrite", schedule_jsonArray.toString());

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Only recv_code reaches the server, in postCreate; the JSON array itself is
                    // not sent.
                    recv_code = schedule_jsonArray.toString();
                }
                break;
            case 207:
                // The old lists and name strings are cleared and the JSON array is replaced, so
                // the result fully replaces the previous selection rather than merging with it.
                if (resultCode == RESULT_OK) {
                    schedule_personChildBean.clear();
                    schedule_deptChildBean.clear();
                    schedule_postChildBean.clear();
                    schedule_communiChildBean.clear();
                    schedule_person = "";
                    schedule_dept = "";
                    schedule_post = "";
                    schedule_com = "";
                    schedule_jsonArray = new JSONArray();
                    schedule_all_staff = data.getBooleanExtra("sel_all_staff", false);
                    schedule_personChildBean = (List<TreeListPreviewBean.childlist>) data.getSerializableExtra("sel_personBean");
                    schedule_deptChildBean = (List<TreeListPreviewBean.childlist>) data.getSerializableExtra("sel_deptBean");
                    schedule_postChildBean = (List<TreeListPreviewBean.childlist>) data.getSerializableExtra("sel_postBean");
                    schedule_communiChildBean = (List<TreeListPreviewBean.childlist>) data.getSerializableExtra("sel_communiBean");
                    // All staff sends a single object with publish_type "0" and an empty string as
                    // receiver_list, and the individual lists are not used for the JSON or the
                    // label.
                    if (schedule_all_staff) {
                        schedule_person_tv.setText("全体人员");
                        try {
                            JSONObject recv = new JSONObject();
                            recv.put("publish_type", "0");
                            recv.put("receiver_list", "");
                            schedule_jsonArray.put(recv);
                            Log.d("MailBoxWriteLog", schedule_jsonArray.toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {

                        // Names are appended with a trailing comma in the order people,
                        // departments, posts, groups, which is also the order of the label text.
                        if (schedule_personChildBean.size() > 0) {
                            for (int i = 0; i < schedule_personChildBean.size(); i++) {
                                schedule_person = schedule_person + schedule_personChildBean.get(i).getName() + ",";
                            }
                        }

                        if (schedule_deptChildBean.size() > 0) {
                            for (int i = 0; i < schedule_deptChildBean.size(); i++) {
                                schedule_dept = schedule_dept + schedule_deptChildBean.get(i).getName() + ",";
                            }
                        }

                        if (schedule_postChildBean.size() > 0) {
                            for (int i = 0; i < schedule_postChildBean.size(); i++) {
                                schedule_post = schedule_post + schedule_postChildBean.get(i).getName() + ",";
                            }
                        }

                        if (schedule_communiChildBean.size() > 0) {
                            for (int i = 0; i < schedule_communiChildBean.size(); i++) {
                                schedule_com = schedule_com + schedule_communiChildBean.get(i).getName() + ",";
                            }
                        }
//-----------------收件人-----------------------------------------------------------------
                        schedule_person_tv.setText(schedule_person + schedule_dept + schedule_post + schedule_com);
                        // Each kind contributes its items' cid values; groups are the fourth kind,
                        // which the WriteChoice path does not have.
                        List<String> schedule_person_list = new ArrayList<>();
                        for (int i = 0; i < schedule_personChildBean.size(); i++) {
                            schedule_person_list.add(schedule_personChildBean.get(i).getCid());
                        }
                        List<String> schedule_dept_list = new ArrayList<>();
                        for (int i = 0; i < schedule_deptChildBean.size(); i++) {
                            schedule_dept_list.add(schedule_deptChildBean.get(i).getCid());
                        }
                        List<String> schedule_post_list = new ArrayList<>();
                        for (int i = 0; i < schedule_postChildBean.size(); i++) {
                            schedule_post_list.add(schedule_postChildBean.get(i).getCid());
                        }
                        List<String> schedule_communi_list = new ArrayList<>();
                        for (int i = 0; i < schedule_communiChildBean.size(); i++) {
                            schedule_communi_list.add(schedule_communiChildBean.get(i).getCid());
                        }

                        // Same layout as the SCHEDULE_CHOOSE result plus a fourth object with
                        // publish_type "4" for groups; kinds with no picks still appear with empty
                        // lists.
                        try {
                            JSONObject person = new JSONObject();
                            person.put("publish_type", "1");
                            person.put("receiver_list", new JSONArray(schedule_person_list));
                            JSONObject dept = new JSONObject();
                            dept.put("publish_type", "2");
                            dept.put("receiver_list", new JSONArray(schedule_dept_list));
                            JSONObject post = new JSONObject();
                            post.put("publish_type", "3");
                            post.put("receiver_list", new JSONArray(schedule_post_list));
                            JSONObject communi = new JSONObject();
                            communi.put("publish_type", "4");
                            communi.put("receiver_list", new JSONArray(schedule_communi_list));
                            schedule_jsonArray = new JSONArray("[]");
                            schedule_jsonArray.put(person);
                            schedule_jsonArray.put(dept);
                            schedule_jsonArray.put(post);
                            schedule_jsonArray.put(communi);
                            Log.d("MailBoxWriteLog", schedule_jsonArray.toString());

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    recv_code = schedule_jsonArray.toString();
                }
                break;
        }
    }

    /**
     * Resets the receivers to the current user alone: a publish_type "1" object holding only the
     * Url.getGH() value, plus empty department and post objects. It changes recv_code and
     * schedule_jsonArray but not schedule_person_tv or the selector lists.
     */
    private void stateMe(){
        List<String> schedule_person_list = new ArrayList<>();
        schedule_person_list.add(Url.getGH());
        List<String> schedule_dept_list = new ArrayList<>();
        List<String> schedule_post_list = new ArrayList<>();
        try {
            JSONObject person = new JSONObject();
            person.put("publish_type", "1");
            person.put("receiver_list", new JSONArray(schedule_person_list));
            JSONObject dept = new JSONObject();
            dept.put("publish_type", "2");
            dept.put("receiver_list", new JSONArray(schedule_dept_list));
            JSONObject post = new JSONObject();
            post.put("publish_type", "3");
            post.put("receiver_list", new JSONArray(schedule_post_list));
            schedule_jsonArray = new JSONArray("[]");
            schedule_jsonArray.put(person);
            schedule_jsonArray.put(dept);
            schedule_jsonArray.put(post);
            Log.d("MailBoxWrite", schedule_jsonArray.toString());
            // recv_code is set inside the try block, so a JSONException leaves its earlier value
            // in place.
            recv_code = schedule_jsonArray.toString();

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Full date-time form used for both start_time_str and end_time_str; a choice at 9:05 with
     * zero seconds ends in "09:05:00".
     */
    public String getStartTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sdf.format(date);
    }

    /**
     * Date only, zero-padded, as shown in start_year and end_year.
     */
    public String getTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(date);
    }

    /**
     * Hours and minutes on a 24-hour clock, so a choice at 9:05 in the evening shows "21:05".
     */
    public String getHm(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        return sdf.format(date);
    }

}
