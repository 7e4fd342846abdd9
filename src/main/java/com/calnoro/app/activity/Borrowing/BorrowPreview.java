/*
 * Shows a web page whose address arrives in the "tfp_url" intent extra, with a custom progress bar
 * over the WebView. Below 80 the bar jumps straight to the WebView's reported progress. From 80 on
 * it runs a single finishing animation, guarded by isContinue, and then fades out. Links load
 * inside the same WebView. The activity requests transient audio focus when paused and gives it up
 * on resume or destroy.
 */
package com.calnoro.app.activity.Borrowing;

import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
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

public class BorrowPreview extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.center_tv)
    TextView center_tv;
    @BindView(R.id.right_tv)
    TextView right_tv;
    @BindView(R.id.left_img)
    ImageView left_img;
    @BindView(R.id.borrow__preview_webview)
    WebView borrow__preview_webview;
    @BindView(R.id.webprogress)
    webviewUtil progressBarView;
    @BindView(R.id.right_layout)
    LinearLayout right_layout;
    @BindView(R.id.left_layout)
    LinearLayout left_layout;
    /**
     * True while the finishing animation runs, so later progress reports of 80 or more do not
     * start it again.
     */
    private boolean isContinue;
    private String tfp_url;
    /**
     * Non-null only between onPause and the next onResume or onDestroy, which release the focus it
     * requested.
     */
    private AudioManager audioManager;
    private AudioManager.OnAudioFocusChangeListener listener;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.borrow_preview);

        if (!TextUtils.isEmpty(Url.getSFKQSY()) && Url.getSFKQSY().equals("1")){
            WaterMarkUtil.showWatermarkView(this, Url.getName() + "(" + Url.getGH() + ")");
        }
        ButterKnife.bind(this);

        tfp_url=getIntent().getStringExtra("tfp_url");

        center_tv.setText("在线预览");
        left_img.setImageResource(R.mipmap.goback);
        // The back arrow image closes the screen itself; the class-level onClick is not registered
        // on any view here.
        left_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // 设置WebView
        WebSettings webSettings = borrow__preview_webview.getSettings();
        // JavaScript is on and DOM storage is off, and zoom uses the built-in controls. Wide
        // viewport with overview mode fits the page to the screen width.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(false);
        webSettings.setSupportZoom(true); // 设置可以支持缩放
        webSettings.setBuiltInZoomControls(true); // 设置出现缩放工具
        webSettings.setUseWideViewPort(true);
        webSettings.setDefaultTextEncodingName("UTF-8"); // 设置默认编码字符集
        webSettings.setLoadWithOverviewMode(true);

        borrow__preview_webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Shows the bar again when a new load reports progress after an earlier fade hid
                // it.
                if (View.GONE == progressBarView.getVisibility()) {
                    progressBarView.setVisibility(View.VISIBLE);
                }
                // For example, a report of 45 sets the bar directly. A report of 85 starts the
                // animation to 1000, and later reports of 90 or 100 return early while it runs.
                if (newProgress >= 80) {// 进度达到80后用动画走完剩余进度
                    if (isContinue) {
                        return;
                    }
                    isContinue = true;
                    progressBarView.setCurProgress(1000,new webviewUtil.EventEndListener() {
                        @Override
                        public void onEndEvent() {
                            // Resetting the flag lets the next page load run the finishing
                            // animation again.
                            isContinue = false;
                            if (progressBarView.getVisibility() ==View.VISIBLE) {
                                hideProgress();
                            }
                        }
                    });
                } else {  // 其他时候直接跳动到指定位置
                    progressBarView.setNormalProgress(newProgress);
                }
            }
        });

        borrow__preview_webview.setWebViewClient(new WebViewClient() {
            // Returning false lets the WebView load the link itself. The request-based and
            // string-based overloads cover newer and older platform versions.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return false;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return false;
            }
        });
        borrow__preview_webview.loadUrl(tfp_url);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.left_layout:
                finish();
                break;
        }
    }

    private void hideProgress() {
        AnimationSet dismissAnim = getDismissAnim(this);
        dismissAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                progressBarView.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        progressBarView.startAnimation(dismissAnim);
    }

    /**
     * Builds a one-second fade from full to zero opacity. Once it ends, hideProgress sets the bar
     * to GONE, so the bar does not snap back to visible.
     */
    private AnimationSet getDismissAnim(Context context) {
        AnimationSet mOutAnimation = new AnimationSet(context, null);
        AlphaAnimation outAlphaAnimation = new AlphaAnimation(1, 0);
        outAlphaAnimation.setDuration(1000);
        mOutAnimation.addAnimation(outAlphaAnimation);
        return mOutAnimation;
    }

    @Override
    protected void onResume() {
        // Gives up the focus taken in onPause, so it is held only while the screen is in the
        // background.
        if(audioManager != null){//abandon audioFocus
            audioManager.abandonAudioFocus(listener);
            audioManager = null;
        }
        super.onResume();
    }
    @Override
    protected void onPause() {
        // Transient focus on the music stream is requested each time the activity pauses, and the
        // listener ignores focus changes.
        audioManager = (AudioManager)getSystemService(Context.AUDIO_SERVICE);
        listener = new AudioManager.OnAudioFocusChangeListener() {
            public void onAudioFocusChange(int focusChange) {
            }
        };
        audioManager.requestAudioFocus(listener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        super.onPause();
    }
    @Override
    protected void onDestroy() {
        // Releases focus still held if the activity is destroyed without resuming.
        if(audioManager != null){//abandon audioFocus
            audioManager.abandonAudioFocus(listener);
            audioManager = null;
        }
        super.onDestroy();
    }
}
