/*
 * Lets the user pick meeting leaders and participants (persons, departments and posts) for an
 * existing meeting and sends them to the server in one update. Picking happens in other activities
 * opened from the top-right menu. onActivityResult takes their results, rebuilds the two on-screen
 * lists and turns the chosen codes into leader_jsonArray and join_jsonArray. The add_post button
 * then shows a loading dialog, and post() sends workid, the user's gh and both arrays. Results
 * must therefore come back before post() runs; a group never picked goes out as an empty JSON
 * array.
 */
package com.calnoro.app.activity.Meeting.MyMeeting;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calnoro.app.R;
import com.calnoro.app.activity.Login.Login;
import com.calnoro.app.activity.PersonnelSelector.PersonAndDept.WriteChoice;
import com.calnoro.app.activity.PersonnelSelector.TreeList.NewAllStaff.AllStaffActivity;
import com.calnoro.app.adapter.Meeting.AddLeaderAdapter;
import com.calnoro.app.adapter.Meeting.AddPersonAdapter;
import com.calnoro.app.api.Meeting;
import com.calnoro.app.api.RetrofitClient;
import com.calnoro.app.api.Url;
import com.calnoro.app.base.ActivityCollector;
import com.calnoro.app.base.BaseActivity;
import com.calnoro.app.dbs.LoginSystem;
import com.calnoro.app.model.Meeting.AddPersonBean;
import com.calnoro.app.model.Meeting.CreateBean;
import com.calnoro.app.model.PersonnelSelector.DeptBean;
import com.calnoro.app.model.PersonnelSelector.PersonBean;
import com.calnoro.app.model.PersonnelSelector.PostBean;
import com.calnoro.app.utils.Menu.MenuItem;
import com.calnoro.app.utils.Menu.TopRightMenu;
import com.calnoro.app.utils.MyDialog;
import com.calnoro.app.utils.UITools;
import com.calnoro.app.utils.WaterMarkUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/*
 * 我的会议新增人员
 * */
public class MyMeetingAddPerson extends BaseActivity implements View.OnClickListener {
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

    @BindView(R.id.leader_ly)
    LinearLayout leader_ly;  //参会领导布局
    @BindView(R.id.person_ly)
    LinearLayout person_ly;  //参会人员布局

    @BindView(R.id.add_leader)
    RecyclerView add_leader;
    @BindView(R.id.add_person)
    RecyclerView add_person;

    @BindView(R.id.add_post)
    Button add_post;

    @BindView(R.id.no_data)
    ImageView no_data;

    private Meeting service; //会议Api

    private Disposable updateDisposable; //更新参会人员请求

    /**
     * Request codes for the older WriteChoice picker, which must answer with result code 14 for
     * leaders and 15 for participants; the newer leader picker uses request code 208 and
     * RESULT_OK.
     */
    private static final int MEETING_LEADER = 0x66; // 参会领导
    private static final int MEETING_JOIN = 0x67; //参会人员

    private TopRightMenu mTopRightMenu;  //弹出框

    private MyDialog progressDialog; //加载框

    private String workid; //会议Id
    /**
     * Set to "m_leader" or "m_join" just before WriteChoice opens and passed as its "Address"
     * extra, so the picker knows which group it is filling.
     */
    private String Address=""; //参会领导或参会人员的标志

    /**
     * Handed to the older picker when it opens and replaced by the map it returns, so the next
     * open gets the latest check states.
     */
    private HashMap<Integer, Boolean> leader_person_state = new HashMap<>(); //参会领导选中状态
    private List<PersonBean.datalist> leader_personBean = new ArrayList<>();  //参会领导数据
    private AddLeaderAdapter addLeaderAdapter;
    /**
     * Holds at most one object, {"publish_type":"1","receiver_list":[codes]}, and is rebuilt on
     * each leader result; it stays empty until the first one.
     */
    private JSONArray leader_jsonArray=new JSONArray(); //装参会领导的最终JsonArray

