/*
 * Shows a person's contact entries as a list of label and value rows, one row per element of the
 * contacts list. Both getItemCount and onBindViewHolder read the list given to the constructor or
 * to setData directly, so it must be non-null before the RecyclerView lays out.
 */
package com.calnoro.app.adapter.MyStep;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calnoro.app.R;
import com.calnoro.app.model.MyStep.GetStaffInfoBean;

import java.util.List;

/**
 * 个人资料 详细信息RecyclerView的适配器
 */
public class PerDataDetailAdapter extends RecyclerView.Adapter<PerDataDetailAdapter.MsgViewHolder> {

    private List<GetStaffInfoBean.datalist.contacts> contacts;
    private Context context;

    public PerDataDetailAdapter(Context context, List<GetStaffInfoBean.datalist.contacts> contacts) {
        this.context = context;
        this.contacts = contacts;
    }

    /**
     * Swaps in the new list and redraws every row, because notifyDataSetChanged gives no per-item
     * diff.
     */
    public void setData(List<GetStaffInfoBean.datalist.contacts> contacts) {
        this.contacts = contacts;
        notifyDataSetChanged();
    }

    @Override
    public MsgViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new MsgViewHolder(LayoutInflater.from(context).inflate(R.layout.per_data_detail_item, parent, false));
    }

    @Override
    public void onBindViewHolder(MsgViewHolder holder, int position) {

        // The type name fills the key view and the content fills the value view of the same row.
        holder.key.setText(contacts.get(position).getTsc_type_name());
        holder.value.setText(contacts.get(position).getTsc_content());
    }


    @Override
    public int getItemCount() {
        return contacts.size();
    }

    class MsgViewHolder extends RecyclerView.ViewHolder {

        private TextView key, value;

        public MsgViewHolder(View itemView) {
            super(itemView);
            key = itemView.findViewById(R.id.key);
            value = itemView.findViewById(R.id.value);



        }
    }
}
