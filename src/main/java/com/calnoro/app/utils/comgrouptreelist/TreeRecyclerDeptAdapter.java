package com.calnoro.app.utils.comgrouptreelist;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Tree adapter for the department, post and unit selectors. A row tap opens or closes the node;
 * the row's own check box toggles only that node (no cascade) and reports it through
 * onTreeNodeClickListener.
 */
public abstract class TreeRecyclerDeptAdapter extends TreeRecyclerAdapter {

    public TreeRecyclerDeptAdapter(RecyclerView mTree, Context context, List<TreeListNode.datalist> datas,
                                   int defaultExpandLevel, int iconExpand, int iconNoExpand) {
        super(mTree, context, datas, defaultExpandLevel, iconExpand, iconNoExpand);
    }

    public TreeRecyclerDeptAdapter(RecyclerView mTree, Context context, List<TreeListNode.datalist> datas, int defaultExpandLevel) {
        super(mTree, context, datas, defaultExpandLevel);
    }
}
