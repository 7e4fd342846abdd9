/*
 * Shows the public contact groups in a RecyclerView, with one row per group holding its name and a
 * delete icon. The icon's visibility follows the static flag GroupMain.trm_del. Rows are inflated
 * in onCreateViewHolder, labelled in onBindViewHolder, and tagged with their position. The shared
 * onClick and onLongClick pass that position and a ViewName to the registered OnItemClickListener,
 * and taps made before a listener is set are ignored.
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
import com.calnoro.app.activity.MailList.CommonGroup.GroupMain;
import com.calnoro.app.model.MailList.CommonGroupBean;

import java.util.List;

public class PublicGroupAdapter extends RecyclerView.Adapter<PublicGroupAdapter.ViewHolder> implements View.OnClickListener, View.OnLongClickListener {


    /**
     * PRACTISE marks a view with id recyclerView_lv. Every other id, including the delete icon's,
     * is reported as ITEM.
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
            // Both the row and its delete icon send clicks and long presses to the adapter, which
            // reads the position from their tags.
            itemView.setOnClickListener(PublicGroupAdapter.this);
            delete.setOnClickListener(PublicGroupAdapter.this);
            itemView.setOnLongClickListener(PublicGroupAdapter.this);
            delete.setOnLongClickListener(PublicGroupAdapter.this);
        }

    }


    private Context context;
    private List<CommonGroupBean.datalist> dataList;

    public PublicGroupAdapter(Context context, List<CommonGroupBean.datalist> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    /**
     * Replaces the list reference only, so the caller has to notify RecyclerView afterwards.
     */
    public void setData(List<CommonGroupBean.datalist> dataList) {
        this.dataList = dataList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.mail_list_group_pulbic_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // For example, a group named "Admin" with getSl() 12 reads "Admin(12人)", while a zero
        // count leaves just the name.
        if (dataList.get(position).getSl() != 0) {
            holder.name.setText(dataList.get(position).getTpC_NAME()+"(" + dataList.get(position).getSl() + "人)");
        } else {
            holder.name.setText(dataList.get(position).getTpC_NAME());
        }
        // trm_del is read at bind time, so a change to it shows only on rows bound afterwards. A
        // value of 1 shows the delete icon, and anything else removes the icon from the layout
        // with GONE.
        if (GroupMain.trm_del == 1) {
            holder.delete.setVisibility(View.VISIBLE);
        } else {
            holder.delete.setVisibility(View.GONE);
        }


        // onClick and onLongClick cast these tags back to int to recover the position.
        holder.itemView.setTag(position);
        holder.delete.setTag(position);
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so holders are only recycled for the same
        // position.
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
        int pos = (int) v.getTag();
        if (mOnItemClickListener != null) {
            switch (v.getId()) {
                case R.id.recyclerView_lv:
                    mOnItemClickListener.onItemClick(v, ViewName.PRACTISE, pos);
                    break;
                default:
                    mOnItemClickListener.onItemClick(v, ViewName.ITEM, pos);
                    break;
            }
        }
    }

    @Override
    public boolean onLongClick(View v) {
        // Unboxes the position that was set as the tag during binding.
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
        // Consuming the long press keeps a click from firing after it.
        return true;
    }
}
