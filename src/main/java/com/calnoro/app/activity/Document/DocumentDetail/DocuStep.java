/*
 * Fetches the track of one document and shows it as a list, or a no-data view when the list is
 * empty. post sends the current user's GH and token together with the host's workid. The reply
 * fills a new adapter, logs the user out on action 3, or otherwise shows the server's message.
 */
package com.calnoro.app.activity.Document.DocumentDetail;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.calnoro.app.activity.Login.Login;
import com.calnoro.app.adapter.Document.DocuStepAdapter;
import com.calnoro.app.api.RetrofitClient;
import com.calnoro.app.api.Url;
import com.calnoro.app.base.ActivityCollector;
import com.calnoro.app.base.BaseFragment;
import com.calnoro.app.databinding.DocuStepBinding;
import com.calnoro.app.dbs.LoginSystem;
import com.calnoro.app.model.Document.DocuStepBean;
import com.calnoro.app.utils.UITools;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The steps a document has gone through (Home/GetFlowTrack_APP for the host's workid).
 */
public class DocuStep extends BaseFragment {
    private DocuStepBinding binding;
    private Disposable disposable;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DocuStepBinding.inflate(inflater, container, false);
        binding.docuDetailStep.setLayoutManager(new LinearLayoutManager(getActivity()));
        // workid comes from the host activity's intent, so the host must have been started with
        // that extra.
        post(getActivity().getIntent().getStringExtra("workid"));
        return binding.getRoot();
    }

    private void post(String workid) {
        new RetrofitClient().getDocumentApi(Url.getModular(Url.DOCUMENT) + "/")
                .getStepApi(Url.getGH(), Url.getToken(), workid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DocuStepBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(DocuStepBean bean) {
                        if (bean.getAction() == 0) {
                            // A null list and an empty list both show the no-data view.
                            if (bean.getDatalist() != null && bean.getDatalist().size() > 0) {
                                binding.noData.setVisibility(View.GONE);
                                binding.docuDetailStep.setAdapter(new DocuStepAdapter(getActivity(), bean.getDatalist()));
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

                    // Failure only shows a toast; this page has no progress bar to hide, so
                    // onComplete is left empty.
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
        // Disposed together with the view so that a late reply does not bind into a released
        // layout.
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroyView();
    }
}
