/*
 * Lists staff entries as plain name/state rows, each inflated from the no-clocked row layout. The
 * state text is shown as given and no text color is set, so rows keep the layout's own color. The
 * constructor supplies the data, and setData can replace it.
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

public class CheckNoClochedAdapter extends RecyclerView.Adapter<CheckNoClochedAdapter.ViewHolder> {
    private Context context;
    private List<StaffByDateBean.datalist> datalists;

    public CheckNoClochedAdapter(Context context, List<StaffByDateBean.datalist> datalists) {
        this.context = context;
        this.datalists = datalists;
    }
    /**
     * Swaps the list reference only; the caller must notify the RecyclerView before the new rows
     * appear.
     */
    public void setData(List<StaffByDateBean.datalist> datalists){
        this.datalists = datalists;
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.check_punch_no_clocked_list_item, parent, false));
    }

    @Override
    public int getItemCount() {
        // A null list would fail here, while an empty one gives zero rows.
        return datalists.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        holder.key_tv.setText(datalists.get(position).getTs_name());
        // Only text is written, and both fields are set on every bind, so a recycled holder always
        // shows its current entry.
        holder.value_tv.setText(datalists.get(position).getTad_state());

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
