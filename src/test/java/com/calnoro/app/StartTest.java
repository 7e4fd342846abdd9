/*
 * Walks the app's start path from the splash screen through consent, Login and the main screen.
 * After each step it checks the screen reached and what the app persisted, through LitePal tables
 * and the Url accessors, against what the test server's store holds. Launching, typing a login and
 * following started activities come from AppTestBase. The local helpers find the terms WebView and
 * draw a gesture by sending touch events at the centres of a 3×3 grid.
 */
package com.calnoro.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.calnoro.app.activity.Login.ErrorActivity;
import com.calnoro.app.activity.Login.HomePageAnimation;
import com.calnoro.app.activity.Login.Login;
import com.calnoro.app.activity.Login.TermsActivity;
import com.calnoro.app.activity.MainFragment.MainActivity;
import com.calnoro.app.activity.MyStep.ChangePwd;
import com.calnoro.app.activity.MyStep.finger.ClosePatternPswActivity;
import com.calnoro.app.api.Url;
import com.calnoro.app.dbs.AppSetting;
import com.calnoro.app.dbs.GetStaffPower;
import com.calnoro.app.dbs.HistoryIp;
import com.calnoro.app.dbs.LoginSystem;
import com.calnoro.app.dbs.PrivacyState;
import com.calnoro.app.utils.finger.PreferenceCache;
import com.calnoro.app.view.PatternView;

import org.junit.Test;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The program's start. */
public class StartTest extends AppTestBase {

    @Test
    public void firstLaunchAsksConsentAndRefusingCloses() {
        // With no consent stored, the splash screen shows the privacy dialog first.
        Activity splash = launch();
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertTrue(privacy.isShowing());
        TextView tips = privacy.findViewById(R.id.tv_privacy_tips);
        ClickableSpan[] links = ((Spanned) tips.getText()).getSpans(0, tips.length(), ClickableSpan.class);
        // The first clickable span in the tips text is invoked directly, so no pixel position has
        // to be found for it.
        links[0].onClick(tips);
        TermsActivity terms = follow(TermsActivity.class);
        assertEquals(terms.getString(R.string.terms_url), shadowOf(findWebView(terms)).getLastLoadedUrl());
        privacy.findViewById(R.id.btn_exit).performClick();
        assertTrue(splash.isFinishing());
        // Refusing stores no PrivacyState row, so the next launch asks again.
        assertNull(LitePal.findFirst(PrivacyState.class));
    }

    private static android.webkit.WebView findWebView(Activity a) {
        // The WebView is expected as the container's first child; any other child type makes the
        // cast throw.
        android.view.ViewGroup c = a.findViewById(R.id.web_view_container);
        return (android.webkit.WebView) c.getChildAt(0);
    }

    @Test
    public void acceptingConsentSavesItAndOpensLogin() {
        Login login = launchToLogin();
        assertNotNull(login);
        assertEquals("已同意", lastToast());
        // Accepting shows the same string as a toast that is saved as the privacy state.
        assertEquals("已同意", Url.getPrivacyState());
    }

    @Test
    public void loginSavesSessionPowersSettingsAndServer() {
        MainActivity main = loginAs("1001", "123456");
        assertNotNull(main);
        LoginSystem user = LitePal.findFirst(LoginSystem.class);
        assertEquals("1001", user.getGh());
        assertEquals("已登录", user.getLogin_state());
        // The saved token must be the one the server issued for this session.
        assertEquals(server.store().session("1001").token, user.getToken_str());
        assertFalse(LitePal.findAll(GetStaffPower.class).isEmpty());
        assertEquals("http://" + address(), Url.getModular(Url.MAILBOX));
        assertNotNull(LitePal.findFirst(AppSetting.class));
        assertEquals(address(), LitePal.findFirst(HistoryIp.class).getIp());
    }

