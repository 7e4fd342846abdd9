/*
 * Shows a department tree loaded from the server, lets the user tick departments, and hands the
 * ticked ones back to the calling screen. onCreate reads the caller's earlier selection, and
 * initView builds the adapter and starts post(). post() flattens the response into datalist with
 * getFromListBean, turns it into nodes in mDatas and gives them to the adapter. Nodes whose ids
 * were preselected are then checked, and their ancestors are collected by getParentId,
 * deduplicated and expanded so the checked nodes show. The right header button returns every
 * checked node as the result; the left one finishes without setting a result.
 */
package com.calnoro.app.activity.PersonnelSelector.TreeList.NewDept;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.calnoro.app.R;
import com.calnoro.app.activity.Login.Login;
import com.calnoro.app.adapter.PersonnelSelector.TreeListDeptAdapter;
import com.calnoro.app.api.PersonnelSelector;
import com.calnoro.app.api.RetrofitClient;
import com.calnoro.app.api.Url;
import com.calnoro.app.base.ActivityCollector;
import com.calnoro.app.base.BaseActivity;
import com.calnoro.app.dbs.LoginSystem;
import com.calnoro.app.model.PersonnelSelector.TreeListDeptBean;
import com.calnoro.app.model.PersonnelSelector.TreeListSelectDeptBean;
import com.calnoro.app.utils.JsonUtil;
import com.calnoro.app.utils.RecyclerViewListDecoration;
import com.calnoro.app.utils.UITools;
import com.calnoro.app.utils.WaterMarkUtil;
import com.calnoro.app.utils.comgrouptreelist.TreeHelper;
import com.calnoro.app.utils.comgrouptreelist.TreeListNode;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

public class DeptTreeListActivity extends BaseActivity implements View.OnClickListener{

