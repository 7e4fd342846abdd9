/*
 * Lists the attachments of a dust-bin mail detail in a RecyclerView, one row per attachmentlist
 * entry. Each row has a type icon, a label numbered from 1, the file name and a readable size. The
 * icon comes from the suffix, and the size is rebuilt from a kilobyte string into bytes and handed
 * to the platform Formatter. setData only replaces the held list and leaves the refresh to the
 * caller.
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
import com.calnoro.app.model.MailBox.DustbinboxDetailBean;

import java.util.List;

public class DustbinboxDetailAdapter extends RecyclerView.Adapter<DustbinboxDetailAdapter.ViewHolder> {

    private Context context;
    private List<DustbinboxDetailBean.attachmentlist> attachment;

    public DustbinboxDetailAdapter(Context context, List<DustbinboxDetailBean.attachmentlist> attachment) {
        this.context = context;
        this.attachment = attachment;
    }

    public void setData(List<DustbinboxDetailBean.attachmentlist> attachment) {
        this.attachment = attachment;
    }

    @Override
    public DustbinboxDetailAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DustbinboxDetailAdapter.ViewHolder(
                LayoutInflater.from(context).inflate(R.layout.mailbox_dustbinbox_detail_att_item, parent, false));
    }

    @Override
    public void onBindViewHolder(DustbinboxDetailAdapter.ViewHolder holder, int position) {
        //设置图标
        if (!TextUtils.isEmpty(attachment.get(position).getTfp_suffix())) {
            // Suffixes are compared with equals, so matching is exact and case-sensitive. "jpg"
            // gives file_jpg, but "JPG" or ".jpg" fall through to file_other, as does a null or
            // empty suffix through the outer else.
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
        // getTfp_size is expected to contain "K"; without it, the size text is shown as given. The
        // text before its first "K" is read as kilobytes, e.g. "12.5KB" gives 12.5, which becomes
        // 12800 bytes for formatShortFileSize.
        int kIndex = attachment.get(position).getTfp_size().indexOf("K");
        if (kIndex < 0) {
            holder.mailbox_detail_attachment_size.setText(attachment.get(position).getTfp_size());
            // Returning here works only because the size text is the last field bound, so any step
            // added after the size would be skipped for such rows.
            return;
        }
        // Everything before the first "K" is taken as the number. For "12.5 KB" that keeps a
        // trailing space, which Double.parseDouble trims.
        String sizeNum = attachment.get(position).getTfp_size().substring(0, kIndex);
        // Stays 0.0 when parsing fails, so "abcKB" shows as zero bytes instead of breaking the
        // bind.
        double size = 0.0;
        try {
            size = Double.parseDouble(sizeNum);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // The cast truncates toward zero: 1.5 KB gives exactly 1536 bytes, while 0.3 KB gives
        // 307.2 and becomes 307.
        holder.mailbox_detail_attachment_size.setText(Formatter.formatShortFileSize(context, (long) (size * 1024)));
    }

    @Override
    public int getItemCount() {
        // The list must be non-null, since its size is read directly.
        return attachment.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView image;
        private TextView mailbox_inbox_detail_number;
        private TextView mailbox_detail_attachment_name;
        private TextView mailbox_detail_attachment_size;

        /**
         * Looks up the four views once per holder so each bind only sets their content.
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
