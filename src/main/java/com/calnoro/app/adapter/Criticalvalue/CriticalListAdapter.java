/*
 * Shows a list of test result records, one row per record, with item name, state, request number,
 * result, patient name and test date. The list is given to the constructor or replaced through
 * setData, and the adapter keeps the reference without copying it. Labels are fixed Chinese text
 * joined to the values in onBindViewHolder.
 */
package com.calnoro.app.adapter.Criticalvalue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calnoro.app.R;
import com.calnoro.app.model.Criticalvalue.CriticalvalueListBean;

import java.util.List;

public class CriticalListAdapter extends RecyclerView.Adapter<CriticalListAdapter.ViewHolder> {

    private List<CriticalvalueListBean.datalist> dataList;
    private Context context;

    /**
     * The list must not be null, since getItemCount calls size on it.
     */
    public CriticalListAdapter(Context context, List<CriticalvalueListBean.datalist> criticalvalueListBeans) {
        this.context = context;
        this.dataList = criticalvalueListBeans;
    }
    /**
     * Does not notify the RecyclerView, so rows change only after a notify call or a later rebind.
     */
    public void setData(List<CriticalvalueListBean.datalist> criticalvalueListBeans) {
        this.dataList = criticalvalueListBeans;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the constructor's context rather than the parent's, and passes parent only
        // for layout parameters without attaching to it.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.critical_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Fixed label text is joined with each value, so a null value appears as the text "null".
        holder.critical_title.setText("项目名称:" + dataList.get(position).getItem_name());
        holder.critical_state.setText(dataList.get(position).getItem_state());
        holder.critical_number.setText("申请单号:"+dataList.get(position).getTest_no());
        holder.critical_results.setText("检验结果:" + dataList.get(position).getTest_result());
        holder.critical_name.setText("患者姓名:" + dataList.get(position).getPatient_name());
        // State and date are shown as returned, without a label.
        holder.critical_time.setText(dataList.get(position).getTest_date());
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private TextView critical_title;//项目名称
        private TextView critical_state;//状态
        private TextView critical_number;//申请单号
        private TextView critical_results;//检验结果
        private TextView critical_name;//患者姓名
        private TextView critical_time;//检验时间
        /**
         * Each view is looked up once per holder, so binding a row never searches the view tree
         * again.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            critical_title=itemView.findViewById(R.id.critical_title);
            critical_state=itemView.findViewById(R.id.critical_state);
            critical_number=itemView.findViewById(R.id.critical_number);
            critical_results=itemView.findViewById(R.id.critical_results);
            critical_name=itemView.findViewById(R.id.critical_name);
            critical_time=itemView.findViewById(R.id.critical_time);
        }
    }
}
