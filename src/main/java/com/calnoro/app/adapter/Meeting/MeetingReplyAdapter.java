/*
 * Shows a reply thread as RecyclerView rows with author name, date and content. The content may be
 * prefixed with the name being answered, and it goes through SpanStringUtils.getEmotionContent
 * before display. Each row shows a reply or a delete icon, chosen by whether its ts_code equals
 * Url.getGH() and by its tic_state. The row and both icons are tagged with the position and send
 * clicks through onClick to the registered OnItemClickListener.
 */
package com.calnoro.app.adapter.Meeting;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calnoro.app.R;
import com.calnoro.app.activity.MessageConter.emotion.utils.SpanStringUtils;
import com.calnoro.app.api.Url;
import com.calnoro.app.model.MessageConter.InfoReplayListBean;

import java.util.List;

public class MeetingReplyAdapter extends RecyclerView.Adapter<MeetingReplyAdapter.ViewHolder> implements View.OnClickListener {
    private Context context;
    /**
     * Held by reference and only read here; the adapter never changes its contents.
     */
    private List<InfoReplayListBean.datalist> datalist;


    public MeetingReplyAdapter(Context context, List<InfoReplayListBean.datalist> datalist) {
        this.context = context;
        this.datalist = datalist;
    }

    /**
     * Swaps the list reference without notifying RecyclerView, so the caller must call a notify
     * method before rows redraw.
     */
    public void setData(List<InfoReplayListBean.datalist> datalist) {
        this.datalist = datalist;
    }

    @Override
    public MeetingReplyAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        //实例化展示的view
        View v = LayoutInflater.from(context).inflate(R.layout.message_inforeplay_item, viewGroup, false);
        //实例化viewholer
        return new MeetingReplyAdapter.ViewHolder(v);
    }


    @Override
    public void onBindViewHolder(MeetingReplyAdapter.ViewHolder viewHolder, final int i) {
        viewHolder.name.setText(datalist.get(i).getTs_name());
        viewHolder.date.setText(datalist.get(i).getTic_date());
        // Cleared first so a row with empty content does not keep the text of a recycled row.
        viewHolder.content.setText("");
        // Empty content shows nothing, with or without a reply target.
        if (TextUtils.isEmpty(datalist.get(i).getTic_replyname())) {
            if (!TextUtils.isEmpty(datalist.get(i).getTic_content())) {

                viewHolder.content.setText(SpanStringUtils.getEmotionContent(1, context, viewHolder.content, datalist.get(i).getTic_content()));

            }
        } else {
            // With a reply target the text becomes 回复 (reply), a space, the target name, a colon
            // and the content; e.g. target A with content B gives 回复 A:B.
            if (!TextUtils.isEmpty(datalist.get(i).getTic_content())) {
                viewHolder.content.setText(SpanStringUtils.getEmotionContent(1, context, viewHolder.content, "回复 " + datalist.get(i).getTic_replyname() + ":" + datalist.get(i).getTic_content()));

            }
        }
        // E.g. your own comment with tic_state "1" hides both icons, while someone else's comment
        // always shows reply and hides delete.
        if (datalist.get(i).getTs_code().equals(Url.getGH())) {
            // 自己的评论：不能回复，state 为 0 时可删除
            viewHolder.message_reply.setVisibility(View.GONE);
            if (datalist.get(i).getTic_state().equals("0")) {
                viewHolder.message_delete.setVisibility(View.VISIBLE);

            } else {
                viewHolder.message_delete.setVisibility(View.GONE);
            }
        } else {
            viewHolder.message_reply.setVisibility(View.VISIBLE);
            viewHolder.message_delete.setVisibility(View.GONE);
        }
        // All three click sources get the bound position, so the cast in onClick always has a tag
        // to read.
        viewHolder.itemView.setTag(i);
        viewHolder.message_reply.setTag(i);
        viewHolder.message_delete.setTag(i);


    }

    @Override
    public int getItemCount() {
        return datalist.size();
    }

    private MeetingReplyAdapter.OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(MeetingReplyAdapter.OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * A view whose id is meeting_list_view reports PRACTISE and any other view reports ITEM. The
     * listener can tell the row, reply and delete apart by the passed view's id.
     */
    @Override
    public void onClick(View v) {
        int postion = (int) v.getTag();
        if (mOnItemClickListener != null) {
            if (v.getId() == R.id.meeting_list_view) {
                mOnItemClickListener.onItemClick(v, ViewName.PRACTISE, postion);

            } else {
                mOnItemClickListener.onItemClick(v, ViewName.ITEM, postion);

            }

        }
    }

    /**
     * Row-click callback: onItemClick receives the clicked view, its ViewName and the tagged
     * position.
     */
    public interface OnItemClickListener {
        void onItemLongClick(View view);

        void onItemClick(View view, ViewName viewName, int postion);
    }

    public enum ViewName {
        ITEM,
        PRACTISE
    }

    /**
     * Finds the image, name, date, content and the two action icons once, and makes the adapter
     * the click listener for the row and both icons.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView img, message_reply, message_delete;
        private TextView name, date, content;


        public ViewHolder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img);
            name = itemView.findViewById(R.id.name);
            date = itemView.findViewById(R.id.date);
            content = itemView.findViewById(R.id.content);
            message_reply = itemView.findViewById(R.id.message_reply);
            message_delete = itemView.findViewById(R.id.message_delete);


            itemView.setOnClickListener(MeetingReplyAdapter.this);
            message_reply.setOnClickListener(MeetingReplyAdapter.this);
            message_delete.setOnClickListener(MeetingReplyAdapter.this);
        }


    }
}
