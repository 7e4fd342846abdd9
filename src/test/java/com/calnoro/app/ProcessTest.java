/*
 * Drives the workflow and official-document screens end to end under Robolectric. Each test logs
 * in, opens a home-grid tile by its module number, reads the tab lists, taps rows, and then checks
 * what the server's store holds afterwards. The static helpers locate fragments and their lists,
 * flatten rows into "|"-joined texts, and synthesize drag gestures for pull-to-refresh and
 * load-more. They also offer links to a WebView's client and talk to the form pages over
 * HttpURLConnection the way the page itself would. A child screen's result reaches its parent only
 * when back() hands it over.
 */
package com.calnoro.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static standin.server.Store.str;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.calnoro.app.activity.Document.DocumentDetail.DocuHome;
import com.calnoro.app.activity.Document.DocumentHome;
import com.calnoro.app.activity.Document.DocumentRecSearch;
import com.calnoro.app.activity.Document.DocumentSendSearch;
import com.calnoro.app.activity.Document.RecList;
import com.calnoro.app.activity.Document.SendList;
import com.calnoro.app.activity.Drafting.Drafting;
import com.calnoro.app.activity.Else.ProDocuPreDownload.AttPreview;
import com.calnoro.app.activity.Else.ProcessDownload.ProcessWebView;
import com.calnoro.app.activity.MainFragment.MainActivity;
import com.calnoro.app.activity.Process.After;
import com.calnoro.app.activity.Process.CC;
import com.calnoro.app.activity.Process.My;
import com.calnoro.app.activity.Process.ProcessDetail.ProcessDetailHome;
import com.calnoro.app.activity.Process.ProcessHome;
import com.calnoro.app.activity.Process.Wait;
import com.calnoro.app.model.Else.HomeFragMenuBean;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.android.material.tabs.TabLayout;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

/** Workflows and official documents, from the home grid, against the stand-in. */
@Config(qualifiers = "h1600dp")
public class ProcessTest extends AppTestBase {

