// Stand-in for xUtils 2 HttpUtils (not served by any registry): requests run on OkHttp 3, callbacks on the main thread.
package com.lidroid.xutils;

import android.os.Handler;
import android.os.Looper;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.HttpHandler;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class HttpUtils {

    private static final OkHttpClient BASE = new OkHttpClient();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final OkHttpClient client;

    public HttpUtils() {
        this(15 * 1000);
    }

    public HttpUtils(int connTimeout) {
        client = BASE.newBuilder()
                .connectTimeout(connTimeout, TimeUnit.MILLISECONDS)
                .readTimeout(connTimeout, TimeUnit.MILLISECONDS)
                .build();
    }

    /**
     * Query-string parameters go on the URL, body parameters into a form-urlencoded body. The
     * body of a 2xx reply is handed to onSuccess; other statuses and I/O errors to onFailure.
     */
    public <T> HttpHandler<T> send(HttpRequest.HttpMethod method, String url, RequestParams params,
                                   final RequestCallBack<T> callBack) {
        HttpUrl parsed = HttpUrl.parse(url);
        if (parsed == null) {
            fail(callBack, new HttpException("bad url: " + url), "bad url: " + url);
            return new HttpHandler<T>();
        }
        HttpUrl.Builder urlBuilder = parsed.newBuilder();
        for (String[] p : params.getQueryStringParams()) {
            urlBuilder.addQueryParameter(p[0], p[1]);
        }
        FormBody.Builder body = new FormBody.Builder();
        for (String[] p : params.getBodyParams()) {
            body.add(p[0], p[1]);
        }
        Request.Builder request = new Request.Builder().url(urlBuilder.build()).method(method.name(), body.build());
        for (String[] p : params.getHeaders()) {
            request.addHeader(p[0], p[1]);
        }
        client.newCall(request.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(callBack, new HttpException(e), e.getMessage());
            }

            @Override
            @SuppressWarnings("unchecked")
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    if (!response.isSuccessful()) {
                        fail(callBack, new HttpException(response.code() + " " + response.message()), response.message());
                        return;
                    }
                    final ResponseInfo<T> info = new ResponseInfo<T>((T) response.body().string());
                    MAIN.post(new Runnable() {
                        @Override
                        public void run() {
                            callBack.onSuccess(info);
                        }
                    });
                } finally {
                    response.close();
                }
            }
        });
        // The returned handler is not tied to the call and cannot cancel it, unlike xUtils 2,
        // whose HttpHandler is the task that runs the request.
        return new HttpHandler<T>();
    }

    private static void fail(final RequestCallBack<?> callBack, final HttpException error, final String msg) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                callBack.onFailure(error, msg);
            }
        });
    }
}
