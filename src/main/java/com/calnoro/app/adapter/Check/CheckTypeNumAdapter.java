/*
 * Shows a list of staff entries, one row each with a name, an optional department and a count.
 * Rows come from the constructor list or from setData, and setState picks one of two looks that
 * onBindViewHolder applies. With "yes" the count is shown in red and the department sits in
 * brackets; otherwise the count is hidden and the department carries a right arrow. Both setters
 * only store the value, so the owner must call a notify method afterwards.
 */
package com.calnoro.app.adapter.Check;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calnoro.app.R;
import com.calnoro.app.model.Check.StaffNumTypeBean;
import com.calnoro.app.utils.StringUtil;

import java.util.List;

public class CheckTypeNumAdapter extends RecyclerView.Adapter<CheckTypeNumAdapter.ViewHolder> {
    private Context context;
    private List<StaffNumTypeBean.datalist> datalists;
    /**
     * Row mode, read on every bind; only the exact string "yes" makes the count visible.
     */
    private String display;
    public CheckTypeNumAdapter(Context context, List<StaffNumTypeBean.datalist> datalists){
        this.context = context;
        this.datalists = datalists;
    }

    public void setData(List<StaffNumTypeBean.datalist> datalists){
        this.datalists = datalists;
    }

    public void setState(String display){
        this.display = display;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.check_type_num_list_item,parent,false));
    }

    @Override
    public int getItemCount() {
        return datalists.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.name_tv.setText(datalists.get(position).getTs_name());
        if(!TextUtils.isEmpty(datalists.get(position).getTd_name())) {
            holder.dept_tv.setText(datalists.get(position).getTd_name());
        }else{
            // Clears text left over from a recycled row when this entry has no department.
            holder.dept_tv.setText("");
        }
        if(display.equals("yes")) {
            holder.number_tv.setVisibility(View.VISIBLE);
            // For type id "3", the raw count goes through StringUtil.div with 2.0 and 1 before it
            // is shown; every other type shows the count unchanged.
            if(datalists.get(position).getType_id().equals("3")) {
                holder.number_tv.setText(String.valueOf(StringUtil.div(datalists.get(position).getTad_num(),2.0,1)));
            }else{
                holder.number_tv.setText(String.valueOf(datalists.get(position).getTad_num()));
            }
            // When a department is present, replaces the text set above with the same name wrapped in brackets.
            if(!TextUtils.isEmpty(datalists.get(position).getTd_name())) {
                holder.dept_tv.setText("(" + datalists.get(position).getTd_name() +")");
            }
            holder.dept_tv.setTextSize(14);
            holder.dept_tv.setTextColor(context.getResources().getColor(R.color.theme_color));
            holder.number_tv.setTextColor(context.getResources().getColor(R.color.red));
        }else{
            // GONE rather than INVISIBLE, so the number view takes no room in the row.
            holder.number_tv.setVisibility(View.GONE);
            holder.dept_tv.setText(datalists.get(position).getTd_name());
            holder.dept_tv.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            // setCompoundDrawables does not size the drawable the way the WithIntrinsicBounds
            // variant does, so the bounds are set first from the drawable's minimum width and
            // height.
            Drawable drawable = context.getResources().getDrawable(R.mipmap.arrow_r);
            drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
            holder.dept_tv.setCompoundDrawables(null,null,drawable,null);
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.name_tv)
        TextView name_tv;

        @BindView(R.id.dept_tv)
        TextView dept_tv;

        @BindView(R.id.number_tv)
        TextView number_tv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView fields from itemView; the ViewHolder_ViewBinding class does the
            // lookups.
            ButterKnife.bind(this,itemView);
        }
    }
}
