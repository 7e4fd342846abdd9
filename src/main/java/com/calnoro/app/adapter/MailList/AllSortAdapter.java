/*
 * Shows a list of AllSortModel entries in a RecyclerView. Each row gives a name, an optional id in
 * brackets and an optional department tag. The list is held by reference and replaced through
 * setData or updateList, and only updateList asks the view to redraw. getPositionForSection and
 * getSectionForPosition map between row positions and the first character of each entry's letters
 * string, so a side index can jump to the first row that starts with a given letter.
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
import com.calnoro.app.activity.MailList.All.AllSortModel;

import java.util.List;

public class AllSortAdapter extends RecyclerView.Adapter<AllSortAdapter.ViewHolder> {

    /**
     * Held by reference, not copied. getItemCount and every bind read it directly, so it must be
     * non-null before the RecyclerView lays out.
     */
    private List<AllSortModel> mData;
    private LayoutInflater mInflater;

    public AllSortAdapter(Context context, List<AllSortModel> mData) {
        this.mInflater = LayoutInflater.from(context);
        this.mData = mData;
    }

    /**
     * Swaps the list without notifying the adapter, so the view keeps showing old rows until
     * updateList or a separate notify call runs.
     */
    public void setData(List<AllSortModel> mData) {
        this.mData = mData;
    }
    // 自定义的ViewHolder，持有每个Item的的所有界面元素
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName,  tvId, deptName;
        public ViewHolder(View view){
            super(view);
        }
    }

    // 创建ViewHolder
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false: the parent only supplies layout params, and the RecyclerView adds
        // the row itself.
        View view = mInflater.inflate(R.layout.mail_list_all_item, parent,false);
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
        holder.tvName.setText(mData.get(position).getName());
        // An empty or null isshow hides the id, and "0" also hides it. Any other value shows the
        // id in parentheses, e.g. id 1024 gives "(1024)".
        if(!TextUtils.isEmpty(mData.get(position).getIsshow())){
            if(mData.get(position).getIsshow().equals("0")){
                holder.tvId.setVisibility(View.GONE);
            }else {
                holder.tvId.setVisibility(View.VISIBLE);
                holder.tvId.setText("(" + mData.get(position).getId() + ")");
            }
        }else {
            holder.tvId.setVisibility(View.GONE);
        }
        // For example, td_name "Sales" shows "—[Sales]". An empty name clears the text so a
        // recycled row does not keep the previous department.
        if(!TextUtils.isEmpty(mData.get(position).getTd_name())){
            holder.deptName.setText("—["+mData.get(position).getTd_name()+"]");
        }else {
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
        return mData.size();
    }

    /**
     * 更新列表
     */
    public void updateList(List<AllSortModel> persons) {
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
        // Returns the first character of letters as stored, not upper-cased, as its int code (e.g.
        // 'A' gives 65). letters must be non-empty or charAt throws.
        return mData.get(position).getLetters().charAt(0);
    }

    /**
     * 根据字母进行定位
     */
    public int getPositionForSection(int section) {
        // Linear scan from the top, so the first row whose upper-cased first letter equals section
        // wins. Returns -1 when none match, e.g. with letters "b","c" and section 'B' (66) it
        // returns 0.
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
