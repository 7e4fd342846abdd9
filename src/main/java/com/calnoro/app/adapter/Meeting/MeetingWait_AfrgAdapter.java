/*
 * Shows pending meeting bookings in a RecyclerView from MeetingWait_AFrgBean.datalist entries.
 * Each row shows a title, a coloured state badge, a location line and a start line.
 * onBindViewHolder builds the start line by parsing the start and end date strings through
 * DateUtil into a date, a weekday name and a start-end time, joined with spaces. The shared fields
 * md, week, startTime, endTime and weekNum are rewritten by each bind, so the method must run for
 * one row at a time, as RecyclerView calls it on the main thread.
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
import com.calnoro.app.model.Meeting.MeetingWait_AFrgBean;
import com.calnoro.app.utils.DateUtil;

import java.text.ParseException;
import java.util.List;

/**
 * @parameter 会议待处理列表Adapter
 * @return
 **/
public class MeetingWait_AfrgAdapter extends RecyclerView.Adapter<MeetingWait_AfrgAdapter.ViewHolder> {
    private Context context;
    private List<MeetingWait_AFrgBean.datalist> dataList;
    /**
     * These are fields, not locals. Each bind empties them first, so a value it cannot set, because
     * of a parse failure or an unmatched weekNum, stays empty.
     */
    private String md,week,startTime,endTime;
    private int weekNum;

    public MeetingWait_AfrgAdapter(Context context, List<MeetingWait_AFrgBean.datalist> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    /**
     * Swaps only the list reference. The caller must notify RecyclerView for rows to change.
     */
    public void setData(List<MeetingWait_AFrgBean.datalist> dataList) {
        this.dataList = dataList;
    }

    @Override
    public MeetingWait_AfrgAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MeetingWait_AfrgAdapter.ViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.meeting_wait_wfrg_item, parent, false));
    }

    @SuppressLint("ResourceType")
    @Override
    public void onBindViewHolder(@NonNull MeetingWait_AfrgAdapter.ViewHolder holder, int position) {
        holder.name.setText(dataList.get(position).getTmu_title());
        // The four known names pick a background; an unknown name hides the badge. An empty name
        // hides the badge too.
        if (!TextUtils.isEmpty(dataList.get(position).getTmu_state_name())){
            holder.state.setVisibility(View.VISIBLE);
            if (dataList.get(position).getTmu_state_name().equals("申请中")){
                holder.state.setBackgroundResource(R.drawable.round_theme_white4);
            }else if (dataList.get(position).getTmu_state_name().equals("申请通过")){
                holder.state.setBackgroundResource(R.drawable.round_theme_white2);
            }else if (dataList.get(position).getTmu_state_name().equals("已结束")){
                holder.state.setBackgroundResource(R.drawable.round_theme_white3);
            }else if (dataList.get(position).getTmu_state_name().equals("已取消")){
                holder.state.setBackgroundResource(R.drawable.round_theme_white3);
            }else {
                holder.state.setVisibility(View.GONE);
            }
            // The text is set even when an unknown name has just hidden the badge.
            holder.state.setText(dataList.get(position).getTmu_state_name());
        }else {
            holder.state.setVisibility(View.GONE);
        }
        // A null or empty location shows the "暂无" placeholder after the "会议地点:" prefix.
        if (TextUtils.isEmpty(dataList.get(position).getTmr_position())){
            holder.type.setText("会议地点:暂无");
        }else {
            holder.type.setText("会议地点:" + dataList.get(position).getTmr_position());
        }
        md = week = startTime = endTime = "";
        try {
            // All three parses share one try block, so a throw skips the calls after it. For
            // example, if the start time fails to parse, md keeps its parsed date while startTime
            // and endTime stay empty.
            md = DateUtil.MeetingStringToDate(dataList.get(position).getTmu_startdate());
            startTime = DateUtil.MeetingStringToTime(dataList.get(position).getTmu_startdate());
            endTime = DateUtil.MeetingStringToTime(dataList.get(position).getTmu_enddate());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Runs outside the try, so the weekday is still computed when the date parses above
        // failed. It is numbered as in java.util.Calendar.DAY_OF_WEEK, 1 for Sunday through 7 for
        // Saturday, and any other value leaves week empty.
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
        // With every part empty the text reads as spaces around a lone hyphen. With only md and
        // week set, the row shows the date, the weekday and then " -".
        holder.time.setText(md + " " + week + " " + startTime + "-" + endTime);
    }

    @Override
    public int getItemCount() {
        // dataList must be non-null.
        return dataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * state is the badge view whose background and visibility come from the state name.
         */
        private TextView name, type, state, time;

        public ViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.name);
            type = view.findViewById(R.id.type);
            state = view.findViewById(R.id.state);
            time = view.findViewById(R.id.time);
        }
    }
}
