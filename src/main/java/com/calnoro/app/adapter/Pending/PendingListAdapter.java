/*
 * Renders pending items as rows with a title, a time and a module label, and routes clicks on a
 * row or on either of its two buttons to one registered listener. Binding stores the row position
 * as the tag of the row view and of both buttons, and onClick reads that tag back and forwards it
 * with a ViewName. Rows whose module number equals "21" show the button layout and hide the module
 * label, and every other row does the reverse.
 */
package com.calnoro.app.adapter.Pending;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calnoro.app.R;
import com.calnoro.app.model.Pending.PendingInfoBean;

import java.util.List;

public class PendingListAdapter extends RecyclerView.Adapter<PendingListAdapter.ViewHolder>
        implements View.OnClickListener {

    private Context context;

    private List<PendingInfoBean.infoArr> infoArr;

    public PendingListAdapter(Context context, List<PendingInfoBean.infoArr> infoArr) {
        this.context = context;
        this.infoArr = infoArr;
    }

    /**
     * Only replaces the list reference and leaves redrawing to the caller.
     */
    public void setData(List<PendingInfoBean.infoArr> infoArr) {
        this.infoArr = infoArr;
    }

    /**
     * Returning the position gives every row its own view type, so RecyclerView only reuses a
     * holder at the same position it was created for.
     */
    @Override
    public int getItemViewType(int position) {
        //        item的位置
        return position;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.pending_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.pending_title.setText(infoArr.get(position).getInfo_name());//标题
        holder.pending_time.setText(infoArr.get(position).getInfo_time());//消息时间
        holder.pending_type.setText(infoArr.get(position).getModule_name());
        // Both branches set every visibility and colour they touch, so a holder that is bound
        // again never keeps the other branch's state.
        if (infoArr.get(position).getModule_no().equals("21")) {
            holder.meeting_layout.setVisibility(View.VISIBLE);
            holder.pending_time.setTextColor(context.getResources().getColor(R.color.theme_color));
            holder.pending_type.setVisibility(View.GONE);
        } else {
            holder.meeting_layout.setVisibility(View.GONE);
            holder.pending_type.setVisibility(View.VISIBLE);
            holder.pending_time.setTextColor(context.getResources().getColor(R.color.edit_color));
        }

        // All three views share one listener, the adapter, so these tags are how onClick learns
        // the row; it casts getTag back to int.
        holder.itemView.setTag(position);
        holder.no_agree_tv.setTag(position);
        holder.agree_tv.setTag(position);
    }

    @Override
    public int getItemCount() {
        return infoArr.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {


        private TextView pending_title, pending_time, pending_type;
        private LinearLayout meeting_layout;
        private Button no_agree_tv, agree_tv;

        public ViewHolder(View itemView) {
            super(itemView);
            pending_title = itemView.findViewById(R.id.pending_title);
            pending_time = itemView.findViewById(R.id.pending_time);
            pending_type = itemView.findViewById(R.id.pending_type);
            meeting_layout = itemView.findViewById(R.id.meeting_layout);
            no_agree_tv = itemView.findViewById(R.id.no_agree_tv);
            agree_tv = itemView.findViewById(R.id.agree_tv);
            itemView.setOnClickListener(PendingListAdapter.this);
            no_agree_tv.setOnClickListener(PendingListAdapter.this);
            agree_tv.setOnClickListener(PendingListAdapter.this);

        }
    }

    public enum ViewName {
        ITEM,
        PRACTISE
    }

    /**
     * Receives the clicked view, ITEM or PRACTISE, and the row position read from that view's tag.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, ViewName viewName, int position);

        void onItemLongClick(View view);
    }


    private PendingListAdapter.OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(PendingListAdapter.OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public void onClick(View view) {
        // Any view whose id is not R.id.pending_list is reported as ITEM, and the view with that
        // id as PRACTISE, so the receiver still uses view.getId() to tell the two buttons apart.
        // With no listener set, the click is ignored.
        int position = (int) view.getTag();
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            if(view.getId()!=R.id.pending_list){
                mOnItemClickListener.onItemClick(view, ViewName.ITEM, position);
            }else {
                mOnItemClickListener.onItemClick(view, ViewName.PRACTISE, position);
            }

        }
    }
}
