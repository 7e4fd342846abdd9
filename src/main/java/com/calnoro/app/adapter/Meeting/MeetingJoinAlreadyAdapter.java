/*
 * Lists meetings as meeting_join_already_item rows: a title, a location with a fallback text, an
 * optional consignor line, and a time line built from the start and end date strings through
 * DateUtil. The time line has the form date, weekday, then start-end. The weekday name comes from
 * a day-of-week number that DateUtil derives from the start date.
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

public class MeetingJoinAlreadyAdapter extends RecyclerView.Adapter<MeetingJoinAlreadyAdapter.ViewHolder> {

    private Context context;
    private List<JoinMeetingListBean.datalist> dataList;
    /**
     * md, startTime, endTime, week and weekNum are adapter fields that every bind reuses, not
     * per-row state. Each bind overwrites them before use, except week, which keeps its previous
     * value if weekNum falls outside 1 to 7.
     */
    private String md;
    private String startTime;
    private String endTime;
    private String week;
    private int weekNum;

    public MeetingJoinAlreadyAdapter(Context context, List<JoinMeetingListBean.datalist> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    /**
     * Changes the list reference only; the caller has to notify the adapter for rows to be
     * rebound.
     */
    public void setData(List<JoinMeetingListBean.datalist> dataList) {
        this.dataList = dataList;
    }

    @Override
    public MeetingJoinAlreadyAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MeetingJoinAlreadyAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.meeting_join_already_item, parent, false));
    }

    @Override
    public void onBindViewHolder(MeetingJoinAlreadyAdapter.ViewHolder holder, int position) {
        holder.name.setText(dataList.get(position).getTmu_title());
        // TextUtils.isEmpty is true for both null and an empty string, so either one shows the 暂无
        // fallback after the 参会地址: prefix.
        if (TextUtils.isEmpty(dataList.get(position).getTmr_position())) {
            holder.adress.setText("参会地址:" + "暂无");
        } else {
            holder.adress.setText("参会地址:" + dataList.get(position).getTmr_position());
        }
        // The consignor row is hidden when there is no consignor text and shown otherwise. Setting
        // visibility in both branches stops a recycled holder from keeping an earlier row's state.
        if (TextUtils.isEmpty(dataList.get(position).getConsignor_info())) {
            holder.to_grant_person_ly.setVisibility(View.GONE);
        } else {
            holder.to_grant_person_ly.setVisibility(View.VISIBLE);
            holder.to_grant_person.setText(dataList.get(position).getConsignor_info());
        }
        // On a ParseException the time line is left empty rather than showing another row's values.
        try {
            md = DateUtil.StringToDate(dataList.get(position).getTmu_startdate());
            startTime = DateUtil.StringToTime(dataList.get(position).getTmu_startdate());
            endTime = DateUtil.StringToTime(dataList.get(position).getTmu_enddate());
        } catch (ParseException e) {
            e.printStackTrace();
            holder.time.setText("");
            // The early return skips only the time line; the title, address and consignor views
            // were already set above.
            return;
        }
        weekNum = DateUtil.getDayofWeek(dataList.get(position).getTmu_startdate());
        // The mapping treats 1 as Sunday and 2 to 7 as Monday to Saturday, the numbering
        // java.util.Calendar uses; for example, 4 gives 星期三.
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
        // The parts are joined with single spaces and a hyphen, giving md, then week, then
        // startTime-endTime; the format of each part comes from DateUtil.
        holder.time.setText(md + " " + week + " " + startTime + "-" + endTime);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView name;
        private TextView adress;
        private TextView time;
        private TextView to_grant_person;       //委托参会人
        private LinearLayout to_grant_person_ly;

        public ViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.name);
            adress = view.findViewById(R.id.adress);
            time = view.findViewById(R.id.time);
            to_grant_person = view.findViewById(R.id.to_grant_person);
            to_grant_person_ly = view.findViewById(R.id.to_grant_person_ly);
        }
    }
}
