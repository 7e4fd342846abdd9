package com.calnoro.app.utils.comgrouptreelist;

import java.util.ArrayList;
import java.util.List;

/**
 * Holder of the tree node type. Nodes arrive as a flat list linked by id and pId; TreeHelper
 * fills in parent, children and the expand icons.
 */
public class TreeListNode {

    public static class datalist {

        private String id;
        private String pId;
        private String name;
        private String gh;
        private String type;
        private boolean isChecked;
        private boolean isExpand;
        private int iconExpand = -1;
        private int iconNoExpand = -1;
        private datalist parent;
        private List<datalist> children = new ArrayList<>();

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getpId() {
            return pId;
        }

        public void setpId(String pId) {
            this.pId = pId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /** Staff number or department code carried with the node. */
        public String getGh() {
            return gh;
        }

        public void setGh(String gh) {
            this.gh = gh;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        public boolean isExpand() {
            return isExpand;
        }

        public void setExpand(boolean expand) {
            isExpand = expand;
        }

        public datalist getParent() {
            return parent;
        }

        public void setParent(datalist parent) {
            this.parent = parent;
        }

        public List<datalist> getChildren() {
            return children;
        }

        public boolean isLeaf() {
            return children.isEmpty();
        }

        /** Depth in the tree, 0 for a root. */
        public int getLevel() {
            return parent == null ? 0 : parent.getLevel() + 1;
        }

        /** Shown only when every ancestor is expanded. */
        public boolean isParentExpand() {
            return parent == null || (parent.isExpand() && parent.isParentExpand());
        }

        public void setIcons(int iconExpand, int iconNoExpand) {
            this.iconExpand = iconExpand;
            this.iconNoExpand = iconNoExpand;
        }

        /** The expand or collapse arrow of a parent node, -1 for a leaf or without icons. */
        public int getIcon() {
            if (isLeaf()) {
                return -1;
            }
            return isExpand ? iconExpand : iconNoExpand;
        }
    }
}
