/*
 * Books a meeting in a room whose key, name, start, end and date arrive as intent extras: the
 * screen shows the room and times, fetches the meeting types, and lets the user set theme, type,
 * logo flag, host, leaders, participants, guests, remarks and attachments before posting it all as
 * one JSON string. Host, leader and participant choices come from separate selector activities
 * whose replies land in onActivityResult, which rewrites both the visible label and the JSON
 * fragment that post() later sends. The fields therefore act as the form state shared between
 * clicks, replies and submission. Url.getPERSONSELECTOR() picks between two families of selector
 * screens with their own request and result codes. Attachments follow their own path: picked files
 * are queued in writeUpBean, uploaded one by one by fileThread on a worker thread, recorded in
 * ReturnBean and pathPreview, shown through fileHandler on the main thread, and turned into
 * file_jsonArray only at submit time.
 */
package com.calnoro.app.activity.Meeting;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.OptionsPickerView;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;
import com.study.fileselectlibrary.AllFileActivity;
import com.study.fileselectlibrary.bean.FileItem;
import com.calnoro.app.R;
import com.calnoro.app.activity.Else.LocalFilePreview;
import com.calnoro.app.activity.Login.Login;
import com.calnoro.app.activity.PersonnelSelector.ComGroup.ComGroupActivity;
import com.calnoro.app.activity.PersonnelSelector.PersonAndDept.WriteChoice;
import com.calnoro.app.activity.PersonnelSelector.TreeList.NewAllStaff.AllStaffActivity;
import com.calnoro.app.activity.PersonnelSelector.TreeList.TreePreviewActivity;
import com.calnoro.app.adapter.Meeting.CreateAdapter;
import com.calnoro.app.api.Meeting;
import com.calnoro.app.api.RetrofitClient;
import com.calnoro.app.api.Url;
import com.calnoro.app.base.ActivityCollector;
import com.calnoro.app.base.BaseActivity;
import com.calnoro.app.dbs.LoginSystem;
import com.calnoro.app.dialog.BottomDialog;
import com.calnoro.app.model.Meeting.CreateBean;
import com.calnoro.app.model.Meeting.MeetingFileBean;
import com.calnoro.app.model.Meeting.MeetingReturnFileBean;
import com.calnoro.app.model.Meeting.MeetingTypeBean;
import com.calnoro.app.model.PersonnelSelector.DeptBean;
import com.calnoro.app.model.PersonnelSelector.PersonBean;
import com.calnoro.app.model.PersonnelSelector.PostBean;
import com.calnoro.app.model.PersonnelSelector.SelectPerson;
import com.calnoro.app.model.PersonnelSelector.TreeListPreviewBean;
import com.calnoro.app.utils.DateUtil;
import com.calnoro.app.utils.FileUtil;
import com.calnoro.app.utils.MyDialog;
import com.calnoro.app.utils.UITools;
import com.calnoro.app.utils.WaterMarkUtil;
import com.calnoro.app.utils.permission.PermissionInterceptor;
import com.calnoro.app.view.Anylayer.AnyLayer;
import com.calnoro.app.view.Anylayer.Layer;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is its own click listener: initListener registers it for the title bar buttons, the
 * picker rows and the attach row, and onClick dispatches on the clicked view's id.
 */
public class MeetingCreate extends BaseActivity implements View.OnClickListener{

    @BindView(R.id.left_layout)
    LinearLayout left_layout;
    @BindView(R.id.center_tv)
    TextView center_tv;
    @BindView(R.id.right_layout)
    LinearLayout right_layout;
    @BindView(R.id.right_img)
    ImageView right_img;
    @BindView(R.id.right_tv)
    TextView right_tv;
    @BindView(R.id.left_img)
    ImageView left_img;
    /**
     * Shows tmr_name from the intent; the room itself cannot be changed on this screen, and its
     * key goes out as tmu_pk.
     */
    @BindView(R.id.meeting_room)
    TextView meeting_room;
    @BindView(R.id.start_year)
    TextView start_year;
    @BindView(R.id.start_time)
    TextView start_time;
    @BindView(R.id.end_year)
    TextView end_year;
    @BindView(R.id.end_time)
    TextView end_time;
    @BindView(R.id.meeting_type)
    TextView meeting_type;
    @BindView(R.id.meeting_logo)
    TextView meeting_logo;
    @BindView(R.id.meeting_host)
    TextView meeting_host;
    @BindView(R.id.meeting_leader)
    TextView meeting_leader;
    @BindView(R.id.meeting_join)
    TextView meeting_join;
    /**
     * Free-text inputs that are read only at submit time: this one becomes tmu_remark,
     * meeting_theme becomes tmu_title and is the one field onClick insists on, and meeting_guest
     * becomes tmu_guest.
     */
    @BindView(R.id.message_create_content)
    EditText message_create_content;
    @BindView(R.id.meeting_theme)
    EditText meeting_theme;
    @BindView(R.id.meeting_type_ly)
    LinearLayout meeting_type_ly;
    @BindView(R.id.meeting_logo_ly)
    LinearLayout meeting_logo_ly;
    @BindView(R.id.meeting_host_ly)
    LinearLayout meeting_host_ly;
    @BindView(R.id.meeting_leader_ly)
    LinearLayout meeting_leader_ly;
    @BindView(R.id.meeting_join_ly)
    LinearLayout meeting_join_ly;
    @BindView(R.id.meeting_guest)
    EditText meeting_guest;
    @BindView(R.id.meeting_join_tv)
    TextView meeting_join_tv;
    @BindView(R.id.meeting_room_tv)
    TextView meeting_room_tv;
    @BindView(R.id.meeting_theme_tv)
    TextView meeting_theme_tv;
    /**
     * Attachment list; it gets its adapter only when fileHandler handles the first successful
     * upload, so until then the RecyclerView shows nothing.
     */
    @BindView(R.id.meeting_create_file_lv)
    RecyclerView meeting_create_file_lv;
    @BindView(R.id.meeting_create_file)
    LinearLayout meeting_create_file;
    @BindView(R.id.file_layout)
    LinearLayout file_layout;
    /**
     * Made visible when submission starts; post()'s observer hides it on success, on error and on
     * completion, so a rejected request also clears it through onComplete.
     */
    @BindView(R.id.progress_bar)
    ProgressBar progress_bar;
    @BindView(R.id.n_scroll_view)
    NestedScrollView n_scroll_view;
    @BindView(R.id.title)
    LinearLayout title;

    /**
     * Being static, this list outlives any single activity instance; postMeetingType clears and
     * refills it only when the server returns at least one type, so an empty reply leaves the
     * names an earlier load put here.
     */
    private static final List<String> typeItems = new ArrayList<>();
    /**
     * Refilled by initView with exactly two options; the logo picker maps index 0 ("是") to
     * tmr_logo "0" and the other option to "1".
     */
    private static final List<String> logoItems = new ArrayList<>();
    /**
     * Participant picks returned by TreePreviewActivity (request 206); they are sent back through
     * the sel_* extras when the picker reopens so it can show the earlier selection.
     */
    private List<TreeListPreviewBean.childlist> join_personChildBean = new ArrayList<>();
    private List<TreeListPreviewBean.childlist> join_deptChildBean = new ArrayList<>();
    private List<TreeListPreviewBean.childlist> join_postChildBean = new ArrayList<>();
    private List<TreeListPreviewBean.childlist> join_communiChildBean = new ArrayList<>();
    /**
     * Built lazily by startProgressDialog and set back to null by stopProgressDialog, so a null
     * value means no upload dialog is open.
     */
    private MyDialog progressDialog;