    private HashMap<Integer, Boolean> join_person_state = new HashMap<>();  //参会人员选中状态
    private HashMap<Integer, Boolean> join_dept_state = new HashMap<>();  //参会部门选中状态
    private HashMap<Integer, Boolean> join_post_state = new HashMap<>();  //参会岗位选中状态
    private List<PersonBean.datalist> join_personBean = new ArrayList<>();  //参会人员数据
    private List<DeptBean.datalist> join_deptBean = new ArrayList<>();  //部门数据
    private List<PostBean.datalist> join_postBean = new ArrayList<>();  //岗位数据
    /**
     * After a participant result it always holds three objects, of types "1" persons, "2"
     * departments and "3" posts, even when a group's code list is empty.
     */
    private JSONArray join_jsonArray=new JSONArray(); //装参会人员或部门或岗位的最终JsonArray

    private AddPersonAdapter addPersonAdapter;
    /**
     * Flat display list for add_person, built from the three join lists; each row keeps a code, a
     * name and the type tag "1", "2" or "3".
     */
    private List<AddPersonBean.datalist> add_personBean = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.meeting_add_person);

        // 水印
        if (!TextUtils.isEmpty(Url.getSFKQSY()) && Url.getSFKQSY().equals("1")) {
            WaterMarkUtil.showWatermarkView(this, Url.getName() + "(" + Url.getGH() + ")");
        }

        // Binding must follow setContentView so the ids can be found, and must come before
        // initView, which uses the bound views.
        ButterKnife.bind(this);

        workid=getIntent().getStringExtra("workid");  //会议Id

        initView();

        initListener();
    }

    private void initView() {

        center_tv.setText("新增参会人员");
        right_tv.setVisibility(View.GONE);
        right_img.setVisibility(View.VISIBLE);

        left_img.setImageResource(R.mipmap.goback);
        right_img.setImageResource(R.mipmap.add);

        add_leader.setLayoutManager(new LinearLayoutManager(this));
        add_person.setLayoutManager(new LinearLayoutManager(this));

        add_leader.setNestedScrollingEnabled(false);
        add_person.setNestedScrollingEnabled(false);

        // Both adapters wrap the initial empty lists but are attached to their RecyclerViews only
        // in onActivityResult, once a non-empty selection comes back.
        addPersonAdapter=new AddPersonAdapter(this,add_personBean);
        addLeaderAdapter=new AddLeaderAdapter(this,leader_personBean);
    }

    private void initListener() {
        left_layout.setOnClickListener(this);
        right_layout.setOnClickListener(this);
        add_post.setOnClickListener(this);
    }

    /**
     * Title: 通过Retrofit和RxJava解析数据
     */
    public void post() throws JSONException {
        service = new RetrofitClient().getMeetingService(Url.getModular(Url.MEETING) + "/");

        //参会人员所装的Json数据
        JSONObject postJson = new JSONObject();
        // The body is one JSON string such as
        // {"workid":…,"ts_code":gh,"publish_leaders":[…],"publish_range":[…]}, using whatever the
        // two arrays hold at the moment of the call.
        postJson.put("workid", workid);
        postJson.put("ts_code", Url.getGH());
        postJson.put("publish_leaders", leader_jsonArray);
        postJson.put("publish_range", join_jsonArray);

        service.getUpdateParticipantsApi(Url.getGH(), Url.getToken(),postJson.toString())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CreateBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        updateDisposable = d;

                    }

                    @Override
                    public void onNext(CreateBean Bean) {
                        // Action 0 closes the screen; 3 toasts, logs the user out and opens Login;
                        // any other value only toasts the message. The loading dialog is closed in
                        // onComplete or onError, not here.
                        if (Bean.getAction() == 0) {
                            finish();
                        } else if (Bean.getAction() == 3) {
                            UITools.ToastShow(Bean.getMessage());

                            // Sets the stored login rows whose gh equals the current user's gh to
                            // 退出 before closing every activity ActivityCollector holds and
                            // starting Login.
                            LoginSystem loginSystem = new LoginSystem();
                            loginSystem.setLogin_state("退出");
                            loginSystem.updateAll("gh = ?", Url.getGH());

                            ActivityCollector.finishAll();

                            Intent intent = new Intent(getApplicationContext(), Login.class);
                            startActivity(intent);
                        } else {
                            UITools.ToastShow(Bean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        stopProgressDialog();
                        UITools.ToastShow("请求失败");
                    }

                    @Override
                    public void onComplete() {
                        stopProgressDialog();
                    }
                });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.add_post:  //新建参会人员
                // The send is refused only when both the leader list and the participant display
                // list are empty; either one alone is enough.
                if (leader_personBean.size()<=0&&add_personBean.size()<=0) UITools.ToastShow("新增人员不能为空");
                else {
                    // 显示加载框
                    startProgressDialog("正在请求中...");
                    try {
                        post();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                break;
            case R.id.left_layout: //返回
                finish();
                break;
            case R.id.right_layout: //添加
                // A new menu is built on each tap, and the tapped item is matched by its label
                // text rather than by its position.
                mTopRightMenu = new TopRightMenu(MyMeetingAddPerson.this);
                final List<MenuItem> menuItems=new ArrayList<>();
                menuItems.add(new MenuItem(R.mipmap.add_create_img, "参会领导"));
                menuItems.add(new MenuItem(R.mipmap.add_create_img, "参会人员"));

                mTopRightMenu.showIcon(false)
                        .dimBackground(true)
                        .needAnimationStyle(true)
                        .setAnimationStyle(R.style.TRM_ANIM_STYLE)
                        .addMenuList(menuItems)
                        .setOnMenuItemClickListener(new TopRightMenu.OnMenuItemClickListener() {
                            @Override
                            public void onMenuItemClick(int position) {
                                if (menuItems.get(position).getText().equals("参会领导")){
                                    // A value of "1" picks the newer AllStaffActivity, which gets
                                    // the current leader list with multiple choice and answers to
                                    // request 208. Any other value uses WriteChoice with the
                                    // leader list and its check-state map.
                                    if(Url.getPERSONSELECTOR().equals("1")){ //新型选人组件
                                        Intent intent = new Intent(MyMeetingAddPerson.this, AllStaffActivity.class);
                                        //传递选中的人员列表（写死）
                                        intent.putExtra("sel_activity_personBean", (Serializable) leader_personBean);
                                        intent.putExtra("isMultipleChoice", true);
                                        startActivityForResult(intent, 208);
                                    }else{ //原来的选人组件
                                        Intent intent = new Intent(MyMeetingAddPerson.this, WriteChoice.class);
                                        Address="m_leader";
                                        intent.putExtra("choice", "person");
                                        intent.putExtra("Address", Address);
                                        intent.putExtra("leader_personCheckState", leader_person_state);
                                        intent.putExtra("leader_personBean", (Serializable) leader_personBean);
                                        startActivityForResult(intent, MEETING_LEADER);
                                    }
                                }else if (menuItems.get(position).getText().equals("参会人员")){
                                    // Participants always go through WriteChoice, which gets all
                                    // three lists and their three check-state maps.
                                    Address="m_join";
                                    Intent intent = new Intent(MyMeetingAddPerson.this,WriteChoice.class);
                                    intent.putExtra("choice","person");
                                    intent.putExtra("Address",Address);
                                    intent.putExtra("join_personCheckState",join_person_state);
                                    intent.putExtra("join_deptCheckState",join_dept_state);
                                    intent.putExtra("join_postCheckState",join_post_state);
                                    intent.putExtra("join_personBean", (Serializable) join_personBean);
                                    intent.putExtra("join_deptBean", (Serializable) join_deptBean);
                                    intent.putExtra("join_postBean", (Serializable) join_postBean);
                                    startActivityForResult(intent, MEETING_JOIN);
                                }
                            }
                        }).showAsDropDown(right_img, 0, 0);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with no Intent leaves every current selection untouched.
        if (data == null) return;

        List<String> listId; //id列表
        switch (requestCode) {
            case 208: //新的选人组件
                if (resultCode == RESULT_OK) {
                    // The picker's list replaces the leader list outright; nothing from the
                    // earlier selection is merged in.
                    leader_personBean = (List<PersonBean.datalist>)data.getSerializableExtra("sel_activity_personBean");

                    if (leader_personBean.size() <= 0) {
                        leader_ly.setVisibility(View.GONE);
                    } else {
                        leader_ly.setVisibility(View.VISIBLE);
                        addLeaderAdapter.setData(leader_personBean);
                        add_leader.setAdapter(addLeaderAdapter);
                    }

                    // Example: leaders with ts_code A and B give listId [A, B] and
                    // leader_jsonArray [{"publish_type":"1","receiver_list":["A","B"]}]. An empty
                    // pick gives an empty receiver_list and hides leader_ly.
                    listId = new ArrayList<>();
                    for (int i = 0; i < leader_personBean.size(); i++) {
                        listId.add(leader_personBean.get(i).getTs_code());
                    }
                    Log.d("wahahaha", listId.toString());

                    //把listId为key publish_type为参数的数据转化json数组 做参数
                    try {
                        //写死
                        JSONObject personJson = new JSONObject();
                        personJson.put("publish_type", "1");
                        personJson.put("receiver_list", new JSONArray(listId));
                        leader_jsonArray=new JSONArray("[]");
                        leader_jsonArray.put(personJson);
                        Log.d("wahahaha", leader_jsonArray.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                break;
            case MEETING_LEADER: //参会领导
                // Handled the same way as 208, except that the older picker signals success with
                // result code 14 and also returns the check-state map, which is kept for the next
                // open.
                if (resultCode == 14) {
                    leader_personBean = (List<PersonBean.datalist>) data.getSerializableExtra("leader_person");
                    leader_person_state=(HashMap<Integer, Boolean>)data.getSerializableExtra("leader_personCheckState");

                    if (leader_personBean.size() <= 0) {
                        leader_ly.setVisibility(View.GONE);
                    } else {
                        leader_ly.setVisibility(View.VISIBLE);
                        addLeaderAdapter.setData(leader_personBean);
                        add_leader.setAdapter(addLeaderAdapter);
                    }

                    listId = new ArrayList<>();
                    for (int i = 0; i < leader_personBean.size(); i++) {
                        listId.add(leader_personBean.get(i).getTs_code());
                    }
                    Log.d("wahahaha", listId.toString());

                    //把listId为key publish_type为参数的数据转化json数组 做参数
                    try {
                        //写死
                        JSONObject personJson = new JSONObject();
                        personJson.put("publish_type", "1");
                        personJson.put("receiver_list", new JSONArray(listId));
                        leader_jsonArray=new JSONArray("[]");
                        leader_jsonArray.put(personJson);
                        Log.d("wahahaha", leader_jsonArray.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                break;
            case MEETING_JOIN: //参会人员部门岗位
                if (resultCode == 15) {
                    // Cleared first so a repeated pick rebuilds the display list instead of
                    // appending duplicate rows.
                    add_personBean.clear();

                    join_personBean = (List<PersonBean.datalist>) data.getSerializableExtra("join_person");
                    join_deptBean = (List<DeptBean.datalist>) data.getSerializableExtra("join_dept");
                    join_postBean = (List<PostBean.datalist>) data.getSerializableExtra("join_post");
                    join_person_state=(HashMap<Integer, Boolean>)data.getSerializableExtra("join_personCheckState");
                    join_dept_state=(HashMap<Integer, Boolean>)data.getSerializableExtra("join_deptCheckState");
                    join_post_state=(HashMap<Integer, Boolean>)data.getSerializableExtra("join_postCheckState");

                    // Rows are added persons first, then departments, then posts; for example, 2
                    // persons and 1 department give 3 rows tagged "1", "1", "2".
                    for (int i=0;i<join_personBean.size();i++){
                        add_personBean.add(new AddPersonBean.datalist(join_personBean.get(i).getTs_code(),
                                join_personBean.get(i).getTs_name(),"1"));
                    }
                    for (int i=0;i<join_deptBean.size();i++){
                        add_personBean.add(new AddPersonBean.datalist(join_deptBean.get(i).getTd_code(),
                                join_deptBean.get(i).getTd_name(),"2"));
                    }
                    for (int i=0;i<join_postBean.size();i++){
                        add_personBean.add(new AddPersonBean.datalist(join_postBean.get(i).getStation_no(),
                                join_postBean.get(i).getStation_name(),"3"));
                    }

                    if (add_personBean.size() <= 0) {
                        person_ly.setVisibility(View.GONE);
                    } else {
                        person_ly.setVisibility(View.VISIBLE);
                        addPersonAdapter.setData(add_personBean);
                        add_person.setAdapter(addPersonAdapter);
                    }

                    //人员
                    listId = new ArrayList<>();
                    for (int i = 0; i < join_personBean.size(); i++) {
                        listId.add(join_personBean.get(i).getTs_code());
                    }
                    Log.d("wahahaha", listId.toString());
                    //部门
                    List<String> listIddept = new ArrayList<>();
                    for (int i = 0; i < join_deptBean.size(); i++) {
                        listIddept.add(join_deptBean.get(i).getTd_code());
                    }
                    Log.d("wahahaha", listIddept.toString());
                    //岗位
                    List<String> listIdpost = new ArrayList<>();
                    for (int i = 0; i < join_postBean.size(); i++) {
                        listIdpost.add(join_postBean.get(i).getStation_no());
                    }
                    Log.d("wahahaha", listIdpost.toString());

                    //把listId为key publish_type为参数的数据转化json数组 做参数
                    try {
                        //写死
                        JSONObject personJson = new JSONObject();
                        personJson.put("publish_type", "1");
                        personJson.put("receiver_list", new JSONArray(listId));

                        //写死
                        JSONObject deptJson = new JSONObject();
                        deptJson.put("publish_type", "2");
                        deptJson.put("receiver_list", new JSONArray(listIddept));

                        //写死
                        JSONObject postJson = new JSONObject();
                        postJson.put("publish_type", "3");
                        postJson.put("receiver_list", new JSONArray(listIdpost));

                        // Continuing that example, the array becomes a type "1" object with both
                        // person codes, a type "2" object with the department code and a type "3"
                        // object with an empty list; all three objects are always present.
                        join_jsonArray=new JSONArray("[]");
                        join_jsonArray.put(personJson);
                        join_jsonArray.put(deptJson);
                        join_jsonArray.put(postJson);

                        Log.d("wahahaha", join_jsonArray.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    }

    /**
     * 显示加载框
     */
    private void startProgressDialog(String Message) {
        // The message is set only when a new dialog is made, so a dialog that is still open keeps
        // its old text.
        if (progressDialog == null) {
            progressDialog = MyDialog.passDialog(this);
            progressDialog.setMessage(Message);
        }
        progressDialog.show();
    }

    /**
     * 隐藏加载框
     */
    private void stopProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            // Nulling after dismiss makes the next startProgressDialog build a fresh dialog that
            // carries the new message.
            progressDialog = null;
        }
    }

    @Override
    protected void onDestroy() {
        // Disposing cancels a pending update so its callbacks no longer run after the activity is
        // destroyed.
        if (updateDisposable != null) {
            updateDisposable.dispose();
        }
        super.onDestroy();
    }

}
