/*
 * Shows the communication-group tree fetched from the server, lets the user check nodes, and
 * returns the checked nodes to the calling screen. onCreate reads the Address extra and the four
 * earlier selection lists, then post() subscribes to the group-tree request. onNext turns the
 * response into TreeListNode entries, builds ComAdapter on them and checks nodes whose ids appear
 * in the list that Address picks. The confirm button reads the adapter's nodes, collects the
 * checked ones into the list for the same Address and sends it back with a result code. The
 * subscription is kept in mDisposable so onDestroy can cancel it.
 */
package com.calnoro.app.activity.PersonnelSelector.ComGroup;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calnoro.app.R;
import com.calnoro.app.activity.Login.Login;
import com.calnoro.app.adapter.PersonnelSelector.ComAdapter;
import com.calnoro.app.api.PersonnelSelector;
import com.calnoro.app.api.RetrofitClient;
import com.calnoro.app.api.Url;
import com.calnoro.app.base.ActivityCollector;
import com.calnoro.app.base.BaseActivity;
import com.calnoro.app.dbs.LoginSystem;
import com.calnoro.app.model.PersonnelSelector.ComBean;
import com.calnoro.app.model.PersonnelSelector.SelectPerson;
import com.calnoro.app.utils.UITools;
import com.calnoro.app.utils.WaterMarkUtil;
import com.calnoro.app.utils.comgrouptreelist.TreeListNode;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ComGroupActivity extends BaseActivity implements View.OnClickListener {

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
     * Raw response items; replaced by every onNext whose action is 0.
     */
    private List<ComBean.datalist> datalist = new ArrayList<>();
    /**
     * Tree entries handed to ComAdapter; onNext appends to this list, and the pre-check loops set
     * checked flags on these same entry objects.
     */
    private List<TreeListNode.datalist> mDatas = new ArrayList<>();
    /**
     * Nodes read back from the adapter when the confirm button is pressed; used only to build the
     * result list.
     */
    private List<TreeListNode.datalist> allNodes = new ArrayList<>();
    private ComAdapter mAdapter;
    /**
     * Read from the intent; rec, cc, m_join and m_message each pick both the incoming list used
     * for pre-checking and the result key and code.
     */
    private String Address;
    /**
     * Set in onSubscribe and disposed in onDestroy.
     */
    private Disposable mDisposable;
    /**
     * These empty lists are replaced in onCreate by the intent extras, and each becomes null when
     * the caller passed no such extra; the null checks in onNext allow for that.
     */
    private List<SelectPerson> rec_selectBean = new ArrayList<>();
    private List<SelectPerson> cc_selectBean = new ArrayList<>();
    private List<SelectPerson> join_selectBean = new ArrayList<>();
    private List<SelectPerson> message_selectBean = new ArrayList<>();

    /**
     * 执行onCreate方法
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain every id bound below, or ButterKnife.bind fails.
        setContentView(R.layout.mailbox_group_list);

        // The watermark with the user's name and GH is drawn only when Url.getSFKQSY() is exactly
        // "1"; TextUtils.isEmpty also covers null, so equals is never called on null.
        if(!TextUtils.isEmpty(Url.getSFKQSY())){
            if(Url.getSFKQSY().equals("1")){
                WaterMarkUtil.showWatermarkView(this,Url.getName()+"("+Url.getGH()+")");
            }
        }

        // Views must be bound here, before initView and the progress bar use them, or those fields
        // would still be null.
        ButterKnife.bind(this);
        Intent intent = getIntent();
        Address = intent.getStringExtra("Address");
        // Unchecked casts: each extra is expected to be a list of SelectPerson.
        rec_selectBean = (List<SelectPerson>) intent.getSerializableExtra("rec_selectBean");
        cc_selectBean = (List<SelectPerson>) intent.getSerializableExtra("cc_selectBean");
        join_selectBean = (List<SelectPerson>) intent.getSerializableExtra("join_selectBean");
        message_selectBean = (List<SelectPerson>) intent.getSerializableExtra("message_selectBean");
        // The bar stays visible until onError or onComplete hides it; onNext leaves it alone.
        progress_bar.setVisibility(View.VISIBLE);
        initView();
        // Results come through the main-thread scheduler, so onNext runs after onCreate returns
        // and the layout manager set next is in place before the adapter is attached.
        post();
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * 初始化UI界面
     */
    private void initView() {
        // The right-hand slot shows the confirm icon instead of text.
        center_tv.setText("通讯组");
        right_tv.setVisibility(View.GONE);
        right_img.setVisibility(View.VISIBLE);
        left_img.setImageResource(R.mipmap.goback);
        right_img.setImageResource(R.mipmap.sure);
        // Both side layouts send clicks to onClick, which tells them apart by view id.
        left_layout.setOnClickListener(this);
        right_layout.setOnClickListener(this);
    }

    /**
     * 请求网络数据
     */
    public void post() {
        // The base URL is the MYSTEP module address plus a trailing slash, as Retrofit requires of
        // base URLs; GH is passed twice, around the token.
        service = new RetrofitClient().getPersonnelSelectorApi(Url.getModular(Url.MYSTEP) + "/");
        service.getAddressBookGroupTreeApi(Url.getGH(), Url.getToken(), Url.getGH())
                .subscribeOn(Schedulers.io())               //请求数据在io线程
                .observeOn(AndroidSchedulers.mainThread())  //请求完成在ui线程
                .subscribe(new Observer<ComBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so onDestroy can stop delivery to a destroyed activity.
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(ComBean bean) {
                        // Action 0 is the success path, 3 forces a logout, and any other value
                        // only shows the server message.
                        if (bean.getAction() == 0) {
                            datalist = bean.getDatalist();
                            // A successful but empty list shows the no-data image and leaves
                            // mAdapter null, so the confirm button then does nothing.
                            if (datalist.size() > 0) {
                                no_data.setVisibility(View.GONE);
                                for (int i = 0; i < datalist.size(); i++) {
                                    // Each response item maps to one tree entry: id and name are
                                    // copied, pid becomes pId and tscode becomes gh. For example,
                                    // an item with id 7 and pid 2 becomes an entry with id 7 under
                                    // pId 2.
                                    TreeListNode.datalist data = new TreeListNode.datalist();
                                    data.setId(datalist.get(i).getId());
                                    data.setpId(datalist.get(i).getPid());
                                    data.setName(datalist.get(i).getName());
                                    data.setGh(datalist.get(i).getTscode());
                                    mDatas.add(data);
                                }
                                // The adapter is built only after every entry has been added, so
                                // it receives the complete list.
                                mAdapter = new ComAdapter<TreeListNode.datalist>(recyclerview, ComGroupActivity.this, mDatas, 0, R.mipmap.arrow_down, R.mipmap.arrow_r);
                                recyclerview.addItemDecoration(getRecyclerViewDivider(R.drawable.person_select_list_item, ComGroupActivity.this));
                                recyclerview.setAdapter(mAdapter);

                                // Any node whose id equals a previously selected id is checked.
                                // The expandOrCollapse call runs only on the first pass of the
                                // selection loop, so it runs once for every node that has children.
                                // For example, 2 selections and 3 parent nodes give 3 calls.
                                if (Address.equals("rec")) {
                                    // Ids are compared with equals, so a selection whose id is not
                                    // in the tree is ignored, and a node matched by several
                                    // selections is still just checked.
                                    if (rec_selectBean != null && rec_selectBean.size() > 0) {
                                        for (int index = 0; index < rec_selectBean.size(); index++) {
                                            for (int j = 0; j < mDatas.size(); j++) {
                                                if (rec_selectBean.get(index).getId().equals(mDatas.get(j).getId())) {
                                                    mDatas.get(j).setChecked(true);
                                                }
                                                if (index == 0 && mDatas.get(j).getChildren().size() > 0) {
                                                    mAdapter.expandOrCollapse(j);
                                                }
                                            }
                                        }
                                    }
                                } else if (Address.equals("cc")) {
                                    // Same matching as the rec branch, against the cc selections.
                                    if (cc_selectBean != null && cc_selectBean.size() > 0) {
                                        for (int index = 0; index < cc_selectBean.size(); index++) {
                                            for (int j = 0; j < mDatas.size(); j++) {
                                                if (cc_selectBean.get(index).getId().equals(mDatas.get(j).getId())) {
                                                    mDatas.get(j).setChecked(true);
                                                }
                                                if (index == 0 && mDatas.get(j).getChildren().size() > 0) {
                                                    mAdapter.expandOrCollapse(j);
                                                }
                                            }
                                        }
                                    }
                                } else if (Address.equals("m_join")) {
                                    // Same matching, against the m_join selections.
                                    if (join_selectBean != null && join_selectBean.size() > 0) {
                                        for (int index = 0; index < join_selectBean.size(); index++) {
                                            for (int j = 0; j < mDatas.size(); j++) {
                                                if (join_selectBean.get(index).getId().equals(mDatas.get(j).getId())) {
                                                    mDatas.get(j).setChecked(true);
                                                }
                                                if (index == 0 && mDatas.get(j).getChildren().size() > 0) {
                                                    mAdapter.expandOrCollapse(j);
                                                }
                                            }
                                        }
                                    }
                                } else if (Address.equals("m_message")) {
                                    // Same matching, against the m_message selections.
                                    if (message_selectBean != null && message_selectBean.size() > 0) {
                                        for (int index = 0; index < message_selectBean.size(); index++) {
                                            for (int j = 0; j < mDatas.size(); j++) {
                                                if (message_selectBean.get(index).getId().equals(mDatas.get(j).getId())) {
                                                    mDatas.get(j).setChecked(true);
                                                }
                                                if (index == 0 && mDatas.get(j).getChildren().size() > 0) {
                                                    mAdapter.expandOrCollapse(j);
                                                }
                                            }
                                        }
                                    }
                                }
                            } else {
                                no_data.setVisibility(View.VISIBLE);
                            }
                        } else if (bean.getAction() == 3) {
                            // The server message is shown first. Then every stored LoginSystem row
                            // whose gh equals the current GH gets the new login_state,
                            // ActivityCollector.finishAll() runs and the Login activity starts.
                            UITools.ToastShow(bean.getMessage());
                            LoginSystem loginSystem = new LoginSystem();
                            loginSystem.setLogin_state("退出");
                            loginSystem.updateAll("gh = ?", Url.getGH());
                            ActivityCollector.finishAll();
                            Intent i = new Intent(getApplicationContext(), Login.class);
                            startActivity(i);
                        } else {
                            UITools.ToastShow(bean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // By the Rx contract onComplete does not follow an error, so the bar must
                        // be hidden here too.
                        UITools.ToastShow("请求失败");
                        progress_bar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onComplete() {
                        // Retrofit emits the single response and then completes, so the bar is
                        // hidden after onNext has finished.
                        progress_bar.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * 设置RecyclerView每项间隔的一些方法
     */
    public static RecyclerView.ItemDecoration getRecyclerViewDivider(int drawableId, Activity activity) {
        // Builds a divider for a vertical list, drawn with the given drawable; onNext adds one on
        // each successful non-empty response.
        DividerItemDecoration itemDecoration = new DividerItemDecoration(activity,
                DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(activity, drawableId));
        return itemDecoration;
    }

    @Override
    protected void onDestroy() {
        // Disposing before super.onDestroy stops later callbacks from touching views of a finished
        // activity; mDisposable is still null only if onSubscribe never ran.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.left_layout:
                // Leaving without setResult gives the caller RESULT_CANCELED and no data.
                finish();
                break;
            case R.id.right_layout:
                // mAdapter stays null until a successful non-empty response arrives, so confirming
                // before then does nothing and keeps the screen open.
                if (mAdapter == null) {
                    break;
                }
                allNodes = mAdapter.getAllNodes();
                // Each branch starts a new list and fills it with every checked node, in adapter
                // order. The result codes are 13 for "rec", 14 for "cc", 15 for "m_join" and 16
                // for "m_message", and the caller must match on them. Any other Address value
                // leaves the screen open and sends no result.
                if (Address.equals("rec")) {
                    // The outgoing list holds only the nodes checked now, so an earlier selection
                    // the user unchecked is dropped; each SelectPerson gets id, pId, name and gh
                    // in that order.
                    rec_selectBean = new ArrayList<>();
                    for (int i = 0; i < allNodes.size(); i++) {
                        if (allNodes.get(i).isChecked()) {
                            rec_selectBean.add(new SelectPerson(allNodes.get(i).getId(), allNodes.get(i).getpId(), allNodes.get(i).getName(),
                                    allNodes.get(i).getGh()));
                        }
                    }
                    Intent i = new Intent();
                    // The cast selects the Serializable overload of putExtra; the list is an
                    // ArrayList, which is serializable.
                    i.putExtra("rec_selectBean", (Serializable) rec_selectBean);
                    setResult(13, i);
                    finish();
                } else if (Address.equals("cc")) {
                    // Built the same way as the rec list, from the nodes checked now.
                    cc_selectBean = new ArrayList<>();
                    for (int i = 0; i < allNodes.size(); i++) {
                        if (allNodes.get(i).isChecked()) {
                            cc_selectBean.add(new SelectPerson(allNodes.get(i).getId(), allNodes.get(i).getpId(), allNodes.get(i).getName(),
                                    allNodes.get(i).getGh()));
                        }
                    }
                    Intent i = new Intent();
                    i.putExtra("cc_selectBean", (Serializable) cc_selectBean);
                    setResult(14, i);
                    finish();
                } else if (Address.equals("m_join")) {
                    // Built the same way, for the m_join target.
                    join_selectBean = new ArrayList<>();
                    for (int i = 0; i < allNodes.size(); i++) {
                        if (allNodes.get(i).isChecked()) {
                            join_selectBean.add(new SelectPerson(allNodes.get(i).getId(), allNodes.get(i).getpId(), allNodes.get(i).getName(),
                                    allNodes.get(i).getGh()));
                        }
                    }
                    Intent i = new Intent();
                    i.putExtra("join_selectBean", (Serializable) join_selectBean);
                    setResult(15, i);
                    finish();
                } else if (Address.equals("m_message")) {
                    // Built the same way, for the m_message target.
                    message_selectBean = new ArrayList<>();
                    for (int i = 0; i < allNodes.size(); i++) {
                        if (allNodes.get(i).isChecked()) {
                            message_selectBean.add(new SelectPerson(allNodes.get(i).getId(), allNodes.get(i).getpId(), allNodes.get(i).getName(),
                                    allNodes.get(i).getGh()));
                        }
                    }
                    Intent i = new Intent();
                    i.putExtra("message_selectBean", (Serializable) message_selectBean);
                    setResult(16, i);
                    finish();
                }
                break;
        }
    }
}
