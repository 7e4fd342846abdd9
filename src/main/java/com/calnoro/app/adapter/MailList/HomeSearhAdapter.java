/*
 * Lists home search results (HomeSearchBean), each row showing a name and an optional department
 * tag in brackets. A row is clickable only if a listener was set before that row was bound. The
 * list is held by reference: updateList swaps it and redraws, while setData only swaps.
 * getSectionForPosition and getPositionForSection map rows to and from the first character of each
 * entry's letters string, so the view can jump from an index letter to the first matching row.
 */
package com.calnoro.app.adapter.MailList;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calnoro.app.R;
import com.calnoro.app.model.MailList.HomeSearchBean;

import java.util.List;

/**
 * 主页搜索
 */
public class HomeSearhAdapter extends RecyclerView.Adapter<HomeSearhAdapter.ViewHolder> {

    private List<HomeSearchBean> mData;
    private LayoutInflater mInflater;
    private Context mContext;

    public HomeSearhAdapter(Context context, List<HomeSearchBean> mData) {
        this.mInflater = LayoutInflater.from(context);
        this.mData = mData;
        this.mContext = context;
    }

    public void setData(List<HomeSearchBean> mData) {
        this.mData = mData;
    }
    // 自定义的ViewHolder，持有每个Item的的所有界面元素
    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * These fields are filled in onCreateViewHolder rather than in the constructor.
         */
        TextView tvName,  tvId, deptName;
        public ViewHolder(View view){
            super(view);
        }
    }

    // 创建ViewHolder
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.mail_list_search_item, parent,false);
        ViewHolder holder = new ViewHolder(view);
        holder.tvName = view.findViewById(R.id.tvName);
        holder.tvId = view.findViewById(R.id.tvId);
        holder.deptName = view.findViewById(R.id.deptName);
        return holder;
    }

    /**
     * 设置数据
     */
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The listener is attached only when one is already set, so rows bound before
        // setOnItemClickListener stay unclickable until they are bound again. The position passed
        // on is the index from this bind, not the current adapter position.
        if(mOnItemClickListener!=null){
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(holder.itemView, position);
                }
            });
        }
        holder.tvName.setText(mData.get(position).getName());
        // For example, td_name "Sales" becomes "—[Sales]". An empty name clears the text so a
        // recycled row shows no department.
        if(!TextUtils.isEmpty(mData.get(position).getTd_name())){
            holder.deptName.setText("—["+mData.get(position).getTd_name()+"]");
        } else {
            holder.deptName.setText("");
        }
    }

    /**
     * 点击事件回调接口
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int postion);
    }

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        // mData must be non-null, since its size is read directly.
        return mData.size();
    }

    /**
     * 更新列表
     */
    public void updateList(List<HomeSearchBean> persons) {
        // notifyDataSetChanged rebinds every visible row, which also reattaches click listeners
        // with the new positions.
        mData = persons;
        notifyDataSetChanged();
    }

    public Object getItem(int position) {
        return mData.get(position);
    }

    /**
     * 画右方边栏中的索引字母
     */
    public int getSectionForPosition(int position) {
        // Returns the first character of letters as its int code, not upper-cased. letters must be
        // non-empty.
        return mData.get(position).getLetters().charAt(0);
    }

    /**
     * 根据字母进行定位
     */
    public int getPositionForSection(int section) {
        // Returns the first row whose upper-cased first letter matches, or -1. For example, with
        // letters "b","c" and section 'C' (67) it returns 1.
        for (int i = 0; i < getItemCount(); i++) {
            String sortStr = mData.get(i).getLetters();
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }
        return -1;
    }
}
