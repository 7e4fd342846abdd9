/*
 * Shows a list of reply attachment records as rows, each with a type icon and a name, and passes
 * clicks on a row or its delete area to one registered listener. onBindViewHolder stores the row's
 * position in the tag of both the row view and the delete view. The ViewHolder registers the
 * adapter itself as the click listener for both, and onClick reads the tag back to report which
 * row was hit. The list is held by reference, so changes the caller makes show only after the
 * caller notifies the adapter.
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
import com.calnoro.app.model.MailBox.ReplyFileBean;

import java.util.List;

public class ReplyAdapter extends RecyclerView.Adapter<ReplyAdapter.ViewHolder> implements View.OnClickListener {

    private OnItemClickListener mOnItemClickListener;
    private Context context;

    /**
     * Backing list read directly by getItemCount and by every bind, so it has to be set before the
     * RecyclerView lays out.
     */
    private List<ReplyFileBean.datalist> writeReturnBean;

    public ReplyAdapter(Context context, List<ReplyFileBean.datalist> writeReturnBean) {
        this.context = context;

        this.writeReturnBean = writeReturnBean;
    }

    /**
     * Only swaps the reference and does not notify RecyclerView, so the caller has to call a
     * notify method afterwards for the rows to redraw.
     */
    public void setData(List<ReplyFileBean.datalist> writeReturnBean) {
        this.writeReturnBean = writeReturnBean;
    }

    @Override
    public ReplyAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.mailbox_reply_file_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ReplyAdapter.ViewHolder holder, final int position) {

        // The tests run in order and the first match wins. Because contains matches any substring,
        // a type of "pptx" takes the ppt branch and "xlsx" takes the xls branch, and a type that
        // matches none gets the generic icon.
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

        //将position保存在itemView的Tag中，以便点击时进行获取
        holder.itemView.setTag(position);
        // onClick reads the position only from the view it receives, so the row and the delete
        // view each need the tag.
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

            // The adapter is the single listener for both views, so onClick can tell them apart
            // only by view id.
            view.setOnClickListener(ReplyAdapter.this);
            mailbox_write_file_delete.setOnClickListener(ReplyAdapter.this);
        }
    }

    public interface OnItemClickListener {


        void onItemClick(View view, ViewName viewName, int position);

        void onItemLongClick(View view);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * Tells the listener which kind of view produced the click, as chosen in onClick.
     */
    public enum ViewName {
        ITEM,
        PRACTISE
    }

    @Override
    public void onClick(View v) {
        //注意这里使用getTag方法获取position
        int position = (int) v.getTag();
        // Clicks are dropped until setOnItemClickListener has been called.
        if (mOnItemClickListener != null) {
            // A view whose id is mailbox_write_file_lv is reported as PRACTISE and any other view
            // as ITEM, together with the position taken from the tag.
            if (v.getId() != R.id.mailbox_write_file_lv) {
                mOnItemClickListener.onItemClick(v, ViewName.ITEM, position);
            } else {
                mOnItemClickListener.onItemClick(v, ViewName.PRACTISE, position);
            }
        }

    }
}
