/*
 * Lets the user tick posts from a server-fetched list for one of six address groups (rec, cc,
 * m_join, m_message, m_comm, m_schedule), chosen by the Address intent extra. onCreateView
 * restores every group's earlier picks from the host intent and then calls post(). post() fetches
 * all posts, marks rows whose station number matches an earlier pick, and reports the active
 * group's count, chosen list and position map to the host activity. Each later tap in
 * onItemClickListener toggles one row, rebuilds that group's list and reports again through the
 * same callback. onAttach casts the host activity to all six callback interfaces, so it must
 * implement every one of them.
 */
package com.calnoro.app.activity.PersonnelSelector.PersonAndDept;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calnoro.app.R;
import com.calnoro.app.activity.Login.Login;
import com.calnoro.app.adapter.PersonnelSelector.PostAdapter;
import com.calnoro.app.api.Else;
import com.calnoro.app.api.MailBox;
import com.calnoro.app.api.RetrofitClient;
import com.calnoro.app.api.Url;
import com.calnoro.app.base.ActivityCollector;
import com.calnoro.app.base.BaseFragment;
import com.calnoro.app.dbs.LoginSystem;
import com.calnoro.app.model.PersonnelSelector.PostBean;
import com.calnoro.app.utils.UITools;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Only the adapter's item-click callback changes selection; onClick reads the root view id and
 * changes no state.
 */
public class PostFragment extends BaseFragment implements View.OnClickListener, PostAdapter.OnItemClickListener {
    @BindView(R.id.mail_box_post_list)
    RecyclerView mail_box_post_list;
    @BindView(R.id.progress_bar)
    ProgressBar progress_bar;
    @BindView(R.id.no_data)
    ImageView no_data;
    /**
     * Created around the still empty dataListBean and given the fetched rows through setData in
     * onNext.
     */
    private PostAdapter adapter;
    private View view;
    private static final int MYLIVE_MODE_CHECK = 0;
    /**
     * Handed to the adapter in initListener and not changed anywhere in this class.
     */
    private int mEditMode = MYLIVE_MODE_CHECK;
    /**
     * Host activity callbacks assigned in onAttach; each one receives the count, the chosen list
     * and the position map of its own group.
     */
    private Else.Rec_SendPost rec_sendPost;
    private Else.Cc_SendPost cc_sendPost;
    private Else.Join_SendPost join_sendPost;
    private Else.Message_SendPost message_sendPost;
    private Else.Comm_SendPost comm_sendPost;
    private Else.Schedule_SendPost schedule_sendPost;
    /**
     * Each group keeps three fields: a map whose keys are chosen row positions, a list of the
     * chosen posts rebuilt from those keys, and a running count. The map values are always false,
     * because put is only called with a false flag, and only key presence is read.
     */
    private HashMap<Integer, Boolean> rec_post_state = new HashMap<>();
    private List<PostBean.datalist> rec_postBean = new ArrayList<>();
    private int rec_indexPost = 0;
    private HashMap<Integer, Boolean> cc_post_state = new HashMap<>();
    private List<PostBean.datalist> cc_postBean = new ArrayList<>();
    private int cc_indexPost = 0;
    private HashMap<Integer, Boolean> join_post_state = new HashMap<>();
    private List<PostBean.datalist> join_postBean = new ArrayList<>();
    private int join_indexPost = 0;
    private HashMap<Integer, Boolean> message_post_state = new HashMap<>();
    private List<PostBean.datalist> message_postBean = new ArrayList<>();
    private int message_indexPost = 0;
    private HashMap<Integer, Boolean> comm_post_state = new HashMap<>();
    private List<PostBean.datalist> comm_postBean = new ArrayList<>();
    private int comm_indexPost = 0;
    private HashMap<Integer, Boolean> schedule_post_state = new HashMap<>();
    private List<PostBean.datalist> schedule_postBean = new ArrayList<>();
    private int schedule_indexPost = 0;
    /**
     * Gates onItemClickListener; it becomes true in initListener, so taps only act once that has
     * run.
     */
    private boolean editorStatus = false;
    private MailBox service;
    /**
     * Selects the group that restore and tap handling touch; any value other than the six compared
     * strings makes both do nothing.
     */
    private String Address;
    /**
     * Replaced wholesale by the server list in onNext; row positions in the state maps index into
     * it.
     */
    private List<PostBean.datalist> dataListBean = new ArrayList<>();
    /**
     * Kept so onDestroyView can cancel a request that is still running.
     */
    private Disposable postDisposable;

