/*
 * Shows a tree of TreeListNode.datalist entries as rows with a checkbox, an optional icon and a
 * label, using the sel_post_list_item layout. The base TreeRecyclerDeptAdapter supplies mContext,
 * mNodes and onTreeNodeClickListener, and this class only builds holders and binds each node. A
 * checkbox click flips the node's checked flag, reports the row to onTreeNodeClickListener when
 * one is set, and then redraws every row so that the checkbox and the label colour follow the new
 * flag.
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

public class SelPostAdapter extends TreeRecyclerDeptAdapter {




    public SelPostAdapter(RecyclerView mTree, Context context, List<TreeListNode.datalist> datalists, int defaultExpandLevel,
                          int pIcon, int cIcon) {
        super(mTree, context, datalists, defaultExpandLevel, pIcon, cIcon);
    }

    public SelPostAdapter(RecyclerView mTree, Context context, List<TreeListNode.datalist> datalists, int defaultExpandLevel) {
        super(mTree, context, datalists, defaultExpandLevel);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new MyHoder(LayoutInflater.from(mContext).inflate(R.layout.sel_post_list_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(TreeListNode.datalist node, RecyclerView.ViewHolder viewHolder, final int position) {
        MyHoder hoder = (MyHoder) viewHolder;
        // Only a non-empty type other than "0" shows the checkbox; a null or empty type hides it
        // just as "0" does, and GONE also removes its layout space.
        if (!TextUtils.isEmpty(node.getType())){
            if (node.getType().equals("0")){//不可选
                hoder.cb.setVisibility(View.GONE);
            }else {//可选
                hoder.cb.setVisibility(View.VISIBLE);
            }
        }else {
            hoder.cb.setVisibility(View.GONE);
        }

        // The listener is replaced on every bind so a recycled holder acts on the node it now
        // shows; position is the value captured at bind time and picks the same node out of mNodes
        // for the callback.
        hoder.cb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                node.setChecked(!node.isChecked());
                if (onTreeNodeClickListener!=null){
                    onTreeNodeClickListener.onClick(mNodes.get(position),position);
                }
                // The CheckBox toggles only its own tick on click, so without this full redraw the
                // label would keep its old colour.
                notifyDataSetChanged();
            }
        });
        if (node.isChecked()) {
            hoder.cb.setChecked(true);
            hoder.label.setTextColor(mContext.getResources().getColor(R.color.theme_color,null));
        } else {
            hoder.cb.setChecked(false);
            hoder.label.setTextColor(mContext.getResources().getColor(R.color.primary_text,null));
        }
        // An icon of -1 means no icon: INVISIBLE hides it but keeps its space, unlike the GONE
        // used for the checkbox.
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