    @Before
    public void grantMedia() {
        // These permissions are granted on the application shadow before every test, so any
        // permission check a screen makes at start sees them granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.CAMERA);
        // as on a device, the public Downloads folder lies inside external storage, the FileProvider's external root
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(null).toPath());
    }

    @Test
    public void browseFourTabsAndOpenAFlowWithFormStepsAndAttachment() throws Exception {
        // Module 53 is the tile whose screen is ProcessHome. Each of its four tab fragments (Wait,
        // After, CC, My) is read in turn. Each expected string is one laid-out row: the listed
        // view ids' texts are joined by "|", and hidden or empty views are left out.
        ProcessHome home = openTile(loginAs("1004", "123456"), 53, ProcessHome.class);
        assertEquals("[请假申请-年假|申请人:陈静(信息科)|当前节点:科室审批|2025-03-03 09:12]",
                cols(list(home, Wait.class), R.id.name, R.id.step, R.id.rec_now_node, R.id.date).toString());
        assertEquals("[设备采购申请-服务器内存扩容, 设备采购申请-交换机采购, 请假申请-病假]", cols(list(home, After.class), R.id.name).toString());
        assertEquals("[请假申请-病假]", cols(list(home, CC.class), R.id.name).toString());
        assertEquals("[设备采购申请-交换机采购|申请人:刘洋(信息科)|当前节点:结束|2025-02-05 10:20|退回]",
                cols(list(home, My.class), R.id.name, R.id.step, R.id.rec_name, R.id.date, R.id.state).toString());

        // The first to-do row opens the flow's detail screen. Its form WebView must load
        // MyFlow.htm with the work id, the flow number and the logged-in user number in the query.
        tapRow(list(home, Wait.class), 0);
        ProcessDetailHome detail = follow(ProcessDetailHome.class);
        String form = url(detail.findViewById(R.id.process_detail_form));
        assertEquals(server.store().base + "/WF/MyFlow.htm?WorkID=3001&FK_Flow=001&UserNo=1004", form);
        assertTrue(get(form).contains("事由：休年假"));
        assertEquals("[第1步|陈静|发起|2025-03-03 09:12]", cols(detail.findViewById(R.id.process_detail_step), R.id.meeting_detail_step_num,
                R.id.meeting_detail_step_name, R.id.meeting_detail_step_opinion, R.id.meeting_detail_step_time).toString());
        // The attachment list shows its count and file name in one row. Tapping that row starts
        // AttPreview, whose WebView address is then fetched directly to compare the file text.
        RecyclerView atts = detail.findViewById(R.id.process_detail_att);
        assertEquals("[附件(1)|请假条.txt]", cols(atts, R.id.meeting_detail_att_number, R.id.meeting_detail_att_name).toString());
        tapRow(atts, 0);
        AttPreview preview = follow(AttPreview.class);
        assertEquals("因休年假，申请2025年3月10日至12日请假三天。", get(url(preview.findViewById(R.id.process_preview_webview))));
        // The preview's "downloadpath" extra is the address it downloaded. providerUri turns its
        // last path segment into the Downloads file's content URI, which must be what the started
        // viewer was given.
        assertEquals(providerUri(preview.getIntent().getStringExtra("downloadpath")), openedDownload(preview));
    }

    @Test
    public void aDownloadedFormFileOpensThroughTheAppsFileProvider() {
        // The plus button opens Drafting. Its fifth tile (adapter position 4) starts
        // ProcessWebView. Offering an UploadFile link to its client must be treated as a download
        // whose finished broadcast opens the saved file through the FileProvider.
        ProcessHome home = openTile(loginAs("1004", "123456"), 53, ProcessHome.class);
        home.findViewById(R.id.right_layout).performClick();
        RecyclerView grid = follow(Drafting.class).findViewById(R.id.draft_recyclerView);
        waitFor("tile", () -> grid.findViewHolderForAdapterPosition(4)).itemView.findViewById(R.id.homegriditem).performClick();
        ProcessWebView web = follow(ProcessWebView.class);
        navigate(web.findViewById(R.id.webview), server.store().base + "/DataUser/UploadFile/worklog-template.txt");
        assertEquals(providerUri("worklog-template.txt"), openedDownload(web));
    }

    @Test
    public void agreeingInTheFormMovesTheFlowOnAndReloadsTheWaitList() throws Exception {
        // Agreeing is done by posting straight to the form's own address. The test then checks the
        // screen, the refreshed list and the store rows written by the server.
        ProcessHome home = openTile(loginAs("1004", "123456"), 53, ProcessHome.class);
        tapRow(list(home, Wait.class), 0);
        ProcessDetailHome detail = follow(ProcessDetailHome.class);
        WebView form = detail.findViewById(R.id.process_detail_form);
        // the page's own submit, as the browser sends it, then the page goes back to the to-do list
        String done = post(url(form), "op=send&msg=" + Uri.encode("同意休假"));
        assertTrue(done.contains("已同意"));
        // navigate also asserts that the client claimed the link. Reaching the to-do list is what
        // must end the detail screen with RESULT_OK.
        navigate(form, server.store().base + "/WF/Todolist.htm?ToAPP=Home");
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
        assertTrue(detail.isFinishing());
        // Once the result is handed to ProcessHome, the Wait tab reloads. With its only to-do
        // handled, the list's no_data view turns visible.
        back(home, detail);
        waitFor("wait list empty", () -> fragment(home, Wait.class).getView().findViewById(R.id.no_data).getVisibility() == View.VISIBLE);
        // The object from find is read again after the later post, so the wfstate check sees what
        // that post changed in the store.
        JsonObject flow = server.store().find("flows", "workid", "3001");
        assertEquals("1|[\"1004\"]", str(flow, "node") + "|" + flow.get("handled"));
        assertTrue(server.store().table("flowtrack").toString().contains("\"actiontypetext\":\"同意\",\"copytext\":\"意见：同意休假\""));
        // now 1002 handles it, not 1004; 1002 returns it
        assertFalse(get(flowUrl(3001, "1004")).contains("name=\"op\""));
        assertTrue(post(flowUrl(3001, "1002"), "op=return&msg=no").contains("已退回"));
        assertEquals("3", str(flow, "wfstate"));
    }

    @Test
    public void newFlowFromPlusThroughDraftingShowsInMine() throws Exception {
        ProcessHome home = openTile(loginAs("1004", "123456"), 53, ProcessHome.class);
        home.findViewById(R.id.right_layout).performClick();
        Drafting drafting = follow(Drafting.class);
        RecyclerView grid = drafting.findViewById(R.id.draft_recyclerView);
        // Id 0 gathers every visible text of each tile, which gives the drafting categories in
        // grid order.
        assertEquals("[人事考勤, 请假申请, 考勤补签申请, 行政事务, 设备采购申请, 公文, 收文登记, 发文拟稿]", cols(grid, 0).toString());
        waitFor("tile", () -> grid.findViewHolderForAdapterPosition(4)).itemView.findViewById(R.id.homegriditem).performClick();
        ProcessWebView web = follow(ProcessWebView.class);
        String start = url(web.findViewById(R.id.webview));
        // The start address must carry FK_Flow=003, then a gh parameter, and end with the user
        // number. The address itself is the failure message.
        assertTrue(start, start.startsWith(server.store().base + "/WF/MyFlow.htm?FK_Flow=003&gh=") && start.endsWith("&UserNo=1004"));
        assertTrue(get(start).contains("name=\"设备名称\""));
        // An empty title must be refused with a message rather than starting the flow.
        assertTrue(post(start, "op=start&title=").contains("标题不能为空"));
        // The field name and its value are both URL-encoded, as a browser encodes a form.
        assertTrue(post(start, "op=start&title=" + Uri.encode("显示器采购") + "&" + Uri.encode("设备名称") + "=" + Uri.encode("显示器"))
                .contains("已提交，下一步：信息科审核"));
        navigate(web.findViewById(R.id.webview), server.store().base + "/WF/Todolist.htm?ToAPP=Home");
        // The to-do link is handled without a new load, so the last loaded address stays the start
        // page.
        assertEquals(start, url(web.findViewById(R.id.webview)));

        // Each screen's left_layout is its back control. The assertion requires that both screens
        // finish.
        web.findViewById(R.id.left_layout).performClick();
        drafting.findViewById(R.id.left_layout).performClick();
        assertTrue(web.isFinishing() && drafting.isFinishing());
        // A positive dy drags downward, which refreshes. The My and Wait tabs are refreshed
        // separately, and each must then list the new flow.
        pull(fragment(home, My.class).getView().findViewById(R.id.refreshLayout), 400);
        waitFor("new flow in mine", () -> cols(list(home, My.class), R.id.name).contains("设备采购申请-显示器采购"));
        pull(fragment(home, Wait.class).getView().findViewById(R.id.refreshLayout), 400);
        waitFor("and in the wait list", () -> cols(list(home, Wait.class), R.id.name).contains("设备采购申请-显示器采购"));
    }

    @Test
    public void waitListLoadsTheNextPageOnPullUp() {
        // Eleven copies plus flow 3001 give twelve to-do rows. The first page shows ten, so the
        // second page must add exactly two.
        for (int i = 0; i < 11; i++) {
            JsonObject f = server.store().find("flows", "workid", "3001").deepCopy();
            f.addProperty("workid", 4000 + i);
            f.addProperty("title", "调休" + i);
            server.store().table("flows").add(f);
        }
        ProcessHome home = openTile(loginAs("1004", "123456"), 53, ProcessHome.class);
        RecyclerView wait = list(home, Wait.class);
        assertEquals(10, wait.getAdapter().getItemCount());
        View refresh = fragment(home, Wait.class).getView().findViewById(R.id.refreshLayout);
        // The upward drag is made with the last row of page one in view, where a pull up asks for
        // the next page.
        wait.scrollToPosition(9);
        idle(200);
        pull(refresh, -400);
        waitFor("page 2", () -> wait.getAdapter().getItemCount() == 12);
        // A further pull up past the last page must leave the count at twelve.
        pull(refresh, -400);
        idle(500);
        assertEquals(12, wait.getAdapter().getItemCount());
    }

    @Test
    public void pullingDownWhileTheNextWaitPageLoadsShowsPageOneOnce() {
        // As in the paging test, twelve rows exist, so page two would add two more.
        addCopies("3001", 11);
        ProcessHome home = openTile(loginAs("1004", "123456"), 53, ProcessHome.class);
        RecyclerView wait = list(home, Wait.class);
        View refresh = fragment(home, Wait.class).getView().findViewById(R.id.refreshLayout);
        wait.scrollToPosition(9);
        idle(200);
        synchronized (server.store()) { // the server answers page 2 only after the pull down
            pull(refresh, -400);
            wait.scrollToPosition(0);
            idle(200);
            // The refresh is issued while the page-2 request is still held by the store's lock.
            pull(refresh, 400);
        }
        // Releasing the lock lets both answers arrive. The list must end with page one's ten rows
        // alone, not ten plus the late page two.
        waitFor("page 1", () -> wait.getAdapter().getItemCount() >= 10);
        // The extra idle time gives a late page-2 answer the chance to arrive before the count is
        // checked.
        idle(500);
        assertEquals(10, wait.getAdapter().getItemCount());
    }

    @Test
    public void afterListLoadsAPageThatFailedOnTheNextPullUp() {
        // The After tab's rows plus eight copies of 3002 fill one page of ten with one row left
        // for page two. The expected counts place flow 3003 on that second page.
        addCopies("3002", 8);
        JsonObject oldest = server.store().find("flows", "workid", "3003");
        ProcessHome home = openTile(loginAs("1004", "123456"), 53, ProcessHome.class);
        RecyclerView after = list(home, After.class);
        assertEquals(10, after.getAdapter().getItemCount());
        View refresh = fragment(home, After.class).getView().findViewById(R.id.refreshLayout);
        after.scrollToPosition(9);
        idle(200);
        oldest.addProperty("workid", "-"); // the server fails on page 2
        pull(refresh, -400);
        idle(2000);
        // With the work id restored, the next pull up must ask for page two again and append its
        // single row.
        oldest.addProperty("workid", 3003);
        pull(refresh, -400);
        waitFor("page 2", () -> after.getAdapter().getItemCount() == 11);
    }

    @Test
    public void documentsInBothTabsWithFilterOpenInDocuHome() throws Exception {
        // Module 61 opens DocumentHome, with received documents in RecList and sent documents in
        // SendList.
        DocumentHome home = openTile(loginAs("1004", "123456"), 61, DocumentHome.class);
        assertEquals("[收文登记-关于开展安全生产检查的通知]", cols(list(home, RecList.class), R.id.name).toString());
        assertEquals("[发文拟稿-信息科2025年工作计划]", cols(list(home, SendList.class), R.id.name).toString());

        // 经办收文, state 已完成
        fragment(home, RecList.class).getView().findViewById(R.id.best_search).performClick();
        DocumentRecSearch search = follow(DocumentRecSearch.class);
        search.findViewById(R.id.document_state_afterMy_bt).performClick();
        // The idle gives the screen time to load its state options before the picker opens.
        // pick(1) then chooses the second option.
        idle(500);
        search.findViewById(R.id.document_applyState).performClick();
        pick(1);
        assertEquals("已完成", ((TextView) search.findViewById(R.id.document_applyState)).getText().toString());
        search.findViewById(R.id.sure).performClick();
        // The search ends with result code 2. back passes that code and the result intent on to
        // DocumentHome, whose received list must reload filtered.
        assertEquals(2, shadowOf(search).getResultCode());
        back(home, search);
        RecyclerView rec = list(home, RecList.class);
        waitFor("handled documents", () -> cols(rec, R.id.name).toString().equals("[收文登记-关于做好信息安全工作的通知]"));
        TabLayout tabs = home.findViewById(android.R.id.tabs);
        // The first tab's title changes to the chosen category.
        assertEquals("经办收文", tabs.getTabAt(0).getText());

        // 我的发文 by title
        fragment(home, SendList.class).getView().findViewById(R.id.best_search).performClick();
        DocumentSendSearch send = follow(DocumentSendSearch.class);
        // The sent-documents search combines the category button with a title filter.
        send.findViewById(R.id.document_state_my_bt).performClick();
        ((EditText) send.findViewById(R.id.document_title)).setText("停机");
        send.findViewById(R.id.sure).performClick();
        back(home, send);
        waitFor("my sent documents", () -> cols(list(home, SendList.class), R.id.name).toString().equals("[发文拟稿-关于系统升级停机的通知]"));
        assertEquals("我的发文", tabs.getTabAt(1).getText());

        // rec still holds the filtered received list, so its first row is the handled document,
        // work 3102 of flow 101.
        tapRow(rec, 0);
        DocuHome docu = follow(DocuHome.class);
        assertEquals(server.store().base + "/WF/MyFlow.htm?WorkID=3102&FK_Flow=101&UserNo=1004", url(docu.findViewById(R.id.docu_form)));
        // waitFor returns the step list's adapter once it is set, and that adapter must hold three
        // steps.
        assertEquals(3, waitFor("steps", () -> ((RecyclerView) docu.findViewById(R.id.docu_detail_step)).getAdapter()).getItemCount());
        // The attachment list's no_data view is a sibling, so it is reached through the list's
        // parent.
        waitFor("no attachments", () -> ((ViewGroup) docu.findViewById(R.id.docu_att).getParent()).findViewById(R.id.no_data).getVisibility() == View.VISIBLE);
    }

    @Test
    public void sentDocumentStatePickerWithoutStates() {
        JsonArray states = server.store().table("wfstates");
        // Every row of wfstates is removed before login, so the state picker has no states to
        // offer.
        while (states.size() > 0) {
            states.remove(0);
        }
        DocumentHome home = openTile(loginAs("1004", "123456"), 61, DocumentHome.class);
        // Called only to wait until SendList has rows, so its fragment view exists before its
        // search button is clicked.
        list(home, SendList.class);
        fragment(home, SendList.class).getView().findViewById(R.id.best_search).performClick();
        DocumentSendSearch send = follow(DocumentSendSearch.class);
        send.findViewById(R.id.document_state_my_bt).performClick();
        idle(500);
        send.findViewById(R.id.document_applyState).performClick();
        pick(0);
        send.findViewById(R.id.sure).performClick();
        // With no states loaded, confirming the search yields result code 130 rather than the 2
        // seen in the received-documents search.
        assertEquals(130, shadowOf(send).getResultCode());
    }

    // ---- helpers

    static <A extends Activity> A openTile(MainActivity main, int module, Class<A> cls) {
        // Tiles are matched by the module number of each HomeFragMenuBean.datalist item, not by
        // position. The click passes a null view, and a missing module fails with its number.
        GridView grid = main.findViewById(R.id.myGridView);
        waitFor("tiles", () -> grid.getAdapter() != null && grid.getAdapter().getCount() > 0);
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            if (((HomeFragMenuBean.datalist) grid.getAdapter().getItem(i)).getModule_no() == module) {
                grid.performItemClick(null, i, i);
                return follow(cls);
            }
        }
        throw new AssertionError("no tile " + module);
    }

    static Fragment fragment(FragmentActivity a, Class<? extends Fragment> cls) {
        // Returns the first fragment of that class known to the support fragment manager.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return f;
            }
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    static RecyclerView list(FragmentActivity a, Class<? extends Fragment> cls) {
        // This waits until the fragment's recyclerView_lv has at least one row, so it cannot be
        // used to check an empty list.
        return waitFor(cls.getSimpleName() + " rows", () -> {
            RecyclerView rv = fragment(a, cls).getView().findViewById(R.id.recyclerView_lv);
            return rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0 ? rv : null;
        });
    }

    /** Each laid-out row of a list as the texts of the given views joined by "|" (id 0: all its texts). */
    static List<String> cols(RecyclerView rv, int... ids) {
        // Only the children currently laid out are read, not every adapter item. The tall h1600dp
        // screen from @Config gives room for more of them.
        waitFor("rows", () -> rv.getAdapter() != null && rv.getChildCount() > 0);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            List<String> t = new ArrayList<>();
            for (int id : ids) {
                // Id 0 walks the whole row view. For example, ids name and step on the first to-do
                // row give "请假申请-年假|申请人:陈静(信息科)".
                texts(id == 0 ? rv.getChildAt(i) : rv.getChildAt(i).findViewById(id), t);
            }
            rows.add(String.join("|", t));
        }
        return rows;
    }

    /** Adds n copies of a flow, with workids from 4000 on. */
    private void addCopies(String workid, int n) {
        for (int i = 0; i < n; i++) {
            // Each copy is a deep copy, so setting its workid leaves the original row untouched. A
            // later call would reuse work ids 4000 and up.
            JsonObject f = server.store().find("flows", "workid", workid).deepCopy();
            f.addProperty("workid", 4000 + i);
            server.store().table("flows").add(f);
        }
    }

    private static void texts(View v, List<String> out) {
        // A hidden view is skipped together with all its children.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty TextViews add nothing. An EditText is a TextView, so its text counts. Views that
        // are neither TextViews nor groups are ignored.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                texts(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** A finger dragged dy pixels down (or up) over a view: pull to refresh or to load more. */
    static void pull(View v, float dy) {
        // The events land at the view's centre, 20 ms apart. The y offsets are 0, dy/2, dy and dy,
        // so for dy = 400 the finger goes down, moves 200 then 400 pixels down, and lifts there.
        float x = v.getWidth() / 2f, y = v.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < actions.length; i++) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * i, actions[i], x, y + dy * Math.min(i, 2) / 2, 0));
        }
        // The pause gives the refresh or load-more its start before the caller waits on the
        // result.
        idle(300);
    }

    /** Chooses option i of the open option picker. */
    static void pick(int i) {
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        // The latest dialog is taken to be an AlertDialog with a NumberPicker somewhere in its
        // decor view. The value is set there and then confirmed with the positive button.
        NumberPicker p = find(d.getWindow().getDecorView(), NumberPicker.class);
        p.setValue(i);
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(100);
    }

    static <V extends View> V find(View v, Class<V> cls) {
        // Depth-first search that includes v itself. It returns the first match, or null when none
        // is found.
        if (cls.isInstance(v)) {
            return cls.cast(v);
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            V found = find(((ViewGroup) v).getChildAt(i), cls);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** A download's finished broadcast, run by the screen's receiver as on a device; the data of the viewer it starts, which may read it. */
    static Uri openedDownload(Activity screen) {
        Intent done = new Intent("com.calnoro.app.download.RECEIVER");
        // The broadcast is handed to each receiver registered for that action, with the screen as
        // the context, instead of being sent through the system.
        for (BroadcastReceiver r : shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(done)) {
            r.onReceive(screen, done);
        }
        // getNextStartedActivity takes the viewer's Intent off the queue. Its flags must include
        // read-URI permission so the viewer can open the content URI.
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, open.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return open.getData();
    }

    /** The app's FileProvider URI of the file a download of url saves (android 7+ lets no file:// URI out). */
    static Uri providerUri(String url) {
        // The file name is whatever follows the last "/". For example,
        // ".../UploadFile/worklog-template.txt" gives Downloads/worklog-template.txt, and a string
        // without "/" is used whole. The authority must match the app's declared provider.
        File f = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), url.substring(url.lastIndexOf("/") + 1));
        return FileProvider.getUriForFile(RuntimeEnvironment.getApplication(), "com.calnoro.app.fileprovider", f);
    }

    /** Hands the finished child's result back to the screen that started it. */
    static void back(Activity parent, Activity child) {
        // The parent receives the child's own Intent, result code and result data, as its
        // activity-result callback would. The pause lets it react.
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        idle(300);
    }

    static String url(WebView w) {
        // Waits until the WebView shadow records a loaded address, and returns that address.
        return waitFor("page loaded", () -> shadowOf(w).getLastLoadedUrl());
    }

    /** A link the page follows, offered to the screen's WebViewClient as the WebView would. */
    static void navigate(WebView w, String url) {
        // The request claims to be a main-frame GET, not a redirect and without a gesture, like a
        // link the page follows on its own.
        boolean handled = shadowOf(w).getWebViewClient().shouldOverrideUrlLoading(w, new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return new java.util.HashMap<>(); }
        });
        assertTrue(handled);
        idle(200);
    }

    private String flowUrl(int workid, String gh) {
        // The flow number is fixed at 001, so this builds only the leave flow's form address for
        // the given user.
        return server.store().base + "/WF/MyFlow.htm?WorkID=" + workid + "&FK_Flow=001&UserNo=" + gh;
    }

    static String get(String url) throws Exception {
        return read((HttpURLConnection) new URL(url).openConnection());
    }

    /** Submits a form to the page's own address, as its form does. */
    static String post(String url, String form) throws Exception {
        // setDoOutput makes the connection send a POST. The body is the already-encoded form
        // string, written as UTF-8.
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream os = c.getOutputStream()) {
            os.write(form.getBytes("UTF-8"));
        }
        return read(c);
    }

    private static String read(HttpURLConnection c) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // HttpURLConnection throws from getInputStream on an error status, so a failing page fails
        // the test here.
        try (InputStream in = c.getInputStream()) {
            byte[] b = new byte[4096];
            // Reads until read returns -1 at end of stream, then decodes the whole body as UTF-8.
            for (int n; (n = in.read(b)) > 0; ) {
                out.write(b, 0, n);
            }
        }
        return out.toString("UTF-8");
    }
}
