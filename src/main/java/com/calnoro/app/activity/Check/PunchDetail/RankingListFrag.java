/*
 * Shows the list of attendance records for one date. The date comes from the hosting activity's
 * intent extra "yearmonthday", and the records are fetched over Retrofit with RxJava. onCreateView
 * binds the views, then init prepares the adapter and pull-to-refresh, and then post starts the
 * first request. Each response is handled on the main thread: action 0 fills the list or shows the
 * empty image, action 3 logs the user out and opens Login, and any other action shows the server
 * message as a toast. Every subscription goes into one CompositeDisposable, which onDestroyView
 * clears.
 */
package com.calnoro.app.activity.Check.PunchDetail;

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
import com.calnoro.app.adapter.Check.PunchDetail.CheckRankingListAdapter;
import com.calnoro.app.api.Check;
import com.calnoro.app.api.RetrofitClient;
import com.calnoro.app.api.Url;
import com.calnoro.app.base.ActivityCollector;
import com.calnoro.app.base.BaseFragment;
import com.calnoro.app.dbs.LoginSystem;
import com.calnoro.app.model.Check.RecordByDateBean;
import com.calnoro.app.utils.UITools;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class RankingListFrag extends BaseFragment {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout_ly;
    @BindView(R.id.recyclerView_ly)
    RecyclerView recyclerView_ly;
    @BindView(R.id.progress_bar)
    ProgressBar progress_bar;
    @BindView(R.id.no_data)
    ImageView no_data;
    private View view;
    private Check service;
    private CheckRankingListAdapter adapter;
    /**
     * The adapter gets this list when it is built, but onNext later replaces the reference with
     * the response list, so the adapter is also given the new list through setData.
     */
    private List<RecordByDateBean.datalist> datalist = new ArrayList<>(); //考勤人员集合
    /**
     * Passed as-is to the API; it is null when the activity was started without the extra.
     */
    private String yearmonthday;
    private CompositeDisposable disposables = new CompositeDisposable();

    public static RankingListFrag newInstance() {
        return new RankingListFrag();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.check_punch_ranking_list, container, false);
        ButterKnife.bind(this, view);
        // Hidden again by onComplete or onError once the request ends.
        progress_bar.setVisibility(View.VISIBLE);
        // Needs the fragment to be attached, because it reads the extra from the hosting
        // activity's intent.
        yearmonthday = getActivity().getIntent().getStringExtra("yearmonthday");
        init();
        // Runs after init so that the adapter used in onNext already exists.
        post();
        return view;
    }

    private void init() {
        // Only pull-to-refresh is used; there is no paging.
        refreshLayout_ly.setEnableLoadmore(false);
        // The adapter is attached to the RecyclerView only after the first response with a
        // non-empty list.
        adapter = new CheckRankingListAdapter(getActivity(), datalist);
        recyclerView_ly.setLayoutManager(new LinearLayoutManager(getActivity()));
        refreshLayout_ly.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (datalist != null) {
                    // Clears the list in place before a new request is made.
                    datalist.clear();
                }
                post();
                // post is asynchronous, so this runs before the response arrives, and the list
                // stays empty until onNext supplies new data.
                adapter.notifyDataSetChanged();
            }
        });
    }

    public void post() {
        // Builds the client again on each call; Retrofit requires the base URL to end with "/".
        service = new RetrofitClient().getGetCheckApi(Url.getModular(Url.MYSTEP) + "/"); //baseurl一定要是/结尾
        // The request runs on the io scheduler, and its callbacks run on the main thread so they
        // can touch the views.
        service.getAttendanceRecordByDateApi(Url.getGH(), Url.getToken(), yearmonthday)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RecordByDateBean>() {
                    @Override
                    public void onNext(RecordByDateBean bean) {
                        if (bean.getAction() == 0) {
                            datalist = bean.getDatalist();
                            // A null or empty list shows the no_data image and hides the
                            // RecyclerView.
                            if (datalist != null && datalist.size() > 0) {
                                recyclerView_ly.setVisibility(View.VISIBLE);
                                no_data.setVisibility(View.GONE);
                                adapter.setData(datalist);
                                recyclerView_ly.setAdapter(adapter);
                            } else {
                                recyclerView_ly.setVisibility(View.GONE);
                                no_data.setVisibility(View.VISIBLE);
                            }
                        } else if (bean.getAction() == 3) {    //退出系统
                            UITools.ToastShow(bean.getMessage());
                            LoginSystem loginSystem = new LoginSystem();
                            loginSystem.setLogin_state("退出");
                            loginSystem.updateAll("gh = ?", Url.getGH());
                            ActivityCollector.finishAll();
                            Intent intent = new Intent(getActivity(), Login.class);
                            startActivity(intent);
                        } else {
                            UITools.ToastShow(bean.getMessage());
                        }
                    }

                    // RxJava calls either onError or onComplete, not both, so each of them ends
                    // the progress bar and the refresh animation.
                    @Override
                    public void onError(Throwable e) {
                        UITools.ToastShow("请求失败");
                        progress_bar.setVisibility(View.GONE);
                        if (refreshLayout_ly != null) {
                            refreshLayout_ly.finishRefresh();
                        }
                    }

                    @Override
                    public void onComplete() {
                        progress_bar.setVisibility(View.GONE);
                        if (refreshLayout_ly != null) {
                            refreshLayout_ly.finishRefresh();
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Collected here so that onDestroyView can cancel a request that is still
                        // running.
                        disposables.add(d);
                    }
                });
    }

    @Override
    public void onDestroyView() {
        // clear disposes pending requests so their callbacks do not touch views that were
        // destroyed; the container stays usable if the view is created again.
        disposables.clear();
        super.onDestroyView();
    }
}
