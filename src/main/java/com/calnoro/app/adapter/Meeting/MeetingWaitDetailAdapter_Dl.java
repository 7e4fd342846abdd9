/*
 * Shows a meeting's detail fields as label-and-value rows in a RecyclerView, one
 * meeting_my_detail_dl row per MeetingMyDetailBean.datalist entry. The key fills the name view and
 * the value fills the content view. The list last given to the constructor or setData is read
 * directly.
 */
package com.calnoro.app.adapter.Meeting;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calnoro.app.R;
import com.calnoro.app.model.Meeting.MeetingMyDetailBean;

import java.util.List;

public class MeetingWaitDetailAdapter_Dl extends RecyclerView.Adapter<MeetingWaitDetailAdapter_Dl.MsgViewHolder> {
    private Context context;
    private List<MeetingMyDetailBean.datalist> datalist;

    public MeetingWaitDetailAdapter_Dl(Context context, List<MeetingMyDetailBean.datalist> datalist) {
        this.context = context;
        this.datalist = datalist;
    }

    /**
     * Replaces the list reference only. The caller must notify RecyclerView afterwards.
     */
    public void setData(List<MeetingMyDetailBean.datalist> datalist) {
        this.datalist = datalist;
    }

    @Override
    public MsgViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MsgViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.meeting_my_detail_dl, parent, false));
    }

    @Override
    public void onBindViewHolder(MsgViewHolder holder, int position) {
        // The key is used as the visible label, so the server-side key text is what users see.
        holder.meeting_wait_detail_name.setText(datalist.get(position).getKey());
        holder.meeting_wait_detail_content.setText(datalist.get(position).getValue());
    }

    @Override
    public int getItemCount() {
        // Throws if the list is null.
        return datalist.size();
    }

    class MsgViewHolder extends RecyclerView.ViewHolder {
        private TextView meeting_wait_detail_name, meeting_wait_detail_content;

        public MsgViewHolder(View view) {
            super(view);
            meeting_wait_detail_name = view.findViewById(R.id.meeting_wait_detail_name);
            meeting_wait_detail_content = view.findViewById(R.id.meeting_wait_detail_content);
        }
    }

}
