/*
 * Lists a borrowing record's attachments, each row showing a file-type icon, the file name and a
 * size. onBindViewHolder picks the icon from the attachment's tfp_suffix and sets tfp_name. It
 * then turns the kilobyte figure in tfp_size into bytes and lets Android's Formatter render it.
 * The list comes from the constructor or setData and is read by position on every bind.
 */
package com.calnoro.app.adapter.Borrowing;

import android.content.Context;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calnoro.app.R;
import com.calnoro.app.model.Borrowing.BorrowDetailBean;

import java.util.List;

public class BorrowDetailAttAdapter  extends RecyclerView.Adapter<BorrowDetailAttAdapter.MsgViewHolder> {
    private Context context;
    private List<BorrowDetailBean.attachment> attachments;


    public BorrowDetailAttAdapter(Context context, List<BorrowDetailBean.attachment> attachments) {
        this.context = context;
        this.attachments = attachments;
    }

    /**
     * Only swaps the list reference. No notify call is made here, so rows already on screen keep
     * their old content until the adapter is notified elsewhere.
     */
    public void setData(List<BorrowDetailBean.attachment> attachments){
        this.attachments = attachments;
    }
    @Override
    public BorrowDetailAttAdapter.MsgViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BorrowDetailAttAdapter.MsgViewHolder(LayoutInflater.from(context).inflate(R.layout.borrow_detail_att_item, parent, false));
    }

    @Override
    public void onBindViewHolder(BorrowDetailAttAdapter.MsgViewHolder holder, final int position) {

        // Suffix matching is exact and case-sensitive: "jpg", "png" and "jpeg" get the image icon,
        // but "JPG" falls through to file_other. Both "mp3" and "mp4" share file_audio.
        if(attachments.get(position).getTfp_suffix().equals("jpg")||
                attachments.get(position).getTfp_suffix().equals("png")||
                attachments.get(position).getTfp_suffix().equals("jpeg")){
            holder.image.setImageResource(R.mipmap.file_jpg);
        }else if(attachments.get(position).getTfp_suffix().equals("ppt") || attachments.get(position).getTfp_suffix().equals("pptx")){
            holder.image.setImageResource(R.mipmap.file_ppt);
        }else if(attachments.get(position).getTfp_suffix().equals("pdf")){
            holder.image.setImageResource(R.mipmap.file_pdf);
        }else if(attachments.get(position).getTfp_suffix().equals("txt")){
            holder.image.setImageResource(R.mipmap.file_txt);
        }else if(attachments.get(position).getTfp_suffix().equals("xls") || attachments.get(position).getTfp_suffix().equals("xlsx")){
            holder.image.setImageResource(R.mipmap.file_xls);
        }else if(attachments.get(position).getTfp_suffix().equals("mp3") || attachments.get(position).getTfp_suffix().equals("mp4")){
            holder.image.setImageResource(R.mipmap.file_audio);
        }else if(attachments.get(position).getTfp_suffix().equals("doc") || attachments.get(position).getTfp_suffix().equals("docx")){
            holder.image.setImageResource(R.mipmap.file_doc);
        }else {
            holder.image.setImageResource(R.mipmap.file_other);
        }
        holder.message_cate_name.setText(attachments.get(position).getTfp_name());
        // tfp_size is expected to contain "K"; without it, the size text is shown as given. The
        // number before it is taken as kilobytes, e.g. "12.5K" gives "12.5".
        int kIndex = attachments.get(position).getTfp_size().indexOf("K");
        if (kIndex < 0) {
            holder.message_cate_size.setText(attachments.get(position).getTfp_size());
            return;
        }
        String file_size = attachments.get(position).getTfp_size().substring(0,kIndex);
        // Starts at 0, so a number that fails to parse, such as "abcK", is shown as a zero size
        // and the bind still finishes.
        double lengthK = 0;
        try {
            lengthK = Double.parseDouble(file_size);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        // Worked example: "12.5K" gives lengthK 12.5, and 12.5 × 1024 = 12800 bytes. The cast to
        // long drops any fraction of a byte: "0.5005K" gives 512.512, passed on as 512.
        double lengthByte = lengthK * 1024;
        holder.message_cate_size.setText(Formatter.formatShortFileSize(context, (long)lengthByte));


    }


    @Override
    public int getItemCount() {
        return attachments.size();
    }

    /**
     * One view type per position, so holders are never shared between different rows.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    class MsgViewHolder extends RecyclerView.ViewHolder{
        private ImageView image;
        private TextView message_cate_name,message_cate_size;
        public MsgViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.image);
            message_cate_name = view.findViewById(R.id.message_cate_name);
            message_cate_size = view.findViewById(R.id.message_cate_size);
        }
    }
}
