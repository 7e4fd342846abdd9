/*
 * Binds the attachments of a photo info item to rows with a file-type icon, the name and the size
 * text. It uses the message_photo_item_datil layout, but the same view ids and the same
 * MessageCateDetailAdapter.fileIcon mapping as the category detail rows. The list is kept by
 * reference and read at each bind.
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
import com.calnoro.app.model.MessageConter.MessagePhotoDetailBean;

import java.util.List;

/**
 * Attachment rows of a photo info item, drawn like MessageCateDetailAdapter's rows.
 */
public class MessagePhotoDetailAdapter extends RecyclerView.Adapter<MessagePhotoDetailAdapter.ViewHolder> {

    private Context context;
    private List<MessagePhotoDetailBean.attachment> attachment;

    public MessagePhotoDetailAdapter(Context context, List<MessagePhotoDetailBean.attachment> attachment) {
        this.context = context;
        this.attachment = attachment;
    }

    /**
     * Swaps the reference only; nothing redraws until the caller notifies the adapter.
     */
    public void setData(List<MessagePhotoDetailBean.attachment> attachment) {
        this.attachment = attachment;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.message_photo_item_datil, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The suffix goes to fileIcon as stored, so a null suffix, a different letter case or a
        // leading dot gets the generic icon.
        holder.image.setImageResource(MessageCateDetailAdapter.fileIcon(attachment.get(position).getTfp_suffix()));
        holder.message_cate_name.setText(attachment.get(position).getTfp_name());
        holder.message_cate_size.setText(attachment.get(position).getTfp_size());
    }

    @Override
    public int getItemCount() {
        // Counts the current list; an empty list shows no rows.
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
