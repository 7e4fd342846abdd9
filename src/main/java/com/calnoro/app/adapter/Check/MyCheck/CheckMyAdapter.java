/*
 * Shows a collapsible list in a RecyclerView: each section is a header with a type name and a
 * count, and its rows are the dates from that entry's date list. setData stores the list and
 * redraws. The sectioned base class asks getSectionCount and getItemCountForSection for the
 * layout, then calls the header and item bind methods. Expansion state lives in mBooleanMap, keyed
 * by section index; header clicks flip it and the item count reads it, so the two stay in step.
 * Tapping a date opens a calendar screen, and the setting button opens a drafting screen.
 */
package com.calnoro.app.adapter.Check.MyCheck;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calnoro.app.R;
import com.calnoro.app.activity.Check.CheckCalendarNew;
import com.calnoro.app.activity.Drafting.Drafting;
import com.calnoro.app.api.Url;
import com.calnoro.app.model.Check.StaffDetailByGHBean;
import com.calnoro.app.utils.DateUtil;
import com.calnoro.app.utils.HotelUtils;

import java.text.ParseException;
import java.util.List;

public class CheckMyAdapter extends SectionedRecyclerViewAdapter<CheckMyAdapter.HeaderHolder, CheckMyAdapter.DescHolder, RecyclerView.ViewHolder> {

    private Context mContext;
    private LayoutInflater mInflater;
    private OnItemClickListener onItemClickListener;
    public List<StaffDetailByGHBean.datalist> datalist;

    /**
     * Keys are section indexes and a missing key reads as false, so every section starts
     * collapsed. setData does not reset this map.
     */
    private SparseBooleanArray mBooleanMap;//记录那个是被展开的

    public CheckMyAdapter(Context context) {
        super();
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mBooleanMap = new SparseBooleanArray();
    }

    public void setData(List<StaffDetailByGHBean.datalist> datalist) {
        this.datalist = datalist;
        notifyDataSetChanged();
    }

    @Override
    protected int getSectionCount() {
        // When HotelUtils.isEmpty reports the list empty, no sections are laid out.
        return HotelUtils.isEmpty(datalist) ? 0 : datalist.size();
    }

    @Override
    protected int getItemCountForSection(int section) {
        // A collapsed section reports zero rows and an expanded one reports its full date count.
        // For example, a section with three dates gives 0 rows until its header is tapped, then 3.
        int itemCount = datalist.get(section).getAttndDateList().size();
        if (itemCount >= 1 && (mBooleanMap.get(section) == false)) {
            itemCount = 0;
        }
        if (section == 0 && (mBooleanMap.get(section) == true)) {
            itemCount = datalist.get(section).getAttndDateList().size();
        }
        // An empty date list yields zero rows, whatever the map holds.
        if (!HotelUtils.isEmpty(datalist.get(section).getAttndDateList())) {
            return itemCount;
        }
        return 0;
    }

    @Override
    protected boolean hasFooterInSection(int section) {
        // Footers are off for every section, which is why the footer create and bind methods do
        // nothing.
        return false;
    }

