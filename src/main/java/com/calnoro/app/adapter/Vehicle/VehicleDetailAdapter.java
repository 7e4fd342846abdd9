/*
 * Lists the key/value pairs of a vehicle detail, one row per element, each row holding two
 * TextViews. The list from the constructor or setData is held by reference. setData does not
 * notify the RecyclerView, so a notify call must follow for the rows to refresh.
 */
package com.calnoro.app.adapter.Vehicle;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calnoro.app.R;
import com.calnoro.app.model.Vehicle.VehicleDetailBean;

import java.util.List;

public class VehicleDetailAdapter extends RecyclerView.Adapter<VehicleDetailAdapter.ViewHolder> {
    private Context context;
    private List<VehicleDetailBean.datalist> dataList;

    public VehicleDetailAdapter(Context context, List<VehicleDetailBean.datalist> dataList){
        this.context = context;
        this.dataList = dataList;
    }

    public void setData(List<VehicleDetailBean.datalist> dataList){
        this.dataList = dataList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.vehicle_detail_list_item,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Key and value are shown as they come, with no formatting. The element is fetched twice
        // by position.
        holder.name.setText(dataList.get(position).getKey());
        holder.value.setText(dataList.get(position).getValue());
    }

    @Override
    public int getItemCount() {
        // Throws a NullPointerException if the list passed in was null.
        return dataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        private TextView name;
        private TextView value;

        public ViewHolder(View view){
            super(view);
            name = view.findViewById(R.id.name);
            value = view.findViewById(R.id.value);
        }
    }
}
