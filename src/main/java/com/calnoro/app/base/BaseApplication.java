package com.calnoro.app.base;

import android.app.Application;
import android.content.Intent;
import android.os.Process;
import android.os.StrictMode;
import android.util.Log;

import com.calnoro.app.activity.Login.ErrorActivity;
import com.calnoro.app.api.Url;
import com.hjq.toast.ToastUtils;

import org.litepal.LitePal;

/**
 * The app's Application. The local database is opened at once, since the privacy consent itself is
 * stored there; everything else starts in initSDK, which runs only once the user has consented.
 */
public class BaseApplication extends Application {

    private static BaseApplication instance;
    /**
     * Push register id of OPPO devices, sent as tsimei at login. No OPPO push SDK is in this build,
     * so it stays empty.
     */
    public static String Reid = "";

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        LitePal.initialize(this);
        // Downloaded files are opened in other apps through file:// URIs (CloudPreview,
        // ProcessWebView), which the default VM policy rejects from Android 7 on.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        // Any uncaught exception ends on ErrorActivity (restart or close) in a fresh process.
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable e) {
                Log.e("BaseApplication", "uncaught exception in " + thread.getName(), e);
                Intent intent = new Intent(instance, ErrorActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                instance.startActivity(intent);
                Process.killProcess(Process.myPid());
            }
        });
        if (Url.getPrivacyState().equals("已同意")) {
            initSDK();
        }
    }

    /**
     * Starts what may run only after the privacy consent: called at start when it was given
     * before, and by HomePageAnimation right after the user accepts.
     */
    public static void initSDK() {
        ToastUtils.init(instance);
    }
}
