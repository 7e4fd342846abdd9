/*
 * Shows key/value pairs in a RecyclerView, one borrow_detail_item row per entry of dataList. The
 * list comes from the constructor or from setData. Each bind reads the entry at the bound position
 * and copies its key and value into the holder's two TextViews.
 */
package com.calnoro.app.adapter.Borrowing;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calnoro.app.R;
import com.calnoro.app.model.Borrowing.BorrowDetailBean;

import java.util.List;

public class BorrowDetailAdapter extends RecyclerView.Adapter<BorrowDetailAdapter.MsgViewHolder> {
    private Context context;
    private List<BorrowDetailBean.datalist> dataList;


    public BorrowDetailAdapter(Context context, List<BorrowDetailBean.datalist> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    /**
     * Replaces the list reference, then calls notifyDataSetChanged so every visible row is rebound
     * from the new list.
     */
    public void setData(List<BorrowDetailBean.datalist> dataList){
        this.dataList = dataList;
        notifyDataSetChanged();
    }
    @Override
    public BorrowDetailAdapter.MsgViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BorrowDetailAdapter.MsgViewHolder(LayoutInflater.from(context).inflate(R.layout.borrow_detail_item, parent, false));
    }

    @Override
    public void onBindViewHolder(BorrowDetailAdapter.MsgViewHolder holder, final int position) {

        holder.key.setText(dataList.get(position).getKey());
        holder.value.setText(dataList.get(position).getValue());

    }


    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Returning the position makes every row its own view type. A holder is therefore reused only
     * for the same position: row 3 never gets a holder that was bound for row 5.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    class MsgViewHolder extends RecyclerView.ViewHolder{
        private TextView key,value;
        public MsgViewHolder(View view) {
            super(view);
            key = view.findViewById(R.id.key);
            value = view.findViewById(R.id.value);
        }
    }
}
