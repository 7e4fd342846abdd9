/*
 * Renders vehicle request rows in one of two text layouts, chosen on each bind by the static
 * VehicleList.isDriver value. When it equals "1", a row shows the user, the head count and a
 * formatted start-end date range. Otherwise it shows the application date and the cause. Both
 * layouts share the title and state views. The list is held by reference, and setData does not
 * notify the RecyclerView.
 */
package com.calnoro.app.adapter.Vehicle;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calnoro.app.R;
import com.calnoro.app.activity.Vehicle.VehicleList;
import com.calnoro.app.model.Vehicle.VehicleListBean;
import com.calnoro.app.utils.DateUtil;

import java.text.ParseException;
import java.util.List;

public class VehicleListAdapter extends RecyclerView.Adapter<VehicleListAdapter.ViewHolder> {
    private Context context;
    private List<VehicleListBean.datalist> dataList;

    public VehicleListAdapter(Context context,List<VehicleListBean.datalist> dataList){
        this.context = context;
        this.dataList = dataList;
    }
    public void setData(List<VehicleListBean.datalist> dataList){
        this.dataList = dataList;
    }
    @Override
    public VehicleListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching; RecyclerView adds the row to the parent itself.
        View v = LayoutInflater.from(context).inflate(R.layout.vehicle_list_item, parent, false);
        return new VehicleListAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(VehicleListAdapter.ViewHolder holder, int position) {
        // isDriver is read on every bind, so a change affects only rows bound afterwards. If it is
        // null, calling equals on it throws a NullPointerException.
        if(VehicleList.isDriver.equals("1")){
            holder.vehicle_title.setText(dataList.get(position).getTcr_way());
            // A user name U with number 3 is shown as 用车人：U(3人).
            holder.vehicle_time.setText("用车人："+dataList.get(position).getTcr_user()+"("+dataList.get(position).getTcr_number()+"人)");
            holder.vehicle_state.setText(dataList.get(position).getTcr_state());
            try {
                // Start and end dates are formatted by DateUtil.VehicleToDate and joined with "-".
                // If either date fails to parse, the reason text is cleared for this bind.
                holder.vehicle_reason.setText("时间："+
                        DateUtil.VehicleToDate(dataList.get(position).getTcr_startdate())+"-"+
                        DateUtil.VehicleToDate(dataList.get(position).getTcr_enddate()));
            } catch (ParseException e) {
                e.printStackTrace();
                holder.vehicle_reason.setText("");
            }
        }else{
            // This branch writes all four views, overwriting whatever the driver layout set on a
            // recycled holder.
            holder.vehicle_title.setText(dataList.get(position).getTcr_way());
            // The application date is shown raw, without any DateUtil formatting, unlike the dates
            // in the other branch.
            holder.vehicle_time.setText("申请时间:"+dataList.get(position).getTcr_applydate());
            holder.vehicle_state.setText(dataList.get(position).getTcr_state());
            holder.vehicle_reason.setText(dataList.get(position).getTcr_cause());
        }
    }

    @Override
    public int getItemCount() {
        // Throws a NullPointerException if the list is null.
        return dataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        private TextView vehicle_title;
        private TextView vehicle_time;
        private TextView vehicle_state;
        private TextView vehicle_reason;

        public ViewHolder(View view) {
            super(view);
            vehicle_title = view.findViewById(R.id.vehicle_title);
            vehicle_time = view.findViewById(R.id.vehicle_time);
            vehicle_state = view.findViewById(R.id.vehicle_state);
            vehicle_reason = view.findViewById(R.id.vehicle_reason);
        }
    }
}
