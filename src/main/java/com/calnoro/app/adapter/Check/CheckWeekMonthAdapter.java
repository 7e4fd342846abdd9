/*
 * Lists attendance categories as key and value rows, one per entry, and picks the label, unit and
 * colour from the entry's type id. onBindViewHolder first blanks both texts, then walks a chain of
 * id checks that fill them in. The key shows the type name and the value shows the count with a
 * unit suffix. setData only replaces the list, so the owner must notify the adapter to redraw.
 */
package com.calnoro.app.adapter.Check;

import android.content.Context;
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
import com.calnoro.app.model.Check.TypeInfoBean;
import com.calnoro.app.utils.StringUtil;

import java.util.List;

public class CheckWeekMonthAdapter extends RecyclerView.Adapter<CheckWeekMonthAdapter.ViewHolder> {
    private Context context;
    /**
     * Rows to show; getItemCount reads its size directly, so it must not be null.
     */
    private List<TypeInfoBean.datalist> datalists;

    public CheckWeekMonthAdapter(Context context,List<TypeInfoBean.datalist> datalists){
        this.context = context;
        this.datalists = datalists;
    }

    public void setData(List<TypeInfoBean.datalist> datalists){
        this.datalists = datalists;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.check_week_mouth_item,parent,false));
    }

    @Override
    public int getItemCount() {
        return datalists.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Some ids set nothing: null, empty, or anything other than "1" to "5" and "99". Such a
        // row is shown blank.
        holder.key_tv.setText("");
        holder.value_tv.setText("");
        // TextUtils.isEmpty guards the equals calls below, which would throw on a null id.
        if(!TextUtils.isEmpty(datalists.get(position).getType_id())) {
            if(datalists.get(position).getType_id().equals("1")){
                holder.key_tv.setText(datalists.get(position).getType_name());
                // The count is joined to the unit with a space, so a count of 4 reads "4 人次".
                holder.value_tv.setText(datalists.get(position).getAtte_num() + " " + "人次");
                // Key and value share one colour per id, so label and number always match; id "1"
                // uses red.
                holder.key_tv.setTextColor(context.getResources().getColor(R.color.red));
                holder.value_tv.setTextColor(context.getResources().getColor(R.color.red));
            }else if(datalists.get(position).getType_id().equals("2")){
                holder.key_tv.setText(datalists.get(position).getType_name());
                holder.value_tv.setText(datalists.get(position).getAtte_num() + " " + "人次");
                holder.key_tv.setTextColor(context.getResources().getColor(R.color.progress));
                holder.value_tv.setTextColor(context.getResources().getColor(R.color.progress));
            }else if(datalists.get(position).getType_id().equals("3")){
                holder.key_tv.setText(datalists.get(position).getType_name());
                // Type "3" is the only branch that transforms the count: it passes the count
                // through StringUtil.div with 2.0 and 1, and uses the unit 天 instead of 人次.
                holder.value_tv.setText(StringUtil.div(datalists.get(position).getAtte_num(),2.0,1) + " " + "天");
                holder.key_tv.setTextColor(context.getResources().getColor(R.color.leave_color));
                holder.value_tv.setTextColor(context.getResources().getColor(R.color.leave_color));
            }else if(datalists.get(position).getType_id().equals("4")){
                holder.key_tv.setText(datalists.get(position).getType_name());
                holder.value_tv.setText(datalists.get(position).getAtte_num() + " " + "人次");
                holder.key_tv.setTextColor(context.getResources().getColor(R.color.notclockin_color));
                holder.value_tv.setTextColor(context.getResources().getColor(R.color.notclockin_color));
            }else if(datalists.get(position).getType_id().equals("5")){
                holder.key_tv.setText(datalists.get(position).getType_name());
                holder.value_tv.setText(datalists.get(position).getAtte_num() + " " + "人次");
                holder.key_tv.setTextColor(context.getResources().getColor(R.color.green));
                holder.value_tv.setTextColor(context.getResources().getColor(R.color.green));
            }else if(datalists.get(position).getType_id().equals("99")){
                // Id "99" is shown like ids 1, 2, 4 and 5, but in the theme colour.
                holder.key_tv.setText(datalists.get(position).getType_name());
                holder.value_tv.setText(datalists.get(position).getAtte_num() + " " + "人次");
                holder.key_tv.setTextColor(context.getResources().getColor(R.color.theme_color));
                holder.value_tv.setTextColor(context.getResources().getColor(R.color.theme_color));

            }
        }
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.key_tv)
        TextView key_tv;

        @BindView(R.id.value_tv)
        TextView value_tv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binds the two @BindView fields to views inside itemView.
            ButterKnife.bind(this,itemView);
        }
    }
}
