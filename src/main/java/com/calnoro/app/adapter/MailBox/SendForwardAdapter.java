/*
 * Shows the attachments of a message being sent or forwarded as rows with a type icon and a name,
 * and lets the user delete a row in place. onBindViewHolder picks the icon from the file type. It
 * then gives the delete view its own listener, which removes the bound position from the list and
 * redraws every row. The ViewHolder also registers the adapter as the click listener for the row
 * and the delete view, and onClick turns the stored tag back into a position for the registered
 * listener. Because the list is held by reference, a delete also removes the entry from the list
 * object the caller passed in.
 */
package com.calnoro.app.adapter.MailBox;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calnoro.app.R;
import com.calnoro.app.model.MailBox.SendForWardFileBean;

import java.util.List;

public class SendForwardAdapter extends RecyclerView.Adapter<SendForwardAdapter.ViewHolder> implements View.OnClickListener {

    private OnItemClickListener mOnItemClickListener;
    private Context context;

    /**
     * Backing list that the delete handler changes directly; getItemCount reads its size on each
     * layout pass.
     */
    private List<SendForWardFileBean.datalist> writeReturnBean;

    public SendForwardAdapter(Context context, List<SendForWardFileBean.datalist> writeReturnBean) {
        this.context = context;

        this.writeReturnBean = writeReturnBean;
    }

    /**
     * Replaces the reference without notifying RecyclerView, so the caller must notify afterwards,
     * and later deletes act on this new list.
     */
    public void setData(List<SendForWardFileBean.datalist> writeReturnBean) {
        this.writeReturnBean = writeReturnBean;
    }

    @Override
    public SendForwardAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.mailbox_send_forward_file_item, parent, false));
    }

    @Override
    public void onBindViewHolder(SendForwardAdapter.ViewHolder holder, final int position) {

        // The tests run in order and the first match wins. Because contains matches substrings,
        // "pptx" gets the ppt icon and "docx" the doc icon, and any unmatched type gets the
        // generic icon.
        if (writeReturnBean.get(position).getTfp_filetype().contains("jpg") || writeReturnBean.get(position).getTfp_filetype().contains("png") || writeReturnBean.get(position).getTfp_filetype().contains("jpeg")) {
            holder.mailbox_write_file_image.setImageResource(R.mipmap.file_jpg);
        } else if (writeReturnBean.get(position).getTfp_filetype().contains("ppt")) {
            holder.mailbox_write_file_image.setImageResource(R.mipmap.file_ppt);
        } else if (writeReturnBean.get(position).getTfp_filetype().contains("pdf")) {
            holder.mailbox_write_file_image.setImageResource(R.mipmap.file_pdf);
        } else if (writeReturnBean.get(position).getTfp_filetype().contains("txt")) {
            holder.mailbox_write_file_image.setImageResource(R.mipmap.file_txt);
        } else if (writeReturnBean.get(position).getTfp_filetype().contains("xls") || writeReturnBean.get(position).getTfp_filetype().contains("xlsx")) {
            holder.mailbox_write_file_image.setImageResource(R.mipmap.file_xls);
        } else if (writeReturnBean.get(position).getTfp_filetype().contains("mp3") || writeReturnBean.get(position).getTfp_filetype().contains("mp4")) {
            holder.mailbox_write_file_image.setImageResource(R.mipmap.file_audio);
        } else if (writeReturnBean.get(position).getTfp_filetype().contains("doc") || writeReturnBean.get(position).getTfp_filetype().contains("docx")) {
            holder.mailbox_write_file_image.setImageResource(R.mipmap.file_doc);
        } else {
            holder.mailbox_write_file_image.setImageResource(R.mipmap.file_other);
        }

        holder.mailbox_write_file_name.setText(writeReturnBean.get(position).getTfp_name());

        // This listener replaces the adapter that the ViewHolder constructor set on the delete
        // view, so after a bind a delete click is handled here and never reaches onClick or
        // mOnItemClickListener. Each bind installs a fresh listener, so the captured position
        // matches the row's current binding.
        holder.mailbox_write_file_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                writeReturnBean.remove(position);

                // A full refresh rebinds every row, so each delete listener and tag picks up its
                // shifted position. For example, after removing position 1 of 3, the row formerly
                // at position 2 is rebound as position 1.
                notifyDataSetChanged();
            }
        });

        //将position保存在itemView的Tag中，以便点击时进行获取
        holder.itemView.setTag(position);
        holder.mailbox_write_file_delete.setTag(position);
    }

    @Override
    public int getItemCount() {
        return writeReturnBean.size();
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

            // Row clicks reach onClick through this registration; the registration on the delete
            // view is replaced on every bind.
            view.setOnClickListener(SendForwardAdapter.this);
            mailbox_write_file_delete.setOnClickListener(SendForwardAdapter.this);
        }
    }

    public interface OnItemClickListener {


        void onItemClick(View view, SendForwardAdapter.ViewName viewName, int position);

        void onItemLongClick(View view);
    }

    public void setOnItemClickListener(SendForwardAdapter.OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public enum ViewName {
        ITEM,
        PRACTISE
    }

    @Override
    public void onClick(View v) {
        //注意这里使用getTag方法获取position
        int position = (int) v.getTag();
        // Nothing is reported until setOnItemClickListener is called, and after a bind only the
        // row view still uses this listener.
        if (mOnItemClickListener != null) {
            // A view with id mailbox_write_file_lv is reported as PRACTISE and any other view as
            // ITEM.
            if (v.getId() != R.id.mailbox_write_file_lv) {
                mOnItemClickListener.onItemClick(v, SendForwardAdapter.ViewName.ITEM, position);
            } else {
                mOnItemClickListener.onItemClick(v, SendForwardAdapter.ViewName.PRACTISE, position);
            }
        }

    }
}
