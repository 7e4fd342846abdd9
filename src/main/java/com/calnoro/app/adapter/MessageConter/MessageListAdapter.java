/*
 * Lists message categories with each one's name and unread count, reading the list given at
 * construction or by setData at every bind.
 */
package com.calnoro.app.adapter.MessageConter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calnoro.app.R;
import com.calnoro.app.model.MessageConter.MessageListBean;

import java.util.List;

/**
 * 信息中心类别列表: the category name and its unread count (hidden at 0).
 */
public class MessageListAdapter extends RecyclerView.Adapter<MessageListAdapter.ViewHolder> {

    private Context context;
    private List<MessageListBean.datalist> datalist;

    public MessageListAdapter(Context context, List<MessageListBean.datalist> datalist) {
        this.context = context;
        this.datalist = datalist;
    }

    /**
     * Only swaps the list reference; the caller notifies or sets the adapter.
     */
    public void setData(List<MessageListBean.datalist> datalist) {
        this.datalist = datalist;
    }

    @Override
    public MessageListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching; RecyclerView adds the row to parent itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.message_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(MessageListAdapter.ViewHolder holder, int position) {
        holder.message_title.setText(datalist.get(position).getTe_name());
        int count = datalist.get(position).getWeidu_count();
        // Both branches set visibility because holders are recycled: a row bound with count 3
        // shows "3", and if it is later reused for a count of 0 it has to be hidden again, and the
        // other way round.
        if (count == 0) {
            holder.message_number.setVisibility(View.GONE);
        } else {
            holder.message_number.setVisibility(View.VISIBLE);
            // String.valueOf is needed because setText(int) would treat the number as a string
            // resource id.
            holder.message_number.setText(String.valueOf(count));
        }
    }

    @Override
    public int getItemCount() {
        return datalist.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView message_title;
        private TextView message_number;

        public ViewHolder(View itemView) {
            super(itemView);
            message_title = itemView.findViewById(R.id.message_title);
            message_number = itemView.findViewById(R.id.message_number);
        }
    }
}
