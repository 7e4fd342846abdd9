/*
 * Renders tree nodes as rows from the communication-selection layout, relying on the inherited
 * tree adapter to supply each visible node. A node's type decides whether its checkbox shows.
 * Tapping the checkbox flips the node's checked flag, reports the node at that position to the
 * inherited click listener, and redraws all rows so checkboxes and label colors match the flags.
 * Checked nodes get the theme color label and unchecked nodes the primary text color; an icon id
 * of -1 hides the icon.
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

public class SelCommuniAdapter extends TreeRecyclerDeptAdapter{

    public SelCommuniAdapter(RecyclerView mTree, Context context, List<TreeListNode.datalist> datalists, int defaultExpandLevel, int iconExpand, int iconNoExpand) {
        super(mTree, context, datalists, defaultExpandLevel, iconExpand, iconNoExpand);
    }

    public SelCommuniAdapter(RecyclerView mTree, Context context, List<TreeListNode.datalist> datalists, int defaultExpandLevel) {
        super(mTree, context, datalists, defaultExpandLevel);
    }




    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The row must contain cb_select_tree, id_treenode_label and icon, since MyHoder looks
        // each one up and binding uses all three.
        View convertView = LayoutInflater.from(mContext).inflate(R.layout.sel_communi_list_item,
                viewGroup, false);
        return new MyHoder(convertView);
    }

    @Override
    public void onBindViewHolder(final TreeListNode.datalist node, RecyclerView.ViewHolder rholder, final int position) {
        MyHoder hoder = (MyHoder) rholder;
        // A type of "0" and an empty or null type both hide the checkbox; any other type shows it.
        // The node stays in the list either way.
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
                // The flag is flipped before the listener runs, so the listener sees the new
                // state. Position is the value captured at bind time and indexes the inherited
                // mNodes.
                node.setChecked(!node.isChecked());
                if (onTreeNodeClickListener != null) {
                    onTreeNodeClickListener.onClick(mNodes.get(position), position);
                }
                // A full redraw is needed because only the flag changed; the label color and box
                // state are set during binding.
                notifyDataSetChanged();
            }
        });
        // Both branches set the box and the color, since recycled rows would otherwise keep the
        // last node's look.
        if (node.isChecked()) {
            hoder.cb.setChecked(true);
            hoder.label.setTextColor(mContext.getResources().getColor(R.color.theme_color, null));
        } else {
            hoder.cb.setChecked(false);
            hoder.label.setTextColor(mContext.getResources().getColor(R.color.primary_text, null));
        }
        // INVISIBLE rather than GONE keeps the icon's space, so labels stay aligned whether or not
        // a node has an icon.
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
