/*
 * Shows the page named by the intent's tfp_url extra in a WebView below a header whose left item
 * closes the screen, with an optional watermark. Load progress below 80 goes straight to a custom
 * progress view. The first value at or above 80 starts a finishing run whose end callback fades
 * that view out over one second. Back presses walk the WebView history before closing. While
 * paused, the activity holds transient audio focus and releases it on resume or destroy.
 */
package com.calnoro.app.activity.MailBox;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.AudioManager.OnAudioFocusChangeListener;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calnoro.app.R;
import com.calnoro.app.api.Url;
import com.calnoro.app.utils.WaterMarkUtil;
import com.calnoro.app.utils.WebView.webviewUtil;

@SuppressLint("JavascriptInterface")
public class MailBoxPreview extends AppCompatActivity implements View.OnClickListener {

    @BindView(R.id.right_tv)
    TextView right_tv;

    @BindView(R.id.left_img)
    ImageView left_img;


    @BindView(R.id.center_tv)
    TextView center_tv;

    @BindView(R.id.right_layout)
    LinearLayout right_layout;

    @BindView(R.id.left_layout)
    LinearLayout left_layout;

    @BindView(R.id.mailbox_preview_webview)
    WebView mailbox_preview_webview;


    @BindView(R.id.webprogress)
    webviewUtil progressBarView;

    /**
     * Set when the finishing progress run starts and cleared by its end callback, so the repeated
     * callbacks at or above 80 during one load start that run only once.
     */
    private boolean isContinue;
    /**
     * Non-null only from onPause to the next onResume or onDestroy.
     */
    private AudioManager audioManager;
    private String tfp_url;

    /**
     * Kept so that abandonAudioFocus receives the same instance that was passed to
     * requestAudioFocus in onPause.
     */
    private OnAudioFocusChangeListener listener;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mailbox_preview);

        // The isEmpty test runs first so a null value never reaches equals; the watermark appears
        // only when the value is exactly "1".
        if (!TextUtils.isEmpty(Url.getSFKQSY()) && Url.getSFKQSY().equals("1"))
                WaterMarkUtil.showWatermarkView(this, Url.getName() + "(" + Url.getGH() + ")");

        // Binding must follow setContentView because the lookup searches the window's view tree;
        // otherwise the field uses below would hit null.
        ButterKnife.bind(this);

        tfp_url = getIntent().getStringExtra("tfp_url");

        center_tv.setText("在线预览");
        left_img.setImageResource(R.mipmap.goback);

        left_layout.setOnClickListener(this);

        WebSettings settings = mailbox_preview_webview.getSettings();
        // JavaScript is on but DOM storage is off. Wide viewport plus overview mode lays the page
        // out at full width and zooms out to fit the screen.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(false);


        settings.setSupportZoom(true);//设置支持缩放
        settings.setBuiltInZoomControls(true);
        settings.setUseWideViewPort(true);
        settings.setDefaultTextEncodingName("UTF-8");

        settings.setLoadWithOverviewMode(true);
        mailbox_preview_webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                if (View.GONE == progressBarView.getVisibility()) {
                    progressBarView.setVisibility(View.VISIBLE);
                }
                // Example: callbacks of 10 and 50 go to setNormalProgress. At 80, isContinue is
                // set and setCurProgress(1000, ...) is called. Callbacks of 90 and 100 then return
                // early until onEndEvent clears the flag.
                if (newProgress >= 80) {
                    if (isContinue) {
                        return;
                    }
                    isContinue = true;
                    progressBarView.setCurProgress(1000, new webviewUtil.EventEndListener() {
                        @Override
                        public void onEndEvent() {

                            isContinue = false;
                            if (progressBarView.getVisibility() == View.VISIBLE) {
                                hideProgress();
                            }

                        }
                    });
                } else {
                    progressBarView.setNormalProgress(newProgress);
                }
            }

        });


        mailbox_preview_webview.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false keeps link navigation inside this WebView instead of handing the
                // URL to another app.
                return false;
            }

        });


        mailbox_preview_webview.loadUrl(tfp_url);
    }

    //页面传参
    public static void actionStat(Context context, String filename, String filepreviewpath, String downloadpath) {
        // The preview path is stored under both "filepreviewpath" and "tfp_url"; onCreate reads
        // only "tfp_url" to load the page.
        Intent intent = new Intent(context, MailBoxPreview.class);
        intent.putExtra("filename", filename);
        intent.putExtra("filepreviewpath", filepreviewpath);
        intent.putExtra("tfp_url", filepreviewpath);
        intent.putExtra("downloadpath", downloadpath);

        context.startActivity(intent);
    }

    /**
     * The bar stays visible during the fade and becomes GONE only when the animation ends. The
     * alpha animation does not keep its end state, so without the GONE step the bar would return
     * at full opacity.
     */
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
     * Builds a set holding one animation that takes alpha from 1 to 0 over 1000 ms.
     */
    private AnimationSet getDismissAnim(Context context) {
        AnimationSet set = new AnimationSet(context, null);
        AlphaAnimation animation = new AlphaAnimation(1.0F, 0.0F);
        animation.setDuration(1000L);
        set.addAnimation(animation);
        return set;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.left_layout:
                finish();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first pops the WebView history and consumes the key. With no history left, it calls
        // finish() and still passes the event on to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mailbox_preview_webview.canGoBack()) {
                mailbox_preview_webview.goBack();
                return true;
            } else {
                finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        // Releases the focus taken in onPause; resetting the field lets onDestroy skip a second
        // release.
        if(audioManager!=null){
            //abandonAudioFocus放弃音频焦点
            audioManager.abandonAudioFocus(listener);
            audioManager = null;
        }
        super.onResume();
    }


    @Override
    protected void onPause() {
        //获取音频管理器
        audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        listener = new OnAudioFocusChangeListener() {

            public void onAudioFocusChange(int focusChange) {
            }

        };
        // AUDIOFOCUS_GAIN_TRANSIENT asks for short-term focus, so other players holding focus get
        // a transient loss while this activity is paused; the listener above ignores every focus
        // change.
        audioManager.requestAudioFocus(listener,
                //申请焦点
                AudioManager.STREAM_MUSIC,//音频类型是音乐
                AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);//获得短暂焦点
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if(audioManager!=null){
            audioManager.abandonAudioFocus(listener);
            audioManager = null;
        }
        super.onDestroy();
    }
}