    /**
     * Rebuilt from Url.getModular(Url.MEETING) in both postMeetingType and post, so each request
     * uses the module address current at that moment.
     */
    private Meeting service;
    /**
     * Meeting type records from the server; the type picker shows their names from typeItems and
     * looks the chosen name up here to find gettE_KEY for tmu_type.
     */
    private List<MeetingTypeBean.datalist> datalists = new ArrayList<>();
    private BottomDialog mBottomChoiceDialog;
    private Layer layerDialog;
    /**
     * Tag handed to the selector activities as the "Address" extra: "m_join", "m_host" or
     * "m_leader" depending on which row opened them.
     */
    private String Address = "";
    //选择人员框 选中布尔值
    private List<String>host_per_List = new ArrayList<>();
    /**
     * Host names joined with commas for the label; cleared before the WriteChoice selector opens
     * and again in the replies, so onActivityResult can append to an empty string.
     */
    private String host_person = "";
    /**
     * Check-box state sent to WriteChoice and replaced by the map it returns, so reopening the
     * selector restores the previous ticks.
     */
    private HashMap<Integer,Boolean>host_person_state = new HashMap<>();
    private List<PersonBean.datalist> host_personBean = new ArrayList<>();
    /**
     * Host ts_code value posted as tmu_compere; it stays null until a host is chosen, and
     * org.json's put drops a key whose value is null, so the request then carries no tmu_compere.
     */
    private String host_per;
    private String leader_person = "";
    private HashMap<Integer,Boolean>leader_person_state = new HashMap<>();
    private List<PersonBean.datalist> leader_personBean = new ArrayList<>();
    /**
     * Sent as publish_leaders; it starts as an empty array and is replaced wholesale by each
     * leader reply with a single publish_type "1" entry.
     */
    private JSONArray leader_jsonArray = new JSONArray();
    /**
     * Display strings for participants; each WriteChoice launch clears all three before opening,
     * because the MEETING_JOIN reply appends names to them.
     */
    private String join_person = "";
    private String join_dept = "";
    private String join_post = "";
    /**
     * Check-box maps round-tripped with WriteChoice under the join_*CheckState extras so each of
     * the person, dept and post tabs reopens with its ticks.
     */
    private HashMap<Integer,Boolean>join_person_state = new HashMap<>();
    private HashMap<Integer,Boolean>join_dept_state = new HashMap<>();
    private HashMap<Integer,Boolean>join_post_state = new HashMap<>();
    private List<PersonBean.datalist> join_personBean = new ArrayList<>();
    private List<DeptBean.datalist> join_deptBean = new ArrayList<>();
    private List<PostBean.datalist> join_postBean = new ArrayList<>();
    /**
     * Sent as publish_range; every participant path (all staff, WriteChoice, group selector, tree
     * picker) replaces it entirely, so only the last selection made counts.
     */
    private JSONArray join_jsonArray = new JSONArray();
    /**
     * Comma-joined names of the group members picked in ComGroupActivity or, in the tree picker,
     * of the sel_communiBean entries.
     */
    private String join_com = "";
    /**
     * Group selection passed to ComGroupActivity and replaced by its reply; entries with an empty
     * getGh() are ignored when names and codes are collected.
     */
    private List<SelectPerson>join_selectBean = new ArrayList<>();
    /**
     * Body of the most recent upload reply; written by the worker thread and tested for null by
     * fileHandler before it refreshes the list.
     */
    private String result;
    private List<FileItem> resultFileList = new ArrayList<>();
    /**
     * Scratch values reused by the file-pick branch of onActivityResult and by fileThread, which
     * reassigns them for each file it sends.
     */
    private String path;
    private String tfp_filetype;
    private String tfp_name;
    /**
     * Attachment descriptors for publish_attachment; rebuilt from ReturnBean right before each
     * post() so deleted files are left out and repeated submits do not stack duplicates.
     */
    private JSONArray file_jsonArray = new JSONArray();
    /**
     * Local files waiting to be uploaded; the file-pick reply clears it and fills it again, so
     * fileThread only sends the files from the latest pick.
     */
    private List<MeetingFileBean> writeUpBean = new ArrayList<>();
    private CreateAdapter adapter;
    /**
     * Server-side descriptors of uploaded files, kept index-for-index in step with pathPreview:
     * the worker appends to both on success and the delete button removes the same position from
     * both.
     */
    private List<MeetingReturnFileBean.datalist>ReturnBean = new ArrayList<>();
    /**
     * Local path of each uploaded file, used for image preview; its index must match ReturnBean's.
     */
    private List<String>pathPreview = new ArrayList<>();
    //intent
    private String tmr_pk;
    /**
     * Intent extras: tmr_name is only displayed, startTime and endTime are formatted for display
     * and also posted unchanged as tmu_startdate and tmu_enddate, and tmu_date is posted and
     * handed back to the caller on success.
     */
    private String tmr_name;
    private String startTime;
    private String endTime;
    private String tmu_date;
    //bottomdialog
    private AppCompatTextView dialog_choice_person;
    /**
     * Views of the bottom sheet built by showPersonChoiceDialog; they are looked up again each
     * time the sheet opens.
     */
    private AppCompatTextView dialog_choice_dept;
    private AppCompatTextView dialog_choice_com;
    private AppCompatTextView dialog_choice_post;
    private AppCompatTextView dialog_choice_all;
    private AppCompatTextView dialog_choice_cancel;
    //最终提交表单数据
    private String tmu_type;
    /**
     * "0" when the logo picker's first option is chosen, "1" for the other; null, and so left out
     * of the request, if the picker was never used.
     */
    private String tmr_logo;
    /**
     * Whether the tree picker reported "all staff"; sent back as sel_all_staff when that picker
     * reopens.
     */
    private boolean join_all_staff;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.meeting_create);
        // When Url.getSFKQSY() returns "1", a watermark with Url.getName() followed by Url.getGH()
        // in parentheses is laid over the screen.
        if (!TextUtils.isEmpty(Url.getSFKQSY()) && Url.getSFKQSY().equals("1")){
            WaterMarkUtil.showWatermarkView(this, Url.getName() + "("+Url.getGH()+")");
        }
        ButterKnife.bind(this);

        // initIntent must run before initView, which reads tmr_name, startTime and endTime, and
        // initView must run before initListener, which attaches MyItemClickListener to the adapter
        // initView creates; postMeetingType only starts an asynchronous request.
        initIntent();
        initView();
        postMeetingType();
        initListener();
    }

    /**
     * Copies the five string extras into fields; a missing extra leaves its field null.
     */
    private void initIntent() {
        tmr_pk = getIntent().getStringExtra("tmr_pk");
        tmr_name = getIntent().getStringExtra("tmr_name");
        startTime = getIntent().getStringExtra("startTime");
        endTime = getIntent().getStringExtra("endTime");
        tmu_date = getIntent().getStringExtra("tmu_date");
    }

    /**
     * Sets up the title bar, the red required-field markers, the formatted times, the logo options
     * and the attachment list, and shows the attachment section only when Url.getSHOWATTENDFILE()
     * returns "1".
     */
    private void initView() {
        left_img.setImageResource(R.mipmap.goback);
        center_tv.setText("预约会议");
        right_tv.setVisibility(View.GONE);
        right_img.setVisibility(View.VISIBLE);
        right_img.setImageResource(R.mipmap.sure);
        meeting_room.setText(tmr_name);
        // The span covers characters 0 to 1, which is just the leading "*", so only the asterisk
        // turns red while the label stays in its normal color.
        SpannableString room_string = new SpannableString("*会议室:");
        room_string.setSpan(new ForegroundColorSpan(Color.parseColor("#ff0000")),
                0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        meeting_room_tv.setText(room_string);
        SpannableString theme_string = new SpannableString("*会议主题:");
        theme_string.setSpan(new ForegroundColorSpan(Color.parseColor("#ff0000")),
                0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        meeting_theme_tv.setText(theme_string);
        // All four time labels share one try block: if startTime fails to parse, the end labels
        // are never filled either, and the exception is only printed.
        try {
            start_year.setText(DateUtil.StringToDate(startTime));
            start_time.setText(DateUtil.MeetingUseToDate(startTime));
            end_year.setText(DateUtil.StringToDate(endTime));
            end_time.setText(DateUtil.MeetingUseToDate(endTime));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Cleared first because the list is static and a previous instance may already have filled
        // it; without this each new screen would add the two options again.
        logoItems.clear();
        logoItems.add("是");
        logoItems.add("否");
        // The adapter holds the ReturnBean list but is not set on the RecyclerView here;
        // fileHandler attaches it after the first upload.
        adapter = new CreateAdapter(this, ReturnBean);
        meeting_create_file_lv.setLayoutManager(new LinearLayoutManager(this));
        meeting_create_file_lv.setNestedScrollingEnabled(false);
        if (Url.getSHOWATTENDFILE().equals("1")){
            file_layout.setVisibility(View.VISIBLE);
        }else {
            file_layout.setVisibility(View.GONE);
        }
    }

    private void initListener() {
        left_layout.setOnClickListener(this);
        right_layout.setOnClickListener(this);
        meeting_type_ly.setOnClickListener(this);
        meeting_logo_ly.setOnClickListener(this);
        meeting_host_ly.setOnClickListener(this);
        meeting_leader_ly.setOnClickListener(this);
        meeting_join_ly.setOnClickListener(this);
        meeting_create_file.setOnClickListener(this);
        adapter.setOnItemClickListener(MyItemClickListener);
    }

    /**
     * Fetches the meeting types with the user's gh and token on an IO thread and handles the reply
     * on the main thread; the type picker reads typeItems and datalists later, so tapping the type
     * row before the reply arrives opens an empty picker.
     */
    public void postMeetingType() {
        service = new RetrofitClient().getMeetingService(Url.getModular(Url.MEETING)+"/");
        service.getMeetingTypeApi(Url.getGH(),Url.getToken())
                .subscribeOn(Schedulers.io())//请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程中更新UI
                .subscribe(new Observer<MeetingTypeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(MeetingTypeBean meetingTypeBean) {
                        // Action 0 is success, action 3 forces a logout, and any other action only
                        // shows the server's message.
                        if (meetingTypeBean.getAction() == 0) {
                            datalists = meetingTypeBean.getDatalist();
                            // An empty datalist leaves typeItems untouched instead of clearing it.
                            if (datalists.size() > 0) {
                                typeItems.clear();
                                for (int i = 0; i < datalists.size(); i++) {
                                    typeItems.add(datalists.get(i).gettE_NAME());
                                }
                            }
                        } else if (meetingTypeBean.getAction() == 3) {
                            // Logout path: the LoginSystem record(s) whose gh matches the current
                            // user get login_state "退出", every tracked activity is finished and
                            // the login screen is started from the application context.
                            UITools.ToastShow(meetingTypeBean.getMessage());
                            LoginSystem system = new LoginSystem();
                            system.setLogin_state("退出");
                            system.updateAll("gh = ?", Url.getGH());
                            ActivityCollector.finishAll();
                            Intent i = new Intent(getApplicationContext(), Login.class);
                            startActivity(i);
                        } else {
                            UITools.ToastShow(meetingTypeBean.getMessage());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network or parse failure only shows a toast; typeItems keeps whatever
                        // it held before.
                        UITools.ToastShow("获取权限失败");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    //选择人员弹框
    private void showPersonChoiceDialog() {
        // Builds a new bottom sheet each time with five choices: person, department and post go to
        // WriteChoice, the group choice goes to ComGroupActivity, and "all" sets the participants
        // directly.
        mBottomChoiceDialog = new BottomDialog(this,0,true);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_sec_person_bottom, null);
        dialog_choice_person = dialogView.findViewById(R.id.dialog_choice_person);
        dialog_choice_cancel = dialogView.findViewById(R.id.dialog_choice_cancel);
        dialog_choice_all = dialogView.findViewById(R.id.dialog_choice_all);
        dialog_choice_dept = dialogView.findViewById(R.id.dialog_choice_dept);
        dialog_choice_com = dialogView.findViewById(R.id.dialog_choice_com);
        dialog_choice_post = dialogView.findViewById(R.id.dialog_choice_post);

        dialog_choice_person.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The three WriteChoice branches differ only in the "choice" extra; they share
                // request code MEETING_JOIN, clear the three label strings that the reply appends
                // to, and pass all three state maps and bean lists so every tab keeps its ticks.
                Address = "m_join";
                Intent intent = new Intent(MeetingCreate.this, WriteChoice.class);
                join_person = "";
                join_dept = "";
                join_post = "";
                intent.putExtra("choice", "person");
                intent.putExtra("Address",Address);
                intent.putExtra("join_personCheckState",join_person_state);
                intent.putExtra("join_deptCheckState",join_dept_state);
                intent.putExtra("join_postCheckState",join_post_state);
                intent.putExtra("join_personBean",(Serializable) join_personBean);
                intent.putExtra("join_deptBean",(Serializable) join_deptBean);
                intent.putExtra("join_postBean",(Serializable) join_postBean);
                startActivityForResult(intent, MEETING_JOIN);
                mBottomChoiceDialog.dismiss();
            }
        });
        dialog_choice_dept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Address = "m_join";
                Intent intent = new Intent(MeetingCreate.this, WriteChoice.class);
                join_person = "";
                join_dept = "";
                join_post = "";
                intent.putExtra("choice", "dept");
                intent.putExtra("Address",Address);
                intent.putExtra("join_personCheckState",join_person_state);
                intent.putExtra("join_deptCheckState",join_dept_state);
                intent.putExtra("join_postCheckState",join_post_state);
                intent.putExtra("join_personBean",(Serializable) join_personBean);
                intent.putExtra("join_deptBean",(Serializable) join_deptBean);
                intent.putExtra("join_postBean",(Serializable) join_postBean);
                startActivityForResult(intent, MEETING_JOIN);
                mBottomChoiceDialog.dismiss();
            }
        });
        dialog_choice_com.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Address = "m_join";
                // Group selection uses its own request code, MEETING_JOIN_COM, and only passes the
                // earlier join_selectBean back in.
                Intent intent = new Intent(MeetingCreate.this, ComGroupActivity.class);
                intent.putExtra("Address",Address);
                intent.putExtra("join_selectBean",(Serializable) join_selectBean);
                startActivityForResult(intent,MEETING_JOIN_COM);
                mBottomChoiceDialog.dismiss();
            }
        });

        dialog_choice_post.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Address = "m_join";
                Intent intent = new Intent(MeetingCreate.this, WriteChoice.class);
                join_person = "";
                join_dept = "";
                join_post = "";
                intent.putExtra("choice", "post");
                intent.putExtra("Address",Address);
                intent.putExtra("join_personCheckState",join_person_state);
                intent.putExtra("join_deptCheckState",join_dept_state);
                intent.putExtra("join_postCheckState",join_post_state);
                intent.putExtra("join_personBean",(Serializable) join_personBean);
                intent.putExtra("join_deptBean",(Serializable) join_deptBean);
                intent.putExtra("join_postBean",(Serializable) join_postBean);
                startActivityForResult(intent, MEETING_JOIN);
                mBottomChoiceDialog.dismiss();
            }
        });

        dialog_choice_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // "All staff" replaces join_jsonArray with a single publish_type "0" entry with
                // an empty receiver list.
                meeting_join.setText("全体人员");
                try {
                    JSONObject join_obj = new JSONObject();
                    join_obj.put("publish_type", "0");
                    join_obj.put("receiver_list", "");
                    join_jsonArray = new JSONArray("[]");
                    join_jsonArray.put(join_obj);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                mBottomChoiceDialog.dismiss();
            }
        });

        // Cancel only closes the sheet; no selection state changes.
        dialog_choice_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBottomChoiceDialog.dismiss();
            }
        });
        // 设置弹框的布局
        mBottomChoiceDialog.setContentView(dialogView);
        // Clears the background of the sheet's design_bottom_sheet container, found through the
        // dialog's AppCompat delegate, so the inflated layout's own shape is what shows.
        mBottomChoiceDialog.getDelegate().findViewById(R.id.design_bottom_sheet)
                .setBackgroundColor(getResources().getColor(android.R.color.transparent)); // 底部弹出框外部背景无色
        // 显示
        mBottomChoiceDialog.show();
    }

    //预约会议
    public void post() throws UnsupportedEncodingException, JSONException {
        // Assembles the request from fields set earlier by the pickers and from the text inputs
        // read at this moment; keys whose value is still null (tmr_logo, tmu_compere, tmu_type)
        // are dropped by put.
        service = new RetrofitClient().getMeetingService(Url.getModular(Url.MEETING)+"/");
        // 将请求参数填充成json
        JSONObject obj = new JSONObject();
        obj.put("tmr_logo",tmr_logo);
        obj.put("tmu_compere", host_per);
        obj.put("tmu_date", tmu_date);
        obj.put("tmu_dept", Url.getDeptName());
        obj.put("tmu_enddate", endTime);
        obj.put("tmu_guest", meeting_guest.getText().toString());
        // tmu_leader and workid are always sent as empty strings; the chosen leaders travel in
        // publish_leaders instead.
        obj.put("tmu_leader","");
        obj.put("tmu_pk", tmr_pk);
        obj.put("tmu_remark", message_create_content.getText().toString());
        obj.put("tmu_startdate", startTime);
        obj.put("tmu_title", meeting_theme.getText().toString());
        obj.put("tmu_type", tmu_type);
        obj.put("ts_code",Url.getGH());
        obj.put("workid","");
        // publish_range is whatever the last participant selection produced, or an empty array if
        // none was made.
        obj.put("publish_range", join_jsonArray);
        // file_jsonArray is rebuilt from ReturnBean just before post() is called.
        obj.put("publish_attachment", file_jsonArray);
        obj.put("publish_leaders", leader_jsonArray);
        // The user's gh and token go as separate arguments and the whole form as a single JSON
        // string.
        service.getCreateApi(Url.getGH(),Url.getToken(),obj.toString())
                .subscribeOn(Schedulers.io())//请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程中更新UI
                .subscribe(new Observer<CreateBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(CreateBean createBean) {
                        // On action 0 the caller receives tmu_date with RESULT_OK, and this screen
                        // closes.
                        if (createBean.getAction()==0){
                            progress_bar.setVisibility(View.GONE);
                            Intent intent = new Intent();
                            intent.putExtra("tmu_date",tmu_date);
                            setResult(RESULT_OK,intent);
                            finish();
                        }else if (createBean.getAction()==3){
                            UITools.ToastShow(createBean.getMessage());
                            LoginSystem system = new LoginSystem();
                            system.setLogin_state("退出");
                            system.updateAll("gh = ?", Url.getGH());
                            ActivityCollector.finishAll();
                            Intent i = new Intent(getApplicationContext(), Login.class);
                            startActivity(i);
                        }else {
                            UITools.ToastShow(createBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request hides the progress bar and keeps the screen open so the
                        // user can submit again.
                        progress_bar.setVisibility(View.GONE);
                        UITools.ToastShow("请求失败");
                    }

                    @Override
                    public void onComplete() {
                        // Also covers replies with a non-zero action, which neither hide the bar
                        // nor close the screen in onNext.
                        progress_bar.setVisibility(View.GONE);
                    }
                });

    }

    /**
     * Confirmation dialog opened by onClick when Url.getCHRYSFBT() returns "1"; its text asks
     * whether to submit with an empty participant list.
     */
    private void getTipsView() {
        layerDialog = AnyLayer.dialog(this)
                .contentView(R.layout.dialog_cloud_delete)
                .backgroundDimDefault()
                .gravity(Gravity.CENTER)
                .cancelableOnTouchOutside(true)
                .cancelableOnClickKeyBack(true)
                .onClick(new Layer.OnClickListener() {
                    @Override
                    public void onClick(Layer layer, View v) {
                        layer.dismiss();
                        progress_bar.setVisibility(View.VISIBLE);
                        try {
                            file_jsonArray = new JSONArray();
                            for (int i = 0;i<ReturnBean.size();i++){
                                JSONObject obj = new JSONObject();
                                // tfp_id_resorce is sent empty, and tfp_suffix takes the file type
                                // the server returned for the upload, not one computed locally.
                                obj.put("tfp_id_resorce", "");
                                obj.put("tfp_name", ReturnBean.get(i).getTfp_name());
                                obj.put("tfp_physicalname",ReturnBean.get(i).getTfp_physicalname());
                                obj.put("tfp_suffix", ReturnBean.get(i).getTfp_filetype());
                                file_jsonArray.put(obj);
                            }
                            post();
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                },R.id.fl_dialog_yes)
                .onClickToDismiss(new int[]{R.id.fl_dialog_no});
        layerDialog.show();
        ((TextView) layerDialog.getView(R.id.tv_dialog_content)).setText("参会人员为空,是否确认提交?");
    }

    @Override
    public void onClick(View v) {
        // Title bar back closes without a result, the confirm button validates and submits, and
        // the remaining rows open pickers or selectors.
        switch (v.getId()){
            case R.id.left_layout:
                finish();
                break;
            case R.id.right_layout:
                // Only an exactly empty theme is rejected; a theme made of spaces passes this
                // check.
                if (meeting_theme.getText().toString().equals("")){
                    UITools.ToastShow("请输入会议主题");
                }else {
                    // With Url.getCHRYSFBT() at "1" submission waits for the confirmation dialog;
                    // otherwise it starts at once.
                    if (Url.getCHRYSFBT().equals("1")){
                        getTipsView();
                    }else {
                        progress_bar.setVisibility(View.VISIBLE);
                        try {
                            file_jsonArray = new JSONArray();
                            for (int i = 0;i<ReturnBean.size();i++){
                                JSONObject obj = new JSONObject();
                                obj.put("tfp_id_resorce", "");
                                obj.put("tfp_name", ReturnBean.get(i).getTfp_name());
                                obj.put("tfp_physicalname",ReturnBean.get(i).getTfp_physicalname());
                                obj.put("tfp_suffix", ReturnBean.get(i).getTfp_filetype());
                                file_jsonArray.put(obj);
                            }
                            post();
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
                break;
            case R.id.meeting_create_file://文件选择
                // From Android 13 the picker needs the media read permissions plus camera; earlier
                // versions ask for MANAGE_EXTERNAL_STORAGE plus camera. Both branches open
                // AllFileActivity with request code 200 only when every permission is granted; a
                // partial grant shows a toast and stops.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) { //Android 13
                    XXPermissions.with(this)
                            .permission(new String[]{Permission.READ_MEDIA_IMAGES,
                                    Permission.READ_MEDIA_AUDIO,
                                    Permission.READ_MEDIA_VIDEO,
                                    Permission.CAMERA})
                            .interceptor(new PermissionInterceptor())
                            .request(new OnPermissionCallback() {
                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
                                    if (!all) {
                                        ToastUtils.show("获取部分权限成功，但部分权限未正常授予");
                                        return;
                                    }
                                    Intent intent = new Intent(MeetingCreate.this, AllFileActivity.class);
                                    startActivityForResult(intent, 200);
                                }
                            });
                }else {
                    XXPermissions.with(this)
                            .permission(new String[]{Permission.MANAGE_EXTERNAL_STORAGE, Permission.CAMERA})
                            .interceptor(new PermissionInterceptor())
                            .request(new OnPermissionCallback() {
                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
                                    if (!all) {
                                        ToastUtils.show("获取部分权限成功，但部分权限未正常授予");
                                        return;
                                    }
                                    Intent intent = new Intent(MeetingCreate.this, AllFileActivity.class);
                                    startActivityForResult(intent, 200);
                                }
                            });
                }
                break;
            case R.id.meeting_type_ly:
                OptionsPickerView typePickerView = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View view) {
                        // Guards against a selection while the type list is still empty, for
                        // example before postMeetingType has answered.
                        if (typeItems.isEmpty()) {
                            return;
                        }
                        String msg = typeItems.get(options1);
                        meeting_type.setText(msg);
                        // Maps the shown name back to its key; the first record with that name
                        // wins, and if none matches tmu_type keeps its previous value.
                        for (int i = 0;i<datalists.size();i++){
                            if (msg.equals(datalists.get(i).gettE_NAME())){
                                tmu_type = datalists.get(i).gettE_KEY();
                                break;
                            }
                        }
                        Log.d("MeetingCreate:会议类型",tmu_type);
                    }
                })
                        .setSubmitText("确定")
                        .setCancelText("取消")
                        .setTitleText("请选择会议类型")
                        .setSubCalSize(20)
                        .setTitleColor(Color.BLACK)
                        .setSubmitColor(Color.BLUE)
                        .setCancelColor(Color.BLUE)
                        .setTextColorCenter(Color.BLACK)
                        .build();
                typePickerView.setPicker(typeItems);
                typePickerView.show();
                break;
            case R.id.meeting_logo_ly:
                OptionsPickerView logoPickerView = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View view) {
                        String msg = logoItems.get(options1);
                        meeting_logo.setText(msg);
                        // Worked example: choosing "是" sets tmr_logo to "0", and choosing "否" sets
                        // it to "1".
                        if (msg.equals("是")){
                            tmr_logo = "0";
                        }else {
                            tmr_logo = "1";
                        }
                        Log.d("MeetingCreate:电子会标",tmr_logo);
                    }
                })
                        .setSubmitText("确定")   //确定按钮文字
                        .setCancelText("取消")   //取消按钮文字
                        .setTitleText("是否选择电子会标")  //标题
                        .setSubCalSize(20)        //确定和取消文字大小
                        .setTitleColor(Color.BLACK)   //标题文字颜色
                        .setSubmitColor(Color.BLUE)    //确定按钮文字颜色
                        .setCancelColor(Color.BLUE)   //取消按钮文字颜色
                        .setTextColorCenter(Color.BLACK)
                        .build();
                logoPickerView.setPicker(logoItems);
                logoPickerView.show();
                break;
            case R.id.meeting_host_ly:
                // Url.getPERSONSELECTOR() at "1" uses AllStaffActivity with request 204, without
                // the isMultipleChoice extra that the leader row sets; otherwise WriteChoice with
                // MEETING_HOST, whose reply is expected with result code 13.
                if (Url.getPERSONSELECTOR().equals("1")){
                    Intent intent = new Intent(this, AllStaffActivity.class);
                    intent.putExtra("sel_activity_personBean",(Serializable) host_personBean);
                    startActivityForResult(intent, 204);
                }else {
                    Intent intent = new Intent(this, WriteChoice.class);
                    Address = "m_host";
                    host_person = "";
                    intent.putExtra("choice", "person");
                    intent.putExtra("Address",Address);
                    intent.putExtra("host_personCheckState",host_person_state);
                    intent.putExtra("host_personBean",(Serializable) host_personBean);
                    startActivityForResult(intent, MEETING_HOST);
                }
                break;
            case R.id.meeting_leader_ly:
                // The newer selector is opened with isMultipleChoice true and request 205; the
                // older WriteChoice path clears leader_person first because the MEETING_LEADER
                // reply appends to it.
                if (Url.getPERSONSELECTOR().equals("1")){
                    Intent intent = new Intent(this, AllStaffActivity.class);
                    intent.putExtra("sel_activity_personBean",(Serializable) leader_personBean);
                    intent.putExtra("isMultipleChoice",true);
                    startActivityForResult(intent, 205);
                }else {
                    Intent intent = new Intent(this, WriteChoice.class);
                    Address = "m_leader";
                    leader_person = "";
                    intent.putExtra("choice", "person");
                    intent.putExtra("Address",Address);
                    intent.putExtra("leader_personCheckState",leader_person_state);
                    intent.putExtra("leader_personBean",(Serializable) leader_personBean);
                    startActivityForResult(intent, MEETING_LEADER);
                }
                break;
            case R.id.meeting_join_ly:
                // The newer tree picker gets every earlier selection, including the all-staff
                // flag, and replies on request 206; otherwise the bottom sheet decides which
                // selector to open.
                if (Url.getPERSONSELECTOR().equals("1")){
                    Intent intent = new Intent(this, TreePreviewActivity.class);
                    intent.putExtra("sel_personBean",(Serializable) join_personChildBean);
                    intent.putExtra("sel_deptBean",(Serializable) join_deptChildBean);
                    intent.putExtra("sel_postBean",(Serializable) join_postChildBean);
                    intent.putExtra("sel_communiBean",(Serializable) join_communiChildBean);
                    intent.putExtra("sel_all_staff",join_all_staff);
                    startActivityForResult(intent, 206);
                }else{
                    showPersonChoiceDialog();
                }
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Opens the file picker only when every permission in this request code 100 result was
        // granted.
        if (requestCode == 100) {
            boolean state = true;

            for (int i = 0; i < permissions.length; i++) {
                // AND over all results; with an empty permissions array the loop does not run and
                // state stays true.
                state = state && (grantResults[i] == PackageManager.PERMISSION_GRANTED);
            }
            if (state) {
                Intent intent = new Intent(this, AllFileActivity.class);
                startActivityForResult(intent, 200);
            }
        }
    }

    /**
     * Request codes for the older selectors; the literal codes 200 and 204 to 206 used elsewhere
     * must stay distinct from these so onActivityResult can tell the replies apart.
     */
    private static final int MEETING_HOST = 101;
    private static final int MEETING_LEADER = 102;
    private static final int MEETING_JOIN = 103;
    private static final int MEETING_JOIN_COM = 105;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A reply with no Intent, such as a back press from a selector, is ignored, so the
        // previous selection and labels stay as they were.
        if (data == null){
            return;
        }else {
            switch (requestCode) {
                case MEETING_HOST://返回主持人员信息
                    if (resultCode == 13) {
                        // Both strings are reset and rebuilt from the returned list. Example:
                        // people A (code 01) and B (code 02) give the label "A,B," and host_per
                        // "01,02,", which is posted with its trailing comma.
                        host_per = "";
                        host_person = "";
                        host_personBean = (List<PersonBean.datalist>) data.getSerializableExtra("host_person");
                        host_person_state = (HashMap<Integer, Boolean>) data.getSerializableExtra("host_personCheckState");
                        for (int i = 0; i < host_personBean.size(); i++) {
                            host_person += host_personBean.get(i).getTs_name() + ",";
                        }
                        meeting_host.setText(host_person);
                        //遍历保存host_per(ts_code)
                        for (int i = 0; i < host_personBean.size(); i++) {
                            host_per += host_personBean.get(i).getTs_code() + ",";
                        }
                    }
                    break;
                case MEETING_LEADER://返回领导人员信息
                    if (resultCode == 14) {
                        // leader_person was cleared when the selector opened, so the names
                        // appended here replace the old label rather than extend it.
                        leader_personBean = (List<PersonBean.datalist>) data.getSerializableExtra("leader_person");
                        leader_person_state = (HashMap<Integer, Boolean>) data.getSerializableExtra("leader_personCheckState");
                        for (int i = 0; i < leader_personBean.size(); i++) {
                            leader_person += leader_personBean.get(i).getTs_name() + ",";
                        }
                        meeting_leader.setText(leader_person);
                        List<String> leadaerList = new ArrayList<>();
                        for (int i = 0;i<leader_personBean.size();i++){
                            leadaerList.add(leader_personBean.get(i).getTs_code());
                        }
                        Log.d("wahahaha",leadaerList.toString());
                        try {
                            // Produces one entry; for codes 01 and 02 leader_jsonArray becomes
                            // [{"publish_type":"1","receiver_list":["01","02"]}].
                            JSONObject leader_obj = new JSONObject();
                            leader_obj.put("publish_type", "1");
                            leader_obj.put("receiver_list", new JSONArray(leadaerList));
                            leader_jsonArray = new JSONArray("[]");
                            leader_jsonArray.put(leader_obj);
                            Log.d("wahahaha",leader_jsonArray.toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                case MEETING_JOIN://返回参会人员信息
                    if (resultCode == 15) {
                        // The three label strings were cleared when WriteChoice opened, so
                        // appending here gives just the new picks; persons, departments and posts
                        // are shown joined in that order.
                        join_personBean = (List<PersonBean.datalist>) data.getSerializableExtra("join_person");
                        join_deptBean = (List<DeptBean.datalist>) data.getSerializableExtra("join_dept");
                        join_postBean = (List<PostBean.datalist>) data.getSerializableExtra("join_post");
                        join_person_state = (HashMap<Integer, Boolean>) data.getSerializableExtra("join_personCheckState");
                        join_dept_state = (HashMap<Integer, Boolean>) data.getSerializableExtra("join_deptCheckState");
                        join_post_state = (HashMap<Integer, Boolean>) data.getSerializableExtra("join_postCheckState");
                        for (int i = 0; i < join_personBean.size(); i++) {
                            join_person += join_personBean.get(i).getTs_name() + ",";
                        }
                        for (int i = 0; i < join_deptBean.size(); i++) {
                            join_dept += join_deptBean.get(i).getTd_name() + ",";
                        }
                        for (int i = 0; i < join_postBean.size(); i++) {
                            join_post += join_postBean.get(i).getStation_name() + ",";
                        }
                        meeting_join.setText(join_person + join_dept + join_post);
                        List<String> personList = new ArrayList<>();
                        for (int i = 0;i<join_personBean.size();i++){
                            personList.add(join_personBean.get(i).getTs_code());
                        }
                        Log.d("wahahaha",personList.toString());
                        List<String> deptList = new ArrayList<>();
                        for (int i = 0;i<join_deptBean.size();i++){
                            deptList.add(join_deptBean.get(i).getTd_code());
                        }
                        Log.d("wahahaha",deptList.toString());
                        List<String> postList = new ArrayList<>();
                        for (int i = 0;i<join_postBean.size();i++){
                            postList.add(join_postBean.get(i).getStation_no());
                        }
                        Log.d("wahahaha",postList.toString());
                        // All three entries are sent even when a list is empty. Example: one
                        // person with code 01 and nothing else gives person type "1" with ["01"],
                        // and types "2" and "3" with empty receiver lists.
                        try {
                            JSONObject join_person_obj = new JSONObject();
                            join_person_obj.put("publish_type", "1");
                            join_person_obj.put("receiver_list", new JSONArray(personList));

                            JSONObject join_dept_obj = new JSONObject();
                            join_dept_obj.put("publish_type", "2");
                            join_dept_obj.put("receiver_list", new JSONArray(deptList));

                            JSONObject join_post_obj = new JSONObject();
                            join_post_obj.put("publish_type", "3");
                            join_post_obj.put("receiver_list", new JSONArray(postList));

                            join_jsonArray = new JSONArray("[]");
                            join_jsonArray.put(join_person_obj);
                            join_jsonArray.put(join_dept_obj);
                            join_jsonArray.put(join_post_obj);
                            Log.d("wahahaha",join_jsonArray.toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                case MEETING_JOIN_COM://返回班子信息
                    if (resultCode == 15){
                        // Group selection replaces the whole participant array with one
                        // publish_type "1" entry holding the non-empty gh values; members without
                        // a gh appear neither in the label nor in the list.
                        join_com = "";
                        join_selectBean = (List<SelectPerson>) data.getSerializableExtra("join_selectBean");
                        for (int i = 0;i<join_selectBean.size();i++){
                            if (!TextUtils.isEmpty(join_selectBean.get(i).getGh())){
                                join_com +=join_selectBean.get(i).getName()+",";
                            }
                        }
                        meeting_join.setText(join_com);
                        List<String>list = new ArrayList<>();
                        for (int i = 0;i<join_selectBean.size();i++){
                            if (!TextUtils.isEmpty(join_selectBean.get(i).getGh())){
                                list.add(join_selectBean.get(i).getGh());
                            }
                        }
                        Log.d("MailBoxWrite",list.toString());
                        try {
                            JSONObject join_obj = new JSONObject();
                            join_obj.put("publish_type", "1");
                            join_obj.put("receiver_list", new JSONArray(list));
                            join_jsonArray = new JSONArray("[]");
                            join_jsonArray.put(join_obj);
                            Log.d("MailBoxWrite",join_jsonArray.toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                    break;
                case 200:
                    if (resultCode == 200){
                        // Each picked file is queued with its name, local path and the text after
                        // its last dot as type: "report.pdf" gives "pdf", while a name with no dot
                        // makes lastIndexOf return -1, so substring(0) yields the whole name.
                        resultFileList = data.getParcelableArrayListExtra("file");
                        startProgressDialog("正在上传...");
                        writeUpBean.clear();
                        for(int i = 0;i<resultFileList.size();i++){
                            tfp_name = resultFileList.get(i).getName();
                            path = resultFileList.get(i).getPath();
                            String fName = tfp_name;
                            tfp_filetype = fName.substring(fName.lastIndexOf(".")+1);
                            writeUpBean.add(new MeetingFileBean("",tfp_filetype,tfp_name,path));
                            Log.d("writeBean", "onActivityResult: "+writeUpBean.toString());
                        }
                        // fileThread is used only as a Runnable here; wrapping it in a new Thread
                        // lets each pick run its upload loop on a fresh worker thread while the
                        // progress dialog stays open.
                        new Thread(fileThread).start();
                    }
                    break;
                case 204://新版返回主持人员信息
                    if (resultCode == RESULT_OK){
                        // The loops assign instead of appending, so only the last person in the
                        // list ends up in the label and in host_per. Example: A (01) then B (02)
                        // leaves "B" and "02".
                        host_per = "";
                        host_person = "";
                        host_personBean = (List<PersonBean.datalist>) data.getSerializableExtra("sel_activity_personBean");
                        Log.d("wocaaleieli", "onItemClickListener: sel_activity_personBean"+host_personBean.size());
                        for (int i = 0;i<host_personBean.size();i++){
                            host_person = host_personBean.get(i).getTs_name();
                        }
                        meeting_host.setText(host_person);
                        for (int i = 0; i < host_personBean.size(); i++) {
                            host_per = host_personBean.get(i).getTs_code();
                        }
                    }
                    break;
                case 205://新版返回领导信息
                    if (resultCode == RESULT_OK){
                        // Unlike the older path, this reply clears leader_person itself before
                        // appending, then builds the same single publish_type "1" entry for
                        // publish_leaders.
                        leader_person = "";
                        leader_personBean = (List<PersonBean.datalist>) data.getSerializableExtra("sel_activity_personBean");
                        Log.d("wocaaleieli", "onItemClickListener: sel_activity_personBean"+host_personBean.size());
                        for (int i = 0;i<leader_personBean.size();i++){
                            leader_person += leader_personBean.get(i).getTs_name()+",";
                        }
                        meeting_leader.setText(leader_person);
                        List<String> leadaerList = new ArrayList<>();
                        for (int i = 0;i<leader_personBean.size();i++){
                            leadaerList.add(leader_personBean.get(i).getTs_code());
                        }
                        Log.d("wahahaha",leadaerList.toString());
                        try {
                            JSONObject leader_obj = new JSONObject();
                            leader_obj.put("publish_type", "1");
                            leader_obj.put("receiver_list", new JSONArray(leadaerList));
                            leader_jsonArray = new JSONArray("[]");
                            leader_jsonArray.put(leader_obj);
                            Log.d("wahahaha",leader_jsonArray.toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                case 206://新版参会人员信息
                    if (resultCode == RESULT_OK){
                        // Every participant field is reset before the reply is read, so this
                        // picker's answer fully replaces any earlier selection, including one made
                        // through the bottom sheet.
                        join_personChildBean.clear();
                        join_deptChildBean.clear();
                        join_postChildBean.clear();
                        join_communiChildBean.clear();
                        join_person = "";
                        join_dept = "";
                        join_post = "";
                        join_com = "";
                        join_jsonArray = new JSONArray();
                        join_all_staff = data.getBooleanExtra("sel_all_staff",false);
                        join_personChildBean = (List<TreeListPreviewBean.childlist>) data.getSerializableExtra("sel_personBean");
                        join_deptChildBean = (List<TreeListPreviewBean.childlist>) data.getSerializableExtra("sel_deptBean");
                        join_postChildBean = (List<TreeListPreviewBean.childlist>) data.getSerializableExtra("sel_postBean");
                        join_communiChildBean = (List<TreeListPreviewBean.childlist>) data.getSerializableExtra("sel_communiBean");
                        // All staff becomes a single publish_type "0" entry whose receiver_list is
                        // an empty string rather than an array.
                        if (join_all_staff){
                            meeting_join.setText("全体人员");
                            try {
                                JSONObject join_obj = new JSONObject();
                                join_obj.put("publish_type", "0");
                                join_obj.put("receiver_list", "");
                                join_jsonArray.put(join_obj);
                                Log.d("MailBoxWriteLog", join_jsonArray.toString());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }else {
                            // Names are taken per category in the order person, dept, post, group,
                            // each followed by a comma, so the label ends with a trailing comma.
                            if (join_personChildBean.size()>0){
                                for (int i = 0; i < join_personChildBean.size(); i++) {
                                    join_person += join_personChildBean.get(i).getName() + ",";
                                }
                            }
                            if (join_deptChildBean.size()>0){
                                for (int i = 0; i < join_deptChildBean.size(); i++) {
                                    join_dept += join_deptChildBean.get(i).getName() + ",";
                                }
                            }
                            if (join_postChildBean.size()>0){
                                for (int i = 0; i < join_postChildBean.size(); i++) {
                                    join_post += join_postChildBean.get(i).getName() + ",";
                                }
                            }
                            if (join_communiChildBean.size()>0){
                                for (int i = 0; i < join_communiChildBean.size(); i++) {
                                    join_com += join_communiChildBean.get(i).getName() + ",";
                                }
                            }
                            meeting_join.setText(join_person + join_dept + join_post + join_com);
                            List<String> personList = new ArrayList<>();
                            for (int i = 0;i<join_personChildBean.size();i++){
                                personList.add(join_personChildBean.get(i).getCid());
                            }
                            List<String> deptList = new ArrayList<>();
                            for (int i = 0;i<join_deptChildBean.size();i++){
                                deptList.add(join_deptChildBean.get(i).getCid());
                            }
                            List<String> postList = new ArrayList<>();
                            for (int i = 0;i<join_postChildBean.size();i++){
                                postList.add(join_postChildBean.get(i).getCid());
                            }
                            List<String> communiList = new ArrayList<>();
                            for (int i = 0;i<join_communiChildBean.size();i++){
                                communiList.add(join_communiChildBean.get(i).getCid());
                            }
                            // Four entries are always sent, typed "1" to "4" in the order person,
                            // dept, post, group, each with the getCid values of its list, empty
                            // lists included.
                            try {
                                JSONObject join_person_obj = new JSONObject();
                                join_person_obj.put("publish_type", "1");
                                join_person_obj.put("receiver_list", new JSONArray(personList));

                                JSONObject join_dept_obj = new JSONObject();
                                join_dept_obj.put("publish_type", "2");
                                join_dept_obj.put("receiver_list", new JSONArray(deptList));

                                JSONObject join_post_obj = new JSONObject();
                                join_post_obj.put("publish_type", "3");
                                join_post_obj.put("receiver_list", new JSONArray(postList));

                                JSONObject join_communi_obj = new JSONObject();
                                join_communi_obj.put("publish_type", "4");
                                join_communi_obj.put("receiver_list", new JSONArray(communiList));
                                join_jsonArray = new JSONArray("[]");
                                join_jsonArray.put(join_person_obj);
                                join_jsonArray.put(join_dept_obj);
                                join_jsonArray.put(join_post_obj);
                                join_jsonArray.put(join_communi_obj);
                                Log.d("MailBoxWriteLog", join_jsonArray.toString());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                    }
                    break;
            }
        }

    }

    private CreateAdapter.OnItemClickListener MyItemClickListener = new CreateAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View view, CreateAdapter.ViewName viewName, int position) {
            // The delete button removes the same index from ReturnBean and pathPreview to keep
            // them aligned; the uploaded copy on the server is not touched here.
            switch (view.getId()) {
                case R.id.mailbox_write_file_delete:
                    ReturnBean.remove(position);
                    pathPreview.remove(position);
                    adapter.notifyDataSetChanged();
                    break;
                default:
                    // Any other click on a row previews the local file, but only when
                    // FileUtil.isImageFile accepts its path; other files just get a toast.
                    if (FileUtil.isImageFile(pathPreview.get(position))) {
                        Intent intent = new Intent(MeetingCreate.this, LocalFilePreview.class);
                        intent.putExtra("pathPreview", pathPreview.get(position));
                        startActivity(intent);
                    } else {
                        UITools.ToastShow("仅支持图片预览");
                    }
                    break;
            }
        }

        @Override
        public void onItemLongClick(View view) {
        }
    };
    /**
     * A Thread subclass whose run() is passed to new Thread(...) by the file-pick reply; it reads
     * writeUpBean and writes ReturnBean, pathPreview and result, and reports to fileHandler.
     */
    public Thread fileThread = new Thread(){
        public void run() {
            HttpURLConnection con = null;
            // Files are uploaded one after another; a failure on one posts what 1 and the loop
            // carries on with the next file.
            for (int i = 0; i < writeUpBean.size(); i++) {
                tfp_filetype = writeUpBean.get(i).getTfp_filetype();
                path = writeUpBean.get(i).getPath();
                tfp_name = writeUpBean.get(i).getTfp_name();
                try {

                    // A fresh connection per file to the temporary upload handler under
                    // Url.getFileUrl().
                    URL url = new URL(Url.getFileUrl()
                            + "/Ajax/AppBinaryFileUpLoadToTmp.ashx");
                    con = (HttpURLConnection) url.openConnection();
                    // Chunked streaming sends the body in 51200-byte chunks, so the file need not
                    // be buffered in memory or its length known before sending.
                    con.setChunkedStreamingMode(51200);// 块尺寸ChunkedStreamingMode
                    con.setUseCaches(false);
                    con.setRequestMethod("POST");
                    con.setRequestProperty("Charset", "UTF-8");
                    // The body is the raw file bytes with no multipart envelope, so the file's
                    // type and name travel as request headers.
                    con.setRequestProperty("suffix", tfp_filetype);
                    con.setRequestProperty("tfpname", tfp_name);
                    con.setDoOutput(true);
                    FileInputStream fis1 = new FileInputStream(path);
                    OutputStream os1 = con.getOutputStream();
                    int n1;
                    byte[] buffer1 = new byte[1024];
                    // Copies the file in 1024-byte blocks until read returns -1 at end of file.
                    while (-1 != (n1 = fis1.read(buffer1))) {
                        os1.write(buffer1, 0, n1);
                    }
                    os1.flush();
                    os1.close();
                    // Reading the status code finishes the request and waits for the server's
                    // reply.
                    int code = con.getResponseCode();
                    if (code == HttpURLConnection.HTTP_OK) {
                        InputStream in1 = con.getInputStream();
                        result = UITools.inputStream2String(in1);
                        // The reply must be JSON with a non-empty "datalist" array. Its first
                        // entry supplies the server-side tfp_name, tfp_physicalname and
                        // tfp_filetype. If any of these is missing, an exception is thrown, caught
                        // below, and that file is skipped with a failure toast.
                        JSONObject json = new JSONObject(result);
                        JSONArray datalist = json.getJSONArray("datalist");
                        JSONObject list = datalist.getJSONObject(0);
                        String tfp_name = list.getString("tfp_name");
                        String tfp_physicalname = list.getString("tfp_physicalname");
                        String tfp_filetype = list.getString("tfp_filetype");
                        // The server's name, physical name and type, not the local ones, are what
                        // submission later sends as attachment data.
                        ReturnBean.add(new MeetingReturnFileBean.datalist(tfp_name, tfp_physicalname, tfp_filetype));
                        // The local path is added only after the server reply parsed, so
                        // pathPreview grows in step with ReturnBean.
                        pathPreview.add(path);
                        Message message = Message.obtain();
                        message.what = 0;
                        fileHandler.sendMessage(message);
                        // After the last file succeeds the dialog is closed here; the call after
                        // the loop closes it in every other outcome and does nothing when the
                        // dialog is already gone, since stopProgressDialog nulls the field.
                        if (i == writeUpBean.size() - 1) {
                            stopProgressDialog();
                        }
                    } else {
                        // Any status other than 200 counts as a failed file and only triggers the
                        // failure toast.
                        fileHandler.sendEmptyMessage(1);
                    }
                } catch (MalformedURLException e) {
                    // A malformed URL is handled exactly like any other exception: printed, then
                    // reported as a failed file.
                    e.printStackTrace();
                    fileHandler.sendEmptyMessage(1);
                } catch (Exception e) {
                    e.printStackTrace();
                    fileHandler.sendEmptyMessage(1);
                } finally {
                    // The connection is closed after every file, success or failure, before the
                    // next one is opened.
                    if (con != null) {
                        con.disconnect();
                    }
                }
            }
            // 上传失败或没有文件时也关闭进度框
            stopProgressDialog();
        }
    };
    /**
     * This Handler is built during activity construction on the main thread, so it is bound to the
     * main looper. handleMessage therefore runs where the adapter and RecyclerView may be touched.
     * The worker thread posts what == 0 for an uploaded file and what == 1 for a failed one.
     */
    private Handler fileHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Posted once per successful file; each time the adapter gets ReturnBean again, is set
            // on the RecyclerView, and the NestedScrollView jumps to the bottom so the newest row
            // is visible.
            if (msg.what == 0 && result != null) {
                adapter.setData(ReturnBean);
                meeting_create_file_lv.setAdapter(adapter);
                n_scroll_view.fullScroll(NestedScrollView.FOCUS_DOWN);
            } else if (msg.what == 1) {
                UITools.ToastShow("上传失败");
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * The message is set only when a new dialog is built; if one already exists, the new message
     * is ignored and the existing dialog is shown again.
     */
    private void startProgressDialog(String message) {
        if (progressDialog == null) {
            progressDialog = MyDialog.passDialog(this);
            progressDialog.setMessage(message);
        }
        progressDialog.show();
    }

    /**
     * Nulling the field after dismissing makes the next startProgressDialog build a fresh dialog
     * with its own message, and makes repeated calls harmless.
     */
    private void stopProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }
}
