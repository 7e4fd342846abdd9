/*
 * Describes one staff permission row as a LitePal entity: the tm_ fields, a url and module_no, and
 * five int trm_ values. Every field has a plain getter and setter that store and return values
 * unchanged, and rows reach the table through the save methods inherited from LitePalSupport.
 */
package com.calnoro.app.dbs;

import org.litepal.crud.LitePalSupport;

public class GetStaffPower extends LitePalSupport {
    private int id;
    /**
     * The int fields have no initializers, so each is 0 on a new instance; a stored 0 and a value
     * never set look the same.
     */
    private int tm_id;
    private String tm_name;
    private int tm_pid;
    private int tm_sort;
    /**
     * The trm_ values are plain ints with no range check in their setters; any int, negative
     * included, is kept as given.
     */
    private int trm_manager;
    private int trm_add;
    private int trm_upd;
    private int trm_del;
    private int trm_bro;
    /**
     * url and tm_name are the only reference fields and are null until set.
     */
    private String url;
    private int module_no;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getTm_id() {
        return tm_id;
    }

    public void setTm_id(int tm_id) {
        this.tm_id = tm_id;
    }

    public String getTm_name() {
        return tm_name;
    }

    public void setTm_name(String tm_name) {
        this.tm_name = tm_name;
    }

    public int getTm_pid() {
        return tm_pid;
    }

    public void setTm_pid(int tm_pid) {
        this.tm_pid = tm_pid;
    }

    public int getTm_sort() {
        return tm_sort;
    }

    public void setTm_sort(int tm_sort) {
        this.tm_sort = tm_sort;
    }

    public int getTrm_manager() {
        return trm_manager;
    }

    public void setTrm_manager(int trm_manager) {
        this.trm_manager = trm_manager;
    }

    public int getTrm_add() {
        return trm_add;
    }

    public void setTrm_add(int trm_add) {
        this.trm_add = trm_add;
    }

    public int getTrm_upd() {
        return trm_upd;
    }

    public void setTrm_upd(int trm_upd) {
        this.trm_upd = trm_upd;
    }

    public int getTrm_del() {
        return trm_del;
    }

    public void setTrm_del(int trm_del) {
        this.trm_del = trm_del;
    }

    public int getTrm_bro() {
        return trm_bro;
    }

    public void setTrm_bro(int trm_bro) {
        this.trm_bro = trm_bro;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getModule_no() {
        return module_no;
    }

    public void setModule_no(int module_no) {
        this.module_no = module_no;
    }
}
