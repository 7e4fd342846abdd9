/*
 * Shows the files picked for a new info item, one row each with an icon and a name, and forwards
 * taps to one OnItemClickListener. Each holder registers the adapter itself as the click listener
 * for the row and for its delete area. onBindViewHolder stores the row's position in both views'
 * tags, and onClick reads it back and picks ITEM or PRACTISE by the tapped view's id. The icon
 * suffix is cut from the file name here, not taken from a suffix field.
 */
package com.calnoro.app.adapter.MessageConter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calnoro.app.R;
import com.calnoro.app.model.MessageConter.MessageReturnFileBean;

import java.util.List;

/**
 * Attachment rows on the publish screen. A tap on the row is reported as ITEM, a tap on its delete
 * button as PRACTISE; the position travels in the tapped view's tag.
 */
public class MessageCreateAdapter extends RecyclerView.Adapter<MessageCreateAdapter.ViewHolder> implements View.OnClickListener {

    private OnItemClickListener mOnItemClickListener;
    private Context context;
    private List<MessageReturnFileBean.datalist> returnBean;

    public MessageCreateAdapter(Context context, List<MessageReturnFileBean.datalist> returnBean) {
        this.context = context;
        this.returnBean = returnBean;
    }

    public void setData(List<MessageReturnFileBean.datalist> returnBean) {
        this.returnBean = returnBean;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.message_create_file_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        String tfp_name = returnBean.get(position).getTfp_name();
        // Text after the last dot: "a.b.docx" gives "docx" and the doc icon, while "readme" or
        // "x." give "", which fileIcon maps to the generic icon.
        String suffix = tfp_name.contains(".") ? tfp_name.substring(tfp_name.lastIndexOf(".") + 1) : "";
        holder.mailbox_write_file_image.setImageResource(MessageCateDetailAdapter.fileIcon(suffix));
        holder.mailbox_write_file_name.setText(tfp_name);
        // The tag holds the position as of this bind, so after items are removed the remaining
        // rows have to be rebound before a tap reports the right index.
        holder.itemView.setTag(position);
        holder.mailbox_write_file_delete.setTag(position);
    }

    @Override
    public int getItemCount() {
        return returnBean.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView mailbox_write_file_image;
        private TextView mailbox_write_file_name;
        private LinearLayout mailbox_write_file_delete;

        public ViewHolder(View view) {
            super(view);
            mailbox_write_file_image = view.findViewById(R.id.mailbox_write_file_image);
            mailbox_write_file_name = view.findViewById(R.id.mailbox_write_file_name);
            mailbox_write_file_delete = view.findViewById(R.id.mailbox_write_file_delete);
            // Listeners are attached once per holder, not per bind, so onClick relies on the tag
            // to know which row was tapped.
            view.setOnClickListener(MessageCreateAdapter.this);
            mailbox_write_file_delete.setOnClickListener(MessageCreateAdapter.this);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, ViewName viewName, int position);

        void onItemLongClick(View view);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public enum ViewName {
        ITEM,
        PRACTISE
    }

    @Override
    public void onClick(View v) {
        int position = (int) v.getTag();
        // With no listener registered, the tap is dropped.
        if (mOnItemClickListener != null) {
            if (v.getId() == R.id.mailbox_write_file_delete) {
                mOnItemClickListener.onItemClick(v, ViewName.PRACTISE, position);
            } else {
                mOnItemClickListener.onItemClick(v, ViewName.ITEM, position);
            }
        }
    }
}