    @Test
    public void loginFieldChecksAndServerMessages() {
        Login login = launchToLogin();
        typeLogin(login, "1001", "", address());
        assertEquals("账号、密码及服务器地址不能为空", lastToast());
        // A non-numeric port fails the address format check before any request is sent.
        typeLogin(login, "1001", "123456", "127.0.0.1:port");
        assertEquals("您输入的ip格式不正确", lastToast());
        typeLogin(login, "1001", "wrong", address());
        // The wait passes on any toast containing 密码, not only the exact message.
        waitFor("wrong password refused", () -> lastToast().equals("密码错误") || lastToast().contains("密码"));
        assertNull(nextStarted(MainActivity.class));
        ConnectivityManager cm = (ConnectivityManager) login.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the app refuse with a network message, even though every
        // field is valid.
        shadowOf(cm).setActiveNetworkInfo(null);
        typeLogin(login, "1001", "123456", address());
        assertEquals("网络不可用", lastToast());
    }

    @Test
    public void nextStartLogsInAgainWithoutTheLoginScreen() {
        loginAs("1001", "123456");
        String first = Url.getToken();
        // Relaunching with a stored session goes straight to MainActivity and logs in again, which
        // yields a new server token.
        launch();
        follow(MainActivity.class);
        assertFalse(first.equals(Url.getToken()));
        assertEquals(server.store().session("1001").token, Url.getToken());
    }

