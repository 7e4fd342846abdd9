/*
 * Shows one pending item's detail page in a WebView. onCreate may overlay a watermark, binds the
 * views, reads the "flow_url" extra and calls initView, which sets up the WebView, adds the UserNo
 * parameter and loads the page. The chrome client drives the custom progress bar: it passes plain
 * progress up to 80, then runs one finishing step and a fade-out, with isContinue shared between
 * the client and that step's callback. The back key walks WebView history before leaving. Audio
 * focus is taken in onPause and given back in onResume or onDestroy.
 */
package com.calnoro.app.activity.Pending;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioManager;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.webkit.DownloadListener;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calnoro.app.R;
import com.calnoro.app.api.Url;
import com.calnoro.app.base.BaseActivity;
import com.calnoro.app.utils.WaterMarkUtil;
import com.calnoro.app.utils.WebView.webviewUtil;

public class PendingPreview extends BaseActivity implements View.OnClickListener {
    /**
     * Non-null only between onPause and the next onResume or onDestroy, so it also records that
     * focus is held.
     */
    private AudioManager audioManager;
    @BindView(R.id.center_tv)
    TextView center_tv;
    private String flow_url;
    /**
     * True while the finishing step started at progress 80 or more is running, so later progress
     * events don't start it again. The step's end callback clears it.
     */
    private boolean isContinue;
    @BindView(R.id.left_img)
    ImageView left_img;
    @BindView(R.id.left_layout)
    LinearLayout left_layout;
    private AudioManager.OnAudioFocusChangeListener listener;
    @BindView(R.id.webprogress)
    webviewUtil progressBarView;
    @BindView(R.id.right_img)
    ImageView right_img;
    @BindView(R.id.right_layout)
    LinearLayout right_layout;
    @BindView(R.id.right_tv)
    TextView right_tv;
    private String url;
    private String urlPath;
    @BindView(R.id.webview)
    WebView webview;

