/*
 * Shows a paged list of waiting meeting entries fetched from the meeting service, with
 * pull-to-refresh, load-more and tap-to-open. post() requests the current page off the main
 * thread, handles the reply on it and appends the rows to ListBean, which the adapter shows and
 * the click handler indexes. page, size and state are shared by post and the two refresh
 * listeners. Refresh resets them and the list before posting, and load-more advances page only
 * while it is below size. The one disposable lets refresh and onDestroyView cancel a request still
 * in flight.
 */
package com.calnoro.app.activity.Meeting.WaitList;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.calnoro.app.activity.Meeting.MeetingDetail.MeetingDetailHome;
import com.calnoro.app.adapter.Meeting.MeetingWait_WfrgAdapter;
import com.calnoro.app.api.Meeting;
import com.calnoro.app.api.RetrofitClient;
import com.calnoro.app.api.Url;
import com.calnoro.app.base.ActivityCollector;
import com.calnoro.app.base.BaseFragment;
import com.calnoro.app.dbs.LoginSystem;
import com.calnoro.app.model.Meeting.MeetingWait_WFrgBean;
import com.calnoro.app.utils.RecyclerViewClickListener;
import com.calnoro.app.utils.UITools;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MeetingWait_WFrg extends BaseFragment {

    private Meeting service;
    /**
     * page is 1-based and is the page post() requests. size is the page count from the last
     * successful reply and stays 0 until a reply arrives.
     */
    private int page=1;
    private int size;
    private Disposable disposable;
    /**
     * After a reply this points at that reply's rows. Only the initial empty list goes to the
     * adapter constructor.
     */
    private List<MeetingWait_WFrgBean.datalist> dataListBean = new ArrayList<>();
    /**
     * Holds the rows of every loaded page. Item clicks index into it, so its order must match the
     * adapter's rows.
     */
    private List<MeetingWait_WFrgBean.datalist> ListBean = new ArrayList<>();
    @BindView(R.id.meeting_list_wf)
    RecyclerView meeting_list_wf;
    @BindView(R.id.best_search)
    LinearLayout best_search;//搜索

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout_ly;
    @BindView(R.id.no_data)
    ImageView no_data;
    @BindView(R.id.progress_bar)
    ProgressBar progress_bar;

    private MeetingWait_WfrgAdapter adapter;
    private View view;
    /**
     * Empty until the first load-more, then "more" until a refresh; it decides whether a response
     * attaches the adapter or only notifies it.
     */
    private String state="";
    public static MeetingWait_WFrg newInstance() {
        return new MeetingWait_WFrg();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.meeting_wait_wfrg, container, false);
        ButterKnife.bind(this, view);
        progress_bar.setVisibility(View.VISIBLE);//进度条显示
        // The adapter is created here but is attached to the list only when a non-empty reply
        // arrives.
        adapter = new MeetingWait_WfrgAdapter(getActivity(),dataListBean);
        meeting_list_wf.setLayoutManager(new LinearLayoutManager(getActivity()));
        post();
        initListener();
        return view;
    }

    public void post(){
        //接口服务器
        service = new RetrofitClient().getMeetingService(Url.getModular(Url.MEETING) + "/");
        // The call runs on the io scheduler, and replies are observed on the main thread because
        // every callback touches views.
        service.getWait_WfrgApi(Url.getGH(),Url.getToken(),Url.getGH(),page,"","","")
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MeetingWait_WFrgBean>() {
                    @Override public void onSubscribe(Disposable d) { disposable = d; }
                    @Override
                    public void onNext(MeetingWait_WFrgBean Bean) {

                        // Action 0 is success. 3 clears the login and returns to the login screen,
                        // and any other value only shows the server message.
                        if(Bean.getAction()==0){
                            // An empty state means the first load or a load just after refresh.
                            // Rows are copied into ListBean, then the adapter gets the list and is
                            // attached again.
                            if(state.equals("")){
                                size = Bean.getPages();
                                dataListBean = Bean.getDatalist();
                                if(dataListBean.size()>0){
                                    no_data.setVisibility(View.GONE);
                                    for(int i=0;i<dataListBean.size();i++){
                                        ListBean.add(new MeetingWait_WFrgBean.datalist(
                                                dataListBean.get(i).getWorkid(),dataListBean.get(i).getTmu_title(),
                                                dataListBean.get(i).getTmu_type(),dataListBean.get(i).getTmu_startdate(),
                                                dataListBean.get(i).getTmu_enddate(),dataListBean.get(i).getTmu_state(),
                                                dataListBean.get(i).getTmu_state_name(),dataListBean.get(i).getTmr_position(),
                                                dataListBean.get(i).getFlow_url()
                                        ));
                                    }
                                    adapter.setData(ListBean);
                                    meeting_list_wf.setAdapter(adapter);
                                }else{
                                    //显示暂无数据
                                    no_data.setVisibility(View.VISIBLE);
                                }
                            }else{
                                // On a load-more reply, rows are appended and the adapter, already
                                // attached, is only told to redraw.
                                size = Bean.getPages();
                                dataListBean = Bean.getDatalist();
                                if(dataListBean.size()>0){
                                    no_data.setVisibility(View.GONE);
                                    for(int i=0;i<dataListBean.size();i++){
                                        ListBean.add(new MeetingWait_WFrgBean.datalist(
                                                dataListBean.get(i).getWorkid(),dataListBean.get(i).getTmu_title(),
                                                dataListBean.get(i).getTmu_type(),dataListBean.get(i).getTmu_startdate(),
                                                dataListBean.get(i).getTmu_enddate(),dataListBean.get(i).getTmu_state(),
                                                dataListBean.get(i).getTmu_state_name(),dataListBean.get(i).getTmr_position(),
                                                dataListBean.get(i).getFlow_url()
                                        ));
                                    }
                                    adapter.notifyDataSetChanged();
                                }else{
                                    //显示暂无数据
                                    no_data.setVisibility(ListBean.isEmpty() ? View.VISIBLE : View.GONE);
                                }
                            }

                        }else if(Bean.getAction()==3){
                            UITools.ToastShow(Bean.getMessage());
                            // Stores "退出" as the login state for rows matching the current gh,
                            // closes all collected activities, then opens Login.
                            LoginSystem loginsystem = new LoginSystem();
                            loginsystem.setLogin_state("退出");
                            loginsystem.updateAll("gh = ?", Url.getGH());
                            ActivityCollector.finishAll();
                            Intent intent = new Intent(getContext(), Login.class);
                            startActivity(intent);
                        }
                        else{
                            UITools.ToastShow(Bean.getMessage());
                        }
                    }

                    @Override public void onError(Throwable e) {
                        UITools.ToastShow("请求失败");
                        // Undoes the increment made by load-more so the next load-more asks for
                        // the same page. For example, if page 3 fails, page goes back to 2 and the
                        // next pull asks for 3 again.
                        if(page>1){
                            page--;
                        }
                        progress_bar.setVisibility(View.GONE);//进度条隐藏
                    }
                    @Override public void onComplete() {
                        progress_bar.setVisibility(View.GONE);//进度条隐藏
                    }
                });
    }

    // 监听
    private void initListener() {
        meeting_list_wf.addOnItemTouchListener(new RecyclerViewClickListener(getActivity(), meeting_list_wf, new RecyclerViewClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position comes from the touch on the list and indexes ListBean. The detail
                // screen gets "wait" as the type, plus that row's flow_url and workid.
                Intent intent = new Intent(getActivity(), MeetingDetailHome.class);
                intent.putExtra("type","wait");
                intent.putExtra("flow_url",ListBean.get(position).getFlow_url());
                intent.putExtra("workid",ListBean.get(position).getWorkid());
                startActivity(intent);
            }
            @Override
            public void onItemLongClick(View view, int position) {
            }
        }));

        refreshLayout_ly.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Cancelling the pending request first keeps a late reply from appending to the
                // list that is about to be cleared.
                if(disposable!=null){
                    disposable.dispose();
                }
                page=1;
                state="";
                dataListBean.clear();
                ListBean.clear();
                // post() returns at once, so the notify below redraws the empty list before the
                // new first page arrives.
                post();
                adapter.notifyDataSetChanged();
                // Turns load-more back on if an earlier end-of-data shut it off.
                refreshLayout_ly.resetNoMoreData();
                // Ends the refresh animation after 2000 ms, whenever the reply comes.
                refreshLayout.finishRefresh(2000);
            }
        });
        //上拉加载更多
        refreshLayout_ly.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // state is set before the bounds check, so replies count as appends until a
                // refresh, even when no page is fetched here.
                state="more";
                // With size 3 and page 1, load-more fetches page 2, then page 3, then stops.
                // Before any reply size is 0, so load-more ends loading at once.
                if(page>=size){
                    refreshLayout_ly.finishLoadmoreWithNoMoreData();//将不会再次触发加载更多事件
                }else{
                    page++;
                    post();
                }
                refreshLayout.finishLoadmore(2000);
            }
        });

    }

    @Override
    public void onDestroyView() {
        // Disposing keeps a late reply from reaching callbacks that touch views of the destroyed
        // layout.
        if(disposable!=null){
            disposable.dispose();
        }
        super.onDestroyView();
    }
}
