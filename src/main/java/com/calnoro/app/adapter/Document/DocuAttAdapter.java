/*
 * Shows a list of attachment records as rows, each with a type icon chosen from the filename
 * suffix, a 1-based label, the filename and a readable size. The list comes from the constructor
 * or setData. onCreateViewHolder inflates one row layout, and onBindViewHolder fills it from the
 * record at that position. getItemCount reports the list's size.
 */
package com.calnoro.app.adapter.Document;

import android.content.Context;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calnoro.app.R;
import com.calnoro.app.model.Document.DocuAttBean;

import java.util.List;

public class DocuAttAdapter extends RecyclerView.Adapter<DocuAttAdapter.ViewHolder> {

    private Context context;
    private List<DocuAttBean.datalist> datalists;
    /**
     * Holds the numeric part of the current row's size text. It is reassigned on every bind and
     * read only inside onBindViewHolder.
     */
    private String  sizeStr;

    class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView image;
        private TextView meeting_detail_att_number;  //附件序号
        private TextView meeting_detail_att_name;    //附件名称
        private TextView meeting_detail_att_size;    //大小；

        public ViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.image);
            meeting_detail_att_number = view.findViewById(R.id.meeting_detail_att_number);
            meeting_detail_att_name = view.findViewById(R.id.meeting_detail_att_name);
            meeting_detail_att_size = view.findViewById(R.id.meeting_detail_att_size);
        }
    }

    public DocuAttAdapter(Context context, List<DocuAttBean.datalist> datalists) {
        this.context = context;
        this.datalists = datalists;
    }

    /**
     * This only swaps the list reference and does not tell the RecyclerView to redraw, so the
     * caller must notify the adapter afterwards.
     */
    public void setData(List<DocuAttBean.datalist> datalists){
        this.datalists = datalists;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.docu_att_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The filename must be non-null. Suffix matching is case-sensitive and exact, so "a.PNG"
        // gets the generic icon.
        String fileName = datalists.get(position).getFilename();
        // The checks run in order and the first matching suffix wins. Note that .mp4 shares the
        // audio icon with .mp3.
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

        //添加序号
        holder.meeting_detail_att_number.setText("附件(" + String.valueOf(position+1) + ")");
        //添加文件名
        holder.meeting_detail_att_name.setText(datalists.get(position).getFilename());

        //转换文件size（单位把K->B  然后字节计算）
        if (datalists.get(position).getFilesize().contains("K") || datalists.get(position).getFilesize().contains("k")) {
            // Both letter cases are checked, and upper-casing keeps the same index, so "12.5k" and
            // "12.5K" are both cut to "12.5" before the first K. Any text after the K is dropped.
            sizeStr = datalists.get(position).getFilesize().substring(0, datalists.get(position).getFilesize().toUpperCase().indexOf("K"));
        } else {
            // Without a K the whole text is kept, but it is still multiplied by 1024 below, so a
            // bare "300" is treated as kilobytes.
            sizeStr = datalists.get(position).getFilesize();
        }

        //显示文件大小
        double size = 0;
        // If the text cannot be parsed, such as "1.2M", size stays 0 and the row shows a zero size
        // instead of the bind failing.
        try {
            size = Double.parseDouble(sizeStr);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // Converts kilobytes to bytes for the platform formatter. For example, "120K" becomes
        // 120.0, then 122880 bytes, shown in the device locale's short units. The long cast drops
        // any fraction of a byte.
        String result = Formatter.formatShortFileSize(context, (long) (size * 1024));
        holder.meeting_detail_att_size.setText(result);

    }

    @Override
    public int getItemCount() {
        return datalists.size();

    }
}