    /**
     * Hands a download link to another app through ACTION_VIEW. If no app accepts it, only a
     * warning is logged and nothing is downloaded.
     */
    class MyDownloadStart implements DownloadListener {
        MyDownloadStart() {
        }

        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent("android.intent.action.VIEW", uri);
            try {
                PendingPreview.this.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Log.w("PendingPreview:", "no app can view " + url);
            }
        }
    }

    private class HelloWebChromeClient extends WebChromeClient {
        private HelloWebChromeClient() {
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // Re-shows the bar after an earlier fade hid it, so each new load shows progress again.
            if (View.GONE == PendingPreview.this.progressBarView.getVisibility()) {
                PendingPreview.this.progressBarView.setVisibility(View.VISIBLE);
            }
            // Example: progress 50 gives setNormalProgress(50). The first event at 85 sets
            // isContinue and calls setCurProgress(1000, ...). A later event at 100 returns without
            // change while that step runs.
            if (newProgress >= 80) {
                if (!PendingPreview.this.isContinue) {
                    PendingPreview.this.isContinue = true;
                    PendingPreview.this.progressBarView.setCurProgress(1000, new webviewUtil.EventEndListener() {
                        @Override
                        public void onEndEvent() {
                            PendingPreview.this.isContinue = false;
                            // Fades the bar only if it is still shown, so a bar that is already
                            // hidden is not animated again.
                            if (PendingPreview.this.progressBarView.getVisibility() == View.VISIBLE) {
                                PendingPreview.this.hideProgress();
                            }
                        }
                    });
                    return;
                }
                return;
            }
            PendingPreview.this.progressBarView.setNormalProgress(newProgress);
        }
    }

    private class HelloWebViewClient extends WebViewClient {
        private HelloWebViewClient() {
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning false makes the WebView open every link itself, inside this screen.
            return false;
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        }

        /**
         * Load errors are ignored, so the WebView's own error page stays on screen.
         */
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Cancelling stops loading any page whose certificate check fails.
            handler.cancel();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webview_pending);
        // The isEmpty check runs before equals. The watermark appears only when the value is
        // exactly "1", with the text name(GH).
        if (!TextUtils.isEmpty(Url.getSFKQSY()) && Url.getSFKQSY().equals("1")) {
            WaterMarkUtil.showWatermarkView(this, Url.getName() + "(" + Url.getGH() + ")");
        }
        // Binding must follow setContentView and come before initView, which uses the bound
        // fields.
        ButterKnife.bind(this);
        // initView joins this value to "&UserNo=" with no "?", so it is expected to carry a query
        // part already.
        this.flow_url = getIntent().getStringExtra("flow_url");
        initView();
    }

    private void initView() {
        this.left_img.setImageResource(R.mipmap.goback);
        this.left_layout.setOnClickListener(this);
        this.center_tv.setText("待办详情");
        this.webview.setBackgroundColor(Color.TRANSPARENT);
        this.webview.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        // LOAD_DEFAULT is the starting mode. onKeyDown switches it to LOAD_NO_CACHE on the first
        // back step.
        this.webview.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        this.webview.getSettings().setDomStorageEnabled(true);
        WebSettings settings = this.webview.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setAllowFileAccess(true);
        settings.setUseWideViewPort(true);
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setLoadWithOverviewMode(true);
        settings.setBlockNetworkImage(false);
        settings.setLoadsImagesAutomatically(true);
        settings.setDisplayZoomControls(false);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        this.webview.requestFocus();
        this.webview.requestFocusFromTouch();
        this.webview.setWebViewClient(new HelloWebViewClient());
        this.webview.setWebChromeClient(new HelloWebChromeClient());
        // Example: a flow_url of "page?id=7" becomes "page?id=7&UserNo=" followed by Url.getGH().
        this.url = this.flow_url + "&UserNo=" + Url.getGH();
        Log.d("PendingPreview:", this.url);
        this.webview.setDownloadListener(new MyDownloadStart());
        this.webview.loadUrl(this.url);
    }

    /**
     * Fades the bar out over one second and sets it to GONE only when the fade ends. The next
     * progress event makes it visible again.
     */
    private void hideProgress() {
        AnimationSet dismissAnim = getDismissAnim(this);
        dismissAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                PendingPreview.this.progressBarView.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        this.progressBarView.startAnimation(dismissAnim);
    }

    private AnimationSet getDismissAnim(Context context) {
        AnimationSet dismissAnim = new AnimationSet(context, null);
        // Goes from fully opaque to fully transparent.
        AlphaAnimation dismiss = new AlphaAnimation(1.0f, 0.0f);
        dismiss.setDuration(1000);
        dismissAnim.addAnimation(dismiss);
        return dismissAnim;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key is handled here. It walks WebView history before the activity's own
        // back handling.
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        if (!this.webview.canGoBack()) {
            return super.onKeyDown(keyCode, event);
        }
        // Switches to no-cache so the earlier page is fetched again. The mode is not reset
        // afterwards.
        this.webview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        this.webview.goBack();
        return true;
    }

    @Override
    public void onClick(View v) {
        // left_layout is the only view this listener is set on, so other clicks do nothing.
        if (v.getId() == R.id.left_layout) {
            finish();
        }
    }

    @Override
    protected void onResume() {
        // Gives back the focus taken in onPause and nulls the manager, so onDestroy won't abandon
        // it a second time.
        if (this.audioManager != null) {
            this.audioManager.abandonAudioFocus(this.listener);
            this.audioManager = null;
        }
        super.onResume();
    }

    // Takes transient audio focus so media playing in the page is paused while in the background.
    @Override
    protected void onPause() {
        // "audio" is the audio service name. Each pause makes a new listener, and the matching
        // abandon call in onResume uses it.
        this.audioManager = (AudioManager) getSystemService("audio");
        this.listener = new AudioManager.OnAudioFocusChangeListener() {
            @Override
            public void onAudioFocusChange(int focusChange) {
            }
        };
        // The listener ignores every focus change.
        this.audioManager.requestAudioFocus(this.listener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Releases focus if the activity is destroyed while still paused.
        if (this.audioManager != null) {
            this.audioManager.abandonAudioFocus(this.listener);
            this.audioManager = null;
        }
        super.onDestroy();
    }
}
