/*
 * Drives the logged-in home screen under Robolectric against the server held by the base class. It
 * checks the module grid, badges, bell count and photo news, the web modules and their file
 * download, PC login by QR code, the chat tab, the pending list and meeting approval. Each test
 * logs in with loginAs, taps views, and uses waitFor to poll for asynchronous server results
 * before asserting; follow or nextStarted then picks up the activity the tap started. Server state
 * is changed or read directly through server.store(), for example to end a session or read a
 * meeting row after approval.
 */
package com.calnoro.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.calnoro.app.activity.Else.ProcessDownload.DownloadService;
import com.calnoro.app.activity.Else.ProcessDownload.ProcessWebView;
import com.calnoro.app.activity.Login.Login;
import com.calnoro.app.activity.MainFragment.MainActivity;
import com.calnoro.app.activity.MainFragment.PCLoginActivity;
import com.calnoro.app.activity.MessageConter.MessageCateDetail;
import com.calnoro.app.activity.Pending.PendingList;
import com.calnoro.app.activity.Pending.PendingPreview;
import com.calnoro.app.model.Else.NotifyFreshEvent;
import com.calnoro.app.utils.DesUtil;
import com.huawei.hms.hmsscankit.ScanKitActivity;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The home tab, web modules, PC login by QR, chat, pending items and meeting approval there. */
public class HomeTest extends AppTestBase {

