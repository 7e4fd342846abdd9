/*
 * Lists the steps of a workflow's history as process_detail_step_item rows, one per
 * ProcessDetailStepBean.datalist record, in list order. Each row gets a 第N步 label counted from
 * one. The last record gets a different state background and a red label, which sets it apart from
 * the earlier steps. The name, the action text and the rdt text come straight from the record, and
 * the list is read by reference on each bind and count.
 */
package com.calnoro.app.adapter.Process;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calnoro.app.R;
import com.calnoro.app.model.Process.ProcessDetailStepBean;

import java.util.List;

public class ProcessDetailStepAdapter extends RecyclerView.Adapter<ProcessDetailStepAdapter.MsgViewHolder> {

    private List<ProcessDetailStepBean.datalist> datalist;
    private Context context;

    public ProcessDetailStepAdapter(Context mContext, List<ProcessDetailStepBean.datalist> datasource) {
        this.context = mContext;
        this.datalist = datasource;
    }

    public void setData(List<ProcessDetailStepBean.datalist> datasource) {
        // Replaces the reference only; the adapter must be notified afterwards for rows to rebind.
        this.datalist = datasource;
    }

    @Override
    public MsgViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View item_process = LayoutInflater.from(context).inflate(R.layout.process_detail_step_item, parent, false);
        return new MsgViewHolder(item_process);
    }

    @Override
    public void onBindViewHolder(MsgViewHolder holder, int position) {


        // True only for the final item: with 3 records, position 2 gives 3 == 2 + 1. Both branches
        // set the colour and background, so a reused holder never keeps the other style.
        if (datalist.size() == position + 1) {
            holder.meeting_detail_step_state.setBackgroundResource(R.drawable.meeting_detail_step2);
            holder.meeting_detail_step_num.setTextColor(Color.parseColor("#ff0000"));
            // Position 0 shows 第1步, so the label always matches the one-based step count.
            holder.meeting_detail_step_num.setText("第" + String.valueOf(position + 1) + "步");

        } else {
            holder.meeting_detail_step_state.setBackgroundResource(R.drawable.meeting_detail_step1);
            holder.meeting_detail_step_num.setTextColor(Color.parseColor("#4169e1"));
            holder.meeting_detail_step_num.setText("第" + String.valueOf(position + 1) + "步");
        }

        // getEmpfromt fills the step's name line and getActiontypetext its opinion line.
        holder.meeting_detail_step_name.setText(datalist.get(position).getEmpfromt());
        holder.meeting_detail_step_opinion.setText(datalist.get(position).getActiontypetext());
        holder.meeting_detail_step_time.setText(datalist.get(position).getRdt());

    }

    @Override
    public int getItemCount() {
        return datalist.size();
    }

    /**
     * Finds the five step views once per inflated row.
     */
    class MsgViewHolder extends RecyclerView.ViewHolder {
        private TextView meeting_detail_step_state;
        private TextView meeting_detail_step_num;
        private TextView meeting_detail_step_name;
        private TextView meeting_detail_step_opinion;
        private TextView meeting_detail_step_time;

        public MsgViewHolder(View itemView) {
            super(itemView);
            meeting_detail_step_state = itemView.findViewById(R.id.meeting_detail_step_state);
            meeting_detail_step_num = itemView.findViewById(R.id.meeting_detail_step_num);
            meeting_detail_step_name = itemView.findViewById(R.id.meeting_detail_step_name);
            meeting_detail_step_opinion = itemView.findViewById(R.id.meeting_detail_step_opinion);
            meeting_detail_step_time = itemView.findViewById(R.id.meeting_detail_step_time);
        }
    }


}
