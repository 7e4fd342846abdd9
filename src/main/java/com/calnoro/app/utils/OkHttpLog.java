/*
 * Lazily builds a single OkHttpClient with 30-second connect, read and write timeouts, and returns
 * that same instance on every later call.
 */
package com.calnoro.app.utils;

import android.util.Log;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * The OkHttpClient behind every Retrofit client. Requests and responses are written to the log.
 */
public class OkHttpLog {

    private static OkHttpClient client;

    /**
     * Synchronized so that two threads calling at the same time cannot each build a client.
     */
    public static synchronized OkHttpClient getOkHttpClient() {
        if (client == null) {
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
                @Override
                public void log(String message) {
                    Log.d("OkHttp", message);
                }
            });
            // BODY level logs the headers and bodies of every call.
            logging.setLevel(HttpLoggingInterceptor.Level.BODY);
            client = new OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .addInterceptor(logging)
                    .build();
        }
        return client;
    }
}
