/*
 * Shows a task's web page in a WebView and handles the file downloads and uploads it triggers. The
 * URL comes from intent extras: either "tm_url" directly, or the "flow_url" entry in the "ti_pk"
 * list string. The user number and its DES-encrypted form are appended to it, and the page loads
 * only once every requested storage or media permission is granted. Link clicks pass through
 * HelloWebViewClient: home-type links reload the start URL with history cleared, and upload-file
 * links go to the bound DownloadService, whose broadcast lets MsgReceiver open the saved file.
 * File inputs open a system chooser, and onActivityResult hands the picked URIs back to whichever
 * WebView callback is waiting.
 */
package com.calnoro.app.activity.Else.ProcessDownload;

import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.media.AudioManager;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.IBinder;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.webkit.MimeTypeMap;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;
import com.calnoro.app.R;
import com.calnoro.app.activity.MainFragment.MainActivity;
import com.calnoro.app.api.Url;
import com.calnoro.app.base.BaseActivity;
import com.calnoro.app.utils.DesUtil;
import com.calnoro.app.utils.UITools;
import com.calnoro.app.utils.URLEncoderURI;
import com.calnoro.app.utils.WaterMarkUtil;
import com.calnoro.app.utils.WebView.webviewUtil;
import com.calnoro.app.utils.permission.PermissionInterceptor;

import java.io.File;
import java.util.Arrays;
import java.util.List;

