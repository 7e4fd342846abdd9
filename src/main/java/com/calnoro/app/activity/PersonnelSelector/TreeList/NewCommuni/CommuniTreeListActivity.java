/*
 * Shows a screen for picking communication groups from an expandable tree. onCreate binds the
 * views and calls initView, which builds the adapter and starts post to fetch the tree. post
 * flattens the nested response into datalist and turns it into the flat nodes in mDatas. Groups
 * passed in under the "sel_communiBean" extra are checked, and their ancestors are gathered,
 * de-duplicated by id and expanded. A response action of 3 logs the user out and opens the login
 * screen. Tapping the confirm layout returns each checked node's id and name under the same extra
 * key.
 */
package com.calnoro.app.activity.PersonnelSelector.TreeList.NewCommuni;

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
import com.calnoro.app.adapter.PersonnelSelector.TreeListCommuniAdapter;
import com.calnoro.app.api.PersonnelSelector;
import com.calnoro.app.api.RetrofitClient;
import com.calnoro.app.api.Url;
import com.calnoro.app.base.ActivityCollector;
import com.calnoro.app.base.BaseActivity;
import com.calnoro.app.dbs.LoginSystem;
import com.calnoro.app.model.PersonnelSelector.TreeListCommuniBean;
import com.calnoro.app.model.PersonnelSelector.TreeListSelectCommuniBean;
import com.calnoro.app.utils.JsonUtil;
import com.calnoro.app.utils.RecyclerViewListDecoration;
import com.calnoro.app.utils.UITools;
import com.calnoro.app.utils.WaterMarkUtil;
import com.calnoro.app.utils.comgrouptreelist.TreeHelper;
import com.calnoro.app.utils.comgrouptreelist.TreeListNode;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

public class CommuniTreeListActivity extends BaseActivity implements View.OnClickListener{

