/*
 * Groups chosen entries for preview. A TreeListPreviewBean is one group with a name and a type
 * code, and its children are childlist entries, each a cid and a name. Only childlist is
 * Serializable; the group class is not.
 */
package com.calnoro.app.model.PersonnelSelector;

import java.io.Serializable;
import java.util.List;

/**
 * 已选预览的一组：type 1 人员，2 部门，3 岗位，4 通讯组
 */
public class TreeListPreviewBean {

    /**
     * name has only a setter, so callers read it through this public field.
     */
    public String name;
    public String type;
    public List<childlist> children;

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<childlist> getChildren() {
        return children;
    }

    public void setChildren(List<childlist> children) {
        this.children = children;
    }

    // 已选的一项，cid 为人员工号或部门、岗位、通讯组编号
    public static class childlist implements Serializable {

        private String cid;
        public String name;

        public String getCid() {
            return cid;
        }

        public void setCid(String cid) {
            this.cid = cid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
