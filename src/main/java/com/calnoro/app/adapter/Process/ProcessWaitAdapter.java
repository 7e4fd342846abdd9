/*
 * Shows flow records as process_wait_item rows in a RecyclerView, each with the flow name, the
 * starter with department, the current node and the rdt text. The list comes from the constructor
 * or setData, is kept by reference and is read on every bind and count. No status badge is drawn
 * for these rows.
 */
package com.calnoro.app.adapter.Process;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calnoro.app.R;
import com.calnoro.app.model.Process.ProcessBean;

import java.util.List;

public class ProcessWaitAdapter extends RecyclerView.Adapter<ProcessWaitAdapter.ViewHolder> {
    private List<ProcessBean.datalist> dataList;
    private Context context;

    public ProcessWaitAdapter(Context context, List<ProcessBean.datalist> datasource) {
        this.context = context;
        this.dataList = datasource;
    }

    /**
     * 更新数据源
     */
    public void setData(List<ProcessBean.datalist> datasource) {
        // Swaps the reference only; the caller has to notify the adapter before the new list is
        // shown.
        this.dataList = datasource;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View item_view = LayoutInflater.from(context).inflate(R.layout.process_wait_item, parent, false);
        return new ViewHolder(item_view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.name.setText(dataList.get(position).getFlowname());
        // Renders 申请人:<starter>(<dept>); null fields print as null.
        holder.step.setText("申请人:" + dataList.get(position).getStartername() + "(" + dataList.get(position).getDeptname() + ")");
        // The node text goes to rec_now_node here, where the other list layouts use rec_name.
        holder.rec_now_node.setText("当前节点:" + dataList.get(position).getNodename());
        holder.date.setText(dataList.get(position).getRdt());


    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Using the position as the view type keeps holders tied to one position each.
        return position;
    }

    /**
     * Looks up the four text views once per inflated row.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView name;
        private TextView step;
        private TextView rec_now_node;
        private TextView date;

        public ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            step = itemView.findViewById(R.id.step);
            rec_now_node = itemView.findViewById(R.id.rec_now_node);
            date = itemView.findViewById(R.id.date);
        }
    }
}
