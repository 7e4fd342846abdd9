/*
 * Renders rows of a collapsible tree on top of TreeRecyclerCheckRealAdapter, which supplies the
 * node list, the expand logic and the click listener. Each row binds two click areas. The expand
 * area asks the superclass to expand or collapse that position, and the label area reports the
 * node at that position to onTreeNodeClickListener if one is set. The row shows the node's icon,
 * name and type text.
 */
package com.calnoro.app.adapter.Check;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calnoro.app.R;
import com.calnoro.app.utils.comgrouptreelist.TreeListNode;
import com.calnoro.app.utils.comgrouptreelist.TreeRecyclerCheckRealAdapter;

import java.util.List;

public class RealTimeAdapterNew extends TreeRecyclerCheckRealAdapter {

    /**
     * Both constructors hand everything to the superclass; this one also passes the icons for
     * expanded and collapsed nodes.
     */
    public RealTimeAdapterNew(RecyclerView mTree, Context context, List<TreeListNode.datalist> datas, int defaultExpandLevel, int iconExpand, int iconNoExpand) {
        super(mTree, context, datas, defaultExpandLevel, iconExpand, iconNoExpand);
    }

    public RealTimeAdapterNew(RecyclerView mTree, Context context, List<TreeListNode.datalist> datas, int defaultExpandLevel) {
        super(mTree, context, datas, defaultExpandLevel);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHoder(LayoutInflater.from(mContext).inflate(R.layout.check_real_time_item_new, parent, false));
    }

    @Override
    public void onBindViewHolder(final TreeListNode.datalist node, RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder only creates MyHoder.
        MyHoder hoder = (MyHoder) holder;

        hoder.expandLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                expandOrCollapse(position);
            }
        });

        hoder.lableLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (onTreeNodeClickListener != null) {
                    onTreeNodeClickListener.onClick(mNodes.get(position), position);
                }
            }
        });

        // An icon value of -1 means no icon; INVISIBLE keeps its space, so labels stay aligned
        // across rows.
        if (node.getIcon() == -1) {
            hoder.icon.setVisibility(View.INVISIBLE);

        } else {
            hoder.icon.setVisibility(View.VISIBLE);
            hoder.icon.setImageResource(node.getIcon());
        }
        hoder.label.setText(node.getName());
        hoder.numberTv.setText(node.getType());
    }


    class MyHoder extends RecyclerView.ViewHolder {
        public LinearLayout lableLayout;
        public CheckBox cb;
        public ImageView icon;
        public TextView label, numberTv;
        public LinearLayout expandLayout;

        public MyHoder(View convertView) {
            super(convertView);
            label = convertView.findViewById(R.id.id_treenode_label);
            numberTv = convertView.findViewById(R.id.numberTv);
            icon = convertView.findViewById(R.id.icon);
            expandLayout = convertView.findViewById(R.id.expandLayout);
            lableLayout = convertView.findViewById(R.id.lableLayout);
        }
    }

    /**
     * Callback signature for a change in a node's checked state, carrying the node, its position
     * and the new state.
     */
    public interface OnTreeNodeCheckedChangeListener {

        void onCheckChange(TreeListNode.datalist node, int position, boolean isChecked);

    }

}
