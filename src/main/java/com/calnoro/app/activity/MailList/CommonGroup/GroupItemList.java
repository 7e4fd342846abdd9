/*
 * Shows the members of one common group, picked by the tpC_PK intent extra, and lets the user add
 * or delete members through the MyStep service. onCreate binds the views, calls initView and then
 * post(). post() loads the member list into dataListBean and hands it to GroupItemListAdapter. The
 * adapter's delete callback onDel asks for confirmation, stores the row key in tpcd_pk and calls
 * postDelGroupPerson. The add button opens a selector, and onActivityResult turns the returned
 * selection into comm_jsonArray for postAddGroupPerson, which reloads the list on success; every
 * subscription goes into compositeDisposable, which onDestroy clears.
 */
package com.calnoro.app.activity.MailList.CommonGroup;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.calnoro.app.R;
import com.calnoro.app.activity.Login.Login;
import com.calnoro.app.activity.MailList.PersonDetail;
import com.calnoro.app.activity.PersonnelSelector.PersonAndDept.WriteChoice;
import com.calnoro.app.activity.PersonnelSelector.TreeList.NewPerson.PersonSelect;
import com.calnoro.app.adapter.MailList.GroupItemListAdapter;
import com.calnoro.app.api.MyStep;
import com.calnoro.app.api.RetrofitClient;
import com.calnoro.app.api.Url;
import com.calnoro.app.base.ActivityCollector;
import com.calnoro.app.base.BaseActivity;
import com.calnoro.app.dbs.LoginSystem;
import com.calnoro.app.dialog.LoadingDialog;
import com.calnoro.app.model.MailList.AddGroupItemDetailBean;
import com.calnoro.app.model.MailList.DelAddressBookGroupItemDetailBean;
import com.calnoro.app.model.MailList.GroupItemListBean;
import com.calnoro.app.model.PersonnelSelector.DeptBean;
import com.calnoro.app.model.PersonnelSelector.PersonBean;
import com.calnoro.app.model.PersonnelSelector.PostBean;
import com.calnoro.app.utils.UITools;
import com.calnoro.app.utils.WaterMarkUtil;
import com.calnoro.app.view.Anylayer.AnyLayer;
import com.calnoro.app.view.Anylayer.Layer;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 常用组项目列表界面
 */
public class GroupItemList extends BaseActivity implements View.OnClickListener, GroupItemListAdapter.OnItemClickListener, GroupItemListAdapter.onSwipeListener {

    private GroupItemListAdapter adapter = null;
    private String tpC_PK;//组id主键
    private String deptName;
    /**
     * Key of the row confirmed for deletion; the onDel dialog sets it and postDelGroupPerson reads
     * it.
     */
    private String tpcd_pk;
    private int del_pos;
    /**
     * post() replaces this reference with the server's list on each successful load. Later
     * removals act on that list.
     */
    private List<GroupItemListBean.datalist> dataListBean = new ArrayList<>();
    /**
     * Static, so it holds the "activity" extra of the most recently created instance; initView
     * decides the add button's behavior from it.
     */
    public static String activity_intent;
    private MyStep service;
    private LoadingDialog loadingDialog;
    /**
     * Collects the subscription of every request so onDestroy can cancel callbacks that are still
     * pending.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    @BindView(R.id.mail_list_group_item)
    RecyclerView mail_list_group_item;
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
    @BindView(R.id.no_data)
    ImageView no_data;
    @BindView(R.id.progress_bar)
    ProgressBar progress_bar;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout_ly;//刷新，加载更多

    /**
     * Check-state maps and selection lists exchanged with WriteChoice: sent as extras when it
     * opens and replaced from its result, so a reopened selector starts from the previous choice.
     */
    private HashMap<Integer, Boolean> comm_person_state = new HashMap<>();
    private HashMap<Integer, Boolean> comm_dept_state = new HashMap<>();
    private HashMap<Integer, Boolean> comm_post_state = new HashMap<>();
    private List<PersonBean.datalist> comm_personBean = new ArrayList<>();
    private List<DeptBean.datalist> comm_deptBean = new ArrayList<>();
    private List<PostBean.datalist> comm_postBean = new ArrayList<>();
    /**
     * publish_range payload for postAddGroupPerson; onActivityResult rebuilds it just before each
     * add request.
     */
    private JSONArray comm_jsonArray = new JSONArray();
    /**
     * Persons returned by PersonSelect (request 209); only their ts_code values are sent.
     */
    private List<PersonBean.datalist> com_personBean = new ArrayList<>();

