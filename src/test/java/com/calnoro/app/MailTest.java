/*
 * UI tests for the mailbox, run under Robolectric against the test server's store. openMail logs a
 * seeded user in, taps the 内部邮件 tile, and builds the MailBoxHome that tile starts. The controller
 * is kept in `home`, so a screen that restarts the mailbox can have its intent delivered to that
 * same activity through singleTask. Tests switch between the inbox, sent and dustbin tabs and
 * drive detail, write, reply and forward screens. Pickers are answered with hand-built result
 * intents. Each test then checks the rows the adapters bind and the mail, inbox-row and file
 * records in the store. Results flow back through back(), and list paging is driven by pull().
 */
package com.calnoro.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.calnoro.app.activity.Cloud.CloudPreview;
import com.calnoro.app.activity.Login.Login;
import com.calnoro.app.activity.MailBox.DustbinDetail;
import com.calnoro.app.activity.MailBox.DustbinFragment;
import com.calnoro.app.activity.MailBox.InForward;
import com.calnoro.app.activity.MailBox.InboxDetail;
import com.calnoro.app.activity.MailBox.InboxFragment;
import com.calnoro.app.activity.MailBox.MailBoxHome;
import com.calnoro.app.activity.MailBox.MailBoxWrite;
import com.calnoro.app.activity.MailBox.Reply;
import com.calnoro.app.activity.MailBox.SendForward;
import com.calnoro.app.activity.MailBox.SendboxDetail;
import com.calnoro.app.activity.MailBox.SendFragment;
import com.calnoro.app.activity.MainFragment.MainActivity;
import com.calnoro.app.activity.PersonnelSelector.PersonAndDept.WriteChoice;
import com.calnoro.app.activity.PersonnelSelector.TreeList.TreePreviewActivity;
import com.calnoro.app.dbs.LoginSystem;
import com.calnoro.app.model.Else.HomeFragMenuBean;
import com.calnoro.app.model.PersonnelSelector.DeptBean;
import com.calnoro.app.model.PersonnelSelector.PersonBean;
import com.calnoro.app.model.PersonnelSelector.TreeListPreviewBean;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.study.fileselectlibrary.AllFileActivity;
import com.study.fileselectlibrary.bean.FileItem;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The mailbox, reached from the home grid's mail tile, against the stand-in server. */
public class MailTest extends AppTestBase {
    /**
     * Each box's title view is the text that rows() reads, giving one id per tab.
     */
    private static final int IN = R.id.mailbox_inbox_title_tv, SENT = R.id.mailbox_sendbox_title_tv, BIN = R.id.mailbox_dustbinbox_title_tv;
    /**
     * Set by each openMail call. singleTask and the later steps of the reply, forward and restore
     * tests reach the mailbox through this field.
     */
    private ActivityController<MailBoxHome> home;

    /** The tabs keep their rows in static lists; a fresh app process starts with them empty. */
    @Before
    public void freshLists() {
        InboxFragment.ListBean.clear();
        SendFragment.ListBean.clear();
        DustbinFragment.ListBean.clear();
    }

    /**
     * User 1001's inbox has 12 mails, 10 per page. A second pull-up past the end must not add
     * rows.
     */
    @Test
    public void inboxPagesAndFilters() {
        MailBoxHome box = openMail("1001");
        RecyclerView rv = box.findViewById(R.id.mailbox_inbox_list_tv);
        waitFor("page 1", () -> rows(rv, IN).size() == 10);
        assertEquals("党建学习材料", rows(rv, IN).get(0));
        assertEquals("杨磊", rows(rv, R.id.mailbox_inbox_name_tv).get(9));
        pull(rv, -1);
        waitFor("page 2", () -> rows(rv, IN).size() == 12);
        assertEquals("五月份值班安排", rows(rv, IN).get(11));
        pull(rv, -1);
        idle(300);
        assertEquals(12, rows(rv, IN).size());

        // The search box and filter button belong to the tab's page, not the activity, so they are
        // looked up from the page holding the list.
        View page = page(rv);
        EditText search = page.findViewById(R.id.search_tv);
        search.setText("维护");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor("title search", () -> rows(rv, IN).equals(Arrays.asList("网络维护提醒")));

        page.findViewById(R.id.best_search).performClick();
        Dialog d = filterDialog();
        d.findViewById(R.id.mailbox_search_state).performClick();
        // Item 2 of the state list picks read mails. The dialog is the one the state field just
        // opened on top of the filter.
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(2); // 已读
        // Months are given 1-based here, and pickDate converts them for the date picker.
        pickDate(d, R.id.mailbox_search_start, 2024, 5, 3);
        pickDate(d, R.id.mailbox_search_end, 2024, 5, 9);
        d.findViewById(R.id.sure).performClick();
        waitFor("read mails of 3–9 May", () -> rows(rv, IN).equals(Arrays.asList("绩效考核方案", "门诊质控检查", "科室例会纪要")));
        page.findViewById(R.id.best_search).performClick();
        d = filterDialog();
        // Reset clears the earlier state and date filters, so only the attachment filter applies
        // to the next search.
        d.findViewById(R.id.reset).performClick();
        d.findViewById(R.id.haveFile).performClick();
        d.findViewById(R.id.sure).performClick();
        waitFor("mails with attachments", () -> rows(rv, IN).equals(Arrays.asList("网络维护提醒", "五月份值班安排")));
    }

