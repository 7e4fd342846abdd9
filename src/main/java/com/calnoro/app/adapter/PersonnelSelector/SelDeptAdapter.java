/*
 * Renders tree nodes as rows from the department-selection layout, with each node provided by the
 * inherited tree adapter. Whether a row shows a checkbox depends on the node's type. Tapping the
 * checkbox toggles the node's checked flag, calls the inherited click listener with the node at
 * the bound position, and redraws every row. During binding, checked nodes get a theme color label
 * and unchecked ones the primary text color. An icon id of -1 hides the icon but keeps its space.
 */
package com.calnoro.app.adapter.PersonnelSelector;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calnoro.app.R;
import com.calnoro.app.utils.comgrouptreelist.TreeListNode;
import com.calnoro.app.utils.comgrouptreelist.TreeRecyclerDeptAdapter;

import java.util.List;

public class SelDeptAdapter extends TreeRecyclerDeptAdapter{

    public SelDeptAdapter(RecyclerView mTree, Context context, List<TreeListNode.datalist> datalists, int defaultExpandLevel, int iconExpand, int iconNoExpand) {
        super(mTree, context, datalists, defaultExpandLevel, iconExpand, iconNoExpand);
    }

    public SelDeptAdapter(RecyclerView mTree, Context context, List<TreeListNode.datalist> datalists, int defaultExpandLevel) {
        super(mTree, context, datalists, defaultExpandLevel);
    }




    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The layout must provide cb_select_tree, id_treenode_label and icon for MyHoder's
        // lookups.
        View convertView = LayoutInflater.from(mContext).inflate(R.layout.sel_dept_list_item,
                viewGroup, false);
        return new MyHoder(convertView);
    }

    @Override
    public void onBindViewHolder(final TreeListNode.datalist node, RecyclerView.ViewHolder rholder, final int position) {
        MyHoder hoder = (MyHoder) rholder;
        // Only a non-empty type other than "0" shows the checkbox, e.g. type "1" shows it, while
        // "0" or null hides it.
        if (!TextUtils.isEmpty(node.getType())) {
            if (node.getType().equals("0")) {
                hoder.cb.setVisibility(View.GONE);
            } else {
                hoder.cb.setVisibility(View.VISIBLE);
            }
        } else {
            hoder.cb.setVisibility(View.GONE);
        }
        hoder.cb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles before notifying, so the listener reads the updated flag. The position
                // was captured when the row was bound and is used to index the inherited mNodes.
                node.setChecked(!node.isChecked());
                if (onTreeNodeClickListener != null) {
                    onTreeNodeClickListener.onClick(mNodes.get(position), position);
                }
                // Redraws everything so the box and label color are rebuilt from the new flag.
                notifyDataSetChanged();
            }
        });
        // Each branch resets both the checkbox and the label color so a reused row never shows
        // another node's state.
        if (node.isChecked()) {
            hoder.cb.setChecked(true);
            hoder.label.setTextColor(mContext.getResources().getColor(R.color.theme_color, null));
        } else {
            hoder.cb.setChecked(false);
            hoder.label.setTextColor(mContext.getResources().getColor(R.color.primary_text, null));
        }
        // A value of -1 means no icon. INVISIBLE keeps the icon's width so labels line up across
        // rows.
        if (node.getIcon() == -1) {
            hoder.icon.setVisibility(View.INVISIBLE);
        } else {
            hoder.icon.setVisibility(View.VISIBLE);
            hoder.icon.setImageResource(node.getIcon());
        }
        hoder.label.setText(node.getName());

    }

    class MyHoder extends RecyclerView.ViewHolder {

        public MyHoder(View itemView) {
            super(itemView);
            cb = itemView.findViewById(R.id.cb_select_tree);
            label = itemView.findViewById(R.id.id_treenode_label);
            icon = itemView.findViewById(R.id.icon);
        }

        /**
         * 复选框
         */
        public CheckBox cb;
        /**
         * 文本
         */
        public TextView label;
        /**
         * 图标
         */
        public ImageView icon;

    }




    public interface OnTreeNodeCheckedChangeListener {
        /**
         * 复选框选择改变的回调函数
         *
         * @param node
         * @param position
         * @param isChecked
         */
        public void onCheckChange(TreeListNode.datalist node, int position, boolean isChecked);
    }


}
