/*
 * Shows a department tree for picking personnel and turns taps on it into selection events. After
 * the view is built, post() fetches the nested department list, getFromListBean flattens it into
 * datalist, and each entry becomes a TreeListNode row in mDatas for SelDeptAdapter. Items passed
 * in through the activity intent are checked, and getParentId with removeDuplicateNodes finds
 * their ancestors so those branches open. Later SelListPersonEvent broadcasts reset the checked
 * flags to match the shared selection, while taps post SelPersonEvent. The EventBus registration
 * and the pending request both end in onDestroyView.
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
import com.calnoro.app.adapter.PersonnelSelector.SelDeptAdapter;
import com.calnoro.app.api.PersonnelSelector;
import com.calnoro.app.api.RetrofitClient;
import com.calnoro.app.api.Url;
import com.calnoro.app.base.ActivityCollector;
import com.calnoro.app.base.BaseFragment;
import com.calnoro.app.dbs.LoginSystem;
import com.calnoro.app.model.PersonnelSelector.PersonBean;
import com.calnoro.app.model.PersonnelSelector.SelListPersonEvent;
import com.calnoro.app.model.PersonnelSelector.SelPersonEvent;
import com.calnoro.app.model.PersonnelSelector.TreeListDeptBean;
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

public class SelDeptPersonFrag extends BaseFragment implements OnTreeNodeClickListener{
    private View view;
    @BindView(R.id.no_data)
    ImageView no_data;
    @BindView(R.id.progress_bar)
    ProgressBar progress_bar;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    private PersonnelSelector service;
    /**
     * Every department from the response, parents before their children, as filled by
     * getFromListBean.
     */
    private List<TreeListDeptBean.datalist> datalist = new ArrayList<>();
    /**
     * Adapter rows, one per datalist entry in the same order; their ids are what gets compared
     * with ts_code values.
     */
    private List<TreeListNode.datalist> mDatas = new ArrayList<>();
    private SelDeptAdapter mAdapter;
    private List<PersonBean.datalist> eventList = new ArrayList<>(); //所有事件总线传递过来的数据
    private List<PersonBean.datalist> intentSelList = new ArrayList<>(); // intent传递过来的需要选中的数据
    /**
     * Ancestor nodes of preselected items, gathered by getParentId; a node shared by several
     * selected items appears once per item.
     */
    private List<TreeListNode.datalist> groupList = new ArrayList<>();
    /**
     * groupList reduced to one node per id.
     */
    private List<TreeListNode.datalist> parentList = new ArrayList<>();
    /**
     * Nodes of mDatas whose ids appear in parentList; each gets its expand flag set.
     */
    private List<TreeListNode.datalist> expandList = new ArrayList<>();
    /**
     * Kept so onDestroyView can cancel the request.
     */
    private Disposable disposable;

    public static SelDeptPersonFrag newInstance() {
        return new SelDeptPersonFrag();
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.sel_dept_list, container, false);
        ButterKnife.bind(this,view);
        // EventBus throws if an object registers twice, so the check guards a view that is created
        // again while still registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // 接收 intent 传递过来的已选数据
        intentSelList = (List<PersonBean.datalist>) getActivity().getIntent().getSerializableExtra("sel_personBean");
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The spinner stays until the request completes or fails.
        progress_bar.setVisibility(View.VISIBLE);
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new SelDeptAdapter(recyclerview, mContext, mDatas, 0,
                R.mipmap.arrow_down, R.mipmap.arrow_r);
        recyclerview.addItemDecoration(RecyclerViewListDecoration.getRecyclerViewDivider(R.drawable.sel_dept_select_list_item,
                getActivity()));
        recyclerview.setAdapter(mAdapter);
        mAdapter.setOnTreeNodeClickListener(this);
        post();
    }

    // 部门树状列表
    public void post(){
        // Retrofit requires a base URL ending in a slash, hence the appended "/".
        service = new RetrofitClient().getPersonnelSelectorApi(Url.getModular(Url.MYSTEP) + "/");
        service.getSelDeptApi( Url.getGH(), Url.getToken() )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TreeListDeptBean>() {
                    @Override
                    public void onSubscribe(Disposable d) { disposable = d; }
                    @Override
                    public void onNext(TreeListDeptBean response) {
                        if (response.action == 0) {
                            // The raw list is written back to JSON and parsed again with fastjson
                            // to get typed department entries, nested children included.
                            List<TreeListDeptBean.datalist> resultList = JSON.parseArray(JsonUtil.listToJson(response.datalist), TreeListDeptBean.datalist.class);
                            datalist.clear();
                            mDatas.clear();
                            getFromListBean(resultList);
                            // datalist and mDatas are cleared above, so
                            // each load starts from empty lists.
                            if ( datalist.size() > 0){
                                no_data.setVisibility(View.GONE);
                                // Maps each department to a tree node; gh is blank for every
                                // department row.
                                for (int i = 0; i < datalist.size(); i++) {
                                    TreeListNode.datalist data = new TreeListNode.datalist();
                                    data.setId(datalist.get(i).getCurrentId());
                                    data.setpId(datalist.get(i).getParentId());
                                    data.setName(datalist.get(i).getName());
                                    data.setGh("");
                                    data.setType(datalist.get(i).getType());
                                    mDatas.add(data);
                                }
                                mAdapter.addData(mDatas);
                                mAdapter.expandOrCollapse(0);

                                // 判断所有节点数据与已选中的进行对比，将相同的进行选中
                                if ( intentSelList != null ){
                                    for (int i = 0; i < mDatas.size(); i++) {
                                        for (int j = 0; j < intentSelList.size(); j++) {
                                            // A node counts as preselected when its id equals an
                                            // intent item's ts_code; its ancestor chain is then
                                            // collected starting from its pId.
                                            if (intentSelList.get(j).getTs_code().equals(mDatas.get(i).getId())){
                                                mDatas.get(i).setChecked(true);
                                                getParentId(mDatas, mDatas.get(i).getpId());
                                            }
                                        }
                                    }
                                }
                                // The cast holds because groupList is created as an ArrayList.
                                parentList = removeDuplicateNodes((ArrayList<TreeListNode.datalist>) groupList);
                                for (int i = 0; i < mDatas.size(); i++) {
                                    for (int j = 0; j < parentList.size(); j++) {
                                        if (mDatas.get(i).getId().equals(parentList.get(j).getId())){
                                            expandList.add(mDatas.get(i));
                                        }
                                    }
                                }

                                // 展开已选节点的各级父节点
                                for (int i = 0; i < mDatas.size(); i++) {
                                    for (int j = 0; j < expandList.size(); j++) {
                                        if (mDatas.get(i).getId().equals(expandList.get(j).getId())){
                                            mDatas.get(i).setExpand(true);
                                            // After each expand flag change, the adapter's visible
                                            // rows are recomputed from all nodes by TreeHelper and
                                            // the list is redrawn, so every opened ancestor is
                                            // shown.
                                            mAdapter.mNodes = TreeHelper.filterVisibleNode(mAdapter.mAllNodes);
                                            mAdapter.notifyDataSetChanged();
                                        }
                                    }
                                }
                            }else {
                                no_data.setVisibility(View.VISIBLE);
                            }
                        }else if (response.getAction() == 3){
                            UITools.ToastShow(response.getMessage());
                            LoginSystem update = new LoginSystem();
                            update.setLogin_state("退出");
                            update.updateAll("gh = ?", Url.getGH());
                            ActivityCollector.finishAll();
                            Intent intent = new Intent(getActivity(), Login.class);
                            startActivity(intent);
                        }else {
                            // Any other action only shows the server message and leaves the list
                            // as it was.
                            UITools.ToastShow(response.getMessage());
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        // Only the spinner is hidden; no_data keeps its current visibility.
                        UITools.ToastShow("请求失败");
                        progress_bar.setVisibility(View.GONE);
                    }
                    @Override
                    public void onComplete() {
                        progress_bar.setVisibility(View.GONE);
                    }
                });
    }

    // 将集合遍历取出数据，并装入新集合中
    private void getFromListBean(List<TreeListDeptBean.datalist> result){
        // Depth-first, pre-order: for A with children B and D, where B has child C, the order is
        // A, B, C, D. Entries whose children are null are added without recursing.
        for (TreeListDeptBean.datalist model : result) {
            this.datalist.add(model);
            if (model.getChildren() != null){
                List<TreeListDeptBean.datalist> childlist = new ArrayList<>();
                for (TreeListDeptBean.datalist child : model.getChildren()) {
                    childlist.add(child);
                }
                getFromListBean(childlist);
            }
        }
    }

    // 获取父级ID
    private void getParentId(List<TreeListNode.datalist>  moduleList, String id){
        // Scans the whole list for every node whose id equals id, adds it, then recurses on that
        // node's pId. Example: with A (pId null), B (pId A) and C (pId B), a call with "B" adds B,
        // then A, and stops at A's null pId. A pId that matches no node just ends the chain.
        for (int i = 0; i < moduleList.size(); i++) {
            if ( id != null && id.equals(moduleList.get(i).getId()) ){
                groupList.add(moduleList.get(i));
                if ( moduleList.get(i).getpId() != null){
                    getParentId(mDatas,moduleList.get(i).getpId());
                }
            }
        }
    }

    //将ArrayList集合内的对象id字段相同的去重
    private ArrayList<TreeListNode.datalist> removeDuplicateNodes(ArrayList<TreeListNode.datalist> nodes) {
        // The TreeSet uses an id comparator, so it keeps the first node seen for each id and
        // returns them sorted by id as strings: ids "12", "3", "12" give "12", "3".
        Set<TreeListNode.datalist> set = new TreeSet<TreeListNode.datalist>(new Comparator<TreeListNode.datalist>() {
            @Override
            public int compare(TreeListNode.datalist node1, TreeListNode.datalist node2) {
                return node1.getId().compareTo(node2.getId());
            }
        });
        set.addAll(nodes);
        return new ArrayList<TreeListNode.datalist>(set); // 集合去重后结果
    }

    @Override
    public void onClick(TreeListNode.datalist node, int position) {
        // Nodes with no type are ignored.
        if (TextUtils.isEmpty(node.getType())) return;
        if ( node.getType().equals("0")){
            // A type "0" node without children has no one to pick, so only a toast is shown.
            if ( node.isLeaf() ){
                Toast.makeText(getActivity(), "该类别下暂无人员", Toast.LENGTH_SHORT).show();
            }else {
                // The node is sent as a person entry: id as ts_code, name as ts_name, and its
                // current checked flag as the select state.
                PersonBean.datalist pList = new PersonBean.datalist();
                pList.setTs_code(node.getId());
                pList.setTs_name(node.getName());
                pList.setTd_name("");
                pList.setSelect(node.isChecked());
                EventBus.getDefault().post(new SelPersonEvent(pList));
            }
        } else {
            PersonBean.datalist pList = new PersonBean.datalist();
            pList.setTs_code(node.getId());
            pList.setTs_name(node.getName());
            pList.setTd_name("");
            pList.setSelect(node.isChecked());
            EventBus.getDefault().post(new SelPersonEvent(pList));
        }
    }

    // 接收事件总线传递过来的已选人员列表
    @Subscribe
    public void onEventMainThread(SelListPersonEvent selListPerson){
        if (selListPerson != null) {
            eventList = selListPerson.personList;
            Log.d("daiudisabdsa", "sel_dept_list: "+eventList.size());
            // Every row is cleared first, so afterwards exactly the rows whose id matches some
            // ts_code in the event list are checked; a list holding only "A" leaves only row A
            // checked.
            for (int i = 0; i < mDatas.size(); i++) {
                // 当总事件数据返回时将checked状态设为false
                mDatas.get(i).setChecked(false);
                for (int j = 0; j < eventList.size(); j++) {
                    // 根据总事件的数据id与所有id对比，将相同的checked设为true
                    if (eventList.get(j).getTs_code().equals(mDatas.get(i).getId())){
                        mDatas.get(i).setChecked(true);
                    }
                }
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposing stops the response callbacks from touching views that no longer exist.
        if (disposable != null) {
            disposable.dispose();
        }
        // Pairs with the registration in onCreateView.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

}
