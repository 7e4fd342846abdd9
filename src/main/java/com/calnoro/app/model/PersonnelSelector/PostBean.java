/*
 * Carries the list of all posts and reuses its datalist row for posts already chosen. A row built
 * with the two-argument constructor starts with isSelect false, and that flag is the only field
 * that can change afterwards.
 */
package com.calnoro.app.model.PersonnelSelector;

import java.io.Serializable;
import java.util.List;

/**
 * 所有岗位；datalist 行也用作已选岗位
 */
public class PostBean {

    private int action;
    private String message;
    private List<datalist> datalist;

    public int getAction() {
        return action;
    }

    public String getMessage() {
        return message;
    }

    public List<datalist> getDatalist() {
        return datalist;
    }

    /**
     * Serializable, so a chosen row is written out together with its isSelect state.
     */
    public static class datalist implements Serializable {

        private String station_no;
        private String station_name;
        private boolean isSelect;

        public datalist(String station_no, String station_name) {
            this.station_no = station_no;
            this.station_name = station_name;
        }

        public String getStation_no() {
            return station_no;
        }

        public String getStation_name() {
            return station_name;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean isSelect) {
            this.isSelect = isSelect;
        }
    }
}
