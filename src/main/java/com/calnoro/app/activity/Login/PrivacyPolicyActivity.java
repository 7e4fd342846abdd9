/*
 * Displays the page at the privacy_policy_url string in a WebView that is created in code and
 * placed in a layout container, then tears it down when the activity is destroyed.
 */
package com.calnoro.app.activity.Login;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.calnoro.app.R;

public class PrivacyPolicyActivity extends Activity {
    private FrameLayout web_view_container;
    private WebView web_view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.start_up_privacy_policy);
        initView();
    }

    private void initView() {
        //容器
        web_view_container = findViewById(R.id.web_view_container);
        // Built with the application context rather than the activity, and sized to fill the
        // container.
        web_view = new WebView(getApplicationContext());
        ViewGroup.LayoutParams webViewParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        web_view.setLayoutParams(webViewParams);
        // Once a client is set, navigation stays inside this WebView instead of going to an
        // external browser.
        web_view.setWebViewClient(new WebViewClient());
        web_view_container.addView(web_view);
        //加载
        web_view.loadUrl(getString(R.string.privacy_policy_url));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //释放
        web_view_container.removeAllViews();
        web_view.destroy();
    }
}
