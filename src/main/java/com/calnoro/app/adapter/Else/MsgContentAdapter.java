/*
 * Fills message summary rows with a name, content text, time and a count badge from the
 * MsgContentBean list given to the constructor. There is no setData, so the adapter keeps that
 * list reference for its whole life. Any change must be made in that list object, and the adapter
 * notified.
 */
package com.calnoro.app.adapter.Else;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calnoro.app.R;
import com.calnoro.app.model.Else.MsgContentBean;

import java.util.List;

public class MsgContentAdapter extends RecyclerView.Adapter<MsgContentAdapter.MsgViewHolder> {

    private Context context;
    private List<MsgContentBean> msgContent;

    class MsgViewHolder extends RecyclerView.ViewHolder {
        private TextView name_tv;           //名称
        private TextView content_tv;        //内容
        private TextView content_time_tv;   //时间
        private TextView number_tv;         //条数

        public MsgViewHolder(View view) {
            super(view);
            name_tv = view.findViewById(R.id.name_tv);
            content_tv = view.findViewById(R.id.content_tv);
            content_time_tv = view.findViewById(R.id.content_time_tv);
            number_tv = view.findViewById(R.id.number_tv);
        }
    }

    public MsgContentAdapter(Context context, List<MsgContentBean> msgContent) {
        this.context = context;
        this.msgContent = msgContent;
    }

    @Override
    public MsgViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.homepage_msg_content_item, parent, false);
        return new MsgViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MsgViewHolder holder, int position) {
        holder.name_tv.setText(msgContent.get(position).getName());
        holder.content_tv.setText(msgContent.get(position).getContent());
        holder.content_time_tv.setText(msgContent.get(position).getTime());
        // A count of 0 removes the badge with GONE, so it also takes no space in the row. A count
        // of 5 shows "5".
        if(msgContent.get(position).getNumber()==0){
            holder.number_tv.setVisibility(View.GONE);
        }else{
            // VISIBLE is set again because a recycled holder may have been hidden while showing an
            // earlier zero-count row.
            holder.number_tv.setVisibility(View.VISIBLE);
            // String.valueOf is required because passing the int directly to setText would be read
            // as a string resource id.
            holder.number_tv.setText(String.valueOf(msgContent.get(position).getNumber()));
        }

    }

    @Override
    public int getItemCount() {
        return msgContent.size();
    }
}