    @BindView(R.id.no_data)
    ImageView no_data;
    @BindView(R.id.left_img)
    ImageView left_img;
    @BindView(R.id.right_img)
    ImageView right_img;
    @BindView(R.id.center_tv)
    TextView center_tv;
    @BindView(R.id.right_tv)
    TextView right_tv;
    @BindView(R.id.right_layout)
    LinearLayout right_layout;
    @BindView(R.id.left_layout)
    LinearLayout left_layout;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.progress_bar)
    ProgressBar progress_bar;

    private PersonnelSelector service;
    private Disposable disposable;
    /**
     * Flat list of every department from the response, each parent placed before its descendants
     * by getFromListBean.
     */
    private List<TreeListDeptBean.datalist> datalist = new ArrayList<>();
    private List<TreeListNode.datalist> mDatas = new ArrayList<>();
    private TreeListDeptAdapter mAdapter;

    /**
     * Result list, cleared and rebuilt each time the confirm button is pressed.
     */
    private List<TreeListSelectDeptBean> sel_deptBean = new ArrayList<>();
    /**
     * Selection passed in by the caller under the same "sel_deptBean" key the result uses, so a
     * caller can pass back a previous result.
     */
    private List<TreeListSelectDeptBean> intentDeptSelBean = new ArrayList<>();

    /**
     * Ancestors of every preselected node, in the order getParentId finds them; it may hold the
     * same node more than once.
     */
    private List<TreeListNode.datalist> groupList = new ArrayList<>();
    /**
     * groupList with duplicate ids removed.
     */
    private List<TreeListNode.datalist> parentList = new ArrayList<>();
    private List<TreeListNode.datalist> expandList = new ArrayList<>();

    private List<TreeListNode.datalist> numberList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.treelist_dept_list);

        // The watermark is shown only when the flag is exactly "1", with the user's name followed
        // by GH in parentheses.
        if (!TextUtils.isEmpty(Url.getSFKQSY())&&Url.getSFKQSY().equals("1")){//开启水印
            WaterMarkUtil.showWatermarkView(this,Url.getName()+"("+Url.getGH()+")");
        }

        // Must run after setContentView, which gives it the views to find, and before the first
        // use of a bound view below.
        ButterKnife.bind(this);

        intentDeptSelBean = (List<TreeListSelectDeptBean>) getIntent().getSerializableExtra("sel_deptBean");

        progress_bar.setVisibility(View.VISIBLE);

        initView();

        recyclerview.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void onDestroy() {
        // The disposable is set only once the subscription starts; disposing it stops a late
        // response from touching this activity after it is destroyed.
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroy();
    }

    private void initView() {
        center_tv.setText("部门选择");
        left_img.setImageResource(R.mipmap.goback);
        right_img.setImageResource(R.mipmap.sure);

        right_tv.setVisibility(View.GONE);
        right_img.setVisibility(View.VISIBLE);
        left_layout.setOnClickListener(this);
        right_layout.setOnClickListener(this);

        mAdapter = new TreeListDeptAdapter(recyclerview, this, mDatas,
                0, R.mipmap.arrow_down, R.mipmap.arrow_r);
        recyclerview.addItemDecoration(RecyclerViewListDecoration.getRecyclerViewDivider(R.drawable.person_select_list_item, this));
        recyclerview.setAdapter(mAdapter);

        post();
    }

    public void post(){
        //Retrofit 请求网络代码
        RetrofitClient retrofitClient = new RetrofitClient();
        // The base address is the module path plus a trailing slash, because Retrofit requires
        // base URLs to end with '/'.
        service = retrofitClient.getPersonnelSelectorApi(Url.getModular(Url.MYSTEP) + "/");

        // The request runs on an IO thread and its callbacks on the main thread, so they can
        // update views directly.
        service.getTreeListDeptApi()
                .subscribeOn(Schedulers.io())               //在IO线程进行网络请求
                .observeOn(AndroidSchedulers.mainThread())  //回到主线程去处理请求结果
                .subscribe(new Observer<TreeListDeptBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(TreeListDeptBean bean) {
                        // An action of 0 is handled as success, 3 as an ended session that forces
                        // a fresh login, and any other value only shows the server message.
                        if (bean.action == 0){
                            // A round trip through JSON turns bean.datalist into a list of typed
                            // beans before it is flattened.
                            List<TreeListDeptBean.datalist> resInfo = JSON.parseArray(JsonUtil.listToJson(bean.datalist),TreeListDeptBean.datalist.class);
                            getFromListBean(resInfo);

                            if (datalist.size() > 0){
                                no_data.setVisibility(View.GONE);
                                for (int i = 0; i < datalist.size(); i++) {
                                    TreeListNode.datalist nodeBean = new TreeListNode.datalist();
                                    nodeBean.setId(datalist.get(i).getCurrentId());
                                    nodeBean.setpId(datalist.get(i).getParentId());
                                    nodeBean.setName(datalist.get(i).getName());
                                    nodeBean.setGh("");
                                    mDatas.add(nodeBean);
                                }
                                mAdapter.addData(mDatas);
                                mAdapter.expandOrCollapse(0);

                                // Each node whose id matches a passed-in id is checked, and its
                                // ancestors go into groupList; if C's parent is B and B's parent
                                // is A, selecting C adds B and then A.
                                for (int i = 0; i < mDatas.size(); i++) {
                                    for (int j = 0; j < intentDeptSelBean.size(); j++) {
                                        if (intentDeptSelBean.get(j).getId().equals(mDatas.get(i).getId())){
                                            mDatas.get(i).setChecked(true);
                                            getParentId(mDatas, mDatas.get(i).getpId());
                                        }
                                    }
                                }

                                // Two checked siblings add their shared parent twice, so
                                // duplicates are removed here; the cast holds because groupList is
                                // created as an ArrayList.
                                parentList = removeDuplicateNodes((ArrayList<TreeListNode.datalist>) groupList);

                                // Collects the mDatas instances themselves for each ancestor id,
                                // so that setting their expand flag affects the nodes the adapter
                                // shows.
                                for(int i = 0 ; i < mDatas.size() ; i++){
                                    for(int j = 0 ; j < parentList.size() ; j++){
                                        if (mDatas.get(i).getId().equals(parentList.get(j).getId())){
                                            expandList.add(mDatas.get(i));
                                        }
                                    }
                                }

                                for(int i = 0 ; i < mDatas.size() ; i++) {
                                    for (int j = 0; j < expandList.size(); j++) {
                                        if (mDatas.get(i).getId().equals(expandList.get(j).getId())) {
                                            mDatas.get(i).setExpand(true);
                                            // The visible rows are recomputed and redrawn after
                                            // each node is expanded.
                                            mAdapter.mNodes = TreeHelper.filterVisibleNode(mAdapter.mAllNodes);
                                            mAdapter.notifyDataSetChanged();
                                        }
                                    }
                                }

                            } else {
                                no_data.setVisibility(View.VISIBLE);
                            }
                        } else if (bean.getAction() == 3){
                            UITools.ToastShow(bean.getMessage());
                            LoginSystem loginSystem = new LoginSystem();
                            loginSystem.setLogin_state("退出");
                            loginSystem.updateAll("gh = ?", Url.getGH());
                            ActivityCollector.finishAll();
                            Intent intent = new Intent(getApplicationContext(), Login.class);
                            startActivity(intent);
                        } else {
                            UITools.ToastShow(bean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The progress bar is hidden here too, because RxJava never calls
                        // onComplete after onError.
                        UITools.ToastShow("请求失败");
                        progress_bar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onComplete() {
                        progress_bar.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Depth-first walk that adds each node before its children, so A with children B and C, where
     * B has child D, gives A, B, D, C.
     */
    private void getFromListBean(List<TreeListDeptBean.datalist> resInfo) {
        for (TreeListDeptBean.datalist infoBean : resInfo) {
            datalist.add(infoBean);
            if (infoBean.getChildren() != null) {
                List<TreeListDeptBean.datalist> childs = new ArrayList<>();
                for (TreeListDeptBean.datalist child : infoBean.getChildren()) {
                    childs.add(child);
                }
                getFromListBean(childs);
            }
        }
    }

    /**
     * Climbs from pId toward the root: each node with that id is added to groupList and its own
     * parent is looked up in mDatas. The climb stops at a null parent id or when no node has the
     * id.
     */
    private void getParentId(List<TreeListNode.datalist> list, String pId) {
        // top-level nodes have no parent
        if (pId == null) {
            return;
        }
        for(int i = 0 ; i < list.size() ; i++){
            if (pId.equals(list.get(i).getId())){
                groupList.add(list.get(i));
                if (list.get(i).getpId() != null){
                    getParentId(mDatas, list.get(i).getpId());
                }
            }
        }
    }

    /**
     * The TreeSet compares nodes only by id, so the first node with each id is kept and later ones
     * are dropped; the result is sorted by id in string order, and every id must be non-null.
     */
    private ArrayList<TreeListNode.datalist> removeDuplicateNodes(ArrayList<TreeListNode.datalist> nodes) {
        //使用TreeSet去重，注意节点要有唯一性的key作为判断条件，这里为id
        Set<TreeListNode.datalist> set = new TreeSet<>(new Comparator<TreeListNode.datalist>() {
            @Override
            public int compare(TreeListNode.datalist o1, TreeListNode.datalist o2) {
                return o1.getId().compareTo(o2.getId());
            }
        });
        set.addAll(nodes);
        return new ArrayList<>(set);
    }

    @Override
    public void onClick(View v) {
        Intent intent;

        switch (v.getId()){
            case R.id.left_layout:
                finish();
                break;
            case R.id.right_layout:
                // Reads from the adapter's full node list rather than only the visible rows, so
                // checked nodes under collapsed parents are still returned.
                List<TreeListNode.datalist> allNodes = mAdapter.getAllNodes();
                sel_deptBean.clear();
                for (int j = 0; j < allNodes.size(); j++) {
                    if (allNodes.get(j).isChecked()){
                        TreeListSelectDeptBean bean = new TreeListSelectDeptBean();
                        bean.setId(allNodes.get(j).getId());
                        bean.setName(allNodes.get(j).getName());


                        sel_deptBean.add(bean);
                    }
                }
                intent = new Intent();
                // The list is cast to Serializable so it can be put in the Intent as one extra;
                // ArrayList implements that interface.
                intent.putExtra("sel_deptBean", (Serializable) sel_deptBean);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

}
