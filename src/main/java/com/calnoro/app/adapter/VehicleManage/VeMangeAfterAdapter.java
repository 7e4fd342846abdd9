/*
 * Lists vehicle request records, each row showing way, application time, state and cause, inflated
 * from one item layout and filled per position on bind. It binds the same fields in the same way
 * as VeMangeNotAdapter and the non-driver branch of VeMangeMyAdapter, differing from them only in
 * the item layout it inflates.
 */
package com.calnoro.app.adapter.VehicleManage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calnoro.app.R;
import com.calnoro.app.model.VehicleManage.CarRecordsByStateBean;

import java.util.List;

public class VeMangeAfterAdapter extends RecyclerView.Adapter<VeMangeAfterAdapter.ViewHolder> {

    private List<CarRecordsByStateBean.datalist> dataList;
    private Context context;

    public VeMangeAfterAdapter(Context context, List<CarRecordsByStateBean.datalist> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    /**
     * Only the reference changes; call notifyDataSetChanged or a range notify afterward so the
     * rows match the new list.
     */
    public void setData(List<CarRecordsByStateBean.datalist> dataList){
        this.dataList = dataList;
    }


    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.ve_manage_after_item, parent, false));
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        holder.vehicle_title.setText(dataList.get(position).getTcr_way());
        // Only the time line gets a label prefix; state and cause are shown exactly as stored on
        // the record.
        holder.vehicle_time.setText("申请时间:"+ dataList.get(position).getTcr_applydate());
        holder.vehicle_state.setText(dataList.get(position).getTcr_state());
        holder.vehicle_reason.setText(dataList.get(position).getTcr_cause());
    }


    @Override
    public int getItemCount() {
        // The list must be non-null; an empty list yields zero rows.
        return dataList.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder{

        private TextView vehicle_title;
        private TextView vehicle_time;
        private TextView vehicle_state;
        private TextView vehicle_reason;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            vehicle_title = itemView.findViewById(R.id.vehicle_title);
            vehicle_time = itemView.findViewById(R.id.vehicle_time);
            vehicle_state = itemView.findViewById(R.id.vehicle_state);
            vehicle_reason = itemView.findViewById(R.id.vehicle_reason);
        }
    }
}
