/*
 * A bound service that runs one file download at a time through a DownloadTask and shows its state
 * in notification 1. A client binds and calls DownloadBinder: startDownload starts the task and
 * puts the service in the foreground, and pause or cancel are passed on to the running task. The
 * task reports back through the DownloadListener, whose callbacks set downloadTask to null so that
 * a new download can start. When it succeeds, the service broadcasts an action and shows the
 * public Downloads path in a toast; a cancel while no task is running deletes the partial file
 * there.
 */
package com.calnoro.app.activity.Cloud;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Binder;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.calnoro.app.R;
import com.calnoro.app.utils.UITools;

import java.io.File;

public class CloudDownloadService extends Service {
    /**
     * Non-null only while a download runs; startDownload uses it to decide whether to start.
     */
    private DownloadTask downloadTask;
    private NotificationCompat.Builder builder;
    /**
     * Only onSuccess clears this, so it stays set after a pause, a cancel or a failure.
     */
    private String downloadUrl; //下载链接
    private String downloadName; //下载文件名称
    private DownloadListener listener = new DownloadListener() {
        @Override
        public void onProgress(int progress) {
            // Uses id 1, the same as the foreground notification, so each update replaces the
            // previous one.
            getNotificationManager().notify(1, getNotification("下载中...", progress));
        }

        @Override    //成功
        public void onSuccess() {
            downloadTask = null;
            downloadUrl = null;
            //下载成功时将前台服务通知关闭,并创建一个下载成功通知
            stopForeground(true);
            getNotificationManager().cancel(1);
            getNotificationManager().notify(1, getNotification("下载成功", -1));
            // Sent with an implicit action string, so any receiver registered for that action gets
            // it.
            Intent intent2 = new Intent("com.calnoro.app.download.RECEIVER");
            CloudDownloadService.this.sendBroadcast(intent2);
            UITools.ToastShow("文件已保存在：" + Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "目录下");
        }

        @Override  //失败
        public void onFailed() {
            downloadTask = null;
            //下载失败时将前台服务通知关闭,并创建一个下载失败通知
            stopForeground(true);
            getNotificationManager().notify(1, getNotification("下载失败", -1));
            UITools.ToastShow("下载失败");
        }

        @Override  //暂停
        public void onPaused() {
            // Keeps downloadUrl and the last notification, so a later cancelDownload deletes the
            // partial file.
            downloadTask = null;
        }

        @Override //取消
        public void onCanceled() {

            downloadTask = null;
            // Only leaves the foreground state; downloadUrl stays set.
            stopForeground(true);
        }
    };

    private DownloadBinder mBinder = new DownloadBinder();

    class DownloadBinder extends Binder {
        public void startDownload(String url, String name) { //url:链接  name:文件名称
            // A second start while a task exists is ignored; for example, calling startDownload
            // twice in a row runs only the first url.
            if (downloadTask == null) {
                downloadUrl = url;
                downloadName = name;
                downloadTask = new DownloadTask(listener);
                downloadTask.execute(downloadUrl, downloadName); //需要下载文件的url地址，和存放文件的名称
                // Passing progress 0 shows an empty bar as the foreground notification while the
                // task starts.
                startForeground(1, getNotification("下载中...", 0));
                UITools.ToastShow("下载中...");
            }
        }

        public void pauseDownload() {
            if (downloadTask != null) {
                downloadTask.pauseDownload();
            }
        }

        public void cancelDownload() {
            if (downloadTask != null) {
                downloadTask.cancelDownload();
            } else {
                // With no task running, for example after a pause, the partial file in Downloads
                // is deleted here. A non-null downloadUrl means a download was started and has
                // not completed successfully.
                if (downloadUrl != null) {
                    // 取消下载时需将文件干掉,并将通知关闭
                    String directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
                    File file = new File(directory + "/" + downloadName);
                    if (file.exists()) {
                        file.delete();
                    }
                    getNotificationManager().cancel(1);
                    stopForeground(true);
                }
            }
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    /**
     * On Android O and later this creates the channel each time; creating a channel whose id
     * already exists does not add a second one.
     */
    private NotificationManager getNotificationManager() {
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelId = "download_notification";
            String channelName = "附件下载";
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            manager.createNotificationChannel(new NotificationChannel(channelId, channelName, importance));
        }
        return manager;
    }

    /**
     * Makes a new builder on each call, so nothing from an earlier notification carries over.
     */
    private Notification getNotification(String title, int progress) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder = new NotificationCompat.Builder(this).setChannelId("download_notification");
        } else {
            builder = new NotificationCompat.Builder(this);
        }
        builder.setSmallIcon(R.mipmap.logo_app);
        builder.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.logo2));
        builder.setContentTitle(title);
        builder.setChannelId("download_notification");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setDefaults(NotificationCompat.DEFAULT_ALL);
        }

        // Any negative value means no progress; for example, 42 gives the text "42%" and a bar at
        // 42 of 100.
        if (progress >= 0) {
            // 当progress大于等于0时才需显示下载进度
            builder.setContentText(progress + "%");
            builder.setProgress(100, progress, false);
        }
        return builder.build();
    }
}
