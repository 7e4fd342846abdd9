/*
 * Lists common-group person entries as rows with a name and a check icon chosen from each entry's
 * select flag. A row click passes the current adapter position and the whole list to the
 * registered listener. The adapter itself never changes the flags, so a new check state shows only
 * after the caller changes the data and triggers a redraw, for example through setEditMode.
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
import com.calnoro.app.model.MailList.CommonGroupBean;

import java.util.ArrayList;
import java.util.List;

public class ComPersonAdapter extends RecyclerView.Adapter<ComPersonAdapter.ViewHolder> {


    private List<CommonGroupBean.datalist> datalists;
    private Context context;

    private static final int MYLIVE_MODE_CHECK = 0;
    int mEditMode = MYLIVE_MODE_CHECK;

    public ComPersonAdapter(Context context, List<CommonGroupBean.datalist> datalists) {
        this.context = context;
        this.datalists = datalists;
    }

    /**
     * Only swaps the reference and, unlike setEditMode, does not redraw.
     */
    public void setData(List<CommonGroupBean.datalist> datalists) {
        this.datalists = datalists;
    }

    /**
     * A null list is replaced by an empty ArrayList and kept, so this never returns null and
     * getItemCount sees 0 afterwards.
     */
    public List<CommonGroupBean.datalist> getComPersonBean() {
        if (datalists == null) {
            datalists = new ArrayList<>();
        }

        return datalists;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.mailbox_group_personal_item, parent, false));
    }

    @Override
    public int getItemCount() {
        return datalists.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The selected state and the name are both read from the bound position.
        final CommonGroupBean.datalist datalist = datalists.get(position);
        holder.com_person_name.setText(datalists.get(position).getTpC_NAME());

        // Both icons are set explicitly, so a recycled holder does not keep the previous row's
        // check mark.
        if (datalist.isSelect()) {
            holder.com_person_checkbox.setImageResource(R.mipmap.ic_checked);
        } else {
            holder.com_person_checkbox.setImageResource(R.mipmap.ic_nocheck);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read from the holder at click time, so it stays right if rows
                // moved since binding. A listener has to be set before rows can be clicked.
                mOnItemClickListener.onItemClickListener(holder.getAdapterPosition(), datalists);
            }
        });
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView com_person_checkbox;
        private TextView com_person_name;

        public ViewHolder(View itemView) {
            super(itemView);
            com_person_checkbox = itemView.findViewById(R.id.com_person_checkbox);
            com_person_name = itemView.findViewById(R.id.com_person_name);

        }
    }

    private ComPersonAdapter.OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClickListener(int position, List<CommonGroupBean.datalist> datalists);
    }

    public void setOnItemClickListener(ComPersonAdapter.OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * Stores the mode and rebinds all rows.
     */
    public void setEditMode(int mode) {
        mEditMode = mode;
        notifyDataSetChanged();
    }
}
