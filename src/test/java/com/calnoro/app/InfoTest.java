package com.calnoro.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calnoro.app.activity.MainFragment.MainActivity;
import com.calnoro.app.activity.MessageConter.MessageBestSearch;
import com.calnoro.app.activity.MessageConter.MessageCateDetail;
import com.calnoro.app.activity.MessageConter.MessageCateList;
import com.calnoro.app.activity.MessageConter.MessageList;

import org.junit.Test;

/** Info centre: home tile 消息中心 → categories → items → detail, comments, publishing (J62–J64). */
public class InfoTest extends AppTestBase {

    /** Logs in as gh and opens the info centre from its home tile. */
    private MessageList openInfo(String gh) {
        MainActivity main = loginAs(gh, "123456");
        GridView grid = main.findViewById(R.id.myGridView);
        waitFor("tiles", () -> grid.getAdapter().getCount() > 0);
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            TextView label = grid.getAdapter().getView(i, null, grid).findViewById(R.id.itemTextView);
            if (label.getText().toString().equals("消息中心")) {
                grid.performItemClick(null, i, i);
            }
        }
        return follow(MessageList.class);
    }

    /** The texts of one view id in each row of a list, bound afresh (rows off screen included); "-" for a hidden one. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    static String rows(RecyclerView list, int id) {
        RecyclerView.Adapter a = list.getAdapter();
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < a.getItemCount(); i++) {
            RecyclerView.ViewHolder h = a.createViewHolder(list, a.getItemViewType(i));
            a.bindViewHolder(h, i);
            TextView t = h.itemView.findViewById(id);
            b.append(i > 0 ? "|" : "").append(t.getVisibility() == View.VISIBLE ? t.getText() : "-");
        }
        return b.toString();
    }

    /** The laid-out row at position, scrolled into view. */
    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        return waitFor("row " + position, () -> list.findViewHolderForAdapterPosition(position)).itemView;
    }

    /** Opens category `position` of the info centre. */
    private MessageCateList openCategory(MessageList info, int position) {
        RecyclerView list = info.findViewById(R.id.message_list_view);
        waitFor("categories", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        tapRow(list, position);
        MessageCateList cate = follow(MessageCateList.class);
        RecyclerView items = cate.findViewById(R.id.message_cate_view);
        waitFor("items", () -> items.getAdapter() != null && items.getAdapter().getItemCount() > 0);
        return cate;
    }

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

        cate.findViewById(R.id.best_search).performClick();
        MessageBestSearch search = follow(MessageBestSearch.class);
        ((EditText) search.findViewById(R.id.message_title)).setText("招聘");
        search.findViewById(R.id.sure).performClick();
        returnResult(search, cate);
        waitFor("filtered", () -> items.getAdapter().getItemCount() == 1);
        assertEquals("2025年度招聘公告", rows(items, R.id.message_cate_title));
    }

    @Test
    public void readCommentReplyAndDelete() {
        MessageCateList cate = openCategory(openInfo("1003"), 1);
        RecyclerView items = cate.findViewById(R.id.message_cate_view);
        row(items, 0).performClick();
        MessageCateDetail detail = follow(MessageCateDetail.class);
        TextView count = detail.findViewById(R.id.infoReplayNum);
        waitFor("comments", () -> count.getText().toString().equals("全部评论(2)"));
        assertEquals("院庆三十周年活动剪影", ((TextView) detail.findViewById(R.id.message_cate_detail_title)).getText().toString());
        assertEquals("图片新闻", ((TextView) detail.findViewById(R.id.message_cate_detail_type)).getText().toString());
        assertEquals("刘洋", ((TextView) detail.findViewById(R.id.message_cate_detail_person)).getText().toString());
        RecyclerView files = detail.findViewById(R.id.message_cate_enclosure_lv);
        assertEquals(2, files.getAdapter().getItemCount());
        RecyclerView replies = detail.findViewById(R.id.infoReplayView);
        assertEquals("活动很精彩|回复 黄强:谢谢支持", rows(replies, R.id.content));

        // reply to 黄强's comment, then a comment of one's own
        row(replies, 0).findViewById(R.id.message_reply).performClick();
        ((EditText) detail.findViewById(R.id.bar_edit_text)).setText("同感");
        detail.findViewById(R.id.bar_btn_send).performClick();
        waitFor("reply", () -> count.getText().toString().equals("全部评论(3)"));
        assertEquals("评论成功", lastToast());
        ((EditText) detail.findViewById(R.id.bar_edit_text)).setText("祝贺");
        detail.findViewById(R.id.bar_btn_send).performClick();
        waitFor("comment", () -> count.getText().toString().equals("全部评论(4)"));
        assertEquals("活动很精彩|回复 黄强:谢谢支持|回复 黄强:同感|祝贺", rows(replies, R.id.content));

        // delete the own comment 祝贺
        View own = row(replies, 3);
        assertEquals(View.VISIBLE, own.findViewById(R.id.message_delete).getVisibility());
        own.findViewById(R.id.message_delete).performClick();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.yes_tv).performClick();
        waitFor("deleted", () -> count.getText().toString().equals("全部评论(3)"));
        assertEquals("删除成功", lastToast());
        assertEquals("1003", standin.server.Store.str(server.store().find("info_replies", "tic_content", "同感"), "ts_code"));
        assertEquals(null, server.store().find("info_replies", "tic_content", "祝贺"));

        // back in the list the item now counts as read
        detail.onBackPressed();
        returnResult(detail, cate);
        assertEquals(View.INVISIBLE, row(items, 0).findViewById(R.id.message_cate_read).getVisibility());
        assertTrue(server.store().find("info_items", "ti_pk", "3").getAsJsonArray("readers").toString().contains("1003"));
    }
}
