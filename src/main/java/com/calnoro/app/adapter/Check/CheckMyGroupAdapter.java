/*
 * Shows a selectable list of the user's groups, each row with a check icon and the entry's getXmmc
 * text. The checked row is kept as one index, defItem, which only setDefSelect changes. Taps go to
 * an optional OnItemListener with the tapped position; a tap does not move the check by itself, so
 * the listener has to call setDefSelect for the icon to follow.
 */
package com.calnoro.app.adapter.Check;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calnoro.app.R;
import com.calnoro.app.model.Check.MyGroupBean;

import java.util.List;

public class CheckMyGroupAdapter extends RecyclerView.Adapter<CheckMyGroupAdapter.ViewHolder> {

    private Context context;
    private List<MyGroupBean.datalist> datalists;
    private OnItemListener onItemListener;
    /**
     * Index of the checked row; -1 means no row has been chosen yet.
     */
    private int defItem = -1;

    public CheckMyGroupAdapter(Context context, List<MyGroupBean.datalist> datalists) {
        this.context = context;
        this.datalists = datalists;
    }

    public void setOnItemListener(OnItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }

    /**
     * Notifies the whole data set so the old and new rows both redraw. Moving from 0 to 1, for
     * example, rebinds row 0 with ic_nocheck and row 1 with ic_checked.
     */
    public void setDefSelect(int position) {
        defItem = position;
        notifyDataSetChanged();
    }

    public void setData(List<MyGroupBean.datalist> datalists){
        this.datalists = datalists;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.check_my_group_item, parent, false));
    }

    @Override
    public int getItemCount() {
        return datalists.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // While defItem is -1 the icon is not set at all, so every row shows whatever image the
        // item layout declares.
        if (defItem != -1) {
            if (defItem == position) {
                holder.location_checkbox.setImageResource(R.mipmap.ic_checked);
            }else {
                holder.location_checkbox.setImageResource(R.mipmap.ic_nocheck);
            }
        }
        holder.group_name_tv.setText(datalists.get(position).getXmmc());
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.location_checkbox)
        ImageView location_checkbox;
        @BindView(R.id.group_name_tv)
        TextView group_name_tv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps are dropped while no listener is set; otherwise the listener gets the
                    // clicked view and its current layout position.
                    if (onItemListener != null) {
                        onItemListener.onClick(v, getLayoutPosition());
                    }
                }
            });
        }
    }

    public interface OnItemListener {
        void onClick(View v, int position);
    }
}