    @Override
    protected HeaderHolder onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType) {
        return new HeaderHolder(mInflater.inflate(R.layout.check_my_check_group, parent, false));
    }

    @Override
    protected DescHolder onCreateItemViewHolder(ViewGroup parent, int itemType) {
        return new DescHolder(mInflater.inflate(R.layout.check_my_check_child, parent, false));
    }

    @Override
    protected RecyclerView.ViewHolder onCreateSectionFooterViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    protected void onBindSectionHeaderViewHolder(final HeaderHolder holder, final int section) {
        holder.all_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only sections with at least one date can toggle, so empty ones stay collapsed
                // and keep the down arrow.
                if (datalist.get(section).getAttndDateList().size() > 0) {
                    boolean isOpen = mBooleanMap.get(section);//获取值
                    mBooleanMap.put(section, !isOpen);//更新值
                    // The full refresh makes the base class re-read getItemCountForSection, which
                    // adds or removes this section's rows.
                    notifyDataSetChanged();
                }
            }
        });
        holder.name_tv.setText(datalist.get(section).getType_name());
        holder.value_tv.setText(String.valueOf(datalist.get(section).getAttnd_num()));
        // The arrow reads the same map entry that decides the row count.
        if (mBooleanMap.get(section)) {
            //打开
            holder.openView.setBackgroundResource(R.mipmap.arrow_up);
        } else {
            //关闭
            holder.openView.setBackgroundResource(R.mipmap.arrow_down);
        }
        // The divider under a header is hidden only for the last section.
        if (section < datalist.size() - 1) {
            holder.view_ly.setVisibility(View.VISIBLE);
        } else {
            holder.view_ly.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onBindSectionFooterViewHolder(RecyclerView.ViewHolder holder, int section) {

    }

    @Override
    protected void onBindItemViewHolder(DescHolder holder, final int section, final int position) {
        try {
            // DateUtil.checkDate formats the raw date; on a ParseException the row shows empty
            // text instead.
            holder.my_date_tv.setText(DateUtil.checkDate(datalist.get(section).getAttndDateList().get(position)));
        } catch (ParseException e) {
            holder.my_date_tv.setText("");
            e.printStackTrace();
        }
        // Only entries with type id "1", "2" or "4" show the setting button and its separator.
        // getType_id must not be null here, or equals throws.
        if (datalist.get(section).getType_id().equals("1") || datalist.get(section).getType_id().equals("2")|| datalist.get(section).getType_id().equals("4")) {
            holder.view_vertical_layout.setVisibility(View.VISIBLE);
            holder.my_setting_tv.setVisibility(View.VISIBLE);
        }else{
            holder.view_vertical_layout.setVisibility(View.GONE);
            holder.my_setting_tv.setVisibility(View.GONE);
        }
        Log.e("=====AAA===", "section=" + section + ",position=" + position);
        // section and position are captured at bind time. Each bind replaces the listener, so a
        // recycled holder opens the date it currently shows.
        holder.my_date_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, CheckCalendarNew.class);
                // If the date fails to parse, the checkDate extra is left out and the calendar
                // starts without it.
                try {
                    intent.putExtra("checkDate", DateUtil.checkDate(datalist.get(section).getAttndDateList().get(position)));
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                intent.putExtra("checkGh", Url.getGH());
                mContext.startActivity(intent);
            }
        });
        holder.my_setting_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, Drafting.class);
                // FLAG_ACTIVITY_NEW_TASK lets startActivity succeed when mContext is not an
                // Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
            }
        });

        // Same divider rule as the headers: the last date in a section gets none.
        if (position < datalist.get(section).getAttndDateList().size() - 1) {
            holder.view_ly.setVisibility(View.VISIBLE);
        } else {
            holder.view_ly.setVisibility(View.GONE);
        }
    }

    public void setOnItemClick(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Header row views, bound through ButterKnife from the check_my_check_group layout.
     */
    class HeaderHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.all_layout)
        LinearLayout all_layout;
        @BindView(R.id.name_tv)
        TextView name_tv;
        @BindView(R.id.value_tv)
        TextView value_tv;
        @BindView(R.id.openView)
        ImageView openView;
        @BindView(R.id.view_ly)
        View view_ly;

        public HeaderHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Date row views, bound from the check_my_check_child layout; my_setting_tv and
     * view_vertical_layout are shown or hidden together by type.
     */
    class DescHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.my_date_tv)
        TextView my_date_tv;
        @BindView(R.id.my_setting_tv)
        TextView my_setting_tv;
        @BindView(R.id.view_vertical_layout)
        View view_vertical_layout;
        @BindView(R.id.view_ly)
        View view_ly;

        public DescHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }


    /**
     * Callback shape that carries a section index and a row index within that section.
     */
    public interface OnItemClickListener {
        void onItemClick(int parentPos, int pos);
    }
}
