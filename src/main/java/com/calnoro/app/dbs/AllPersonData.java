package com.calnoro.app.dbs;

import org.litepal.crud.LitePalSupport;

/**
 * LitePal entity: local copy of the staff list (GetAllStaff_APP), replaced as a whole on each load
 * and searched with LIKE on ts_name, td_name and ts_code.
 */
public class AllPersonData extends LitePalSupport {
    private int id;
    private String ts_code;//工号
    private String ts_name;//姓名
    private String td_name;//部门名称
    private String isshow;//是否显示

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTs_code() {
        return ts_code;
    }

    public void setTs_code(String ts_code) {
        this.ts_code = ts_code;
    }

    public String getTs_name() {
        return ts_name;
    }

    public void setTs_name(String ts_name) {
        this.ts_name = ts_name;
    }

    public String getTd_name() {
        return td_name;
    }

    public void setTd_name(String td_name) {
        this.td_name = td_name;
    }

    public String getIsshow() {
        return isshow;
    }

    public void setIsshow(String isshow) {
        this.isshow = isshow;
    }
}
