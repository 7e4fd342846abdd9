/*
 * Shows the attendees of one meeting who have not signed in as a pull-to-refresh list.
 * onCreateView binds the views, reads workid from the host activity's intent, registers the
 * listeners and calls post. post requests the list on a background thread and fills the adapter on
 * the main thread. dataListBean is read and replaced by post's callback, the tap handler and the
 * refresh handler, and onDestroyView cancels any unfinished request through disposables.
 */
package com.calnoro.app.activity.Meeting.MyMeeting.SignInDetail;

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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.calnoro.app.R;
import com.calnoro.app.activity.Login.Login;
import com.calnoro.app.activity.MailList.PersonDetail;
import com.calnoro.app.adapter.Meeting.SingDetailWaitAdapter;
import com.calnoro.app.api.Meeting;
import com.calnoro.app.api.RetrofitClient;
import com.calnoro.app.api.Url;
import com.calnoro.app.base.ActivityCollector;
import com.calnoro.app.base.BaseFragment;
import com.calnoro.app.dbs.LoginSystem;
import com.calnoro.app.model.Meeting.SignInDetailBean;
import com.calnoro.app.utils.RecyclerViewClickListener;
import com.calnoro.app.utils.UITools;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:签到详情--未签到
 */
public class MeetingSignInWait extends BaseFragment {
    /**
     * Sent as the string "3" with each request; MeetingSignInLate uses 4 and otherwise behaves the
     * same.
     */
    private int sign_state = 3;//请求的签到状态
    private View view;

    private String workid;
    private Meeting service;
    /**
     * Gathers every request's subscription so onDestroyView can cancel them together.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Empty at first so the adapter can be built before data exists; onNext swaps in the server's
     * list, and taps index into whatever list this field currently holds.
     */
    private List<SignInDetailBean.datalist> dataListBean = new ArrayList<>();
    private SingDetailWaitAdapter adapter;
    @BindView(R.id.sign_in_wait)
    RecyclerView sign_in_wait;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout_ly;
    @BindView(R.id.no_data)
    ImageView no_data;
    @BindView(R.id.progress_bar)
    ProgressBar progress_bar;

    public static MeetingSignInWait newInstance() {
        return new MeetingSignInWait();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.meeting_sign_in_detail_wait, container, false);
        ButterKnife.bind(this, view);
        // Depends on the host activity having a "workid" extra, which goes unchanged into every
        // request.
        workid = getActivity().getIntent().getStringExtra("workid");
        // With load-more disabled, pulling down to rerun post is the only refetch path.
        refreshLayout_ly.setEnableLoadmore(false);
        // Visible until onComplete or onError hides it.
        progress_bar.setVisibility(View.VISIBLE);
        // Built now but handed to the RecyclerView only once a non-empty response arrives, so an
        // empty first result leaves no adapter attached.
        adapter = new SingDetailWaitAdapter(getActivity(), dataListBean);
        sign_in_wait.setLayoutManager(new LinearLayoutManager(getActivity()));
        initListener();
        post();
        return view;
    }

    public void post() {
        // Each call creates a fresh service whose base is the meeting module address followed by
        // "/".
        service = new RetrofitClient().getMeetingService(Url.getModular(Url.MEETING) + "/");
        // The request runs on the IO scheduler and is observed on the main thread, which lets the
        // callbacks update views; sign_state + "" produces "3".
        service.getSignInDetailApi(Url.getGH(), Url.getToken(), Url.getGH(), workid, sign_state + "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SignInDetailBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);

                    }

                    @Override
                    public void onNext(SignInDetailBean bean) {
                        // Action 0 is the success path; an empty datalist reveals the no-data
                        // image and does not touch the rows.
                        if (bean.getAction() == 0) {
                            dataListBean = bean.getDatalist();
                            if (dataListBean.size() > 0) {
                                no_data.setVisibility(View.GONE);
                                adapter.setData(dataListBean);
                                // Calling setAdapter on each non-empty result attaches the adapter
                                // the first time and rebinds all rows later.
                                sign_in_wait.setAdapter(adapter);
                            } else {
                                no_data.setVisibility(View.VISIBLE);
                            }
                        } else if (bean.getAction() == 3) {//登录失效,退出并返回登录页
                            // After showing the server's message, the stored login rows for the
                            // current gh are marked as logged out, all tracked activities are
                            // finished and Login is started.
                            UITools.ToastShow(bean.getMessage());
                            LoginSystem login = new LoginSystem();
                            login.setLogin_state("退出");
                            login.updateAll("gh = ?", Url.getGH());
                            ActivityCollector.finishAll();
                            Intent intent = new Intent(getActivity(), Login.class);
                            startActivity(intent);
                        } else {
                            // Other action codes just show the message and leave the list and
                            // no-data image as they were.
                            UITools.ToastShow(bean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure only the spinner is hidden; existing rows and the no-data
                        // image stay.
                        UITools.ToastShow("请求失败");
                        progress_bar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onComplete() {
                        // On success this runs after onNext, so the spinner is hidden here.
                        progress_bar.setVisibility(View.GONE);
                    }
                });
    }

    @Override
    public void onDestroyView() {
        // Disposing pending requests keeps their callbacks from reaching unbound views; clear also
        // lets the container be reused if the view is rebuilt.
        disposables.clear();
        super.onDestroyView();
    }

    /**
     * 列表点击事件监听
     */
    private void initListener() {
        sign_in_wait.addOnItemTouchListener(new RecyclerViewClickListener(getActivity(), sign_in_wait, new RecyclerViewClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(getActivity(), PersonDetail.class);//详情
                // position indexes the shared list and must line up with the displayed rows; both
                // fields are passed to PersonDetail as strings.
                intent.putExtra("tscode", String.valueOf(dataListBean.get(position).getTs_code()));
                intent.putExtra("name", String.valueOf(dataListBean.get(position).getTs_name()));
                startActivity(intent);
            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        }));

        //下拉刷新监听
        refreshLayout_ly.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshlayout) {//下拉刷新
                // The list is emptied before the new request; since post returns at once,
                // notifyDataSetChanged runs before fresh data arrives, and onNext later applies
                // the new list.
                dataListBean.clear();
                post();
                adapter.notifyDataSetChanged();
                // The pull animation closes after a fixed 2000 ms, independent of when the request
                // completes.
                refreshlayout.finishRefresh(2000);
            }
        });
    }
}
