/*
 * Models a response nested three levels deep. The outer object carries message, action and Pages;
 * each datalist entry pairs an attendance_day string with its attendanceList; and each
 * attendanceList entry holds twelve strings. An object is built bottom-up: create the
 * attendanceList rows, put them in a list, pass that list to a datalist constructor, then pass the
 * list of datalist entries to the outer constructor. Every class here declares only a
 * full-argument constructor, so none has a no-argument one, and the accessors store and return
 * references without copying.
 */
package com.calnoro.app.model.Check;

import java.util.List;

/**
 * @Title: CheckCalendarBean
 * @Description: 日历打卡记录
 */
public class CheckCalendarBean {

    private String message;
    private int action;
    private int Pages;
    /**
     * Public and also exposed through accessors; the qualified type CheckCalendarBean.datalist
     * names the nested class, not this field.
     */
    public List<CheckCalendarBean.datalist> datalist;

    /**
     * Takes pages as its third argument and stores it in Pages; a null datalist is kept as it is.
     */
    public CheckCalendarBean(String message, int action, int pages, List<CheckCalendarBean.datalist> datalist) {
        this.message = message;
        this.action = action;
        Pages = pages;
        this.datalist = datalist;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public int getPages() {
        return Pages;
    }

    public void setPages(int pages) {
        Pages = pages;
    }

    public List<CheckCalendarBean.datalist> getDatalist() {
        return datalist;
    }

    public void setDatalist(List<CheckCalendarBean.datalist> datalist) {
        this.datalist = datalist;
    }

    public static class datalist{
        /**
         * Public, like attendanceList, so callers can bypass the accessors.
         */
        public String attendance_day;
        /**
         * The element type is the static class nested inside datalist, written with its full path.
         * A day with no records can hold either an empty list or null, and nothing here tells the
         * two apart.
         */
        public List<CheckCalendarBean.datalist.attendanceList> attendanceList;

        /**
         * Stores the given list reference, so later changes to that list show through
         * getAttendanceList.
         */
        public datalist(String attendance_day, List<CheckCalendarBean.datalist.attendanceList> attendanceList) {
            this.attendance_day = attendance_day;
            this.attendanceList = attendanceList;
        }

        public String getAttendance_day() {
            return attendance_day;
        }

        public void setAttendance_day(String attendance_day) {
            this.attendance_day = attendance_day;
        }

        public List<CheckCalendarBean.datalist.attendanceList> getAttendanceList() {
            return attendanceList;
        }

        public void setAttendanceList(List<CheckCalendarBean.datalist.attendanceList> attendanceList) {
            this.attendanceList = attendanceList;
        }

        /**
         * Static, so entries can be created without an enclosing datalist or outer instance, as
         * the bottom-up construction needs.
         */
        public static class attendanceList{
            /**
             * tad_date, tad_time and stand_time are plain strings, so any time comparison must
             * parse them outside this class.
             */
            private String tad_pk,ts_code,tad_date,tad_time,tad_type,tad_type_name,tad_state,
                    tad_state_name,tad_address,tad_photo,tad_remark,stand_time;

            /**
             * Parameter order matches the field declaration and ends with stand_time; swapping any
             * two still compiles because all twelve are strings.
             */
            public attendanceList(String tad_pk, String ts_code, String tad_date, String tad_time, String tad_type, String tad_type_name, String tad_state, String tad_state_name, String tad_address, String tad_photo, String tad_remark, String stand_time) {
                this.tad_pk = tad_pk;
                this.ts_code = ts_code;
                this.tad_date = tad_date;
                this.tad_time = tad_time;
                this.tad_type = tad_type;
                this.tad_type_name = tad_type_name;
                this.tad_state = tad_state;
                this.tad_state_name = tad_state_name;
                this.tad_address = tad_address;
                this.tad_photo = tad_photo;
                this.tad_remark = tad_remark;
                this.stand_time = stand_time;
            }

            public String getTad_pk() {
                return tad_pk;
            }

            public void setTad_pk(String tad_pk) {
                this.tad_pk = tad_pk;
            }

            public String getTs_code() {
                return ts_code;
            }

            public void setTs_code(String ts_code) {
                this.ts_code = ts_code;
            }

            public String getTad_date() {
                return tad_date;
            }

            public void setTad_date(String tad_date) {
                this.tad_date = tad_date;
            }

            public String getTad_time() {
                return tad_time;
            }

            public void setTad_time(String tad_time) {
                this.tad_time = tad_time;
            }

            public String getTad_type() {
                return tad_type;
            }

            public void setTad_type(String tad_type) {
                this.tad_type = tad_type;
            }

            public String getTad_type_name() {
                return tad_type_name;
            }

            public void setTad_type_name(String tad_type_name) {
                this.tad_type_name = tad_type_name;
            }

            public String getTad_state() {
                return tad_state;
            }

            public void setTad_state(String tad_state) {
                this.tad_state = tad_state;
            }

            public String getTad_state_name() {
                return tad_state_name;
            }

            public void setTad_state_name(String tad_state_name) {
                this.tad_state_name = tad_state_name;
            }

            public String getTad_address() {
                return tad_address;
            }

            public void setTad_address(String tad_address) {
                this.tad_address = tad_address;
            }

            public String getTad_photo() {
                // tad_photo is returned exactly as stored; this class does no decoding or loading
                // of it.
                return tad_photo;
            }

            public void setTad_photo(String tad_photo) {
                this.tad_photo = tad_photo;
            }

            public String getTad_remark() {
                return tad_remark;
            }

            public void setTad_remark(String tad_remark) {
                this.tad_remark = tad_remark;
            }

            public String getStand_time() {
                return stand_time;
            }

            public void setStand_time(String stand_time) {
                this.stand_time = stand_time;
            }
        }
    }

}
