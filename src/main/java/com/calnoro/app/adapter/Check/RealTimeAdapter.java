/*
 * Shows one row per department, with its name and a line comparing the expected head count with
 * the number who have signed in. The list comes from the constructor or setData and is read at
 * bind time, so after setData the owner must notify the adapter.
 */
package com.calnoro.app.adapter.Check;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calnoro.app.R;
import com.calnoro.app.model.Check.StatisticsBean;

import java.util.List;

public class RealTimeAdapter extends RecyclerView.Adapter<RealTimeAdapter.ViewHolder> {
    private Context context;
    /**
     * Must not be null: getItemCount returns its size directly.
     */
    private List<StatisticsBean.datalist.attendanceDeptList> attendanceDeptLists;

    public RealTimeAdapter(Context context, List<StatisticsBean.datalist.attendanceDeptList> attendanceDeptLists){
        this.context = context;
        this.attendanceDeptLists = attendanceDeptLists;
    }

    public void setData(List<StatisticsBean.datalist.attendanceDeptList> attendanceDeptLists){
        this.attendanceDeptLists = attendanceDeptLists;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.check_real_time_item,parent,false));
    }

    @Override
    public int getItemCount() {
        return attendanceDeptLists.size();
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.dept_name.setText(attendanceDeptLists.get(position).getTd_name());
        // Builds "应到 N 人，  已到 M 人" from getDept_num and getSigned_num; with 12 expected and 9
        // signed it reads "应到 12 人，  已到 9 人". The text is fixed Chinese, hence the SetTextI18n
        // suppression.
        holder.person_number.setText("应到" + " " +attendanceDeptLists.get(position).getDept_num() + " 人，"
                + "  " + "已到" + " " + attendanceDeptLists.get(position).getSigned_num() + " 人");
    }


    class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.dept_name)
        TextView dept_name;

        @BindView(R.id.person_number)
        TextView person_number;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
