/*
 * Shows the steps of one meeting as a list inside a fragment. onCreateView inflates the layout,
 * binds the RecyclerView, reads the meeting id "workid" from the host activity's intent and then
 * calls post() straight away. post() fetches the step list through Retrofit on an io thread and
 * handles the reply on the main thread, either filling dataListBean and the adapter or showing the
 * no_data image. The subscription is kept in disposable so onDestroyView can cancel a reply that
 * arrives after the view is gone.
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
import com.calnoro.app.activity.Login.Login;
import com.calnoro.app.adapter.Meeting.MeetingDetailStepAdapter;
import com.calnoro.app.api.Meeting;
import com.calnoro.app.api.RetrofitClient;
import com.calnoro.app.api.Url;
import com.calnoro.app.base.ActivityCollector;
import com.calnoro.app.base.BaseFragment;
import com.calnoro.app.dbs.LoginSystem;
import com.calnoro.app.model.Meeting.MeetingDetailStepBean;
import com.calnoro.app.utils.UITools;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/*
 * 会议详情（步骤）
 * */
public class MeetingDetailStep extends BaseFragment {
    @BindView(R.id.meeting_detail_step)
    RecyclerView meeting_detail_step;

    private MeetingDetailStepAdapter adapter;

    private Meeting service;
    private String workid; //会议Id

    private View view; //界面的View

    /**
     * Starts empty so the adapter built in onCreateView has a list to hold; onNext replaces the
     * reference with the server's list rather than filling this one in place.
     */
    private List<MeetingDetailStepBean.datalist> dataListBean=new ArrayList<>();

    private ImageView no_data;

    private Disposable disposable; //步骤请求的订阅

    public static MeetingDetailStep newInstance() {
        return new MeetingDetailStep();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view=inflater.inflate(R.layout.meeting_detail_step,container,false);
        ButterKnife.bind(this, view);

        // The id is read from the host activity's intent, so the fragment relies on that activity
        // having been started with a "workid" extra; a missing extra reaches the request as null.
        workid=getActivity().getIntent().getStringExtra("workid");  //会议Id
        no_data=view.findViewById(R.id.no_data);

        adapter=new MeetingDetailStepAdapter(getActivity(),dataListBean);
        // Only the layout manager is set here; the adapter is attached in onNext, and only once a
        // non-empty list arrives.
        meeting_detail_step.setLayoutManager(new LinearLayoutManager(getActivity()));

        post();
        return view;
    }

    /**
     * Title: 通过Retrofit和RxJava解析数据
     */
    public void post(){
        service = new RetrofitClient().getMeetingService(Url.getModular(Url.PROCESS)+"/");
        service.getStepApi(Url.getGH(), Url.getToken(),workid)
                .subscribeOn(Schedulers.io())               //请求数据的事件发生在io线程
                .observeOn(AndroidSchedulers.mainThread())  //请求完成后在主线程更新UI
                .subscribe(new Observer<MeetingDetailStepBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so onDestroyView can cancel this request.
                        disposable = d;
                    }
                    @Override
                    public void onNext(MeetingDetailStepBean Bean) {
                        // Action 0 carries the list; 3 toasts, logs the user out and opens Login;
                        // any other value only toasts the server message.
                        if (Bean.getAction()==0){
                            dataListBean=Bean.getDatalist();
                            // An empty list leaves the RecyclerView without an adapter and shows
                            // no_data instead.
                            if (dataListBean.size() > 0) {
                                adapter.setData(dataListBean);
                                meeting_detail_step.setAdapter(adapter);

                                no_data.setVisibility(View.GONE);
                            } else {
                                no_data.setVisibility(View.VISIBLE);
                            }
                        }else if (Bean.getAction()==3) {
                            UITools.ToastShow(Bean.getMessage());

                            // Sets the stored login rows whose gh equals the current user's gh to
                            // the state 退出, then closes every activity ActivityCollector holds
                            // before starting Login.
                            LoginSystem loginSystem = new LoginSystem();
                            loginSystem.setLogin_state("退出");
                            loginSystem.updateAll("gh = ?", Url.getGH());

                            ActivityCollector.finishAll();

                            Intent intent = new Intent(getContext(), Login.class);
                            startActivity(intent);
                        }else{
                            UITools.ToastShow(Bean.getMessage());
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        UITools.ToastShow("请求失败");
                    }
                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void onDestroyView() {
        // Disposing keeps onNext from touching meeting_detail_step and no_data after the view is
        // destroyed; the null check covers a teardown before post() has subscribed.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        super.onDestroyView();
    }

}
