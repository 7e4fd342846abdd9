/*
 * Lists attached files in a RecyclerView, choosing an icon from each file name's suffix and
 * showing the name beside it. The adapter itself is the click listener for every row and for every
 * row's delete area. onBindViewHolder stores the row position in both views' tags, and onClick
 * reads it back and forwards the click with a ViewName to the OnItemClickListener set through
 * setOnItemClickListener. While no listener is set, clicks are dropped.
 */
package com.calnoro.app.adapter.Meeting;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calnoro.app.R;
import com.calnoro.app.model.Meeting.MeetingReturnFileBean;

import java.util.List;

public class CreateAdapter extends RecyclerView.Adapter<CreateAdapter.ViewHolder> implements  View.OnClickListener{
    private Context context;
    private List<MeetingReturnFileBean.datalist> writeReturnBean;
    /**
     * Stays null until setOnItemClickListener is called, and onClick checks it before forwarding
     * anything.
     */
    private OnItemClickListener mOnItemClickListener;

    public CreateAdapter(Context context,List<MeetingReturnFileBean.datalist> writeReturnBean){
        this.context = context;
        this.writeReturnBean = writeReturnBean;
    }

    /**
     * Replaces the list reference without notifying the RecyclerView, so the caller must trigger a
     * refresh after calling this.
     */
    public void setData(List<MeetingReturnFileBean.datalist> writeReturnBean){
        this.writeReturnBean = writeReturnBean;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.meeting_create_file_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        String name= writeReturnBean.get(position).getTfp_name();
        // Suffixes are tested in this order with case-sensitive endsWith, so scan.PNG falls to
        // file_other while slides.pptx reaches the ppt branch. The .docx and .xlsx checks are
        // needed because those names do not end with .doc or .xls. A null name throws here.
        if(name.endsWith(".jpg")||name.endsWith(".png")){
            holder.mailbox_write_file_image.setImageResource(R.mipmap.file_jpg);
        } else if(name.endsWith(".ppt")||name.endsWith(".pptx")){
            holder.mailbox_write_file_image.setImageResource(R.mipmap.file_ppt);
        } else if(name.endsWith(".pdf")){
            holder.mailbox_write_file_image.setImageResource(R.mipmap.file_pdf);
        } else if(name.endsWith(".txt")){
            holder.mailbox_write_file_image.setImageResource(R.mipmap.file_txt);
        } else if (name.endsWith(".xls")||name.endsWith(".xlsx")){
            holder.mailbox_write_file_image.setImageResource(R.mipmap.file_xls);
        } else if (name.endsWith(".mp3") || name.endsWith(".mp4")){
            holder.mailbox_write_file_image.setImageResource(R.mipmap.file_audio);
        } else if (name.endsWith(".doc") ||name.endsWith(".docx") ){
            holder.mailbox_write_file_image.setImageResource(R.mipmap.file_doc);
        } else{
            holder.mailbox_write_file_image.setImageResource(R.mipmap.file_other);
        }
        holder.mailbox_write_file_name.setText(writeReturnBean.get(position).getTfp_name());

        //将position保存在itemView的Tag中，以便点击时进行获取
        holder.itemView.setTag(position);
        // The delete area gets the same position so that its clicks can be tied to the row as
        // well. The tag is rewritten on every bind, so a recycled holder carries the position of
        // the row it currently shows.
        holder.mailbox_write_file_delete.setTag(position);
    }

    @Override
    public int getItemCount() {
        return writeReturnBean.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        private ImageView mailbox_write_file_image;
        private TextView mailbox_write_file_name;
        private LinearLayout mailbox_write_file_delete;
        public ViewHolder(View view){
            super(view);
            mailbox_write_file_image = view.findViewById(R.id.mailbox_write_file_image);
            mailbox_write_file_name = view.findViewById(R.id.mailbox_write_file_name);
            mailbox_write_file_delete = view.findViewById(R.id.mailbox_write_file_delete);

            //绑定监听器
            view.setOnClickListener(CreateAdapter.this);
            mailbox_write_file_delete.setOnClickListener(CreateAdapter.this);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public void onClick(View view) {
        // The cast unboxes the Integer stored during binding; a view clicked before it was ever
        // bound would have a null tag and throw.
        int position = (int)view.getTag();
        if (null != mOnItemClickListener) {
            // Clicks are told apart only by the clicked view's id. The id meeting_create_file_lv
            // is reported as PRACTISE, and any other id, such as the delete area's, is reported as
            // ITEM.
            if(view.getId()==R.id.meeting_create_file_lv){
                //注意这里使用getTag方法获取position
                mOnItemClickListener.onItemClick(view, ViewName.PRACTISE, position);
            }else {
                //注意这里使用getTag方法获取position
                mOnItemClickListener.onItemClick(view, ViewName.ITEM, position);
            }
        }
    }

    /**
     * Tells the listener which kind of click happened; onClick is where this adapter picks one.
     */
    public enum ViewName {
        ITEM,
        PRACTISE
    }

    public interface OnItemClickListener {
        void onItemClick(View view, ViewName viewName, int position);

        void onItemLongClick(View view);
    }
}
