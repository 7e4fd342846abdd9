/*
 * Robolectric tests that drive the app's 我的 tab end to end. Each test logs in through the
 * inherited helpers, selects tab 4 of the bottom bar, clicks into a screen and asserts on two
 * things: what the views show and what the server's store then holds. The `main` field is set by
 * openMe and replaced after each relaunch, and open and setting look up views in it, so a test
 * must log in before using them. Records fetched with staff are changed before login to set up
 * edge cases, and read afterwards to check what was saved.
 */
package com.calnoro.app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.KeyguardManager;
import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.calnoro.app.activity.Login.ErrorActivity;
import com.calnoro.app.activity.Login.Login;
import com.calnoro.app.activity.MainFragment.MainActivity;
import com.calnoro.app.activity.MainFragment.MyFragment;
import com.calnoro.app.activity.MainFragment.PCLoginActivity;
import com.calnoro.app.activity.MyStep.AboutUpDate;
import com.calnoro.app.activity.MyStep.ChangeDept;
import com.calnoro.app.activity.MyStep.ChangePwd;
import com.calnoro.app.activity.MyStep.ModifyDetail;
import com.calnoro.app.activity.MyStep.MySetting;
import com.calnoro.app.activity.MyStep.MyWorkPermit;
import com.calnoro.app.activity.MyStep.PerDataDetail;
import com.calnoro.app.activity.MyStep.finger.ClosePatternPswActivity;
import com.calnoro.app.activity.MyStep.finger.SettingPatternPswActivity;
import com.calnoro.app.activity.MyStep.finger.VerifyFingerActivityNew;
import com.calnoro.app.api.Url;
import com.calnoro.app.utils.finger.PreferenceCache;
import com.calnoro.app.view.PatternView;
import com.google.gson.JsonObject;
import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowFingerprintManager;

import standin.server.Store;

/** The Me tab and its settings, from the tab 我的 of the main screen. */
public class MeTest extends AppTestBase {

    /**
     * The activity whose tab views open() clicks; tests that call launch() assign the newly
     * followed MainActivity here before opening any further screen.
     */
    private MainActivity main;

    /** Logs in as gh and opens the 我的 tab; waits until its header is filled. */
    private MainActivity openMe(String gh, String pwd) {
        main = loginAs(gh, pwd);
        ((BottomNavigationBar) main.findViewById(R.id.bottom_navigation_bar_container)).selectTab(4);
        // The header is filled only after the profile reply arrives, so the check polls until the
        // name shows the login number, for example "黄强(1008)" contains "1008".
        waitFor("header", () -> text(main, R.id.nameTv).contains(gh));
        return main;
    }

    private static String text(Activity a, int id) {
        // Throws ClassCastException if the id is not a TextView and NullPointerException if the id
        // is absent from the activity.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private JsonObject staff(String gh) {
        // Returns the store's staff record whose gh field matches; tests read it with Store.str
        // and also set fields on it with addProperty before logging in.
        return server.store().find("staff", "gh", gh);
    }

    private <A extends Activity> A open(int id, Class<A> cls) {
        // Polls until the view exists in the tab, clicks it, then returns the activity of the
        // given class that the click started.
        waitFor("tab view", () -> main.<android.view.View>findViewById(id)).performClick();
        return follow(cls);
    }

    private MySetting setting() {
        return open(R.id.my_setting, MySetting.class);
    }

