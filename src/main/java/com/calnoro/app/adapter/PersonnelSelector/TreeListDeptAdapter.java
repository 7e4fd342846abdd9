/*
 * Renders department tree nodes with the treelist_dept_list_item layout, each row showing a
 * checkbox, an optional icon and the node name. Node positions, expansion and mContext come from
 * the base TreeRecyclerDeptAdapter; here only the holder is built and the node's checked flag is
 * tied to its checkbox.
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
import com.calnoro.app.utils.comgrouptreelist.TreeRecyclerDeptAdapter;

import java.util.List;

public class TreeListDeptAdapter extends TreeRecyclerDeptAdapter {

    private List<TreeListNode.datalist> datalist;

    public TreeListDeptAdapter(RecyclerView mTree, Context context, List<TreeListNode.datalist> datalists, int defaultExpandLevel,
                               int pIcon, int cIcon) {
        super(mTree, context, datalists, defaultExpandLevel, pIcon, cIcon);
    }

    public TreeListDeptAdapter(RecyclerView mTree, Context context, List<TreeListNode.datalist> datalists, int defaultExpandLevel) {
        super(mTree, context, datalists, defaultExpandLevel);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new MyHoder(LayoutInflater.from(mContext).inflate(R.layout.treelist_dept_list_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(TreeListNode.datalist node, RecyclerView.ViewHolder viewHolder, final int position) {
        MyHoder hoder = (MyHoder) viewHolder;
        // A click lets the CheckBox flip its own tick and this handler flips the node flag to
        // match, so no redraw is needed; because holders are recycled, the handler is set again
        // for whichever node the row now binds.
        hoder.cb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                node.setChecked(!node.isChecked());
            }
        });
        // The tick is always taken from the node, not from whatever the reused CheckBox last
        // showed.
        if (node.isChecked()) {
            hoder.cb.setChecked(true);
        } else {
            hoder.cb.setChecked(false);
        }
        // A node icon of -1 hides the image while INVISIBLE leaves its width in place; any other
        // value is used as a drawable resource id.
        if (node.getIcon() == -1) {
            hoder.icon.setVisibility(View.INVISIBLE);
        } else {
            hoder.icon.setVisibility(View.VISIBLE);
            hoder.icon.setImageResource(node.getIcon());
        }
        hoder.label.setText(node.getName());
    }


    //控件区
    class MyHoder extends RecyclerView.ViewHolder {
        public CheckBox cb;
        public ImageView icon;
        public TextView label;

        public MyHoder(View itemView) {
            super(itemView);
            cb = itemView.findViewById(R.id.cb_select_tree);
            label = itemView.findViewById(R.id.id_treenode_label);
            icon = itemView.findViewById(R.id.icon);
        }
    }

    public interface OnTreeNodeCheckedChangeListener {
        void onCheckChange(TreeListNode.datalist dataNode, int position, boolean isCheck);
    }




}
