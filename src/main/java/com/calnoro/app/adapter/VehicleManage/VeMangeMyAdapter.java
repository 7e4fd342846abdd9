/*
 * Lists vehicle request records, with the row content chosen by the static isDriver flag on
 * MyFragment. When the flag is "1", each row shows way, application date, a start-to-end time
 * range built by DateUtil.VehicleToDate, and the user with the count from tci_num; otherwise it
 * shows way, labelled application time, state and cause. The flag is read on every bind, so it
 * must be set before the list binds, and a later change affects only rows bound after it.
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
import com.calnoro.app.activity.VehicleManage.MyFragment;
import com.calnoro.app.model.VehicleManage.CarRecordsByStateBean;
import com.calnoro.app.utils.DateUtil;

import java.text.ParseException;
import java.util.List;

public class VeMangeMyAdapter extends RecyclerView.Adapter<VeMangeMyAdapter.ViewHolder> {

    private List<CarRecordsByStateBean.datalist> dataList;
    private Context context;

    public VeMangeMyAdapter(Context context, List<CarRecordsByStateBean.datalist> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    /**
     * Replaces the list reference only; the caller must notify the adapter afterward for the rows
     * to change.
     */
    public void setData(List<CarRecordsByStateBean.datalist> dataList){
        this.dataList = dataList;
    }


    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.ve_manage_my_item, parent, false));
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // equals is called on the flag, so it must be non-null; any value other than "1" takes the
        // second branch.
        if (MyFragment.isDriver.equals("1")){
            holder.vehicle_title.setText(dataList.get(position).getTcr_way());
            // In this branch the application date carries no label prefix, unlike the other
            // branch.
            holder.vehicle_time.setText(dataList.get(position).getTcr_applydate());
            try {
                // Both ends go through DateUtil.VehicleToDate. If either fails to parse, the
                // exception is printed and the state line is cleared in this bind.
                holder.vehicle_state.setText("时间:" + DateUtil.VehicleToDate(dataList.get(position).getTcr_startdate()) + "-"+
                        DateUtil.VehicleToDate(dataList.get(position).getTcr_enddate()));
            } catch (ParseException e) {
                e.printStackTrace();
                holder.vehicle_state.setText("");
            }
            // Example: a user value of A and a tci_num of 3 gives "A(3人)".
            holder.vehicle_reason.setText(dataList.get(position).getTcr_user() + "("+ dataList.get(position).getTci_num() +"人)");
        }else {
            holder.vehicle_title.setText(dataList.get(position).getTcr_way());
            holder.vehicle_time.setText("申请时间:"+ dataList.get(position).getTcr_applydate());
            holder.vehicle_state.setText(dataList.get(position).getTcr_state());
            holder.vehicle_reason.setText(dataList.get(position).getTcr_cause());
        }

    }


    @Override
    public int getItemCount() {
        // Needs a non-null list; an empty one gives no rows.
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
