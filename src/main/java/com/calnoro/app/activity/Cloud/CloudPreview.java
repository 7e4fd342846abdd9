/*
 * Shows a cloud file's preview page in a WebView and offers a bottom sheet to download the file,
 * open the cloud transfer list, or share the preview link to WeChat. onCreate reads the file's
 * paths, name and context values from the launching Intent. It sets up the title bar, starts and
 * binds CloudDownloadService, and registers MsgReceiver. The page loads only after every requested
 * permission is granted. Downloads go through the bound service's binder; when a broadcast with
 * the download action arrives, MsgReceiver opens the file of that name in the public Downloads
 * folder. Audio focus is requested on pause and released on resume and destroy.
 */
package com.calnoro.app.activity.Cloud;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.webkit.MimeTypeMap;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;
import com.calnoro.app.R;
import com.calnoro.app.activity.TransferCloud.TransferCloudList;
import com.calnoro.app.api.Url;
import com.calnoro.app.base.BaseActivity;
import com.calnoro.app.dialog.BottomDialog;
import com.calnoro.app.utils.UITools;
import com.calnoro.app.utils.WaterMarkUtil;
import com.calnoro.app.utils.WebView.webviewUtil;
import com.calnoro.app.utils.WxShareUtils;
import com.calnoro.app.utils.permission.PermissionInterceptor;

import java.io.File;
import java.util.List;

