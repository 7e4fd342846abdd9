/*
 * Shows a paged, pull-to-refresh list of the user's joined meetings inside a fragment.
 * onCreateView binds the views, hands the adapter ListBean and requests page 1 through postHave,
 * then initListener wires item taps to the detail screen and refresh and load-more to page
 * changes. postHave and post fetch one page on an IO thread and handle it on the main thread,
 * appending a new object per entry to ListBean, which both the adapter and the click handler read.
 * When postHave's request fails it falls back to post for the same page. Every subscription goes
 * into one CompositeDisposable that is cleared when the view is destroyed.
 */
package com.calnoro.app.activity.Meeting.JoinList;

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
import com.calnoro.app.activity.Meeting.MyMeeting.MyMeetingDetail;
import com.calnoro.app.adapter.Meeting.MeetingJoinAlreadyAdapter;
import com.calnoro.app.api.Meeting;
import com.calnoro.app.api.RetrofitClient;
import com.calnoro.app.api.Url;
import com.calnoro.app.base.ActivityCollector;
import com.calnoro.app.base.BaseFragment;
import com.calnoro.app.dbs.LoginSystem;
import com.calnoro.app.model.Meeting.JoinMeetingListBean;
import com.calnoro.app.utils.MyDialog;
import com.calnoro.app.utils.RecyclerViewClickListener;
import com.calnoro.app.utils.UITools;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class Join_Already extends BaseFragment {
    /**
     * Rebuilt on each request from the meeting module's base URL, so it only holds the client of
     * the latest call.
     */
    private Meeting service;
    /**
     * Collects every request subscription so onDestroyView can cancel them together; clear()
     * rather than dispose() leaves it able to accept new subscriptions if the view is created
     * again.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    private View view;
    /**
     * Holds only the raw entries of the most recent response; it is reassigned on each success, so
     * it never accumulates pages.
     */
    private List<JoinMeetingListBean.datalist> datalists = new ArrayList<>();
    /**
     * Accumulates the entries of all loaded pages in order; the adapter is handed this list and
     * item taps index into it, and refresh clears it before page 1 is fetched again.
     */
    private List<JoinMeetingListBean.datalist> ListBean = new ArrayList<>();
    private MyDialog progressDialog;
    private MeetingJoinAlreadyAdapter adapter;
    @BindView(R.id.meeting_join_already)
    RecyclerView meeting_join_already;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout_ly;
    @BindView(R.id.no_data)
    ImageView no_data;
    @BindView(R.id.progress_bar)
    ProgressBar progress_bar;
    /**
     * Page number sent with each request, starting at 1; load-more increments it, refresh resets
     * it, and a failed post() steps it back by one.
     */
    private int page = 1;
    /**
     * Empty until the first load-more sets it to "more"; nothing in this class sets it back, so
     * after the first load-more every response, a refresh included, takes the append branch that
     * only notifies the adapter.
     */
    private String more = "";

    /**
     * Total page count from the latest response. Load-more stops when page reaches it. With 3
     * pages, pages 1, 2 and 3 are fetched, and the next pull shows "no more data".
     */
    private int size;

    public static Join_Already newInstance() {
        return new Join_Already();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposing the pending requests keeps their callbacks from running after the layout and
        // its views are gone.
        disposables.clear();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.meeting_join_already, container, false);
        // Must run before any bound view is touched below, or those fields are still null.
        ButterKnife.bind(this, view);

        // The spinner stays up until a request completes, or until post() fails after postHave has
        // fallen back to it.
        progress_bar.setVisibility(View.VISIBLE);
        adapter = new MeetingJoinAlreadyAdapter(getActivity(), datalists);
        meeting_join_already.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter is switched from the initial datalists to ListBean, so the entries that
        // later responses append are the ones it displays.
        adapter.setData(ListBean);
        meeting_join_already.setAdapter(adapter);
        // First load of page 1 with more still empty, so the response takes the first-load branch.
        postHave();
        initListener();
        return view;
    }

    /**
     * Fetches the current page from the general join-list endpoint and merges it into ListBean
     * exactly as postHave does; it only runs as the fallback after postHave's request errors.
     */
    public void post() {
        service = new RetrofitClient().getMeetingService(Url.getModular(Url.MEETING) + "/");
        service.getGetJoinMeetingApi(Url.getGH(), Url.getToken(), Url.getGH(), page, "", "", "", "1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JoinMeetingListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(final JoinMeetingListBean bean) {
                        // Action 0 means success and 3 ends the session and returns to the login
                        // screen; any other code only shows the server message.
                        if (bean.getAction() == 0) {
                            if (more.equals("")) {
                                // The total page count is taken from each response, so a change on
                                // the server moves the load-more limit.
                                size = bean.getPages();
                                datalists = bean.getDatalist();
                                if (datalists.size() > 0) {
                                    no_data.setVisibility(View.GONE);
                                    // Every entry is rebuilt field by field into a new datalist
                                    // before it is appended, so ListBean holds its own objects
                                    // rather than the response's.
                                    for (int i = 0; i < datalists.size(); i++) {
                                        JoinMeetingListBean.datalist datalist = new JoinMeetingListBean.datalist(datalists.get(i).getConsignor_info(),
                                                datalists.get(i).getTmp_pk(),
                                                datalists.get(i).getWorkid(),
                                                datalists.get(i).getTmu_title(),
                                                datalists.get(i).getTmu_type(),
                                                datalists.get(i).getTmu_startdate(),
                                                datalists.get(i).getTmu_enddate(),
                                                datalists.get(i).getTmp_state(),
                                                datalists.get(i).getTmp_content(),
                                                datalists.get(i).getTmp_hzdate(),
                                                datalists.get(i).getTmp_hzstate(),
                                                datalists.get(i).getHaving_sign(),
                                                datalists.get(i).getTmr_position());
                                        ListBean.add(datalist);
                                    }

                                    // The adapter is also attached in onCreateView, so entries
                                    // appended later are shown too. An empty first
                                    // page only shows the no-data image.
                                    adapter.setData(ListBean);
                                    meeting_join_already.setAdapter(adapter);
                                } else {
                                    no_data.setVisibility(View.VISIBLE);
                                }
                            } else {
                                // Load-more branch: the new entries go after the ones already
                                // shown, and notifyDataSetChanged redraws the whole list instead
                                // of reattaching the adapter.
                                size = bean.getPages();
                                datalists = bean.getDatalist();
                                if (datalists.size() > 0) {
                                    no_data.setVisibility(View.GONE);

                                    for (int i = 0; i < datalists.size(); i++) {
                                        JoinMeetingListBean.datalist datalist = new JoinMeetingListBean.datalist(datalists.get(i).getConsignor_info(),
                                                datalists.get(i).getTmp_pk(),
                                                datalists.get(i).getWorkid(),
                                                datalists.get(i).getTmu_title(),
                                                datalists.get(i).getTmu_type(),
                                                datalists.get(i).getTmu_startdate(),
                                                datalists.get(i).getTmu_enddate(),
                                                datalists.get(i).getTmp_state(),
                                                datalists.get(i).getTmp_content(),
                                                datalists.get(i).getTmp_hzdate(),
                                                datalists.get(i).getTmp_hzstate(),
                                                datalists.get(i).getHaving_sign(),
                                                datalists.get(i).getTmr_position());
                                        ListBean.add(datalist);
                                    }
                                    adapter.notifyDataSetChanged();
                                } else {
                                    // An empty later page keeps the list visible when earlier
                                    // pages loaded; with 10 entries from page 1 and an empty page
                                    // 2, the image stays hidden.
                                    no_data.setVisibility(ListBean.isEmpty() ? View.VISIBLE : View.GONE);
                                }
                            }

                        } else if (bean.getAction() == 3) {
                            UITools.ToastShow(bean.getMessage());
                            // Stores the "退出" login state for the current gh, finishes every
                            // activity tracked by ActivityCollector and then starts Login, so the
                            // user cannot navigate back into the list.
                            LoginSystem loginSystem = new LoginSystem();
                            loginSystem.setLogin_state("退出");
                            loginSystem.updateAll("gh = ?", Url.getGH());
                            ActivityCollector.finishAll();
                            Intent intent = new Intent(getContext(), Login.class);
                            startActivity(intent);
                        } else {
                            UITools.ToastShow(bean.getMessage());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Shown only for a transport or parsing failure; server-side error codes
                        // arrive through onNext instead.
                        UITools.ToastShow("请求失败");
                        progress_bar.setVisibility(View.GONE);
                        // Step back so the same page is requested again on the next load-more.
                        if (page > 1) {
                            page--;
                        }
                    }

                    @Override
                    public void onComplete() {
                        progress_bar.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Same paging and merge logic as post() but against the by-state join endpoint; this is the
     * request used for the first load, for refresh and for load-more.
     */
    public void postHave() {
        service = new RetrofitClient().getMeetingService(Url.getModular(Url.MEETING) + "/");
        service.getGetJoinMeetingByStateApi(Url.getGH(), Url.getToken(), Url.getGH(), page, "", "", "","1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JoinMeetingListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(final JoinMeetingListBean bean) {
                        if (bean.getAction() == 0) {
                            if (more.equals("")) {
                                size = bean.getPages();
                                datalists = bean.getDatalist();
                                if (datalists.size() > 0) {
                                    no_data.setVisibility(View.GONE);
                                    for (int i = 0; i < datalists.size(); i++) {
                                        JoinMeetingListBean.datalist datalist = new JoinMeetingListBean.datalist(datalists.get(i).getConsignor_info(),
                                                datalists.get(i).getTmp_pk(),
                                                datalists.get(i).getWorkid(),
                                                datalists.get(i).getTmu_title(),
                                                datalists.get(i).getTmu_type(),
                                                datalists.get(i).getTmu_startdate(),
                                                datalists.get(i).getTmu_enddate(),
                                                datalists.get(i).getTmp_state(),
                                                datalists.get(i).getTmp_content(),
                                                datalists.get(i).getTmp_hzdate(),
                                                datalists.get(i).getTmp_hzstate(),
                                                datalists.get(i).getHaving_sign(),
                                                datalists.get(i).getTmr_position());
                                        ListBean.add(datalist);
                                    }
                                    adapter.setData(ListBean);
                                    meeting_join_already.setAdapter(adapter);
                                } else {
                                    no_data.setVisibility(View.VISIBLE);
                                }
                            } else {
                                size = bean.getPages();
                                datalists = bean.getDatalist();
                                if (datalists.size() > 0) {
                                    no_data.setVisibility(View.GONE);
                                    for (int i = 0; i < datalists.size(); i++) {
                                        JoinMeetingListBean.datalist datalist = new JoinMeetingListBean.datalist(datalists.get(i).getConsignor_info(),
                                                datalists.get(i).getTmp_pk(),
                                                datalists.get(i).getWorkid(),
                                                datalists.get(i).getTmu_title(),
                                                datalists.get(i).getTmu_type(),
                                                datalists.get(i).getTmu_startdate(),
                                                datalists.get(i).getTmu_enddate(),
                                                datalists.get(i).getTmp_state(),
                                                datalists.get(i).getTmp_content(),
                                                datalists.get(i).getTmp_hzdate(),
                                                datalists.get(i).getTmp_hzstate(),
                                                datalists.get(i).getHaving_sign(),
                                                datalists.get(i).getTmr_position());
                                        ListBean.add(datalist);
                                    }
                                    adapter.notifyDataSetChanged();
                                } else {
                                    no_data.setVisibility(ListBean.isEmpty() ? View.VISIBLE : View.GONE);
                                }
                            }

                        } else if (bean.getAction() == 3) {
                            UITools.ToastShow(bean.getMessage());
                            LoginSystem loginSystem = new LoginSystem();
                            loginSystem.setLogin_state("退出");
                            loginSystem.updateAll("gh = ?", Url.getGH());
                            ActivityCollector.finishAll();
                            Intent intent = new Intent(getContext(), Login.class);
                            startActivity(intent);
                        } else {
                            UITools.ToastShow(bean.getMessage());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // fall back to the general join list request
                        post();
                    }

                    @Override
                    public void onComplete() {
                        // On error this is skipped, and the spinner is hidden by post() instead.
                        progress_bar.setVisibility(View.GONE);
                    }
                });
    }


    /**
     * Must run after the adapter and views are set up in onCreateView, since every listener reads
     * the bound views or ListBean.
     */
    private void initListener() {
        meeting_join_already.addOnItemTouchListener(new RecyclerViewClickListener(getActivity(), meeting_join_already, new RecyclerViewClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(getActivity(), MyMeetingDetail.class);
                // position indexes ListBean, so it must match the adapter's order; the workid
                // extra tells MyMeetingDetail which meeting to open.
                intent.putExtra("workid",ListBean.get(position).getWorkid());
                startActivity(intent);
            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        }));

        refreshLayout_ly.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshlayout) {
                // Page and list are reset before the request, so old entries are dropped even if
                // the refetch fails.
                page = 1;
                ListBean.clear();

                postHave();

                // Notifying at once shows the emptied list while the request runs;
                // finishRefresh(2000) ends the animation after 2000 ms whether or not the response
                // has arrived.
                adapter.notifyDataSetChanged();
                // Re-enables load-more after an earlier pull reached the last page.
                refreshLayout_ly.resetNoMoreData();
                refreshlayout.finishRefresh(2000);
            }
        });
        refreshLayout_ly.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(final RefreshLayout refreshlayout) {
                // From here on every response is treated as an append to what is already listed.
                more = "more";
                // Page 1 of 1 ends immediately, and page 2 of 3 advances to 3. If size is 0, page
                // already exceeds it, so loading stops too.
                if (page >= size) {
                    refreshLayout_ly.finishLoadmoreWithNoMoreData();
                } else {
                    page++;

                    postHave();
                }
                // Ends the load-more animation after 2000 ms in both branches, independent of the
                // request.
                refreshlayout.finishLoadmore(2000);
            }
        });
    }

}
