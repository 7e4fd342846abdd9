/*
 * Shows a paged meeting list for the stored GH in a RecyclerView with pull-to-refresh and
 * load-more. onCreateView builds the adapter and calls post() for page 1. post() fetches one page,
 * and its observer copies the rows into ListBean, attaches or redraws the adapter, and toggles the
 * empty image. Refresh cancels the pending request, clears both lists and restarts at page 1.
 * Load-more advances page until it reaches the page count stored in size. page, state, size,
 * ListBean and disposable are shared between the observer and the listeners, and all of them run
 * on the main thread.
 */
package com.calnoro.app.activity.Meeting.WaitList;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.calnoro.app.activity.Meeting.MeetingDetail.MeetingDetailHome;
import com.calnoro.app.adapter.Meeting.MeetingWait_AfrgAdapter;
import com.calnoro.app.api.Meeting;
import com.calnoro.app.api.RetrofitClient;
import com.calnoro.app.api.Url;
import com.calnoro.app.base.ActivityCollector;
import com.calnoro.app.base.BaseFragment;
import com.calnoro.app.dbs.LoginSystem;
import com.calnoro.app.model.Meeting.MeetingWait_AFrgBean;
import com.calnoro.app.model.Meeting.MeetingWait_AFrgBean.datalist;
import com.calnoro.app.utils.RecyclerViewClickListener;
import com.calnoro.app.utils.UITools;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MeetingWait_AFrg extends BaseFragment {

    @BindView(R.id.meeting_list_af)
    RecyclerView meeting_list_af;
    @BindView(R.id.progress_bar)
    ProgressBar progress_bar;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout_ly;
    @BindView(R.id.no_data)
    ImageView no_data;

    private View view;
    private Meeting service;
    /**
     * Holds the rows of the latest response, because onNext reassigns it to bean.getDatalist() on
     * each success. The adapter is created with the initial empty instance, but setData later
     * hands it ListBean instead.
     */
    private List<datalist> dataListBean = new ArrayList<>();
    /**
     * Accumulates every row loaded since the last refresh, in arrival order. Item clicks index it
     * by adapter position, so it must stay in step with what the adapter draws.
     */
    private List<datalist> ListBean = new ArrayList<>();
    private MeetingWait_AfrgAdapter adapter;
    /**
     * One-based page number sent with the next request. Load-more increments it before post(), and
     * onError undoes that increment.
     */
    private int page = 1;
    /**
     * Empty until the first load-more sets it to "more", and nothing here sets it back. After
     * that, every response goes through the append branch of onNext, page-1 responses after a
     * refresh included.
     */
    private String state = "";
    /**
     * Total page count reported by the server. Load-more stops once page reaches it.
     */
    private int size;
    /**
     * Only the most recent subscription is kept, so refresh and onDestroyView can cancel only the
     * request started last.
     */
    private Disposable disposable;

    public static MeetingWait_AFrg newInstance() {
        return new MeetingWait_AFrg();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.meeting_wait_afrg, container, false);
        ButterKnife.bind(this, view);
        // The spinner stays until onComplete or onError of this first request hides it. Later
        // posts never show it again.
        progress_bar.setVisibility(View.VISIBLE);
        adapter = new MeetingWait_AfrgAdapter(getActivity(),dataListBean); // 初始化对象
        meeting_list_af.setLayoutManager(new LinearLayoutManager(getActivity()));
        post();
        initListener();
        return view;
    }

    public void post() {
        // 初始化Retrofit
        service = new RetrofitClient().getMeetingService( Url.getModular(Url.MEETING) + "/" );
        // Sends page along with GH twice, the token and three empty strings. The call runs on the
        // io scheduler and the observer on the main thread, so the callbacks may touch views
        // directly.
        service.getWait_AfrgApi(Url.getGH(),Url.getToken(),Url.getGH(),page,"", "","")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MeetingWait_AFrgBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }
                    @Override
                    public void onNext(MeetingWait_AFrgBean bean) { // 请求成功
                        // Action 0 is a result page and 3 ends the session. Any other action only
                        // toasts the server message.
                        if (bean.getAction() == 0) {
                            // First-load branch: it records the page count, copies the rows and
                            // attaches the adapter to the RecyclerView.
                            if (state.equals("")) {
                                size = bean.getPages();
                                dataListBean = bean.getDatalist();
                                if (dataListBean.size() > 0) {
                                    no_data.setVisibility(View.GONE);
                                    for (int i = 0; i < dataListBean.size(); i++) {
                                        // Each row is rebuilt field by field into a new datalist,
                                        // not added as the server's object.
                                        ListBean.add(new datalist(
                                                dataListBean.get(i).getWorkid(),
                                                dataListBean.get(i).getTmu_title(),
                                                dataListBean.get(i).getTmu_type(),
                                                dataListBean.get(i).getTmu_startdate(),
                                                dataListBean.get(i).getTmu_enddate(),
                                                dataListBean.get(i).getTmu_state(),
                                                dataListBean.get(i).getTmu_state_name(),
                                                dataListBean.get(i).getTmr_position(),
                                                dataListBean.get(i).getFlow_url()
                                        ));
                                    }
                                    adapter.setData(ListBean);
                                    meeting_list_af.setAdapter(adapter);
                                } else {
                                    // An empty first page shows the no-data image and leaves the
                                    // adapter unattached.
                                    no_data.setVisibility(View.VISIBLE);
                                }
                            } else {
                                // Append branch: size is taken from each response, so the
                                // load-more limit follows the server's latest page count.
                                size = bean.getPages();
                                dataListBean = bean.getDatalist();
                                if (dataListBean.size() > 0) {
                                    no_data.setVisibility(View.GONE);
                                    for (int i = 0; i < dataListBean.size(); i++) {
                                        ListBean.add(new datalist(
                                                dataListBean.get(i).getWorkid(),
                                                dataListBean.get(i).getTmu_title(),
                                                dataListBean.get(i).getTmu_type(),
                                                dataListBean.get(i).getTmu_startdate(),
                                                dataListBean.get(i).getTmu_enddate(),
                                                dataListBean.get(i).getTmu_state(),
                                                dataListBean.get(i).getTmu_state_name(),
                                                dataListBean.get(i).getTmr_position(),
                                                dataListBean.get(i).getFlow_url()
                                        ));
                                    }
                                    // Once attached, the adapter holds ListBean, so appended rows
                                    // only need a redraw.
                                    if (meeting_list_af.getAdapter() == null) {
                                        adapter.setData(ListBean);
                                        meeting_list_af.setAdapter(adapter);
                                    }
                                    adapter.notifyDataSetChanged();
                                } else {
                                    // The image stays hidden while earlier rows are still listed.
                                    // For example, an empty page 3 after 20 loaded rows leaves it
                                    // GONE, but an empty reply after a refresh has cleared
                                    // ListBean shows it.
                                    no_data.setVisibility(ListBean.isEmpty() ? View.VISIBLE : View.GONE);
                                }
                            }
                        } else if (bean.getAction() == 3){
                            // Action 3 writes "退出" into login_state of the stored rows whose gh
                            // matches, calls ActivityCollector.finishAll(), then starts the login
                            // screen from this fragment's context.
                            UITools.ToastShow( bean.getMessage() );
                            LoginSystem loginSystem = new LoginSystem();
                            loginSystem.setLogin_state("退出");
                            loginSystem.updateAll("gh = ?",Url.getGH());
                            ActivityCollector.finishAll();
                            Intent intent = new Intent(getContext(), Login.class);
                            startActivity(intent);
                        }else {
                            UITools.ToastShow(bean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) { // 请求失败
                        // Rolling page back makes the next load-more ask for the same page again.
                        // For example, a failed request for page 3 leaves page at 2, and the next
                        // load-more sends 3 again. A failure on page 1 leaves page unchanged.
                        UITools.ToastShow("请求失败");
                        if (page > 1) {
                            page -= 1;
                        }
                        progress_bar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onComplete() {
                        // onComplete comes only after a successful stream, so the spinner is
                        // hidden at either end of the request.
                        progress_bar.setVisibility(View.GONE);
                    }
                });
    }

    private void initListener() {
        // position indexes ListBean, the list handed to the adapter, so the workid and flow_url
        // sent along match the tapped row.
        meeting_list_af.addOnItemTouchListener(new RecyclerViewClickListener(getActivity(), meeting_list_af, new RecyclerViewClickListener.OnItemClickListener() {
            // 点击事件
            @Override
            public void onItemClick(View view, int position) {
                // The detail screen gets type "after" plus the row's flow_url and workid.
                Intent intent = new Intent(getActivity(), MeetingDetailHome.class);
                intent.putExtra("type","after");
                intent.putExtra("flow_url",ListBean.get(position).getFlow_url());
                intent.putExtra("workid",ListBean.get(position).getWorkid());
                startActivity(intent);
            }

            // 长按事件
            @Override
            public void onItemLongClick(View view, int position) {
            }
        }));
        // 下拉刷新、上拉加载更多
        refreshLayout_ly.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Cancelling the pending request keeps a late page from landing in the lists
                // cleared below.
                if (disposable != null) {
                    disposable.dispose();
                }
                page = 1;
                // dataListBean here is the last response's list. Clearing it and ListBean empties
                // the data before the page-1 request goes out.
                dataListBean.clear();
                ListBean.clear();
                post();
                // Notifying right after clearing blanks the visible list at once, before the
                // page-1 response arrives.
                adapter.notifyDataSetChanged();
                // Re-enables load-more after an earlier finishLoadmoreWithNoMoreData.
                refreshLayout_ly.resetNoMoreData();
                // The header closes after a fixed 2000 ms, whenever the response arrives.
                refreshLayout.finishRefresh(2000);
            }
        });
        refreshLayout_ly.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(@NonNull RefreshLayout refreshLayout) {
                state = "more";
                // size is 0 until the first response, so a load-more before then also ends with no
                // more data. With size 3, the first two gestures fetch pages 2 and 3, and the
                // third stops here.
                if (page >= size) {
                    refreshLayout_ly.finishLoadmoreWithNoMoreData();
                } else {
                    page += 1;
                    post();
                }
                // The footer closes after 2000 ms whether or not a request was sent.
                refreshLayout.finishLoadmore(2000);
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Disposing here stops a pending response from touching the views of the destroyed layout.
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroyView();
    }

}
