/*
 * Binds a list of schedule entries to rows inflated from schedule_item, one row per list element,
 * showing formatted start and end times, a title and content text. The list from the constructor
 * or setData is read directly on every bind and count. setData only swaps the reference and does
 * not notify the RecyclerView, so rows on screen keep their old text until a notify call follows.
 * Each ViewHolder looks up its four TextViews once so that binding only sets text.
 */
package com.calnoro.app.adapter.Schedule;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calnoro.app.R;
import com.calnoro.app.model.Schedule.SchedulePerMonth;
import com.calnoro.app.utils.DateUtil;

import java.text.ParseException;
import java.util.List;

public class ScheduleAdapter extends RecyclerView.Adapter<ScheduleAdapter.ViewHolder>{
    private Context context;
    /**
     * Held by reference, not copied. getItemCount throws a NullPointerException if it is null.
     */
    private List<SchedulePerMonth.datalist.scheduleList> scheduleList;

    public ScheduleAdapter(Context context,List<SchedulePerMonth.datalist.scheduleList> scheduleList){
        this.context = context;
        this.scheduleList = scheduleList;
    }

    public void setData(List<SchedulePerMonth.datalist.scheduleList> scheduleList){
        this.scheduleList = scheduleList;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. The parent is passed
        // so the layout's params are resolved against it.
        View view = LayoutInflater.from(context).inflate(R.layout.schedule_item,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Both times are formatted by DateUtil.MeetingStringToTime. If the start time fails to
        // parse, the end time is left empty for this bind. Title and content below are still set
        // either way.
        holder.schedule_start.setText("");
        // Clearing both views first matters because holders are recycled. Without it, a failed
        // parse would leave the previous row's times visible on this row.
        holder.schedule_end.setText("");
        try {
            holder.schedule_start.setText(DateUtil.MeetingStringToTime(scheduleList.get(position).getTps_starttime()));
            holder.schedule_end.setText(DateUtil.MeetingStringToTime(scheduleList.get(position).getTps_endtime()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        holder.schedule_title.setText(scheduleList.get(position).getTps_title());
        holder.schedule_other.setText(scheduleList.get(position).getTps_content());
    }

    @Override
    public int getItemCount() {
        return scheduleList.size();
    }

    /**
     * Non-static inner class, so each holder keeps a reference to its adapter.
     */
    class ViewHolder extends RecyclerView.ViewHolder{
        private TextView schedule_start;
        private TextView schedule_end;
        private TextView schedule_title;
        private TextView schedule_other;

        public ViewHolder(View view){
            super(view);
            schedule_start = view.findViewById(R.id.schedule_start);
            schedule_end = view.findViewById(R.id.schedule_end);
            schedule_title = view.findViewById(R.id.schedule_title);
            schedule_other = view.findViewById(R.id.schedule_other);
        }
    }
}
