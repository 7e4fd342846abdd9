/*
 * Shows the post tree for the personnel selector and reports taps through EventBus. onCreateView
 * registers for events and reads the caller's preselected people from the activity intent.
 * onViewCreated builds the adapter and calls post(), which fetches the tree, flattens it
 * depth-first into datalist and turns each entry into a node in mDatas. post() then checks the
 * nodes whose id matches a preselected ts_code and expands their ancestors. Taps post a
 * SelPersonEvent, each SelListPersonEvent re-syncs the checked flags, and onDestroyView undoes
 * what onCreateView and post() set up.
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
import com.calnoro.app.adapter.PersonnelSelector.SelPostAdapter;
import com.calnoro.app.api.PersonnelSelector;
import com.calnoro.app.api.RetrofitClient;
import com.calnoro.app.api.Url;
import com.calnoro.app.base.ActivityCollector;
import com.calnoro.app.base.BaseFragment;
import com.calnoro.app.dbs.LoginSystem;
import com.calnoro.app.model.PersonnelSelector.PersonBean;
import com.calnoro.app.model.PersonnelSelector.SelListPersonEvent;
import com.calnoro.app.model.PersonnelSelector.SelPersonEvent;
import com.calnoro.app.model.PersonnelSelector.TreeListPostBean;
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

/**
 * 人员选取 岗位
 */
public class SelPostPersonFrag extends BaseFragment implements OnTreeNodeClickListener {
    private View view;
    @BindView(R.id.progress_bar)
    ProgressBar progress_bar;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;//岗位列表
    @BindView(R.id.no_data)
    ImageView no_data;

    private SelPostAdapter mAdapter;
    private PersonnelSelector service;
    /**
     * Flat, depth-first copy of the fetched post tree; getFromListBean only appends, so
     * onViewCreated must clear it before each fetch.
     */
    private List<TreeListPostBean.datalist> datalist = new ArrayList<>();
    /**
     * Tree nodes built from datalist, one per post and in the same order; this list is given to
     * the adapter and later searched by id for preselection and expansion.
     */
    private List<TreeListNode.datalist> mDatas = new ArrayList<>();
    /**
     * Latest selection received through SelListPersonEvent, replaced wholesale on each event.
     */
    private List<PersonBean.datalist> eventList = new ArrayList<>();
    /**
     * People preselected by the caller, read from the intent extra "sel_personBean"; null when the
     * extra is absent, which post() checks before use.
     */
    private List<PersonBean.datalist> intentSelList = new ArrayList<>();

    /**
     * Ancestors of preselected nodes gathered by getParentId; an ancestor shared by several
     * selected nodes is added once per descendant, so duplicates are possible.
     */
    private List<TreeListNode.datalist> groupList = new ArrayList<>();
    /**
     * groupList with duplicates removed by id.
     */
    private List<TreeListNode.datalist> parentList = new ArrayList<>();
    /**
     * Nodes of mDatas whose id appears in parentList; these are the ones flagged as expanded.
     */
    private List<TreeListNode.datalist> expandList = new ArrayList<>();
    /**
     * Subscription of the running request, kept so onDestroyView can cancel it.
     */
    private Disposable disposable;

