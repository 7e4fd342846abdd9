/*
 * Shows a meeting's form as a web page inside a WebView, with a custom progress bar that fills,
 * jumps to full and fades out as the page loads. It reads flow_url from the host activity's
 * intent, configures the WebView, installs progress and back-key handlers and then loads the page
 * with the user number appended. The isContinue flag is shared between the progress callback and
 * the bar's end listener, so the finishing run starts once per load. Back presses inside the page
 * go through a Handler to step back in the WebView history.
 */
package com.calnoro.app.activity.Meeting.MeetingDetail;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calnoro.app.R;
import com.calnoro.app.api.Url;
import com.calnoro.app.base.BaseFragment;
import com.calnoro.app.utils.WebView.webviewUtil;

public class MeetingDetailForm extends BaseFragment {
    @BindView(R.id.meeting_detail_form)
    WebView meeting_detail_form;
    @BindView(R.id.webprogress)
    webviewUtil progressBarView;

    private View view;

    /**
     * True while the bar's finishing run is in progress; blocks repeat starts until onEndEvent
     * resets it.
     */
    private boolean isContinue;

    private String flow_url;

    public static MeetingDetailForm newInstance() {
        return new MeetingDetailForm();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.meeting_detail_form, container, false);
        ButterKnife.bind(this, view);

        //获取flow_url
        Intent intent = getActivity().getIntent();
        flow_url = intent.getStringExtra("flow_url");

        post();

        return view;
    }

    public void post() {

        WebSettings webSettings = meeting_detail_form.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(false);
        // On API levels above Lollipop, lets the page load insecure subresources in compatibility
        // mode.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            meeting_detail_form.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // 设置是否自动加载图片
        meeting_detail_form.getSettings().setBlockNetworkImage(false);
        meeting_detail_form.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Makes the bar visible again if an earlier load faded it out.
                if (View.GONE == progressBarView.getVisibility()) {
                    progressBarView.setVisibility(View.VISIBLE);
                }
                // Example: progress 30 calls setNormalProgress(30); the first value of 80 or more
                // starts setCurProgress(1000); later values such as 100 return at once because
                // isContinue is set.
                if (newProgress >= 80) {

                    if (isContinue) {

                        return;

                    }

                    isContinue = true;

                    progressBarView.setCurProgress(1000, new webviewUtil.EventEndListener() {

                        @Override

                        public void onEndEvent() {

                            // Reset before hiding so the next page load can run the finish again.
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

        meeting_detail_form.setOnKeyListener(new View.OnKeyListener() {

            @Override

            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {

                // Consumes Back only when the WebView has history; otherwise returns false so the
                // activity handles Back as usual.
                if (keyCode == KeyEvent.KEYCODE_BACK && meeting_detail_form.canGoBack()) {

                    //返回上个页面
                    handler.sendEmptyMessage(1);

                    return true;

                }

                return false;

            }

        });

        // UserNo is joined with "&", so flow_url is expected to already contain a query string.
        meeting_detail_form.loadUrl(flow_url+"&UserNo="+Url.getGH());
    }
    /**
     * Fades the bar out over one second and sets it to GONE when the fade ends.
     */
    private void hideProgress() {
        AnimationSet animationSet = getDismissAnim(getActivity());
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }
            @Override
            public void onAnimationEnd(Animation animation) {
                //动画结束时隐藏进度条
                progressBarView.setVisibility(View.GONE);
            }
            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        progressBarView.startAnimation(animationSet);
    }
    private AnimationSet getDismissAnim(Context context) {
        AnimationSet animationSet = new AnimationSet(context, null);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
        alphaAnimation.setDuration(1000L);
        animationSet.addAnimation(alphaAnimation);
        return animationSet;
    }
    //界面回退
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            //接收msg的what值，做出相应动作。
            if(msg.what == 1){
                webViewGoBack();
            }
        }
    };

    private void webViewGoBack() {

        meeting_detail_form.goBack();

        return;

    }

}