    /**
     * Once the last page has been reached, a fresh search with empty text must turn load-more back
     * on, so a pull-up again grows the list from 10 to 12.
     */
    @Test
    public void searchAfterTheLastPageStillLoadsMore() {
        MailBoxHome box = openMail("1001");
        RecyclerView rv = box.findViewById(R.id.mailbox_inbox_list_tv);
        waitFor("page 1", () -> rows(rv, IN).size() == 10);
        pull(rv, -1);
        waitFor("page 2", () -> rows(rv, IN).size() == 12);
        // Long pauses separate the pulls so each load finishes before the next gesture.
        idle(1000);
        pull(rv, -1); // the last page: no more data
        idle(1000);
        EditText search = page(rv).findViewById(R.id.search_tv);
        search.setText("");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor("search page 1", () -> rows(rv, IN).size() == 10);
        idle(1000);
        pull(rv, -1);
        waitFor("search page 2", () -> rows(rv, IN).size() == 12);
    }

    @Test
    public void readInboxMailAndItsAttachment() throws Exception {
        MailBoxHome box = openMail("1001");
        RecyclerView rv = box.findViewById(R.id.mailbox_inbox_list_tv);
        waitFor("inbox", () -> rows(rv, IN).size() == 10);
        assertEquals("网络维护提醒", rows(rv, IN).get(4));
        assertEquals(View.VISIBLE, row(rv, 4).findViewById(R.id.mailbox_unread_logo).getVisibility());
        tap(rv, 4);
        InboxDetail d = follow(InboxDetail.class);
        waitFor("detail", () -> text(d, R.id.mailbox_inbox_detail_title).equals("网络维护提醒"));
        assertEquals("刘洋", text(d, R.id.mailbox_inbox_detail_send_name));
        assertEquals("张明", text(d, R.id.mailbox_inbox_detail_rec_name));
        assertEquals("2024-05-08 09:08:00", text(d, R.id.mailbox_inbox_detail_date));
        RecyclerView att = d.findViewById(R.id.mailbox_inbox_detail_rv);
        assertEquals(Arrays.asList("维护说明.txt"), rows(att, R.id.mailbox_detail_attachment_name));
        tap(att, 0);
        // Tapping the attachment starts CloudPreview. Its intent carries the file name and a URL,
        // and fetch reads that URL's body.
        Intent preview = waitFor("preview", () -> nextStarted(CloudPreview.class));
        assertEquals("维护说明.txt", preview.getStringExtra("filename"));
        assertEquals("维护时间：22:00-24:00\n", fetch(preview.getStringExtra("filepreviewpath")));
        assertEquals("1", inbox("m8", "1001").get("tmi_state").getAsString());
        d.onBackPressed();
        // Handing the detail's result back to the mailbox makes the inbox refresh, which clears
        // the unread logo.
        back(box, d);
        assertEquals(View.INVISIBLE, row(rv, 4).findViewById(R.id.mailbox_unread_logo).getVisibility());
    }

    @Test
    public void pushedMailOpensByTmsPkAndUnknownShowsEmpty() {
        loginAs("1001", "123456");
        InboxDetail d = Robolectric.buildActivity(InboxDetail.class, new Intent(RuntimeEnvironment.getApplication(), InboxDetail.class)
                .putExtra("tmi_pk", "m12").putExtra("ispush", "1")).setup().get();
        waitFor("pushed mail", () -> text(d, R.id.mailbox_inbox_detail_title).equals("党建学习材料"));
        assertEquals("1", inbox("m12", "1001").get("tmi_state").getAsString());
        d.onBackPressed();
        waitFor("back to main", () -> nextStarted(MainActivity.class));
        // An unknown key opened in the plain detail mode leads to the empty-data toast.
        Robolectric.buildActivity(InboxDetail.class, new Intent().putExtra("tmi_pk", "i999").putExtra("detail", "detail")).setup();
        waitFor("empty message", () -> "邮件数据为空".equals(lastToast()));
    }

    @Test
    public void deleteInboxMailMovesItToDustbin() {
        MailBoxHome box = openMail("1001");
        RecyclerView rv = box.findViewById(R.id.mailbox_inbox_list_tv);
        waitFor("inbox", () -> rows(rv, IN).size() == 10);
        tap(rv, 0);
        InboxDetail d = follow(InboxDetail.class);
        waitFor("detail", () -> text(d, R.id.mailbox_inbox_detail_title).equals("党建学习材料"));
        menu(d, "删除");
        waitFor("detail closed", d::isFinishing);
        back(box, d);
        waitFor("inbox reloaded", () -> rows(rv, IN).get(0).equals("设备巡检报告"));
        assertEquals("2", inbox("m12", "1001").get("tmi_state").getAsString());
        RecyclerView bin = tab(box, 2, R.id.mailbox_dustbin_list_tv);
        pull(bin, 1);
        waitFor("binned", () -> rows(bin, BIN).equals(Arrays.asList("党建学习材料", "会议室调整", "旧版通讯录")));
    }

