/*
 * Lists the user's own meeting requests with title, time range, address, status text, and cancel,
 * add-person, sign-in and detail buttons. Which buttons and spacer views show depends on the
 * static MyMeetingList.state filter. When the filter is empty each row follows its own
 * tmu_state_name; otherwise every row follows the filter code. The row and all four buttons send
 * clicks to this adapter, which reads the position tagged at bind time and passes it to the
 * registered OnItemClickListener. The list is held by reference and replaced through setData.
 */
package com.calnoro.app.adapter.Meeting;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calnoro.app.R;
import com.calnoro.app.activity.Meeting.MyMeeting.MyMeetingList;
import com.calnoro.app.model.Meeting.MyMeetingListBean;
import com.calnoro.app.utils.DateUtil;

import java.text.ParseException;
import java.util.List;

public class MeetingMyListAdapter extends RecyclerView.Adapter<MeetingMyListAdapter.ViewHolder> implements View.OnClickListener {
    private Context context;
    /**
     * Held by reference, so later changes to the caller's list show up at the next bind.
     */
    private List<MyMeetingListBean.datalist> datalist;

    public MeetingMyListAdapter(Context context, List<MyMeetingListBean.datalist> datalist) {
        this.context = context;
        this.datalist = datalist;
    }

    /**
     * Swaps the list reference without notifying RecyclerView, so the caller must call a notify
     * method before rows redraw.
     */
    public void setData(List<MyMeetingListBean.datalist> datalist) {
        this.datalist = datalist;
    }

