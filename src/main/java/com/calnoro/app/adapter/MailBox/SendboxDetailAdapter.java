/*
 * Lists the attachments of a sent message; each row shows a type icon, a numbered label, the file
 * name and a formatted size. The icon comes from an exact match on the file suffix. The size text
 * is parsed from a kilobyte string, converted to bytes and formatted for display through
 * Formatter. Rows are display-only, since the adapter registers no click handling.
 */
package com.calnoro.app.adapter.MailBox;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calnoro.app.R;
import com.calnoro.app.model.MailBox.SendboxDetailBean;

import java.util.List;

public class SendboxDetailAdapter extends RecyclerView.Adapter<SendboxDetailAdapter.ViewHolder> {
    private Context context;

    private List<SendboxDetailBean.attachmentlist> attachment;

    public SendboxDetailAdapter(Context context, List<SendboxDetailBean.attachmentlist> attachment) {
        this.context = context;

        this.attachment = attachment;
    }

    /**
     * Swaps the list without notifying, so the caller must notify RecyclerView after replacing it.
     */
    public void setData(List<SendboxDetailBean.attachmentlist> attachment) {
        this.attachment = attachment;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.mailbox_sendbox_detail_att_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // TextUtils.isEmpty treats both a null and an empty suffix as empty, and both get the
        // generic icon in the else branch.
        if (!TextUtils.isEmpty(attachment.get(position).getTfp_suffix())){
            // equals is exact and case-sensitive, so "JPG" or ".jpg" gets the generic icon, while
            // "pptx" has its own check.
            if (attachment.get(position).getTfp_suffix().equals("jpg") || attachment.get(position).getTfp_suffix().equals("png") || attachment.get(position).getTfp_suffix().equals("jpeg")) {
                holder.image.setImageResource(R.mipmap.file_jpg);
            } else if (attachment.get(position).getTfp_suffix().equals("ppt") || attachment.get(position).getTfp_suffix().equals("pptx")) {
                holder.image.setImageResource(R.mipmap.file_ppt);
            } else if (attachment.get(position).getTfp_suffix().equals("pdf")) {
                holder.image.setImageResource(R.mipmap.file_pdf);
            } else if (attachment.get(position).getTfp_suffix().equals("txt")) {
                holder.image.setImageResource(R.mipmap.file_txt);
            } else if (attachment.get(position).getTfp_suffix().equals("xls") || attachment.get(position).getTfp_suffix().equals("xlsx")) {
                holder.image.setImageResource(R.mipmap.file_xls);
            } else if (attachment.get(position).getTfp_suffix().equals("mp3") || attachment.get(position).getTfp_suffix().equals("mp4")) {
                holder.image.setImageResource(R.mipmap.file_audio);
            } else if (attachment.get(position).getTfp_suffix().equals("doc") || attachment.get(position).getTfp_suffix().equals("docx")) {
                holder.image.setImageResource(R.mipmap.file_doc);
            } else {
                holder.image.setImageResource(R.mipmap.file_other);
            }
        }else{
            holder.image.setImageResource(R.mipmap.file_other);
        }

        // The label counts from one, so position 0 shows 附件(1).
        holder.mailbox_inbox_detail_number.setText("附件(" + String.valueOf(position + 1) + ")");

        holder.mailbox_detail_attachment_name.setText(attachment.get(position).getTfp_name());

        double size = 0;
        // getTfp_size() is expected to contain "K". Without it, the size text is shown as given.
        // For example, "12.5KB" gives "12.5".
        int kIndex = attachment.get(position).getTfp_size().indexOf("K");
        // This return is the last step of the bind, so no later field is skipped. A size such as
        // "800B" or "12.5kb" (lower-case k) has no "K" and is shown unchanged.
        if (kIndex < 0) {
            holder.mailbox_detail_attachment_size.setText(attachment.get(position).getTfp_size());
            return;
        }
        String sizeNum = attachment.get(position).getTfp_size().substring(0, kIndex);
        try {
            // Double.parseDouble ignores surrounding whitespace, so the prefix of "12.5 KB" still
            // parses to 12.5.
            size = Double.parseDouble(sizeNum);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // The kilobyte value is converted back to bytes before formatting, so 12.5 gives 12.5 ×
        // 1024 = 12800 bytes, and the cast to long drops any fraction of a byte. If parsing
        // failed, size is still 0 and the row shows a zero size instead of the raw text.
        holder.mailbox_detail_attachment_size.setText(Formatter.formatShortFileSize(context, (long) (size * 1024)));

    }

    @Override
    public int getItemCount() {
        return attachment.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView image;
        private TextView mailbox_inbox_detail_number;
        private TextView mailbox_detail_attachment_name;
        private TextView mailbox_detail_attachment_size;

        public ViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.image);
            mailbox_inbox_detail_number = view.findViewById(R.id.mailbox_inbox_detail_number);
            mailbox_detail_attachment_name = view.findViewById(R.id.mailbox_detail_attachment_name);
            mailbox_detail_attachment_size = view.findViewById(R.id.mailbox_detail_attachment_size);
        }
    }

}
