/*
 * Shows flow instances as RecyclerView rows built from process_my_item, one per
 * ProcessBean.datalist record. The constructor or setData hands over a list that is kept by
 * reference and read directly on each bind and count. Each bind writes the flow name, the starter
 * and department, the current node and the rdt text, then shows, hides or colours a status badge
 * based on the record's state name.
 */
package com.calnoro.app.adapter.Process;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calnoro.app.R;
import com.calnoro.app.model.Process.ProcessBean;

import java.util.List;

/**
 * 存放myflow（myProcess）的流程实例，用于 工作流列表
 */
public class ProcessMyAdapter extends RecyclerView.Adapter<ProcessMyAdapter.ViewHolder> {
    private List<ProcessBean.datalist> dataList;
    private Context context;

    public ProcessMyAdapter(Context context, List<ProcessBean.datalist> datasource) {
        this.context = context;
        this.dataList = datasource;
    }

    /**
     * 更新数据源
     */
    public void setData(List<ProcessBean.datalist> datasource) {
        // Only the reference changes; nothing is notified here, so the caller must refresh the
        // adapter itself.
        this.dataList = datasource;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View item_view = LayoutInflater.from(context).inflate(R.layout.process_my_item, parent, false);
        return new ViewHolder(item_view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {


        holder.name.setText(dataList.get(position).getFlowname());
        // Gives 申请人:<starter>(<dept>); a null value shows as null through string concatenation.
        holder.step.setText("申请人:" + dataList.get(position).getStartername() + "(" + dataList.get(position).getDeptname() + ")");
        holder.rec_name.setText("当前节点:" + dataList.get(position).getNodename());
        holder.date.setText(dataList.get(position).getRdt());

        // The badge is hidden when the state name is null or empty.
        if (TextUtils.isEmpty(dataList.get(position).getState_name())) {
            holder.state.setVisibility(View.GONE);
        } else {
            // Restored every time, since a reused holder may still be GONE from a previous bind.
            holder.state.setVisibility(View.VISIBLE);
            // Exact matches choose the background: 审核中 or 运行中 green, 退回 red, 删除 grey, 结束 or 已完成
            // the theme style, and anything else orange. The state name is the badge text on every
            // branch.
            if (dataList.get(position).getState_name().equals("审核中") || dataList.get(position).getState_name().equals("运行中")) {
                holder.state.setText(dataList.get(position).getState_name());
                holder.state.setBackgroundResource(R.drawable.round_green);
            } else {
                if (dataList.get(position).getState_name().equals("退回")) {
                    holder.state.setText(dataList.get(position).getState_name());
                    holder.state.setBackgroundResource(R.drawable.round_red);
                } else {
                    if (dataList.get(position).getState_name().equals("删除")) {
                        holder.state.setText(dataList.get(position).getState_name());
                        holder.state.setBackgroundResource(R.drawable.round_grey);
                    } else {
                        if (dataList.get(position).getState_name().equals("结束") || dataList.get(position).getState_name().equals("已完成")) {
                            holder.state.setText(dataList.get(position).getState_name());
                            holder.state.setBackgroundResource(R.drawable.round_theme_bg);
                        } else {
                            holder.state.setText(dataList.get(position).getState_name());
                            holder.state.setBackgroundResource(R.drawable.round_orange);
                        }
                    }
                }
            }
        }

    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position becomes its own view type, so holders are only reused for the same
        // position.
        return position;
    }

    /**
     * Finds the row's five text views once when it is created.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView name;
        private TextView step;
        private TextView rec_name;
        private TextView date;
        private TextView state;

        public ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            step = itemView.findViewById(R.id.step);
            rec_name = itemView.findViewById(R.id.rec_name);
            date = itemView.findViewById(R.id.date);
            state = itemView.findViewById(R.id.state);
        }
    }
}
