/*
 * Displays the page at the terms_url string in a WebView that is built in code and added to a
 * container in start_up_terms, and releases it on destroy.
 */
package com.calnoro.app.activity.Login;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.calnoro.app.R;

public class TermsActivity extends Activity {
    private FrameLayout web_view_container;
    private WebView web_view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.start_up_terms);
        initView();
    }

    private void initView() {
        //容器
        web_view_container = findViewById(R.id.web_view_container);
        // Created with the application context and given full-size layout params before it is
        // added to the container.
        web_view = new WebView(getApplicationContext());
        ViewGroup.LayoutParams webViewParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        web_view.setLayoutParams(webViewParams);
        web_view.setWebViewClient(new WebViewClient());
        web_view_container.addView(web_view);
        //加载
        web_view.loadUrl(getString(R.string.terms_url));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //释放
        web_view_container.removeAllViews();
        web_view.destroy();
    }
}
