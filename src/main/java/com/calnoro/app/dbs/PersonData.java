/*
 * Stores one person's profile as a LitePal entity: ts_code, ts_name, ts_station, ts_deptname,
 * ts_headphoto, ts_sex, ts_date_borth and ts_idcord, all as strings, plus the int id. Each field
 * has a getter and setter that pass values through unchanged, and saving is inherited from
 * LitePalSupport.
 */
package com.calnoro.app.dbs;

import org.litepal.crud.LitePalSupport;

public class PersonData extends LitePalSupport {
    /**
     * id is 0 on a new instance, and every String field starts null.
     */
    private int id;
    private String ts_code;
    private String ts_name;
    private String ts_station;
    private String ts_deptname;
    private String ts_headphoto;
    private String ts_sex;
    /**
     * ts_date_borth is kept as a string, so no date format is parsed or checked here and ordering
     * by it compares text, not dates.
     */
    private String ts_date_borth;
    private String ts_idcord;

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

    public String getTs_station() {
        return ts_station;
    }

    public void setTs_station(String ts_station) {
        this.ts_station = ts_station;
    }

    public String getTs_deptname() {
        return ts_deptname;
    }

    public void setTs_deptname(String ts_deptname) {
        this.ts_deptname = ts_deptname;
    }

    public String getTs_headphoto() {
        return ts_headphoto;
    }

    public void setTs_headphoto(String ts_headphoto) {
        this.ts_headphoto = ts_headphoto;
    }

    public String getTs_sex() {
        return ts_sex;
    }

    public void setTs_sex(String ts_sex) {
        this.ts_sex = ts_sex;
    }

    public String getTs_date_borth() {
        return ts_date_borth;
    }

    public void setTs_date_borth(String ts_date_borth) {
        this.ts_date_borth = ts_date_borth;
    }

    public String getTs_idcord() {
        return ts_idcord;
    }

    public void setTs_idcord(String ts_idcord) {
        this.ts_idcord = ts_idcord;
    }
}
