/*
 * Shows meetings from a JoinMeetingListBean list as RecyclerView rows with title, address, an
 * optional consignor line and a date, weekday and time line. onCreateViewHolder inflates
 * meeting_join_no_item, the ViewHolder looks up its views once, and onBindViewHolder fills them
 * for one position. The date parts go through adapter-level fields that all rows share. The list
 * is held by reference and replaced through setData.
 */
package com.calnoro.app.adapter.Meeting;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calnoro.app.R;
import com.calnoro.app.model.Meeting.JoinMeetingListBean;
import com.calnoro.app.utils.DateUtil;

import java.text.ParseException;
import java.util.List;

public class MeetingJoinNoAdapter extends RecyclerView.Adapter<MeetingJoinNoAdapter.ViewHolder> {
    private Context context;
    private List<JoinMeetingListBean.datalist> dataList;
    /**
     * Scratch values for the row being bound; all rows share them, so onBindViewHolder resets them
     * before each use.
     */
    private String md;
    private String startTime;
    private String endTime;
    private String week;
    private int weekNum;


    public MeetingJoinNoAdapter(Context context, List<JoinMeetingListBean.datalist> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    /**
     * Swaps the list reference without notifying RecyclerView, so the caller must call a notify
     * method before rows redraw.
     */
    public void setData(List<JoinMeetingListBean.datalist> datalist) {
        this.dataList = datalist;
    }

    @Override
    public MeetingJoinNoAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        //实例化展示的view
        View v = LayoutInflater.from(context).inflate(R.layout.meeting_join_no_item, viewGroup, false);
        //实例化viewholer
        return new MeetingJoinNoAdapter.ViewHolder(v);
    }


    @Override
    public void onBindViewHolder(MeetingJoinNoAdapter.ViewHolder viewHolder, final int i) {
        viewHolder.name.setText(dataList.get(i).getTmu_title());

        // A null or empty position shows the 参会地址 (meeting address) label followed by 暂无 (none).
        if (TextUtils.isEmpty(dataList.get(i).getTmr_position())) {
            viewHolder.adress.setText("参会地址:" + "暂无");
        } else {
            viewHolder.adress.setText("参会地址:" + dataList.get(i).getTmr_position());
        }
        // Visibility is set in both branches because a recycled row may arrive with the consignor
        // block hidden or shown.
        if (TextUtils.isEmpty(dataList.get(i).getConsignor_info())) {
            viewHolder.to_grant_person_ly.setVisibility(View.GONE);
        } else {
            viewHolder.to_grant_person_ly.setVisibility(View.VISIBLE);
            viewHolder.to_grant_person.setText(dataList.get(i).getConsignor_info());
        }

        // Reset so a parse failure leaves empty parts instead of the previous row's values; if
        // only the end date fails, md and startTime keep their parsed values and endTime stays
        // empty.
        md = "";
        startTime = "";
        endTime = "";
        week = "";
        try {
            md = DateUtil.StringToDate(dataList.get(i).getTmu_startdate());
            startTime = DateUtil.StringToTime(dataList.get(i).getTmu_startdate());
            endTime = DateUtil.StringToTime(dataList.get(i).getTmu_enddate());

        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Outside the try, so the weekday is still computed when parsing failed. The mapping is 1
        // for Sunday and 2 to 7 for Monday to Saturday, the java.util.Calendar numbering; e.g. 3
        // gives 星期二 (Tuesday), and any other value leaves week empty.
        weekNum = DateUtil.getDayofWeek(dataList.get(i).getTmu_startdate());
        if (weekNum == 2) {
            week = "星期一";
        } else if (weekNum == 3) {
            week = "星期二";
        } else if (weekNum == 4) {
            week = "星期三";
        } else if (weekNum == 5) {
            week = "星期四";
        } else if (weekNum == 6) {
            week = "星期五";
        } else if (weekNum == 7) {
            week = "星期六";
        } else if (weekNum == 1) {
            week = "星期日";
        }

        // Parts are joined as date, weekday, then start-end; with every part empty the row shows
        // two spaces and a dash.
        viewHolder.time.setText(md + " " + week + " " + startTime + "-" + endTime);

    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        private TextView name, adress, time;
        private TextView to_grant_person;
        private LinearLayout to_grant_person_ly;

        public ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            adress = itemView.findViewById(R.id.adress);
            time = itemView.findViewById(R.id.time);
            to_grant_person = itemView.findViewById(R.id.to_grant_person);
            to_grant_person_ly = itemView.findViewById(R.id.to_grant_person_ly);

        }
    }

}
