/*
 * Renders the entries of a vehicle detail record as rows of a key view and a value view, inflated
 * from a single item layout and filled per position on bind.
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
import com.calnoro.app.model.Vehicle.VehicleDetailBean;

import java.util.List;

public class VeManageDetailAdapter extends RecyclerView.Adapter<VeManageDetailAdapter.ViewHolder> {

    private List<VehicleDetailBean.datalist> dataList;
    private Context context;

    public VeManageDetailAdapter(Context context, List<VehicleDetailBean.datalist> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    /**
     * Replaces the list reference only; the caller must notify the adapter before the list redraws
     * with the new entries.
     */
    public void setData(List<VehicleDetailBean.datalist> dataList){
        this.dataList = dataList;
    }


    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.ve_manage_detail_list_item, parent, false));
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // Key and value go into the views unchanged, with no label prefix, so any wording must
        // already be in the record.
        holder.name.setText(dataList.get(position).getKey());
        holder.value.setText(dataList.get(position).getValue());
    }


    @Override
    public int getItemCount() {
        // dataList must not be null, whether it came from the constructor or from setData; an
        // empty list shows no rows.
        return dataList.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder{

        private TextView name;
        private TextView value;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            name = itemView.findViewById(R.id.name);
            value = itemView.findViewById(R.id.value);
        }
    }
}
