/*
 * Shows selectable time slots for a vehicle, one row per time_cell. Each row has a checkbox image
 * that follows the slot's select flag, and a formatted start-end time range. Slots whose
 * car_canuse is 1 or 2 are drawn as unavailable, with a grey background and a disabled
 * message_cate_item layout. Other slots hide the state text. A click on any row passes the row's
 * current adapter position and the whole list to the registered listener. getItemViewType returns
 * the position, so each position gets its own view type and its own holder.
 */
package com.calnoro.app.adapter.Vehicle;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calnoro.app.R;
import com.calnoro.app.model.Vehicle.VehicleUseBean;
import com.calnoro.app.utils.DateUtil;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

public class VehicleUseTimeAdapter extends RecyclerView.Adapter<VehicleUseTimeAdapter.ViewHolder>{

    private Context context;
    private List<VehicleUseBean.datalist.time_cell> datalists;
    /**
     * The default edit mode, used to initialise mEditMode.
     */
    private static final int MYLIVE_MODE_CHECK = 0;
    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener{
        void onItemClickListener(int position,List<VehicleUseBean.datalist.time_cell> datalists);
    }

    int mEditMode = MYLIVE_MODE_CHECK;


    public VehicleUseTimeAdapter(Context context, List<VehicleUseBean.datalist.time_cell> datalists) {
        this.context = context;
        this.datalists = datalists;

    }


    public void setData(List<VehicleUseBean.datalist.time_cell> datalists ){
        this.datalists = datalists;
    }
    /**
     * Replaces a null list with an empty one, so this never returns null. The returned list is the
     * adapter's own list, so changes made to it appear after a notify call.
     */
    public List<VehicleUseBean.datalist.time_cell> getPersonBean(){
        if(datalists == null){
            datalists = new ArrayList<>();
        }
        return datalists;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.vehicle_use_time_list_item,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // Throws a NullPointerException if the list is null. Only getPersonBean replaces a null
        // list.
        return datalists.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // 图片资源转换
        if(datalists.get(position).isSelect() == true){
            // A selected slot shows the checked image and any other slot shows the empty one. The
            // availability branch below can overwrite this with the unchecked image.
            holder.vehicle_use_time_checkbox.setImageResource(R.mipmap.ic_checked);
        }else{
            holder.vehicle_use_time_checkbox.setImageResource(R.mipmap.ic_nocheck);
        }
        String start_time = datalists.get(position).getStart_time();
        String end_time = datalists.get(position).getEnd_time();
        // A car_canuse of 1 marks the slot expired (已过期). A value of 2 marks it booked by
        // getApp_ts_name, so a name N shows as 已被N预定. Both cases override the checkbox image
        // chosen above.
        if(datalists.get(position).getCar_canuse() == 1){
            holder.vehicle_use_state.setText("已过期");
            holder.vehicle_use_time_checkbox.setImageResource(R.mipmap.ic_unchecked);
            holder.use_ly.setBackgroundResource(R.color.activity_background);
            // Only message_cate_item is disabled here. The click listener below is set on itemView
            // whatever the slot's availability.
            holder.message_cate_item.setEnabled(false);
        }else if(datalists.get(position).getCar_canuse() == 2){
            holder.vehicle_use_state.setText("已被"+datalists.get(position).getApp_ts_name()+"预定");
            holder.vehicle_use_time_checkbox.setImageResource(R.mipmap.ic_unchecked);
            holder.use_ly.setBackgroundResource(R.color.activity_background);
            holder.message_cate_item.setEnabled(false);
        }else{
            // The state text is only hidden here and never made visible again in this method.
            // Because each position has its own view type, this holder is reused only for the same
            // position.
            holder.vehicle_use_state.setVisibility(View.GONE);
        }
        try {
            // The time range is shown as start-end, both formatted by DateUtil.MeetingUseToDate. A
            // ParseException clears the time text for this bind.
            holder.vehicle_use_time_tv.setText(DateUtil.MeetingUseToDate(start_time)+"-"+DateUtil.MeetingUseToDate(end_time));
        } catch (ParseException e) {
            e.printStackTrace();
            holder.vehicle_use_time_tv.setText("");
        }

        // The position is read with getAdapterPosition at click time, not taken from bind time.
        // That value can be RecyclerView.NO_POSITION (-1) while the adapter is updating. A
        // listener must be set before any click, or the call throws a NullPointerException.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemClickListener(holder.getAdapterPosition(), datalists);
            }
        });

    }


    public void setOnItemClickListener(OnItemClickListener moOnItemClickListener) {
        this.mOnItemClickListener = moOnItemClickListener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView vehicle_use_time_checkbox;
        private TextView vehicle_use_time_tv;
        private TextView vehicle_use_state;
        private LinearLayout use_ly;
        private LinearLayout message_cate_item;

        public ViewHolder(View itemView) {
            super(itemView);
            vehicle_use_time_checkbox = itemView.findViewById(R.id.vehicle_use_time_checkbox);
            vehicle_use_time_tv = itemView.findViewById(R.id.vehicle_use_time_tv);
            vehicle_use_state = itemView.findViewById(R.id.vehicle_use_state);
            use_ly = itemView.findViewById(R.id.use_ly);
            message_cate_item = itemView.findViewById(R.id.message_cate_item);
        }
    }

    /**
     * Stores the mode and rebinds every row.
     */
    public void setEditMode(int editMode) {
        mEditMode = editMode;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes each row its own view type. RecyclerView then creates a
        // separate holder for each position and recycles a holder only into the same position.
        return position;
    }
}
