/*
 * Shows meeting bookings in a RecyclerView from MeetingWait_WFrgBean.datalist entries using the
 * meeting_wait_wfrg_item layout. Each row shows a title, a location line and a start line, with no
 * state badge. The start line joins a parsed date, a weekday name from DateUtil.getDayofWeek and a
 * start-end time. These are computed into shared fields that each bind resets first.
 */
package com.calnoro.app.adapter.Meeting;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calnoro.app.R;
import com.calnoro.app.model.Meeting.MeetingWait_WFrgBean;
import com.calnoro.app.utils.DateUtil;

import java.text.ParseException;
import java.util.List;

/**
 * @parameter 会议待处理列表Adapter
 * @return
 **/
public class MeetingWait_WfrgAdapter extends RecyclerView.Adapter<MeetingWait_WfrgAdapter.ViewHolder> {
    private Context context;
    private List<MeetingWait_WFrgBean.datalist> dataList;
    /**
     * These are fields. Each bind empties them first, so a value it cannot set stays empty.
     */
    private String md,week,startTime,endTime;
    private int weekNum;

    public MeetingWait_WfrgAdapter(Context context, List<MeetingWait_WFrgBean.datalist> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    /**
     * Replaces the list reference only. The caller must notify RecyclerView.
     */
    public void setData(List<MeetingWait_WFrgBean.datalist> dataList) {
        this.dataList = dataList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.meeting_wait_wfrg_item, parent, false));
    }

    @SuppressLint("ResourceType")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.name.setText(dataList.get(position).getTmu_title());
        // A null or empty location falls back to the "暂无" placeholder.
        if (TextUtils.isEmpty(dataList.get(position).getTmr_position())){
            holder.type.setText("会议地点:暂无");
        }else {
            holder.type.setText("会议地点:" + dataList.get(position).getTmr_position());
        }
        md = week = startTime = endTime = "";
        try {
            // One try covers all three parses, so a failure leaves that value and the later ones
            // empty while earlier results are kept.
            md = DateUtil.MeetingStringToDate(dataList.get(position).getTmu_startdate());
            startTime = DateUtil.MeetingStringToTime(dataList.get(position).getTmu_startdate());
            endTime = DateUtil.MeetingStringToTime(dataList.get(position).getTmu_enddate());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // 1 = Sunday through 7 = Saturday, as in java.util.Calendar.DAY_OF_WEEK. A value outside
        // 1–7 leaves week empty.
        weekNum = DateUtil.getDayofWeek(dataList.get(position).getTmu_startdate());
        if (weekNum == 2){
            week = "周一";
        }else if (weekNum == 3){
            week = "周二";
        }else if (weekNum == 4){
            week = "周三";
        }else if (weekNum == 5){
            week = "周四";
        }else if (weekNum == 6){
            week = "周五";
        }else if (weekNum == 7){
            week = "周六";
        }else if (weekNum == 1){
            week = "周日";
        }
        // Parts are joined as date, space, weekday, space, then start-end. An unparsed start time
        // with a parsed end time gives a line ending in "-" followed by the end time.
        holder.time.setText(md + " " + week + " " + startTime + "-" + endTime);
    }

    @Override
    public int getItemCount() {
        // Throws if dataList is null.
        return dataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * The holder looks up no state view, although it inflates the same row layout that has one
         * in MeetingWait_AfrgAdapter.
         */
        private TextView name, type, time;

        public ViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.name);
            type = view.findViewById(R.id.type);
            time = view.findViewById(R.id.time);
        }
    }
}