    public static PostFragment newInstance() {
        return new PostFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.mailbox_post_list, container, false);
        ButterKnife.bind(this, view);
        // Must be present, since onNext and onItemClickListener call equals on it.
        Address = getActivity().getIntent().getStringExtra("Address");
        // These replace the empty defaults declared above; getSerializableExtra returns null for a
        // missing key, so the extras of the active group must be supplied for restore and taps to
        // work.
        rec_post_state = (HashMap) getActivity().getIntent().getSerializableExtra("rec_postCheckState");
        rec_postBean = (List) getActivity().getIntent().getSerializableExtra("rec_postBean");
        cc_post_state = (HashMap) getActivity().getIntent().getSerializableExtra("cc_postCheckState");
        cc_postBean = (List) getActivity().getIntent().getSerializableExtra("cc_postBean");
        join_post_state = (HashMap) getActivity().getIntent().getSerializableExtra("join_postCheckState");
        join_postBean = (List) getActivity().getIntent().getSerializableExtra("join_postBean");
        message_post_state = (HashMap) getActivity().getIntent().getSerializableExtra("message_postCheckState");
        message_postBean = (List) getActivity().getIntent().getSerializableExtra("message_postBean");
        comm_post_state = (HashMap) getActivity().getIntent().getSerializableExtra("comm_postCheckState");
        comm_postBean = (List) getActivity().getIntent().getSerializableExtra("comm_postBean");
        schedule_post_state = (HashMap) getActivity().getIntent().getSerializableExtra("schedule_postCheckState");
        schedule_postBean = (List) getActivity().getIntent().getSerializableExtra("schedule_postBean");
        // The adapter is attached to the RecyclerView only in onNext, once a non-empty list
        // arrives.
        adapter = new PostAdapter(getActivity(), dataListBean);
        mail_box_post_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Runs before post() so the click listener and edit mode are set before any rows are
        // shown.
        initListener();
        post();