    /** Draws a gesture through the nodes (0-8, row by row) of a pattern view. */
    private static void draw(PatternView v, int... nodes) {
        // The grid is a square of three cells on the shorter side, centred in the view. For a
        // 300×450 view, cell is 100 and the y offset is (450-300)/2 = 75, so node 5 (column 2, row
        // 1) lands at x = 250, y = 225.
        float cell = Math.min(v.getWidth(), v.getHeight()) / 3f;
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < nodes.length; i++) {
            float x = (v.getWidth() - cell * 3) / 2 + cell * (nodes[i] % 3 + 0.5f);
            float y = (v.getHeight() - cell * 3) / 2 + cell * (nodes[i] / 3 + 0.5f);
            // Only the first node is a DOWN; later nodes are MOVEs 20 ms apart, all timed from the
            // same down time t.
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, action, x, y, 0));
            if (i == nodes.length - 1) {
                // The gesture ends with an UP at the last node's point 10 ms after its MOVE;
                // without it the view would not finish the pattern.
                v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20 + 10, MotionEvent.ACTION_UP, x, y, 0));
            }
        }
        // Gives the pattern view time to run work it posted after the gesture, such as its toast
        // or result, before callers assert.
        idle(100);
    }

    /** Confirms the AnyLayer yes/no dialog that the activity shows. */
    private static void confirm(Activity a) {
        // The dialog is searched for in the activity's own decor view rather than in a separate
        // dialog window, and the test polls until its yes button appears.
        waitFor("dialog", () -> a.getWindow().getDecorView().<android.view.View>findViewById(R.id.fl_dialog_yes)).performClick();
        idle(100);
    }

    @Test
    public void profileHeader() {
        openMe("1008", "123456");
        assertEquals("黄强(1008)", text(main, R.id.nameTv));
        assertEquals("内科", text(main, R.id.deptTv));
        assertEquals("主任医师", text(main, R.id.postTv));
        // The three counters are joined with "|" so that a single assert checks all of them in
        // order.
        assertEquals("1|4|2", text(main, R.id.curr_leave_times_tv) + "|" + text(main, R.id.curr_overtime_times_tv)
                + "|" + text(main, R.id.curr_leavelieu_days_tv));
        assertEquals("黄强", Url.getName());
        // The default "x" is returned only when the key is absent, so an empty result proves the
        // key was written with an empty value.
        assertEquals("", main.getSharedPreferences("headImg", Context.MODE_PRIVATE).getString("headPhoto", "x"));
    }

    @Test
    public void editPersonalData() {
        openMe("1003", "123456");
        PerDataDetail per = open(R.id.edit_layout, PerDataDetail.class);
        // The profile loads asynchronously, so the test waits for the sex field before reading the
        // birthday.
        waitFor("profile", () -> text(per, R.id.sex_tv).equals("女"));
        assertEquals("1990-11-23", text(per, R.id.birthday_tv));

        per.findViewById(R.id.sex_layout).performClick();
        // Picking option 0 saves 男, and the same value is then checked in the server record, not
        // just on screen.
        InfoTest.pick(0);
        waitFor("sex saved", () -> text(per, R.id.sex_tv).equals("男"));
        assertEquals("男", Store.str(staff("1003"), "sex"));

        per.findViewById(R.id.birthday_layout).performClick();
        AlertDialog dates = (AlertDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so updateDate(1991, 0, 5) is shown as "1991-01-05".
        InfoTest.find(dates.getWindow().getDecorView(), DatePicker.class).updateDate(1991, 0, 5);
        dates.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor("birthday saved", () -> text(per, R.id.birthday_tv).equals("1991-01-05"));

        per.findViewById(R.id.id_number_layout).performClick();
        ModifyDetail id = follow(ModifyDetail.class);
        EditText edit = id.findViewById(R.id.edit_tv);
        edit.setText("");
        id.findViewById(R.id.right_layout).performClick();
        // An empty field is refused locally with a toast, before any request is sent.
        assertEquals("输入内容不能为空", lastToast());
        edit.setText("320102199003074521");
        id.findViewById(R.id.right_layout).performClick();
        // This number differs from the accepted one below only in its last character, yet it is
        // refused as invalid.
        assertEquals("身份证无效，不是合法的身份证号码", lastToast());
        edit.setText("320102199003074528");
        id.findViewById(R.id.right_layout).performClick();
        // Passes ModifyDetail's result back to PerDataDetail, which then shows and saves the new
        // number.
        returnResult(id, per);
        waitFor("id saved", () -> text(per, R.id.id_number_tv).equals("320102199003074528"));
        // Saving the id number leaves the sex chosen earlier unchanged.
        assertEquals("男", text(per, R.id.sex_tv));

        RecyclerView contacts = per.findViewById(R.id.per_data_list_view);
        // The contact list has a single row here, so rows returns just its value text.
        assertEquals("13800000003", InfoTest.rows(contacts, R.id.value));
        tapRow(contacts, 0);
        ModifyDetail phone = follow(ModifyDetail.class);
        assertEquals("手机号", text(phone, R.id.center_tv));
        ((EditText) phone.findViewById(R.id.edit_tv)).setText("1391111");
        phone.findViewById(R.id.right_layout).performClick();
        // A seven-digit number is refused by the phone format check with a toast.
        assertEquals("手机号格式不正确，请输入正确的手机号", lastToast());
        ((EditText) phone.findViewById(R.id.edit_tv)).setText("13911112222");
        phone.findViewById(R.id.right_layout).performClick();
        returnResult(phone, per);
        waitFor("phone saved", () -> InfoTest.rows(contacts, R.id.value).equals("13911112222"));
        JsonObject u = staff("1003");
        // Birthday and id number are both checked in the server record, joined into one string.
        assertEquals("1991-01-05|320102199003074528", Store.str(u, "birthday") + "|" + Store.str(u, "idcard"));
    }

    @Test
    public void birthdayChangeKeepsAnUnsetSex() {
        // A blank sex is set in the store before login, so the profile loads with an empty sex
        // field.
        staff("1003").addProperty("sex", "");
        openMe("1003", "123456");
        PerDataDetail per = open(R.id.edit_layout, PerDataDetail.class);
        waitFor("profile", () -> text(per, R.id.birthday_tv).equals("1990-11-23"));
        assertEquals("", text(per, R.id.sex_tv));
        per.findViewById(R.id.birthday_layout).performClick();
        AlertDialog dates = (AlertDialog) ShadowDialog.getLatestDialog();
        InfoTest.find(dates.getWindow().getDecorView(), DatePicker.class).updateDate(1991, 0, 5);
        dates.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor("birthday saved", () -> text(per, R.id.birthday_tv).equals("1991-01-05"));
        // Saving the birthday must send the blank sex back as blank, not as a default value.
        assertEquals("", Store.str(staff("1003"), "sex"));
    }

    @Test
    public void idNumberChangeKeepsAnUnsetSex() {
        staff("1003").addProperty("sex", "");
        openMe("1003", "123456");
        PerDataDetail per = open(R.id.edit_layout, PerDataDetail.class);
        waitFor("profile", () -> text(per, R.id.birthday_tv).equals("1990-11-23"));
        per.findViewById(R.id.id_number_layout).performClick();
        ModifyDetail id = follow(ModifyDetail.class);
        ((EditText) id.findViewById(R.id.edit_tv)).setText("320102199003074528");
        id.findViewById(R.id.right_layout).performClick();
        returnResult(id, per);
        waitFor("id saved", () -> text(per, R.id.id_number_tv).equals("320102199003074528"));
        // Saving the id number likewise leaves the blank sex blank in the store.
        assertEquals("", Store.str(staff("1003"), "sex"));
    }

    @Test
    public void changeAvatarFromGallery() throws Exception {
        File picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), "me.jpg");
        // A real 40×40 JPEG is written so that both the compress engine and the server-side image
        // read have decodable data.
        ImageIO.write(new BufferedImage(40, 40, BufferedImage.TYPE_INT_RGB), "jpg", picked);
        // The permissions are granted up front so that tapping change_head does not stop at a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        openMe("1005", "123456");
        PerDataDetail per = open(R.id.edit_layout, PerDataDetail.class);
        per.findViewById(R.id.change_head).performClick();
        // the gallery's own screen needs the media store; its result goes the library's way:
        // the compress engine the app set, then the result listener it set
        SelectorConfig config = SelectorProviders.getInstance().getSelectorConfig();
        LocalMedia media = LocalMedia.generateLocalMedia(per, picked.getAbsolutePath());
        ArrayList<Uri> source = new ArrayList<>();
        source.add(Uri.fromFile(picked));
        // Runs the app's own compress engine on the picked file, recording the compressed path
        // through the callback.
        config.compressFileEngine.onStartCompress(per, source, (src, compressed) -> media.setCompressPath(compressed));
        // Polls until the callback has set a compressed path on the media entry.
        waitFor("compressed", media::getCompressPath);
        ArrayList<LocalMedia> result = new ArrayList<>();
        result.add(media);
        // Hands the one-item result to the app's listener, which uploads it; success shows 上传成功.
        config.onResultCallListener.onResult(result);
        waitFor("uploaded", () -> "上传成功".equals(lastToast()));
        String name = Store.str(staff("1005"), "headphoto");
        assertFalse(name.isEmpty());
        // The file saved under the record's new headphoto name must decode as an image.
        assertNotNull(ImageIO.read(new java.io.ByteArrayInputStream(server.store().file(name))));

        // back on the tab the new picture shows; at the next start the header asks for its path
        per.onBackPressed();
        returnResult(per, main);
        String cached = main.getSharedPreferences("headImg", Context.MODE_PRIVATE).getString("headPhoto", "");
        // The cache holds the uploaded bytes as Base64. The MIME decoder also accepts line breaks
        // in that text.
        assertArrayEquals(server.store().file(name), java.util.Base64.getMimeDecoder().decode(cached));
        launch();
        main = follow(MainActivity.class);
        ((BottomNavigationBar) main.findViewById(R.id.bottom_navigation_bar_container)).selectTab(4);
        // After a relaunch, the same key holds the "/HeaderPhoto/" path of the file instead of its
        // bytes.
        waitFor("path cached", () -> main.getSharedPreferences("headImg", Context.MODE_PRIVATE).getString("headPhoto", "").equals("/HeaderPhoto/" + name));
    }

    @Test
    public void profileLeftBeforeItsReply() {
        // Gives 1008 a one-byte head photo, so loading the profile also requests a photo.
        staff("1008").addProperty("headphoto", server.store().putFile("jpg", new byte[] {1}));
        openMe("1008", "123456");
        // the tab's screen closed at once, then the older profile fragment taken off at once
        ActivityController<MainActivity> again = Robolectric.buildActivity(MainActivity.class).setup().visible();
        ((BottomNavigationBar) again.get().findViewById(R.id.bottom_navigation_bar_container)).selectTab(4);
        // Running pending transactions attaches the tab's fragment so that its requests start, and
        // the next line then destroys the activity at once.
        again.get().getSupportFragmentManager().executePendingTransactions();
        again.pause().stop().destroy();
        androidx.fragment.app.FragmentManager fm = main.getSupportFragmentManager();
        MyFragment older = new MyFragment();
        // commitNow adds and then removes a fresh fragment synchronously, so it is gone before any
        // reply can arrive.
        fm.beginTransaction().add(android.R.id.content, older).commitNow();
        fm.beginTransaction().remove(older).commitNow();
        idle(1000);
        // After a second of idling, replies to the closed screen and the removed fragment must not
        // have started ErrorActivity.
        assertNull(nextStarted(ErrorActivity.class));
    }

    @Test
    public void workPermit() {
        // The id number is set before login so that the permit card shows it.
        staff("1004").addProperty("idcard", "110101198001011232");
        openMe("1004", "123456");
        MyWorkPermit permit = open(R.id.my_work_permit, MyWorkPermit.class);
        // Each field on the card is shown with a ":  " prefix.
        waitFor("card", () -> text(permit, R.id.nameTv).equals(":  刘洋"));
        assertEquals(":  信息科", text(permit, R.id.deptTv));
        assertEquals(":  1004", text(permit, R.id.ghTv));
        assertEquals(":  110101198001011232", text(permit, R.id.idTv));
    }

    @Test
    public void changePassword() {
        openMe("1006", "123456");
        ChangePwd pwd = open(R.id.change_pwd, ChangePwd.class);
        EditText old = pwd.findViewById(R.id.old_pwd), news = pwd.findViewById(R.id.new_pwd), again = pwd.findViewById(R.id.again_new_pwd);
        pwd.findViewById(R.id.right_layout).performClick();
        // With every field empty, the missing old password is reported first.
        assertEquals("请输入原密码", lastToast());
        old.setText("654321");
        news.setText("abc123");
        again.setText("abc124");
        pwd.findViewById(R.id.right_layout).performClick();
        // Mismatched new passwords are refused locally, so the toast is checked at once without
        // waiting.
        assertEquals("请确认两次输入的新密码一致", lastToast());
        again.setText("abc123");
        pwd.findViewById(R.id.right_layout).performClick();
        // A wrong old password can only be judged by the server, so the test waits for the toast.
        waitFor("old refused", () -> "原密码错误".equals(lastToast()));
        old.setText("123456");
        news.setText("abc123");
        again.setText("abc123");
        pwd.findViewById(R.id.right_layout).performClick();
        // A successful change logs the user out to Login.
        Login login = follow(Login.class);
        assertEquals("修改成功", lastToast());
        typeLogin(login, "1006", "123456", address());
        // After the change, the old password is refused and only the new one logs in.
        waitFor("old password refused", () -> "账号或密码错误".equals(lastToast()));
        typeLogin(login, "1006", "abc123", address());
        follow(MainActivity.class);
        assertEquals("abc123", Store.str(staff("1006"), "pwd"));
    }

    @Test
    public void switchLoginDept() {
        openMe("1001", "123456");
        ChangeDept dept = open(R.id.change_dept, ChangeDept.class);
        ListView list = dept.findViewById(R.id.list);
        // Polls until the adapter holds both departments of 1001.
        waitFor("depts", () -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        dept.findViewById(R.id.right_layout).performClick();
        // Confirming without picking another department is refused, because it is the current one.
        assertEquals("当前登录部门与切换的部门相同", lastToast());
        list.performItemClick(null, 1, 1);
        dept.findViewById(R.id.right_layout).performClick();
        Login login = follow(Login.class);
        assertEquals("切换成功", lastToast());
        // A successful switch removes the session from the store, which forces a new login.
        assertNull(server.store().session("1001"));
        typeLogin(login, "1001", "123456", address());
        follow(MainActivity.class);
        // After logging in again, the second department is the one in use.
        assertEquals("110|院办", Url.getDeptId() + "|" + Url.getDeptName());
    }

    @Test
    public void logOutThenStartShowsLogin() {
        openMe("1002", "123456");
        setting().findViewById(R.id.sign_out_bt).performClick();
        follow(Login.class);
        // Signing out removes the server session.
        assertNull(server.store().session("1002"));
        launch();
        // A fresh start shows Login, not the main screen, after a sign-out.
        follow(Login.class);
    }

    @Test
    public void pcLoginType() throws Exception {
        openMe("1007", "123456");
        MySetting set = setting();
        waitFor("type", () -> text(set, R.id.pc_login_tv).equals("扫码/用户名密码"));
        set.findViewById(R.id.pc_login_layout).performClick();
        // In the picker, option 1 saves type "2" (扫码) and, further down, option 2 saves type "1"
        // (用户名密码).
        InfoTest.pick(1);
        waitFor("saved", () -> "2".equals(Store.str(staff("1007"), "pclogintype")));
        assertEquals("扫码", text(set, R.id.pc_login_tv));
        set.finish();
        // Finishing and reopening the settings screen shows that the label is read back from the
        // server, not just kept on screen.
        MySetting again = setting();
        waitFor("read back", () -> text(again, R.id.pc_login_tv).equals("扫码"));
        PCLoginActivity pc = scanPcCode();
        // The PC login screen finishes only once the scan login succeeds.
        waitFor("PC logged in by scan", pc::isFinishing);
        // with 用户名密码 alone a scan can't log the PC in
        again.findViewById(R.id.pc_login_layout).performClick();
        InfoTest.pick(2);
        waitFor("saved", () -> "1".equals(Store.str(staff("1007"), "pclogintype")));
        again.finish();
        PCLoginActivity refused = scanPcCode();
        waitFor("scan refused", () -> "PC端登录方式为用户名密码，不能扫码登录".equals(lastToast()));
        // A refused scan leaves the PC login screen open.
        assertFalse(refused.isFinishing());
    }

    /** Scans a fresh code of the PC's login page from the home tab and confirms it. */
    private PCLoginActivity scanPcCode() throws Exception {
        String page;
        // Fetches the PC login page over HTTP from the server's base address, so each call gets a
        // fresh code.
        try (java.io.InputStream in = new java.net.URL(server.store().base + "/Login/QRCode").openStream()) {
            page = new String(in.readAllBytes(), "UTF-8");
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // The pattern keeps only the text inside the p element with id qr. (?s) lets the dots span
        // line breaks. If nothing matches, replaceAll returns the whole page unchanged.
        HomeTest.scan(main, page.replaceAll("(?s).*<p id=\"qr\">(.*?)</p>.*", "$1"));
        PCLoginActivity pc = follow(PCLoginActivity.class);
        pc.findViewById(R.id.login_bt).performClick();
        return pc;
    }

    /** The phone the app runs on, as DeviceIdUtil reads it. */
    private static void phone(String androidId) {
        // Writing ANDROID_ID in Settings.Secure changes which phone the app reports on its next
        // login.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, androidId);
    }

    @Test
    public void unbindPhone() {
        phone("phone-a");
        openMe("1010", "123456");
        setting().findViewById(R.id.sign_out_bt).performClick();
        Login login = follow(Login.class);
        phone("phone-b");
        typeLogin(login, "1010", "123456", address());
        // Once the account is bound to phone-a, a login from phone-b is refused.
        waitFor("other phone refused", () -> "该账号已绑定其他手机，请在原手机解除绑定后再登录".equals(lastToast()));
        // on the bound phone the user unbinds it; the next phone to log in is bound
        phone("phone-a");
        typeLogin(login, "1010", "123456", address());
        main = follow(MainActivity.class);
        ((BottomNavigationBar) main.findViewById(R.id.bottom_navigation_bar_container)).selectTab(4);
        MySetting set = setting();
        set.findViewById(R.id.unbind_phone_layout).performClick();
        // Unbinding asks for confirmation in a yes/no dialog.
        confirm(set);
        waitFor("unbound", () -> "解除成功".equals(lastToast()));
        set.findViewById(R.id.sign_out_bt).performClick();
        phone("phone-b");
        typeLogin(follow(Login.class), "1010", "123456", address());
        follow(MainActivity.class);
        // After the unbind, the next login binds phone-b, and its id is stored in tsphyno.
        assertEquals("phone-b", Store.str(staff("1010"), "tsphyno"));
    }

    @Test
    public void gestureLockSetAskedAtStartAndCleared() {
        openMe("1011", "123456");
        MySetting set = setting();
        set.findViewById(R.id.iv_hand_switch).performClick();
        SettingPatternPswActivity draw = follow(SettingPatternPswActivity.class);
        PatternView pattern = draw.findViewById(R.id.gesture);
        draw(pattern, 0, 1, 2);
        // A three-node pattern is refused, because at least four nodes are required.
        assertEquals("至少连接4个点，请重新绘制", lastToast());
        draw(pattern, 0, 1, 2, 5, 8);
        // The same five-node pattern is drawn twice: once to enter it and once to confirm it.
        draw(pattern, 0, 1, 2, 5, 8);
        assertEquals("手势密码设置成功", lastToast());
        returnResult(draw, set);
        // After the result returns, the gesture settings row becomes visible.
        assertEquals(android.view.View.VISIBLE, set.findViewById(R.id.ll_setting_hand).getVisibility());

        // the next start asks for the gesture
        launch();
        ClosePatternPswActivity ask = follow(ClosePatternPswActivity.class);
        draw(ask.findViewById(R.id.gesture1), 0, 3, 6, 7);
        // A different four-node pattern is refused at start, and the stored one opens the main
        // screen.
        assertEquals("手势密码错误，请重新绘制", lastToast());
        draw(ask.findViewById(R.id.gesture1), 0, 1, 2, 5, 8);
        main = follow(MainActivity.class);

        ((BottomNavigationBar) main.findViewById(R.id.bottom_navigation_bar_container)).selectTab(4);
        MySetting set2 = setting();
        set2.findViewById(R.id.iv_hand_switch).performClick();
        ClosePatternPswActivity off = follow(ClosePatternPswActivity.class);
        // With the gesture on, switching it off requires drawing the stored pattern.
        draw(off.findViewById(R.id.gesture1), 0, 1, 2, 5, 8);
        assertEquals("手势密码已关闭", lastToast());
        assertFalse(PreferenceCache.getGestureFlag());
        launch();
        // With the flag cleared, a start goes straight to the main screen.
        follow(MainActivity.class);
    }

    @Test
    public void fingerprintSwitchAndClearCache() throws Exception {
        File junk = new File(RuntimeEnvironment.getApplication().getCacheDir(), "junk.bin");
        java.nio.file.Files.write(junk.toPath(), new byte[2048]);
        openMe("1009", "123456");
        MySetting set = setting();
        // The 2048-byte file is shown as 2048 / 1024 = "2.00KB".
        assertEquals("2.00KB", text(set, R.id.id_cache_tv));
        set.findViewById(R.id.iv_fingerprint_switch).performClick();
        // The switch is checked in three stages: first no hardware, then hardware without a secure
        // lock screen, and finally a secure lock screen with one enrolled fingerprint.
        assertEquals("您的手机不支持指纹功能", lastToast());
        ShadowFingerprintManager fm = Shadow.extract(set.getSystemService(FingerprintManager.class));
        fm.setIsHardwareDetected(true);
        set.findViewById(R.id.iv_fingerprint_switch).performClick();
        assertEquals("您还未设置锁屏，请先设置锁屏并添加一个指纹", lastToast());
        shadowOf(set.getSystemService(KeyguardManager.class)).setIsKeyguardSecure(true);
        fm.setDefaultFingerprints(1);
        set.findViewById(R.id.iv_fingerprint_switch).performClick();
        assertTrue(PreferenceCache.getFingerFlg());
        launch();
        // With the flag on, a start asks for a fingerprint first.
        follow(VerifyFingerActivityNew.class);

        // The old settings screen, still held in set, is reused to clear the cache after the
        // relaunch.
        set.findViewById(R.id.id_cache_layout).performClick();
        confirm(set);
        assertEquals("0Byte", text(set, R.id.id_cache_tv));
        // After confirming, the size reads "0Byte" and the file is deleted.
        assertFalse(junk.exists());
    }

    @Test
    public void checkForUpdate() {
        openMe("1001", "123456");
        setting().findViewById(R.id.id_about_layout).performClick();
        AboutUpDate about = follow(AboutUpDate.class);
        waitFor("version", () -> text(about, R.id.newVersion).equals("检测到新版本"));
        // The server's default version is newer than the app's own 2.2.7, which is shown as "V
        // 2.2.7".
        assertEquals("V 2.2.7", text(about, R.id.oldVersion));
    }

    @Test
    public void latestVersionSaysSo() {
        // Setting the server's code equal to the app's 2.2.7 makes 关于 report that it is up to
        // date.
        server.store().db.getAsJsonObject("appversion").addProperty("appcode", "2.2.7");
        openMe("1001", "123456");
        setting().findViewById(R.id.id_about_layout).performClick();
        AboutUpDate about = follow(AboutUpDate.class);
        waitFor("version", () -> text(about, R.id.newVersion).equals("已是最新版"));
        about.findViewById(R.id.updata).performClick();
        // Tapping update when already current only shows a toast.
        assertEquals("当前已是最新版", lastToast());
    }

    @Test
    public void versionComparedPartByPart() {
        openMe("1001", "123456");
        MySetting set = setting();
        // against the app's 2.2.7
        assertEquals("检测到新版本", about(set, "2.3"));
        assertEquals("已是最新版", about(set, "2.2.6.9"));
        assertEquals("检测到新版本", about(set, "2.2.10-beta"));
    }

    /** What 关于 says of the server's version code. */
    private String about(MySetting set, String code) {
        // The code is changed in the store before 关于 is opened, so the check sees the new value.
        server.store().db.getAsJsonObject("appversion").addProperty("appcode", code);
        set.findViewById(R.id.id_about_layout).performClick();
        AboutUpDate about = follow(AboutUpDate.class);
        // The progress bar is hidden once the version check has finished, so the text is final by
        // then.
        waitFor("version", () -> about.findViewById(R.id.progress_bar).getVisibility() == android.view.View.GONE);
        about.finish();
        // The text is read after finish(), since the finished activity's views can still be read.
        return text(about, R.id.newVersion);
    }
}
