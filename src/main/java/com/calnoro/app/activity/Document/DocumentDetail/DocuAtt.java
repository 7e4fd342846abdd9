/*
 * Shows one document's attachments inside the detail screen and opens a preview for a tapped row.
 * onCreateView wires up the list and the tap handler, then post fetches the attachments with the
 * current user's GH and token. The reply replaces datalist, which the tap handler indexes by
 * position, so that list and the adapter's rows must stay the same. An action 3 reply logs the
 * user out, and the subscription is kept so it can be disposed along with the view.
 */
package com.calnoro.app.activity.Document.DocumentDetail;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.calnoro.app.activity.Else.ProDocuPreDownload.AttPreview;
import com.calnoro.app.activity.Login.Login;
import com.calnoro.app.adapter.Document.DocuAttAdapter;
import com.calnoro.app.api.RetrofitClient;
import com.calnoro.app.api.Url;
import com.calnoro.app.base.ActivityCollector;
import com.calnoro.app.base.BaseFragment;
import com.calnoro.app.databinding.DocuAttBinding;
import com.calnoro.app.dbs.LoginSystem;
import com.calnoro.app.model.Document.DocuAttBean;
import com.calnoro.app.utils.RecyclerViewClickListener;
import com.calnoro.app.utils.UITools;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * A document's attachments (Home/GetFlowAttachmentFile_APP for the host's workid); a row opens
 * AttPreview with type "DoculAtt", the source name TransferCloudList knows.
 */
public class DocuAtt extends BaseFragment {
    private DocuAttBinding binding;
    private Disposable disposable;
    /**
     * Starts empty and is replaced, not filled, when data arrives. The adapter is given this same
     * list object, so the positions seen by the tap handler match the rows shown.
     */
    private List<DocuAttBean.datalist> datalist = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DocuAttBinding.inflate(inflater, container, false);
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.docuAtt.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Taps are caught by a touch listener on the RecyclerView, not by the adapter; long
        // presses do nothing.
        binding.docuAtt.addOnItemTouchListener(new RecyclerViewClickListener(getActivity(), binding.docuAtt, new RecyclerViewClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(getActivity(), AttPreview.class);
                intent.putExtra("type", "DoculAtt");
                intent.putExtra("mypk", datalist.get(position).getMypk());
                intent.putExtra("filename", datalist.get(position).getFilename());
                intent.putExtra("filepreviewpath", datalist.get(position).getFilepreviewpath());
                intent.putExtra("downloadpath", datalist.get(position).getDownloadpath());
                startActivity(intent);
            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        }));
        // workid is read from the host activity's intent, not from fragment arguments, so the host
        // must be started with that extra.
        post(getActivity().getIntent().getStringExtra("workid"));
        return binding.getRoot();
    }

    private void post(String workid) {
        new RetrofitClient().getDocumentApi(Url.getModular(Url.DOCUMENT) + "/")
                .getAttApi(Url.getGH(), Url.getToken(), workid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DocuAttBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(DocuAttBean bean) {
                        if (bean.getAction() == 0) {
                            // The adapter created below receives this same list instance.
                            datalist = bean.getDatalist();
                            if (datalist.size() > 0) {
                                binding.noData.setVisibility(View.GONE);
                                binding.docuAtt.setAdapter(new DocuAttAdapter(getActivity(), datalist));
                            } else {
                                binding.noData.setVisibility(View.VISIBLE);
                            }
                        } else if (bean.getAction() == 3) {
                            UITools.ToastShow(bean.getMessage());
                            LoginSystem loginSystem = new LoginSystem();
                            loginSystem.setLogin_state("退出");
                            loginSystem.updateAll("gh = ?", Url.getGH());
                            ActivityCollector.finishAll();
                            startActivity(new Intent(getActivity(), Login.class));
                        } else {
                            UITools.ToastShow(bean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The progress bar is hidden in both terminal callbacks because Rx calls
                        // only one of them; onNext leaves it showing.
                        binding.progressBar.setVisibility(View.GONE);
                        UITools.ToastShow("请求失败");
                    }

                    @Override
                    public void onComplete() {
                        binding.progressBar.setVisibility(View.GONE);
                    }
                });
    }

    @Override
    public void onDestroyView() {
        // Disposing stops late callbacks from touching the binding after the view is gone. The
        // field stays null if the request never subscribed.
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroyView();
    }
}
