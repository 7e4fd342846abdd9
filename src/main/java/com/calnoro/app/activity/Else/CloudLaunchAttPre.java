/*
 * Shows the preview page of a picked cloud file in a WebView under the file's name, with zooming
 * allowed and a custom progress bar fed by the chrome client. The watermark with the user's name
 * and GH is added only when SFKQSY is "1".
 */
package com.calnoro.app.activity.Else;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.calnoro.app.R;
import com.calnoro.app.api.Url;
import com.calnoro.app.base.BaseActivity;
import com.calnoro.app.databinding.WebviewCloudLaunchAttBinding;
import com.calnoro.app.utils.WaterMarkUtil;
import com.calnoro.app.utils.WebView.webviewUtil;

/**
 * Preview of a cloud file picked as an attachment while writing a mail or an info item (extras
 * tm_name = file name shown as title, tm_url = preview URL).
 */
public class CloudLaunchAttPre extends BaseActivity {
    private WebviewCloudLaunchAttBinding binding;
    /**
     * Set while the progress bar's finishing run is under way, so later updates of 80 or more do
     * not restart it.
     */
    private boolean isContinue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = WebviewCloudLaunchAttBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (!TextUtils.isEmpty(Url.getSFKQSY()) && Url.getSFKQSY().equals("1")) {
            WaterMarkUtil.showWatermarkView(this, Url.getName() + "(" + Url.getGH() + ")");
        }
        ((ImageView) findViewById(R.id.left_img)).setImageResource(R.mipmap.goback);
        ((TextView) findViewById(R.id.center_tv)).setText(getIntent().getStringExtra("tm_name"));
        findViewById(R.id.left_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        WebSettings webSettings = binding.webview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        // A wide viewport combined with overview mode lays the page out at its own width and then
        // scales it to fit the screen.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // A plain client keeps link navigation inside this WebView instead of handing it to
        // another app.
        binding.webview.setWebViewClient(new WebViewClient());
        binding.webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                binding.webprogress.setVisibility(View.VISIBLE);
                // From 80 on, the bar is handed to setCurProgress with 1000 and hidden in the end
                // callback; lower values are shown as they arrive.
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
        // tm_url is loaded as given, with no user parameters appended.
        binding.webview.loadUrl(getIntent().getStringExtra("tm_url"));
    }
}
