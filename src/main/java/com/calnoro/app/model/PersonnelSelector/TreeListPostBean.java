package com.calnoro.app.model.PersonnelSelector;

import java.util.List;

/**
 * 岗位树（选人时含人员）
 */
public class TreeListPostBean {

    public int action;
    private String message;
    public List<datalist> datalist;

    public int getAction() {
        return action;
    }

    public String getMessage() {
        return message;
    }

    // 一个树节点，children 为下级节点；setter 供 JSON.parseArray 使用
    public static class datalist {

        private String currentId;
        private String parentId;
        private String name;
        private String type;
        private List<datalist> children;

        public String getCurrentId() {
            return currentId;
        }

        public void setCurrentId(String currentId) {
            this.currentId = currentId;
        }

        public String getParentId() {
            return parentId;
        }

        public void setParentId(String parentId) {
            this.parentId = parentId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public List<datalist> getChildren() {
            return children;
        }

        public void setChildren(List<datalist> children) {
            this.children = children;
        }
    }
}