public class ProcessWebView extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.left_img)
    ImageView left_img;
    @BindView(R.id.center_tv)
    TextView center_tv;
    @BindView(R.id.right_tv)
    TextView right_tv;
    @BindView(R.id.left_layout)
    LinearLayout left_layout;
    @BindView(R.id.right_img)
    ImageView right_img;
    @BindView(R.id.right_layout)
    LinearLayout right_layout;
    @BindView(R.id.webprogress)
    webviewUtil progressBarView;
    /**
     * Last upload-file link sent to the download service; MsgReceiver builds the local file name
     * from its last path segment, so it must be set before a download broadcast arrives.
     */
    private String openUrl;
    /**
     * Full page URL built in initView and reloaded whenever a home link is intercepted; stays null
     * when tm_url is empty.
     */
    private String url;
    /**
     * True while the progress bar runs to its end, so onProgressChanged starts that run only once
     * per load past 80 percent.
     */
    private boolean isContinue;
    /**
     * Result of the latest shouldOverrideUrlLoading call; true means the WebView does not load the
     * clicked link itself.
     */
    private boolean isFlow;
    /**
     * Holds "true" after a home link is intercepted, which makes onPageFinished clear history;
     * other links set it to "false".
     */
    private String isClearn;
    private String tm_name;
    private String tm_url;
    /**
     * When non-empty, the URL is taken from this list and leaving the screen opens MainActivity
     * first.
     */
    private String ti_pk;//统一待办任务ID集合
    /**
     * Null until onServiceConnected runs; an upload-file link clicked before then starts no
     * download.
     */
    private DownloadService.DownloadBinder downloadBinder;
    /**
     * Read in onActivityResultAboveL to choose the OPPO-specific handling of chosen files.
     */
    private String brand;
    /**
     * Waiting array callback from onShowFileChooser; answered once and cleared in
     * onActivityResultAboveL.
     */
    private ValueCallback<Uri[]> uploadMessageAboveL;
    /**
     * Waiting single-URI callback from the openFileChooser overloads; answered once and cleared in
     * onActivityResult.
     */
    private ValueCallback<Uri> uploadMessage;
    /**
     * Request code that ties the chooser result in onActivityResult back to
     * openImageChooserActivity.
     */
    private static final int FILE_CHOOSER_RESULT_CODE = 10000;
    private MsgReceiver msgReceiver;
    /**
     * Non-null only between onPause and the next onResume or onDestroy, each of which abandons the
     * focus taken in onPause.
     */
    private AudioManager audioManager;
    private AudioManager.OnAudioFocusChangeListener listener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webview_all);
        //是否开启水印
        if (!TextUtils.isEmpty(Url.getSFKQSY()) && Url.getSFKQSY().equals("1")) {
            WaterMarkUtil.showWatermarkView(this, Url.getName() + "(" + Url.getGH() + ")");
        }
        // Must follow setContentView so the layout's views exist when the fields are bound;
        // initView uses them.
        ButterKnife.bind(this);
        ti_pk = getIntent().getStringExtra("ti_pk");//统一待办任务ID集合
        if (TextUtils.isEmpty(ti_pk)) {//为空用之前的Url 不为空用统一ID集合并拼Url
            tm_name = getIntent().getStringExtra("tm_name");
            tm_url = getIntent().getStringExtra("tm_url");
        } else {
            tm_name = "详情";
            String[] split = ti_pk.replaceAll("[{}\\[\\]]", "").split(",");
            tm_url = "";
            for (String str : Arrays.asList(split)) {
                if (str.contains("flow_url")) {
                    tm_url = str.substring(str.substring(0, str.indexOf(":")).length() + 1, str.length());
                    Log.d("DocuHome", "输出=====flow_url=" + tm_url);
                }
            }
        }
        // Relies on tm_name and tm_url having been set in the branch above.
        initView();
    }

    private void initView() {
        brand = Build.BRAND;
        left_img.setImageResource(R.mipmap.goback);
        left_layout.setOnClickListener(this);
        if (!TextUtils.isEmpty(tm_name)) {
            center_tv.setText(tm_name);
        }
        //启动下载服务
        Intent intent = new Intent(ProcessWebView.this, DownloadService.class);
        startService(intent);
        //绑定下载服务，以便后面调用
        bindService(intent, connection, BIND_AUTO_CREATE);
        //注册广播接收者，收到广播后打开下载的文件
        msgReceiver = new MsgReceiver();
        IntentFilter intentFilter = new IntentFilter();
        // Only broadcasts with this action reach MsgReceiver; it stays registered until onDestroy.
        intentFilter.addAction("com.calnoro.app.download.RECEIVER");
        registerReceiver(msgReceiver, intentFilter);
        //WEB
        webview.setBackgroundColor(Color.TRANSPARENT);
        webview.setLayerType(WebView.LAYER_TYPE_HARDWARE, null);
        webview.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        webview.getSettings().setDomStorageEnabled(true);
        WebSettings webSettings = webview.getSettings();
        webSettings.setJavaScriptEnabled(true);// 允许运行JAVA SCRIPT
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);//设置出现缩放工具 是否显示缩放按钮，默认false
        webSettings.setAllowFileAccess(true);
        webSettings.setUseWideViewPort(true); //关键点//设置此属性，可任意比例缩放，大视图模式
        webSettings.setDefaultTextEncodingName("UTF-8");//设置默认编码
        webSettings.setLoadWithOverviewMode(true);//设置此属性，缩放至屏幕的大小（缩放列表宽自适应屏幕）
        webSettings.setBlockNetworkImage(false);// 解决图片不显示
        webSettings.setLoadsImagesAutomatically(true); // 加载图片
        webSettings.setDisplayZoomControls(false);//设置隐藏缩放图标
        webSettings.setDomStorageEnabled(true);//开启新特性之一 DOM
        webSettings.setUseWideViewPort(true);// 关键点
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webview.requestFocus();
        webview.requestFocusFromTouch();
        // These clients route link clicks, progress updates and file-chooser requests into the
        // nested classes below.
        webview.setWebViewClient(new HelloWebViewClient());
        webview.setWebChromeClient(new HelloWebChromeClient());
        if (!TextUtils.isEmpty(tm_url)) {
            String ming = DesUtil.encryptionByDes(Url.getGH(), "DES_KEY_PLACEHOLDER");
            Log.d("AllWebView", "解密结果: " + ming);
            url = tm_url + "gh=" + ming + "&UserNo=" + Url.getGH();
        }
        Log.d("AllWebView", "url: " + url);
        // On Android 13 and later the three media read permissions are requested; earlier versions
        // request MANAGE_EXTERNAL_STORAGE. The page loads only in onGranted with allGranted true,
        // so a partial grant shows a toast and leaves the WebView blank.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // android 13 文件访问权限
            XXPermissions.with(this)
                    .permission(Permission.READ_MEDIA_IMAGES, Permission.READ_MEDIA_AUDIO, Permission.READ_MEDIA_VIDEO)
                    .interceptor(new PermissionInterceptor())
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean allGranted) {
                            if (!allGranted) {
                                ToastUtils.show("获取部分权限成功，但部分权限未正常授予");
                                return;
                            }
                            //获取到权限
                            webview.loadUrl(url);
                        }
                    });

        } else {
            // android 13 以下 文件访问权限
            XXPermissions.with(this)
                    .permission(Permission.MANAGE_EXTERNAL_STORAGE)
                    .interceptor(new PermissionInterceptor())
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean allGranted) {
                            if (!allGranted) {
                                ToastUtils.show("获取部分权限成功，但部分权限未正常授予");
                                return;
                            }
                            //获取到权限
                            webview.loadUrl(url);
                        }
                    });
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 1 is handled; there a denial of the first permission shows a toast and
        // closes the activity.
        switch (requestCode) {
            case 1:
                if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    UITools.ToastShow("拒绝权限将无法使用程序");
                    finish();
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the bindService and registerReceiver calls in initView; the audio focus from
        // onPause is released here if onResume has not already done so.
        unbindService(connection);
        unregisterReceiver(msgReceiver);
        if (audioManager!=null){
            audioManager.abandonAudioFocus(listener);
            audioManager=null;
        }
    }

    /**
     * 移除进度条
     */
    private void hideProgress() {
        // Fades the bar out, then sets it to GONE in onAnimationEnd so it stops taking space;
        // onProgressChanged makes it visible again on the next load.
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


    private AnimationSet getDismissAnim(Context context) {
        AnimationSet set = new AnimationSet(context, null);
        // Fades from fully opaque to transparent over 1000 ms.
        AlphaAnimation animation = new AlphaAnimation(1.0F, 0.0F);
        animation.setDuration(1000L);
        set.addAnimation(animation);
        return set;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // With web history, going back switches to LOAD_NO_CACHE so the earlier page is fetched
        // again, and that mode stays set for later loads. Without history the activity finishes,
        // opening MainActivity first when ti_pk was given; super.onKeyDown still runs after
        // finish.
        if (keyCode == KeyEvent.KEYCODE_BACK && webview.canGoBack()) {
            webview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);//可以加载的时候不加载缓存
            webview.goBack();//返回上一个页面
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!TextUtils.isEmpty(ti_pk)) {
                startActivity(new Intent(ProcessWebView.this, MainActivity.class));
                finish();
            } else {
                finish();//退出程序
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View v) {
        // Same decision as the back key, except the cache mode is left unchanged.
        if (v.getId() == R.id.left_layout) {
            if (webview.canGoBack()) {
                webview.goBack();//返回上一个页面
            } else {
                if (!TextUtils.isEmpty(ti_pk)) {
                    startActivity(new Intent(ProcessWebView.this, MainActivity.class));
                    finish();
                } else {
                    finish();//退出程序
                }
            }
        }
    }

    /**
     * 接受广播
     */
    public class MsgReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The file name comes from openUrl's last segment, e.g.
            // ".../DataUser/UploadFile/a.pdf" gives newUrl "/a.pdf". path1 drops and re-adds the
            // slash, so the file is looked up as "<public Downloads>/a.pdf".
            final String newUrl = openUrl.substring(openUrl.lastIndexOf("/"));
            String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
            String path1 = "/" + newUrl.substring(newUrl.indexOf("/") + 1);//新路径
            String pPath = path + path1;//最终路径
            try {
                // Any exception from openFile, such as no app able to view the type, is caught and
                // shown as a toast.
                openFile(context, new File(pPath));
            } catch (Exception e) {
                e.printStackTrace();
                UITools.ToastShow("没有打开文件的程序");
            }
        }
    }

    /**
     * WebChromeClient
     */
    private class HelloWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            //自己的需求逻辑
            if (!(View.GONE != progressBarView.getVisibility())) {
                progressBarView.setVisibility(View.VISIBLE);
            }

            // Below 80 the raw progress is drawn; at 80 or more the bar runs to 1000 once and then
            // fades. E.g. 30 draws 30, 85 starts the run, and a later 100 is ignored while
            // isContinue is true.
            if (newProgress >= 80) {
                if (!isContinue) {
                    isContinue = true;
                    progressBarView.setCurProgress(1000, new webviewUtil.EventEndListener() {
                        public void onEndEvent() {
                            isContinue = false;
                            if (progressBarView.getVisibility() == View.VISIBLE) {
                                hideProgress();
                            }
                        }
                    });
                }
            } else {
                progressBarView.setNormalProgress(newProgress);
            }
        }

        //选择文件时调用的方法
        public void openFileChooser(ValueCallback<Uri> uploadFile) {
            uploadMessage = uploadFile;
            openImageChooserActivity();
        }

        public void openFileChooser(ValueCallback uploadFile, String acceptType) {
            uploadMessage = uploadFile;
            openImageChooserActivity();
        }

        public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType, String capture) {
            uploadMessage = uploadFile;
            openImageChooserActivity();
        }

        // For Android  >= 5.0
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            uploadMessageAboveL = filePathCallback;
            openImageChooserActivity();
            return true;
        }
    }

    /**
     * HelloWebViewClient
     */
    private class HelloWebViewClient extends WebViewClient {

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Any certificate error cancels the load, so the page is not shown.
            handler.cancel();//证书错误时不加载
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // After a home link reloads the start URL, history is cleared again once that page
            // finishes, so the back key cannot return to earlier pages.
            if (!TextUtils.isEmpty(isClearn)) {
                if (isClearn.equals("true")) {
                    view.clearHistory();//清除历史记录
                }
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            String loadUrl = request.getUrl().toString();
            //解決 = 号乱码
            String last = URLEncoderURI.toURLDecoder(loadUrl);
            Log.d("监听路径：", last);
            // Home-type links drop cache and history, install fresh clients and reload the start
            // URL; returning true stops the clicked link itself from loading.
            if (last.contains("ToAPP=Home") || last.contains("Todolist.htm") || last.contains("Start.htm")) {
                isClearn = "true";
                webview.clearCache(true);
                webview.clearHistory();//清除历史记录
                webview.setWebViewClient(new ProcessWebView.HelloWebViewClient());
                webview.setWebChromeClient(new ProcessWebView.HelloWebChromeClient());
                webview.loadUrl(url);
                isFlow = true;
            } else {
                isClearn = "false";
                // Upload-file links go to the download service instead of being opened; the link
                // is still blocked when downloadBinder is null.
                if (last.contains("DataUser/UploadFile")) {
                    openUrl = last;
                    if (downloadBinder != null) {
                        if (!TextUtils.isEmpty(openUrl)) {
                            downloadBinder.startDownload(openUrl);
                        } else {
                            UITools.ToastShow("下载路径不存在");
                        }
                    }
                    isFlow = true;
                } else {
                    // Any other link returns false, so the WebView loads it itself.
                    isFlow = false;
                }
            }
            return isFlow;
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
        }
    }

    /**
     * Stores the binder for shouldOverrideUrlLoading; the same object is passed to unbindService
     * in onDestroy.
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

    /**
     * 打开文件
     */
    private static void openFile(Context context, File f) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        // The MIME type comes from the file extension, e.g. "a.pdf" gives "pdf" and then
        // "application/pdf"; an unknown extension yields null.
        String extension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(f).toString());
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        //7.0及以上不可用 file:// Uri，经 FileProvider 交给查看的应用
        intent.setDataAndType(FileProvider.getUriForFile(context, "com.calnoro.app.fileprovider", f), mimeType);
        // Lets the viewing app read the content URI without holding storage permission itself.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }

    /**
     * 获取文件选择
     */
    private void openImageChooserActivity() {
        // Accepts any MIME type, limited to openable content; the chooser's result returns with
        // FILE_CHOOSER_RESULT_CODE.
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("*/*");
        startActivityForResult(Intent.createChooser(i, "Image Chooser"), FILE_CHOOSER_RESULT_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == FILE_CHOOSER_RESULT_CODE) {
            Log.d("我的天哪", "onActivityResult: 二锤子");
            // Nothing to answer when no page callback is waiting.
            if (null == uploadMessage && null == uploadMessageAboveL) return;
            // Null when the pick was cancelled or returned no data.
            Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
            // The array callback takes priority; the single-URI callback is answered only when no
            // array callback is waiting.
            if (uploadMessageAboveL != null) {
                Log.d("我的天哪", "onActivityResult: 三锤子");
                if (data == null) {
                    Log.d("我的天哪", "获取数据为空");
                } else {
                    Log.d("我的天哪", "美滋滋");
                }
                onActivityResultAboveL(requestCode, resultCode, data);
            } else {
                if (uploadMessage != null) {
                    uploadMessage.onReceiveValue(result);
                    // Cleared so a later chooser result cannot answer the same callback twice.
                    uploadMessage = null;
                    Log.d("我的天哪", "onActivityResult: 四锤子");
                }
            }
        }
    }

    private void onActivityResultAboveL(int requestCode, int resultCode, Intent data) {
        // Guard for a direct call with another code or with no waiting callback.
        if (requestCode != FILE_CHOOSER_RESULT_CODE || uploadMessageAboveL == null) {
            return;
        }
        // Stays null on cancel or on missing data, which tells the WebView no file was chosen.
        Uri[] results = null;
        Log.d("我的天哪", "onActivityResult: 五锤子");
        Log.d("我的天哪", "onActivityResult: " + resultCode);
        Log.d("我的天哪", "onActivityResult: " + (data != null ? data.getDataString() : null));
        if (resultCode == RESULT_OK) {
            Log.d("我的天哪", "onActivityResult: 六锤子");
            if (data != null) {
                Log.d("我的天哪", "onActivityResult: 七锤子");
                String dataString = data.getDataString();
                ClipData clipData = data.getClipData();
                // A multi-select result gives one URI per clip item.
                if (clipData != null) {
                    Log.d("我的天哪", "onActivityResult: 八锤子");
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }
                // When a single data string is present it replaces the clip-data array, e.g. a
                // one-file pick that fills both ends as a one-element array.
                if (dataString != null) {
                    // On OPPO devices, URIs without "document/image" are looked up in the
                    // MediaStore DATA column and turned into a file URI; a null cursor, a missing
                    // column or an empty result falls back to the content URI.
                    if (brand.equals("OPPO") || brand.equals("oppo")) {
                        if(dataString.contains("document/image")){//如果是 ：content://com.android.providers.media.documents/document/image-xxx则暂时不做处理
                            results = new Uri[]{Uri.parse(dataString)};
                        }else{
                            // OPPO 机型通过媒体库查询文件路径
                            Uri contentUri = Uri.parse(dataString);
                            String[] proj = {MediaStore.Images.Media.DATA};
                            Cursor cursor = managedQuery(contentUri, proj, null, null, null );
                            int column_index = cursor != null ? cursor.getColumnIndex(MediaStore.Images.Media.DATA) : -1;
                            String imagePath = column_index >= 0 && cursor.moveToFirst() ? cursor.getString(column_index) : null;
                            Uri fileUri = imagePath != null ? Uri.fromFile(new File(imagePath)) : contentUri;
                            results = new Uri[]{Uri.parse(fileUri.toString())};
                            Log.d("我的天哪", "onActivityResult: fileUri"+ fileUri.toString());
                            Log.d("我的天哪", "onActivityResult: results"+ results.toString());
                        }
                    } else {
                        results = new Uri[]{Uri.parse(dataString)};
                    }
                }
                Log.d("我的天哪", "onActivityResult: 九锤子");
            }
        }
        Log.d("我的天哪", "onActivityResult: 十锤子");
        // The WebView callback is answered exactly once here, then cleared for the next chooser.
        uploadMessageAboveL.onReceiveValue(results);
        uploadMessageAboveL = null;
    }

    @Override
    protected void onResume() {
        // Releases the transient focus taken in onPause when the activity returns to the
        // foreground.
        if (audioManager!=null){
            audioManager.abandonAudioFocus(listener);
            audioManager=null;
        }
        super.onResume();
    }

    @Override
    protected void onPause() {
        //页面停止加载时获取系统的音频焦点 通知 引起音频焦点丢失全部静音
        audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        // The listener ignores focus changes; it is kept so abandonAudioFocus can release the same
        // request.
        listener = new AudioManager.OnAudioFocusChangeListener() {
            @Override
            public void onAudioFocusChange(int focusChange) {

            }
        };
        audioManager.requestAudioFocus(listener,AudioManager.STREAM_MUSIC,AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        super.onPause();
    }
}
