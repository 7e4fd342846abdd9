/*
 * Shows a post-selection screen: it fetches a post tree from the server, flattens it into
 * parent-linked nodes for a tree adapter, and pre-checks the posts the caller passed in. onCreate
 * reads the caller's selection before initView builds the adapter and starts post(), so the
 * selection is in place when the response arrives. After loading, the ancestors of each
 * pre-checked node are expanded so the checks are visible. The confirm button returns every
 * checked node as an id/name pair; back finishes without a result.
 */
package com.calnoro.app.activity.PersonnelSelector.TreeList.NewPost;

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
import com.calnoro.app.adapter.PersonnelSelector.TreeListPostAdapter;
import com.calnoro.app.api.PersonnelSelector;
import com.calnoro.app.api.RetrofitClient;
import com.calnoro.app.api.Url;
import com.calnoro.app.base.ActivityCollector;
import com.calnoro.app.base.BaseActivity;
import com.calnoro.app.dbs.LoginSystem;
import com.calnoro.app.model.PersonnelSelector.TreeListPostBean;
import com.calnoro.app.model.PersonnelSelector.TreeListSelectPostBean;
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

public class PostTreeListActivity extends BaseActivity implements View.OnClickListener {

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
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    private PersonnelSelector service;
    /**
     * Kept so onDestroy can dispose the pending request.
     */
    private Disposable disposable;
    /**
     * Flat depth-first list of every post from the server, filled by getFromListBean; it is
     * appended to and never cleared, so each call to post() adds to it.
     */
    private List<TreeListPostBean.datalist> datalist = new ArrayList<>();
    private TreeListPostAdapter mAdapter;
    /**
     * Adapter nodes built from datalist; checked and expand flags are later set on these same
     * objects before the adapter's visible rows are recomputed.
     */
    private List<TreeListNode.datalist> mDatas = new ArrayList<>();
    /**
     * Rebuilt on each confirm tap from the checked nodes and returned to the caller.
     */
    private List<TreeListSelectPostBean> sel_postBean = new ArrayList<>();
    /**
     * Selection received from the caller, matched against node ids to pre-check posts.
     */
    private List<TreeListSelectPostBean> intentPostSelBean = new ArrayList<>();
    /**
     * Ancestors of pre-checked nodes as gathered by getParentId, with repeats when selections
     * share parents; parentList is its de-duplicated form and expandList the matching nodes from
     * mDatas.
     */
    private List<TreeListNode.datalist> groupList = new ArrayList<>();
    private List<TreeListNode.datalist> parentList = new ArrayList<>();
    private List<TreeListNode.datalist> expandList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.treelist_post_list);
        // The watermark, Url.getName() followed by Url.getGH() in parentheses, appears only when
        // the SFKQSY setting is exactly "1".
        if (!TextUtils.isEmpty(Url.getSFKQSY()) && Url.getSFKQSY().equals("1")) {
            WaterMarkUtil.showWatermarkView(this, Url.getName() + "(" + Url.getGH() + ")");
        }
        ButterKnife.bind(this);
        // Unchecked cast; the list is read under the same key that onClick writes its result
        // under.
        intentPostSelBean = (List<TreeListSelectPostBean>) getIntent().getSerializableExtra("sel_postBean");
        progress_bar.setVisibility(View.VISIBLE);
        initView();
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
    }

    private void initView() {
        center_tv.setText("岗位选择");
        right_tv.setVisibility(View.GONE);
        right_img.setVisibility(View.VISIBLE);
        left_img.setImageResource(R.mipmap.goback);
        right_img.setImageResource(R.mipmap.sure);
        left_layout.setOnClickListener(this);
        right_layout.setOnClickListener(this);

        // mDatas is still empty here; nodes reach the adapter only after a successful response in
        // post().
        mAdapter = new TreeListPostAdapter(recyclerview,this,mDatas,
                0, R.mipmap.arrow_down, R.mipmap.arrow_r);
        recyclerview.addItemDecoration(RecyclerViewListDecoration.getRecyclerViewDivider(
                R.drawable.person_select_list_item, this));
        recyclerview.setAdapter(mAdapter);

        post();
    }

    public void post() {
        // The base URL is the MYSTEP module address plus a trailing slash, which Retrofit requires
        // of base URLs.
        service = new RetrofitClient().getPersonnelSelectorApi(Url.getModular(Url.MYSTEP) + "/");
        service.getTreeListPostApi()
                .subscribeOn(Schedulers.io())//在IO 线程进行网络请求
                .observeOn(AndroidSchedulers.mainThread())//回到主线程 处理请求结果
                .subscribe(new Observer<TreeListPostBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }
                    @Override
                    public void onNext(TreeListPostBean listBean) {
                        // Action 0 is success, 3 forces a logout, and any other value only shows
                        // the server message.
                        if (listBean.action == 0) {
                            // Serializing and reparsing with fastjson gives a list typed as
                            // TreeListPostBean.datalist, nested children included, before it is
                            // flattened.
                            String json = JsonUtil.listToJson(listBean.datalist);
                            List<TreeListPostBean.datalist> list = JSON.parseArray(json, TreeListPostBean.datalist.class);
                            getFromListBean(list);

                            // Example: root A with children B and C, where B has child D, flattens
                            // to A, B, D, C; each node keeps its parentId so the adapter can
                            // rebuild the hierarchy.
                            if(datalist.size()>0){
                                no_data.setVisibility(View.GONE);
                                for (int j = 0; j < datalist.size(); j++) {
                                    TreeListNode.datalist nodeBean =new TreeListNode.datalist();
                                    nodeBean.setId(datalist.get(j).getCurrentId());
                                    nodeBean.setpId(datalist.get(j).getParentId());
                                    nodeBean.setName(datalist.get(j).getName());
                                    nodeBean.setGh("");
                                    mDatas.add(nodeBean);
                                }
                                mAdapter.addData(mDatas);//先设置原始数据
                                mAdapter.expandOrCollapse(0);

                                // For each node whose id equals a selected id, the node is checked
                                // and its ancestor chain is appended to groupList; with D
                                // selected, groupList gains B, then A.
                                for (int i = 0; i < mDatas.size(); i++) {
                                    for (int x = 0; x < intentPostSelBean.size(); x++) {
                                        if(intentPostSelBean.get(x).getId().equals(mDatas.get(i).getId())){
                                            mDatas.get(i).setChecked(true);
                                            getParentId(mDatas,mDatas.get(i).getpId());
                                        }
                                    }
                                }
                                /**
                                 * 判断是否需要展开的选中对象
                                 */
                                parentList = removeDuplicateNodes((ArrayList<TreeListNode.datalist>) groupList);
                                // parentList holds one node per ancestor id, ordered by id; this
                                // loop maps each back to its node in mDatas.
                                for (int a = 0; a < mDatas.size(); a++) {
                                    for (int i = 0; i < parentList.size(); i++) {
                                        if (mDatas.get(a).getId().equals(parentList.get(i).getId())) {
                                            expandList.add(mDatas.get(a));
                                        }
                                    }
                                }
                                // Each ancestor is expanded and the visible rows are recomputed
                                // from all nodes straight after, so once the loop ends every
                                // branch leading to a checked post is open.
                                for (int m = 0; m < mDatas.size(); m++) {
                                    for (int n = 0; n < expandList.size(); n++) {
                                        if (mDatas.get(m).getId().equals(expandList.get(n).getId())) {
                                            mDatas.get(m).setExpand(true);
                                            mAdapter.mNodes = TreeHelper.filterVisibleNode(mAdapter.mAllNodes);
                                            mAdapter.notifyDataSetChanged();
                                        }
                                    }
                                }
                            }else {
                                no_data.setVisibility(View.VISIBLE);
                            }
                        } else if (listBean.getAction() == 3) {
                            UITools.ToastShow(listBean.getMessage());

                            //执行退出操作
                            LoginSystem loginsystem = new LoginSystem();
                            // Marks the local login records for the current GH as logged out, then
                            // calls ActivityCollector.finishAll and opens Login.
                            loginsystem.setLogin_state("退出");
                            loginsystem.updateAll("gh = ?", Url.getGH());
                            ActivityCollector.finishAll();
                            Intent intent = new Intent(getApplicationContext(), Login.class);
                            startActivity(intent);
                        } else {
                            UITools.ToastShow(listBean.getMessage());
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        // The spinner is hidden here as well because onComplete is not called
                        // after an error.
                        UITools.ToastShow("请求失败");
                        progress_bar.setVisibility(View.GONE);
                    }
                    @Override
                    public void onComplete() {
                        // The spinner stays up through onNext and is hidden only when the stream
                        // completes.
                        progress_bar.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * 查找所有子集
     * @param list
     */
    private void getFromListBean(List<TreeListPostBean.datalist> list) {
        // Depth-first pre-order: each node is appended before its children, and a null children
        // list ends that branch.
        for (TreeListPostBean.datalist node :
                list) {
            datalist.add(node);
            if (node.getChildren() != null) {
                List<TreeListPostBean.datalist> childList = new ArrayList<>();
                for (TreeListPostBean.datalist child :
                        node.getChildren()) {
                    childList.add(child);
                }
                getFromListBean(childList);
            }
        }
    }

    /**
     * 查找所有pid
     * @param list
     */
    private void getParentId(List<TreeListNode.datalist> list,String pid) {
        // 根节点没有父级
        if (pid == null) {
            return;
        }
        // Finds the node whose id is pid, records it and continues from that node's own pId across
        // mDatas, climbing to the root. Example: D under B under A; getParentId(mDatas, "B") adds
        // B, then A, then stops at A's null pId.
        for (int i = 0; i < list.size(); i++) {
            if(pid.equals(list.get(i).getId())){
                groupList.add(list.get(i));
                if(list.get(i).getpId()!=null){
                    getParentId(mDatas,list.get(i).getpId());
                }
            }
        }
    }

    /**
     * 对象list 去重
     * @param list
     * @return
     */
    private ArrayList<TreeListNode.datalist> removeDuplicateNodes(ArrayList<TreeListNode.datalist> list) {
        // Nodes with equal ids count as duplicates and the first one added is kept; the returned
        // list is ordered by id string, not by input order.
        Set<TreeListNode.datalist> set = new TreeSet<TreeListNode.datalist>(new Comparator<TreeListNode.datalist>() {
            @Override
            public int compare(TreeListNode.datalist o1, TreeListNode.datalist o2) {
                return o1.getId().compareTo(o2.getId());
            }
        });
        set.addAll(list);
        return new ArrayList<TreeListNode.datalist>(set);
    }

    @Override
    protected void onDestroy() {
        if (disposable != null) {
            // Stops the request from calling back into views after the activity is gone.
            disposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.left_layout:
                // Back leaves without setResult, so the caller receives RESULT_CANCELED.
                finish();
                break;
            case R.id.right_layout:
                // Reads checked flags from the adapter's getAllNodes() list; sel_postBean is
                // cleared first so repeated taps do not add duplicates.
                List<TreeListNode.datalist> allNodes = mAdapter.getAllNodes();
                sel_postBean.clear();
                for (int i = 0; i < allNodes.size(); i++) {
                    if(allNodes.get(i).isChecked()){
                        TreeListSelectPostBean postBean = new TreeListSelectPostBean();
                        postBean.setId(allNodes.get(i).getId());
                        postBean.setName(allNodes.get(i).getName());
                        sel_postBean.add(postBean);
                    }
                }
                Intent intent = new Intent();
                // The cast holds because sel_postBean is an ArrayList.
                intent.putExtra("sel_postBean", (Serializable) sel_postBean);
                setResult(RESULT_OK, intent);
                finish();
                break;
            default:
                break;
        }
    }
}
