/*
 * Builds the meeting home list. Each MeetingMainListBean.datalist entry becomes a
 * meeting_homelist_item row with an icon picked from its tam_sequence code, its tam_name as the
 * title, and a count badge taken from getWeidu_count.
 */
package com.calnoro.app.adapter.Meeting;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calnoro.app.R;
import com.calnoro.app.model.Meeting.MeetingMainListBean;

import java.util.List;

public class MeetingHomelistAdapter extends RecyclerView.Adapter<MeetingHomelistAdapter.ViewHolder> {
    private Context context;
    private List<MeetingMainListBean.datalist> dataList;

    public MeetingHomelistAdapter(Context context,List<MeetingMainListBean.datalist> dataList){
        this.context = context;
        this.dataList = dataList;
    }

    /**
     * Only the reference is replaced; without a notify call from the caller the visible rows and
     * badges stay as they were.
     */
    public void setData(List<MeetingMainListBean.datalist> dataList){
        this.dataList =dataList;
    }

    @Override
    public MeetingHomelistAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MeetingHomelistAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.meeting_homelist_item, parent, false));
    }

    @Override
    public void onBindViewHolder(MeetingHomelistAdapter.ViewHolder holder, int position) {
        // A switch on a String compares with equals, so only the exact strings 41 to 46 pick an
        // icon. Any other value leaves whatever icon the holder last showed, and a null sequence
        // throws a NullPointerException at the switch.
        String sequence=dataList.get(position).getTam_sequence();
        switch (sequence) {
            case "41":
                holder.meeting_homelist__img.setImageResource(R.mipmap.info_news_icon);
                break;
            case "42":
                holder.meeting_homelist__img.setImageResource(R.mipmap.info_hospitail_file_icon);
                break;
            case "43":
                holder.meeting_homelist__img.setImageResource(R.mipmap.info_lecture_icon);
                break;
            case "44":
                holder.meeting_homelist__img.setImageResource(R.mipmap.info_speech_icon);
                break;
            case "45":
                holder.meeting_homelist__img.setImageResource(R.mipmap.info_notice_icon);
                break;
            case "46":
                holder.meeting_homelist__img.setImageResource(R.mipmap.info_onduty_icon);
                break;
        }
        holder.meeting_homelist_title.setText(dataList.get(position).getTam_name());
        // A count of 0 hides the badge with GONE, so the badge takes no space. Any other value,
        // for example 7, shows the badge with the text 7. Both branches set visibility because a
        // recycled holder may come from a row whose badge was hidden.
        if(dataList.get(position).getWeidu_count()==0){
            holder.meeting_homelist_number.setVisibility(View.GONE);
        }else{
            holder.meeting_homelist_number.setVisibility(View.VISIBLE);
            holder.meeting_homelist_number.setText(String.valueOf(dataList.get(position).getWeidu_count()));
        }

    }

    @Override
    public int getItemCount() {
        // A null list throws here, so setData and the constructor need a list, possibly empty.
        return dataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        private ImageView meeting_homelist__img;
        private TextView meeting_homelist_title;
        private TextView meeting_homelist_number;

        public ViewHolder(View view){
            super(view);
            meeting_homelist__img = view.findViewById(R.id.meeting_homelist__img);
            meeting_homelist_title = view.findViewById(R.id.meeting_homelist_title);
            meeting_homelist_number = view.findViewById(R.id.meeting_homelist_number);
        }
    }
}
