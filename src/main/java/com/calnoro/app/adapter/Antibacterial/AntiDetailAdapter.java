/*
 * RecyclerView adapter that shows label/value pairs, one row per entry, with the key and the value
 * each in its own text view.
 */
package com.calnoro.app.adapter.Antibacterial;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calnoro.app.R;
import com.calnoro.app.model.Antibacterial.AntiDetailBean;

import java.util.List;

public class AntiDetailAdapter extends RecyclerView.Adapter<AntiDetailAdapter.MsgViewHolder> {
    private Context context;
    private List<AntiDetailBean.datalist> dataList;
    public AntiDetailAdapter(Context context, List<AntiDetailBean.datalist> dataList){
        this.context = context;
        this.dataList = dataList;
    }

    /**
     * Unlike AntiAdapter.setData, this version calls notifyDataSetChanged itself, so the new list
     * appears as soon as it is set.
     */
    public void setData(List<AntiDetailBean.datalist> dataList){
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public MsgViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        return new MsgViewHolder(LayoutInflater.from(context).inflate(R.layout.anti_detail_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(MsgViewHolder msgViewHolder, int i) {
        msgViewHolder.key.setText(dataList.get(i).getKey());
        // Both strings are shown unchanged, with no prefix, so any label must already be part of
        // the key.
        msgViewHolder.value.setText(dataList.get(i).getValue());
    }

    @Override
    public int getItemCount() {
        // The count is read from the current list, so it follows whichever list setData stored
        // last.
        return dataList.size();
    }

    class MsgViewHolder extends RecyclerView.ViewHolder{
        private TextView key, value;
        public MsgViewHolder(View view){
            super(view);
            key = view.findViewById(R.id.key);
            value = view.findViewById(R.id.value);

        }
    }
}
