/*
 * Shows a list of key/value rows in a RecyclerView, one row per WagesDetailEntityBean. Each row
 * inflates wages_detail_item_new, and binding writes the bean's key and value into the row's two
 * TextViews; setData replaces the list and redraws all rows.
 */
package com.calnoro.app.adapter.Wages;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calnoro.app.R;
import com.calnoro.app.model.Wages.WagesDetailEntityBean;

import java.util.List;

public class WagesDetailNewAdapter extends RecyclerView.Adapter<WagesDetailNewAdapter.MsgViewHolder> {
    /**
     * Held by reference, not copied; it must not be null, since getItemCount calls size on it.
     */
    private List<WagesDetailEntityBean> entity;
    private Context context;

    public WagesDetailNewAdapter(Context context, List<WagesDetailEntityBean> entity) {
        this.context = context;
        this.entity = entity;
    }

    public void setData(List<WagesDetailEntityBean> entity) {
        this.entity = entity;
        // Rebinds every row, because no per-item change is worked out.
        notifyDataSetChanged();
    }

    class MsgViewHolder extends RecyclerView.ViewHolder {

        private TextView key;
        private TextView value;

        public MsgViewHolder(@NonNull View itemView) {
            super(itemView);
            key = itemView.findViewById(R.id.key);
            value = itemView.findViewById(R.id.value);
        }
    }

    @NonNull
    @Override
    public MsgViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the row's layout params resolve.
        return new MsgViewHolder(LayoutInflater.from(context).inflate(R.layout.wages_detail_item_new, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MsgViewHolder holder, int position) {

        holder.key.setText(entity.get(position).getKey());
        holder.value.setText(entity.get(position).getValue());

    }

    @Override
    public int getItemCount() {
        return entity.size();
    }
}
