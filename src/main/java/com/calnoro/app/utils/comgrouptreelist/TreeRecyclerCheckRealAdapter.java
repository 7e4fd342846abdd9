package com.calnoro.app.utils.comgrouptreelist;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Tree adapter for the live attendance departments. The row has two tap areas of its own, the
 * arrow to open a department and the label to open its details, so the row itself takes no tap.
 */
public abstract class TreeRecyclerCheckRealAdapter extends TreeRecyclerAdapter {

    public TreeRecyclerCheckRealAdapter(RecyclerView mTree, Context context, List<TreeListNode.datalist> datas,
                                        int defaultExpandLevel, int iconExpand, int iconNoExpand) {
        super(mTree, context, datas, defaultExpandLevel, iconExpand, iconNoExpand);
    }

    public TreeRecyclerCheckRealAdapter(RecyclerView mTree, Context context, List<TreeListNode.datalist> datas, int defaultExpandLevel) {
        super(mTree, context, datas, defaultExpandLevel);
    }

    @Override
    protected void bindRowClick(RecyclerView.ViewHolder holder, int position) {
    }
}
