/*
 * Shows the step list for one process work item in a fragment. onCreateView reads a workid from
 * the host activity's intent, either directly or by pulling it out of a ti_pk string, builds the
 * adapter and then calls post. post requests the steps on an IO thread and handles the reply on
 * the main thread, where it fills and attaches the adapter, shows the no-data image, or logs the
 * user out. The subscription is kept in disposable so onDestroyView can cancel it.
 */
package com.calnoro.app.activity.Process.ProcessDetail;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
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
import com.calnoro.app.adapter.Process.ProcessDetailStepAdapter;
import com.calnoro.app.api.RetrofitClient;
import com.calnoro.app.api.Url;
import com.calnoro.app.base.ActivityCollector;
import com.calnoro.app.base.BaseFragment;
import com.calnoro.app.dbs.LoginSystem;
import com.calnoro.app.model.Process.ProcessDetailStepBean;
import com.calnoro.app.utils.UITools;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ProcessDetailStep extends BaseFragment {

    private View view;
    @BindView(R.id.process_detail_step)
    RecyclerView process_detail_step;
    @BindView(R.id.no_data)
    ImageView no_data;//无数据图片
    private ProcessDetailStepAdapter adapter;
    private com.calnoro.app.api.Process service;
    private String workid;
    private String ti_pk;
    private Disposable disposable;

    //绑定数据
    private List<ProcessDetailStepBean.datalist> dataListBean = new ArrayList<>();

    /**
     * Takes no arguments; the fragment reads its input from the host activity's intent rather than
     * from a Bundle.
     */
    public static ProcessDetailStep newInstance() {
        return new ProcessDetailStep();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.process_detail_step, container, false);
        ButterKnife.bind(this, view);
        // A non-empty ti_pk takes priority over a plain workid extra.
        ti_pk = getActivity().getIntent().getStringExtra("ti_pk");
        if (TextUtils.isEmpty(ti_pk)) {
            workid = getActivity().getIntent().getStringExtra("workid");
        } else {
            // Strips braces and brackets, splits on commas and keeps the text after the first
            // colon of any part containing workid; e.g. {workid:42,x:1} gives parts workid:42 and
            // x:1, so workid becomes 42. If several parts match, the last one wins; if none match,
            // workid is left unset.
            String unbracketed = ti_pk.replaceAll("[\\{\\}\\[\\]]", "");
            List<String> parts = Arrays.asList(unbracketed.split(","));
            for (String s : parts) {
                if (s.contains("workid")) {
                    String key = s.substring(0, s.indexOf(":"));
                    workid = s.substring(key.length() + 1, s.length());
                    Log.d("DocuHome", "输出=====workid=" + workid);
                }
            }
        }
        adapter = new ProcessDetailStepAdapter(getActivity(), dataListBean);
        // Only the layout manager is set here; the adapter is attached in onNext once data
        // arrives.
        process_detail_step.setLayoutManager(new LinearLayoutManager(getActivity()));
        post();
        return view;
    }

    public void post() {
        // The base URL is the process module's address plus a trailing slash, which Retrofit needs
        // in order to resolve relative paths.
        service = new RetrofitClient().getProcessApi(Url.getModular(Url.PROCESS) + "/");
        service.getStepApi(Url.getGH(), Url.getToken(), workid).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ProcessDetailStepBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Saved so that onDestroyView can cancel a request still in flight.
                disposable = d;
            }

            @Override
            public void onNext(ProcessDetailStepBean s) {
                // Action 0 means data and 3 means the session has ended. Other codes change
                // nothing on screen; request errors show the no-data image.
                if (s.getAction() == 0) {
                    // The list from the response replaces the empty starting list and is handed to
                    // the adapter.
                    dataListBean = s.getDatalist();
                    if (dataListBean != null) {
                        no_data.setVisibility(View.GONE);
                        adapter.setData(dataListBean);
                        process_detail_step.setAdapter(adapter);
                    }else {
                        no_data.setVisibility(View.VISIBLE);
                    }
                } else if(s.getAction() == 3){
                    UITools.ToastShow(s.getMessage());
                    // Marks this user's stored login rows as logged out, then closes every tracked
                    // activity and opens the login screen.
                    LoginSystem system = new LoginSystem();
                    system.setLogin_state("退出");
                    system.updateAll("gh = ?", Url.getGH());
                    // 退出到登录状态
                    ActivityCollector.finishAll();
                    Intent intent = new Intent(getActivity(), Login.class);
                    startActivity(intent);
                }
            }

            @Override
            public void onError(Throwable e) {
                Log.e("ProcessDetailStep", "getStepApi failed", e);
                no_data.setVisibility(View.VISIBLE);
            }

            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Disposing before teardown stops a late reply from touching views that are being
        // destroyed.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        super.onDestroyView();
    }
}
