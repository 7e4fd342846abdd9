/*
 * Shows forwarded attachment files in a RecyclerView, each row with a type icon, the file name and
 * a delete area. The adapter itself is the click listener for every row and its delete area.
 * onBindViewHolder stores the row position in both views' tags, and onClick reads that tag and
 * forwards the click, with a ViewName for its kind, to the single registered OnItemClickListener.
 * setData only replaces the held list without notifying.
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
import com.calnoro.app.model.MailBox.InForWardFileBean;

import java.util.List;

public class InForwardAdapter extends RecyclerView.Adapter<InForwardAdapter.ViewHolder> implements View.OnClickListener {

    private Context context;
    private List<InForWardFileBean.datalist> writeReturnBean;

    public InForwardAdapter(Context context, List<InForWardFileBean.datalist> writeReturnBean) {
        this.context = context;
        this.writeReturnBean = writeReturnBean;
    }

    public void setData(List<InForWardFileBean.datalist> writeReturnBean) {
        this.writeReturnBean = writeReturnBean;
    }

    @Override
    public InForwardAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new InForwardAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.mailbox_in_forward_file_item, parent, false));
    }

    @Override
    public void onBindViewHolder(InForwardAdapter.ViewHolder holder, int position) {
        // The type is matched with contains, and the branches are tried in order, so the first
        // substring found wins. "image/jpeg" yields file_jpg, and "pptx" or "docx" land on the ppt
        // and doc icons through their shorter stems. Each entry must carry a non-null type, since
        // contains is called on it directly.
        if (writeReturnBean.get(position).getTfp_filetype().contains("jpg") ||
                writeReturnBean.get(position).getTfp_filetype().contains("png") ||
                writeReturnBean.get(position).getTfp_filetype().contains("jpeg")) {
            holder.mailbox_write_file_image.setImageResource(R.mipmap.file_jpg);
        } else if (writeReturnBean.get(position).getTfp_filetype().contains("ppt")) {
            holder.mailbox_write_file_image.setImageResource(R.mipmap.file_ppt);
        } else if (writeReturnBean.get(position).getTfp_filetype().contains("pdf")) {
            holder.mailbox_write_file_image.setImageResource(R.mipmap.file_pdf);
        } else if (writeReturnBean.get(position).getTfp_filetype().contains("txt")) {
            holder.mailbox_write_file_image.setImageResource(R.mipmap.file_txt);
        } else if (writeReturnBean.get(position).getTfp_filetype().contains("xls") ||
                writeReturnBean.get(position).getTfp_filetype().contains("xlsx")) {
            holder.mailbox_write_file_image.setImageResource(R.mipmap.file_xls);
        } else if (writeReturnBean.get(position).getTfp_filetype().contains("mp3") ||
                writeReturnBean.get(position).getTfp_filetype().contains("mp4")) {
            holder.mailbox_write_file_image.setImageResource(R.mipmap.file_audio);
        } else if (writeReturnBean.get(position).getTfp_filetype().contains("doc") ||
                writeReturnBean.get(position).getTfp_filetype().contains("docx")) {
            holder.mailbox_write_file_image.setImageResource(R.mipmap.file_doc);
        }else {
            holder.mailbox_write_file_image.setImageResource(R.mipmap.file_other);
        }
        holder.mailbox_write_file_name.setText(writeReturnBean.get(position).getTfp_name());
        // Tags are set on every bind so recycled holders report their current position. onClick
        // depends on them being set before any click.
        holder.itemView.setTag(position);
        holder.mailbox_write_file_delete.setTag(position);
    }

    @Override
    public int getItemCount() {
        return writeReturnBean.size();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, ViewName viewName, int position);

        void onItemLongClick(View view);
    }

    public enum ViewName {
        ITEM,
        PRACTISE
    }

    /**
     * Holds at most one listener; while it is null, onClick still reads the tag but forwards
     * nothing.
     */
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public void onClick(View view) {
        // The tag is unboxed to an int, so only views tagged in onBindViewHolder may reach this
        // method.
        int position = (int) view.getTag();
        if (mOnItemClickListener != null) {
            // Only a view with the id mailbox_write_file_lv reports PRACTISE, and every other
            // clicked view reports ITEM. The receiver can also tell views apart by the view
            // argument.
            switch (view.getId()) {
                case R.id.mailbox_write_file_lv:
                    mOnItemClickListener.onItemClick(view, ViewName.PRACTISE, position);
                    break;
                default:
                    mOnItemClickListener.onItemClick(view, ViewName.ITEM, position);
                    break;
            }
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView mailbox_write_file_image;
        private TextView mailbox_write_file_name;
        private LinearLayout mailbox_write_file_delete;

        /**
         * Both click listeners are set once per holder, and the per-row data travels through the
         * tags set at bind time.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            mailbox_write_file_image = itemView.findViewById(R.id.mailbox_write_file_image);
            mailbox_write_file_name = itemView.findViewById(R.id.mailbox_write_file_name);
            mailbox_write_file_delete = itemView.findViewById(R.id.mailbox_write_file_delete);
            itemView.setOnClickListener(InForwardAdapter.this);
            mailbox_write_file_delete.setOnClickListener(InForwardAdapter.this);
        }
    }

}
