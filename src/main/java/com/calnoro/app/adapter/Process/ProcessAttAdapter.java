/*
 * Shows a workflow detail's attachments as RecyclerView rows built from process_detail_att_item,
 * one per ProcessAttBean.datalist record. onBindViewHolder picks an icon from the filename's
 * extension, numbers the row starting at one, shows the name, and turns the size string into a
 * short readable size. The number is parsed through the sizeText field, which each bind writes
 * before reading it, so no value carries over between rows. The list is held by reference and read
 * on every bind and count.
 */
package com.calnoro.app.adapter.Process;

import android.content.Context;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calnoro.app.R;
import com.calnoro.app.model.Process.ProcessAttBean;

import java.util.List;

/**
 * 工作流详情中的附件列表
 */

public class ProcessAttAdapter extends RecyclerView.Adapter<ProcessAttAdapter.ViewHolder> {

    private List<ProcessAttBean.datalist> datalists;
    private Context context;

    public ProcessAttAdapter(Context context, List<ProcessAttBean.datalist> datalists) {
        this.context = context;
        this.datalists = datalists;
    }

    public void setData(List<ProcessAttBean.datalist> datalists) {
        // Only replaces the reference and calls no notify method; the caller must notify the
        // adapter for the new list to appear.
        this.datalists = datalists;
    }

    @Override
    public ProcessAttAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View item_view = LayoutInflater.from(context).inflate(R.layout.process_detail_att_item, parent, false);
        return new ProcessAttAdapter.ViewHolder(item_view);
    }

    @Override
    public void onBindViewHolder(ProcessAttAdapter.ViewHolder holder, int position) {

        // The filename must be non-null. The extension checks are case-sensitive, so a name ending
        // in .PDF falls through to the generic icon.
        String fileName = datalists.get(position).getFilename();


        if (fileName.endsWith(".jpg") || fileName.endsWith(".png") || fileName.endsWith(".jpeg")) {
            holder.image.setImageResource(R.mipmap.file_jpg);
        } else if (fileName.endsWith(".ppt") || fileName.endsWith(".pptx")) {
            holder.image.setImageResource(R.mipmap.file_ppt);
        } else if (fileName.endsWith(".pdf")) {
            holder.image.setImageResource(R.mipmap.file_pdf);
        } else if (fileName.endsWith(".txt")) {
            holder.image.setImageResource(R.mipmap.file_txt);
        } else if (fileName.endsWith(".xls") || fileName.endsWith(".xlsx")) {
            holder.image.setImageResource(R.mipmap.file_xls);
        } else if (fileName.endsWith(".mp3") || fileName.endsWith(".mp4")) {
            holder.image.setImageResource(R.mipmap.file_audio);
        } else if (fileName.endsWith(".doc") || fileName.endsWith(".docx")) {
            holder.image.setImageResource(R.mipmap.file_doc);
        } else {
            holder.image.setImageResource(R.mipmap.file_other);
        }

        // Positions are zero-based, so the first row reads 附件(1).
        holder.meeting_detail_att_number.setText("附件(" + String.valueOf(position + 1) + ")");
        holder.meeting_detail_att_name.setText(datalists.get(position).getFilename());
        // This raw size text is temporary; it is replaced further down by the formatted size.
        holder.meeting_detail_att_size.setText(datalists.get(position).getFilesize());

        // A K or k anywhere in the text marks a kilobyte value. The number is everything before
        // the first uppercase K, or before the first lowercase k if there is no uppercase one; for
        // example, 2.1KB gives 2.1 and 300k gives 300.
        if (datalists.get(position).getFilesize().contains("K") || datalists.get(position).getFilesize().contains("k")) {
            // 单位可能是大写或小写的 K
            int unitIndex = datalists.get(position).getFilesize().indexOf("K");
            if (unitIndex < 0) {
                unitIndex = datalists.get(position).getFilesize().indexOf("k");
            }
            sizeText = datalists.get(position).getFilesize().substring(0, unitIndex);
        } else {
            // Without a K, the whole string is parsed, and below it is still treated as kilobytes.
            sizeText = datalists.get(position).getFilesize();
        }

        double size = 0;
        try {
            size = Double.parseDouble(sizeText);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // Converts kilobytes to bytes before formatting: 2.1 becomes 2150.4, which is cast down to
        // 2150, and the platform Formatter then picks the unit.
        String readableFileSize = Formatter.formatShortFileSize(context, (long) (size * 1024));
        holder.meeting_detail_att_size.setText(readableFileSize);


    }

    /**
     * Scratch value that is written and read within a single onBindViewHolder call.
     */
    private String sizeText;

    @Override
    public int getItemCount() {
        return datalists.size();
    }

    /**
     * Caches the icon, number, name and size views once per inflated row.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView image;
        private TextView meeting_detail_att_number;
        private TextView meeting_detail_att_name;
        private TextView meeting_detail_att_size;

        public ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            meeting_detail_att_number = itemView.findViewById(R.id.meeting_detail_att_number);
            meeting_detail_att_name = itemView.findViewById(R.id.meeting_detail_att_name);
            meeting_detail_att_size = itemView.findViewById(R.id.meeting_detail_att_size);
        }
    }
}
