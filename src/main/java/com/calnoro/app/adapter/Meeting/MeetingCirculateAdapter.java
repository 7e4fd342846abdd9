/*
 * Binds MeetingCirculateBean.datalist entries into meeting_circulate_item rows, showing each
 * entry's name, type and date together with a state label decoded from an integer code.
 */
package com.calnoro.app.adapter.Meeting;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calnoro.app.R;
import com.calnoro.app.model.Meeting.MeetingCirculateBean;

import java.util.List;

public class MeetingCirculateAdapter extends RecyclerView.Adapter<MeetingCirculateAdapter.ViewHolder> {
    private Context context;
    private List<MeetingCirculateBean.datalist> dataList;

    public MeetingCirculateAdapter(Context context,List<MeetingCirculateBean.datalist> dataList){
        this.context = context;
        this.dataList = dataList;
    }

    /**
     * Only the reference changes here; the caller must notify the adapter afterwards so the rows
     * are rebound.
     */
    public void setData(List<MeetingCirculateBean.datalist> dataList){
        this.dataList =dataList;
    }

    @Override
    public MeetingCirculateAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MeetingCirculateAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.meeting_circulate_item, parent, false));
    }

    @Override
    public void onBindViewHolder( MeetingCirculateAdapter.ViewHolder holder, int position) {
        holder.name.setText(dataList.get(position).getName());
        holder.type.setText(dataList.get(position).getType());
        // Codes 0 to 3 map to the labels for completed, in transit, returned and revoked. Any
        // other code sets no text, so the view keeps the label it last showed, which on a recycled
        // holder belongs to an earlier row.
        if(dataList.get(position).getState()==0){
            holder.state.setText("完成");
        }else if(dataList.get(position).getState()==1){
            holder.state.setText("在途");
        }else if(dataList.get(position).getState()==2){
            holder.state.setText("退回");
        }else if(dataList.get(position).getState()==3){
            holder.state.setText("撤销");
        }
        holder.time.setText(dataList.get(position).getDate());
    }

    @Override
    public int getItemCount() {
        // The list has to be non-null, since its size is read directly; empty gives no rows.
        return dataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        private TextView name;
        private TextView type;
        private TextView state;
        private TextView time;

        public ViewHolder(View view){
            super(view);
            name = view.findViewById(R.id.name);
            type = view.findViewById(R.id.type);
            state = view.findViewById(R.id.state);
            time = view.findViewById(R.id.time);
        }
    }
}
