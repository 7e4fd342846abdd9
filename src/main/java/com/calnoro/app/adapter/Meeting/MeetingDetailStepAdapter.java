/*
 * Renders the processing steps of a meeting as a numbered timeline, one meeting_detail_step_item
 * row per MeetingDetailStepBean.datalist entry. The last entry is drawn as the current step, with
 * the meeting_detail_step2 background and red text. Every earlier entry gets meeting_detail_step1
 * and blue text. Each row also shows the entry's empfromt, actiontypetext and rdt values.
 */
package com.calnoro.app.adapter.Meeting;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calnoro.app.R;
import com.calnoro.app.model.Meeting.MeetingDetailStepBean;

import java.util.List;

public class MeetingDetailStepAdapter extends RecyclerView.Adapter<MeetingDetailStepAdapter.MsgViewHolder> {
    private Context context;
    private List<MeetingDetailStepBean.datalist> datalist;

    public MeetingDetailStepAdapter(Context context,List<MeetingDetailStepBean.datalist> datalist){
        this.context = context;
        this.datalist = datalist;
    }

    /**
     * Replaces the list reference only; the caller must notify the adapter, and since the
     * highlighted row depends on the list size, a full refresh keeps the colors right.
     */
    public void setData(List<MeetingDetailStepBean.datalist> datalist){
        this.datalist =datalist;
    }

    @Override
    public MsgViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MsgViewHolder(LayoutInflater.from(context).inflate(R.layout.meeting_detail_step_item, parent, false));
    }

    @Override
    public void onBindViewHolder(MsgViewHolder holder, int position) {
        // Which row counts as last is decided at bind time from the current list size. For three
        // steps, positions 0 and 1 are blue and labeled 第1步 and 第2步, and position 2 is red and
        // labeled 第3步. After a step is appended, the previous last row must be rebound too, or it
        // stays red.
        if (position==datalist.size() -1){
            holder.meeting_detail_step_state.setBackgroundResource(R.drawable.meeting_detail_step2);
            holder.meeting_detail_step_num.setTextColor(Color.parseColor("#ff0000"));
            holder.meeting_detail_step_num.setText("第"+String.valueOf(position+1)+"步");
            holder.meeting_detail_step_node.setTextColor(Color.parseColor("#ff0000"));
            // The node text is wrapped in parentheses, so a node value X shows as (X). Both
            // branches set the same texts and differ only in background and colors.
            holder.meeting_detail_step_node.setText("("+datalist.get(position).getNdfromt()+")");
        }else{
            holder.meeting_detail_step_state.setBackgroundResource(R.drawable.meeting_detail_step1);
            holder.meeting_detail_step_num.setTextColor(Color.parseColor("#4169e1"));
            holder.meeting_detail_step_num.setText("第"+String.valueOf(position+1)+"步");
            holder.meeting_detail_step_node.setTextColor(Color.parseColor("#4169e1"));
            holder.meeting_detail_step_node.setText("("+datalist.get(position).getNdfromt()+")");
        }
        // These three texts are set outside the branch because they look the same for every step.
        holder.meeting_detail_step_name.setText(datalist.get(position).getEmpfromt());
        holder.meeting_detail_step_opinion.setText(datalist.get(position).getActiontypetext());
        holder.meeting_detail_step_time.setText(datalist.get(position).getRdt());
    }

    @Override
    public int getItemCount() {
        // The list must be non-null; an empty one shows no steps and the last-row check never
        // runs.
        return datalist.size();
    }

    class MsgViewHolder extends RecyclerView.ViewHolder{
        private TextView meeting_detail_step_state;
        private TextView meeting_detail_step_num;
        private TextView meeting_detail_step_node;
        private TextView meeting_detail_step_name;
        private TextView meeting_detail_step_opinion;
        private TextView meeting_detail_step_time;
        public MsgViewHolder(View view){
            super(view);
            meeting_detail_step_state = view.findViewById(R.id.meeting_detail_step_state);
            meeting_detail_step_num  = view.findViewById(R.id.meeting_detail_step_num);
            meeting_detail_step_node= view.findViewById(R.id.meeting_detail_step_node);
            meeting_detail_step_name = view.findViewById(R.id.meeting_detail_step_name);
            meeting_detail_step_opinion = view.findViewById(R.id.meeting_detail_step_opinion);
            meeting_detail_step_time = view.findViewById(R.id.meeting_detail_step_time);
        }
    }
}