public class CloudPreview extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.cloud_preview_webview)
    WebView cloud_preview_webview;
    @BindView(R.id.webprogress)
    webviewUtil progressBarView;
    @BindView(R.id.right_tv)
    TextView right_tv;
    @BindView(R.id.left_img)
    ImageView left_img;
    @BindView(R.id.right_img)
    ImageView right_img;
    @BindView(R.id.center_tv)
    TextView center_tv;
    @BindView(R.id.right_layout)
    LinearLayout right_layout;
    @BindView(R.id.left_layout)
    LinearLayout left_layout;
    /**
     * Non-null only between onPause and the next onResume or onDestroy, so it doubles as the flag
     * that audio focus is currently held.
     */
    private AudioManager audioManager;
    private AudioManager.OnAudioFocusChangeListener listener;
    /**
     * Binder from CloudDownloadService, assigned in connection.onServiceConnected; the download
     * option in the share sheet calls startDownload on it.
     */
    private CloudDownloadService.DownloadBinder downloadBinder;
    /**
     * Filled from Intent extras in onCreate and null when an extra is absent; the
     * TextUtils.isEmpty checks below treat null and empty alike.
     */
    private String downloadpath;
    private String filepreviewpath;
    /**
     * Used as the download's target name, passed along when sharing, and the name MsgReceiver
     * looks for in the Downloads folder.
     */
    private String filename;

    /**
     * True while the finishing progress animation runs, so later progress events at or above 80
     * don't start it again.
     */
    private boolean isContinue;
    private MsgReceiver msgReceiver;


    private BottomDialog mBottomDialog;
    private LinearLayout share_download_ly;
    private LinearLayout share_cloud_ly;
    private LinearLayout share_wechat_ly;
    private LinearLayout share_wechat_friend_ly;
    private LinearLayout share_wechat_collection_ly;
    private Button cancel_bt;


    /**
     * These defaults are overwritten in onCreate with the Intent extras, which may be null.
     */
    private String state = "";
    private String type = "";
    private String mypk = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cloud_preview);
        // The watermark shows only when Url.getSFKQSY() returns exactly "1"; the empty check runs
        // first so equals is never called on a null value.
        if (!TextUtils.isEmpty(Url.getSFKQSY()) && Url.getSFKQSY().equals("1")) {
            // 添加动态水印
            WaterMarkUtil.showWatermarkView(this, Url.getName() + "(" + Url.getGH() + ")");
        }
        ButterKnife.bind(this);
        // state only decides whether the cloud transfer option is shown; type and mypk are only
        // forwarded to TransferCloudList.
        state = getIntent().getStringExtra("state");
        type = getIntent().getStringExtra("type");
        mypk = getIntent().getStringExtra("mypk");
        filepreviewpath = getIntent().getStringExtra("filepreviewpath");
        filename = getIntent().getStringExtra("filename");
        downloadpath = getIntent().getStringExtra("downloadpath");
        initView();
        // Android 13 replaced broad storage access with per-media read permissions, so the two
        // branches ask for different sets; both include CAMERA.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            XXPermissions.with(this)
                    .permission("android.permission.READ_MEDIA_IMAGES")
                    .permission("android.permission.READ_MEDIA_AUDIO")
                    .permission("android.permission.READ_MEDIA_VIDEO")
                    .permission("android.permission.CAMERA")
                    .interceptor(new PermissionInterceptor())
                    .request(new OnPermissionCallback() {

                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            // A partial grant only shows a toast and returns, leaving the WebView
                            // empty; initWebView runs only when all permissions are granted.
                            if (!all) {
                                ToastUtils.show("获取部分权限成功，但部分权限未正常授予");
                                return;
                            }
                            initWebView();
                        }
                    });
        }
        else {
            XXPermissions.with(this)
                    .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                    .permission("android.permission.CAMERA")
                    .interceptor(new PermissionInterceptor())
                    .request(new OnPermissionCallback() {

                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            if (!all) {
                                ToastUtils.show("获取部分权限成功，但部分权限未正常授予");
                                return;
                            }
                            initWebView();
                        }
                    });
        }
    }

    private void initView() {
        center_tv.setText("在线预览");
        left_img.setImageResource(R.mipmap.goback);
        // Sharing is on unless Url.getIsShare() returns "0"; otherwise right_layout gets no click
        // listener and the share sheet can't be opened.
        if (!Url.getIsShare().equals("0")) {
            right_tv.setVisibility(View.GONE);
            right_img.setVisibility(View.VISIBLE);
            right_img.setImageResource(R.mipmap.fenxiang);
            right_layout.setOnClickListener(this);
        }
        left_layout.setOnClickListener(this);

        // startService keeps the service running apart from this binding, so it outlives the
        // unbindService call in onDestroy; bindService delivers the binder to connection.
        Intent intent = new Intent(this, CloudDownloadService.class);
        startService(intent);
        bindService(intent, connection, BIND_AUTO_CREATE);


        // Registered here and unregistered in onDestroy; both run once per activity instance, so
        // the pair stays balanced.
        msgReceiver = new MsgReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.calnoro.app.download.RECEIVER");
        registerReceiver(msgReceiver, intentFilter);
    }

    private void initWebView() {
        WebSettings webSettings = cloud_preview_webview.getSettings();
        webSettings.setJavaScriptEnabled(true);//表示可以执行js脚本。
        //设置是否启用了DOM存储API。
        webSettings.setDomStorageEnabled(false);
        webSettings.setSupportZoom(true);
        //设置是否支持Webview控件内建的缩放工具
        webSettings.setBuiltInZoomControls(true);
        // Wide viewport together with overview mode lays the page out at its own width and then
        // zooms out to fit the screen.
        webSettings.setUseWideViewPort(true);
        //设置字符编码。
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setLoadWithOverviewMode(true);
        cloud_preview_webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                if (View.GONE == progressBarView.getVisibility()) {
                    progressBarView.setVisibility(View.VISIBLE);
                }
                // Below 80 the bar follows the real progress; at 80 or more a 1000 ms finishing
                // animation runs once and then the bar fades out. For events 50, 85, 100: 50 sets
                // the bar, 85 starts the finish and sets isContinue, 100 returns early.
                if (newProgress >= 80) {
                    if (isContinue) {
                        return;
                    }
                    isContinue = true;
                    progressBarView.setCurProgress(1000L, new webviewUtil.EventEndListener() {
                        @Override
                        public void onEndEvent() {
                            //隐藏进度条
                        isContinue = false;
                        if (progressBarView.getVisibility() == View.VISIBLE) {
                            hideProgress();
                        }
                    }
                    });
                }
                else {
                    progressBarView.setNormalProgress(newProgress);
                }
            }
        });
        cloud_preview_webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Returning false keeps link navigation inside this WebView instead of handing it
                // to another app.
                return false;
            }
        });
        cloud_preview_webview.loadUrl(filepreviewpath);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.right_layout:    //右边按钮
                showSheetDialog();
                break;
            case R.id.left_layout:    //左边按钮
                finish();
                break;
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private void showSheetDialog() {
        // A new dialog and new views are built on every tap, so the share_* fields always refer to
        // the sheet currently shown.
        mBottomDialog = new BottomDialog(this, 0, true);
        View view = LayoutInflater.from(this).inflate(R.layout.file_sharing, null, false);
        mBottomDialog.setContentView(view);
        // Making the sheet container transparent lets the inflated layout's own background and
        // shape show through.
        mBottomDialog.getDelegate().findViewById(R.id.design_bottom_sheet).setBackgroundColor(getResources().getColor(android.R.color.transparent));
        share_download_ly = view.findViewById(R.id.share_download_ly);
        share_cloud_ly = view.findViewById(R.id.share_cloud_ly);
        share_wechat_ly = view.findViewById(R.id.share_wechat_ly);
        share_wechat_friend_ly = view.findViewById(R.id.share_wechat_friend_ly);
        share_wechat_collection_ly = view.findViewById(R.id.share_wechat_collection_ly);
        cancel_bt = view.findViewById(R.id.cancel_bt);

        // The cloud transfer option appears only when the state extra was null or empty.
        if (TextUtils.isEmpty(state)) {
            share_cloud_ly.setVisibility(View.VISIBLE);
        }
        else {
            share_cloud_ly.setVisibility(View.GONE);
        }
        share_download_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(downloadpath)) {
                    // Hands the download URL and target file name to the bound service; the sheet
                    // closes whether or not a path was present.
                    downloadBinder.startDownload(downloadpath, filename);
                    mBottomDialog.dismiss();
                }
                else {
                    mBottomDialog.dismiss();
                    UITools.ToastShow("下载路径不存在");
                }
            }
        });
        share_cloud_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Forwards type and mypk unchanged to the transfer list.
                Intent intent = new Intent(CloudPreview.this, TransferCloudList.class);
                intent.putExtra("type", type);
                intent.putExtra("mypk", mypk);
                startActivity(intent);
                mBottomDialog.dismiss();
            }
        });
        share_wechat_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(filepreviewpath)) {
                    // The three WeChat options share the same preview URL and filename and differ
                    // only in the last argument, 1, 2 or 3.
                    WxShareUtils.shareWeb(CloudPreview.this, "YOUR_WECHAT_APP_ID", filepreviewpath, "附件", filename, null, 1);
                    mBottomDialog.dismiss();
                }
                else {
                    mBottomDialog.dismiss();
                    UITools.ToastShow("预览路径不存在");
                }
            }
        });
        share_wechat_friend_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(filepreviewpath)) {
                    WxShareUtils.shareWeb(CloudPreview.this, "YOUR_WECHAT_APP_ID", filepreviewpath, "附件", filename, null, 2);
                    mBottomDialog.dismiss();
                }
                else {
                    UITools.ToastShow("预览路径不存在");
                    mBottomDialog.dismiss();
                }
            }
        });
        share_wechat_collection_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(filepreviewpath)) {
                    WxShareUtils.shareWeb(CloudPreview.this, "YOUR_WECHAT_APP_ID", filepreviewpath, "附件", filename, null, 3);
                    mBottomDialog.dismiss();
                }
                else {
                    mBottomDialog.dismiss();
                    UITools.ToastShow("预览路径不存在");
                }
            }
        });
        cancel_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBottomDialog.dismiss();
            }
        });
        mBottomDialog.show();
    }


    /**
     * Fades the bar out and sets it GONE only when the fade ends, so it stays in the layout but
     * turns transparent until then; onProgressChanged makes it visible again on the next load.
     */
    private void hideProgress() {
        AnimationSet animationSet = getDismissAnim(CloudPreview.this);
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                progressBarView.setVisibility(View.GONE);
            }
        });
        progressBarView.startAnimation(animationSet);
    }

    /**
     * Alpha from 1 to 0 over 1000 ms, wrapped in a set so hideProgress can attach one listener to
     * the whole fade.
     */
    private AnimationSet getDismissAnim(Context context) {
        AnimationSet animationSet = new AnimationSet(context, null);
        AlphaAnimation alpha = new AlphaAnimation(1, 0);
        alpha.setDuration(1000);
        animationSet.addAnimation(alpha);
        return animationSet;
    }


    @Override
    protected void onResume() {
        // Releases the focus taken in onPause and clears audioManager so onDestroy won't release
        // it a second time.
        if (audioManager != null) {
            audioManager.abandonAudioFocus(listener);
            audioManager = null;
        }
        super.onResume();
    }

    @SuppressLint("WrongConstant")
    @Override
    protected void onPause() {
        //注意播放音频所在的activity的生命周期中requestAudioFocus()方法应对应abandonAudioFocus()方法。
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // Focus changes are ignored, but this same listener instance must be passed to
        // abandonAudioFocus to release the request.
        listener = new AudioManager.OnAudioFocusChangeListener() {
            @Override
            public void onAudioFocusChange(int focusChange) {
            }
        };
        // Other focus holders get a transient loss, which they usually answer by pausing; the
        // focus is held until onResume or onDestroy.
        audioManager.requestAudioFocus(listener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding and unregistering pair with the bindService and registerReceiver calls made in
        // initView.
        unbindService(connection);
        unregisterReceiver(msgReceiver);
        if (audioManager != null) {
            audioManager.abandonAudioFocus(listener);
            audioManager = null;
        }
    }


    /**
     * Only records the binder on connect so the share sheet can start downloads through it.
     */
    private ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            downloadBinder = (CloudDownloadService.DownloadBinder) service;
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {

        }
    };

    /**
     * 跳转到下载后的文件
     */
    private static void openFile(Context context, File file) {
        // The MIME type comes from the file name's extension, e.g. report.pdf gives
        // application/pdf; an unknown extension yields null and the Intent carries no type.
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        String url = Uri.fromFile(file).toString();
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        // Android 7+ lets no file:// URI leave the app; the viewer reads it through the app's FileProvider
        intent.setDataAndType(FileProvider.getUriForFile(context, "com.calnoro.app.fileprovider", file), mimeType);
        // Lets the receiving app read the content URI it is handed.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // Throws ActivityNotFoundException when no app handles the type; MsgReceiver catches it.
        context.startActivity(intent);
    }

    /**
     * Inner class so it can read filename. Whatever download a broadcast concerns, it opens
     * Downloads/filename, e.g. filename report.pdf opens report.pdf in the public Downloads
     * folder.
     */
    public class MsgReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String dirString = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
            String fileString = "/" + filename;
            String pathString = dirString + fileString;
            try {
                openFile(context, new File(pathString));
            } catch (Exception e) {
                e.printStackTrace();
                UITools.ToastShow("没有打开文件的程序");
            }
        }
    }
}
