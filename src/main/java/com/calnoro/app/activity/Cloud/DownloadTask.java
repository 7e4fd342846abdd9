/*
 * Runs a resumable HTTP download off the main thread and reports to a DownloadListener.
 * doInBackground compares the server's declared length with the bytes already on disk, requests
 * the missing tail and copies it in chunks. pauseDownload and cancelDownload set volatile flags
 * that the copy loop polls, and the returned status picks the listener callback in onPostExecute.
 */
package com.calnoro.app.activity.Cloud;

import android.os.AsyncTask;
import android.os.Environment;

import java.io.File;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads one URL into the public Downloads folder under the given name. A file already there is
 * resumed with a Range request; the outcome goes to the listener on the main thread.
 * execute(url, name).
 */
public class DownloadTask extends AsyncTask<String, Integer, Integer> {
    public static final int TYPE_SUCCESS = 0;
    public static final int TYPE_FAILED = 1;
    public static final int TYPE_PAUSED = 2;
    public static final int TYPE_CANCELED = 3;

    private DownloadListener listener;
    /**
     * Set from the caller's thread and polled by the background loop, hence volatile; neither flag
     * is ever reset, so a stopped task stays stopped.
     */
    private volatile boolean isCanceled = false;
    private volatile boolean isPaused = false;
    private int lastProgress;

    public DownloadTask(DownloadListener listener) {
        this.listener = listener;
    }

    @Override
    protected Integer doInBackground(String... params) {
        File file = null;
        try {
            String downloadUrl = params[0];
            String directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
            file = new File(directory + "/" + params[1]);
            long downloadedLength = file.exists() ? file.length() : 0;
            // This is a separate full GET whose body is closed unread; only its declared length is
            // used.
            long contentLength = getContentLength(downloadUrl);
            // Zero covers both an unsuccessful length request and an empty body.
            if (contentLength == 0) {
                return TYPE_FAILED;
            } else if (contentLength == downloadedLength) {
                // 已下载字节和文件总字节相等,说明已经下载完成了
                return TYPE_SUCCESS;
            }
            OkHttpClient client = new OkHttpClient();
            Request request = new Request.Builder()
                    // 断点下载,指定从哪个字节开始下载
                    .addHeader("RANGE", "bytes=" + downloadedLength + "-")
                    .url(downloadUrl)
                    .build();
            Response response = client.newCall(request).execute();
            // Closed here because this return comes before the finally that closes the body.
            if (response.body() == null || !response.isSuccessful()) {
                response.close();
                return TYPE_FAILED;
            }
            if (response.code() != HttpURLConnection.HTTP_PARTIAL) {
                // 服务器未按断点返回,而是返回整个文件,从头写入
                downloadedLength = 0;
            }
            InputStream is = response.body().byteStream();
            RandomAccessFile savedFile = null;
            byte[] b = new byte[1024];
            long total = 0;
            int len;
            try {
                savedFile = new RandomAccessFile(file, "rw");
                // setLength trims the file to the offset. After a plain 200 reply the offset is 0
                // and the file is emptied. After a 206 reply the first offset bytes stay and new
                // data is appended after them.
                savedFile.setLength(downloadedLength);
                savedFile.seek(downloadedLength);
                while ((len = is.read(b)) != -1) {
                    // Both flags are checked after each read, so the chunk just read is dropped
                    // unwritten. On pause the bytes already written stay, and a later task resumes
                    // from the file's length.
                    if (isCanceled) {
                        return TYPE_CANCELED;
                    } else if (isPaused) {
                        return TYPE_PAUSED;
                    }
                    total += len;
                    savedFile.write(b, 0, len);
                    // Bytes already on disk count toward the percentage. With contentLength 10000,
                    // offset 4096 and 1024 new bytes, (1024+4096)*100/10000 = 51.
                    publishProgress((int) ((total + downloadedLength) * 100 / contentLength));
                }
            } finally {
                is.close();
                if (savedFile != null) {
                    savedFile.close();
                }
                response.body().close();
            }
            return TYPE_SUCCESS;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // A cancel removes the partial file, so a later download starts again from byte 0.
            if (isCanceled && file != null) {
                file.delete();
            }
        }
        // Reached only when an exception was caught above.
        return TYPE_FAILED;
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        int progress = values[0];
        // lastProgress starts at 0, so only strictly higher values reach the listener. The
        // sequence 51, 51, 52 is sent as 51 then 52, and a 0 is never sent.
        if (progress > lastProgress) {
            listener.onProgress(progress);
            lastProgress = progress;
        }
    }

    @Override
    protected void onPostExecute(Integer status) {
        switch (status) {
            case TYPE_SUCCESS:
                listener.onSuccess();
                break;
            case TYPE_FAILED:
                listener.onFailed();
                break;
            case TYPE_PAUSED:
                listener.onPaused();
                break;
            case TYPE_CANCELED:
                listener.onCanceled();
                break;
            default:
                break;
        }
    }

    public void pauseDownload() {
        isPaused = true;
    }

    /**
     * Like pausing, this takes effect when the loop next gets a chunk, and the file is then
     * deleted on the way out.
     */
    public void cancelDownload() {
        isCanceled = true;
    }

    /**
     * Content-Length of the URL, 0 when the server does not answer with a body.
     */
    private long getContentLength(String downloadUrl) throws java.io.IOException {
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder().url(downloadUrl).build();
        Response response = client.newCall(request).execute();
        if (response.body() != null && response.isSuccessful()) {
            long contentLength = response.body().contentLength();
            response.close();
            return contentLength;
        }
        response.close();
        return 0;
    }
}
