package com.calnoro.app.activity.Else.ProcessDownload;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Environment;
import android.os.IBinder;

import com.calnoro.app.activity.Cloud.DownloadListener;
import com.calnoro.app.activity.Cloud.DownloadTask;
import com.calnoro.app.utils.UITools;

/**
 * Downloads files linked from flow pages into the public Downloads folder, one at a time, under
 * the last path segment of their URL. When a file is complete it broadcasts
 * com.calnoro.app.download.RECEIVER, which the page uses to open it.
 */
public class DownloadService extends Service {
    private DownloadTask downloadTask;
    private DownloadListener listener = new DownloadListener() {
        @Override
        public void onProgress(int progress) {
        }

        @Override
        public void onSuccess() {
            downloadTask = null;
            sendBroadcast(new Intent("com.calnoro.app.download.RECEIVER"));
            UITools.ToastShow("文件已保存在：" + Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "目录下");
        }

        @Override
        public void onFailed() {
            downloadTask = null;
            UITools.ToastShow("下载失败");
        }

        @Override
        public void onPaused() {
            downloadTask = null;
        }

        @Override
        public void onCanceled() {
            downloadTask = null;
        }
    };

    private DownloadBinder mBinder = new DownloadBinder();

    public class DownloadBinder extends Binder {
        public void startDownload(String url) {
            // A call made while a download is running is ignored.
            if (downloadTask == null) {
                downloadTask = new DownloadTask(listener);
                downloadTask.execute(url, url.substring(url.lastIndexOf("/") + 1));
                UITools.ToastShow("下载中...");
            }
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }
}
