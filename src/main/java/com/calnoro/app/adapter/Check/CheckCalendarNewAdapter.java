/*
 * Lists attendance entries, each row showing the entry's type, state, address and check-in time.
 * The state text is green when it equals "正常" (normal) and red otherwise. When an entry has no
 * check-in time and its ts_code equals Url.getGH(), a handle button appears that opens the
 * Drafting activity. The list comes from the constructor or setData and is read by position on
 * each bind.
 */
package com.calnoro.app.adapter.Check;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calnoro.app.R;
import com.calnoro.app.activity.Drafting.Drafting;
import com.calnoro.app.api.Url;
import com.calnoro.app.model.Check.CheckCalendarBean;

import java.util.List;

public class CheckCalendarNewAdapter extends RecyclerView.Adapter<CheckCalendarNewAdapter.ViewHolder> {
    private Context context;
    private List<CheckCalendarBean.datalist.attendanceList> attendanceList;

    public CheckCalendarNewAdapter(Context context, List<CheckCalendarBean.datalist.attendanceList>attendanceList) {
        this.context = context;
        this.attendanceList = attendanceList;
    }

    /**
     * Swaps the list reference only; rows refresh when the adapter is next notified.
     */
    public void setData(List<CheckCalendarBean.datalist.attendanceList> attendanceList1){
        attendanceList = attendanceList1;
    }

    @NonNull
    @Override
    public CheckCalendarNewAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CheckCalendarNewAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.check_calendar_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Both colours are set explicitly because holders are recycled between rows here, with no
        // per-position view type. Without that, a red row could keep the green of a row bound
        // earlier.
        if (attendanceList.get(position).getTad_state_name().equals("正常")) {
            holder.tpc_state.setTextColor(Color.GREEN);
        } else {
            holder.tpc_state.setTextColor(Color.RED);
        }
        holder.tpc_state.setText(attendanceList.get(position).getTad_state_name());
        holder.typename.setText(attendanceList.get(position).getTad_type_name());
        holder.tpc_address.setText(attendanceList.get(position).getTad_address());
        // TextUtils.isEmpty covers both null and "". In that case the label is "签到时间：" (check-in
        // time) followed by "空" (empty), and handle_tv is shown only when ts_code equals
        // Url.getGH().
        if (TextUtils.isEmpty(attendanceList.get(position).getTad_time())) {
            holder.tpc_time.setText("签到时间：空");
            if(attendanceList.get(position).getTs_code().equals(Url.getGH())) {
                holder.handle_tv.setVisibility(View.VISIBLE);
            }else {
                holder.handle_tv.setVisibility(View.GONE);
            }
        } else {
            holder.tpc_time.setText("签到时间：" + attendanceList.get(position).getTad_time());
            // Hidden explicitly because a recycled holder may still be VISIBLE from an earlier
            // row.
            holder.handle_tv.setVisibility(View.GONE);
        }

        // Each bind replaces the previous listener. The click starts Drafting without passing
        // anything about this row.
        holder.handle_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, Drafting.class);
                // Android requires FLAG_ACTIVITY_NEW_TASK when startActivity is called on a
                // Context that is not an Activity. The flag lets this adapter work with any
                // context it was given.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        return attendanceList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.typename)
        TextView typename;
        @BindView(R.id.tpc_state)
        TextView tpc_state;
        @BindView(R.id.tpc_address)
        TextView tpc_address;
        @BindView(R.id.tpc_createdate)
        TextView tpc_time;
        @BindView(R.id.handle_tv)
        TextView handle_tv;
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
