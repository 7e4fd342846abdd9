/*
 * Shows a meeting's attachments, one meeting_detail_att_item row each, with a suffix-based file
 * icon, a 1-based attachment number, the file name and the size text. Every view in the row is set
 * on each bind, so recycled rows keep nothing from earlier items.
 */
package com.calnoro.app.adapter.Meeting;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calnoro.app.R;
import com.calnoro.app.model.Meeting.MeetingDetailAttBean;

import java.util.List;

public class MeetingDetailAttAdapter extends RecyclerView.Adapter<MeetingDetailAttAdapter.ViewHolder> {
    private Context context;
    private List<MeetingDetailAttBean.datalist> datalist;

    public MeetingDetailAttAdapter(Context context,List<MeetingDetailAttBean.datalist> datalist){
        this.context = context;
        this.datalist = datalist;
    }

    /**
     * Swaps in the new list without any notify call, so the caller is responsible for refreshing
     * the RecyclerView.
     */
    public void setData(List<MeetingDetailAttBean.datalist> datalist){
        this.datalist =datalist;
    }

    @Override
    public MeetingDetailAttAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.meeting_detail_att_item,parent,false));
    }

    @Override
    public void onBindViewHolder(MeetingDetailAttAdapter.ViewHolder holder, int position) {
        String filename = datalist.get(position).getFilename();
        // The suffix match is case-sensitive and shorter than the file picker's list. .png is not
        // matched here and falls through to file_other. A null filename throws.
        if(filename.endsWith(".jpg")){
            holder.image.setImageResource(R.mipmap.file_jpg);
        } else if(filename.endsWith(".ppt") || filename.endsWith(".pptx")){
            holder.image.setImageResource(R.mipmap.file_ppt);
        } else if(filename.endsWith(".pdf")){
            holder.image.setImageResource(R.mipmap.file_pdf);
        } else if(filename.endsWith(".txt")){
            holder.image.setImageResource(R.mipmap.file_txt);
        } else if (filename.endsWith(".xls")||filename.endsWith(".xlsx")){
            holder.image.setImageResource(R.mipmap.file_xls);
        } else if (filename.endsWith(".mp3") || filename.endsWith(".mp4")){
            holder.image.setImageResource(R.mipmap.file_audio);
        } else if (filename.endsWith(".doc") || filename.endsWith(".docx")){
            holder.image.setImageResource(R.mipmap.file_doc);
        } else{
            holder.image.setImageResource(R.mipmap.file_other);
        }
        // The number is the adapter position plus one, so the first row reads 附件(1) and the fifth
        // reads 附件(5); it follows list order rather than any value in the bean.
        holder.meeting_detail_att_number.setText("附件("+String.valueOf(position+1)+")");
        holder.meeting_detail_att_name.setText(datalist.get(position).getFilename());
        // The size value goes to setText exactly as getFilesize returns it, with no unit or
        // formatting added here.
        holder.meeting_detail_att_size.setText(datalist.get(position).getFilesize());
    }

    @Override
    public int getItemCount() {
        // A null list throws here; pass an empty list for a meeting without attachments.
        return datalist.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        private ImageView image;//图片
        private TextView meeting_detail_att_number;//编号
        private TextView meeting_detail_att_name;//名称
        private TextView meeting_detail_att_size;//大小

        public ViewHolder(View view){
            super(view);
            image = view.findViewById(R.id.image);
            meeting_detail_att_number = view.findViewById(R.id.meeting_detail_att_number);
            meeting_detail_att_name = view.findViewById(R.id.meeting_detail_att_name);
            meeting_detail_att_size = view.findViewById(R.id.meeting_detail_att_size);

        }
    }
}
