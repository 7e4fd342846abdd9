package com.calnoro.app.adapter.MailBox;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calnoro.app.R;
import com.calnoro.app.api.Url;
import com.calnoro.app.model.MailBox.InboxBean;
import com.calnoro.app.utils.DateUtil;

import java.text.ParseException;
import java.util.List;

/**
 * Inbox list adapter. A row shows the unread mark unless the state name is exactly "已读", plus
 * sender, title, content, date and an attachment icon controlled by the switch.
 */
public class InboxListAdapter extends RecyclerView.Adapter<InboxListAdapter.ViewHolder> {

    private Context context;
    private List<InboxBean.datalist> dataList;

    public InboxListAdapter(Context context, List<InboxBean.datalist> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    /**
     * Only swaps the list reference; the caller must notify the adapter for rows to change.
     */
    public void setData(List<InboxBean.datalist> dataList) {
        this.dataList = dataList;
    }

    @Override
    public InboxListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new InboxListAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.mailbox_inbox_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(InboxListAdapter.ViewHolder holder, int position) {
        //是否已读
        if (dataList.get(position).getTmi_state_name().equals("已读"))
            holder.mailbox_unread_logo.setVisibility(View.INVISIBLE);
        else
            holder.mailbox_unread_logo.setVisibility(View.VISIBLE);
        //设置图标
        if (Url.getSHOWATTENDFILE().equals("1")){
            // The count is not checked for empty first, so it must be non-null. Any value except
            // "0", including "", shows the icon.
            if (dataList.get(position).getTms_attcount().equals("0"))
                holder.image.setVisibility(View.INVISIBLE);
            else {
                holder.image.setVisibility(View.VISIBLE);
                holder.image.setImageResource(R.mipmap.file_att);
            }
        }else {
            holder.image.setVisibility(View.INVISIBLE);
        }

        //名字
        holder.mailbox_inbox_name_tv.setText(dataList.get(position).getTms_send_name());
        //标题
        holder.mailbox_inbox_title_tv.setText(dataList.get(position).getTms_title());
        //内容
        holder.mailbox_inbox_content_tv.setText(dataList.get(position).getTms_content());
        //时间
        try {
            // If the date fails to parse, the stack trace is printed and the date text is cleared.
            holder.mailbox_inbox_date_tv.setText(DateUtil.StringToDate(dataList.get(position).getTms_senddate()));
        } catch (ParseException e) {
            e.printStackTrace();
            holder.mailbox_inbox_date_tv.setText("");
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView image;
        private TextView mailbox_unread_logo;
        private TextView mailbox_inbox_name_tv;
        private TextView mailbox_inbox_title_tv;
        private TextView mailbox_inbox_content_tv;
        private TextView mailbox_inbox_date_tv;

        public ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            mailbox_unread_logo = itemView.findViewById(R.id.mailbox_unread_logo);
            mailbox_inbox_name_tv = itemView.findViewById(R.id.mailbox_inbox_name_tv);
            mailbox_inbox_title_tv = itemView.findViewById(R.id.mailbox_inbox_title_tv);
            mailbox_inbox_content_tv = itemView.findViewById(R.id.mailbox_inbox_content_tv);
            mailbox_inbox_date_tv = itemView.findViewById(R.id.mailbox_inbox_date_tv);
        }
    }

}
