package com.calnoro.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.calnoro.app.activity.Login.HomePageAnimation;
import com.calnoro.app.activity.Login.Login;
import com.calnoro.app.activity.MainFragment.MainActivity;

import java.time.Duration;
import java.util.function.Supplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.server.Server;

/** Runs the app from its launcher against the stand-in server, the way a user goes. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected Server server;

    @Before
    public void startServer() throws Exception {
        server = Server.start(0);
        // FileProvider keeps its roots in a static map; each test has new directories
        ((java.util.Map<?, ?>) org.robolectric.util.ReflectionHelpers.getStaticField(androidx.core.content.FileProvider.class, "sCache")).clear();
    }

    @After
    public void stopServer() {
        server.stop();
        // replies still on their way (now failing fast) must land in this test, not in the next one's start
        idle(200);
    }

    protected String address() {
        return "127.0.0.1:" + server.port();
    }

    /** Lets the main looper run posted work and background results for about ms milliseconds. */
    protected static void idle(long ms) {
        long end = System.currentTimeMillis() + ms;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            sleep(10);
        } while (System.currentTimeMillis() < end);
    }

    /** Runs the main looper until the condition gives a non-null, non-false value (30 s at most). */
    protected static <T> T waitFor(String what, Supplier<T> condition) {
        long end = System.currentTimeMillis() + 30000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            T v = condition.get();
            if (v != null && !Boolean.FALSE.equals(v)) {
                return v;
            }
            sleep(10);
        }
        throw new AssertionError("timed out waiting for " + what);
    }

    private static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    /** The next activity the app started, if it is of the given class; else null. */
    protected static Intent nextStarted(Class<? extends Activity> cls) {
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        if (i != null && i.getComponent() != null && i.getComponent().getClassName().equals(cls.getName())) {
            return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        if (i != null) {
            shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        return null;
    }

    /** Waits until the app starts an activity of the given class, then starts it as Android would. */
    protected static <A extends Activity> A follow(Class<A> cls) {
        Intent intent = waitFor(cls.getSimpleName() + " started", () -> nextStarted(cls));
        ActivityController<A> c = Robolectric.buildActivity(cls, intent).setup().visible();
        return c.get();
    }

    /** Starts the launcher activity of the manifest. */
    protected static Activity launch() {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertNotNull("launcher in manifest", intent);
        assertEquals(HomePageAnimation.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(HomePageAnimation.class, intent).setup().visible().get();
    }

    /** First launch: accept the privacy dialog, then the splash leads to Login. */
    protected static Login launchToLogin() {
        launch();
        Dialog privacy = ShadowDialog.getLatestDialog();
        if (privacy != null && privacy.isShowing()) {
            privacy.findViewById(R.id.btn_enter).performClick();
        }
        return follow(Login.class);
    }

    /** Types account, password and server address into Login and presses the button. */
    protected static void typeLogin(Login login, String gh, String pwd, String ip) {
        ((EditText) login.findViewById(R.id.account)).setText(gh);
        ((EditText) login.findViewById(R.id.password)).setText(pwd);
        ((EditText) login.findViewById(R.id.ip)).setText(ip);
        login.findViewById(R.id.login).performClick();
    }

    /** From the app's start to the main screen, logged in as gh. */
    protected MainActivity loginAs(String gh, String pwd) {
        Login login = launchToLogin();
        typeLogin(login, gh, pwd, address());
        return follow(MainActivity.class);
    }

    protected static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Taps row `position` of a list that reacts to touches (RecyclerViewClickListener). */
    protected static void tapRow(RecyclerView list, int position) {
        waitFor("row " + position, () -> list.findViewHolderForAdapterPosition(position));
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle(100);
    }

    /** Once done has finished, hands its result to caller as Android would (for startActivityForResult). */
    protected static void returnResult(Activity done, Activity caller) {
        waitFor(done.getClass().getSimpleName() + " finished", done::isFinishing);
        shadowOf(caller).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
        idle(100);
    }
}