    @Test
    public void writeSendAndRecipientsFindIt() throws Exception {
        MailBoxHome box = openMail("1001");
        box.findViewById(R.id.right_layout).performClick();
        MailBoxWrite w = follow(MailBoxWrite.class);
        w.findViewById(R.id.right_layout).performClick();
        assertEquals("请输入主题", lastToast());
        ((EditText) w.findViewById(R.id.mailbox_write_title)).setText("设备采购计划");
        w.findViewById(R.id.right_layout).performClick();
        assertEquals("请输入接收人员", lastToast());

        pickPerson(w, R.id.mailbox_write_choice_rec, "1002", "王芳");
        // A department picked for CC is stored as its members' codes. Picking code 120 gives three
        // user codes in the cc array.
        pickDept(w, "120", "信息科");
        assertEquals("王芳,", text(w, R.id.mailbox_write_rec));
        assertEquals("信息科,", text(w, R.id.mailbox_write_cc));
        attach(w, "采购清单.txt", "打印机 2台");
        waitFor("uploaded", () -> rows(w.findViewById(R.id.mailbox_write_file_lv), R.id.mailbox_write_file_name).equals(Arrays.asList("采购清单.txt")));
        // A failed upload after a successful one leaves the earlier attachment in place, so the
        // sent mail carries exactly one file.
        attachGone(w);
        w.findViewById(R.id.right_layout).performClick();
        assertEquals("请输入内容", lastToast());
        ((EditText) w.findViewById(R.id.mailbox_write_content)).setText("请审核附件清单");
        w.findViewById(R.id.right_layout).performClick();
        waitFor("sent", w::isFinishing);
        assertEquals("发送成功", lastToast());
        back(box, w);
        RecyclerView sent = box.findViewById(R.id.mailbox_send_list_tv);
        // After sending, the mailbox returns on the sent tab, at index 1.
        assertEquals(1, ((TabLayout) box.findViewById(android.R.id.tabs)).getSelectedTabPosition());
        waitFor("sent box", () -> rows(sent, SENT).get(0).equals("设备采购计划"));
        JsonObject m = mail("设备采购计划");
        assertEquals("[\"1002\"]", m.get("rec").toString());
        assertEquals("[\"1004\",\"1005\",\"1012\"]", m.get("cc").toString());
        assertEquals(1, m.getAsJsonArray("attachment").size());

        // Before each next login, the mailbox is left through its left title button and every
        // LoginSystem row in LitePal is set to login_state "退出".
        box.findViewById(R.id.left_layout).performClick();
        ContentValues out = new ContentValues();
        out.put("login_state", "退出");
        LitePal.updateAll(LoginSystem.class, out);
        // Both the direct recipient and one of the CC department's members find the mail at the
        // top of their inbox, with the same CC names and attachment text.
        for (String gh : new String[]{"1002", "1005"}) {
            MailBoxHome b = openMail(gh);
            RecyclerView rv = b.findViewById(R.id.mailbox_inbox_list_tv);
            waitFor(gh + " inbox", () -> rows(rv, IN).size() > 0 && rows(rv, IN).get(0).equals("设备采购计划"));
            tap(rv, 0);
            InboxDetail d = follow(InboxDetail.class);
            waitFor("detail", () -> text(d, R.id.mailbox_inbox_detail_cc).equals("刘洋,陈静,孙浩"));
            assertEquals("王芳", text(d, R.id.mailbox_inbox_detail_rec_name));
            tap(d.findViewById(R.id.mailbox_inbox_detail_rv), 0);
            Intent preview = waitFor("preview", () -> nextStarted(CloudPreview.class));
            assertEquals("打印机 2台", fetch(preview.getStringExtra("filepreviewpath")));
            b.findViewById(R.id.left_layout).performClick();
            LitePal.updateAll(LoginSystem.class, out);
        }
    }

