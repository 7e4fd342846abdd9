/*
 * Shows an attachment's preview URL in a WebView with a custom progress bar, and offers download
 * or a transfer to the cloud drive from the title-bar button. onCreate reads the extras, adds a
 * name watermark when the SFKQSY flag is "1", starts and binds DownloadService, and registers
 * MsgReceiver for that service's completion broadcast. A download request goes through the binder.
 * The broadcast makes MsgReceiver rebuild the saved file's path from downloadpath and open it
 * through the FileProvider. onDestroy unbinds the service and unregisters the receiver, matching
 * what onCreate set up.
 */
package com.calnoro.app.activity.Else.ProDocuPreDownload;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.webkit.MimeTypeMap;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.calnoro.app.R;
import com.calnoro.app.activity.Else.ProcessDownload.DownloadService;
import com.calnoro.app.activity.TransferCloud.TransferCloudList;
import com.calnoro.app.api.Url;
import com.calnoro.app.base.BaseActivity;
import com.calnoro.app.databinding.FileTransferBinding;
import com.calnoro.app.databinding.ProcessPreviewBinding;
import com.calnoro.app.dialog.BottomDialog;
import com.calnoro.app.utils.UITools;
import com.calnoro.app.utils.WaterMarkUtil;
import com.calnoro.app.utils.WebView.webviewUtil;

import java.io.File;

/**
 * Online preview of a flow, document or meeting attachment (extras type, mypk, filename,
 * filepreviewpath, downloadpath). The title-bar button offers download to the Downloads folder or
 * saving the file to the cloud drive.
 */
public class AttPreview extends BaseActivity implements View.OnClickListener {
    private ProcessPreviewBinding binding;
    /**
     * Assigned in onServiceConnected once the asynchronous bind completes; it stays null until
     * then.
     */
    private DownloadService.DownloadBinder downloadBinder;
    private MsgReceiver msgReceiver;
    /**
     * Set while the bar's finishing run is in progress, so progress callbacks at 80 or above do
     * not start it again.
     */
    private boolean isContinue;
    private String type, mypk, filename, filepreviewpath, downloadpath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ProcessPreviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The watermark text is the user's name followed by the GH value in parentheses.
        if (!TextUtils.isEmpty(Url.getSFKQSY()) && Url.getSFKQSY().equals("1")) {
            WaterMarkUtil.showWatermarkView(this, Url.getName() + "(" + Url.getGH() + ")");
        }
        type = getIntent().getStringExtra("type");
        mypk = getIntent().getStringExtra("mypk");
        filename = getIntent().getStringExtra("filename");
        filepreviewpath = getIntent().getStringExtra("filepreviewpath");
        downloadpath = getIntent().getStringExtra("downloadpath");

        ((ImageView) findViewById(R.id.left_img)).setImageResource(R.mipmap.goback);
        ((TextView) findViewById(R.id.center_tv)).setText("在线预览");
        // The text button on the right is hidden and the share icon is shown in its place.
        findViewById(R.id.right_tv).setVisibility(View.GONE);
        ImageView right_img = findViewById(R.id.right_img);
        right_img.setVisibility(View.VISIBLE);
        right_img.setImageResource(R.mipmap.fenxiang);
        findViewById(R.id.left_layout).setOnClickListener(this);
        findViewById(R.id.right_layout).setOnClickListener(this);

