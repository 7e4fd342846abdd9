/*
 * Shows a meeting's attachments in a RecyclerView, one meeting_my_detai_att row per
 * MeetingMyDetailBean.attachment. Each row gets a file-type icon and the file name. The size view
 * is filled in but hidden. Each bind and the item count read the list last given to the
 * constructor or setData.
 */
package com.calnoro.app.adapter.Meeting;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calnoro.app.R;
import com.calnoro.app.model.Meeting.MeetingMyDetailBean;

import java.util.List;

public class MeetingWaitDetailAdapter_Att extends RecyclerView.Adapter<MeetingWaitDetailAdapter_Att.ViewHolder> {
    private Context context;
    private List<MeetingMyDetailBean.attachment> attachment;

    public MeetingWaitDetailAdapter_Att(Context context, List<MeetingMyDetailBean.attachment> attachment) {
        this.context = context;
        this.attachment = attachment;
    }

    /**
     * Swaps only the list reference without notifying RecyclerView, so the caller must notify for
     * the rows to change.
     */
    public void setData(List<MeetingMyDetailBean.attachment> attachment) {
        this.attachment = attachment;
    }

    @NonNull
    @Override
    public MeetingWaitDetailAdapter_Att.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MeetingWaitDetailAdapter_Att.ViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.meeting_my_detai_att, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The icon is chosen by a case-sensitive file-name suffix, and the first match wins. .png
        // shares the jpg icon, .mp3 and .mp4 both use the audio icon, and other suffixes fall
        // through to file_other. tfp_name must be non-null.
        if (attachment.get(position).getTfp_name().endsWith(".jpg") || attachment.get(position).getTfp_name().endsWith(".jpeg")) {
            holder.image.setImageResource(R.mipmap.file_jpg);
        } else if (attachment.get(position).getTfp_name().endsWith(".png")) {
            holder.image.setImageResource(R.mipmap.file_jpg);
        } else if (attachment.get(position).getTfp_name().endsWith(".ppt") || attachment.get(position).getTfp_name().endsWith(".pptx")) {
            holder.image.setImageResource(R.mipmap.file_ppt);
        } else if (attachment.get(position).getTfp_name().endsWith(".pdf")) {
            holder.image.setImageResource(R.mipmap.file_pdf);
        } else if (attachment.get(position).getTfp_name().endsWith(".txt")) {
            holder.image.setImageResource(R.mipmap.file_txt);
        } else if (attachment.get(position).getTfp_name().endsWith(".xls") || attachment.get(position).getTfp_name().endsWith(".xlsx")) {
            holder.image.setImageResource(R.mipmap.file_xls);
        } else if (attachment.get(position).getTfp_name().endsWith(".mp3") || attachment.get(position).getTfp_name().endsWith(".mp4")) {
            holder.image.setImageResource(R.mipmap.file_audio);
        } else if (attachment.get(position).getTfp_name().endsWith(".doc") || attachment.get(position).getTfp_name().endsWith(".docx")) {
            holder.image.setImageResource(R.mipmap.file_doc);
        } else {
            holder.image.setImageResource(R.mipmap.file_other);
        }
        // The full name is shown, suffix included, exactly as tfp_name holds it.
        holder.meeting_wait_detail_att_name.setText(attachment.get(position).getTfp_name());
        // The size view is hidden on every bind, but its text is still set, so making it visible
        // again would show the size with no further binding changes.
        holder.meeting_wait_detail_att_size.setVisibility(View.GONE);
        holder.meeting_wait_detail_att_size.setText(attachment.get(position).getTfp_size());
    }

    @Override
    public int getItemCount() {
        // attachment must be non-null, or asking for the count throws.
        return attachment.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView meeting_wait_detail_att_name, meeting_wait_detail_att_size;
        /**
         * The icon view whose image onBindViewHolder picks from the file-name suffix.
         */
        private ImageView image;


        public ViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.image);
            meeting_wait_detail_att_name = view.findViewById(R.id.meeting_wait_detail_att_name);
            meeting_wait_detail_att_size = view.findViewById(R.id.meeting_wait_detail_att_size);
        }
    }
}