    @Test
    public void treePickerPostsAndGroupsReachTheirMembers() { // with PERSONSELECTOR=1
        server.store().setSetting("PERSONSELECTOR", "1");
        MailBoxHome box = openMail("1001");
        box.findViewById(R.id.right_layout).performClick();
        MailBoxWrite w = follow(MailBoxWrite.class);
        w.findViewById(R.id.mailbox_write_choice_rec).performClick();
        // the address book's tree picker answers RESULT_OK with its chosen nodes
        Intent pick = waitFor("tree picker", () -> nextStarted(TreePreviewActivity.class));
        // The tree picker's result intent is built by hand. All-staff is false, the person and
        // department lists are empty, and one node is given per post and group.
        shadowOf(w).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("sel_all_staff", false)
                .putExtra("sel_personBean", new ArrayList<>()).putExtra("sel_deptBean", new ArrayList<>())
                .putExtra("sel_postBean", node("S08", "护士")).putExtra("sel_communiBean", node("1", "项目组")));
        // The recipient field lists the node names, each followed by a comma.
        assertEquals("护士,项目组,", text(w, R.id.mailbox_write_rec));
        ((EditText) w.findViewById(R.id.mailbox_write_title)).setText("护理排班");
        ((EditText) w.findViewById(R.id.mailbox_write_content)).setText("下周排班已定");
        w.findViewById(R.id.right_layout).performClick();
        waitFor("sent", w::isFinishing);
        assertEquals("[\"1009\",\"1011\",\"1004\",\"1005\"]", mail("护理排班").get("rec").toString());
    }

    /**
     * Builds a one-element list of a tree node with only its id and name set. This is the shape
     * the picker's result extras hold.
     */
    private static ArrayList<TreeListPreviewBean.childlist> node(String cid, String name) {
        TreeListPreviewBean.childlist c = new TreeListPreviewBean.childlist();
        c.setCid(cid);
        c.setName(name);
        return new ArrayList<>(Arrays.asList(c));
    }

    @Test
    public void replyReachesTheSender() {
        MailBoxHome box = openMail("1001");
        InboxDetail d = openInbox(box, 3, "绩效考核方案");
        menu(d, "回复");
        Reply r = follow(Reply.class);
        assertEquals("王芳", text(r, R.id.mailbox_write_rec));
        assertEquals("回复: 绩效考核方案", text(r, R.id.mailbox_write_title));
        ((EditText) r.findViewById(R.id.mailbox_write_content)).setText("同意此方案");
        r.findViewById(R.id.right_layout).performClick();
        // After sending, the reply screen restarts the mailbox with title "Reply". singleTask
        // delivers that intent to the existing activity, whose sent tab then shows the reply
        // first.
        singleTask(waitFor("mailbox again", () -> nextStarted(MailBoxHome.class)), "Reply");
        RecyclerView sent = home.get().findViewById(R.id.mailbox_send_list_tv);
        waitFor("reply in sent box", () -> rows(sent, SENT).equals(Arrays.asList("回复: 绩效考核方案", "预算编制说明", "季度工作总结")));
        JsonObject m = mail("回复: 绩效考核方案");
        assertEquals("[\"1002\"]", m.get("rec").toString());
        // The stored content is the typed text, a "<br />", then a quoted block that ends with the
        // original mail's HTML.
        assertTrue(m.get("tms_content").getAsString().startsWith("同意此方案<br />"));
        assertTrue(m.get("tms_content").getAsString().endsWith("回复的邮件---------------<br /><br /><br /><p>绩效考核方案征求意见。</p>"));
        // The recipient's inbox row for the new mail starts at state "0", unread.
        assertEquals("0", inbox(m.get("tms_pk").getAsString(), "1002").get("tmi_state").getAsString());
    }

    @Test
    public void replySentAgainAfterACancelCarriesItsFileOnce() throws Exception {
        MailBoxHome box = openMail("1001");
        InboxDetail d = openInbox(box, 3, "绩效考核方案");
        menu(d, "回复");
        Reply r = follow(Reply.class);
        attach(r, "意见.txt", "同意");
        waitFor("uploaded", () -> rows(r.findViewById(R.id.mailbox_write_file_lv), R.id.mailbox_write_file_name).equals(Arrays.asList("意见.txt")));
        // The failed upload makes sure the gone file is not added to the retried sends.
        attachGone(r);
        r.findViewById(R.id.right_layout).performClick();
        ShadowDialog.getLatestDialog().cancel(); // 发送中...
        r.findViewById(R.id.right_layout).performClick();
        waitFor("sent twice", () -> attachmentCounts("回复: 绩效考核方案").size() == 2);
        assertEquals(Arrays.asList(1, 1), attachmentCounts("回复: 绩效考核方案"));
    }

    @Test
    public void forwardInboxMailWithItsAttachment() {
        MailBoxHome box = openMail("1001");
        InboxDetail d = openInbox(box, 11, "五月份值班安排");
        menu(d, "转发");
        InForward f = follow(InForward.class);
        assertEquals("转发: 五月份值班安排", text(f, R.id.mailbox_write_title));
        assertEquals(Arrays.asList("值班表"), rows(f.findViewById(R.id.mailbox_write_file_lv), R.id.mailbox_write_file_name));
        f.findViewById(R.id.right_layout).performClick();
        // A forward with no recipient is refused with this toast, and nothing is sent.
        assertEquals("收件人不能为空", lastToast());
        pickPerson(f, R.id.mailbox_write_choice_rec, "1004", "刘洋");
        f.findViewById(R.id.right_layout).performClick();
        singleTask(waitFor("mailbox again", () -> nextStarted(MailBoxHome.class)), "Reply");
        RecyclerView sent = home.get().findViewById(R.id.mailbox_send_list_tv);
        waitFor("forward in sent box", () -> rows(sent, SENT).get(0).equals("转发: 五月份值班安排"));
        JsonObject m = mail("转发: 五月份值班安排");
        assertEquals("[\"1004\"]", m.get("rec").toString());
        assertTrue(m.get("tms_content").getAsString().endsWith("转发的邮件---------------<br /><br /><br /><p>各位好：五月份值班表见附件，请按时到岗。</p>"));
        JsonObject a = m.getAsJsonArray("attachment").get(0).getAsJsonObject();
        assertEquals("值班表", a.get("tfp_name").getAsString());
        // The forwarded attachment points at the same stored file, whose bytes are checked as
        // UTF-8 text.
        assertEquals("5月1日 张明\n5月2日 李娜\n", new String(server.store().file(a.get("physicalname").getAsString()), StandardCharsets.UTF_8));
    }

    @Test
    public void sentBoxFiltersAndShowsAMail() {
        MailBoxHome box = openMail("1001");
        RecyclerView sent = tab(box, 1, R.id.mailbox_send_list_tv);
        waitFor("sent box", () -> rows(sent, SENT).equals(Arrays.asList("预算编制说明", "季度工作总结")));
        View page = page(sent);
        page.findViewById(R.id.best_search).performClick();
        Dialog dlg = filterDialog();
        ((EditText) dlg.findViewById(R.id.mailbox_search_in_name)).setText("李娜");
        dlg.findViewById(R.id.sure).performClick();
        waitFor("sent to 李娜", () -> rows(sent, SENT).equals(Arrays.asList("季度工作总结")));
        SendboxDetail d = openSent(sent, 0, "季度工作总结");
        assertEquals("王芳,李娜", text(d, R.id.mailbox_send_detail_rec_name));
        assertEquals("刘洋", text(d, R.id.mailbox_send_detail_cc));
        assertEquals(Arrays.asList("总结提纲"), rows(d.findViewById(R.id.mailbox_send_detail_rv), R.id.mailbox_detail_attachment_name));
    }

    @Test
    public void sentMailLinkOpensInTheBrowser() {
        MailBoxHome box = openMail("1001");
        RecyclerView sent = tab(box, 1, R.id.mailbox_send_list_tv);
        waitFor("sent box", () -> rows(sent, SENT).size() == 2);
        SendboxDetail d = openSent(sent, 0, "预算编制说明");
        WebView w = d.findViewById(R.id.mailbox_send_detail_webView);
        shadowOf(w).getWebViewClient().shouldOverrideUrlLoading(w, "https://example.org/plan");
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue("link handed to the browser", i != null && Intent.ACTION_VIEW.equals(i.getAction()));
        assertEquals("https://example.org/plan", i.getDataString());
    }

    @Test
    public void deleteSentMail() {
        MailBoxHome box = openMail("1001");
        RecyclerView sent = tab(box, 1, R.id.mailbox_send_list_tv);
        waitFor("sent box", () -> rows(sent, SENT).size() == 2);
        SendboxDetail d = openSent(sent, 0, "预算编制说明");
        menu(d, "删除");
        waitFor("detail closed", d::isFinishing);
        back(box, d);
        waitFor("sent box reloaded", () -> rows(sent, SENT).equals(Arrays.asList("季度工作总结")));
        assertEquals("2", mail("预算编制说明").get("del").getAsString());
    }

    @Test
    public void forwardSentMail() {
        MailBoxHome box = openMail("1001");
        RecyclerView sent = tab(box, 1, R.id.mailbox_send_list_tv);
        waitFor("sent box", () -> rows(sent, SENT).size() == 2);
        SendboxDetail d = openSent(sent, 1, "季度工作总结");
        menu(d, "转发");
        SendForward f = follow(SendForward.class);
        attachGone(f);
        f.findViewById(R.id.right_layout).performClick();
        // showedToast searches every toast shown, not only the latest, so this matches even if
        // another toast comes later.
        waitFor("refused", () -> ShadowToast.showedToast("收件人不能为空"));
        pickPerson(f, R.id.mailbox_write_choice_rec, "1006", "杨磊");
        ((EditText) f.findViewById(R.id.mailbox_write_content)).setText("供参考");
        f.findViewById(R.id.right_layout).performClick();
        waitFor("forwarded", f::isFinishing);
        back(d, f);
        assertTrue(d.isFinishing());
        back(box, d);
        waitFor("sent box reloaded", () -> rows(sent, SENT).get(0).equals("转发: 季度工作总结"));
        JsonObject m = mail("转发: 季度工作总结");
        assertEquals("[\"1006\"]", m.get("rec").toString());
        // The forward carries the sent mail's single attachment.
        assertEquals(1, m.getAsJsonArray("attachment").size());
        assertEquals("总结提纲", m.getAsJsonArray("attachment").get(0).getAsJsonObject().get("tfp_name").getAsString());
    }

    @Test
    public void dustbinListsFiltersAndShowsAMail() {
        MailBoxHome box = openMail("1001");
        RecyclerView bin = tab(box, 2, R.id.mailbox_dustbin_list_tv);
        waitFor("dustbin", () -> rows(bin, BIN).equals(Arrays.asList("会议室调整", "旧版通讯录")));
        View page = page(bin);
        page.findViewById(R.id.best_search).performClick();
        Dialog dlg = filterDialog();
        dlg.findViewById(R.id.mailbox_search_state).performClick();
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(1); // 未读: binned mails are 删除
        dlg.findViewById(R.id.sure).performClick();
        waitFor("no unread mail binned", () -> page.findViewById(R.id.no_data).getVisibility() == View.VISIBLE);
        page.findViewById(R.id.best_search).performClick();
        dlg = filterDialog();
        ((EditText) dlg.findViewById(R.id.mailbox_search_title)).setText("通讯录");
        dlg.findViewById(R.id.sure).performClick();
        waitFor("filtered", () -> rows(bin, BIN).equals(Arrays.asList("旧版通讯录")));
        tap(bin, 0);
        DustbinDetail d = follow(DustbinDetail.class);
        waitFor("detail", () -> text(d, R.id.mailbox_send_detail_title).equals("旧版通讯录"));
        assertEquals("杨磊", text(d, R.id.mailbox_send_detail_rec_name));
        assertEquals("张明", text(d, R.id.mailbox_send_detail_name));
    }

    @Test
    public void restoreAndDeleteForGood() {
        MailBoxHome box = openMail("1001");
        RecyclerView bin = tab(box, 2, R.id.mailbox_dustbin_list_tv);
        waitFor("dustbin", () -> rows(bin, BIN).size() == 2);
        tap(bin, 0);
        DustbinDetail d = follow(DustbinDetail.class);
        waitFor("detail", () -> text(d, R.id.mailbox_send_detail_title).equals("会议室调整"));
        menu(d, "恢复");
        singleTask(waitFor("mailbox again", () -> nextStarted(MailBoxHome.class)), "2");
        assertEquals("1", inbox("m13", "1001").get("tmi_state").getAsString());
        RecyclerView bin2 = home.get().findViewById(R.id.mailbox_dustbin_list_tv);
        waitFor("restored", () -> rows(bin2, BIN).equals(Arrays.asList("旧版通讯录")));
        tap(bin2, 0);
        DustbinDetail d2 = follow(DustbinDetail.class);
        waitFor("detail", () -> text(d2, R.id.mailbox_send_detail_title).equals("旧版通讯录"));
        menu(d2, "彻底删除");
        waitFor("deleted", d2::isFinishing);
        back(home.get(), d2);
        View empty = page(bin2).findViewById(R.id.no_data);
        waitFor("dustbin empty", () -> empty.getVisibility() == View.VISIBLE && rows(bin2, BIN).isEmpty());
        assertEquals("3", mail("旧版通讯录").get("del").getAsString());
    }

    @Test
    public void staleSessionInMailboxLogsOut() {
        MainActivity main = loginAs("1001", "123456");
        // The server's session token for 1001 is replaced, so the token the app sends no longer
        // matches.
        server.store().session("1001").token = "stale";
        // The mailbox is opened directly, with an empty title. Its first request must lead back to
        // Login with a toast and close the home screen.
        Robolectric.buildActivity(MailBoxHome.class, new Intent().putExtra("title", "")).setup().visible();
        waitFor("back to login", () -> nextStarted(Login.class));
        assertEquals("登录已失效，请重新登录", lastToast());
        assertTrue(main.isFinishing());
    }

    /** Logs in and taps the home grid's mail tile; its badge counts the unread mails. */
    private MailBoxHome openMail(String gh) {
        MainActivity main = loginAs(gh, "123456");
        GridView grid = waitFor("menu grid", () -> {
            GridView g = main.findViewById(R.id.myGridView);
            return g != null && g.getCount() > 0 ? g : null;
        });
        int pos = 0;
        // Walks grid positions until the tile named 内部邮件 is found. No bound is checked, so the
        // tile must be present.
        while (!((HomeFragMenuBean.datalist) grid.getItemAtPosition(pos)).getTm_name().equals("内部邮件")) {
            pos++;
        }
        if (gh.equals("1001")) {
            // For 1001 the tile's badge must show 8, the count of unread mails.
            assertEquals("8", ((TextView) grid.getAdapter().getView(pos, null, grid).findViewById(R.id.message_count)).getText().toString());
        }
        grid.performItemClick(grid.getChildAt(pos), pos, pos);
        // The click only records an intent. A live MailBoxHome is built from that intent, made
        // visible, and kept in `home`.
        home = Robolectric.buildActivity(MailBoxHome.class, waitFor("mailbox", () -> nextStarted(MailBoxHome.class))).setup().visible();
        return home.get();
    }

    /** Android brings the singleTask mailbox forward with the new intent instead of starting another. */
    private void singleTask(Intent intent, String title) {
        // The title extra identifies which screen restarted the mailbox, for example "Reply" or
        // "2".
        assertEquals(title, intent.getStringExtra("title"));
        // The intent is delivered to the existing controller instead of starting a second
        // activity.
        home.newIntent(intent);
        idle(300);
    }

    private InboxDetail openInbox(MailBoxHome box, int position, String title) {
        RecyclerView rv = box.findViewById(R.id.mailbox_inbox_list_tv);
        waitFor("inbox", () -> rows(rv, IN).size() == 10);
        // Positions 10 and up are on page 2, so the list is pulled up first. The check waits until
        // that position exists.
        if (position >= 10) {
            pull(rv, -1);
            waitFor("page 2", () -> rows(rv, IN).size() > position);
        }
        tap(rv, position);
        InboxDetail d = follow(InboxDetail.class);
        waitFor("detail", () -> text(d, R.id.mailbox_inbox_detail_title).equals(title));
        return d;
    }

    private static SendboxDetail openSent(RecyclerView sent, int position, String title) {
        tap(sent, position);
        SendboxDetail d = follow(SendboxDetail.class);
        waitFor("detail", () -> text(d, R.id.mailbox_send_detail_title).equals(title));
        return d;
    }

    private static RecyclerView tab(MailBoxHome box, int index, int listId) {
        ((TabLayout) box.findViewById(android.R.id.tabs)).getTabAt(index).select();
        idle(200);
        return box.findViewById(listId);
    }

    private static Dialog filterDialog() {
        // The pause lets the filter dialog open, since the latest dialog is taken as the filter.
        idle(300);
        return ShadowDialog.getLatestDialog();
    }

    /** The tab page (fragment view) that holds a list. */
    private static View page(View v) {
        // Climbs parents until reaching the view whose parent is the ViewPager, which is the tab's
        // page. The starting view must lie inside a ViewPager.
        while (!(v.getParent() instanceof ViewPager)) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** Scrolls the row into view and taps it. */
    private static void tap(RecyclerView rv, int position) {
        rv.scrollToPosition(position);
        idle(200);
        tapRow(rv, position);
    }

    /** The texts a list shows in one view of each row, as its adapter binds them. */
    private static List<String> rows(RecyclerView rv, int textId) {
        List<String> out = new ArrayList<>();
        RecyclerView.Adapter a = rv.getAdapter();
        // Each row is bound into a new holder, so rows off screen are read too.
        for (int i = 0; a != null && i < a.getItemCount(); i++) {
            out.add(((TextView) row(rv, i).findViewById(textId)).getText().toString());
        }
        return out;
    }

    @SuppressWarnings("unchecked")
    private static View row(RecyclerView rv, int i) {
        RecyclerView.Adapter a = rv.getAdapter();
        RecyclerView.ViewHolder h = a.createViewHolder(rv, a.getItemViewType(i));
        a.bindViewHolder(h, i);
        return h.itemView;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Drags the list's refresh layout: 1 pulls down (refresh), -1 pulls up at the end (load more). */
    private static void pull(RecyclerView rv, int direction) {
        // A pull-down starts at the top (row 0), and a pull-up starts at the last row so load-more
        // is allowed.
        rv.scrollToPosition(direction > 0 ? 0 : rv.getAdapter().getItemCount() - 1);
        idle(200);
        // The RecyclerView's direct parent is taken as the refresh layout that receives the drag.
        View layout = (View) rv.getParent();
        float x = layout.getWidth() / 2f, y = layout.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 3; i++) {
            // Moves in three steps of 60 px. With direction -1 they reach y-60, y-120 and y-180,
            // and the release is at y-180.
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, x, y + direction * 60 * i, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y + direction * 180, 0));
    }

    /** Taps the title bar's more icon and the named item of its drop-down menu. */
    private static void menu(Activity a, String item) {
        a.findViewById(R.id.right_layout).performClick();
        ViewGroup items = (ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        for (int i = 0; i < items.getChildCount(); i++) {
            // Every menu entry with a matching label is clicked, and the loop does not stop at the
            // first.
            if (((TextView) items.getChildAt(i)).getText().toString().equals(item)) {
                items.getChildAt(i).performClick();
            }
        }
    }

    /** Hands a finished screen's result to the screen that started it, as Android does. */
    private static void back(Activity caller, Activity done) {
        // The finished screen's request intent, result code and result intent are given to the
        // caller, mirroring what Android delivers on return.
        assertTrue(done.isFinishing());
        shadowOf(caller).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
        idle(300);
    }

    private static void pickDate(Dialog filter, int field, int y, int m, int d) {
        filter.findViewById(field).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are 0-based, so a month of 5 is passed as 4.
        picker.updateDate(y, m - 1, d);
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        idle(100);
    }

    /**
     * Receivers: the bottom sheet's person choice opens the address book's WriteChoice picker; its
     * result (code 11, the chosen PersonBean rows) is handed back the way the picker returns it.
     */
    private static void pickPerson(Activity screen, int row, String gh, String name) {
        // The row parameter is the view id of the recipient button that opens the choice dialog.
        screen.findViewById(row).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_choice_person).performClick();
        Intent pick = waitFor("picker", () -> nextStarted(WriteChoice.class));
        // The picker must be opened for the recipient field, so its Address extra is "rec".
        assertEquals("rec", pick.getStringExtra("Address"));
        PersonBean.datalist p = new PersonBean.datalist();
        p.setTs_code(gh);
        p.setTs_name(name);
        // One PersonBean with only its code and name is returned. The department and post lists
        // and every check-state map are empty.
        shadowOf(screen).receiveResult(pick, 11, new Intent().putExtra("rec_person", new ArrayList<>(Arrays.asList(p)))
                .putExtra("rec_dept", new ArrayList<>()).putExtra("rec_post", new ArrayList<>())
                .putExtra("rec_personCheckState", new HashMap<>()).putExtra("rec_deptCheckState", new HashMap<>())
                .putExtra("rec_postCheckState", new HashMap<>()));
    }

    /** CC: the department choice of the same picker, handed back with result code 12. */
    private static void pickDept(Activity screen, String code, String name) {
        screen.findViewById(R.id.mailbox_write_choice_cc).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_choice_dept).performClick();
        Intent pick = waitFor("picker", () -> nextStarted(WriteChoice.class));
        // The picker must be opened in department mode.
        assertEquals("dept", pick.getStringExtra("choice"));
        shadowOf(screen).receiveResult(pick, 12, new Intent().putExtra("cc_person", new ArrayList<>())
                .putExtra("cc_dept", new ArrayList<>(Arrays.asList(new DeptBean.datalist(code, name, "", "", "", "100"))))
                .putExtra("cc_post", new ArrayList<>()).putExtra("cc_personCheckState", new HashMap<>())
                .putExtra("cc_deptCheckState", new HashMap<>()).putExtra("cc_postCheckState", new HashMap<>()));
    }

    /** Puts a file on the device storage and picks it in the file chooser (AllFileActivity). */
    private static void attach(Activity screen, String name, String content) throws Exception {
        // The file is written as UTF-8 to external storage, so the chooser lists it.
        try (FileOutputStream out = new FileOutputStream(new File(Environment.getExternalStorageDirectory(), name))) {
            out.write(content.getBytes(StandardCharsets.UTF_8));
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO);
        screen.findViewById(R.id.mailbox_write_ly).performClick();
        AllFileActivity files = follow(AllFileActivity.class);
        // Layout positions inside the chooser's content root are relied on: child 1 is the file
        // list and child 2 the confirm button.
        ViewGroup root = (ViewGroup) ((ViewGroup) files.findViewById(android.R.id.content)).getChildAt(0);
        ListView list = (ListView) root.getChildAt(1);
        for (int i = 0; i < list.getCount(); i++) {
            // Each list item is compared to the file name. Every entry with that name gets
            // selected.
            if (list.getItemAtPosition(i).equals(name)) {
                list.performItemClick(list.getChildAt(i), i, i);
            }
        }
        root.getChildAt(2).performClick();
        back(screen, files);
    }

    /** Picks a file that is gone by the time it is uploaded; the failed upload must close its dialog and say so. */
    private static void attachGone(Activity screen) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO);
        screen.findViewById(R.id.mailbox_write_ly).performClick();
        Intent pick = waitFor("file picker", () -> nextStarted(AllFileActivity.class));
        // 旧表.txt is never written, so its path points at nothing and the upload fails.
        String path = new File(Environment.getExternalStorageDirectory(), "旧表.txt").getPath();
        // The picker is answered with result code 200 and the file list under the "file" extra,
        // without running the chooser.
        shadowOf(screen).receiveResult(pick, 200, new Intent().putParcelableArrayListExtra("file",
                new ArrayList<>(Arrays.asList(new FileItem("旧表.txt", path)))));
        Dialog upload = ShadowDialog.getLatestDialog();
        waitFor("upload dialog closed", () -> !upload.isShowing());
        waitFor("told", () -> ShadowToast.showedToast("上传失败"));
    }

    private static String fetch(String url) throws Exception {
        // The whole response body is read and decoded as UTF-8. The stream is closed afterwards by
        // try-with-resources.
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /**
     * Returns the first stored mail with that exact title. If there is none, it throws an
     * AssertionError so the test fails naming the title.
     */
    private JsonObject mail(String title) {
        for (JsonElement e : server.store().table("mails")) {
            if (e.getAsJsonObject().get("tms_title").getAsString().equals(title)) {
                return e.getAsJsonObject();
            }
        }
        throw new AssertionError("no mail " + title);
    }

    /** How many attachments each mail of that title carries. */
    private List<Integer> attachmentCounts(String title) {
        List<Integer> out = new ArrayList<>();
        // Iteration holds the store object's monitor, so a writer that also locks the store cannot
        // change the mails table mid-loop while the sends complete.
        synchronized (server.store()) {
            for (JsonElement e : server.store().table("mails")) {
                if (e.getAsJsonObject().get("tms_title").getAsString().equals(title)) {
                    out.add(e.getAsJsonObject().getAsJsonArray("attachment").size());
                }
            }
        }
        return out;
    }

    /**
     * Inbox rows are per recipient, keyed by the mail's key and the user code. A missing row fails
     * the test with both keys in the message.
     */
    private JsonObject inbox(String tmsPk, String gh) {
        for (JsonElement e : server.store().table("inmails")) {
            JsonObject r = e.getAsJsonObject();
            if (r.get("tms_pk").getAsString().equals(tmsPk) && r.get("gh").getAsString().equals(gh)) {
                return r;
            }
        }
        throw new AssertionError("no inbox row " + tmsPk + " of " + gh);
    }
}
