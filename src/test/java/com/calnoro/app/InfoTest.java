/*
 * UI tests for the info centre, run under Robolectric against the test server's store. Each test
 * logs in as a seeded user, taps the 消息中心 tile on the home grid, and moves through the category
 * list, an item list, an item's detail, the search screen and the publish screen. It then checks
 * two things: the rows the adapters bind, and the records the store holds afterwards. A child
 * screen's result is handed back to its parent with returnResult before the parent's state is
 * asserted. Two row readers exist: `bound` builds a fresh holder, so rows that are off screen can
 * be read, while `row` returns the laid-out holder, for taps that must reach the live view.
 */
package com.calnoro.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calnoro.app.activity.MainFragment.MainActivity;
import com.calnoro.app.activity.MessageConter.MessageBestSearch;
import com.calnoro.app.activity.MessageConter.MessageCateDetail;
import com.calnoro.app.activity.MessageConter.MessageCateList;
import com.calnoro.app.activity.MessageConter.MessageCreate;
import com.calnoro.app.activity.MessageConter.MessageList;
import com.calnoro.app.activity.PersonnelSelector.PersonAndDept.WriteChoice;
import com.google.gson.JsonObject;
import com.study.fileselectlibrary.AllFileActivity;
import com.study.fileselectlibrary.bean.FileItem;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import standin.server.Store;

/** Info centre: home tile 消息中心 → categories → items → detail, comments, publishing. */
public class InfoTest extends AppTestBase {

    /** Logs in as gh and opens the info centre from its home tile. */
    private MessageList openInfo(String gh) {
        // Every seeded user in these tests logs in with the same password. The static overload
        // below does the tile navigation, so a test that already holds a MainActivity can reuse
        // it.
        return openInfo(loginAs(gh, "123456"));
    }

