package com.calnoro.app.activity.Meeting.JoinList;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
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
import com.calnoro.app.activity.ToGrant.ToGrantPerSelect;
import com.calnoro.app.adapter.Meeting.MeetingJoinStayAdapter;
import com.calnoro.app.api.Meeting;
import com.calnoro.app.api.RetrofitClient;
import com.calnoro.app.api.Url;
import com.calnoro.app.base.ActivityCollector;
import com.calnoro.app.base.BaseFragment;
import com.calnoro.app.dbs.LoginSystem;
import com.calnoro.app.dialog.BottomDialog;
import com.calnoro.app.model.Meeting.JoinMeetingListBean;
import com.calnoro.app.model.Meeting.MeetingIsJoinBean;
import com.calnoro.app.utils.UITools;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment listing the meetings that still await a receipt. Pages are appended into ListBean, and
 * rows can be answered as attending, declining with a reason, or delegated to someone else.
 */
public class Join_Stay  extends BaseFragment {

    @BindView(R.id.meeting_join_stay)
    RecyclerView meeting_join_stay;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout_ly;
    @BindView(R.id.no_data)
    ImageView no_data;

    @BindView(R.id.progress_bar)
    ProgressBar progress_bar;

    /**
     * Holds only the items of the latest response. Each successful reply replaces this reference.
     */
    private List<JoinMeetingListBean.datalist> datalists=new ArrayList<>();
    /**
     * Accumulated rows across pages. This is the list the adapter shows and that click positions
     * index into.
     */
    private List<JoinMeetingListBean.datalist> ListBean=new ArrayList<>();
    private MeetingJoinStayAdapter adapter;
    private int page=1;
    /**
     * Set to "more" on the first load-more and never set back. After that, every response,
     * including one after a pull-to-refresh, takes the append branch that notifies instead of
     * re-attaching the adapter.
     */
    private String more="";
    /**
     * Total page count from the last successful response. Load-more stops once page reaches it.
     */
    private int size;
    private Meeting service;
    private final CompositeDisposable disposables=new CompositeDisposable();
    private String tmphzcontent="";
    private String tmphzzt,tmppk,receiptChoice;
    private View view;
    private Dialog dialog;
    private int receiptPosition;
    private BottomDialog mBottomChoiceDialog;
    private AppCompatTextView dialog_no_participation,dialog_participation,dialog_other_participation,dialog_cancel;

    public static Join_Stay newInstance() {
        return new Join_Stay();
    }

