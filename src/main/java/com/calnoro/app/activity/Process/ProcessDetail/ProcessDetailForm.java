/*
 * Shows the flow's form in a WebView with a custom progress bar, and watches navigation for pages
 * that mean handling is done. The form address comes from the host activity's intent, so this
 * fragment must sit in an activity started with flow_url.
 */
package com.calnoro.app.activity.Process.ProcessDetail;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.calnoro.app.api.Url;
import com.calnoro.app.base.BaseFragment;
import com.calnoro.app.databinding.ProcessDetailFormBinding;
import com.calnoro.app.utils.WebView.webviewUtil;

/**
 * The flow's form page (flow_url from the host intent, plus &UserNo=GH), where the item is handled.
 * When the page goes back to the to-do list after handling, the host closes with RESULT_OK so the
 * list reloads.
 */
public class ProcessDetailForm extends BaseFragment {
    private ProcessDetailFormBinding binding;
    /**
     * True while the closing progress animation runs; it stops further high progress reports from
     * restarting that animation.
     */
    private boolean isContinue;

    public static ProcessDetailForm newInstance() {
        return new ProcessDetailForm();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ProcessDetailFormBinding.inflate(inflater, container, false);
        String flow_url = getActivity().getIntent().getStringExtra("flow_url");
        WebSettings webSettings = binding.processDetailForm.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        binding.processDetailForm.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // The bar is shown on every report, so a new page load brings it back after it was
                // hidden.
                binding.webprogress.setVisibility(View.VISIBLE);
                // Example: 40 is shown directly; 85 starts the finishing animation and sets
                // isContinue; a later 100 returns early; when the animation ends the bar hides and
                // the flag clears.
                if (newProgress >= 80) {
                    if (isContinue) {
                        return;
                    }
                    isContinue = true;
                    binding.webprogress.setCurProgress(1000, new webviewUtil.EventEndListener() {
                        @Override
                        public void onEndEvent() {
                            isContinue = false;
                            binding.webprogress.setVisibility(View.GONE);
                        }
                    });
                } else {
                    binding.webprogress.setNormalProgress(newProgress);
                }
            }
        });
        binding.processDetailForm.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String url = request.getUrl().toString();
                // Either marker means the form has gone back to home or to the to-do list;
                // returning true stops the WebView from loading that page.
                if (url.contains("ToAPP=Home") || url.contains("Todolist.htm")) {
                    getActivity().setResult(Activity.RESULT_OK);
                    getActivity().finish();
                    return true;
                }
                // Every other link loads inside this WebView rather than being handed out to
                // another app.
                return false;
            }
        });
        // The user parameter is joined with "&", so flow_url is expected to carry a query string
        // already.
        binding.processDetailForm.loadUrl(flow_url + "&UserNo=" + Url.getGH());
        return binding.getRoot();
    }
}
