/*
 * Lists meetings that still await the user's reply, binding title, address, an optional consignor,
 * a date, weekday and time line, and a Receipt button whose label and background follow
 * tmp_hzstate. The adapter is the click listener for every row and its Receipt button.
 * onBindViewHolder tags both views with the row position, and onClick reads that tag back and
 * passes it, with a ViewName, to the listener set through setOnItemClickListener. The list is held
 * by reference and replaced through setData.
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

public class MeetingJoinStayAdapter extends RecyclerView.Adapter<MeetingJoinStayAdapter.ViewHolder> implements View.OnClickListener {
    private Context context;
    private List<JoinMeetingListBean.datalist> dataList;
    /**
     * Scratch values shared by all rows and overwritten on each bind.
     */
    private String md;
    private String startTime;
    private String endTime;
    private String week;
    private int weekNum;


    public MeetingJoinStayAdapter(Context context, List<JoinMeetingListBean.datalist> dataList) {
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
    public MeetingJoinStayAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        //实例化展示的view
        View v = LayoutInflater.from(context).inflate(R.layout.meeting_join_stay_item, viewGroup, false);
        //实例化viewholer
        return new MeetingJoinStayAdapter.ViewHolder(v);
    }


    @Override
    public void onBindViewHolder(MeetingJoinStayAdapter.ViewHolder viewHolder, final int i) {
        viewHolder.name.setText(dataList.get(i).getTmu_title());

        // A null or empty position shows the 参会地址 (meeting address) label followed by 暂无 (none).
        if (TextUtils.isEmpty(dataList.get(i).getTmr_position())) {
            viewHolder.adress.setText("参会地址:" + "暂无");
        } else {
            viewHolder.adress.setText("参会地址:" + dataList.get(i).getTmr_position());
        }
        if (TextUtils.isEmpty(dataList.get(i).getConsignor_info())) {
            viewHolder.to_grant_person_ly.setVisibility(View.GONE);
        } else {
            viewHolder.to_grant_person_ly.setVisibility(View.VISIBLE);
            viewHolder.to_grant_person.setText(dataList.get(i).getConsignor_info());
        }
        // The date part comes from MeetingStringToDate. If any of the three calls throws, the
        // catch clears all four parts, so a partly parsed row shows no date or time instead of a
        // mix.
        try {
            md = DateUtil.MeetingStringToDate(dataList.get(i).getTmu_startdate());
            startTime = DateUtil.StringToTime(dataList.get(i).getTmu_startdate());
            endTime = DateUtil.StringToTime(dataList.get(i).getTmu_enddate());

        } catch (ParseException e) {
            md = startTime = endTime = week = "";
            e.printStackTrace();
        }
        // Computed outside the try. 1 maps to Sunday and 2 to 7 to Monday to Saturday in the short
        // 周 form; e.g. 6 gives 周五 (Friday).
        weekNum = DateUtil.getDayofWeek(dataList.get(i).getTmu_startdate());
        if (weekNum == 2) {
            week = "周一";
        } else if (weekNum == 3) {
            week = "周二";
        } else if (weekNum == 4) {
            week = "周三";
        } else if (weekNum == 5) {
            week = "周四";
        } else if (weekNum == 6) {
            week = "周五";
        } else if (weekNum == 7) {
            week = "周六";
        } else if (weekNum == 1) {
            week = "周日";
        }

        // Same layout as the other list: date, weekday, then start-end, separated by spaces.
        viewHolder.time.setText(md + " " + week + " " + startTime + "-" + endTime);
        // Receipt states: "0" shows 回执 (reply) on round_theme_white2, "1" shows 确认参加 (will attend)
        // and "2" shows 不参加 (won't attend), both on round_theme_white3.
        if (dataList.get(i).getTmp_hzstate().equals("0")) {
            viewHolder.Receipt.setText("回执");
            viewHolder.Receipt.setBackgroundResource(R.drawable.round_theme_white2);

        } else if (dataList.get(i).getTmp_hzstate().equals("1")) {
            viewHolder.Receipt.setText("确认参加");
            viewHolder.Receipt.setBackgroundResource(R.drawable.round_theme_white3);


        } else if (dataList.get(i).getTmp_hzstate().equals("2")) {
            viewHolder.Receipt.setText("不参加");
            viewHolder.Receipt.setBackgroundResource(R.drawable.round_theme_white3);

        }

        // Both clickable views carry the position from this bind, and onClick unboxes it from the
        // tag.
        viewHolder.itemView.setTag(i);
        viewHolder.Receipt.setTag(i);


    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Stays null until setOnItemClickListener is called, and while it is null onClick does
     * nothing.
     */
    private MeetingJoinStayAdapter.OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(MeetingJoinStayAdapter.OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * A view whose id is meeting_join_stay reports PRACTISE and any other view reports ITEM. The
     * listener can also read the passed view's id to tell the row from the Receipt button.
     */
    @Override
    public void onClick(View v) {
        int postion = (int) v.getTag();
        if (mOnItemClickListener != null) {
            if (v.getId() == R.id.meeting_join_stay) {
                mOnItemClickListener.onItemClick(v, ViewName.PRACTISE, postion);

            } else {
                mOnItemClickListener.onItemClick(v, ViewName.ITEM, postion);

            }

        }
    }

    /**
     * Row-click callback: onItemClick receives the clicked view, its ViewName and the tagged
     * position.
     */
    public interface OnItemClickListener {
        void onItemLongClick(View view);

        void onItemClick(View view, ViewName viewName, int postion);
    }

    public enum ViewName {
        ITEM,
        PRACTISE
    }

    /**
     * Looks up the row's views once and makes the adapter the click listener for the row and the
     * Receipt button, so one onClick serves both.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView name, adress, time, Receipt, isJion;
        private TextView to_grant_person;
        private LinearLayout to_grant_person_ly;

        public ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            adress = itemView.findViewById(R.id.adress);
            time = itemView.findViewById(R.id.time);
            Receipt = itemView.findViewById(R.id.Receipt);
            isJion = itemView.findViewById(R.id.isJion);
            to_grant_person = itemView.findViewById(R.id.to_grant_person);
            to_grant_person_ly = itemView.findViewById(R.id.to_grant_person_ly);
            itemView.setOnClickListener(MeetingJoinStayAdapter.this);
            Receipt.setOnClickListener(MeetingJoinStayAdapter.this);
        }


    }

}
