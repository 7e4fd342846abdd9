/*
 * Shows a list of document records, filling each row with the flow name, node name, starter name
 * and time from one record. Records arrive through the constructor or setData. Each holder
 * inflates document_rec_item, and binding reads the record at the row's position.
 */
package com.calnoro.app.adapter.Document;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calnoro.app.R;
import com.calnoro.app.model.Document.DocumentBean;

import java.util.List;

public class DocumentRecAdapter extends RecyclerView.Adapter<DocumentRecAdapter.ViewHolder> {

    private Context context;
    private List<DocumentBean.datalist> dataList;

    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView name;       //文件名称；
        private TextView step;       //文件阶段；
        private TextView rec_name;   //发件人；
        private TextView date;       //发送时间；

        public ViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.name);
            step = view.findViewById(R.id.step);
            rec_name = view.findViewById(R.id.rec_name);
            date = view.findViewById(R.id.date);
        }
    }

    public DocumentRecAdapter(Context context, List<DocumentBean.datalist> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    public void setData(List<DocumentBean.datalist> dataList){
        // This replaces only the reference, so the caller must notify the adapter before new rows
        // appear.
        this.dataList = dataList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.document_rec_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.name.setText(dataList.get(position).getFlowname());
        holder.step.setText(dataList.get(position).getNodename());
        holder.rec_name.setText(dataList.get(position).getStartername());
        holder.date.setText(dataList.get(position).getRdt());
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position reports its own view type, so RecyclerView reuses a holder only for the
        // same position. onCreateViewHolder ignores the type and inflates the same layout every
        // time.
        return position;
    }
}
