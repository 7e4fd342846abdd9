/*
 * Shows a list of posts in a RecyclerView. Each row has the station name and a checked or
 * unchecked icon from the item's isSelect flag. The adapter holds one list reference that setData
 * replaces and getMailBoxPostBean lazily creates. A tap passes the row's current position and the
 * whole list to the registered listener, which can flip selection and refresh the adapter.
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
import com.calnoro.app.model.PersonnelSelector.PostBean;

import java.util.ArrayList;
import java.util.List;

public class PostAdapter extends RecyclerView.Adapter<PostAdapter.ViewHolder> {
    private static final int MYLIVE_MODE_CHECK = 0;
    private Context context;
    private List<PostBean.datalist> datalists;
    private OnItemClickListener mOnItemClickListener;
    int mEditMode = MYLIVE_MODE_CHECK;


    public PostAdapter(Context context, List<PostBean.datalist> datalists) {
        this.context = context;
        this.datalists = datalists;
    }

    /**
     * Replaces the reference without a redraw; the caller must notify the adapter itself.
     */
    public void setData(List<PostBean.datalist> datalists) {
        this.datalists = datalists;
    }

    /**
     * Returns the live list, creating an empty one if none was given, so items added to it appear
     * after a refresh.
     */
    public List<PostBean.datalist> getMailBoxPostBean() {
        if (datalists == null) {
            datalists = new ArrayList<>();
        }
        return datalists;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.mailbox_post_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // Requires a non-null list; a null list from the constructor or setData throws here.
        return datalists.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PostBean.datalist datalist = datalists.get(position);
        holder.mailbox_post_name.setText(datalists.get(position).getStation_name());

        // Both branches set the icon because recycled rows would otherwise keep the previous
        // post's state.
        if (datalist.isSelect()) {
            holder.mailbox_post_checkbox.setImageResource(R.mipmap.ic_checked);
        } else {
            holder.mailbox_post_checkbox.setImageResource(R.mipmap.ic_nocheck);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index is read when the row is tapped, so it stays correct after inserts or
                // moves; it is -1 for a removed row. The listener must already be set.
                mOnItemClickListener.onItemClickListener(holder.getAdapterPosition(), datalists);
            }
        });

    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClickListener(int position, List<PostBean.datalist> datalists);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView mailbox_post_checkbox;
        private TextView mailbox_post_name;

        public ViewHolder(View itemView) {
            super(itemView);

            mailbox_post_checkbox = itemView.findViewById(R.id.mailbox_post_checkbox);
            mailbox_post_name = itemView.findViewById(R.id.mailbox_post_name);
        }
    }

    /**
     * Stores the mode and forces all rows to rebind.
     */
    public void setEditMode(int editMode) {
        mEditMode = editMode;
        notifyDataSetChanged();
    }

}
