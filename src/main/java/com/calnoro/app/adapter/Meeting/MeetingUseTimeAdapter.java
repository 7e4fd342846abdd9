/*
 * Shows the time slots of a meeting room as checkable rows, each with a check icon, a start-end
 * time and, when the slot cannot be used, a state label. onBindViewHolder first picks the check
 * icon from isSelect. room_canuse 1 or 2 then overrides it, greys the row and disables it, and any
 * other value restores the background captured when the holder was built. A tap passes the
 * holder's current adapter position and the whole list to the OnItemClickListener, which must be
 * set with setOnItemClickListener before any row can be tapped.
 */
package com.calnoro.app.adapter.Meeting;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calnoro.app.R;
import com.calnoro.app.model.Meeting.MeetingUseBean;
import com.calnoro.app.utils.DateUtil;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

/**
 * @parameter 会议预定使用时段的Adapter
 * @return
 **/
public class MeetingUseTimeAdapter extends RecyclerView.Adapter<MeetingUseTimeAdapter.ViewHolder> {
    private OnItemClickListener mOnItemClickListener;
    private static final int MYLIVE_MODE_CHECK = 0;
    /**
     * Holds the mode last set through setEditMode. It starts at MYLIVE_MODE_CHECK, which is 0.
     */
    int mEditMode = MYLIVE_MODE_CHECK;     //编辑状态
    private Context context;
    private List<MeetingUseBean.datalist.time_cell> datalists;


    public MeetingUseTimeAdapter(Context context, List<MeetingUseBean.datalist.time_cell> datalists) {
        this.context = context;
        this.datalists = datalists;
    }

    public void setData(List<MeetingUseBean.datalist.time_cell> datalists) {
        this.datalists = datalists;
    }

    /**
     * Replaces a null list with an empty one before returning it. The caller gets the adapter's
     * own list, so changes made through it alter what the rows show once the adapter is notified.
     */
    public List<MeetingUseBean.datalist.time_cell> getPersonBean() {
        if (datalists == null) {
            datalists = new ArrayList<>();
        }
        return datalists;
    }
    @NonNull
    @Override
    public MeetingUseTimeAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MeetingUseTimeAdapter.ViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.meeting_use_time_list_item, parent, false));
    }

    @Override
    public int getItemCount() {
        return datalists.size();
    }

    @SuppressLint("ResourceType")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // This icon holds only for usable slots. Both blocked cases below replace it with
        // ic_unchecked.
        if(datalists.get(position).isSelect()){
            holder.meeting_use_time_checkbox.setImageResource(R.mipmap.ic_checked);
        }else {
            holder.meeting_use_time_checkbox.setImageResource(R.mipmap.ic_nocheck);
        }
        String start_time = datalists.get(position).getStart_time();
        String end_time = datalists.get(position).getEnd_time();
        // 1 labels the slot as expired, and 2 names the person who booked it through
        // getApp_ts_name. Both cases disable message_cate_item and switch use_ly to the activity
        // background colour.
        if (datalists.get(position).getRoom_canuse() == 1){
            holder.meeting_use_state.setVisibility(View.VISIBLE);
            holder.meeting_use_state.setText("已过期");
            holder.meeting_use_time_checkbox.setImageResource(R.mipmap.ic_unchecked);
            holder.use_ly.setBackgroundResource(R.color.activity_background);
            holder.message_cate_item.setEnabled(false);
        }else if (datalists.get(position).getRoom_canuse() == 2){
            holder.meeting_use_state.setVisibility(View.VISIBLE);
            holder.meeting_use_state.setText("已被"+datalists.get(position).getApp_ts_name()+"预定");
            holder.meeting_use_time_checkbox.setImageResource(R.mipmap.ic_unchecked);
            holder.use_ly.setBackgroundResource(R.color.activity_background);
            holder.message_cate_item.setEnabled(false);
        }else {
            holder.meeting_use_state.setVisibility(View.GONE);
            // A recycled holder may have been greyed for a blocked slot, so the original drawable
            // saved in use_ly_bg is put back instead of leaving the grey colour.
            holder.use_ly.setBackground(holder.use_ly_bg);
            holder.message_cate_item.setEnabled(true);
        }
        try {
            // If either time fails to parse, the exception is only printed and the text view keeps
            // whatever it last showed.
            holder.meeting_use_time_tv.setText(DateUtil.MeetingUseToDate(start_time)+"-"+DateUtil.MeetingUseToDate(end_time));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getAdapterPosition is read at tap time, not the bound position, so the index
                // stays right after earlier rows are inserted or removed. The listener must be
                // non-null.
                mOnItemClickListener.onItemClickListener(holder.getAdapterPosition(),datalists);
            }
        });
    }
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public void setEditMode(int mode) {
        // Stores the mode and rebinds every visible row through notifyDataSetChanged.
        mEditMode = mode;
        notifyDataSetChanged();
    }
    @Override
    public int getItemViewType(int position) {
        // Each position becomes its own view type, and RecyclerView reuses a holder only for items
        // of the same type, so a holder is recycled only for the same position.
        return position;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView meeting_use_time_tv,meeting_use_state;
        private ImageView meeting_use_time_checkbox;
        private LinearLayout use_ly,message_cate_item;
        /**
         * The background use_ly had when inflated, kept so usable slots can restore it after a
         * greyed bind.
         */
        private Drawable use_ly_bg;

        public ViewHolder(View view) {
            super(view);
            meeting_use_time_checkbox = view.findViewById(R.id.meeting_use_time_checkbox);
            meeting_use_time_tv = view.findViewById(R.id.meeting_use_time_tv);
            meeting_use_state = view.findViewById(R.id.meeting_use_state);
            use_ly = view.findViewById(R.id.use_ly);
            use_ly_bg = use_ly.getBackground();
            message_cate_item = view.findViewById(R.id.message_cate_item);
        }
    }
    public interface OnItemClickListener {
        /**
         * pos is the adapter position at tap time, and datalists is the adapter's list itself.
         */
        void onItemClickListener( int pos, List<MeetingUseBean.datalist.time_cell> datalists);
    }
}
