/*
 * Shows vehicle cost records in a RecyclerView, one row per record with plate number, cost date,
 * driver, type with amount, and remark. Each holder looks up its text views once, and each bind
 * fills them from the record at that position. The type name is looked up in the static cost type
 * list held by CostSList, so that list must be filled before rows bind.
 */
package com.calnoro.app.adapter.VehicleManage;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calnoro.app.R;
import com.calnoro.app.activity.VehicleManage.CostSList;
import com.calnoro.app.model.VehicleManage.CarCostsBean;

import java.util.List;

public class VeManageCostAdapter extends RecyclerView.Adapter<VeManageCostAdapter.ViewHolder> {

    private List<CarCostsBean.datalist> dataList;
    private Context context;
    /**
     * Holds the type name from the most recent matching bind only; each match overwrites it, and
     * it is read only inside the bind loop.
     */
    private String costType;

    public VeManageCostAdapter(Context context, List<CarCostsBean.datalist> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    /**
     * Swaps the list reference only; the caller must call a notify method afterwards for the view
     * to redraw with the new rows.
     */
    public void setData(List<CarCostsBean.datalist> dataList){
        this.dataList = dataList;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.ve_manage_costs_list_item, parent, false));
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.car_num_tv.setText("车牌号："+dataList.get(position).getTci_num());
        holder.car_costs_date_tv.setText("费用日期："+dataList.get(position).getTcc_costdate_str());
        holder.car_drivers_tv.setText("驾驶人："+dataList.get(position).getTcr_code_name());
        // Scans the whole type list on every bind, and the first entry whose app code equals the
        // record's cost type wins. The amount appears only on a match; with no match the type line
        // is left empty.
        holder.car_type_tv.setText("");
        for (int i = 0;i<CostSList.costTypeBean.size(); i++){
            // equals is called on the record's cost type, so that value must be non-null; a code
            // listed twice in the type list resolves to its first entry.
            if (dataList.get(position).getTcc_costtype().equals(CostSList.costTypeBean.get(i).getAppcode())){
                costType = CostSList.costTypeBean.get(i).getCode_name();
                holder.car_type_tv.setText("类型:"+costType+"     金额:"+String.valueOf(dataList.get(position).getTcc_cost()));
                break;
            }
        }
        // TextUtils.isEmpty treats both null and "" as empty, so a missing remark shows the fixed
        // placeholder instead of the text "null".
        if (TextUtils.isEmpty(dataList.get(position).getTcc_remark())){
            holder.car_content_tv.setText("备注：无");
        }else {
            holder.car_content_tv.setText("备注："+dataList.get(position).getTcc_remark());
        }

    }


    @Override
    public int getItemCount() {
        // dataList must be non-null from the constructor or setData, since its size is read
        // directly; an empty list gives zero rows.
        return dataList.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder{

        private TextView car_num_tv;
        private TextView car_costs_date_tv;
        private TextView car_drivers_tv;
        private TextView car_type_tv;
        private TextView car_content_tv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            car_num_tv = itemView.findViewById(R.id.car_num_tv);
            car_costs_date_tv = itemView.findViewById(R.id.car_costs_date_tv);
            car_drivers_tv = itemView.findViewById(R.id.car_drivers_tv);
            car_type_tv = itemView.findViewById(R.id.car_type_tv);
            car_content_tv = itemView.findViewById(R.id.car_content_tv);
        }
    }
}