    //P:点击item监听事件
    private MeetingJoinStayAdapter.OnItemClickListener MyItemClickListener =new MeetingJoinStayAdapter.OnItemClickListener(){
        @Override
        public void onItemClick(View view, MeetingJoinStayAdapter.ViewName viewName, int position) {
            // Stored on every click because both the receipt request and the delegate screen read
            // tmppk later.
            tmppk =ListBean.get(position).getTmp_pk();
            switch (view.getId()){
                //P:回执
                case  R.id.Receipt:
                    // Only rows whose receipt state is "0" open the choice menu. Tapping Receipt
                    // on an answered row does nothing and does not open the details either.
                    if (ListBean.get(position).getTmp_hzstate().equals("0")){
                        // Remembered so the receipt response updates this same row.
                        receiptPosition=position;
                        showReceiptDialog();
                    }
                    break;

                //P:查看详情
                default:
                    Intent intent = new Intent(getActivity(), MyMeetingDetail.class);
                    intent.putExtra("workid", ListBean.get(position).getWorkid());
                    startActivity(intent);
                    break;
            }
        }

        @Override
        public void onItemLongClick(View view) {

        }

    };

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The adapter is attached here already, so pages appended later are shown even when the
        // first load returned nothing.
        view = layoutInflater.inflate(R.layout.meeting_join_stay,
                viewGroup, false);
        ButterKnife.bind(this, view);
        // Stays visible until the first list request finishes or fails.
        progress_bar.setVisibility(View.VISIBLE);
        adapter=new MeetingJoinStayAdapter(getActivity(), datalists);
        meeting_join_stay.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.setData(ListBean);
        meeting_join_stay.setAdapter(adapter);
        postHave();
        initListener();
        return view;
    }

    //P:待回执的被委托人会议
    public void post() {
        // Retrofit requires a base URL ending in "/", hence the appended slash.
        service = new RetrofitClient().getMeetingService(Url.getModular(Url.MEETING)+"/");
        // Same arguments as postHave, so the fallback asks for the same page.
        service.getGetJoinMeetingApi(Url.getGH(),Url.getToken(),Url.getGH(),page,"","","","0")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JoinMeetingListBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(JoinMeetingListBean joinMeetingListBean) {
                        if(joinMeetingListBean.getAction()==0){
                            // First-page path: rows are appended to ListBean, and the adapter is
                            // given the list and attached.
                            if (more.equals("")){
                                size=joinMeetingListBean.getPages();
                                datalists=joinMeetingListBean.getDatalist();
                                if (datalists.size()>0){
                                    no_data.setVisibility(View.GONE);
                                    for(int i=0;i<datalists.size();i++){
                                        ListBean.add(new  JoinMeetingListBean.datalist(datalists.get(i).getConsignor_info(),datalists.get(i).getTmp_pk(),datalists.get(i).getWorkid(),datalists.get(i).getTmu_title(),datalists.get(i).getTmu_type(),
                                                datalists.get(i).getTmu_startdate(),datalists.get(i).getTmu_enddate(),datalists.get(i).getTmp_state(),datalists.get(i).getTmp_content(),datalists.get(i).getTmp_hzdate(),datalists.get(i).getTmp_hzstate(),
                                                datalists.get(i).getHaving_sign(),datalists.get(i).getTmr_position()));
                                    }

                                    adapter.setData(ListBean);
                                    meeting_join_stay.setAdapter(adapter);
                                }else{
                                    no_data.setVisibility(View.VISIBLE);
                                }
                            }else{
                                // Append path: ListBean already backs the adapter, so notifying is
                                // enough.
                                size=joinMeetingListBean.getPages();
                                datalists=joinMeetingListBean.getDatalist();
                                if (datalists.size()>0){
                                    no_data.setVisibility(View.GONE);
                                    for(int i=0;i<datalists.size();i++){
                                        ListBean.add(new  JoinMeetingListBean.datalist(datalists.get(i).getConsignor_info(), datalists.get(i).getTmp_pk(),datalists.get(i).getWorkid(),datalists.get(i).getTmu_title(),datalists.get(i).getTmu_type(),
                                                datalists.get(i).getTmu_startdate(),datalists.get(i).getTmu_enddate(),datalists.get(i).getTmp_state(),datalists.get(i).getTmp_content(),datalists.get(i).getTmp_hzdate(),datalists.get(i).getTmp_hzstate(),
                                                datalists.get(i).getHaving_sign(),datalists.get(i).getTmr_position()));
                                    }

                                    adapter.notifyDataSetChanged();
                                }else{
                                    no_data.setVisibility(ListBean.isEmpty() ? View.VISIBLE : View.GONE);
                                }

                            }

                            // Reassigned on every success. The listener must be in place before
                            // any row can be tapped.
                            adapter.setOnItemClickListener(MyItemClickListener);
                        }else if(joinMeetingListBean.getAction()==3){
                            UITools.ToastShow(joinMeetingListBean.getMessage());
                            LoginSystem loginSystem=new LoginSystem();
                            loginSystem.setLogin_state("退出");
                            loginSystem.updateAll("gh = ?", Url.getGH());

                            ActivityCollector.finishAll();
                            Intent intent2 = new Intent(getContext(), Login.class);
                            startActivity(intent2);
                        }else{
                            UITools.ToastShow(joinMeetingListBean.getMessage());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // RxJava does not call onComplete after onError, so the progress bar is
                        // hidden here as well.
                        UITools.ToastShow("请求失败");
                        if (page>1){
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

    //P:直接调用待回执的被委托的会议
    public void postHave() {

        service = new RetrofitClient().getMeetingService(Url.getModular(Url.MEETING)+"/");
        service.getGetJoinMeetingByStateApi(Url.getGH(),Url.getToken(),Url.getGH(),page,"","","","0")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JoinMeetingListBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(JoinMeetingListBean joinMeetingListBean) {
                        if(joinMeetingListBean.getAction()==0){
                            if (more.equals("")){
                                size=joinMeetingListBean.getPages();
                                datalists=joinMeetingListBean.getDatalist();
                                if (datalists.size()>0){
                                    no_data.setVisibility(View.GONE);
                                    for(int i=0;i<datalists.size();i++){
                                        ListBean.add(new  JoinMeetingListBean.datalist(datalists.get(i).getConsignor_info(),datalists.get(i).getTmp_pk(),datalists.get(i).getWorkid(),datalists.get(i).getTmu_title(),datalists.get(i).getTmu_type(),
                                                datalists.get(i).getTmu_startdate(),datalists.get(i).getTmu_enddate(),datalists.get(i).getTmp_state(),datalists.get(i).getTmp_content(),datalists.get(i).getTmp_hzdate(),datalists.get(i).getTmp_hzstate(),
                                                datalists.get(i).getHaving_sign(),datalists.get(i).getTmr_position()));
                                    }

                                    adapter.setData(ListBean);
                                    meeting_join_stay.setAdapter(adapter);
                                }else{
                                    no_data.setVisibility(View.VISIBLE);
                                }
                            }else{
                                size=joinMeetingListBean.getPages();
                                datalists=joinMeetingListBean.getDatalist();
                                if (datalists.size()>0){
                                    no_data.setVisibility(View.GONE);
                                    for(int i=0;i<datalists.size();i++){
                                        ListBean.add(new  JoinMeetingListBean.datalist(datalists.get(i).getConsignor_info(), datalists.get(i).getTmp_pk(),datalists.get(i).getWorkid(),datalists.get(i).getTmu_title(),datalists.get(i).getTmu_type(),
                                                datalists.get(i).getTmu_startdate(),datalists.get(i).getTmu_enddate(),datalists.get(i).getTmp_state(),datalists.get(i).getTmp_content(),datalists.get(i).getTmp_hzdate(),datalists.get(i).getTmp_hzstate(),
                                                datalists.get(i).getHaving_sign(),datalists.get(i).getTmr_position()));
                                    }

                                    adapter.notifyDataSetChanged();
                                }else{
                                    no_data.setVisibility(ListBean.isEmpty() ? View.VISIBLE : View.GONE);
                                }

                            }

                            adapter.setOnItemClickListener(MyItemClickListener);
                        }else if(joinMeetingListBean.getAction()==3){
                            UITools.ToastShow(joinMeetingListBean.getMessage());
                            LoginSystem loginSystem=new LoginSystem();
                            loginSystem.setLogin_state("退出");
                            loginSystem.updateAll("gh = ?", Url.getGH());

                            ActivityCollector.finishAll();
                            Intent intent2 = new Intent(getContext(), Login.class);
                            startActivity(intent2);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // fall back to the general list request
                        post();
                    }

                    @Override
                    public void onComplete() {
                        progress_bar.setVisibility(View.GONE);
                    }
                });

    }

    //P:回执会议
    public void postIsJoinMeeting() {
        service = new RetrofitClient().getMeetingService(Url.getModular(Url.MEETING)+"/");
        service.getGetReceiptJoinMeetingApi(Url.getGH(),Url.getToken(),tmppk,tmphzzt,tmphzcontent,"")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MeetingIsJoinBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(MeetingIsJoinBean meetingIsJoinBean) {
                        // The row is updated locally instead of reloading the list. receiptChoice
                        // "1" (attend) maps to state "1", anything else (decline) to "2".
                        if(meetingIsJoinBean.getAction()==0){
                            UITools.ToastShow("回执成功");
                            if (receiptChoice.equals("1")){
                                ListBean.get(receiptPosition).setTmp_hzstate("1");
                                // Only the answered row is rebound. Its state is no longer "0", so
                                // tapping Receipt again does nothing.
                                adapter.notifyItemChanged(receiptPosition,null);
                            }else{
                                ListBean.get(receiptPosition).setTmp_hzstate("2");
                                adapter.notifyItemChanged(receiptPosition,null);
                            }
                        }else if(meetingIsJoinBean.getAction()==3){
                            UITools.ToastShow(meetingIsJoinBean.getMessage());
                            LoginSystem loginSystem=new LoginSystem();
                            loginSystem.setLogin_state("退出");
                            loginSystem.updateAll("gh = ?", Url.getGH());

                            ActivityCollector.finishAll();
                            Intent intent2 = new Intent(getContext(), Login.class);
                            startActivity(intent2);
                        }else{
                            UITools.ToastShow(meetingIsJoinBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        UITools.ToastShow("请求失败");
                        progress_bar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onComplete() {
                        progress_bar.setVisibility(View.GONE);
                    }
                });
    }

    private void initListener() {
        refreshLayout_ly.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Reset to page 1 and empty the list before requesting, so the response starts a
                // fresh list rather than appending to old rows.
                page=1;
                ListBean.clear();
                postHave();
                // Shows the emptied list at once while the request is in flight.
                adapter.notifyDataSetChanged();
                refreshLayout_ly.resetNoMoreData();
                // The header closes after 2000 ms whether or not the request has returned.
                refreshLayout.finishRefresh(2000);

            }
        });

        refreshLayout_ly.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                more="more";
                // At the last known page the footer switches to no-more-data instead of requesting
                // again.
                if (page>=size){
                    refreshLayout_ly.finishLoadmoreWithNoMoreData();
                }else{
                    // page is advanced before the request because postHave reads it.
                    page++;
                    postHave();
                }
                // Closes the footer after 2000 ms regardless of the response.
                refreshLayout.finishLoadmore(2000);

            }
        });
    }



    //P:参加会议视图
    public void meetingJoinView(View join_layout) {
        // Centered dialog for entering a decline reason.
        dialog = new Dialog(getActivity(),R.style.loading_dialog);
        dialog.setContentView(join_layout, new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT));
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // 75% of the screen width. For example, a 1080 px display gives 810 px.
        lp.width = (int) (getActivity().getWindowManager().getDefaultDisplay().getWidth()*0.75);
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.onWindowAttributesChanged(lp);

        dialog.setCanceledOnTouchOutside(true);// 外部点击取消
        dialog.show();
    }

    //P:回执视图
    private void getReceiptJoinView(){

        // Reached only from the "不参与" option, so confirming here sends a decline with the typed
        // reason.
        View join_layout = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_meeting_receipt, null);
        EditText receipt_content_tv = join_layout.findViewById(R.id.receipt_content_tv);
        TextView yes_tv = join_layout.findViewById(R.id.yes_tv);
        TextView no_tv = join_layout.findViewById(R.id.no_tv);

        yes_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // "2" is the decline receipt value. It pairs with receiptChoice "2", which was set
                // before this dialog opened.
                tmphzzt="2";
                tmphzcontent=receipt_content_tv.getText().toString();
                // An empty reason keeps the dialog open with a toast. The request is sent and the
                // dialog closed only when text is present.
                if (tmphzcontent.equals("")){
                    UITools.ToastShow("回执内容不能为空");
                }else{
                    progress_bar.setVisibility(View.VISIBLE);
                    postIsJoinMeeting();
                    dialog.dismiss();
                }

            }
        });

        no_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        meetingJoinView(join_layout);

    }

    //P:底部dialog弹出框
    private void showReceiptDialog() {
        // Bottom menu for answering one meeting. It relies on tmppk and receiptPosition already
        // being set by the item click.
        mBottomChoiceDialog = new BottomDialog(getActivity(), 0, true);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_meeting_bottom, null,
                false);
        //不参与
        dialog_no_participation = view.findViewById(R.id.dialog_no_participation);
        //参与
        dialog_participation = view.findViewById(R.id.dialog_participation);
        //委托他人参加
        dialog_other_participation = view.findViewById(R.id.dialog_other_participation);
        //取消
        dialog_cancel = view.findViewById(R.id.dialog_cancel);

        //P:不参与
        dialog_no_participation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Decline does not send yet. It first asks for a reason in the receipt dialog.
                receiptChoice="2";
                mBottomChoiceDialog.dismiss();
                getReceiptJoinView();

            }
        });
        //P:参与
        dialog_participation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Attend sends at once with value "1", without asking for any text.
                tmphzzt="1";
                receiptChoice="1";
                progress_bar.setVisibility(View.VISIBLE);
                postIsJoinMeeting();
                mBottomChoiceDialog.dismiss();
            }
        });
        //P:委托他人参加
        dialog_other_participation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent2 = new Intent(getActivity(), ToGrantPerSelect.class);
                intent2.putExtra("tmppk",tmppk);
                intent2.putExtra("name", "Join_Stay");
                // Request code 1 is matched in onActivityResult to reload the list after a
                // delegation.
                startActivityForResult(intent2,1);
                mBottomChoiceDialog.dismiss();
            }
        });
        //P:取消
        dialog_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBottomChoiceDialog.dismiss();
            }
        });
        mBottomChoiceDialog.setContentView(view);
        // Makes the sheet container transparent so only the inflated layout's own background
        // shows.
        mBottomChoiceDialog.getDelegate().findViewById(R.id.design_bottom_sheet)
                .setBackgroundColor(getResources().getColor(android.R.color.transparent));
        mBottomChoiceDialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data){

        super.onActivityResult(requestCode,resultCode,data);
        switch (requestCode){
            case 1:
                // Only a RESULT_OK return reloads. Cancelling the delegate screen leaves the list
                // as it was.
                if(resultCode==Activity.RESULT_OK){
                    ListBean.clear();
                    datalists.clear();
                    page=1;
                    // autoRefresh triggers the refresh listener, which reloads page 1.
                    refreshLayout_ly.autoRefresh();
                    adapter.notifyDataSetChanged();
                }
                break;

        }
    }

    @Override
    public void onDestroyView() {
        disposables.clear();
        super.onDestroyView();
    }
}
