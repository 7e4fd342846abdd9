/*
 * Models a two-level result: the outer bean has the usual action, Pages and message plus an extra
 * ApplyCarMode String, and holds a list of datalist entries, each of which holds its own list of
 * time_cell items. Entries need their five-argument constructor, while time_cell items are created
 * empty and filled by setters. Every accessor reads or replaces its field directly, so lists are
 * shared by reference between the bean and whoever set them.
 */
package com.calnoro.app.model.Vehicle;

import java.util.List;

public class VehicleUseBean {

    private int action;
    private int Pages;
    private String message;
    public List<datalist> datalist;
    /**
     * Independent of the entry list; nothing in this class reads it, and it stays null unless
     * setApplyCarMode is called.
     */
    private String ApplyCarMode;

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public int getPages() {
        return Pages;
    }

    public void setPages(int Pages) {
        this.Pages = Pages;
    }

    public List<datalist> getDatalist() {
        return datalist;
    }

    public void setDatalist(List<datalist> datalist) {
        this.datalist = datalist;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getApplyCarMode() {
        return ApplyCarMode;
    }

    public void setApplyCarMode(String ApplyCarMode) {
        this.ApplyCarMode = ApplyCarMode;
    }

    public static class datalist {

        private String tci_pk;
        private String tci_num;
        private String tci_brand;
        private int tci_sum;
        /**
         * Public and also exposed through getTime_cell; the constructor stores the caller's list
         * itself, so later changes to that list show up in the entry.
         */
        public List<time_cell> time_cell;

        public datalist(String tci_pk, String tci_num, String tci_brand, int tci_sum, List<time_cell> time_cell) {
            this.tci_pk = tci_pk;
            this.tci_num = tci_num;
            this.tci_brand = tci_brand;
            this.tci_sum = tci_sum;
            this.time_cell = time_cell;
        }

        public String getTci_pk() {
            return tci_pk;
        }

        public void setTci_pk(String tci_pk) {
            this.tci_pk = tci_pk;
        }

        public String getTci_num() {
            return tci_num;
        }

        public void setTci_num(String tci_num) {
            this.tci_num = tci_num;
        }

        public String getTci_brand() {
            return tci_brand;
        }

        public void setTci_brand(String tci_brand) {
            this.tci_brand = tci_brand;
        }

        public int getTci_sum() {
            return tci_sum;
        }

        public void setTci_sum(int tci_sum) {
            this.tci_sum = tci_sum;
        }

        public List<time_cell> getTime_cell() {
            return time_cell;
        }

        public void setTime_cell(List<time_cell> time_cell) {
            this.time_cell = time_cell;
        }

        /**
         * Nested two levels down, so outside code refers to it as
         * VehicleUseBean.datalist.time_cell.
         */
        public static class time_cell {

            private String app_ts_name;
            /**
             * Stored as an int with no range check; it is 0 when never set.
             */
            private int car_canuse;
            /**
             * Starts false for each item and is reached through isSelect and setSelect, the
             * boolean naming pattern that maps it to a property called select.
             */
            private boolean isSelect;
            private String start_time;
            private String end_time;

            public boolean isSelect() {
                return isSelect;
            }

            public void setSelect(boolean select) {
                isSelect = select;
            }

            public String getStart_time() {
                return start_time;
            }

            public void setStart_time(String start_time) {
                this.start_time = start_time;
            }

            public String getEnd_time() {
                return end_time;
            }

            public void setEnd_time(String end_time) {
                this.end_time = end_time;
            }

            public String getApp_ts_name() {
                return app_ts_name;
            }

            public void setApp_ts_name(String app_ts_name) {
                this.app_ts_name = app_ts_name;
            }

            public int getCar_canuse() {
                return car_canuse;
            }

            public void setCar_canuse(int car_canuse) {
                this.car_canuse = car_canuse;
            }
        }
    }
}