    /**
     * Runs before every test; granting camera and media-read permissions up front lets the
     * permission checks in the scan and picker screens pass.
     */
    @Before
    public void grant() {
        // a user who taps the screen puts it in touch mode; PendingList's layout listener expects it
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO);
    }

    @Test
    public void homeShowsGrantedModulesWithBadgesAndNewsAndOpensEach() {
        MainActivity main = loginAs("1001", "123456");
        GridView grid = grid(main);
        List<String> tiles = new ArrayList<>();
        // Iterates child views rather than adapter items, which is why grid() first waits until
        // every adapter item has a laid-out child.
        for (int i = 0; i < grid.getChildCount(); i++) {
            TextView badge = grid.getChildAt(i).findViewById(R.id.message_count);
            tiles.add(((TextView) grid.getChildAt(i).findViewById(R.id.itemTextView)).getText()
                    + (badge.getVisibility() == View.VISIBLE ? "(" + badge.getText() + ")" : ""));
        }
        assertEquals("[消息中心(3), 内部邮件(8), 会议安排(1), 云盘, 微流程(1), 移动文档管理, 领导导航, 危急值, 抗菌药物管理, 电子日志, 健康管家, 微论坛, 微调查, "
                + "公文办理, 任务管理, 考勤统计]", tiles.toString());
        // The expected 12 equals the 3+8+1 that the pending list's labels show for user 1001 in
        // pendingItemsByModuleOpenInTheirScreens.
        TextView bell = main.findViewById(R.id.main_marker_tv);
        waitFor("bell count", () -> bell.getText().toString().equals("12"));
        ViewGroup news = main.findViewById(R.id.messageScroll);
        waitFor("photo news", () -> news.getChildCount() == 2);
        assertEquals("院庆三十周年活动剪影|2025年度招聘公告", ((TextView) news.getChildAt(0)).getText() + "|" + ((TextView) news.getChildAt(1)).getText());
        // Tapping the first photo news item must pass its key 3 and the photo_message flag 1 to
        // MessageCateDetail.
        news.getChildAt(0).performClick();
        Intent photo = nextStarted(MessageCateDetail.class);
        assertEquals("3|1", photo.getStringExtra("ti_pk") + "|" + photo.getStringExtra("photo_message"));

        List<String> opened = new ArrayList<>();
        // Walks adapter positions with a null view; popping one started intent per tap keeps the
        // queue in step with the positions. The replaceAll keeps only the simple class name, so
        // ".activity.Else.ProcessDownload.ProcessWebView" becomes "ProcessWebView".
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            grid.performItemClick(null, i, i);
            opened.add(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getShortClassName().replaceAll(".*\\.", ""));
        }
        assertEquals("[MessageList, MailBoxHome, MeetingMain, CloudListNew, ProcessHome, DocumentHome, ProcessWebView, CriticalvalueList, AntiList, "
                + "ProcessWebView, ProcessWebView, ProcessWebView, ProcessWebView, ProcessWebView, ProcessWebView, CheckStatisticsHome]", opened.toString());
    }

    @Test
    public void homeRefreshWithAnEndedSessionGoesBackToLogin() {
        MainActivity main = loginAs("1001", "123456");
        // Waiting for the tiles ensures the first home load has finished before the session is
        // ended.
        grid(main);
        server.store().logout("1001");
        // Posting NotifyFreshEvent triggers a home refresh; with the session gone, the refresh
        // must send the user back to Login with the session-expired toast.
        EventBus.getDefault().post(new NotifyFreshEvent(0, ""));
        follow(Login.class);
        assertEquals("登录已失效，请重新登录", lastToast());
    }

    @Test
    public void webModuleShowsItsPageAndDownloadsTheLinkedFile() throws Exception {
        // the download service binds as on a device
        DownloadService service = Robolectric.setupService(DownloadService.class);
        // Registers the running service's binder, so any bind to DownloadService is handed that
        // same instance.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), DownloadService.class), service.onBind(null));
        GridView grid = grid(loginAs("1001", "123456"));
        // Position 9 is the tenth tile, 电子日志, in the list asserted in the first test.
        grid.performItemClick(null, 9, 9);
        ProcessWebView web = follow(ProcessWebView.class);
        assertEquals("电子日志", ((TextView) web.findViewById(R.id.center_tv)).getText().toString());
        WebView page = web.findViewById(R.id.webview);
        String url = url(page);
        String base = server.store().base;
        // The gh parameter carries the DES-encrypted staff number and UserNo the plain one.
        assertEquals(base + "/WebApp/Module.htm?mno=108&gh=" + DesUtil.encryptionByDes("1001", "DES_KEY_PLACEHOLDER") + "&UserNo=1001", url);
        String html = get(url);
        assertTrue(html, html.contains("<h3>电子日志</h3><p>张明(1001)</p>") && html.contains(base + "/DataUser/UploadFile/worklog-template.txt\">工作日志模板"));
        // Swapping in UserNo=1002 while gh still encodes 1001 must yield the server's
        // authentication failure page.
        assertTrue(get(url.replace("UserNo=1001", "UserNo=1002")).contains("身份验证失败"));

        // Following the file link must start a download; completion is detected by the broadcast
        // with the app's download receiver action, after which the file is read from public
        // Downloads.
        navigate(page, base + "/DataUser/UploadFile/worklog-template.txt");
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "worklog-template.txt");
        waitFor("saved", () -> shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .anyMatch(i -> "com.calnoro.app.download.RECEIVER".equals(i.getAction())));
        assertEquals("日期：\n工作内容：\n完成情况：\n", new String(Files.readAllBytes(file.toPath()), "UTF-8"));
        // the page's way home reloads the module page
        navigate(page, base + "/WebApp/Todolist.htm?ToAPP=Home");
        assertEquals(url, shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void scanningThePcCodeLogsThePcInOnce() throws Exception {
        MainActivity main = loginAs("1001", "123456");
        String pcPage = get(server.store().base + "/Login/QRCode");
        // The (?s) flag lets .* span newlines, so the regex extracts just the text inside the p
        // element with id qr.
        String code = pcPage.replaceAll("(?s).*<p id=\"qr\">(.*?)</p>.*", "$1");
        // An unrelated URL is refused with a toast before the real code is scanned.
        scan(main, "https://example.com/");
        assertEquals("无法识别的二维码", lastToast());
        scan(main, code);
        PCLoginActivity pc = follow(PCLoginActivity.class);
        pc.findViewById(R.id.login_bt).performClick();
        waitFor("PC login confirmed", pc::isFinishing);
        // The code is itself a URL; once the login is confirmed, fetching it reports the staff
        // number that logged in.
        assertTrue(get(code).contains("\"gh\":\"1001\""));

        // A second scan of the same code still opens the confirm screen, but confirming is refused
        // and the screen stays open.
        scan(main, code);
        PCLoginActivity again = follow(PCLoginActivity.class);
        again.findViewById(R.id.login_bt).performClick();
        waitFor("used code refused", () -> "二维码已被使用".equals(lastToast()));
        assertFalse(again.isFinishing());
    }

    @Test
    public void chatTabShowsTheUsersWebChat() throws Exception {
        MainActivity main = loginAs("1001", "123456");
        ((BottomNavigationBar) main.findViewById(R.id.bottom_navigation_bar_container)).selectTab(1);
        // Gives the tab switch time to run before the WebView's URL is polled.
        idle(200);
        String url = url(main.findViewById(R.id.webview));
        assertEquals(server.store().base + "/default/mobilechat?gh=1001", url);
        assertTrue(get(url).contains("王芳：张院长，明早的例会材料已放到云盘。"));
        // the page's form sends to one colleague
        String sent = get(url + "&sendid=1004&text=" + Uri.encode("请安排安装"));
        assertTrue(sent.contains("刘洋：信息科申请的服务器已到货。") && sent.contains("张明：请安排安装") && !sent.contains("王芳"));
    }

    @Test
    public void pendingItemsByModuleOpenInTheirScreens() throws Exception {
        PendingList pending = openPending("1001");
        ViewGroup labels = pending.findViewById(R.id.labels);
        assertEquals("[消息中心 3, 内部邮件 8, 微流程 1]", texts(labels).toString());
        RecyclerView list = pending.findViewById(R.id.pending_list);
        // 12 rows is the sum of the three label counts 3+8+1.
        assertEquals(12, list.getAdapter().getItemCount());
        labels.getChildAt(2).performClick();
        waitFor("flow items", () -> list.getAdapter().getItemCount() == 1);
        // Lets the RecyclerView lay out the filtered row before getChildAt(0) reads it.
        idle(200);
        assertEquals("设备采购申请-服务器内存扩容", ((TextView) list.getChildAt(0).findViewById(R.id.pending_title)).getText().toString());
        list.getChildAt(0).performClick();
        PendingPreview preview = follow(PendingPreview.class);
        String url = url(preview.findViewById(R.id.webview));
        assertEquals(server.store().base + "/WF/MyFlow.htm?WorkID=3002&FK_Flow=003&UserNo=1001", url);
        assertTrue(get(url).contains("服务器内存扩容"));

        ((EditText) pending.findViewById(R.id.search_tv)).setText("不存在的标题");
        pending.findViewById(R.id.search).performClick();
        waitFor("nothing found", () -> "暂无待办事项".equals(lastToast()));
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void pendingPreviewOutlivesALinkNoAppOpensAndGivesBackTheAudioFocus() {
        PendingList pending = openPending("1001");
        RecyclerView list = pending.findViewById(R.id.pending_list);
        ((ViewGroup) pending.findViewById(R.id.labels)).getChildAt(2).performClick();
        waitFor("flow items", () -> list.getAdapter().getItemCount() == 1);
        idle(200);
        list.getChildAt(0).performClick();
        // Builds the started intent into a controller by hand, so the test can drive the preview
        // through pause, stop and destroy.
        ActivityController<PendingPreview> c = Robolectric.buildActivity(PendingPreview.class, waitFor("preview", () -> nextStarted(PendingPreview.class))).setup();
        // With activity checking on, startActivity throws ActivityNotFoundException when no
        // activity resolves the intent, so the download below takes the no-handler path; the test
        // fails if the preview crashes.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true); // no app on the device views the link
        shadowOf((WebView) c.get().findViewById(R.id.webview)).getDownloadListener()
                .onDownloadStart(server.store().base + "/DataUser/UploadFile/worklog-template.txt", "", "", "text/plain", 0);
        c.get().findViewById(R.id.left_layout).performClick();
        c.pause().stop().destroy();
        // A non-null listener shows that abandonAudioFocus was called during the back tap or
        // teardown.
        assertNotNull(shadowOf((AudioManager) c.get().getSystemService(Context.AUDIO_SERVICE)).getLastAbandonedAudioFocusListener());
    }

    @Test
    public void rejectingAMeetingNeedsAReasonAndApprovalsLeaveTheList() {
        PendingList pending = openPending("1002");
        RecyclerView list = pending.findViewById(R.id.pending_list);
        // User 1002's first three pending rows are meetings awaiting approval.
        assertEquals("预算评审会|信息化建设讨论会|医务科月度例会", title(list, 0) + "|" + title(list, 1) + "|" + title(list, 2));
        row(list, 0).findViewById(R.id.no_agree_tv).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.yes_tv).performClick();
        // Confirming with an empty opinion only shows a toast; the dialog stays, so its text field
        // can be filled and confirmed again.
        assertEquals("审批内容不能为空", lastToast());
        ((EditText) dialog.findViewById(R.id.content_tv)).setText("与年终总结会冲突，请改期");
        dialog.findViewById(R.id.yes_tv).performClick();
        waitFor("rejected", () -> "审批成功".equals(lastToast()));
        waitFor("list reloaded", () -> list.getAdapter().getItemCount() == 7 && title(list, 0).equals("信息化建设讨论会"));
        // Rejection stores state 5 with the opinion; the approval below stores state 2. Each
        // decision drops one row: 7, then 6.
        assertEquals("5|与年终总结会冲突，请改期", meeting("21006", "tmu_state") + "|" + meeting("21006", "approve_opinion"));

        // Clears the earlier success toast, so the next wait cannot be satisfied by the old one.
        ShadowToast.reset();
        row(list, 0).findViewById(R.id.agree_tv).performClick();
        waitFor("approved", () -> "审批成功".equals(lastToast()));
        waitFor("list reloaded", () -> list.getAdapter().getItemCount() == 6 && title(list, 0).equals("医务科月度例会"));
        assertEquals("2", meeting("21004", "tmu_state"));
    }

    private static GridView grid(MainActivity main) {
        GridView grid = main.findViewById(R.id.myGridView);
        // Both conditions are needed: the adapter fills asynchronously, and children appear only
        // after layout.
        waitFor("tiles", () -> grid.getAdapter().getCount() > 0 && grid.getChildCount() == grid.getAdapter().getCount());
        return grid;
    }

    private PendingList openPending(String gh) {
        MainActivity main = loginAs(gh, "123456");
        main.findViewById(R.id.peding_layout).performClick();
        PendingList pending = follow(PendingList.class);
        RecyclerView list = pending.findViewById(R.id.pending_list);
        // Waits for an adapter and at least one laid-out row, so callers can read rows and counts
        // at once.
        waitFor("pending rows", () -> list.getAdapter() != null && list.getChildCount() > 0);
        return pending;
    }

    /** Taps 扫一扫 and, on the scan screen, picks a PNG of a QR code holding text, drawn with ZXing. */
    static void scan(MainActivity main, String text) throws Exception {
        main.findViewById(R.id.scan_layout).performClick();
        ScanKitActivity scanner = follow(ScanKitActivity.class);
        // The button opens the image picker; the test asserts it sends a GET_CONTENT intent.
        scanner.findViewById(android.R.id.button1).performClick();
        Intent picker = shadowOf(scanner).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        // Encodes the text into a 300x300 module matrix; set modules become black pixels (0) and
        // the rest white (0xFFFFFF).
        com.google.zxing.common.BitMatrix qr = new com.google.zxing.qrcode.QRCodeWriter().encode(text, com.google.zxing.BarcodeFormat.QR_CODE, 300, 300);
        java.awt.image.BufferedImage png = new java.awt.image.BufferedImage(300, 300, java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 300; y++) {
            for (int x = 0; x < 300; x++) {
                png.setRGB(x, y, qr.get(x, y) ? 0 : 0xFFFFFF);
            }
        }
        File file = new File(main.getCacheDir(), "pc-login-qr.png");
        javax.imageio.ImageIO.write(png, "png", file);
        // Hands the PNG's file URI back as the picker's result; returnResult then passes the
        // scanner's result on to the main screen.
        shadowOf(scanner).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        returnResult(scanner, main);
    }

    private static View row(RecyclerView list, int row) {
        // Scrolling first makes the list bind a holder for that position; waitFor then polls until
        // the holder exists.
        list.scrollToPosition(row);
        return waitFor("row " + row, () -> list.findViewHolderForAdapterPosition(row)).itemView;
    }

    private static String title(RecyclerView list, int row) {
        return ((TextView) row(list, row).findViewById(R.id.pending_title)).getText().toString();
    }

    private String meeting(String workid, String field) {
        // Looks up the meetings record whose workid matches and returns the named field as a
        // string.
        return server.store().find("meetings", "workid", workid).get(field).getAsString();
    }

    private static List<String> texts(ViewGroup g) {
        List<String> l = new ArrayList<>();
        for (int i = 0; i < g.getChildCount(); i++) {
            l.add(((TextView) g.getChildAt(i)).getText().toString());
        }
        return l;
    }

    private static String url(WebView w) {
        // Polls until the WebView has loaded a URL, then returns it.
        return waitFor("page loaded", () -> shadowOf(w).getLastLoadedUrl());
    }

    /** A link the page follows, offered to the screen's WebViewClient as the WebView would. */
    private static void navigate(WebView w, String url) {
        // assertTrue requires the client to claim the link and handle it itself rather than leave
        // it to the WebView. idle(200) then lets any download or reload it starts run.
        assertTrue(shadowOf(w).getWebViewClient().shouldOverrideUrlLoading(w, new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return new HashMap<>(); }
        }));
        idle(200);
    }

    /** A page as the WebView fetches it. */
    private static String get(String url) throws Exception {
        // Reads the whole response as UTF-8; try-with-resources closes the stream even if the read
        // throws.
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), "UTF-8");
        }
    }
}
