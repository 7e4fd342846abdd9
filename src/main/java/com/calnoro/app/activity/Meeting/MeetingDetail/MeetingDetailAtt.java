/*
 * Shows the attachments of one meeting record in a list and opens a preview screen when an
 * attachment is tapped. On view creation it reads workid from the host activity's intent, fetches
 * the attachment list on an IO thread and fills the list on the main thread. The datalist field is
 * shared: the response handler replaces it and the tap handler reads item details from it by
 * position. The subscription is kept so it can be disposed when the view is destroyed.
 */
package com.calnoro.app.activity.Meeting.MeetingDetail;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calnoro.app.R;
import com.calnoro.app.activity.Else.ProDocuPreDownload.AttPreview;
import com.calnoro.app.activity.Login.Login;
import com.calnoro.app.adapter.Meeting.MeetingDetailAttAdapter;
import com.calnoro.app.api.Meeting;
import com.calnoro.app.api.RetrofitClient;
import com.calnoro.app.api.Url;
import com.calnoro.app.base.ActivityCollector;
import com.calnoro.app.base.BaseFragment;
import com.calnoro.app.dbs.LoginSystem;
import com.calnoro.app.model.Meeting.MeetingDetailAttBean;
import com.calnoro.app.utils.RecyclerViewClickListener;
import com.calnoro.app.utils.UITools;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 会议详情-附件
 */
public class MeetingDetailAtt extends BaseFragment {
    @BindView(R.id.meeting_detail_att)
    RecyclerView meeting_detail_att;
    @BindView(R.id.no_data)
    ImageView no_data;

    private View view;

    private Meeting service;

    private Disposable disposable;

    /**
     * Taken from the host activity's "workid" extra; the attachment request is keyed on it.
     */
    private String workid;
    private MeetingDetailAttAdapter adapter;
    /**
     * Starts empty and is replaced by the server's list on a successful response, so taps index
     * into the same list the adapter shows.
     */
    private List<MeetingDetailAttBean.datalist> datalist = new ArrayList<>();

    public static MeetingDetailAtt newInstance() {
        return new MeetingDetailAtt();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.meeting_detail_att, container, false);
        ButterKnife.bind(this, view);

        //获取workid
        Intent intent = getActivity().getIntent();
        workid = intent.getStringExtra("workid");

        // The adapter is attached to the list only once a non-empty result arrives, so an empty or
        // failed response leaves the list with no adapter.
        adapter = new MeetingDetailAttAdapter(getActivity(), datalist);
        meeting_detail_att.setLayoutManager(new LinearLayoutManager(getActivity()));

        post();

        //点击事件监听
        initListener();
        return view;
    }

    /**
     * Builds a meeting service for the process module base URL and requests the attachments with
     * Url.getGH(), the token and workid.
     */
    public void post() {
        RetrofitClient retrofitClient = new RetrofitClient();
        service = retrofitClient.getMeetingService(Url.getModular(Url.PROCESS)+ "/");

        service.getAttApi(Url.getGH(),Url.getToken(), workid)
                // 在子线程进行网络请求
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MeetingDetailAttBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so onDestroyView can cancel a request still in flight.
                        disposable = d;
                    }

                    @Override
                    public void onNext(MeetingDetailAttBean data) {
                        //返回的信息在此进行处理

                        if(data.getAction() == 0){
                            datalist = data.getDatalist();

                            if(datalist.size() > 0){
                                no_data.setVisibility(View.GONE);

                                adapter.setData(datalist);

                                meeting_detail_att.setAdapter(adapter);
                            }else{
                                // With an empty list only the placeholder image is made visible;
                                // the list itself is left as it was.
                                no_data.setVisibility(View.VISIBLE);
                            }
                        }else if(data.getAction() == 3){
                            UITools.ToastShow(data.getMessage());
                            // Marks the login record of the current user as "退出", closes every
                            // activity through ActivityCollector and opens the login screen.
                            LoginSystem loginSystem = new LoginSystem();
                            loginSystem.setLogin_state("退出");
                            loginSystem.updateAll("gh = ?",Url.getGH());
                            ActivityCollector.finishAll();
                            Intent intent = new Intent(MeetingDetailAtt.this.getContext(), Login.class);
                            startActivity(intent);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network or parsing failure only shows a toast; the list and
                        // placeholder stay as they were.
                        UITools.ToastShow("请求失败");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void onDestroyView() {
        // Disposing before the view goes away stops onNext from touching views that are being torn
        // down.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        super.onDestroyView();
    }

    private void initListener(){
        //点击附件跳转到附件预览
        meeting_detail_att.addOnItemTouchListener(new RecyclerViewClickListener(getActivity(), meeting_detail_att, new RecyclerViewClickListener.OnItemClickListener(){
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(getActivity(), AttPreview.class);
                intent.putExtra("type","MeetingDetailAtt");
                // position comes from the touch listener and indexes datalist directly, so it must
                // match the data the adapter currently shows.
                intent.putExtra("mypk",datalist.get(position).getMypk());
                intent.putExtra("filename",datalist.get(position).getFilename());
                intent.putExtra("filepreviewpath",datalist.get(position).getFilepreviewpath());
                intent.putExtra("downloadpath",datalist.get(position).getDownloadpath());
                startActivity(intent);
            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        }));
    }
}