    public static SelPostPersonFrag newInstance() {
        return new SelPostPersonFrag();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.sel_post_person, container, false);
        ButterKnife.bind(this, view);
        // EventBus rejects a second registration of the same subscriber, so registration is
        // guarded in case the view is created again for this fragment instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Unchecked cast of the caller's preselection; the result is null if the intent carries no
        // such extra.
        intentSelList = (List<PersonBean.datalist>) getActivity().getIntent().getSerializableExtra("sel_personBean");
        return view;
    }

    @Subscribe
    public void onEventMainThread(SelListPersonEvent sel) {
        if (sel != null) {
            eventList = sel.personList;
            Log.d("daiudisabdsa", "sel_post_person: " + eventList.size());
            for (int i = 0; i < mDatas.size(); i++) {
                mDatas.get(i).setChecked(false);
                for (int j = 0; j < eventList.size(); j++) {
                    if (eventList.get(j).getTs_code().equals(mDatas.get(i).getId())) {
                        mDatas.get(i).setChecked(true);
                    }
                }
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Stays visible until onComplete or onError hides it.
        progress_bar.setVisibility(View.VISIBLE);
        //RecycleView
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        // Both lists outlive the view, so they are emptied before the new adapter receives mDatas;
        // otherwise a recreated view would list each post twice.
        datalist.clear();
        mDatas.clear();
        mAdapter = new SelPostAdapter(recyclerview, mContext, mDatas, 0, R.mipmap.arrow_down, R.mipmap.arrow_r);
        recyclerview.addItemDecoration(RecyclerViewListDecoration.getRecyclerViewDivider(R.drawable.sel_dept_select_list_item, getActivity()));
        recyclerview.setAdapter(mAdapter);
        mAdapter.setOnTreeNodeClickListener(this);
        post();

    }

    /**
     * The response's action value picks the path: 0 builds the tree, applies the preselection and
     * expands ancestors, 3 logs the user out, and any other value only shows the server message.
     */
    public void post() {
        // Retrofit requires a base URL ending in "/", hence the appended slash.
        service = new RetrofitClient().getPersonnelSelectorApi(Url.getModular(Url.MYSTEP) + "/");
        // The request runs on the IO scheduler and results arrive on the main thread, where the
        // views can be touched.
        service.getSelPostApi(Url.getGH(), Url.getToken()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<TreeListPostBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onNext(TreeListPostBean treeListPostBean) {
                if (treeListPostBean.action == 0) {
                    // Serialises the response list to JSON and parses it back into a new list of
                    // TreeListPostBean.datalist objects before flattening.
                    List<TreeListPostBean.datalist> newPostList = JSON.parseArray(JsonUtil.listToJson(treeListPostBean.datalist), TreeListPostBean.datalist.class);
                    getFromListBean(newPostList);
                    if (datalist.size() > 0) {
                        no_data.setVisibility(View.GONE);
                        // currentId becomes the node id and parentId its pId, which is the link
                        // getParentId walks upward.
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
                        // For each preselected person whose ts_code equals a node id, the node is
                        // checked and its chain of ancestors is collected into groupList.
                        if (intentSelList != null) {
                            for (int i = 0; i < mDatas.size(); i++) {
                                for (int j = 0; j < intentSelList.size(); j++) {
                                    if (intentSelList.get(j).getTs_code().equals(mDatas.get(i).getId())) {
                                        mDatas.get(i).setChecked(true);
                                        getParentId(mDatas, mDatas.get(i).getpId());
                                    }
                                }

                            }
                        }
                        // An ancestor shared by several selected nodes was collected several
                        // times, so duplicates are dropped by id before expanding.
                        parentList = removeDuplicateNodes((ArrayList<TreeListNode.datalist>) groupList);
                        for (int i = 0; i < mDatas.size(); i++) {
                            for (int j = 0; j < parentList.size(); j++) {
                                if (mDatas.get(i).getId().equals(parentList.get(j).getId())) {
                                    expandList.add(mDatas.get(i));
                                }
                            }
                        }
                        // Rebuilds the adapter's visible rows from mAllNodes after every flag, so
                        // the rows shown at the end reflect all expanded ancestors.
                        for (int i = 0; i < mDatas.size(); i++) {
                            for (int j = 0; j < expandList.size(); j++) {
                                if (mDatas.get(i).getId().equals(expandList.get(j).getId())) {
                                    mDatas.get(i).setExpand(true);
                                    mAdapter.mNodes = TreeHelper.filterVisibleNode(mAdapter.mAllNodes);
                                    mAdapter.notifyDataSetChanged();
                                }
                            }
                        }
                    } else {
                        no_data.setVisibility(View.VISIBLE);
                    }
                } else if (treeListPostBean.getAction() == 3) {
                    UITools.ToastShow(treeListPostBean.getMessage());
                    //将登录状态置为退出并回到登录页
                    LoginSystem update = new LoginSystem();
                    update.setLogin_state("退出");
                    update.updateAll("gh = ?", Url.getGH());
                    ActivityCollector.finishAll();//销毁所有活动
                    Intent intent = new Intent(getActivity(), Login.class);
                    startActivity(intent);
                } else {
                    UITools.ToastShow(treeListPostBean.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                // RxJava calls either onError or onComplete, not both, so the progress bar is
                // hidden on both paths.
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
     * Appends posts to datalist depth-first, each parent before its children: A with children B
     * and C, where B has child D, yields A, B, D, C. A null children list ends that branch.
     */
    private void getFromListBean(List<TreeListPostBean.datalist> postList) {
        for (TreeListPostBean.datalist node : postList) {
            datalist.add(node);
            if (null != node.getChildren()) {
                List<TreeListPostBean.datalist> childList = new ArrayList<>();
                for (TreeListPostBean.datalist child : node.getChildren()) {
                    childList.add(child);
                }
                getFromListBean(childList);
            }
        }
    }

    /**
     * Adds the node whose id equals pid to groupList and repeats with that node's own pId,
     * collecting the whole ancestor chain. With D under B under A and A's pId null,
     * getParentId(mDatas, "B") adds B then A. The walk also ends when no node has the requested
     * id.
     */
    private void getParentId(List<TreeListNode.datalist> mAllNodes, String pid) {
        // 根节点没有父节点
        if (pid == null) {
            return;
        }
        for (int i = 0; i < mAllNodes.size(); i++) {
            if (pid.equals(mAllNodes.get(i).getId())) {
                groupList.add(mAllNodes.get(i));
                if (mAllNodes.get(i).getpId() != null) {
                    // The recursive step searches mDatas rather than the argument; both are the
                    // same list at the only call site.
                    getParentId(mDatas, mAllNodes.get(i).getpId());
                }
            }
        }
    }


    /**
     * Returns one node per id, ordered by the ids' natural String order.
     */
    private ArrayList<TreeListNode.datalist> removeDuplicateNodes(ArrayList<TreeListNode.datalist> nodes) {
        // 创建一个比较器
        Comparator<TreeListNode.datalist> comparator = new Comparator<TreeListNode.datalist>() {
            // 返回 0 表示相等，正数表示大于，负数表示小于
            @Override
            public int compare(TreeListNode.datalist o1, TreeListNode.datalist o2) {
                return o1.getId().compareTo(o2.getId());
            }
        };
        // 传入一个比较器，将数据存入set中会按id自动去重
        Set<TreeListNode.datalist> set = new TreeSet<TreeListNode.datalist>(comparator);
        // TreeSet skips an element whose id compares equal to one already present, so the first
        // occurrence of each id is kept.
        set.addAll(nodes);
        // 将数据存入到一个新的list中
        return new ArrayList<TreeListNode.datalist>(set);
    }

    @Override
    public void onClick(TreeListNode.datalist node, int position) {
        if (TextUtils.isEmpty(node.getType())){
            return;
        }
        if (node.getType().equals("0")) {
            if (node.isLeaf()) {
                Toast.makeText(getActivity(), "该类别下暂无人员", Toast.LENGTH_SHORT).show();
            } else {
                PersonBean.datalist dataList = new PersonBean.datalist();
                dataList.setTs_code(node.getId());
                dataList.setTs_name(node.getName());
                dataList.setTd_name("");
                dataList.setSelect(node.isChecked());
                EventBus.getDefault().post(new SelPersonEvent(dataList));
            }

        } else {
            PersonBean.datalist dataList = new PersonBean.datalist();
            dataList.setTs_code(node.getId());
            dataList.setTs_name(node.getName());
            dataList.setTd_name("");
            dataList.setSelect(node.isChecked());
            EventBus.getDefault().post(new SelPersonEvent(dataList));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (disposable != null) {
            disposable.dispose();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
