/*
 * Binds one info category's items to rows showing title, date, read count and unread mark, with an
 * optional check box on each row. setEditMode chooses whether the check boxes show and redraws all
 * rows. A click hands the clicked position and the whole list to the registered listener, so the
 * listener can read or change items. setData only swaps the list, so the caller must notify
 * afterwards.
 */
package com.calnoro.app.adapter.MessageConter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calnoro.app.R;
import com.calnoro.app.model.MessageConter.MessageCateListBean;

import java.util.List;

/**
 * Items of one info category: title, date, read count and an unread mark (tip_state other than
 * "1"). In edit mode every row shows a check box that follows the item's isSelect flag.
 */
public class MessageCateAdapter extends RecyclerView.Adapter<MessageCateAdapter.ViewHolder> {
    /**
     * When mEditMode equals this value the check boxes are hidden; any other value shows them.
     */
    private static final int MYLIVE_MODE_CHECK = 0;
    private Context context;
    private List<MessageCateListBean.datalist> datalists;
    private OnItemClickListener mOnItemClickListener;
    int mEditMode = MYLIVE_MODE_CHECK;

    public MessageCateAdapter(Context context, List<MessageCateListBean.datalist> datalists) {
        this.context = context;
        this.datalists = datalists;
    }

    /**
     * Replaces the list without notifying; the caller refreshes the view.
     */
    public void setData(List<MessageCateListBean.datalist> datalists) {
        this.datalists = datalists;
    }

    public List<MessageCateListBean.datalist> getMessageCateBean() {
        return datalists;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.message_cate_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        MessageCateListBean.datalist item = datalists.get(position);
        holder.message_cate_title.setText(item.getTi_title());
        holder.message_cate_time.setText(item.getTi_date());
        // String.valueOf turns the count into text; an int passed straight to setText would be
        // taken as a string resource id.
        holder.message_cate_num.setText(String.valueOf(item.getTs_brosenum()));
        if ("1".equals(item.getTip_state())) {
            // INVISIBLE rather than GONE keeps the mark's space, so read and unread rows line up.
            holder.message_cate_read.setVisibility(View.INVISIBLE);
        } else {
            holder.message_cate_read.setVisibility(View.VISIBLE);
        }
        if (mEditMode == MYLIVE_MODE_CHECK) {
            holder.message_cate_checkbox.setVisibility(View.GONE);
        } else {
            holder.message_cate_checkbox.setVisibility(View.VISIBLE);
            // The box image is set on every bind, since a recycled row would otherwise keep the
            // previous item's state.
            holder.message_cate_checkbox.setImageResource(item.isSelect() ? R.mipmap.ic_checked : R.mipmap.ic_nocheck);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time rather than captured at bind, so it stays
                // right after rows shift; a listener must be set before any row can be clicked.
                mOnItemClickListener.onItemClickListener(holder.getAdapterPosition(), datalists);
            }
        });
    }

    @Override
    public int getItemCount() {
        return datalists.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public void setEditMode(int editMode) {
        mEditMode = editMode;
        // notifyDataSetChanged rebinds every row, so all check boxes appear or hide together.
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onItemClickListener(int position, List<MessageCateListBean.datalist> mList);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView message_cate_checkbox;
        private ImageView message_cate_read;
        private TextView message_cate_title;
        private TextView message_cate_time;
        private TextView message_cate_num;

        public ViewHolder(View itemView) {
            super(itemView);
            message_cate_checkbox = itemView.findViewById(R.id.message_cate_checkbox);
            message_cate_read = itemView.findViewById(R.id.message_cate_read);
            message_cate_title = itemView.findViewById(R.id.message_cate_title);
            message_cate_time = itemView.findViewById(R.id.message_cate_time);
            message_cate_num = itemView.findViewById(R.id.message_cate_num);
        }
    }
}
