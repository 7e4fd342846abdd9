/*
 * Binds a list of attachment records to rows showing a file-type icon, the file name and the size
 * text as the record holds it. The icon comes from the static fileIcon, which the publish-screen
 * and photo-detail adapters in this package also call, so a suffix added there changes all three
 * lists. The list is held by reference and read at every bind.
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
import com.calnoro.app.model.MessageConter.MessageDetailBean;

import java.util.List;

/**
 * Attachment rows of an info item: an icon by suffix, the name and the size as sent.
 */
public class MessageCateDetailAdapter extends RecyclerView.Adapter<MessageCateDetailAdapter.ViewHolder> {

    private Context context;
    /**
     * Held as passed, not copied; getItemCount and each bind read it directly, so the caller's
     * changes show once the adapter is notified.
     */
    private List<MessageDetailBean.attachment> attachment;

    public MessageCateDetailAdapter(Context context, List<MessageDetailBean.attachment> attachment) {
        this.context = context;
        this.attachment = attachment;
    }

    /**
     * Only replaces the reference; rows already on screen keep their old content until the caller
     * calls a notify method.
     */
    public void setData(List<MessageDetailBean.attachment> attachment) {
        this.attachment = attachment;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent only supplies the
        // layout params.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.message_cate_list_item_datil, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.image.setImageResource(fileIcon(attachment.get(position).getTfp_suffix()));
        holder.message_cate_name.setText(attachment.get(position).getTfp_name());
        holder.message_cate_size.setText(attachment.get(position).getTfp_size());
    }

    /**
     * Icon for a suffix without the dot; unknown or empty suffixes get the generic icon.
     */
    static int fileIcon(String suffix) {
        // Comparison is exact and case-sensitive: "jpg" gets the image icon, but "JPG" or ".jpg"
        // falls through to the generic one.
        if (suffix == null) {
            return R.mipmap.file_other;
        } else if (suffix.equals("jpg") || suffix.equals("png") || suffix.equals("jpeg")) {
            return R.mipmap.file_jpg;
        } else if (suffix.equals("ppt") || suffix.equals("pptx")) {
            return R.mipmap.file_ppt;
        } else if (suffix.equals("pdf")) {
            return R.mipmap.file_pdf;
        } else if (suffix.equals("txt")) {
            return R.mipmap.file_txt;
        } else if (suffix.equals("xls") || suffix.equals("xlsx")) {
            return R.mipmap.file_xls;
        } else if (suffix.equals("mp3") || suffix.equals("mp4")) {
            return R.mipmap.file_audio;
        } else if (suffix.equals("doc") || suffix.equals("docx")) {
            return R.mipmap.file_doc;
        }
        return R.mipmap.file_other;
    }

    @Override
    public int getItemCount() {
        return attachment.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView image;
        private TextView message_cate_name;
        private TextView message_cate_size;

        public ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            message_cate_name = itemView.findViewById(R.id.message_cate_name);
            message_cate_size = itemView.findViewById(R.id.message_cate_size);
        }
    }
}
