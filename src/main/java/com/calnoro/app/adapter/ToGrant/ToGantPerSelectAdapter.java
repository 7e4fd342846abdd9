/*
 * Shows SortModel entries as rows with a name and an id in brackets. It also supports an
 * alphabetical index: getSectionForPosition reads the first letter code of an entry, and
 * getPositionForSection scans for the first entry whose upper-cased first letter matches a code. A
 * click listener can be registered and is attached to each row when that row is bound. updateList
 * replaces the data and redraws every row.
 */
package com.calnoro.app.adapter.ToGrant;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calnoro.app.R;
import com.calnoro.app.utils.Indexes.SortModel;

import java.util.List;

public class ToGantPerSelectAdapter extends RecyclerView.Adapter<ToGantPerSelectAdapter.ViewHolder> {

    private LayoutInflater mInflater;

    private List<SortModel> mData;

    private OnItemClickListener mOnItemClickListener;

    private Context mContext;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public ToGantPerSelectAdapter(Context context, List<SortModel> data) {
        mInflater = LayoutInflater.from(context);
        mData = data;
        mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.mail_list_all_item,parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        // The views are looked up here and stored in the holder's package-private fields, not in
        // the ViewHolder constructor.
        viewHolder.tvName = view.findViewById(R.id.tvName);
        viewHolder.tvId = view.findViewById(R.id.tvId);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // The listener is attached only if it was set before this row was bound. Rows bound
        // earlier get no handler until they are bound again.
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(holder.itemView, position);
                }
            });
        }

        holder.tvName.setText(mData.get(position).getName());
        // The id is wrapped in brackets, so an id of 42 shows as (42).
        holder.tvId.setText("("+mData.get(position).getId()+")");
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvName;
        TextView tvId;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }


    public void setOnItemClickListener(OnItemClickListener moOnItemClickListener) {
        this.mOnItemClickListener = moOnItemClickListener;
    }


    public void updateList(List<SortModel> list){
        mData = list;
        // notifyDataSetChanged rebinds every visible row, which also re-attaches the click
        // listener to each one.
        notifyDataSetChanged();
    }

    public Object getItem(int position) {
        return mData.get(position);
    }

    /**
     * 根据列表的当前位置获取分类的首字母的char ascii值
     */
    public int getSectionForPosition(int position) {
        // Returns the raw char code, so 'A' gives 65 and 'a' gives 97. Only getPositionForSection
        // upper-cases before comparing. An empty letters string throws.
        return mData.get(position).getLetters().charAt(0);
    }

    /**
     * 根据分类的首字母的Char ascii值获取其第一次出现该首字母的位置
     */
    public int getPositionForSection(int section) {
        // Linear scan from the top, so the first match wins. With letters B, C, C and section 67
        // ('C'), the result is 1. A result of -1 means no entry starts with that letter.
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
