/*
 * Shows a selectable list of places, each row with a check icon, a title and an address. A row tap
 * goes through the holder's click listener to the OnItemListener with the tapped position.
 * setDefSelect stores the chosen index and redraws all rows, so only that row shows the checked
 * icon. setData swaps the data but does not redraw by itself.
 */
package com.calnoro.app.adapter.Check;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calnoro.app.R;
import com.calnoro.app.model.Check.LocationListBean;

import java.util.List;

public class LocationListAdapter extends RecyclerView.Adapter<LocationListAdapter.ViewHolder> {
    private Context context;
    private List<LocationListBean> datalists;
    /**
     * Index of the checked row; -1 means none is chosen yet, and in that case bind leaves the icon
     * as the layout or an earlier bind set it.
     */
    private int defItem = -1;
    private OnItemListener onItemListener;

    public LocationListAdapter(Context context, List<LocationListBean> datalists){
        this.context = context;
        this.datalists = datalists;
    }

    public interface OnItemListener {
        void onClick(View view,int position);
    }

    public void setOnItemListener(OnItemListener onItemListener){
        this.onItemListener = onItemListener;
    }

    public void setDefSelect(int index){
        this.defItem = index;
        // Redraws every row, because both the old and the new selection change their icon.
        notifyDataSetChanged();
    }

    public void setData(List<LocationListBean> datalists){
        this.datalists = datalists;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.check_in_poi_list_item,parent,false));
    }

    @Override
    public int getItemCount() {
        return datalists.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if(defItem != -1){
            if(defItem == position){
                holder.location_checkbox.setImageResource(R.mipmap.ic_checked);
            }else {
                holder.location_checkbox.setImageResource(R.mipmap.ic_nocheck);
            }
        }
        holder.location_title.setText(datalists.get(position).getTitle());
        holder.location_address.setText(datalists.get(position).getAddress());
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is only reused for the row it was made
        // for.
        return position;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.location_checkbox)
        ImageView location_checkbox;

        @BindView(R.id.location_title)
        TextView location_title;

        @BindView(R.id.location_address)
        TextView location_address;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping does nothing until setOnItemListener has been called;
                    // getLayoutPosition gives the position as currently laid out.
                    if(onItemListener != null) {
                            onItemListener.onClick(v,getLayoutPosition());
                    }
                }
            });
        }
    }
}
