/*
 * Receives the tapped tree node and its visible row position.
 */
package com.calnoro.app.utils.comgrouptreelist;

public interface OnTreeNodeClickListener {
    void onClick(TreeListNode.datalist node, int position);
}
