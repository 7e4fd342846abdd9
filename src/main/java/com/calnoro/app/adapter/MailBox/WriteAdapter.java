/*
 * Shows the files attached while writing a message, one row per file with an icon and a name, and
 * reports clicks on a row or its delete area to a registered listener. The icon is picked from the
 * text of the file name. onBindViewHolder stores the position in the tags of the row and delete
 * views, and onClick reads it back for the listener. Deleting or otherwise changing rows is left
 * to the listener and the caller, which must notify the adapter after editing the shared list or
 * calling setData.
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
import com.calnoro.app.model.MailBox.WriteReturnFileBean;

import java.util.List;

public class WriteAdapter extends RecyclerView.Adapter<WriteAdapter.ViewHolder> implements View.OnClickListener {

    private OnItemClickListener mOnItemClickListener;
    private Context context;

    private List<WriteReturnFileBean.datalist> writeReturnBean;

    public WriteAdapter(Context context, List<WriteReturnFileBean.datalist> writeReturnBean) {
        this.context = context;

        this.writeReturnBean = writeReturnBean;
    }

    public void setData(List<WriteReturnFileBean.datalist> writeReturnBean) {
        this.writeReturnBean = writeReturnBean;
    }

    @Override
    public WriteAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.mailbox_write_file_item, parent, false));
    }

    @Override
    public void onBindViewHolder(WriteAdapter.ViewHolder holder, final int position) {
        // Read once and reused, since every icon test and the name label use the same value.
        String tfp_name = writeReturnBean.get(position).getTfp_name();

        // The tests search the whole name, not just its extension, and the first match wins.
        // "notes.pdf.txt" gets the pdf icon because pdf is tested before txt, and
        // "ppt_summary.doc" gets the ppt icon.
        if (tfp_name.contains("jpg") || tfp_name.contains("png") || tfp_name.contains("jpeg")) {
            holder.mailbox_write_file_image.setImageResource(R.mipmap.file_jpg);
        } else if (tfp_name.contains("ppt")) {
            holder.mailbox_write_file_image.setImageResource(R.mipmap.file_ppt);
        } else if (tfp_name.contains("pdf")) {
            holder.mailbox_write_file_image.setImageResource(R.mipmap.file_pdf);
        } else if (tfp_name.contains("txt")) {
            holder.mailbox_write_file_image.setImageResource(R.mipmap.file_txt);
        } else if (tfp_name.contains("xls") || tfp_name.contains("xlsx")) {
            holder.mailbox_write_file_image.setImageResource(R.mipmap.file_xls);
        } else if (tfp_name.contains("mp3") || tfp_name.contains("mp4")) {
            holder.mailbox_write_file_image.setImageResource(R.mipmap.file_audio);
        } else if (tfp_name.contains("doc") || tfp_name.contains("docx")) {
            holder.mailbox_write_file_image.setImageResource(R.mipmap.file_doc);
        } else {
            holder.mailbox_write_file_image.setImageResource(R.mipmap.file_other);
        }

        holder.mailbox_write_file_name.setText(writeReturnBean.get(position).getTfp_name());

        //将position保存在itemView的Tag中，以便点击时进行获取
        holder.itemView.setTag(position);
        // onClick reads the position only from the view it receives, so both the row and the
        // delete view need the tag.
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

            // Both views share this adapter as their listener, and onClick separates them by id
            // alone.
            view.setOnClickListener(WriteAdapter.this);
            mailbox_write_file_delete.setOnClickListener(WriteAdapter.this);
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
        //注意这里使用getTag方法获取position
        int position = (int) v.getTag();
        // Clicks are dropped until setOnItemClickListener has been called.
        if (mOnItemClickListener != null) {
            // A view with id mailbox_write_file_lv is reported as PRACTISE and every other view as
            // ITEM.
            if (v.getId() != R.id.mailbox_write_file_lv) {
                mOnItemClickListener.onItemClick(v, ViewName.ITEM, position);
            } else {
                mOnItemClickListener.onItemClick(v, ViewName.PRACTISE, position);
            }
        }

    }
}
