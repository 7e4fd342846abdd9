/*
 * Shows a list of MeetingSuperviseBean.datalist entries in a RecyclerView, one
 * meeting_supervise_item row per entry with its name, type, a state label and its date. The
 * adapter keeps no copy of its own: each bind and the item count read the list last given to the
 * constructor or to setData.
 */
package com.calnoro.app.adapter.Meeting;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calnoro.app.R;
import com.calnoro.app.model.Meeting.MeetingSuperviseBean;

import java.util.List;

/**
 * @parameter 会议督查Adapter
 * @return
 **/
public class MeetingSuperviseAdapter extends RecyclerView.Adapter<MeetingSuperviseAdapter.ViewHolder> {
    private Context context;
    private List<MeetingSuperviseBean.datalist> dataList;

    public MeetingSuperviseAdapter(Context context, List<MeetingSuperviseBean.datalist> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    /**
     * Only swaps the list reference and does not notify RecyclerView, so the caller must call a
     * notify method afterwards or the rows keep showing the old list.
     */
    public void setData(List<MeetingSuperviseBean.datalist> dataList) {
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public MeetingSuperviseAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.meeting_supervise_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.name.setText(dataList.get(position).getName());
        holder.type.setText(dataList.get(position).getType());
        // Codes 0 to 3 map to the four labels. Any other code sets no text, so a recycled holder
        // keeps the label from the row it last showed.
        if (dataList.get(position).getState() == 0){
            holder.state.setText("完成");
        }else if(dataList.get(position).getState() == 1){
            holder.state.setText("在途");
        }else if(dataList.get(position).getState() == 2){
            holder.state.setText("退回");
        }else if(dataList.get(position).getState() == 3){
            holder.state.setText("撤销");
        }
        holder.time.setText(dataList.get(position).getDate());
    }

    @Override
    public int getItemCount() {
        // The list must be non-null here. A null list given to the constructor or setData throws
        // when RecyclerView asks for the count.
        return dataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView name, type, state, time;

        public ViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.name);
            type = view.findViewById(R.id.type);
            state = view.findViewById(R.id.state);
            time = view.findViewById(R.id.time);
        }
    }
}