    @Override
    public MeetingMyListAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        //实例化展示的view
        View v = LayoutInflater.from(context).inflate(R.layout.meeting_my_list_item, viewGroup, false);
        //实例化viewholer
        return new MeetingMyListAdapter.ViewHolder(v);
    }


    @Override
    public void onBindViewHolder(MeetingMyListAdapter.ViewHolder viewHolder, final int i) {
        viewHolder.meeing_mylist_title.setText(datalist.get(i).getTmu_title());
        // The start is formatted with StartTime and the end with MeetingStringToTime, joined by a
        // dash. If either call throws, the text is cleared so a recycled row does not keep another
        // meeting's time.
        String ende_time = datalist.get(i).getTmu_enddate();
        String start_time = datalist.get(i).getTmu_startdate();
        try {
            viewHolder.meeing_mylist_time.setText(DateUtil.StartTime(start_time) + "-" + DateUtil.MeetingStringToTime(ende_time));
        } catch (ParseException e) {
            e.printStackTrace();
            viewHolder.meeing_mylist_time.setText("");
        }
        viewHolder.meeing_mylist_address.setText(datalist.get(i).getTmr_position());
        // The status name is shown exactly as received, and the same text drives the buttons below
        // when no filter is set.
        viewHolder.meeing_mylist_state.setText(datalist.get(i).getTmu_state_name());
        //1申请中  -1申请未通过 2申请通过   3 已结束  4会议转移

        if (MyMeetingList.state.equals("")) {
            // No filter, so the row's status name decides. 申请通过 (approved) shows all six views.
            // 已结束 (ended) shows only view_ly and meeing_sign_in. 申请中 (applying) shows only cancel
            // and view_ly. Any other name hides all six. Every branch sets all six views so a
            // recycled row keeps nothing from its previous item.
            if (datalist.get(i).getTmu_state_name().equals("申请通过")) {
                //申请通过
                viewHolder.meeing_mylist_cancel.setVisibility(View.VISIBLE);
                viewHolder.view_ly.setVisibility(View.VISIBLE);
                viewHolder.view_ly_add_person.setVisibility(View.VISIBLE);
                viewHolder.view_ly_sign_in.setVisibility(View.VISIBLE);
                viewHolder.meeing_add_person.setVisibility(View.VISIBLE);
                viewHolder.meeing_sign_in.setVisibility(View.VISIBLE);

            } else if (datalist.get(i).getTmu_state_name().equals("已结束")) {
                viewHolder.meeing_mylist_cancel.setVisibility(View.GONE);
                viewHolder.view_ly_add_person.setVisibility(View.GONE);
                viewHolder.meeing_add_person.setVisibility(View.GONE);
                viewHolder.view_ly_sign_in.setVisibility(View.GONE);
                viewHolder.meeing_sign_in.setVisibility(View.VISIBLE);
                viewHolder.view_ly.setVisibility(View.VISIBLE);
            } else if (datalist.get(i).getTmu_state_name().equals("申请中")) {
                viewHolder.meeing_mylist_cancel.setVisibility(View.VISIBLE);
                viewHolder.view_ly.setVisibility(View.VISIBLE);
                viewHolder.view_ly_add_person.setVisibility(View.GONE);
                viewHolder.meeing_add_person.setVisibility(View.GONE);
                viewHolder.view_ly_sign_in.setVisibility(View.GONE);
                viewHolder.meeing_sign_in.setVisibility(View.GONE);

            } else {
                viewHolder.meeing_mylist_cancel.setVisibility(View.GONE);
                viewHolder.view_ly.setVisibility(View.GONE);
                viewHolder.view_ly_add_person.setVisibility(View.GONE);
                viewHolder.meeing_add_person.setVisibility(View.GONE);
                viewHolder.view_ly_sign_in.setVisibility(View.GONE);
                viewHolder.meeing_sign_in.setVisibility(View.GONE);
            }
        } else {

            // With a filter, codes follow the list above. "1" matches the 申请中 case, "2" the 申请通过
            // case and "3" the 已结束 case. "4" and any other code, such as "-1", hide all six views.
            // E.g. state "3" hides cancel and add-person but keeps sign-in and view_ly visible.
            if (MyMeetingList.state.equals("1")) {
                //申请中
                viewHolder.meeing_mylist_cancel.setVisibility(View.VISIBLE);
                viewHolder.view_ly.setVisibility(View.VISIBLE);
                viewHolder.view_ly_add_person.setVisibility(View.GONE);
                viewHolder.meeing_add_person.setVisibility(View.GONE);
                viewHolder.view_ly_sign_in.setVisibility(View.GONE);
                viewHolder.meeing_sign_in.setVisibility(View.GONE);
            } else if (MyMeetingList.state.equals("4")) {

                viewHolder.meeing_mylist_cancel.setVisibility(View.GONE);
                viewHolder.view_ly.setVisibility(View.GONE);
                viewHolder.view_ly_add_person.setVisibility(View.GONE);
                viewHolder.meeing_add_person.setVisibility(View.GONE);
                viewHolder.view_ly_sign_in.setVisibility(View.GONE);
                viewHolder.meeing_sign_in.setVisibility(View.GONE);

            } else if (MyMeetingList.state.equals("2")) {
                //申请通过
                viewHolder.view_ly_add_person.setVisibility(View.VISIBLE);
                viewHolder.meeing_add_person.setVisibility(View.VISIBLE);
                viewHolder.view_ly_sign_in.setVisibility(View.VISIBLE);
                viewHolder.meeing_sign_in.setVisibility(View.VISIBLE);

                viewHolder.meeing_mylist_cancel.setVisibility(View.VISIBLE);
                viewHolder.view_ly.setVisibility(View.VISIBLE);
            } else if (MyMeetingList.state.equals("3")) {
                //已结束
                viewHolder.meeing_mylist_cancel.setVisibility(View.GONE);
                viewHolder.view_ly_add_person.setVisibility(View.GONE);
                viewHolder.meeing_add_person.setVisibility(View.GONE);
                viewHolder.view_ly_sign_in.setVisibility(View.GONE);
                viewHolder.meeing_sign_in.setVisibility(View.VISIBLE);
                viewHolder.view_ly.setVisibility(View.VISIBLE);
            } else {
                viewHolder.meeing_mylist_cancel.setVisibility(View.GONE);
                viewHolder.view_ly.setVisibility(View.GONE);
                viewHolder.view_ly_add_person.setVisibility(View.GONE);
                viewHolder.meeing_add_person.setVisibility(View.GONE);
                viewHolder.view_ly_sign_in.setVisibility(View.GONE);
                viewHolder.meeing_sign_in.setVisibility(View.GONE);
            }
        }


        // Every view registered with this adapter is tagged here, so the cast in onClick always
        // finds a position from the last bind.
        viewHolder.itemView.setTag(i);
        viewHolder.meeing_mylist_cancel.setTag(i);
        viewHolder.meeing_add_person.setTag(i);
        viewHolder.meeing_sign_in.setTag(i);
        viewHolder.meeing_mylist_detail.setTag(i);
    }

    @Override
    public int getItemCount() {
        return datalist.size();
    }

    /**
     * Stays null until setOnItemClickListener is called, and while it is null clicks are ignored.
     */
    private MeetingMyListAdapter.OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(MeetingMyListAdapter.OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * A view whose id is meeting_list_view reports PRACTISE and any other clicked view reports
     * ITEM. The listener can tell the row, cancel, add-person, sign-in and detail apart by the id
     * of the view it receives.
     */
    @Override
    public void onClick(View v) {
        int postion = (int) v.getTag();
        if (mOnItemClickListener != null) {
            if (v.getId() == R.id.meeting_list_view) {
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
     * Looks up the text views, the isSure layout and three spacer views once, and makes the
     * adapter the click listener for the row and its four buttons.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView meeing_mylist_title, meeing_mylist_time, meeing_mylist_address, meeing_mylist_state, meeing_mylist_cancel, meeing_add_person, meeing_sign_in, meeing_mylist_detail;
        private LinearLayout isSure;
        private View view_ly, view_ly_add_person, view_ly_sign_in;


        public ViewHolder(View itemView) {
            super(itemView);
            meeing_mylist_title = itemView.findViewById(R.id.meeing_mylist_title);
            meeing_mylist_time = itemView.findViewById(R.id.meeing_mylist_time);
            meeing_mylist_address = itemView.findViewById(R.id.meeing_mylist_address);
            meeing_mylist_state = itemView.findViewById(R.id.meeing_mylist_state);

            meeing_mylist_cancel = itemView.findViewById(R.id.meeing_mylist_cancel);
            meeing_add_person = itemView.findViewById(R.id.meeing_add_person);
            meeing_sign_in = itemView.findViewById(R.id.meeing_sign_in);
            meeing_mylist_detail = itemView.findViewById(R.id.meeing_mylist_detail);
            isSure = itemView.findViewById(R.id.isSure);
            view_ly = itemView.findViewById(R.id.view_ly);
            view_ly_add_person = itemView.findViewById(R.id.view_ly_add_person);
            view_ly_sign_in = itemView.findViewById(R.id.view_ly_sign_in);


            itemView.setOnClickListener(MeetingMyListAdapter.this);
            meeing_mylist_cancel.setOnClickListener(MeetingMyListAdapter.this);
            meeing_add_person.setOnClickListener(MeetingMyListAdapter.this);
            meeing_sign_in.setOnClickListener(MeetingMyListAdapter.this);
            meeing_mylist_detail.setOnClickListener(MeetingMyListAdapter.this);
        }


    }
}
