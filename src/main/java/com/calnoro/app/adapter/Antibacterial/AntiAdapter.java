/*
 * RecyclerView adapter that shows one row per record: patient name, inpatient number and bed label
 * with fixed Chinese labels, plus the raw state name and apply date. Rows are filled by position
 * straight from the list given to the constructor or to setData.
 */
package com.calnoro.app.adapter.Antibacterial;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calnoro.app.R;
import com.calnoro.app.model.Antibacterial.AntiListBean;

import java.util.List;

public class AntiAdapter extends RecyclerView.Adapter<AntiAdapter.ViewHolder> {

    private List<AntiListBean.datalist> dataList;
    private Context context;
    public AntiAdapter(Context context, List<AntiListBean.datalist> data){
        this.context = context;
        this.dataList = data;
    }

    /**
     * Swaps the list reference without notifying. The RecyclerView keeps showing the old rows
     * until the caller triggers a notify call.
     */
    public void setData(List<AntiListBean.datalist> data){
        this.dataList = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.anti_list_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        // Text is built by concatenation, so a null field shows as the label followed by "null".
        viewHolder.anti_title.setText("患者姓名:" + dataList.get(i).getPatient_name());
        viewHolder.anti_number.setText("住院号:" + dataList.get(i).getInp_no());
        viewHolder.anti_state.setText(dataList.get(i).getState_name());
        viewHolder.anti_no.setText("床位号:" + dataList.get(i).getBed_label());
        viewHolder.anti_time.setText(dataList.get(i).getApply_date());
    }

    @Override
    public int getItemCount() {
        // A null list passed to the constructor or setData makes this throw once the RecyclerView
        // asks for the count.
        return dataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        private TextView anti_title;
        private TextView anti_number;
        private TextView anti_state;
        private TextView anti_no;
        private TextView anti_time;
        public ViewHolder(View itemView){
            super(itemView);
            anti_title = itemView.findViewById(R.id.anti_title);
            anti_number = itemView.findViewById(R.id.anti_number);
            anti_state = itemView.findViewById(R.id.anti_state);
            anti_no = itemView.findViewById(R.id.anti_no);
            anti_time = itemView.findViewById(R.id.anti_time);

        }
    }
}
