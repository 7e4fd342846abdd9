/*
 * Lists a document's workflow steps in order, labelling each "第N步" starting from 1 and styling the
 * last step differently from the earlier ones. Each row also shows the record's person name,
 * action text and time. Records come in through the constructor or setData and are read by
 * position when binding.
 */
package com.calnoro.app.adapter.Document;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calnoro.app.R;
import com.calnoro.app.model.Document.DocuStepBean;

import java.util.List;

public class DocuStepAdapter extends RecyclerView.Adapter<DocuStepAdapter.MsgViewHolder> {

    private Context context;
    private List<DocuStepBean.datalist> datalist;

    class MsgViewHolder extends RecyclerView.ViewHolder {
        private TextView meeting_detail_step_state;  //步骤状态框
        private TextView meeting_detail_step_num;    //步骤名称
        private TextView meeting_detail_step_name;   //人名
        private TextView meeting_detail_step_opinion;//意见
        private TextView meeting_detail_step_time;   //时间

        public MsgViewHolder(View view) {
            super(view);
            meeting_detail_step_state = view.findViewById(R.id.meeting_detail_step_state);
            meeting_detail_step_num = view.findViewById(R.id.meeting_detail_step_num);
            meeting_detail_step_name = view.findViewById(R.id.meeting_detail_step_name);
            meeting_detail_step_opinion = view.findViewById(R.id.meeting_detail_step_opinion);
            meeting_detail_step_time = view.findViewById(R.id.meeting_detail_step_time);
        }
    }

    public DocuStepAdapter(Context context, List<DocuStepBean.datalist> datalist) {
        this.context = context;
        this.datalist = datalist;
    }

    /**
     * This swaps only the reference, so the caller must notify the adapter for the rows to
     * refresh.
     */
    public void setData(List<DocuStepBean.datalist> datalist){
        this.datalist = datalist;
    }

    @Override
    public MsgViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.docu_step_item, parent, false);
        return new MsgViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MsgViewHolder holder, int position) {
        int size=datalist.size();
        // Only the final item matches. With 3 steps, position 2 gives 3 == 2+1 and gets the
        // meeting_detail_step2 background and a red label. Positions 0 and 1 get step1 and blue.
        if(size==position+1){
            holder.meeting_detail_step_state.setBackgroundResource(R.drawable.meeting_detail_step2);
            holder.meeting_detail_step_num.setTextColor(Color.parseColor("#ff0000"));
            holder.meeting_detail_step_num.setText("第"+(position+1)+"步");
        }else{
            // Both branches set the background and colour because holders are recycled. Otherwise
            // a holder last bound as the final step would keep its red styling at another
            // position.
            holder.meeting_detail_step_state.setBackgroundResource(R.drawable.meeting_detail_step1);
            holder.meeting_detail_step_num.setTextColor(Color.parseColor("#4169e1"));
            holder.meeting_detail_step_num.setText("第"+(position+1)+"步");
        }
        holder.meeting_detail_step_name.setText(datalist.get(position).getEmpfromt());
        holder.meeting_detail_step_opinion.setText(datalist.get(position).getActiontypetext());
        holder.meeting_detail_step_time.setText(datalist.get(position).getRdt());
    }

    @Override
    public int getItemCount() {
        return datalist.size();
    }
}
