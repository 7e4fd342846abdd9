/*
 * Shows a paged list of staff contacts from the current user's department, fetched from a remote
 * service 50 at a time and shown through SameDeptAdapter in a RecyclerView. onCreateView binds the
 * views, wires pull-to-refresh, load-more and row clicks in initView, then requests page 1. The
 * listeners set page, size and state before calling post(). The response handler reads state to
 * choose between first-load and append handling, and stores the server's page count in size.
 * Tapping a row opens PersonDetail for that contact.
 */
package com.calnoro.app.activity.MailList;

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
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.calnoro.app.R;
import com.calnoro.app.activity.Login.Login;
import com.calnoro.app.adapter.MailList.SameDeptAdapter;
import com.calnoro.app.api.MailList;
import com.calnoro.app.api.RetrofitClient;
import com.calnoro.app.api.Url;
import com.calnoro.app.base.ActivityCollector;
import com.calnoro.app.base.BaseFragment;
import com.calnoro.app.dbs.LoginSystem;
import com.calnoro.app.model.MailList.SameDeptBean;
import com.calnoro.app.utils.RecyclerViewClickListener;
import com.calnoro.app.utils.UITools;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class SameDeptNew extends BaseFragment {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout_ly;
    @BindView(R.id.mail_list_dept_lv)
    RecyclerView mail_list_dept_lv;
    @BindView(R.id.no_data)
    ImageView no_data;
    @BindView(R.id.progress_bar)
    ProgressBar progress_bar;

    /**
     * Backed by ListBean, the list that every page's rows are appended to and that row clicks
     * index into.
     */
    public SameDeptAdapter adapter;
    private View view;
    /**
     * Replaced by each response's row list and used only while its rows are copied into ListBean.
     */
    private List<SameDeptBean.datalist> dataListBean = new ArrayList();
    private List<SameDeptBean.datalist> ListBean = new ArrayList();
    /**
     * Empty means a first load or a refresh, "more" means a load-more request; the response
     * handler branches on it.
     */
    private String state = "";
    private int page = 1;//当前第一页
    /**
     * Total page count reported by the last response; load-more stops once page reaches it.
     */
    private int size;
    private MailList service;

    public static SameDeptNew newInstance() {
        return new SameDeptNew();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.mail_list_samedept_new, container, false);
        ButterKnife.bind(this, view);
        initView();
        // Stays visible until the first request completes or fails.
        progress_bar.setVisibility(View.VISIBLE);
        post();
        return view;
    }

    private void initView() {
        adapter = new SameDeptAdapter(getActivity(), ListBean);
        mail_list_dept_lv.setLayoutManager(new LinearLayoutManager(getActivity()));
        refreshLayout_ly.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh empties the rows and restarts at page 1. Setting size to 1 makes a
                // load-more that arrives before the new response report no more data. The adapter
                // is notified right after post() returns, before the response, so the list shows
                // empty until the rows come back.
                ListBean.clear();
                page = 1;
                size = 1;
                state = "";
                post();
                adapter.notifyDataSetChanged();
                refreshLayout_ly.resetNoMoreData();
                // 2000 is a delay in milliseconds, so the header and footer animations end after
                // two seconds whatever the response time.
                refreshlayout.finishRefresh(2000);
            }
        });
        refreshLayout_ly.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                state = "more";
                // Example with 3 pages: pulls move page from 1 to 2 and from 2 to 3, fetching
                // each. The next pull finds 3 >= 3 and only marks the list as having no more data.
                if (page >= size) {
                    refreshLayout_ly.finishLoadmoreWithNoMoreData();
                } else {
                    page++;
                    post();
                }
                refreshlayout.finishLoadmore(2000);
            }
        });

        mail_list_dept_lv.addOnItemTouchListener(new RecyclerViewClickListener(getActivity(), mail_list_dept_lv, new RecyclerViewClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                Intent intent = new Intent(getActivity(), PersonDetail.class);
                // ListBean's order matches the adapter rows, so position maps directly to the
                // tapped contact. Its code and name are passed as "tscode" and "name".
                intent.putExtra("tscode", ListBean.get(position).getCode());
                intent.putExtra("name", ListBean.get(position).getName());
                startActivity(intent);

            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        }));
    }


    public void post() {
        // A new service is built for every request against the module base URL with a trailing
        // slash added.
        service = new RetrofitClient().getMailListService(Url.getModular(Url.MYSTEP) + "/");
        // gh is sent twice along with the token; page is sent as a string with a fixed page size
        // of "50". The call runs on the io scheduler and is observed on the main thread so the
        // views can be updated.
        service.getGetSameDeptStaffContactApi(Url.getGH(), Url.getToken(), Url.getGH(), String.valueOf(page), "50")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SameDeptBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SameDeptBean sameDeptBean) {
                        // Action 0 is handled as success and 3 as an ended session; any other
                        // value only shows the server's message.
                        if (sameDeptBean.getAction() == 0) {
                            if (state.equals("")) {
                                size = sameDeptBean.getPages();
                                dataListBean = sameDeptBean.getDatalist();
                                if (dataListBean.size() > 0) {
                                    no_data.setVisibility(View.GONE);
                                    for (int j = 0; j < dataListBean.size(); j++) {
                                        ListBean.add(new SameDeptBean.datalist(dataListBean.get(j).getType(), dataListBean.get(j).getTid(), dataListBean.get(j).getPid(), dataListBean.get(j).getCode(), dataListBean.get(j).getName(),
                                                dataListBean.get(j).getPhoneno(), dataListBean.get(j).getChildcount(), dataListBean.get(j).getIsshow()));
                                    }

                                    // On a first load or refresh the adapter is attached here, so
                                    // nothing is shown until a load returns rows.
                                    adapter.setData(ListBean);
                                    mail_list_dept_lv.setAdapter(adapter);
                                } else {
                                    no_data.setVisibility(View.VISIBLE);
                                }
                            } else {
                                size = sameDeptBean.getPages();
                                dataListBean = sameDeptBean.getDatalist();
                                if (dataListBean.size() > 0) {
                                    no_data.setVisibility(View.GONE);
                                    for (int j = 0; j < dataListBean.size(); j++) {
                                        ListBean.add(new SameDeptBean.datalist(dataListBean.get(j).getType(), dataListBean.get(j).getTid(), dataListBean.get(j).getPid(), dataListBean.get(j).getCode(), dataListBean.get(j).getName(),
                                                dataListBean.get(j).getPhoneno(), dataListBean.get(j).getChildcount(), dataListBean.get(j).getIsshow()));
                                    }
                                    adapter.notifyDataSetChanged();
                                } else {
                                    // An empty later page keeps the existing rows. The empty-state
                                    // image appears only when no rows were loaded at all.
                                    if (ListBean.size() > 0) {
                                    } else {
                                        no_data.setVisibility(View.VISIBLE);
                                    }

                                }
                            }
                        } else if (sameDeptBean.getAction() == 3) {
                            UITools.ToastShow(sameDeptBean.getMessage());
                            // Marks the stored login record matching the current gh as logged out,
                            // closes every tracked activity and opens the login screen.
                            LoginSystem loginSystem = new LoginSystem();
                            loginSystem.setLogin_state("退出");
                            loginSystem.updateAll("gh = ?", Url.getGH());
                            ActivityCollector.finishAll();//结束所有
                            Intent intent = new Intent(getActivity(), Login.class);       //跳转重新登录
                            startActivity(intent);

                        } else {
                            UITools.ToastShow(sameDeptBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request hides the progress bar and, for load-more, steps the page
                        // back so the next pull requests the same page again; no message is shown.
                        if (state.equals("more") && page > 1) {
                            page--;
                        }
                        progress_bar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onComplete() {
                        progress_bar.setVisibility(View.GONE);
                    }
                });
    }



}
