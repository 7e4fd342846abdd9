/*
 * Shows a refreshable list of meeting sign-in entries in a fragment, with an empty-state image and
 * a progress bar. onCreateView binds the views, reads workid from the host activity's intent, and
 * sets up the layout manager and listeners. It then calls post, which fetches the list on an IO
 * thread and handles the reply on the main thread. The reply's action code decides whether the
 * list is filled, the user is sent back to login, or only a message is shown. Subscriptions are
 * kept in a CompositeDisposable that is cleared along with the view.
 */
package com.calnoro.app.activity.Meeting.MyMeeting.SignInDetail;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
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
import com.calnoro.app.adapter.Meeting.SingDetailAllAdapter;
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

public class MeetingSignInAll extends BaseFragment {

    private View view;
    @BindView(R.id.progress_bar)
    ProgressBar progress_bar;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout_ly;//刷新
    @BindView(R.id.sign_in_all)
    RecyclerView sign_in_all;
    @BindView(R.id.no_data)
    ImageView no_data;

    private Meeting service;
    private SingDetailAllAdapter adapter;
    /**
     * Starts as an empty list so the adapter can exist before any data arrives. After a successful
     * reply it points at the reply's own list, and item clicks index that list by position.
     */
    private List<SignInDetailBean.datalist> dataListBean = new ArrayList<>();
    private String workid;
    /**
     * onDestroyView clears it rather than disposing it, so it still accepts subscriptions for a
     * recreated view.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public static MeetingSignInAll newInstance() {

        return new MeetingSignInAll();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.meeting_sign_in_detail_all, container, false);
        ButterKnife.bind(this,view);

        // The host activity must carry a "workid" extra; without one, getStringExtra returns null
        // and that null is sent with the request.
        workid = getActivity().getIntent().getStringExtra("workid");

        refreshLayout_ly.setEnableLoadmore(false);//禁止上拉加载

        progress_bar.setVisibility(View.VISIBLE);
        adapter = new SingDetailAllAdapter(getActivity(),dataListBean);
        sign_in_all.setLayoutManager(new LinearLayoutManager(getActivity()));

        initListener();

        post();

        return view;
    }

    public void post(){

        service = new RetrofitClient().getMeetingService(Url.getModular(Url.MEETING) + "/");
        // The last argument, "1", is the only part of this request that differs from
        // MeetingSignInAlready, which sends "2".
        service.getSignInDetailApi(Url.getGH(), Url.getToken(),Url.getGH(),workid,"1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SignInDetailBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Tracked so that onDestroyView can cancel a reply still in flight before
                        // it reaches released views.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(SignInDetailBean signInDetailBean) {

                        // A non-empty list hides the empty image and attaches the adapter; an
                        // empty list only shows the image.
                        if (signInDetailBean.getAction() == 0){

                            dataListBean = signInDetailBean.getDatalist();

                            if (dataListBean.size() > 0){

                                no_data.setVisibility(View.GONE);
                                adapter.setData(dataListBean);
                                sign_in_all.setAdapter(adapter);

                            }else {

                                no_data.setVisibility(View.VISIBLE);

                            }

                        }else if (signInDetailBean.getAction() == 3){

                            // Action 3 shows the message and sets login state "退出" on LoginSystem
                            // rows whose gh matches the current user. It then calls
                            // ActivityCollector.finishAll and opens the login screen.
                            UITools.ToastShow(signInDetailBean.getMessage());
                            LoginSystem loginSystem = new LoginSystem();
                            loginSystem.setLogin_state("退出");
                            loginSystem.updateAll("gh = ?",Url.getGH());
                            ActivityCollector.finishAll();
                            Intent intent = new Intent(getActivity(), Login.class);
                            startActivity(intent);

                        }else {

                            UITools.ToastShow(signInDetailBean.getMessage());

                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                        // RxJava calls onError instead of onComplete, so the bar has to be hidden
                        // here as well.
                        UITools.ToastShow("请求失败");
                        progress_bar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onComplete() {

                        progress_bar.setVisibility(View.GONE);

                    }
                });
    }

    @Override
    public void onDestroyView() {
        // Runs before the base teardown, so no pending callback reaches views that are being
        // released.
        disposables.clear();
        super.onDestroyView();
    }

    private void initListener() {

        sign_in_all.addOnItemTouchListener(new RecyclerViewClickListener(getActivity(), sign_in_all, new RecyclerViewClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                // Sends the tapped row's code and name, converted with String.valueOf, to the
                // person detail screen.
                Intent intent = new Intent(getActivity(), PersonDetail.class);
                intent.putExtra("tscode",String.valueOf(dataListBean.get(position).getTs_code()));
                intent.putExtra("name",String.valueOf(dataListBean.get(position).getTs_name()));
                startActivity(intent);

            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        }));

        /**
         * 刷新
         */
        refreshLayout_ly.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Clears the current list, requests it again and redraws it empty until the reply
                // arrives. The refresh indicator closes after a fixed 2000 ms delay, whenever the
                // reply actually comes.
                dataListBean.clear();
                post();
                adapter.notifyDataSetChanged();
                refreshlayout.finishRefresh(2000);
            }
        });
    }
}
