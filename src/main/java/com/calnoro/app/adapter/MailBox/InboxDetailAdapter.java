/*
 * Lists the attachments of an inbox mail detail in a RecyclerView. Each attachmentlist entry
 * becomes a row with an icon picked from its suffix, a label counting from 1, its name, and its
 * size turned from a kilobyte string into short readable text by the platform Formatter. The
 * adapter only reads the list it holds, and setData swaps it without a refresh call, so the caller
 * notifies afterwards.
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
import com.calnoro.app.model.MailBox.InboxDetailBean;

import java.util.List;

public class InboxDetailAdapter extends RecyclerView.Adapter<InboxDetailAdapter.ViewHolder> {

    private Context context;
    private List<InboxDetailBean.attachmentlist> attachment;

    public InboxDetailAdapter(Context context, List<InboxDetailBean.attachmentlist> attachment) {
        this.context = context;
        this.attachment = attachment;
    }

    public void setData(List<InboxDetailBean.attachmentlist> attachment) {
        this.attachment = attachment;
    }

    @Override
    public InboxDetailAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new InboxDetailAdapter.ViewHolder(
                LayoutInflater.from(context).inflate(R.layout.mailbox_inbox_detail_attachment_item, parent, false));
    }

    @Override
    public void onBindViewHolder(InboxDetailAdapter.ViewHolder holder, int position) {
        //设置图标
        if (!TextUtils.isEmpty(attachment.get(position).getTfp_suffix())) {
            // Only exact, case-sensitive suffixes with no leading dot are recognised. "pdf" shows
            // file_pdf, while "PDF", an unknown suffix such as "zip", or a null or empty suffix
            // all get file_other.
            if (attachment.get(position).getTfp_suffix().equals("jpg") ||
                    attachment.get(position).getTfp_suffix().equals("png") ||
                    attachment.get(position).getTfp_suffix().equals("jpeg")) {
                holder.image.setImageResource(R.mipmap.file_jpg);
            } else if (attachment.get(position).getTfp_suffix().equals("ppt") || attachment.get(position).getTfp_suffix().equals("pptx")) {
                holder.image.setImageResource(R.mipmap.file_ppt);
            } else if (attachment.get(position).getTfp_suffix().equals("pdf")) {
                holder.image.setImageResource(R.mipmap.file_pdf);
            } else if (attachment.get(position).getTfp_suffix().equals("txt")) {
                holder.image.setImageResource(R.mipmap.file_txt);
            } else if (attachment.get(position).getTfp_suffix().equals("xls") ||
                    attachment.get(position).getTfp_suffix().equals("xlsx")) {
                holder.image.setImageResource(R.mipmap.file_xls);
            } else if (attachment.get(position).getTfp_suffix().equals("mp3") ||
                    attachment.get(position).getTfp_suffix().equals("mp4")) {
                holder.image.setImageResource(R.mipmap.file_audio);
            } else if (attachment.get(position).getTfp_suffix().equals("doc") ||
                    attachment.get(position).getTfp_suffix().equals("docx")) {
                holder.image.setImageResource(R.mipmap.file_doc);
            }else {
                holder.image.setImageResource(R.mipmap.file_other);
            }
        } else {
            holder.image.setImageResource(R.mipmap.file_other);
        }
        //序号
        holder.mailbox_inbox_detail_number.setText("附件(" + String.valueOf(position + 1) + ")");
        //名称
        holder.mailbox_detail_attachment_name.setText(attachment.get(position).getTfp_name());
        //大小
        // The size string is expected to contain "K"; without it, the size text is shown as given.
        // Its part before the first "K" is kilobytes, e.g. "3KB" gives 3.0, which becomes 3072 bytes.
        int kIndex = attachment.get(position).getTfp_size().indexOf("K");
        // With no "K", as in "900B", the raw text is shown and binding ends early. This works only
        // while the size stays the last field bound.
        if (kIndex < 0) {
            holder.mailbox_detail_attachment_size.setText(attachment.get(position).getTfp_size());
            return;
        }
        // substring(0, kIndex) keeps just the number: for "0.5K", kIndex is 3, giving "0.5".
        String sizeNum = attachment.get(position).getTfp_size().substring(0, kIndex);
        // Left at 0.0 when parsing throws, so a value like "n/aK" is shown as zero bytes rather
        // than failing the bind.
        double size = 0.0;
        try {
            size = Double.parseDouble(sizeNum);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // Multiplying by 1024 turns kilobytes into bytes, and the long cast drops any fraction:
        // 0.5 gives 512, and 2.7 gives 2764.8 and then 2764.
        holder.mailbox_detail_attachment_size.setText(Formatter.formatShortFileSize(context, (long) (size * 1024)));
    }

    @Override
    public int getItemCount() {
        // Reads the held list directly, so the constructor and setData must be given a non-null
        // list.
        return attachment.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView image;
        private TextView mailbox_inbox_detail_number;
        private TextView mailbox_detail_attachment_name;
        private TextView mailbox_detail_attachment_size;

        /**
         * Views are looked up once here, so binding a recycled holder only rewrites their content
         * and icon.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            mailbox_inbox_detail_number = itemView.findViewById(R.id.mailbox_inbox_detail_number);
            mailbox_detail_attachment_name = itemView.findViewById(R.id.mailbox_detail_attachment_name);
            mailbox_detail_attachment_size = itemView.findViewById(R.id.mailbox_detail_attachment_size);
        }
    }
}
