/*
 * Shows the personal contact groups in a RecyclerView, with one row per group holding its name and
 * a delete icon. onCreateViewHolder inflates a row. onBindViewHolder writes the label and stores
 * the row's position as the tag of both the row and the icon. The shared onClick and onLongClick
 * read that tag back and tell the registered OnItemClickListener which group was hit, so a row
 * must be bound before it is tapped.
 */
package com.calnoro.app.adapter.MailList;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calnoro.app.R;
import com.calnoro.app.model.MailList.CommonGroupBean;

import java.util.List;

public class PersonalGroupAdapter extends RecyclerView.Adapter<PersonalGroupAdapter.ViewHolder> implements View.OnClickListener, View.OnLongClickListener {
    /**
     * Tells the listener what kind of view was hit: PRACTISE for a view whose id is
     * recyclerView_lv, ITEM for any other id.
     */
    public static enum ViewName {
        ITEM,
        PRACTISE
    }

    public interface OnItemClickListener {
        void onItemClick(View view, ViewName viewName, int pos);

        void onItemLongClick(View view, ViewName viewName, int pos);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private TextView name;
        private ImageView delete;

        public ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            delete = itemView.findViewById(R.id.delete);
            // The adapter, not the holder, handles these taps, and it finds the position from the
            // tag set in onBindViewHolder.
            itemView.setOnClickListener(PersonalGroupAdapter.this);
            delete.setOnClickListener(PersonalGroupAdapter.this);
            itemView.setOnLongClickListener(PersonalGroupAdapter.this);
            delete.setOnLongClickListener(PersonalGroupAdapter.this);
        }

    }

    private Context context;
    private List<CommonGroupBean.datalist> dataList;

    public PersonalGroupAdapter(Context context, List<CommonGroupBean.datalist> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    /**
     * Only swaps the list reference. Nothing here notifies RecyclerView, so the caller must
     * trigger a refresh before new rows show.
     */
    public void setData(List<CommonGroupBean.datalist> dataList) {
        this.dataList = dataList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.mail_list_group_personal_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // A non-zero count is appended to the name. For example, "Sales" with getSl() 5 shows
        // "Sales(5人)", and with 0 it shows just "Sales".
        if (dataList.get(position).getSl() != 0) {
            holder.name.setText(dataList.get(position).getTpC_NAME()+"(" + dataList.get(position).getSl() + "人)");
        } else {
            holder.name.setText(dataList.get(position).getTpC_NAME());
        }

        holder.itemView.setTag(position);
        holder.delete.setTag(position);
    }

    @Override
    public int getItemViewType(int position) {
        // Every position is its own view type, so a holder is only reused for the same position.
        return position;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public void onClick(View v) {
        // The tag is the boxed position from binding, and the cast unboxes it.
        int pos = (int) v.getTag();
        if (mOnItemClickListener != null) {
            switch (v.getId()) {
                case R.id.recyclerView_lv:
                    mOnItemClickListener.onItemClick(v, ViewName.PRACTISE, pos);
                    break;
                // Both the delete icon and the row land here, so callers tell them apart with
                // view.getId().
                default:
                    mOnItemClickListener.onItemClick(v, ViewName.ITEM, pos);
                    break;
            }
        }
    }

    @Override
    public boolean onLongClick(View v) {
        int pos = (int) v.getTag();
        if (mOnItemClickListener != null) {
            switch (v.getId()) {
                case R.id.recyclerView_lv:
                    mOnItemClickListener.onItemLongClick(v, ViewName.PRACTISE, pos);
                    break;
                default:
                    mOnItemClickListener.onItemLongClick(v, ViewName.ITEM, pos);
                    break;
            }
        }
        // Returning true consumes the long press, so no ordinary click follows it.
        return true;
    }
}