        // startService before bindService keeps the service running as a started service after
        // this screen unbinds, so a download in progress is not cut off when the screen closes.
        Intent intent = new Intent(this, DownloadService.class);
        startService(intent);
        bindService(intent, connection, BIND_AUTO_CREATE);
        msgReceiver = new MsgReceiver();
        // The action string has to match the one DownloadService broadcasts when a download
        // succeeds.
        registerReceiver(msgReceiver, new IntentFilter("com.calnoro.app.download.RECEIVER"));
        initWebView();
    }

    private void initWebView() {
        WebSettings webSettings = binding.processPreviewWebview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setLoadWithOverviewMode(true);
        // Below 80 the bar follows the real progress; from 80 on it hands off once to
        // setCurProgress, whose end listener fades the bar out over one second and then hides it.
        // For callbacks 10, 50, 85 and 100, the values 10 and 50 set normal progress, 85 starts
        // the finishing run, and 100 returns early because isContinue is set.
        binding.processPreviewWebview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                final webviewUtil progressBarView = binding.webprogress;
                // The bar is shown again on every callback, so a later page load after the fade
                // brings it back.
                if (View.GONE == progressBarView.getVisibility()) {
                    progressBarView.setVisibility(View.VISIBLE);
                }
                if (newProgress >= 80) {
                    if (isContinue) {
                        return;
                    }
                    isContinue = true;
                    progressBarView.setCurProgress(1000, new webviewUtil.EventEndListener() {
                        @Override
                        public void onEndEvent() {
                            // Cleared before the fade so the next load can run the finishing step
                            // again.
                            isContinue = false;
                            if (progressBarView.getVisibility() == View.VISIBLE) {
                                AlphaAnimation fade = new AlphaAnimation(1.0f, 0.0f);
                                fade.setDuration(1000L);
                                fade.setAnimationListener(new Animation.AnimationListener() {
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
                                progressBarView.startAnimation(fade);
                            }
                        }
                    });
                } else {
                    progressBarView.setNormalProgress(newProgress);
                }
            }
        });
        // A plain WebViewClient keeps followed links inside this WebView instead of handing them
        // to an external browser.
        binding.processPreviewWebview.setWebViewClient(new WebViewClient());
        // With no preview URL the WebView stays empty and only the toast explains why.
        if (TextUtils.isEmpty(filepreviewpath)) {
            UITools.ToastShow("预览路径不存在");
        } else {
            binding.processPreviewWebview.loadUrl(filepreviewpath);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.left_layout:
                finish();
                break;
            case R.id.right_layout:
                showSheetDialog();
                break;
            default:
                break;
        }
    }

    /**
     * Bottom sheet with 下载 and 转存云盘.
     */
    private void showSheetDialog() {
        final BottomDialog dialog = new BottomDialog(this, 0, true);
        FileTransferBinding sheet = FileTransferBinding.inflate(getLayoutInflater());
        dialog.setContentView(sheet.getRoot());
        sheet.shareDownloadLy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The download uses the separate downloadpath, not the preview URL.
                if (!TextUtils.isEmpty(downloadpath)) {
                    downloadBinder.startDownload(downloadpath);
                } else {
                    UITools.ToastShow("下载路径不存在");
                }
            }
        });
        sheet.shareCloudLy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The cloud-drive screen receives only type and mypk and works out the file from
                // them.
                Intent intent = new Intent(AttPreview.this, TransferCloudList.class);
                intent.putExtra("type", type);
                intent.putExtra("mypk", mypk);
                startActivity(intent);
            }
        });
        dialog.show();
    }

    /**
     * Opens the finished download, which DownloadService names after the URL's last segment.
     */
    public class MsgReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                    downloadpath.substring(downloadpath.lastIndexOf("/") + 1));
            Intent open = new Intent(Intent.ACTION_VIEW);
            // The extension comes from the file URI and the MIME type from the extension, for
            // example "pdf" gives "application/pdf"; an unknown extension leaves the type null.
            String extension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(file).toString());
            // Android 7+ lets no file:// URI leave the app; the viewer reads it through the app's FileProvider
            open.setDataAndType(FileProvider.getUriForFile(context, "com.calnoro.app.fileprovider", file), MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension));
            // The viewer app is granted read access to this one content URI only.
            open.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // Any exception from startActivity, including the case where no app can open the type,
            // ends in the toast.
            try {
                startActivity(open);
            } catch (Exception e) {
                UITools.ToastShow("没有打开文件的程序");
            }
        }
    }

    /**
     * Only the binder is captured here; a disconnect leaves the old reference in place.
     */
    private ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            downloadBinder = (DownloadService.DownloadBinder) service;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding does not stop the started service, so a running download keeps going after
        // this screen closes.
        unbindService(connection);
        unregisterReceiver(msgReceiver);
    }
}
