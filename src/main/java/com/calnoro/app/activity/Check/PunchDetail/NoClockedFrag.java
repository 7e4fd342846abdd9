/*
 * Shows the staff list that the attendance-by-date request returns with type "2", for the
 * department and date in the host activity's intent. A tapped row opens that person's detail
 * screen. onCreateView binds the views, reads the extras, lets init set up refresh and click
 * handling, then calls post. post's observer stores the returned list and toggles between the list
 * and the empty image. The datalist field links the response, refresh and click paths, and a
 * CompositeDisposable cleared in onDestroyView cancels outstanding requests.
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
import com.calnoro.app.activity.MailList.PersonDetail;
import com.calnoro.app.adapter.Check.PunchDetail.CheckNoClochedAdapter;
import com.calnoro.app.api.Check;
import com.calnoro.app.api.RetrofitClient;
import com.calnoro.app.api.Url;
import com.calnoro.app.base.ActivityCollector;
import com.calnoro.app.base.BaseFragment;
import com.calnoro.app.dbs.LoginSystem;
import com.calnoro.app.model.Check.StaffByDateBean;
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
 * des  未打卡人员列表Fragment
 */
public class NoClockedFrag extends BaseFragment {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout_ly;
    @BindView(R.id.progress_bar)
    ProgressBar progress_bar;
    @BindView(R.id.no_data)
    ImageView no_data;    // 暂无数据
    @BindView(R.id.recyclerView_ly)
    RecyclerView recyclerView_ly;

    private View view;
    /**
     * Initially an empty list owned by the adapter; each action-0 response replaces the reference,
     * possibly with null, and clicks and refresh then use that list.
     */
    private List<StaffByDateBean.datalist> datalist = new ArrayList<>();
    private CheckNoClochedAdapter adapter;
    /**
     * Created anew on every post call.
     */
    private Check service;
    /**
     * Holds the subscription of every request so onDestroyView can cancel those still running.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Overwritten in onCreateView by getStringExtra, which yields null if the extra is missing.
     */
    private String deptcode = "";
    /**
     * Used as the date of the request.
     */
    private String yearmonthday;

    /**
     * Parameters come from the host activity's intent, so this factory passes nothing.
     */
    public static NoClockedFrag newInstance() {
        return new NoClockedFrag();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The extras are read and init runs before post, since the request needs deptcode and
        // yearmonthday and the response handler uses the adapter that init creates.
        view = inflater.inflate(R.layout.check_punch_no_clocked_list, container, false);
        ButterKnife.bind(this, view);
        // Hidden again only by onComplete or onError.
        progress_bar.setVisibility(View.VISIBLE);
        deptcode = getActivity().getIntent().getStringExtra("deptcode");
        yearmonthday = getActivity().getIntent().getStringExtra("yearmonthday");
        init();
        post();
        return view;
    }

    @Override
    public void onDestroyView() {
        // Disposes outstanding requests so their callbacks cannot reach views being torn down; the
        // container stays reusable.
        disposables.clear();
        super.onDestroyView();
    }

    /**
     * 初始化
     */
    private void init() {
        // Refresh-only; the request takes no paging argument.
        refreshLayout_ly.setEnableLoadmore(false);
        // Not attached to the RecyclerView until a response with at least one entry arrives.
        adapter = new CheckNoClochedAdapter(getActivity(), datalist);
        recyclerView_ly.setLayoutManager(new LinearLayoutManager(getActivity()));

        //下拉刷新
        refreshLayout_ly.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The null check covers an action-0 response that carried no list.
                if (datalist != null) {
                    datalist.clear();
                }
                // The request is asynchronous, so the notify below shows the cleared list until
                // onNext supplies new data.
                post();
                adapter.notifyDataSetChanged();
            }
        });

        //item点击事件
        recyclerView_ly.addOnItemTouchListener(new RecyclerViewClickListener(getActivity(), recyclerView_ly, new RecyclerViewClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                //跳转到未打卡人员的个人详情
                Intent intent = new Intent(getActivity(), PersonDetail.class);
                // Passes the row's ts_code as "tscode" and its ts_name as "name"; position refers
                // to the last stored list.
                intent.putExtra("tscode", datalist.get(position).getTs_code());
                intent.putExtra("name", datalist.get(position).getTs_name());
                startActivity(intent);
            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        }));
    }

    public void post() {
        // Module address from Url.getModular(Url.MYSTEP) plus a trailing slash.
        service = new RetrofitClient().getGetCheckApi(Url.getModular(Url.MYSTEP) + "/");
        // Same call as the clocked list except for the type argument "2". The work runs on the io
        // scheduler and the result is delivered on the main thread.
        service.getAttendanceStaffByDateApi(Url.getGH(), Url.getToken(), yearmonthday, "2", deptcode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<StaffByDateBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Lets onDestroyView cancel this request.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(StaffByDateBean bean) {

                        // Action 0 renders the list, or the no_data image when the list is null or
                        // empty. Action 3 forces a logout, and any other action shows the server
                        // message.
                        if (bean.getAction() == 0) {
                            datalist = bean.getDatalist();
                            if (datalist != null && datalist.size() > 0) {
                                //显示列表隐藏暂无数据
                                recyclerView_ly.setVisibility(View.VISIBLE);
                                no_data.setVisibility(View.GONE);
                                // The adapter gets the new list and is set again, so all rows
                                // rebind.
                                adapter.setData(datalist);
                                recyclerView_ly.setAdapter(adapter);
                            } else {
                                //隐藏列表，显示暂无数据
                                recyclerView_ly.setVisibility(View.GONE);
                                no_data.setVisibility(View.VISIBLE);
                            }
                        } else if (bean.getAction() == 3) {
                            //重新登录
                            UITools.ToastShow(bean.getMessage());
                            // Marks the current user's stored login rows with the logout state.
                            LoginSystem loginSystem = new LoginSystem();
                            loginSystem.setLogin_state("退出");
                            loginSystem.updateAll("gh = ?", Url.getGH());
                            //结束所有的activity
                            ActivityCollector.finishAll();
                            // Login is started after ActivityCollector.finishAll has been called.
                            Intent intent = new Intent(getActivity(), Login.class);
                            startActivity(intent);
                        } else {
                            UITools.ToastShow(bean.getMessage());
                        }
                    }


                    @Override
                    public void onError(Throwable e) {
                        // On failure no toast is shown; only the loading indicators are stopped.
                        progress_bar.setVisibility(View.GONE);
                        // Guarded because unbind sets refreshLayout_ly to null.
                        if (refreshLayout_ly != null) {
                            refreshLayout_ly.finishRefresh();
                        }
                    }

                    @Override
                    public void onComplete() {
                        // On each request either this or onError runs; both end the loading state.
                        progress_bar.setVisibility(View.GONE);
                        if (refreshLayout_ly != null) {
                            refreshLayout_ly.finishRefresh();
                        }
                    }
                });
    }
}
