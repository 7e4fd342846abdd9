/*
 * Draws the rows of a checkable tree for the personnel picker on top of TreeRecyclerAdapter. The
 * base class supplies the node passed to each bind, along with the setChecked and mContext members
 * used here. Each row shows a checkbox, an optional icon and the node name, and a checkbox tap
 * hands the new state back to the base class.
 */
package com.calnoro.app.adapter.PersonnelSelector;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calnoro.app.R;
import com.calnoro.app.utils.comgrouptreelist.TreeListNode;
import com.calnoro.app.utils.comgrouptreelist.TreeRecyclerAdapter;

import java.util.List;

public class ComAdapter<T> extends TreeRecyclerAdapter {

    public ComAdapter(RecyclerView mTree, Context context, List<TreeListNode.datalist> datas, int defaultExpandLevel, int iconExpand, int iconNoExpand) {
        super(mTree, context, datas, defaultExpandLevel, iconExpand, iconNoExpand);
    }

    public ComAdapter(RecyclerView mTree, Context context, List<TreeListNode.datalist> datas, int defaultExpandLevel) {
        super(mTree, context, datas, defaultExpandLevel);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new MyHoder(LayoutInflater.from(mContext).inflate(R.layout.mailbox_group_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final TreeListNode.datalist node, RecyclerView.ViewHolder holder, int position) {

        final MyHoder viewHolder = (MyHoder) holder;
        //CheckBox的选中监听
        viewHolder.cb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setChecked(node, viewHolder.cb.isChecked());
            }
        });

        //CheckBox的显示状态
        if (node.isChecked()) {
            viewHolder.cb.setChecked(true);
        } else {
            viewHolder.cb.setChecked(false);
        }

        //图标的切换
        if (node.getIcon() == -1) {
            viewHolder.icon.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.icon.setVisibility(View.VISIBLE);
            viewHolder.icon.setImageResource(node.getIcon());
        }

        //名称
        viewHolder.label.setText(node.getName());
    }

    class MyHoder extends RecyclerView.ViewHolder {

        public TextView label;
        public ImageView icon;
        public CheckBox cb;

        public MyHoder(View itemView) {
            super(itemView);

            cb = itemView.findViewById(R.id.cb_select_tree);
            label = itemView.findViewById(R.id.id_treenode_label);
            icon = itemView.findViewById(R.id.icon);
        }
    }

    /**
     * Callback shape for reporting a node, its position and its new checked state.
     */
    public interface OnTreeNodeCheckedChangeListener {
        void onCheckChange(TreeListNode.datalist node, int position, boolean isChecked);
    }


}
