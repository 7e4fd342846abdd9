package com.calnoro.app.utils.comgrouptreelist;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds a tree from flat nodes linked by id and pId, and picks the rows to show.
 */
public class TreeHelper {

    /**
     * Links every node to its parent and children, then returns all nodes depth first, each
     * parent before its children. Nodes whose pId matches no id are roots. Nodes above
     * defaultExpandLevel start expanded.
     */
    public static List<TreeListNode.datalist> getSortedNodes(List<TreeListNode.datalist> nodes, int defaultExpandLevel,
                                                             int iconExpand, int iconNoExpand) {
        for (TreeListNode.datalist node : nodes) {
            node.getChildren().clear();
            node.setParent(null);
        }
        for (TreeListNode.datalist node : nodes) {
            for (TreeListNode.datalist parent : nodes) {
                if (parent != node && parent.getId() != null && parent.getId().equals(node.getpId())) {
                    node.setParent(parent);
                    parent.getChildren().add(node);
                    break;
                }
            }
        }
        List<TreeListNode.datalist> result = new ArrayList<>();
        for (TreeListNode.datalist node : nodes) {
            if (node.getParent() == null) {
                addNode(result, node, defaultExpandLevel, iconExpand, iconNoExpand);
            }
        }
        return result;
    }

    private static void addNode(List<TreeListNode.datalist> result, TreeListNode.datalist node, int defaultExpandLevel,
                                int iconExpand, int iconNoExpand) {
        result.add(node);
        node.setIcons(iconExpand, iconNoExpand);
        if (node.getLevel() < defaultExpandLevel) {
            node.setExpand(true);
        }
        for (TreeListNode.datalist child : node.getChildren()) {
            addNode(result, child, defaultExpandLevel, iconExpand, iconNoExpand);
        }
    }

    /**
     * The nodes to show: roots and nodes whose ancestors are all expanded, in tree order.
     */
    public static List<TreeListNode.datalist> filterVisibleNode(List<TreeListNode.datalist> nodes) {
        List<TreeListNode.datalist> result = new ArrayList<>();
        for (TreeListNode.datalist node : nodes) {
            if (node.isParentExpand()) {
                result.add(node);
            }
        }
        return result;
    }
}
