/*
 * Lists departments for the personnel picker, each row showing the department name and a check
 * icon that reflects the entry's select flag. Clicking a row gives the registered listener the
 * holder's current position together with the whole list. The adapter never toggles the flags
 * itself, so a new selection appears only after the caller updates them and redraws, for instance
 * via setEditMode.
 */
package com.calnoro.app.adapter.PersonnelSelector;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calnoro.app.R;
import com.calnoro.app.model.PersonnelSelector.DeptBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 人员选择器科室适配器
 */
public class DeptAdapter extends RecyclerView.Adapter<DeptAdapter.ViewHolder> {

    private List<DeptBean.datalist> datalists;
    private Context context;

    private static final int MYLIVE_MODE_CHECK = 0;
    int mEditMode = MYLIVE_MODE_CHECK;

    public DeptAdapter(Context context, List<DeptBean.datalist> datalists) {
        this.context = context;
        this.datalists = datalists;
    }

    /**
     * Just replaces the list reference, with no redraw, unlike setEditMode.
     */
    public void setData(List<DeptBean.datalist> datalists) {
        this.datalists = datalists;
    }

    /**
     * Turns a null list into an empty ArrayList that is kept, so the caller never gets null and
     * getItemCount then returns 0.
     */
    public List<DeptBean.datalist> getMailBoxDeptBean() {
        if (datalists == null) {
            datalists = new ArrayList<>();
        }

        return datalists;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.mailbox_dept_list_item, parent, false));
    }

    @Override
    public int getItemCount() {
        return datalists.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The selected state and the name both use the bound position.
        final DeptBean.datalist datalist = datalists.get(position);
        holder.mailbox_dept_name.setText(datalists.get(position).getTd_name());
        // Setting the icon in both branches stops a recycled holder from carrying over a previous
        // row's check state.
        if (datalist.isSelect()) {
            holder.mailbox_dept_checkbox.setImageResource(R.mipmap.ic_checked);
        } else {
            holder.mailbox_dept_checkbox.setImageResource(R.mipmap.ic_nocheck);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position comes from the holder when the click happens, not from the bind, so
                // it still matches if rows moved. A listener must be registered before any click.
                mOnItemClickListener.onItemClickListener(holder.getAdapterPosition(), datalists);
            }
        });
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView mailbox_dept_checkbox;
        private TextView mailbox_dept_name;

        public ViewHolder(View itemView) {
            super(itemView);
            mailbox_dept_checkbox = itemView.findViewById(R.id.mailbox_dept_checkbox);
            mailbox_dept_name = itemView.findViewById(R.id.mailbox_dept_name);

        }
    }

    private DeptAdapter.OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClickListener(int position, List<DeptBean.datalist> datalists);
    }

    public void setOnItemClickListener(DeptAdapter.OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * Records the mode and redraws every row.
     */
    public void setEditMode(int mode) {
        mEditMode = mode;
        notifyDataSetChanged();
    }

}
