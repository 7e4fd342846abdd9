/*
 * Shows the attachments of one workflow instance as a list. On view creation it reads the workid,
 * either straight from the host activity's intent or out of a braced key:value string passed as
 * "ti_pk". post() then fetches the attachment list through the process API on an IO thread and
 * handles the result on the main thread. The fetched rows are held in datalist, which both the
 * adapter and the click listener set by init() use; tapping a row opens a preview screen for that
 * attachment. An action code of 3 in the response logs the user out and returns to the login
 * screen.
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
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calnoro.app.R;
import com.calnoro.app.activity.Else.ProDocuPreDownload.AttPreview;
import com.calnoro.app.activity.Login.Login;
import com.calnoro.app.adapter.Process.ProcessAttAdapter;
import com.calnoro.app.api.RetrofitClient;
import com.calnoro.app.api.Url;
import com.calnoro.app.base.ActivityCollector;
import com.calnoro.app.base.BaseFragment;
import com.calnoro.app.dbs.LoginSystem;
import com.calnoro.app.model.Process.ProcessAttBean;
import com.calnoro.app.utils.RecyclerViewClickListener;
import com.calnoro.app.utils.UITools;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ProcessDetailAtt extends BaseFragment {
    @BindView(R.id.process_detail_att)
    RecyclerView process_detail_att;
    @BindView(R.id.progress_bar)
    ProgressBar progress_bar;
    @BindView(R.id.no_data)
    ImageView no_data;

    private ProcessAttAdapter adapter;
    private View view;
    private String ti_pk;
    private String workid;
    private com.calnoro.app.api.Process service;
    private Disposable disposable;

    /**
     * Replaced by the response list in onNext; init()'s click handler reads rows from this field
     * by adapter position, so it has to be the same list the adapter was last given.
     */
    private List<ProcessAttBean.datalist> datalist = new ArrayList<>();

    public static ProcessDetailAtt newInstance() {
        return new ProcessDetailAtt();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.process_detail_att, container, false);
        ButterKnife.bind(this, view);
        progress_bar.setVisibility(View.VISIBLE);
        // getActivity() is read here, so this runs only while the fragment is attached; a missing
        // or empty ti_pk falls back to the plain "workid" extra.
        ti_pk = getActivity().getIntent().getStringExtra("ti_pk");
        if (TextUtils.isEmpty(ti_pk)) {
            workid = getActivity().getIntent().getStringExtra("workid");
        } else {
            // Example: "{workid:123,name:x}" loses its braces to become "workid:123,name:x", which
            // splits into "workid:123" and "name:x".
            List<String> asList = Arrays.asList(ti_pk.replaceAll("[\\{\\}\\[\\]]", "").split(","));//去掉括号后按逗号拆分出所有的KEY
            for (String str : asList) {
                if (str.contains("workid")) {
                    // Keeps everything after the first colon, so "workid:123" yields "123"; if
                    // several pieces contain "workid", the last one wins.
                    workid = str.substring(str.substring(0, str.indexOf(":")).length() + 1, str.length());
                    Log.d("DocuHome","输出=====workid="+workid);
                }
            }
        }
        adapter = new ProcessAttAdapter(getActivity(), datalist);
        process_detail_att.setLayoutManager(new LinearLayoutManager(getActivity()));
        // post() runs before init() attaches the click listener; the adapter is attached to the
        // list only once a non-empty response arrives.
        post();
        init();
        return view;
    }

    public void post() {
        RetrofitClient retrofitClient = new RetrofitClient();
        service = retrofitClient.getProcessApi(Url.getModular(Url.PROCESS) + "/");
        service.getAttApi(Url.getGH(), Url.getToken(), workid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ProcessAttBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }
                    @Override
                    public void onNext(ProcessAttBean entity) {
                        // Action 0 means success; action codes other than 0 and 3 get no handling
                        // here, so the list and the no-data image stay as they were.
                        if (entity.getAction()==0){
                            datalist = entity.getDatalist();
                            if (datalist.size()>0) {
                                no_data.setVisibility(View.GONE);
                                adapter.setData(datalist);
                                process_detail_att.setAdapter(adapter);
                            }else {
                                no_data.setVisibility(View.VISIBLE);
                            }
                        }else if (entity.getAction() == 3) {
                            // Shows the server message, marks this user's stored login row,
                            // matched by gh, as logged out, finishes the tracked activities and
                            // opens Login.
                            UITools.ToastShow(entity.getMessage());
                            LoginSystem loginSystem = new LoginSystem();//登陆信息处理类
                            loginSystem.setLogin_state("退出");
                            loginSystem.updateAll("gh = ?", Url.getGH());
                            ActivityCollector.finishAll();
                            Intent intent = new Intent(getActivity(), Login.class);
                            startActivity(intent);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request shows the no-data image so the screen is not left
                        // blank; no error message is shown.
                        progress_bar.setVisibility(View.GONE);
                        no_data.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onComplete() {
                        progress_bar.setVisibility(View.GONE);
                    }
                });
    }

    @Override
    public void onDestroyView() {
        // disposable is set only after onSubscribe runs, hence the null check; disposing stops
        // callbacks from touching views that are being torn down.
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroyView();
    }

    public void init() {
        process_detail_att.addOnItemTouchListener(new RecyclerViewClickListener(getActivity(), process_detail_att, new RecyclerViewClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(getActivity(), AttPreview.class);
                intent.putExtra("type","ProcessDetailAtt");
                // position comes from the touch helper and indexes datalist, the list last passed
                // to the adapter.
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
