/*
 * Backs a two-level ExpandableListView of chosen entries: each TreeListPreviewBean is a group with
 * a name and a children list, and each child row shows one entry's name. The list is held by
 * reference and setData swaps it without redrawing, so callers notify afterwards. Rows are reused
 * when the widget passes back an old view, and the shared ViewHolder helper fills them by view id.
 * Taps are handed out: a group's add area reports to OnLyClickListener with the whole list and the
 * group index, and a child's delete area reports to OnDeleteListener with both positions, leaving
 * every list change to the caller.
 */
package com.calnoro.app.adapter.PersonnelSelector;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.calnoro.app.R;
import com.calnoro.app.model.PersonnelSelector.TreeListPreviewBean;
import com.calnoro.app.utils.ViewHolder;

import java.util.List;

public class TreeListPreViewAdapter extends BaseExpandableListAdapter {

    private List<TreeListPreviewBean> mDatalist;

    private ViewHolder mViewHolder;

    private Context mContext;

    private OnDeleteListener onDeleteListener;

    private OnLyClickListener onLyClickListener;

    public TreeListPreViewAdapter(Context context, List<TreeListPreviewBean> datalist) {
        this.mDatalist = datalist;
        mViewHolder = ViewHolder.getInstance();
        mContext = context;
    }

    public void setData(List<TreeListPreviewBean> datalist){
        this.mDatalist = datalist;
    }

    @Override
    public int getGroupCount() {
        return mDatalist.size();
    }

    /**
     * Reads children directly, so every group must carry a non-null children list.
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        return mDatalist.get(groupPosition).children.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mDatalist.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return mDatalist.get(groupPosition).children.get(childPosition);
    }

    /**
     * Ids are always 0 and hasStableIds reports false, so the list does not use ids to match rows
     * across changes.
     */
    @Override
    public long getGroupId(int groupPosition) {
        return 0;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean b, View view, ViewGroup viewGroup) {
        if (view == null){
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.treelist_preview_group,viewGroup,false);
        }
        final TreeListPreviewBean selectBaseBean = mDatalist.get(groupPosition);
        mViewHolder.setText(view, R.id.item_group_name_tv, selectBaseBean.name);
        // The bracketed count is the size of the group's children list, so a group with 3 children
        // shows 3.
        mViewHolder.setText(view, R.id.personNumberTv, "(已选:"+selectBaseBean.children.size()+")");
        Drawable drawableRight = ContextCompat.getDrawable(mContext, R.mipmap.arr_right_theme);
        Drawable head = drawableRight;
        // b is the expanded flag: a collapsed group gets the right arrow and an expanded one the
        // down arrow, both placed to the left of the name.
        if (b) {
            Drawable drawableRightDown = ContextCompat.getDrawable(mContext, R.mipmap.arr_down_theme);
            head = drawableRightDown;
        }
        mViewHolder.setImageTextLeft(view,R.id.item_group_name_tv,head);

        LinearLayout addLy = (LinearLayout) mViewHolder.get(view, R.id.add_ly);
        // Set on every call so a reused group view reports the group position it now shows.
        addLy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onLyClickListener.onAddLyClick(view,mDatalist,groupPosition);
            }
        });

        return view;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean b, View view, ViewGroup viewGroup) {
        if (view == null){
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.treelist_preview_child,viewGroup,false);
        }
        final TreeListPreviewBean.childlist  preViewNode = mDatalist.get(groupPosition).children.get(childPosition);
        mViewHolder.setText(view, R.id.nameTv, preViewNode.name);

        View ly = mViewHolder.get(view, R.id.delete_ly);
        // The handler captures this call's group and child positions; the adapter changes nothing
        // itself, so the listener must edit the data and refresh the list.
        ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                onDeleteListener.onDelete(view, groupPosition, childPosition);

            }
        });

        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    public void setOnDeleteListener(OnDeleteListener onDeleteListener){
        this.onDeleteListener = onDeleteListener;
    }

    public void setOnLyClickListener(OnLyClickListener onLyClickListener){this.onLyClickListener = onLyClickListener;}


    public interface OnLyClickListener{
        public void onAddLyClick(View view, List<TreeListPreviewBean> datalist, int groupPosition);
    }

    public interface OnDeleteListener{
        public void onDelete(View view,int parentPosition, int childPosition);
    }
}
