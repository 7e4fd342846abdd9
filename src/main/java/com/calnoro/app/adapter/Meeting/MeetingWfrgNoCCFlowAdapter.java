/*
 * Shows meeting entries as rows with a title, a location and a time line built from the start and
 * end dates, and passes clicks to one registered listener. onBindViewHolder formats the dates
 * through DateUtil and turns the weekday number into a Chinese day label. The ViewHolder sets the
 * adapter itself as click listener on the row and both buttons. onClick reads the position back
 * from the view's tag and reports it with a ViewName.
 */
package com.calnoro.app.adapter.Meeting;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calnoro.app.R;
import com.calnoro.app.model.Meeting.MeetingWait_WFrgBean;
import com.calnoro.app.utils.DateUtil;

import java.text.ParseException;
import java.util.List;

public class MeetingWfrgNoCCFlowAdapter extends RecyclerView.Adapter<MeetingWfrgNoCCFlowAdapter.ViewHolder> implements View.OnClickListener {
    private List<MeetingWait_WFrgBean.datalist> datalist;
    private Context context;
    /**
     * Scratch values that each onBindViewHolder call writes and reads within the same call; they
     * carry nothing from one row to the next.
     */
    private String md,startTime,endTime;
    private int weekNum;
    private String week;
    /**
     * Only swaps the list reference; nothing here tells the RecyclerView, so the caller must
     * follow with a notify call for the rows to change.
     */
    public void setData(List<MeetingWait_WFrgBean.datalist> datum){
        this.datalist=datum;
    }
    public MeetingWfrgNoCCFlowAdapter(Context context,List<MeetingWait_WFrgBean.datalist> datalist){
        this.context=context;
        this.datalist=datalist;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.meeting_wait_afrg_noccflow_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        viewHolder.name.setText(datalist.get(i).getTmu_title());
        // A null or empty location shows the placeholder 会议地点:暂无 rather than a bare label.
        if (TextUtils.isEmpty(datalist.get(i).getTmr_position())){
            viewHolder.type.setText("会议地点:暂无");
        }else {
            viewHolder.type.setText("会议地点:"+datalist.get(i).getTmr_position());
        }
        try {
            md = DateUtil.MeetingStringToDate(datalist.get(i).getTmu_startdate());
            startTime = DateUtil.MeetingStringToTime(datalist.get(i).getTmu_startdate());
            endTime = DateUtil.MeetingStringToTime(datalist.get(i).getTmu_enddate());
        } catch (ParseException e) {
            e.printStackTrace();
            md = "";
            startTime = "";
            endTime = "";
            week = "";
        }
        // Day numbers start at 1 for Sunday
        weekNum =DateUtil.getDayofWeek(datalist.get(i).getTmu_startdate());
        // For example, 4 gives 周三 and 1 gives 周日.
        if (weekNum==2){
            week ="周一";
        }else if (weekNum==3){
            week ="周二";
        }else if (weekNum==4){
            week ="周三";
        }else if (weekNum==5){
            week ="周四";
        }else if (weekNum==6){
            week ="周五";
        }else if (weekNum==7){
            week ="周六";
        }else if (weekNum==1){
            week ="周日";
        }

        viewHolder.time.setText(md+" "+week+ " "+startTime+"-"+endTime);
        // The row and both buttons share one listener, so each holds its position as a tag for
        // onClick to read.
        viewHolder.itemView.setTag(i);
        viewHolder.no_agree_tv.setTag(i);
        viewHolder.agree_tv.setTag(i);
    }
    @Override
    public int getItemCount() {
        // The list must be non-null; an empty list shows no rows.
        return this.datalist.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView name;
        private TextView type;
        private TextView time;
        private Button no_agree_tv,agree_tv;
        public ViewHolder(View view) {
            super(view);
            name=view.findViewById(R.id.name);
            type=view.findViewById(R.id.type);
            time=view.findViewById(R.id.time);
            no_agree_tv=view.findViewById(R.id.no_agree_tv);
            agree_tv=view.findViewById(R.id.agree_tv);
            view.setOnClickListener(MeetingWfrgNoCCFlowAdapter.this);
            no_agree_tv.setOnClickListener(MeetingWfrgNoCCFlowAdapter.this);
            agree_tv.setOnClickListener(MeetingWfrgNoCCFlowAdapter.this);
        }
    }

    public enum  ViewName{
        ITEM,
        PRACTISE
    }

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener){
        this.mOnItemClickListener = mOnItemClickListener;
    }
    @Override
    public void onClick(View v) {
        // Every view that uses this listener must carry an Integer tag, as set in
        // onBindViewHolder, or this unboxing cast fails.
        int position = (int) v.getTag();
        if (mOnItemClickListener != null) {
            // Only a view with id meeting_list_wf reports PRACTISE; the row and both buttons
            // report ITEM, so the receiver tells them apart by the view it is passed.
            switch (v.getId()){
                case R.id.meeting_list_wf:
                    mOnItemClickListener.onItemClick(v, ViewName.PRACTISE, position);
                    break;
                default:
                    mOnItemClickListener.onItemClick(v, ViewName.ITEM, position);
                    break;
            }
        }
    }

    public  interface OnItemClickListener {
        void onItemClick(View view, ViewName viewName,int position);

        void onItemLongClick(View view);
    }
}
