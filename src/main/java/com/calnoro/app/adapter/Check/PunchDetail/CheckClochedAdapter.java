/*
 * Shows a list of staff entries as name/state rows. The constructor supplies the list, and setData
 * can swap it. Each bound row puts the staff name in key_tv and the state text in value_tv. The
 * state is colored green when it equals one fixed label and red otherwise.
 */
package com.calnoro.app.adapter.Check.PunchDetail;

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
import com.calnoro.app.model.Check.StaffByDateBean;

import java.util.List;

public class CheckClochedAdapter extends RecyclerView.Adapter<CheckClochedAdapter.ViewHolder> {
    private Context context;
    private List<StaffByDateBean.datalist> datalists;

    public CheckClochedAdapter(Context context, List<StaffByDateBean.datalist> datalists) {
        this.context = context;
        this.datalists = datalists;
    }
    /**
     * Only the list reference changes here and nothing notifies the RecyclerView, so the caller
     * must request a refresh itself.
     */
    public void setData(List<StaffByDateBean.datalist> datalists){
        this.datalists = datalists;
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.check_punch_clocked_list_item, parent, false));
    }

    @Override
    public int getItemCount() {
        // The list must be non-null, since its size is read directly; an empty list shows no rows.
        return datalists.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        holder.key_tv.setText(datalists.get(position).getTs_name());
        holder.value_tv.setText(datalists.get(position).getTad_state());
        // getTad_state must not return null, as equals is called on it. Any other text, including
        // an empty string, takes the red branch. Both branches set a color, so a recycled holder
        // never keeps the previous row's color.
        if (datalists.get(position).getTad_state().equals("正常")){
            holder.value_tv.setTextColor(context.getResources().getColor(R.color.green,null));
        }else{
            holder.value_tv.setTextColor(context.getResources().getColor(R.color.red,null));
        }

    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.key_tv)
        TextView key_tv;
        @BindView(R.id.value_tv)
        TextView value_tv;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