    private static MessageList openInfo(MainActivity main) {
        GridView grid = main.findViewById(R.id.myGridView);
        // The grid's tiles arrive after the home screen starts. Scanning the adapter earlier would
        // find no label to click.
        waitFor("tiles", () -> grid.getAdapter().getCount() > 0);
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            // getView with a null convertView inflates a new row view for position i. Tiles that
            // are not laid out are therefore matched too.
            TextView label = grid.getAdapter().getView(i, null, grid).findViewById(R.id.itemTextView);
            // The loop does not stop at a match, so every tile with this label gets a click.
            if (label.getText().toString().equals("消息中心")) {
                // The item is clicked through the grid with no child view, passing i as both the
                // position and the id.
                grid.performItemClick(null, i, i);
            }
        }
        return follow(MessageList.class);
    }

    /** Row i of a list bound afresh into a new holder, on screen or not (for adapters that keep the position in tags). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    static View bound(RecyclerView list, int i) {
        // Raw types are used because the adapter's holder type is not known here.
        RecyclerView.Adapter a = list.getAdapter();
        // A new holder is created for the row's view type and bound directly, without layout. Tags
        // and listeners set while binding then carry position i even when the row is far off
        // screen.
        RecyclerView.ViewHolder h = a.createViewHolder(list, a.getItemViewType(i));
        a.bindViewHolder(h, i);
        return h.itemView;
    }

    /** The texts of one view id in each row of a list; "-" for a hidden one. */
    static String rows(RecyclerView list, int id) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Each row is bound afresh, so the text reflects the adapter's data for i and not a
            // recycled holder.
            TextView t = bound(list, i).findViewById(id);
            // Rows are joined with "|", and any non-VISIBLE view (INVISIBLE or GONE) gives "-".
            // For three rows showing 2, hidden, 1 the result is "2|-|1".
            b.append(i > 0 ? "|" : "").append(t.getVisibility() == View.VISIBLE ? t.getText() : "-");
        }
        return b.toString();
    }

    /** The laid-out row at position, scrolled into view. */
    static View row(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition returns null until the row is laid out. Scrolling first
        // lets layout create it, and waitFor keeps asking until a holder comes back.
        list.scrollToPosition(position);
        return waitFor("row " + position, () -> list.findViewHolderForAdapterPosition(position)).itemView;
    }

    /** Opens category `position` of the info centre. */
    private MessageCateList openCategory(MessageList info, int position) {
        RecyclerView list = info.findViewById(R.id.message_list_view);
        // The adapter is set only after the categories load, so both the null check and the count
        // are needed.
        waitFor("categories", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        tapRow(list, position);
        MessageCateList cate = follow(MessageCateList.class);
        RecyclerView items = cate.findViewById(R.id.message_cate_view);
        // This waits for the item list before returning, so callers can read or tap rows right
        // away.
        waitFor("items", () -> items.getAdapter() != null && items.getAdapter().getItemCount() > 0);
        return cate;
    }

    /** Picks entry `index` in the option picker dialog on screen and confirms. */
    static void pick(int index) {
        // Only the most recent dialog is used, so the option picker must be the last dialog shown.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        NumberPicker picker = find(dialog.getWindow().getDecorView(), NumberPicker.class);
        // NumberPicker.setValue clamps the index to the picker's min..max range. An index past the
        // end therefore selects the last entry rather than failing.
        picker.setValue(index);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The pause lets the confirm click's effects reach the screen before the caller asserts.
        idle(100);
    }

    /**
     * Depth-first, pre-order search. The root itself is checked first, then each child subtree in
     * order. The first match is returned, or null if there is none.
     */
    static <V extends View> V find(View root, Class<V> cls) {
        if (cls.isInstance(root)) {
            return cls.cast(root);
        }
        // The instanceof test sits in the loop condition, so a leaf view ends the loop at once and
        // is never cast.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            V v = find(((ViewGroup) root).getChildAt(i), cls);
            if (v != null) {
                return v;
            }
        }
        return null;
    }

    /**
     * User 1003 sees three categories. The message_number column is each category's unread count,
     * which drops after reading in readCommentReplyAndDelete.
     */
    @Test
    public void browseCategoriesAndSearch() {
        MessageList info = openInfo("1003");
        RecyclerView list = info.findViewById(R.id.message_list_view);
        waitFor("categories", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        assertEquals("公告|新闻|通知", rows(list, R.id.message_title));
        assertEquals("2|2|1", rows(list, R.id.message_number));

        MessageCateList cate = openCategory(info, 0);
        RecyclerView items = cate.findViewById(R.id.message_cate_view);
        assertEquals("公告", ((TextView) cate.findViewById(R.id.center_tv)).getText().toString());
        assertEquals("关于调整门诊时间的公告|2025年度招聘公告", rows(items, R.id.message_cate_title));
        assertEquals("2|0", rows(items, R.id.message_cate_num));

        // The search screen sends its criteria back as a result. Only after returnResult does the
        // item list reload, shrinking from two rows to the one title containing 招聘.
        cate.findViewById(R.id.best_search).performClick();
        MessageBestSearch search = follow(MessageBestSearch.class);
        ((EditText) search.findViewById(R.id.message_title)).setText("招聘");
        search.findViewById(R.id.sure).performClick();
        returnResult(search, cate);
        waitFor("filtered", () -> items.getAdapter().getItemCount() == 1);
        assertEquals("2025年度招聘公告", rows(items, R.id.message_cate_title));
    }

    /**
     * Category 1, item 0 is the item with ti_pk 3 in the store. It starts with two comments and
     * two attachments.
     */
    @Test
    public void readCommentReplyAndDelete() {
        MessageList info = openInfo("1003");
        MessageCateList cate = openCategory(info, 1);
        RecyclerView items = cate.findViewById(R.id.message_cate_view);
        // row() is used because the click must hit the laid-out item view that carries the list's
        // listener.
        row(items, 0).performClick();
        MessageCateDetail detail = follow(MessageCateDetail.class);
        TextView count = detail.findViewById(R.id.infoReplayNum);
        // The detail and its comments load asynchronously. The comment count is the signal that
        // both are in.
        waitFor("comments", () -> count.getText().toString().equals("全部评论(2)"));
        assertEquals("院庆三十周年活动剪影", ((TextView) detail.findViewById(R.id.message_cate_detail_title)).getText().toString());
        assertEquals("图片新闻", ((TextView) detail.findViewById(R.id.message_cate_detail_type)).getText().toString());
        assertEquals("刘洋", ((TextView) detail.findViewById(R.id.message_cate_detail_person)).getText().toString());
        RecyclerView files = detail.findViewById(R.id.message_cate_enclosure_lv);
        assertEquals(2, files.getAdapter().getItemCount());
        RecyclerView replies = detail.findViewById(R.id.infoReplayView);
        // A reply is shown with a "回复 name:" prefix before its text, while a top-level comment
        // shows its text alone.
        assertEquals("活动很精彩|回复 黄强:谢谢支持", rows(replies, R.id.content));

        // reply to 黄强's comment, then a comment of one's own
        bound(replies, 0).findViewById(R.id.message_reply).performClick();
        ((EditText) detail.findViewById(R.id.bar_edit_text)).setText("同感");
        detail.findViewById(R.id.bar_btn_send).performClick();
        // The count moves from 2 to 3 once the reply is stored and the list reloads.
        waitFor("reply", () -> count.getText().toString().equals("全部评论(3)"));
        assertEquals("评论成功", lastToast());
        ((EditText) detail.findViewById(R.id.bar_edit_text)).setText("祝贺");
        detail.findViewById(R.id.bar_btn_send).performClick();
        waitFor("comment", () -> count.getText().toString().equals("全部评论(4)"));
        // New entries are appended after the existing ones, so the plain comment ends up last at
        // index 3.
        assertEquals("活动很精彩|回复 黄强:谢谢支持|回复 黄强:同感|祝贺", rows(replies, R.id.content));

        // delete the own comment 祝贺
        View own = bound(replies, 3);
        // Row 3 is the comment 1003 just wrote, so its delete button is shown.
        assertEquals(View.VISIBLE, own.findViewById(R.id.message_delete).getVisibility());
        own.findViewById(R.id.message_delete).performClick();
        // The delete asks for confirmation in a dialog, and yes_tv confirms it.
        ShadowDialog.getLatestDialog().findViewById(R.id.yes_tv).performClick();
        // a comment reloads its list twice (directly and after the detail), so a late reload of the
        // first comment can show 3 before the delete is answered: wait for the answer too
        waitFor("deleted", () -> "删除成功".equals(lastToast()) && count.getText().toString().equals("全部评论(3)"));
        assertEquals("删除成功", lastToast());
        // The reply stays in the store under 1003's code. The deleted comment is gone, so find
        // returns null.
        assertEquals("1003", Store.str(server.store().find("info_replies", "tic_content", "同感"), "ts_code"));
        assertEquals(null, server.store().find("info_replies", "tic_content", "祝贺"));

        // back in the list the item now counts as read
        detail.onBackPressed();
        // Handing the detail's result to the list makes it refresh the item's read marker.
        returnResult(detail, cate);
        assertEquals(View.INVISIBLE, row(items, 0).findViewById(R.id.message_cate_read).getVisibility());
        // Opening the detail is what adds 1003 to the item's readers array in the store.
        assertTrue(server.store().find("info_items", "ti_pk", "3").getAsJsonArray("readers").toString().contains("1003"));
        cate.onBackPressed();
        returnResult(cate, info);
        // Reading one item of category 1 lowers its unread count from 2 to 1. The other categories
        // keep 2 and 1.
        waitFor("unread counts", () -> rows(info.findViewById(R.id.message_list_view), R.id.message_number).equals("2|1|1"));
    }

    @Test
    @Config(qualifiers = "h1000dp")
    public void publishWithPhotoAttachmentAndRange() throws Exception {
        // Two files are placed on external storage for the file chooser to list: a short binary
        // file named as a PNG and a UTF-8 text file.
        File dir = Environment.getExternalStorageDirectory();
        dir.mkdirs();
        Files.write(new File(dir, "现场.png").toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        Files.write(new File(dir, "议程.txt").toPath(), "一、通报\n二、部署".getBytes("UTF-8"));
        // The chooser lists storage only with the media read permissions, so they are granted up
        // front.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO);
        // User 1002 may publish in category 2, so the create button is shown.
        // noPublishRightHidesCreate checks the opposite case.
        MessageCateList cate = openCategory(openInfo("1002"), 2);
        assertEquals(View.VISIBLE, cate.findViewById(R.id.create).getVisibility());
        cate.findViewById(R.id.create).performClick();
        MessageCreate create = follow(MessageCreate.class);
        assertEquals("通知发布", ((TextView) create.findViewById(R.id.center_tv)).getText().toString());
        // Submitting with an empty title is refused with a toast, before any other field is
        // checked.
        create.findViewById(R.id.right_layout).performClick();
        assertEquals("请输入标题", lastToast());

        ((EditText) create.findViewById(R.id.message_title_tv)).setText("信息科系统停机维护通知");
        ((EditText) create.findViewById(R.id.message_content_tv)).setText("周六22:00至24:00停机维护。");
        // The pause lets pending work on the create screen run before the type picker is opened.
        idle(300);
        create.findViewById(R.id.message_type_ly).performClick();
        // Index 1 of the type picker becomes 工作通知. The store later records that choice as ti_type
        // "32".
        pick(1);
        assertEquals("工作通知", ((TextView) create.findViewById(R.id.message_type_tv)).getText().toString());
        // the range: one department, picked in the personnel selector
        create.findViewById(R.id.message_receiver_ly).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_choice_dept).performClick();
        WriteChoice choice = follow(WriteChoice.class);
        RecyclerView depts = choice.findViewById(R.id.mail_box_dept_list);
        // Index 2 is tapped below, so at least three departments must be loaded.
        waitFor("depts", () -> depts.getAdapter() != null && depts.getAdapter().getItemCount() > 2);
        assertEquals("信息科", ((TextView) row(depts, 2).findViewById(R.id.mailbox_dept_name)).getText().toString());
        row(depts, 2).performClick();
        choice.findViewById(R.id.btn_sure).performClick();
        returnResult(choice, create);
        // The receiver field lists each chosen department followed by a comma.
        assertEquals("信息科,", ((TextView) create.findViewById(R.id.message_receiver_tv)).getText().toString());
        // a file gone before its upload is not attached, and the failure is shown
        create.findViewById(R.id.message_file_ly).performClick();
        // The picker's intent is answered directly with result code 200 and a FileItem. That file,
        // 旧表.txt, was never written to storage, so its upload must fail.
        Intent pick = waitFor("file picker", () -> nextStarted(AllFileActivity.class));
        shadowOf(create).receiveResult(pick, 200, new Intent().putParcelableArrayListExtra("file",
                new ArrayList<>(Arrays.asList(new FileItem("旧表.txt", new File(dir, "旧表.txt").getPath())))));
        Dialog upload = ShadowDialog.getLatestDialog();
        waitFor("upload failed", () -> "上传失败".equals(lastToast()) && !upload.isShowing());
        // a photo and a document from the file picker, uploaded at once
        create.findViewById(R.id.message_file_ly).performClick();
        AllFileActivity files = follow(AllFileActivity.class);
        // The chooser's file list is the first ListView found in its window.
        ListView lv = find(files.getWindow().getDecorView(), ListView.class);
        waitFor("files", () -> lv.getAdapter().getCount() >= 2);
        for (int i = 0; i < lv.getAdapter().getCount(); i++) {
            // Each entry's toString is its file name. The regex matches either file, so both get
            // selected.
            if (lv.getAdapter().getItem(i).toString().matches("现场.png|议程.txt")) {
                lv.performItemClick(null, i, i);
            }
        }
        // The first Button in the chooser's window confirms the selection.
        find(files.getWindow().getDecorView(), android.widget.Button.class).performClick();
        returnResult(files, create);
        RecyclerView attached = create.findViewById(R.id.message_create_file_ly);
        // Both picked files are uploaded. The failed file from before is not among the
        // attachments.
        waitFor("uploaded", () -> attached.getAdapter() != null && attached.getAdapter().getItemCount() == 2);

        create.findViewById(R.id.right_layout).performClick();
        returnResult(create, cate);
        RecyclerView items = cate.findViewById(R.id.message_cate_view);
        // The new notice is published at the top, so the check waits until the first title
        // matches.
        waitFor("new item", () -> rows(items, R.id.message_cate_title).startsWith("信息科系统停机维护通知|"));
        idle(1000);
        // After the extra pause the list holds exactly the new item and the one seeded item of
        // this category.
        assertEquals("信息科系统停机维护通知|周一院务会通知", rows(items, R.id.message_cate_title));
        JsonObject item = server.store().find("info_items", "ti_title", "信息科系统停机维护通知");
        assertEquals("32", Store.str(item, "ti_type"));
        assertEquals("1002", Store.str(item, "ts_code"));
        // The range is stored as JSON with publish_type "2" and the chosen department's code in
        // receiver_list.
        assertTrue(item.get("range").toString().contains("{\"publish_type\":\"2\",\"receiver_list\":[\"120\"]}"));
        assertEquals(2, item.getAsJsonArray("files").size());
        // files[1] is the text document. Its bytes are read back from the store's file area and
        // must decode to the text written at the start.
        byte[] stored = server.store().file(Store.str(item.getAsJsonArray("files").get(1).getAsJsonObject(), "physicalname"));
        assertEquals("一、通报\n二、部署", new String(stored, "UTF-8"));
    }

    @Test
    public void typePickersWithNoSubTypesDoNotCrash() {
        // Every type whose pid is 3 is removed, so the pickers opened below have no entries to
        // offer. Picking index 0 must then leave the field empty.
        server.store().table("info_types").asList().removeIf(t -> t.getAsJsonObject().get("pid").getAsInt() == 3);
        MessageCateList cate = openCategory(openInfo("1002"), 2);
        cate.findViewById(R.id.best_search).performClick();
        MessageBestSearch search = follow(MessageBestSearch.class);
        search.findViewById(R.id.message_type).performClick();
        pick(0);
        assertEquals("", ((TextView) search.findViewById(R.id.message_type)).getText().toString());
        // The search screen is closed without a result, bringing the item list back to the front.
        search.finish();
        cate.findViewById(R.id.create).performClick();
        MessageCreate create = follow(MessageCreate.class);
        idle(300);
        create.findViewById(R.id.message_type_ly).performClick();
        pick(0);
        assertEquals("", ((TextView) create.findViewById(R.id.message_type_tv)).getText().toString());
    }

    /**
     * User 1009's home screen shows two photo news entries in messageScroll. Tapping the first
     * opens item 3's detail.
     */
    @Test
    public void photoNewsFromHomeShowsItsPictures() {
        MainActivity main = loginAs("1009", "123456");
        ViewGroup news = main.findViewById(R.id.messageScroll);
        waitFor("photo news", () -> news.getChildCount() == 2);
        news.getChildAt(0).performClick();
        MessageCateDetail detail = follow(MessageCateDetail.class);
        // the banner is visible from the layout on, so wait for the loaded title instead
        waitFor("photo detail", () -> ((TextView) detail.findViewById(R.id.message_cate_detail_title)).getText().toString().equals("院庆三十周年活动剪影"));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.banner).getVisibility());
        // For this photo item the attachment area is GONE while the picture banner shows.
        assertEquals(View.GONE, detail.findViewById(R.id.att_ly).getVisibility());
        waitFor("comments", () -> ((TextView) detail.findViewById(R.id.infoReplayNum)).getText().toString().equals("全部评论(2)"));
        // Opening the item from the home screen records 1009 as a reader, just as opening it from
        // the list does.
        assertTrue(server.store().find("info_items", "ti_pk", "3").getAsJsonArray("readers").toString().contains("1009"));
    }

    @Test
    public void noPublishRightHidesCreate() {
        MessageCateList cate = openCategory(openInfo("1003"), 0);
        assertEquals(View.GONE, cate.findViewById(R.id.create).getVisibility());
    }

    @Test
    public void deptRangeReachesSubDeptOnly() {
        // Only one item of category 2 reaches user 1009, by way of its department range.
        MessageCateList cate = openCategory(openInfo("1009"), 2);
        assertEquals("临床科室病历质控检查", rows(cate.findViewById(R.id.message_cate_view), R.id.message_cate_title));
    }

    @Test
    public void emptyCommentIsRefused() {
        MessageCateList cate = openCategory(openInfo("1003"), 1);
        row(cate.findViewById(R.id.message_cate_view), 0).performClick();
        MessageCateDetail detail = follow(MessageCateDetail.class);
        waitFor("comments", () -> ((TextView) detail.findViewById(R.id.infoReplayNum)).getText().toString().equals("全部评论(2)"));
        // The comment bar is empty here. The send is refused with a toast, and the store keeps its
        // two replies.
        detail.findViewById(R.id.bar_btn_send).performClick();
        assertEquals("评论内容不能为空", lastToast());
        assertEquals(2, server.store().table("info_replies").size());
    }

    /**
     * After addOldNews, category 1 holds 14 items. The first page shows 10 and a pull-up loads the
     * remaining 4.
     */
    @Test
    public void pullUpLoadsSecondPage() {
        addOldNews();
        MessageCateList cate = openCategory(openInfo("1005"), 1);
        RecyclerView items = cate.findViewById(R.id.message_cate_view);
        assertEquals(10, items.getAdapter().getItemCount());
        // The list must be scrolled to its last row before a pull-up can load more.
        items.scrollToPosition(9);
        idle(200);
        View layout = cate.findViewById(R.id.refreshLayout);
        long t = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f, y = layout.getHeight() / 2f;
        // A synthetic drag on the refresh layout: down at the centre, a move 200 px up, then
        // release there.
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, x, y - 200, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, x, y - 200, 0));
        waitFor("page 2", () -> items.getAdapter().getItemCount() == 14);
        // Removing everything up to the last "|" leaves the last row's title. 旧闻1 has the earliest
        // date, so it comes last.
        assertEquals("旧闻1", rows(items, R.id.message_cate_title).replaceAll(".*\\|", ""));
    }

    /** Twelve more news items in category 1, 旧闻1…旧闻12, older than the seeded ones. */
    private void addOldNews() {
        for (int i = 1; i <= 12; i++) {
            // A deep copy of item 4 is taken, so the seeded item is not altered by the edits
            // below.
            JsonObject item = server.store().find("info_items", "ti_pk", "4").deepCopy();
            // The keys 101 to 112 do not clash with the seeded items.
            item.addProperty("ti_pk", String.valueOf(100 + i));
            item.addProperty("ti_title", "旧闻" + i);
            // %02d zero-pads i into the day, so i=3 gives day 03. 旧闻12 therefore has the latest
            // date of the twelve.
            item.addProperty("ti_date", String.format("2024-01-%02d 08:00", i));
            server.store().table("info_items").add(item);
        }
    }

    /**
     * After page 2 is loaded (14 rows), a new search must start over at page 1 with 10 rows, not
     * append to the list.
     */
    @Test
    public void searchAfterLoadMoreStartsAtPageOne() {
        addOldNews();
        MessageCateList cate = openCategory(openInfo("1005"), 1);
        RecyclerView items = cate.findViewById(R.id.message_cate_view);
        items.scrollToPosition(9);
        idle(200);
        ProcessTest.pull(cate.findViewById(R.id.refreshLayout), -200);
        waitFor("page 2", () -> items.getAdapter().getItemCount() == 14);
        EditText search = cate.findViewById(R.id.search_tv);
        search.setText("旧闻");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor("first page of the search", () -> items.getAdapter().getItemCount() == 10);
        // Removing everything from the first "|" on leaves the first row's title, the newest 旧闻
        // item.
        assertEquals("旧闻12", rows(items, R.id.message_cate_title).replaceAll("\\|.*", ""));
    }

    @Test
    public void expiredSessionLeadsToLogin() {
        MainActivity main = loginAs("1003", "123456");
        GridView grid = main.findViewById(R.id.myGridView);
        waitFor("tiles", () -> grid.getAdapter().getCount() > 0);
        // The server session is dropped after the home tiles load. The next request from the info
        // centre must send the user to the login screen with a toast.
        server.store().logout("1003");
        openInfo(main);
        follow(com.calnoro.app.activity.Login.Login.class);
        assertEquals("登录已失效，请重新登录", lastToast());
    }
}
