/*
 * Lists dated attendance remarks, one check_type_detail_list_item row per entry. Each bind shows
 * tad_date, converted by DateUtil.checkDate, in key_tv and the tad_remark text in value_tv. The
 * list comes from the constructor or setData and is read by position on every bind.
 */
package com.calnoro.app.adapter.Check;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calnoro.app.R;
import com.calnoro.app.model.Check.StaffInfoByTypeBean;
import com.calnoro.app.utils.DateUtil;

import java.text.ParseException;
import java.util.List;

public class CheckTypeDetailAdapter extends RecyclerView.Adapter<CheckTypeDetailAdapter.ViewHolder> {

    private Context context;
    private List<StaffInfoByTypeBean.datalist> datalists;
    private String display;

    public CheckTypeDetailAdapter(Context context, List<StaffInfoByTypeBean.datalist> datalists) {
        this.context = context;
        this.datalists = datalists;
    }

    /**
     * Swaps the list reference without notifying; rows change once the adapter is notified.
     */
    public void setData(List<StaffInfoByTypeBean.datalist> datalists) {
        this.datalists = datalists;
    }

    public void setState(String display){
        this.display = display;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.check_type_detail_list_item, parent, false));
    }

    @Override
    public int getItemCount() {
        return datalists.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Rows are recycled normally here, so if the date fails to parse, key_tv is cleared rather
        // than keep a date from an earlier row.
        try {
            holder.key_tv.setText(DateUtil.checkDate(datalists.get(position).getTad_date()));
        } catch (ParseException e) {
            e.printStackTrace();
            holder.key_tv.setText("");
        }
        // Set on every bind, so a recycled row always shows the remark of the entry it is now
        // bound to.
        holder.value_tv.setText(datalists.get(position).getTad_remark());
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.key_tv)
        TextView key_tv;
        @BindView(R.id.value_tv)
        TextView value_tv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
