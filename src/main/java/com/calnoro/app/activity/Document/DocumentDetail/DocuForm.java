/*
 * Loads a document's workflow form in a WebView and closes the detail screen when the page
 * navigates to a list address. The chrome client drives a custom progress bar, and the view client
 * checks every navigation for those list addresses.
 */
package com.calnoro.app.activity.Document.DocumentDetail;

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
import com.calnoro.app.databinding.DocuFormBinding;
import com.calnoro.app.utils.WebView.webviewUtil;

/**
 * The document's form page: flow_url from the host intent plus &UserNo=GH. When the page returns
 * to the to-do list after handling, the host closes with RESULT_OK.
 */
public class DocuForm extends BaseFragment {
    private DocuFormBinding binding;
    /**
     * True while the progress bar's finishing run is under way, so that run starts once per load
     * rather than on every update above 80.
     */
    private boolean isContinue;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DocuFormBinding.inflate(inflater, container, false);
        String flow_url = getActivity().getIntent().getStringExtra("flow_url");
        WebSettings webSettings = binding.docuForm.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        binding.docuForm.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                binding.webprogress.setVisibility(View.VISIBLE);
                // From 80 on, the bar is handed to setCurProgress with 1000 and hidden in its end
                // callback; below 80 the raw value is shown.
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
        binding.docuForm.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String url = request.getUrl().toString();
                // Either marker ends the screen. Returning true keeps the WebView from loading
                // that page, while any other URL loads normally.
                if (url.contains("ToAPP=Home") || url.contains("Todolist.htm")) {
                    getActivity().setResult(Activity.RESULT_OK);
                    getActivity().finish();
                    return true;
                }
                return false;
            }
        });
        // The user number is appended with "&", so flow_url is expected to carry a query string
        // already.
        binding.docuForm.loadUrl(flow_url + "&UserNo=" + Url.getGH());
        return binding.getRoot();
    }
}
