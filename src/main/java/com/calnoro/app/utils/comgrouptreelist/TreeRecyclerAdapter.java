package com.calnoro.app.utils.comgrouptreelist;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Base adapter for an expandable tree in a RecyclerView. mAllNodes holds every node in tree
 * order and mNodes the visible rows. A row is indented by its level and a tap on it opens or
 * closes its children. Subclasses create the row views and bind a node to them.
 */
public abstract class TreeRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected Context mContext;
    public List<TreeListNode.datalist> mNodes;
    public List<TreeListNode.datalist> mAllNodes;
    protected OnTreeNodeClickListener onTreeNodeClickListener;
    private final int defaultExpandLevel;
    private final int iconExpand;
    private final int iconNoExpand;

    public TreeRecyclerAdapter(RecyclerView mTree, Context context, List<TreeListNode.datalist> datas,
                               int defaultExpandLevel, int iconExpand, int iconNoExpand) {
        this.mContext = context;
        this.defaultExpandLevel = defaultExpandLevel;
        this.iconExpand = iconExpand;
        this.iconNoExpand = iconNoExpand;
        mAllNodes = TreeHelper.getSortedNodes(datas, defaultExpandLevel, iconExpand, iconNoExpand);
        mNodes = TreeHelper.filterVisibleNode(mAllNodes);
    }

    public TreeRecyclerAdapter(RecyclerView mTree, Context context, List<TreeListNode.datalist> datas, int defaultExpandLevel) {
        this(mTree, context, datas, defaultExpandLevel, -1, -1);
    }

    public void setOnTreeNodeClickListener(OnTreeNodeClickListener onTreeNodeClickListener) {
        this.onTreeNodeClickListener = onTreeNodeClickListener;
    }

    /** Rebuilds the tree from the full flat list of nodes and refreshes the rows. */
    public void addData(List<TreeListNode.datalist> datas) {
        mAllNodes = TreeHelper.getSortedNodes(datas, defaultExpandLevel, iconExpand, iconNoExpand);
        mNodes = TreeHelper.filterVisibleNode(mAllNodes);
        notifyDataSetChanged();
    }

    public List<TreeListNode.datalist> getAllNodes() {
        return mAllNodes;
    }

    /** Opens or closes the children of the visible row at position. A leaf is left as it is. */
    public void expandOrCollapse(int position) {
        TreeListNode.datalist node = mNodes.get(position);
        if (!node.isLeaf()) {
            node.setExpand(!node.isExpand());
            mNodes = TreeHelper.filterVisibleNode(mAllNodes);
            notifyDataSetChanged();
        }
    }

    /** Checks or unchecks the node and everything under it. */
    public void setChecked(TreeListNode.datalist node, boolean checked) {
        setCheckedTree(node, checked);
        notifyDataSetChanged();
    }

    private void setCheckedTree(TreeListNode.datalist node, boolean checked) {
        node.setChecked(checked);
        for (TreeListNode.datalist child : node.getChildren()) {
            setCheckedTree(child, checked);
        }
    }

    @Override
    public int getItemCount() {
        return mNodes.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        TreeListNode.datalist node = mNodes.get(position);
        // The row's own left padding is kept in its tag, and each level adds 20dp to it.
        if (holder.itemView.getTag() == null) {
            holder.itemView.setTag(holder.itemView.getPaddingLeft());
        }
        int indent = (Integer) holder.itemView.getTag()
                + (int) (node.getLevel() * 20 * mContext.getResources().getDisplayMetrics().density);
        holder.itemView.setPadding(indent, holder.itemView.getPaddingTop(),
                holder.itemView.getPaddingRight(), holder.itemView.getPaddingBottom());
        bindRowClick(holder, position);
        onBindViewHolder(node, holder, position);
    }

    /** A tap on the row opens or closes the node, then tells the listener. */
    protected void bindRowClick(RecyclerView.ViewHolder holder, final int position) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                expandOrCollapse(position);
                if (onTreeNodeClickListener != null) {
                    onTreeNodeClickListener.onClick(mNodes.get(position), position);
                }
            }
        });
    }

    public abstract void onBindViewHolder(TreeListNode.datalist node, RecyclerView.ViewHolder holder, int position);
}