    @Test
    public void mainScreenIsBuiltAgainWhenRecreated() {
        loginAs("1001", "123456");
        // The activity is set up, then recreated, and then receives a new intent. Exactly one
        // fragment in bottom_nav_content shows that neither step stacks a duplicate tab.
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup().recreate();
        MainActivity main = c.get();
        assertNotNull(main.findViewById(R.id.bottom_navigation_bar_container));
        c.newIntent(new Intent(main, MainActivity.class));
        idle(200);
        int tabs = 0;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            tabs += f.getId() == R.id.bottom_nav_content ? 1 : 0;
        }
        assertEquals(1, tabs);
    }

    @Test
    public void staleTokenLogsOut() {
        loginAs("1001", "123456");
        // Changing the server's token makes the app's stored token stale; building MainActivity
        // must then return to Login and record the logged-out state.
        server.store().session("1001").token = "stale";
        Robolectric.buildActivity(MainActivity.class).setup();
        follow(Login.class);
        assertEquals("退出", Url.getLoginState());
    }

    @Test
    public void savedServerCanBeChosenAndForgotten() {
        loginAs("1001", "123456");
        // After a successful login HistoryIp holds the address, so the drop-down has one entry to
        // choose and then remove.
        Login login = Robolectric.buildActivity(Login.class).setup().visible().get();
        EditText ip = login.findViewById(R.id.ip);
        ip.setText("");
        login.findViewById(R.id.ip_drop_down).performClick();
        idle(400);
        // The drop-down is a popup window whose content is a ListView, taken from the latest popup
        // the application shows.
        ListView list = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        shadowOf(list).performItemClick(0);
        assertEquals(address(), ip.getText().toString());
        login.findViewById(R.id.ip_drop_down).performClick();
        idle(400);
        list = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The row view is built from the adapter to reach its clear button; removing the only
        // entry empties HistoryIp.
        list.getAdapter().getView(0, null, list).findViewById(R.id.iv_item_clear_account).performClick();
        assertTrue(LitePal.findAll(HistoryIp.class).isEmpty());
    }

    @Test
    public void serverAsksForANewPassword() {
        Login login = launchToLogin();
        // The server is expected to answer staff 1012 by asking for a new password, which opens
        // ChangePwd.
        typeLogin(login, "1012", "000000", address());
        ChangePwd change = follow(ChangePwd.class);
        ((EditText) change.findViewById(R.id.old_pwd)).setText("000000");
        ((EditText) change.findViewById(R.id.new_pwd)).setText("654321");
        ((EditText) change.findViewById(R.id.again_new_pwd)).setText("654321");
        change.findViewById(R.id.right_layout).performClick();
        waitFor("changed", change::isFinishing);
        assertEquals("修改成功", lastToast());
        // Login started ChangePwd for a result, so that same intent is answered with RESULT_OK
        // before logging in again.
        shadowOf(login).receiveResult(shadowOf(login).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        typeLogin(login, "1012", "000000", address());
        waitFor("old password refused", () -> lastToast().contains("密码"));
        typeLogin(login, "1012", "654321", address());
        follow(MainActivity.class);
    }

    @Test
    public void gestureLockIsAskedAtStart() {
        loginAs("1001", "123456");
        PreferenceCache.putGestureFlag(true);
        // The stored pattern is nodes 0, 1, 2 and 4, so drawing only 0, 1, 2 must be rejected.
        PreferenceCache.putGesturePsw("0124");
        launch();
        ClosePatternPswActivity lock = follow(ClosePatternPswActivity.class);
        PatternView pattern = lock.findViewById(R.id.gesture1);
        draw(pattern, 0, 1, 2);
        assertEquals("手势密码错误，请重新绘制", lastToast());
        draw(pattern, 0, 1, 2, 4);
        follow(MainActivity.class);
    }

    private static void draw(PatternView v, int... nodes) {
        // Nodes are numbered 0 to 8 row by row on a square 3×3 grid centred in the view. For
        // example, on a 300×360 view the cell is 100, the vertical offset is 30, and node 4 lands
        // at x 150, y 180.
        float cell = Math.min(v.getWidth(), v.getHeight()) / 3f;
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < nodes.length; i++) {
            float x = (v.getWidth() - cell * 3) / 2 + cell * (nodes[i] % 3 + 0.5f);
            float y = (v.getHeight() - cell * 3) / 2 + cell * (nodes[i] / 3 + 0.5f);
            // Every event shares one timestamp: the first node is a DOWN, later nodes are MOVEs,
            // and an UP is added at the last node.
            v.dispatchTouchEvent(MotionEvent.obtain(t, t, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x, y, 0));
            if (i == nodes.length - 1) {
                v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
            }
        }
    }

    @Test
    public void birthdayGreetingOnceOnTheBirthday() {
        String today = new java.text.SimpleDateFormat("MM-dd").format(new java.util.Date());
        // The year is fixed and the month and day are today's, so the birthday matches whenever
        // the test runs.
        server.store().find("staff", "gh", "1001").addProperty("birthday", "1980-" + today);
        // Gives any media source a 60 000 ms duration so the greeting's MediaPlayer can be set up
        // under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        MainActivity main = loginAs("1001", "123456");
        ((BottomNavigationBar) main.findViewById(R.id.bottom_navigation_bar_container)).selectTab(4);
        waitFor("birthday stored", () -> Url.getBirthday().endsWith(today));
        Activity splash = launch();
        assertEquals(View.VISIBLE, splash.findViewById(R.id.birthday_layout).getVisibility());
        follow(MainActivity.class);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Showing the greeting records a played state, which the next launch checks.
        assertEquals("生日动画已播放", Url.getBirthdayState());
        // Clears the recorded dialogs, so the null check below only sees dialogs from the second
        // launch.
        ShadowDialog.reset();
        launch();
        follow(MainActivity.class);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void crashScreenRestartsOrCloses() {
        Activity splash = launch();
        ErrorActivity error = Robolectric.buildActivity(ErrorActivity.class).setup().get();
        error.findViewById(R.id.restartBnt).performClick();
        // Restart starts the splash screen again.
        assertNotNull(nextStarted(HomePageAnimation.class));
        error.findViewById(R.id.finishBtn).performClick();
        assertTrue(error.isFinishing());
        // Closing from the error screen also finishes the splash screen that was already open.
        assertTrue(splash.isFinishing());
    }
}
