/*
 * Shows a contact directory as a checkable, expandable tree and reports each node tap to other
 * screens through EventBus. Once the view exists, post() fetches the nested directory,
 * getFromListBean flattens it into datalist, and each entry becomes one TreeListNode in mDatas,
 * the list the adapter also holds. People passed in the Activity intent under "sel_personBean" are
 * pre-checked, and their ancestor groups, gathered by getParentId and deduplicated by id, are
 * expanded. A later SelListPersonEvent replaces the checked set, and onClick posts a
 * SelPersonEvent for the tapped node; the fragment registers with EventBus in onCreateView and
 * unregisters in onDestroyView.
 */
package com.calnoro.app.activity.PersonnelSelector.TreeList.NewPerson;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.calnoro.app.R;
import com.calnoro.app.activity.Login.Login;
import com.calnoro.app.adapter.PersonnelSelector.SelCommuniAdapter;
import com.calnoro.app.api.PersonnelSelector;
import com.calnoro.app.api.RetrofitClient;
import com.calnoro.app.api.Url;
import com.calnoro.app.base.ActivityCollector;
import com.calnoro.app.base.BaseFragment;
import com.calnoro.app.dbs.LoginSystem;
import com.calnoro.app.model.PersonnelSelector.PersonBean;
import com.calnoro.app.model.PersonnelSelector.SelCommuniBean;
import com.calnoro.app.model.PersonnelSelector.SelListPersonEvent;
import com.calnoro.app.model.PersonnelSelector.SelPersonEvent;
import com.calnoro.app.utils.JsonUtil;
import com.calnoro.app.utils.RecyclerViewListDecoration;
import com.calnoro.app.utils.UITools;
import com.calnoro.app.utils.comgrouptreelist.OnTreeNodeClickListener;
import com.calnoro.app.utils.comgrouptreelist.TreeHelper;
import com.calnoro.app.utils.comgrouptreelist.TreeListNode;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SelCommuniPersonFrag extends BaseFragment implements OnTreeNodeClickListener {
    private View view;
    private PersonnelSelector service;
    private SelCommuniAdapter mAdapter;
    /**
     * Flat, depth-first list of every directory entry in the response, with each parent placed
     * before its children.
     */
    private List<SelCommuniBean.datalist> datalist=new ArrayList<>();
    /**
     * Nodes built one-to-one from datalist in the same order; the adapter is given this same list,
     * so setChecked and setExpand calls here show once the adapter is notified.
     */
    private List<TreeListNode.datalist> mDatas=new ArrayList<>();
    private List<PersonBean.datalist> eventList=new ArrayList<>();//保存从事件传递过来的人员数据
    private List<PersonBean.datalist> intentSelList=new ArrayList<>();//保存从上个页面中选择的人员列表数据
    private List<TreeListNode.datalist> groupList=new ArrayList<>();//已选人员的所有上级组
    private List<TreeListNode.datalist> parentList=new ArrayList<>();//集合去重的组数据
    private List<TreeListNode.datalist> expandList=new ArrayList<>();//需要展开的组数据
    /**
     * Subscription of the directory request, kept so onDestroyView can cancel it.
     */
    private Disposable mDisposable;


    @BindView(R.id.no_data)
    ImageView no_data;
    @BindView(R.id.progress_bar)
    ProgressBar progress_bar;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    public static SelCommuniPersonFrag newInstance() {
        return new SelCommuniPersonFrag();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.sel_communi_person, container, false);
        ButterKnife.bind(this, view);
        // The guard stops a recreated view from registering the same subscriber twice, which
        // EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Null when the Activity was started without this extra; post() checks for that before
        // pre-checking nodes.
        intentSelList= (List<PersonBean.datalist>) getActivity().getIntent().getSerializableExtra("sel_personBean");
        return view;
    }

    /*======================================获取事件传递过来的人员数据========================================*/
    @Subscribe
    public void onEventMainThread(SelListPersonEvent event) {
        if (event != null) {
            eventList = event.personList;
            Log.d("daiudisabdsa","sel_communi_person: "+eventList.size());
            // A node ends up checked only when some person's ts_code equals its id. Example: with
            // people A and C, nodes A, B, C end checked, unchecked, checked.
            for (int i = 0; i < mDatas.size(); i++) {
                mDatas.get(i).setChecked(false);//全部去除多选框选中状态
                for (int j=0;j<eventList.size();j++){
                    if (eventList.get(j).getTs_code().equals(mDatas.get(i).getId())){
                        mDatas.get(i).setChecked(true);//选中多选框
                    }
                }
            }
            // Redraws every row, since any checkbox may have changed.
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // These lists outlive the view, so clearing them keeps a recreated view from appending a
        // second copy of the directory.
        datalist.clear();
        mDatas.clear();
        groupList.clear();
        expandList.clear();
        progress_bar.setVisibility(View.VISIBLE);
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new SelCommuniAdapter(recyclerview, mContext, mDatas
                , 0, R.mipmap.arrow_down, R.mipmap.arrow_r);
        recyclerview.addItemDecoration(RecyclerViewListDecoration.getRecyclerViewDivider(R
                .drawable.sel_dept_select_list_item,getActivity()));
        recyclerview.setAdapter(mAdapter);
        mAdapter.setOnTreeNodeClickListener(this);
        // The request starts only after the adapter and its click listener are attached, because
        // onNext fills that adapter.
        post();
    }

    /*=============================获取通讯录数据==============================*/
    public void post(){
        service = new RetrofitClient().getPersonnelSelectorApi
                (Url.getModular(Url.MYSTEP)+"/");
        service.getSelCommuniApi(Url.getGH(), Url.getToken(), Url.getGH())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SelCommuniBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(SelCommuniBean bean) {
                        // Action 0 is handled as success, 3 as a lost login that sends the user
                        // back to Login, and any other value only shows the server message.
                        if (bean.action==0){
                            List<SelCommuniBean.datalist> list=new ArrayList<>();
                            // Round-trips the list through JSON so each element is a typed
                            // SelCommuniBean.datalist before flattening.
                            list= JSON.parseArray(JsonUtil.listToJson(bean.datalist),SelCommuniBean.datalist.class);
                            getFromListBean(list);
                            if (datalist.size()>0){
                                no_data.setVisibility(View.GONE);
                                for (int i=0;i<datalist.size();i++){
                                    // Each flat entry maps to one node that keeps its own and its
                                    // parent's id, which links children to parents in the tree; gh
                                    // is left empty.
                                    TreeListNode.datalist treeListNode=new TreeListNode.datalist();
                                    treeListNode.setId(datalist.get(i).getCurrentId());
                                    treeListNode.setpId(datalist.get(i).getParentId());
                                    treeListNode.setName(datalist.get(i).getName());
                                    treeListNode.setType(datalist.get(i).getType());
                                    treeListNode.setGh("");
                                    mDatas.add(treeListNode);
                                }

                                mAdapter.addData(mDatas);
                                mAdapter.expandOrCollapse(0);
                                // For every intent person whose ts_code matches a node id, the
                                // node is checked and its whole ancestor chain is appended to
                                // groupList, so a group shared by several people is appended once
                                // per person.
                                if (intentSelList!=null){
                                    for (int i = 0; i < mDatas.size(); i++) {
                                        for (int j=0;j<intentSelList.size();j++){
                                            if (intentSelList.get(j).getTs_code().equals(mDatas.get(i).getId())){
                                                mDatas.get(i).setChecked(true);
                                                getParentId(mDatas,mDatas.get(i).getpId());
                                            }
                                        }
                                    }
                                }
                                // Collapses those repeated ancestors to one node per id.
                                parentList = removeDuplicateNodes((ArrayList<TreeListNode.datalist>) groupList);
                                // Maps each deduplicated ancestor back to the node in mDatas with
                                // the same id.
                                for (int i=0;i<mDatas.size();i++){
                                    for (int j=0;j<parentList.size();j++){
                                        if (mDatas.get(i).getId().equals(parentList.get(j).getId())){
                                            expandList.add(mDatas.get(i));
                                        }
                                    }
                                }
                                // Expands those nodes and rebuilds the adapter's visible list from
                                // all nodes, so the children of expanded groups appear.
                                for (int i=0;i<mDatas.size();i++){
                                    for (int j=0;j<expandList.size();j++){
                                        if (mDatas.get(i).getId().equals(expandList.get(j).getId())){
                                            mDatas.get(i).setExpand(true);
                                            mAdapter.mNodes = TreeHelper.filterVisibleNode(mAdapter.mAllNodes);
                                            mAdapter.notifyDataSetChanged();
                                        }
                                    }
                                }

                            }else {
                                no_data.setVisibility(View.VISIBLE);
                            }
                        }else if (bean.getAction()==3){
                            UITools.ToastShow(bean.getMessage());
                            // Marks the stored login for the current gh as logged out before
                            // closing every tracked Activity and opening Login.
                            LoginSystem loginSystem=new LoginSystem();
                            loginSystem.setLogin_state("退出");
                            loginSystem.updateAll("gh = ?",Url.getGH());
                            //全部退出
                            ActivityCollector.finishAll();
                            //登录
                            Intent login=new Intent(getActivity(), Login.class);
                            startActivity(login);
                        }else {
                            UITools.ToastShow(bean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The progress bar is hidden here as well as in onComplete, because a
                        // stream that errors never completes.
                        UITools.ToastShow("请求失败");
                        progress_bar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onComplete() {
                        progress_bar.setVisibility(View.GONE);
                    }
                });
    }
    /*================================集合平铺处理==================================*/
    private void getFromListBean(List<SelCommuniBean.datalist> list) {
        // Each entry is added before its children, recursing one level at a time; a null children
        // list stops that branch. Example: root R with children X and Y, where X has child Z,
        // gives R, X, Z, Y.
        for (SelCommuniBean.datalist bean : list) {
            datalist.add(bean);
            if (bean.getChildren() != null) {
                List<SelCommuniBean.datalist> nodes = new ArrayList<>();
                List<SelCommuniBean.datalist> nodesbeans = bean.getChildren();
                for (SelCommuniBean.datalist nodesbean : nodesbeans) {
                    nodes.add(nodesbean);
                }
                getFromListBean(nodes);
            }
        }
    }
    /*==========================收集所有上级组=============================*/
    private void getParentId(List<TreeListNode.datalist> list, String parent) {//传递所有集合，和父节点ID
        // Walks upward: adds the node whose id equals parent, then repeats with that node's pId
        // until the pId is null or matches no node. Example: a person under group G whose pId is
        // root R yields G, then R.
        for (int j = 0; j < list.size(); j++) {
            if (parent != null && parent.equals(list.get(j).getId())) {
                groupList.add(list.get(j));//把节点加入集合
                if (list.get(j).getpId() != null) {
                    getParentId(mDatas, list.get(j).getpId());//递归查找上一级
                }
            }
        }
    }
    /**
     * 按ID去除重复的节点
     */
    private ArrayList<TreeListNode.datalist> removeDuplicateNodes(ArrayList<TreeListNode.datalist> nodes) {
        // A TreeSet ordered by id counts nodes with equal ids as duplicates and keeps the first
        // one added; the result comes out sorted by id, not in the original order. Ids must not be
        // null, or compareTo throws.
        Set<TreeListNode.datalist> set = new TreeSet<TreeListNode.datalist>(new Comparator<TreeListNode.datalist>() {
            @Override
            public int compare(TreeListNode.datalist datalist, TreeListNode.datalist t1) {
                return datalist.getId().compareTo(t1.getId());
            }
        });
        set.addAll(nodes);
        return new ArrayList<TreeListNode.datalist>(set);
    }
    /*====================================节点点击=====================================*/
    @Override
    public void onClick(TreeListNode.datalist node, int position) {
        // A node with a null or empty type posts nothing.
        if (TextUtils.isEmpty(node.getType())){
            return;
        }
        // The comment below calls type "0" nodes groups; every other type falls to the branch that
        // posts the node as a person.
        if (node.getType().equals("0")){
            //空的组只提示，不发送事件
            if (node.isLeaf()) {
                Toast.makeText(getActivity(),"该类别下暂无人员",Toast.LENGTH_SHORT).show();
            } else {
                // A non-empty group is posted as a single person entry carrying the group's id,
                // name and current checked state.
                PersonBean.datalist personBean=new PersonBean.datalist();
                personBean.setTs_code(node.getId());
                personBean.setTs_name(node.getName());
                personBean.setTd_name("");
                personBean.setSelect(node.isChecked());//true selected
                EventBus.getDefault().post(new SelPersonEvent(personBean));
            }
        }else {
            // Same payload as a group, built from the person's node.
            PersonBean.datalist personBean=new PersonBean.datalist();
            personBean.setTs_code(node.getId());
            personBean.setTs_name(node.getName());
            personBean.setTd_name("");
            personBean.setSelect(node.isChecked());//true selected
            EventBus.getDefault().post(new SelPersonEvent(personBean));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels a request still in flight, so its callbacks cannot reach views that are gone.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

}