    private Layer layerDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mail_list_group_item);

        //初始化后台开启的水印
        if (!TextUtils.isEmpty(Url.getSFKQSY())) {
            if (Url.getSFKQSY().equals("1")) {
                WaterMarkUtil.showWatermarkView(this, Url.getName() + "(" + Url.getGH() + ")");
            }
        }

        // Must follow setContentView so the bound ids resolve, and precede every use of the bound
        // fields below.
        ButterKnife.bind(this);

        activity_intent = getIntent().getStringExtra("activity");
        tpC_PK = getIntent().getStringExtra("tpC_PK");
        deptName = getIntent().getStringExtra("deptName");

        // Stays visible until post() reaches onComplete or onError.
        progress_bar.setVisibility(View.VISIBLE);
        // The adapter is attached to the RecyclerView only when post() receives a non-empty list.
        adapter = new GroupItemListAdapter(this);
        mail_list_group_item.setLayoutManager(new LinearLayoutManager(this));

        //初始化view
        initView();

        //获取列表数据
        post();
    }

    private void initView() {
        right_tv.setVisibility(View.GONE);
        right_img.setVisibility(View.VISIBLE);
        left_img.setImageResource(R.mipmap.goback);
        center_tv.setText(deptName);

        // Personal groups always allow adding; public groups allow it only when GroupMain.trm_add
        // is 1, otherwise the add button is hidden and disabled. For any other value neither
        // branch runs.
        if (activity_intent.equals("PersonalGroup")) {
            //个人的组项目
            right_img.setImageResource(R.mipmap.add);
            right_layout.setEnabled(true);
        } else if (activity_intent.equals("PublicGroup")) {
            //公共的组项目
            if (GroupMain.trm_add == 1) {
                right_img.setImageResource(R.mipmap.add);
                right_layout.setEnabled(true);
            } else {
                right_img.setVisibility(View.GONE);
                right_layout.setEnabled(false);
            }
        }

        //监听事件
        left_layout.setOnClickListener(this);
        right_layout.setOnClickListener(this);
        // The activity receives both row taps and delete requests from the adapter.
        adapter.setOnItemClickListener(this);
        adapter.setOnDelListener(this);

        //监听刷新事件
        refreshLayout_ly.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The reload is asynchronous: post() returns at once and dataListBean is replaced
                // only when the response arrives.
                dataListBean.clear();
                post();
                adapter.notifyDataSetChanged();
                //刷新后将上拉加载更多状态重置
                refreshLayout_ly.resetNoMoreData();
                //延时finish2s
                refreshLayout.finishRefresh(2000);
            }
        });

        //监听加载更多事件
        refreshLayout_ly.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // The whole list comes from a single request, so load-more ends at once in the
                // no-more-data state; the refresh handler resets that state.
                refreshLayout_ly.finishLoadmoreWithNoMoreData();
            }
        });

    }

    //获取组项目用户列表
    public void post() {
        // A fresh client is built for each request from the MYSTEP module base URL plus a trailing
        // slash.
        service = new RetrofitClient().getMyStepApi(Url.getModular(Url.MYSTEP) + "/");
        // Sends GH, the token and the group key tpC_PK; the last argument is always an empty
        // string here.
        service.getGroupItemDetailList(Url.getGH(), Url.getToken(), tpC_PK, "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GroupItemListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(GroupItemListBean groupItemListBean) {
                        // Only action 0 updates the screen; any other action leaves the previous
                        // list and visibility as they were, and onComplete still hides the
                        // progress bar.
                        if (groupItemListBean.getAction() == 0) {
                            // Setting the adapter again on each success rebinds every row to the
                            // new list.
                            dataListBean = groupItemListBean.getDatalist();
                            if (dataListBean.size() > 0) {
                                mail_list_group_item.setVisibility(View.VISIBLE);
                                no_data.setVisibility(View.GONE);
                                adapter.setData(dataListBean);
                                mail_list_group_item.setAdapter(adapter);
                            } else {
                                // An empty group hides the list and shows the no_data image.
                                mail_list_group_item.setVisibility(View.GONE);
                                no_data.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Hides the progress bar here too, because RxJava does not call onComplete
                        // after onError.
                        UITools.ToastShow("请求失败");
                        progress_bar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onComplete() {
                        progress_bar.setVisibility(View.GONE);
                    }
                });
    }

    //删除组用户人员
    public void postDelGroupPerson() {
        // Copied before the request so that confirming another delete meanwhile cannot change
        // which row is removed on success.
        final String delPk = tpcd_pk;
        service = new RetrofitClient().getMyStepApi(Url.getModular(Url.MYSTEP) + "/");
        service.getDelAddressBookGroupItemDetail(Url.getGH(), Url.getToken(), tpcd_pk)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DelAddressBookGroupItemDetailBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(DelAddressBookGroupItemDetailBean delAddressBookGroupItemDetailBean) {
                        // Action 0 removes the row locally without reloading. Action 3 marks the
                        // stored login for GH as "退出", finishes every tracked activity and opens
                        // Login. Any other action shows the server message.
                        if (delAddressBookGroupItemDetailBean.getAction() == 0) {
                            UITools.ToastShow("删除成功");
                            //删除成功后从列表移除该项 (by key: a reload meanwhile may have shifted the indexes)
                            for (int i = 0; i < dataListBean.size(); i++) {
                                if (TextUtils.equals(delPk, dataListBean.get(i).getTpcd_pk())) {
                                    dataListBean.remove(i);
                                    adapter.notifyItemRemoved(i);
                                    break;
                                }
                            }
                        } else if (delAddressBookGroupItemDetailBean.getAction() == 3) {
                            UITools.ToastShow(delAddressBookGroupItemDetailBean.getMessage());
                            LoginSystem login = new LoginSystem();
                            login.setLogin_state("退出");
                            login.updateAll("gh = ?", Url.getGH());
                            ActivityCollector.finishAll();
                            Intent intent = new Intent(GroupItemList.this, Login.class);
                            startActivity(intent);
                        } else {
                            UITools.ToastShow(delAddressBookGroupItemDetailBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        UITools.ToastShow("请求失败");
                        // loadingDialog must already exist: each caller creates and shows it just
                        // before the request, and it is dismissed on error or on completion.
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onComplete() {
                        loadingDialog.dismiss();
                    }
                });
    }

    //添加常用组用户人员
    public void postAddGroupPerson() throws JSONException {
        service = new RetrofitClient().getMyStepApi(Url.getModular(Url.MYSTEP) + "/");
        // The body is {"group_id": tpC_PK, "publish_range": comm_jsonArray}, so comm_jsonArray
        // must be built first, as onActivityResult does.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("group_id", tpC_PK);
        jsonObject.put("publish_range", comm_jsonArray);
        service.getAddGroupItemDetail(Url.getGH(), Url.getToken(), jsonObject.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AddGroupItemDetailBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(AddGroupItemDetailBean addGroupItemDetailBean) {
                        if (addGroupItemDetailBean.getAction() == 0) {
                            UITools.ToastShow("添加成功");
                            // On success the list is fetched again from the server rather than
                            // patched locally.
                            dataListBean.clear();
                            post();
                            adapter.notifyDataSetChanged();
                        } else if (addGroupItemDetailBean.getAction() == 3) {
                            UITools.ToastShow(addGroupItemDetailBean.getMessage());
                            LoginSystem login = new LoginSystem();
                            login.setLogin_state("退出");
                            login.updateAll("gh = ?", Url.getGH());
                            ActivityCollector.finishAll();
                            Intent intent = new Intent(GroupItemList.this, Login.class);
                            startActivity(intent);
                        } else {
                            UITools.ToastShow(addGroupItemDetailBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        UITools.ToastShow("请求失败");
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onComplete() {
                        loadingDialog.dismiss();
                    }
                });
    }

    @Override
    public void onDel(final int pos) {
        del_pos = pos;
        layerDialog = AnyLayer.dialog(this)
                .contentView(R.layout.dialog_cloud_delete)
                .backgroundDimDefault()
                .gravity(Gravity.CENTER)
                .cancelableOnTouchOutside(true)
                .cancelableOnClickKeyBack(true)
                .onClick(new Layer.OnClickListener() {
                    @Override
                    public void onClick(Layer layer, View v) {
                        //删除操作
                        tpcd_pk = dataListBean.get(pos).getTpcd_pk();
                        layer.dismiss();
                        LoadingDialog.Builder builder = new LoadingDialog.Builder(GroupItemList.this)
                                .setMessage("请求中...")
                                .setShowMessage(true)
                                .setCancelable(true);
                        // Created here because postDelGroupPerson dismisses it when the request
                        // finishes.
                        loadingDialog = builder.create();
                        loadingDialog.show();
                        //网络删除
                        postDelGroupPerson();
                    }
                }, R.id.fl_dialog_yes).onClickToDismiss(R.id.fl_dialog_no);
        layerDialog.show();
        TextView contentTV = layerDialog.getView(R.id.tv_dialog_content);
        contentTV.setText("确定删除吗？");
    }

    @Override
    public void onItemClickListener(int position, List<GroupItemListBean.datalist> datalistBeans) {
        //群组点击人员项目
        Intent intent = new Intent(this, PersonDetail.class);
        intent.putExtra("tscode", datalistBeans.get(position).getTs_code());
        intent.putExtra("name", datalistBeans.get(position).getTs_name());
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.left_layout:
                //返回上一界面
                finish();
                break;
            case R.id.right_layout:
                //添加常用组人员项目
                if (Url.getPERSONSELECTOR().equals("1")) {
                    //人员选择器
                    startActivityForResult(new Intent(this, PersonSelect.class), 209);
                } else {
                    //员工通讯录选择
                    Intent intent = new Intent(this, WriteChoice.class);
                    intent.putExtra("choice", "person");
                    intent.putExtra("Address", "m_comm");
                    intent.putExtra("comm_personCheckState", comm_person_state);
                    intent.putExtra("comm_deptCheckState", comm_dept_state);
                    intent.putExtra("comm_postCheckState", comm_post_state);
                    intent.putExtra("comm_personBean", (Serializable) comm_personBean);
                    intent.putExtra("comm_deptBean", (Serializable) comm_deptBean);
                    intent.putExtra("comm_postBean", (Serializable) comm_postBean);
                    startActivityForResult(intent, 123);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A canceled return without data is ignored for both requests.
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case 123:
                // WriteChoice reports a confirmed selection with result code 18; other codes keep
                // the old selection.
                if (resultCode == 18) {
                    // The returned lists and maps replace the fields, so the next WriteChoice
                    // launch starts from this selection.
                    comm_personBean = (List<PersonBean.datalist>) data.getSerializableExtra("comm_person");
                    comm_deptBean = (List<DeptBean.datalist>) data.getSerializableExtra("comm_dept");
                    comm_postBean = (List<PostBean.datalist>) data.getSerializableExtra("comm_post");

                    comm_person_state = (HashMap<Integer, Boolean>) data.getSerializableExtra("comm_personCheckState");
                    comm_dept_state = (HashMap<Integer, Boolean>) data.getSerializableExtra("comm_deptCheckState");
                    comm_post_state = (HashMap<Integer, Boolean>) data.getSerializableExtra("comm_postCheckState");

                    // Each selection is reduced to its code: ts_code for persons, td_code for
                    // departments, station_no for posts.
                    List<String> comm_person_list = new ArrayList<>();
                    for (int i = 0; i < comm_personBean.size(); i++) {
                        comm_person_list.add(comm_personBean.get(i).getTs_code());
                    }
                    Log.d("wahahaha", comm_person_list.toString());

                    List<String> comm_dept_list = new ArrayList<>();
                    for (int i = 0; i < comm_deptBean.size(); i++) {
                        comm_dept_list.add(comm_deptBean.get(i).getTd_code());
                    }
                    Log.d("wahahaha", comm_dept_list.toString());

                    List<String> comm_post_list = new ArrayList<>();
                    for (int i = 0; i < comm_postBean.size(); i++) {
                        comm_post_list.add(comm_postBean.get(i).getStation_no());
                    }
                    Log.d("wahahaha", comm_post_list.toString());

                    //转换json发送
                    try {
                        // One entry per kind with publish_type 1, 2 and 3, even when a list is
                        // empty. For example, persons P1 and P2 and nothing else give
                        // [{"publish_type":"1","receiver_list":["P1","P2"]},{"publish_type":"2","receiver_list":[]},{"publish_type":"3","receiver_list":[]}].
                        JSONObject jsonObject1 = new JSONObject();
                        jsonObject1.put("publish_type", "1");
                        jsonObject1.put("receiver_list", new JSONArray(comm_person_list));

                        JSONObject jsonObject2 = new JSONObject();
                        jsonObject2.put("publish_type", "2");
                        jsonObject2.put("receiver_list", new JSONArray(comm_dept_list));

                        JSONObject jsonObject3 = new JSONObject();
                        jsonObject3.put("publish_type", "3");
                        jsonObject3.put("receiver_list", new JSONArray(comm_post_list));

                        // A new array each time, so entries from an earlier add never carry over.
                        comm_jsonArray = new JSONArray("[]");
                        comm_jsonArray.put(jsonObject1);
                        comm_jsonArray.put(jsonObject2);
                        comm_jsonArray.put(jsonObject3);
                        Log.d("wahahaha", comm_jsonArray.toString());
                        LoadingDialog.Builder builder = new LoadingDialog.Builder(this)
                                .setMessage("请求中...")
                                .setShowMessage(true)
                                .setCancelable(true);
                        loadingDialog = builder.create();
                        loadingDialog.show();
                        postAddGroupPerson();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
                break;
            case 209:
                // PersonSelect returns persons only, so the payload holds a single publish_type
                // "1" entry with their ts_code values.
                if (resultCode == Activity.RESULT_OK) {
                    com_personBean = (List<PersonBean.datalist>) data.getSerializableExtra("sel_personBean");
                    List<String> comm_person_list = new ArrayList<>();
                    for (int i = 0; i < com_personBean.size(); i++) {
                        comm_person_list.add(com_personBean.get(i).getTs_code());
                    }
                    Log.d("wahahaha", comm_person_list.toString());

                    //转换json发送
                    try {
                        JSONObject jsonObject1 = new JSONObject();
                        jsonObject1.put("publish_type", "1");
                        jsonObject1.put("receiver_list", new JSONArray(comm_person_list));

                        comm_jsonArray = new JSONArray("[]");
                        comm_jsonArray.put(jsonObject1);

                        Log.d("wahahaha", comm_jsonArray.toString());
                        LoadingDialog.Builder builder = new LoadingDialog.Builder(this)
                                .setMessage("请求中...")
                                .setShowMessage(true)
                                .setCancelable(true);
                        loadingDialog = builder.create();
                        loadingDialog.show();
                        postAddGroupPerson();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels pending requests so no callback touches views or the dialog after the activity
        // is gone.
        compositeDisposable.clear();
        super.onDestroy();
    }
}