    @BindView(R.id.left_img)
    ImageView left_img;
    @BindView(R.id.right_img)
    ImageView right_img;
    @BindView(R.id.center_tv)
    TextView center_tv;
    @BindView(R.id.left_layout)
    LinearLayout left_layout;
    @BindView(R.id.right_layout)
    LinearLayout right_layout;
    @BindView(R.id.progress_bar)
    ProgressBar progress_bar;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.no_data)
    ImageView no_data;
    @BindView(R.id.right_tv)
    TextView right_tv;


    private TreeListCommuniAdapter mAdapter;
    private PersonnelSelector service;
    private Disposable mDisposable;
    /**
     * Server nodes flattened depth-first, each parent before its children; filled once per
     * response and never cleared.
     */
    private List<TreeListCommuniBean.datalist> datalist = new ArrayList<>();

    /**
     * Flat nodes backing the adapter, with id, parent id and name copied from datalist;
     * getParentId also searches this list.
     */
    private List<TreeListNode.datalist> mDatas = new ArrayList<>();
    /**
     * Result list, cleared and rebuilt on each confirm tap.
     */
    private List<TreeListSelectCommuniBean> sel_communiBean = new ArrayList<>();
    /**
     * Replaced in onCreate by the incoming extra; its ids decide which nodes start checked.
     */
    private List<TreeListSelectCommuniBean> intentCommuniSelBean = new ArrayList<>();
    /**
     * Ancestors of every preselected node, appended by getParentId; selections that share
     * ancestors add the same node more than once.
     */
    private List<TreeListNode.datalist> groupList = new ArrayList<>();

    /**
     * groupList reduced to one node per id by removeDuplicateNodes.
     */
    private List<TreeListNode.datalist> parentList = new ArrayList<>();
    private List<TreeListNode.datalist> expandList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.treelist_dept_list);

        // The watermark with the user's name and GH is drawn only when the flag equals "1".
        if (!TextUtils.isEmpty(Url.getSFKQSY()) && Url.getSFKQSY().equals("1")) {
            WaterMarkUtil.showWatermarkView(this,Url.getName() + "(" + Url.getGH() + ")");
        }

        // Binding must happen before any view field is touched, so it comes before progress_bar
        // and initView.
        ButterKnife.bind(this);

        // Read before initView starts the request, because the response handler compares node ids
        // against this list.
        intentCommuniSelBean = (List<TreeListSelectCommuniBean>) getIntent().getSerializableExtra("sel_communiBean");
        progress_bar.setVisibility(View.VISIBLE);
        initView();

        recyclerview.setLayoutManager(new LinearLayoutManager(this));

    }

    @Override
    protected void onDestroy() {
        // Disposing cancels a pending request so its callbacks cannot update views of a destroyed
        // activity.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
        super.onDestroy();
    }

    private void initView(){

        center_tv.setText("通讯组选择");
        right_tv.setVisibility(View.GONE);
        right_img.setVisibility(View.VISIBLE);
        left_img.setImageResource(R.mipmap.goback);
        right_img.setImageResource(R.mipmap.sure);

        left_layout.setOnClickListener(this);
        right_layout.setOnClickListener(this);

        // mDatas is still empty here; nodes are added once the response arrives.
        mAdapter = new TreeListCommuniAdapter<TreeListNode.datalist>(recyclerview, this, mDatas,0,
                R.mipmap.arrow_down, R.mipmap.arrow_r);
        recyclerview.addItemDecoration(RecyclerViewListDecoration.getRecyclerViewDivider(R.drawable.person_select_list_item, this));
        recyclerview.setAdapter(mAdapter);
        post();

    }

    /**
     * 请求通讯组树状数据
     */
    public void post() {

        RetrofitClient retrofit = new RetrofitClient();
        // Retrofit requires a base URL that ends with "/", hence the appended slash.
        String url = Url.getModular(Url.MYSTEP) + "/";
        service = retrofit.getPersonnelSelectorApi(url);

        Observable<TreeListCommuniBean> observable = service.getTreeListCommuniApi(Url.getGH(), Url.getToken(),
                Url.getGH());

        // The request runs on an IO thread, but results are delivered on the main thread because
        // every callback updates views.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<TreeListCommuniBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so onDestroy can cancel the request.
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(TreeListCommuniBean resultBean) {
                        if (resultBean.action == 0) {
                            // Round-trips the raw list through JSON to get typed datalist objects.
                            List<TreeListCommuniBean.datalist> resultList = JSON.parseArray(JsonUtil.listToJson(resultBean.datalist), TreeListCommuniBean.datalist.class);

                            // Depth-first flattening; a tree A(B(D), C) becomes A, B, D, C.
                            getFromListBean(resultList);

                            if (datalist.size() > 0) {
                                no_data.setVisibility(View.GONE);
                                for (int i = 0; i < datalist.size(); i++) {
                                    // currentId becomes the node id and parentId becomes pId;
                                    // these two fields are what TreeHelper and getParentId use to
                                    // link nodes.
                                    TreeListNode.datalist dList = new TreeListNode.datalist();
                                    dList.setId(datalist.get(i).getCurrentId());
                                    dList.setpId(datalist.get(i).getParentId());
                                    dList.setName(datalist.get(i).getName());
                                    dList.setGh("");

                                    mDatas.add(dList);
                                }

                                mAdapter.addData(mDatas);
                                mAdapter.expandOrCollapse(0);

                                // 勾选传入的已选通讯组，并收集其所有上级节点
                                for (int i = 0; i < mDatas.size(); i++) {
                                    for (int j = 0; j < intentCommuniSelBean.size(); j++) {

                                        // Each node whose id matches an incoming selection is
                                        // checked, and its chain of ancestors is collected from
                                        // its parent id upward.
                                        if (intentCommuniSelBean.get(j).getId().equals(mDatas.get(i).getId())) {
                                            mDatas.get(i).setChecked(true);
                                            getParentId(mDatas, mDatas.get(i).getpId());
                                        }
                                    }
                                }
                                // The cast holds because groupList is created as an ArrayList.
                                parentList = removeDuplicateNodes((ArrayList<TreeListNode.datalist>) groupList);

                                // Maps each unique ancestor back to its node in mDatas.
                                for (int i = 0; i < mDatas.size(); i++) {
                                    for (int j = 0; j < parentList.size(); j++) {
                                        if (mDatas.get(i).getId().equals(parentList.get(j).getId())) {
                                            expandList.add(mDatas.get(i));
                                        }
                                    }
                                }
                                // 展开已选节点的上级节点
                                for (int i = 0; i < mDatas.size(); i++) {
                                    for (int j = 0; j < expandList.size(); j++) {
                                        if (mDatas.get(i).getId().equals(expandList.get(j).getId())) {
                                            mDatas.get(i).setExpand(true);
                                            // After each expand flag is set, the visible rows are
                                            // recomputed from all nodes and the list is refreshed,
                                            // so a child shows only when its ancestors are
                                            // expanded.
                                            mAdapter.mNodes = TreeHelper.filterVisibleNode(mAdapter.mAllNodes);
                                            mAdapter.notifyDataSetChanged();
                                        }
                                    }
                                }
                            } else {
                                no_data.setVisibility(View.VISIBLE);
                            }

                        } else if (resultBean.getAction() == 3) {
                            // Action 3 marks the stored login row for the current GH as logged
                            // out, closes every activity through ActivityCollector and opens the
                            // login screen.
                            UITools.ToastShow(resultBean.getMessage());
                            LoginSystem loginSystem = new LoginSystem();
                            loginSystem.setLogin_state("退出");
                            loginSystem.updateAll("gh = ?", Url.getGH());// 执行修改操作，把登录状态置为退出
                            ActivityCollector.finishAll();

                            Intent intent = new Intent(getApplicationContext(), Login.class);
                            startActivity(intent);//跳转到登录页
                        } else {
                            UITools.ToastShow(resultBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The progress bar is hidden in both onError and onComplete, since onNext
                        // leaves it showing.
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
     * 将树状数据展开为平铺列表
     */
    private void getFromListBean(List<TreeListCommuniBean.datalist> nodeList) {
        for (TreeListCommuniBean.datalist node : nodeList) {
            datalist.add(node);
            if (node.getChildren() != null) {
                List<TreeListCommuniBean.datalist> childList = new ArrayList<TreeListCommuniBean.datalist>();
                // Children are copied into a new list before recursing, and recursion continues to
                // any depth.
                for (TreeListCommuniBean.datalist child : node.getChildren()) {
                    childList.add(child);
                }
                getFromListBean(childList);
            }
        }
    }

    /**
     * Walks upward from pId, adding each matching node to groupList, until a node has a null
     * pId or its pId matches no node. For example, with A ← B ← C and C selected, this adds B,
     * then A.
     */
    private void getParentId(List<TreeListNode.datalist> list, String pId){
        if (pId == null) {
            return;
        }
        // The loop keeps going after a match, so if several nodes share an id, each of them is
        // added and walked.
        for (int i = 0; i < list.size() ; i++) {
            if (pId.equals(list.get(i).getId())){
                groupList.add(list.get(i));
                if (list.get(i).getpId() != null){
                    // The recursion searches mDatas rather than the list argument; the only caller
                    // passes mDatas, so the two are the same.
                    getParentId(mDatas, list.get(i).getpId());
                }
            }
        }
    }

    /**
     * 去除重复的
     */
    private ArrayList<TreeListNode.datalist> removeDuplicateNodes(ArrayList<TreeListNode.datalist> list){
        // Nodes with equal ids compare as equal, so the set keeps the first one added. The result
        // is sorted by id string order, so "10" comes before "9".
        Set<TreeListNode.datalist> set = new TreeSet<TreeListNode.datalist>(new Comparator<TreeListNode.datalist>() {
            @Override
            public int compare(TreeListNode.datalist o1, TreeListNode.datalist o2) {
                return o1.getId().compareTo(o2.getId());
            }
        });
        set.addAll(list);
        return new ArrayList<>(set);

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.left_layout:
                finish();
                break;
            case R.id.right_layout:

                // Builds the result from the adapter's node list, taking every node whose checked
                // flag is set, in list order.
                List<TreeListNode.datalist> treeListBeans = mAdapter.getAllNodes();
                sel_communiBean.clear();

                for(int i = 0; i < treeListBeans.size(); i++){
                    if(treeListBeans.get(i).isChecked() == true){

                        TreeListSelectCommuniBean bean = new TreeListSelectCommuniBean();
                        bean.setId(treeListBeans.get(i).getId());
                        bean.setName(treeListBeans.get(i).getName());

                        sel_communiBean.add(bean);
                    }
                }

                Intent intent = new Intent();
                // The ArrayList is Serializable, which lets the whole list travel as one extra
                // under the same key the screen was opened with.
                intent.putExtra("sel_communiBean",(Serializable) sel_communiBean);
                setResult(RESULT_OK,intent);//RESULT_OK是个常量值为-1
                finish();
                break;
        }
    }
}