        return view;
    }

    private void initListener() {
        adapter.setOnItemClickListener(this);
        // Enables tap handling in onItemClickListener.
        editorStatus = true;
        adapter.setEditMode(mEditMode);

    }


    /**
     * Requests every post, with network work on the io scheduler and callbacks on the main thread
     * because they touch views; the progress bar stays visible until onError or onComplete.
     */
    public void post() {
        progress_bar.setVisibility(View.VISIBLE);
        RetrofitClient client = new RetrofitClient();
        // Retrofit requires a base URL that ends with a slash, hence the appended "/".
        service = client.getMxilBoxService(Url.getModular(Url.MYSTEP) + "/");
        Observable<PostBean> observable = service.getGetAllPost_APP(Url.getGH(), Url.getToken());
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PostBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Stored for disposal in onDestroyView.
                        postDisposable = d;

                    }

                    @Override
                    public void onNext(PostBean postBean) {
                        // Action 0 is handled as success, 3 runs the logout flow below, and any
                        // other value only toasts the server message.
                        if (postBean.getAction() == 0) {

                            dataListBean = postBean.getDatalist();
                            // On an empty list the no_data image is shown and restore is skipped,
                            // so no host callback fires.
                            if (dataListBean.size() > 0) {
                                no_data.setVisibility(View.GONE);
                                adapter.setData(dataListBean);
                                // First point where the adapter is attached to the list.
                                mail_box_post_list.setAdapter(adapter);

                                // mark the posts chosen earlier for this address as selected
                                if (Address.equals("rec")){
                                    // Rebuilds the map from scratch by matching earlier picks to
                                    // fetched rows on station number. Example: fetched rows [A, B,
                                    // C] and earlier picks [C, A] mark rows 0 and 2 as selected
                                    // and give the map {0:false, 2:false}.
                                    rec_post_state = new HashMap<>();
                                    for (int i = 0; i < dataListBean.size() ; i++) {
                                        for (int j = 0; j <rec_postBean.size(); j++) {
                                            if (rec_postBean.get(j).getStation_no().equals(dataListBean.get(i).getStation_no())){
                                                adapter.getMailBoxPostBean().get(i).setSelect(true);
                                                rec_post_state.put(i, false);
                                            }
                                        }
                                    }
                                    // Taken from the map size, so an earlier pick listed twice
                                    // still counts once; earlier picks with no matching row are
                                    // dropped from the count.
                                    rec_indexPost = rec_post_state.size();

                                    // Called even when nothing matched, with count 0 and an empty
                                    // map; the list passed is the earlier pick list, unchanged.
                                    rec_sendPost.rec_sendPostIndex(rec_indexPost,rec_postBean,rec_post_state);
                                }else if (Address.equals("cc")){
                                    // Same restore as for rec, applied to the cc group's fields
                                    // and callback.
                                    cc_post_state = new HashMap<>();
                                    for (int i = 0; i < dataListBean.size() ; i++) {
                                        for (int j = 0; j <cc_postBean.size(); j++) {
                                            if (cc_postBean.get(j).getStation_no().equals(dataListBean.get(i).getStation_no())){
                                                adapter.getMailBoxPostBean().get(i).setSelect(true);
                                                cc_post_state.put(i, false);
                                            }
                                        }
                                    }
                                    cc_indexPost = cc_post_state.size();

                                    cc_sendPost.cc_sendPostIndex(cc_indexPost,cc_postBean,cc_post_state);
                                }else if (Address.equals("m_join")){
                                    // Same restore as for rec, applied to the m_join group.
                                    join_post_state = new HashMap<>();
                                    for (int i = 0; i < dataListBean.size() ; i++) {
                                        for (int j = 0; j <join_postBean.size(); j++) {
                                            if (join_postBean.get(j).getStation_no().equals(dataListBean.get(i).getStation_no())){
                                                adapter.getMailBoxPostBean().get(i).setSelect(true);
                                                join_post_state.put(i, false);
                                            }
                                        }
                                    }
                                    join_indexPost = join_post_state.size();

                                    join_sendPost.join_sendPostIndex(join_indexPost,join_postBean,join_post_state);
                                }else if (Address.equals("m_message")){
                                    // Same restore as for rec, applied to the m_message group.
                                    message_post_state = new HashMap<>();
                                    for (int i = 0; i < dataListBean.size() ; i++) {
                                        for (int j = 0; j <message_postBean.size(); j++) {
                                            if (message_postBean.get(j).getStation_no().equals(dataListBean.get(i).getStation_no())){
                                                adapter.getMailBoxPostBean().get(i).setSelect(true);
                                                message_post_state.put(i, false);
                                            }
                                        }
                                    }
                                    message_indexPost = message_post_state.size();

                                    message_sendPost.message_sendPostIndex(message_indexPost,message_postBean,message_post_state);
                                }else if (Address.equals("m_comm")){
                                    // Same restore as for rec, applied to the m_comm group.
                                    comm_post_state = new HashMap<>();
                                    for (int i = 0; i < dataListBean.size() ; i++) {
                                        for (int j = 0; j <comm_postBean.size(); j++) {
                                            if (comm_postBean.get(j).getStation_no().equals(dataListBean.get(i).getStation_no())){
                                                adapter.getMailBoxPostBean().get(i).setSelect(true);
                                                comm_post_state.put(i, false);
                                            }
                                        }
                                    }
                                    comm_indexPost = comm_post_state.size();

                                    comm_sendPost.comm_sendPostIndex(comm_indexPost,comm_postBean,comm_post_state);
                                }else if (Address.equals("m_schedule")){
                                    // Same restore as for rec, applied to the m_schedule group.
                                    schedule_post_state = new HashMap<>();
                                    for (int i = 0; i < dataListBean.size() ; i++) {
                                        for (int j = 0; j <schedule_postBean.size(); j++) {
                                            if (schedule_postBean.get(j).getStation_no().equals(dataListBean.get(i).getStation_no())){
                                                adapter.getMailBoxPostBean().get(i).setSelect(true);
                                                schedule_post_state.put(i, false);
                                            }
                                        }
                                    }
                                    schedule_indexPost = schedule_post_state.size();
                                    schedule_sendPost.schedule_sendPostIndex(schedule_indexPost,schedule_postBean,schedule_post_state);
                                }

                            } else {
                                no_data.setVisibility(View.VISIBLE);
                            }
                        } else if (postBean.getAction() == 3) {
                            // Logout flow: toast the server message, write a fixed login state to
                            // stored login rows whose gh matches the current one, close every
                            // activity in the collector and open the Login screen.
                            UITools.ToastShow(postBean.getMessage());
                            LoginSystem login = new LoginSystem();
                            login.setLogin_state("退出");
                            login.updateAll("gh = ?", Url.getGH());
                            ActivityCollector.finishAll();
                            Intent LoginIntent = new Intent(getContext(), Login.class);
                            startActivity(LoginIntent);
                        } else {
                            UITools.ToastShow(postBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // onError and onComplete are exclusive in RxJava, so the progress bar must
                        // be hidden here too.
                        UITools.ToastShow("请求失败");
                        progress_bar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onComplete() {
                        // Runs after onNext for every action code, so the bar is hidden on the
                        // logout and message paths as well.
                        progress_bar.setVisibility(View.GONE);
                    }
                });
    }

    @Override
    public void onClick(View view) {
        this.view.getId();
    }

    @Override
    public void onDestroyView() {
        // Stops a pending response from reaching callbacks that touch views after they are gone.
        if (postDisposable != null) {
            postDisposable.dispose();
        }
        super.onDestroyView();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Each cast throws ClassCastException unless the host implements that interface, so a host
        // that lacks any one of the six cannot attach this fragment.
        rec_sendPost = (Else.Rec_SendPost) activity;
        cc_sendPost = (Else.Cc_SendPost) activity;
        join_sendPost = (Else.Join_SendPost) activity;
        message_sendPost = (Else.Message_SendPost) activity;
        comm_sendPost = (Else.Comm_SendPost) activity;
        schedule_sendPost = (Else.Schedule_SendPost) activity;
    }

    /**
     * Toggles the tapped row for the active group, rebuilds that group's chosen list and reports
     * it; the dataListBean parameter shadows the field and is the list the adapter hands over.
     */
    @Override
    public void onItemClickListener(int position, List<PostBean.datalist> dataListBean) {

        if (Address.equals("rec")) {
            if (editorStatus) {
                PostBean.datalist bean = dataListBean.get(position);
                boolean select = bean.isSelect();
                // Row not yet chosen: count up, mark it selected and add its position as a map
                // key.
                if (!select) {
                    rec_indexPost++;
                    bean.setSelect(true);
                    rec_postBean.clear();
                    // select is false in this branch, which is why every stored value is false.
                    rec_post_state.put(position, select);
                    // Rebuilds the chosen list in row order, not tap order, as fresh objects
                    // holding only station number and name. Example: tapping row 2 and then row 0
                    // of three rows gives count 2, keys {0, 2} and list [row 0, row 2].
                    for (int i = 0; i < adapter.getItemCount(); i++) {
                        if (rec_post_state.get(i) != null) {
                            rec_postBean.add(new PostBean.datalist(dataListBean.get(i).getStation_no(),dataListBean.get(i).getStation_name()));
                        }
                    }
                } else {
                    // Row already chosen: unmark it, count down and drop its key before the
                    // rebuild.
                    bean.setSelect(false);
                    // The count moves by plus or minus one rather than being recomputed, so it
                    // matches the map size only while row flags and map keys agree.
                    rec_indexPost--;
                    rec_post_state.remove(position);
                    rec_postBean.clear();
                    for (int i = 0; i < adapter.getItemCount(); i++) {
                        if (rec_post_state.get(i) != null) {
                            rec_postBean.add(new PostBean.datalist(dataListBean.get(i).getStation_no(),dataListBean.get(i).getStation_name()));
                        }
                    }
                }
                // Reports the new state to the host, then redraws every row so the changed flag
                // shows.
                rec_sendPost.rec_sendPostIndex(rec_indexPost,rec_postBean,rec_post_state);
                adapter.notifyDataSetChanged();
            }
        }else if (Address.equals("cc")) {
            // Same toggle and rebuild as for rec, applied to the cc group.
            if (editorStatus) {
                PostBean.datalist bean = dataListBean.get(position);
                boolean select = bean.isSelect();
                if (!select) {
                    cc_indexPost++;
                    bean.setSelect(true);
                    cc_postBean.clear();
                    cc_post_state.put(position, select);
                    for (int i = 0; i < adapter.getItemCount(); i++) {
                        if (cc_post_state.get(i) != null) {
                            cc_postBean.add(new PostBean.datalist(dataListBean.get(i).getStation_no(),dataListBean.get(i).getStation_name()));
                        }
                    }
                } else {
                    bean.setSelect(false);
                    cc_indexPost--;
                    cc_post_state.remove(position);
                    cc_postBean.clear();
                    for (int i = 0; i < adapter.getItemCount(); i++) {
                        if (cc_post_state.get(i) != null) {
                            cc_postBean.add(new PostBean.datalist(dataListBean.get(i).getStation_no(),dataListBean.get(i).getStation_name()));
                        }
                    }
                }
                cc_sendPost.cc_sendPostIndex(cc_indexPost,cc_postBean,cc_post_state);
                adapter.notifyDataSetChanged();
            }
        }else if (Address.equals("m_join")) {
            // Same toggle and rebuild as for rec, applied to the m_join group.
            if (editorStatus) {
                PostBean.datalist bean = dataListBean.get(position);
                boolean select = bean.isSelect();
                if (!select) {
                    join_indexPost++;
                    bean.setSelect(true);
                    join_postBean.clear();
                    join_post_state.put(position, select);
                    for (int i = 0; i < adapter.getItemCount(); i++) {
                        if (join_post_state.get(i) != null) {
                            join_postBean.add(new PostBean.datalist(dataListBean.get(i).getStation_no(),dataListBean.get(i).getStation_name()));
                        }
                    }
                } else {
                    bean.setSelect(false);
                    join_indexPost--;
                    join_post_state.remove(position);
                    join_postBean.clear();
                    for (int i = 0; i < adapter.getItemCount(); i++) {
                        if (join_post_state.get(i) != null) {
                            join_postBean.add(new PostBean.datalist(dataListBean.get(i).getStation_no(),dataListBean.get(i).getStation_name()));
                        }
                    }
                }
                join_sendPost.join_sendPostIndex(join_indexPost,join_postBean,join_post_state);
                adapter.notifyDataSetChanged();
            }
        }else if (Address.equals("m_message")) {
            // Same toggle and rebuild as for rec, applied to the m_message group.
            if (editorStatus) {
                PostBean.datalist bean = dataListBean.get(position);
                boolean select = bean.isSelect();
                if (!select) {
                    message_indexPost++;
                    bean.setSelect(true);
                    message_postBean.clear();
                    message_post_state.put(position, select);
                    for (int i = 0; i < adapter.getItemCount(); i++) {
                        if (message_post_state.get(i) != null) {
                            message_postBean.add(new PostBean.datalist(dataListBean.get(i).getStation_no(),dataListBean.get(i).getStation_name()));
                        }
                    }
                } else {
                    bean.setSelect(false);
                    message_indexPost--;
                    message_post_state.remove(position);
                    message_postBean.clear();
                    for (int i = 0; i < adapter.getItemCount(); i++) {
                        if (message_post_state.get(i) != null) {
                            message_postBean.add(new PostBean.datalist(dataListBean.get(i).getStation_no(),dataListBean.get(i).getStation_name()));
                        }
                    }
                }
                message_sendPost.message_sendPostIndex(message_indexPost,message_postBean,message_post_state);
                adapter.notifyDataSetChanged();
            }
        }else if (Address.equals("m_comm")) {
            // Same toggle and rebuild as for rec, applied to the m_comm group.
            if (editorStatus) {
                PostBean.datalist bean = dataListBean.get(position);
                boolean select = bean.isSelect();
                if (!select) {
                    comm_indexPost++;
                    bean.setSelect(true);
                    comm_postBean.clear();
                    comm_post_state.put(position, select);
                    for (int i = 0; i < adapter.getItemCount(); i++) {
                        if (comm_post_state.get(i) != null) {
                            comm_postBean.add(new PostBean.datalist(dataListBean.get(i).getStation_no(),dataListBean.get(i).getStation_name()));
                        }
                    }
                } else {
                    bean.setSelect(false);
                    comm_indexPost--;
                    comm_post_state.remove(position);
                    comm_postBean.clear();
                    for (int i = 0; i < adapter.getItemCount(); i++) {
                        if (comm_post_state.get(i) != null) {
                            comm_postBean.add(new PostBean.datalist(dataListBean.get(i).getStation_no(),dataListBean.get(i).getStation_name()));
                        }
                    }
                }
                comm_sendPost.comm_sendPostIndex(comm_indexPost,comm_postBean,comm_post_state);
                adapter.notifyDataSetChanged();
            }
        }else if (Address.equals("m_schedule")) {
            // Same toggle and rebuild as for rec, applied to the m_schedule group.
            if (editorStatus) {
                PostBean.datalist bean = dataListBean.get(position);
                boolean select = bean.isSelect();
                if (!select) {
                    schedule_indexPost++;
                    bean.setSelect(true);
                    schedule_postBean.clear();
                    schedule_post_state.put(position, select);
                    for (int i = 0; i < adapter.getItemCount(); i++) {
                        if (schedule_post_state.get(i) != null) {
                            schedule_postBean.add(new PostBean.datalist(dataListBean.get(i).getStation_no(),dataListBean.get(i).getStation_name()));
                        }
                    }
                } else {
                    bean.setSelect(false);
                    schedule_indexPost--;
                    schedule_post_state.remove(position);
                    schedule_postBean.clear();
                    for (int i = 0; i < adapter.getItemCount(); i++) {
                        if (schedule_post_state.get(i) != null) {
                            schedule_postBean.add(new PostBean.datalist(dataListBean.get(i).getStation_no(),dataListBean.get(i).getStation_name()));
                        }
                    }
                }
                // Reports the m_schedule state to the host and redraws the list.
                schedule_sendPost.schedule_sendPostIndex(schedule_indexPost,schedule_postBean,schedule_post_state);
                adapter.notifyDataSetChanged();
            }
        }
    }

}
