/*
 * Holds a response with an action code, a page count, a message, a result count, a single Entity
 * record and a list of empty Datalist records. The outer class has only the implicit no-argument
 * constructor and is filled through its setters. Entity has one constructor that takes all
 * thirteen of its strings at once. Nothing here validates, converts or derives a value, and every
 * Entity field, including those named for dates and times, is kept as plain text.
 */
package com.calnoro.app.model.MyStep;

import java.util.List;

public class CheckAttendanceStateBean {

    private int action;
    /**
     * This field is capitalized. setPages assigns it without this. because the parameter pages
     * differs in case and does not hide it.
     */
    private int Pages;
    private String message;
    /**
     * Null until setEntity is called, since the outer class never builds an Entity itself.
     */
    private Entity entity;
    /**
     * An int kept separately from the size of datalist. It reads 0 until setResultCount is called,
     * and nothing here keeps the two values in step.
     */
    private int resultCount;
    private List<Datalist> datalist;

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

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Entity getEntity() {
        return entity;
    }

    public void setEntity(Entity entity) {
        this.entity = entity;
    }

    public int getResultCount() {
        return resultCount;
    }

    public void setResultCount(int resultCount) {
        this.resultCount = resultCount;
    }

    /**
     * Declares no members, so an element of datalist carries no data beyond its presence in the
     * list.
     */
    public static class Datalist {}

    /**
     * Holds thirteen String fields and their accessors. It has no no-argument constructor, so any
     * instance is made through the constructor below with every field given.
     */
    public static class Entity {

        private String tad_state;
        private String tad_type_name;
        private String state;
        private String ts_code;
        private String tad_address;
        private String tad_date;
        private String tad_type;
        private String stand_time;
        private String tad_pk;
        private String tad_time;
        private String tad_photo;
        private String tad_state_name;
        private String tad_remark;

        /**
         * Parameters follow the field declaration order one for one. Since all are Strings,
         * passing two in the wrong order still compiles and silently stores each value in the
         * other's field.
         */
        public Entity(String tad_state, String tad_type_name, String state, String ts_code,
                      String tad_address, String tad_date, String tad_type, String stand_time,
                      String tad_pk, String tad_time, String tad_photo, String tad_state_name,
                      String tad_remark){
            // Calls Object's constructor explicitly, which Java would do implicitly anyway, so
            // removing this line changes nothing.
            super();
            this.tad_state = tad_state;
            this.tad_type_name = tad_type_name;
            this.state = state;
            this.ts_code = ts_code;
            this.tad_address = tad_address;
            this.tad_date = tad_date;
            this.tad_type = tad_type;
            this.stand_time = stand_time;
            this.tad_pk = tad_pk;
            this.tad_time = tad_time;
            this.tad_photo = tad_photo;
            this.tad_state_name = tad_state_name;
            this.tad_remark = tad_remark;
        }

        public String getTad_state() {
            return tad_state;
        }

        public void setTad_state(String tad_state) {
            this.tad_state = tad_state;
        }

        public String getTad_type_name() {
            return tad_type_name;
        }

        public void setTad_type_name(String tad_type_name) {
            this.tad_type_name = tad_type_name;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getTs_code() {
            return ts_code;
        }

        public void setTs_code(String ts_code) {
            this.ts_code = ts_code;
        }

        public String getTad_address() {
            return tad_address;
        }

        public void setTad_address(String tad_address) {
            this.tad_address = tad_address;
        }

        public String getTad_date() {
            return tad_date;
        }

        public void setTad_date(String tad_date) {
            this.tad_date = tad_date;
        }

        public String getTad_type() {
            return tad_type;
        }

        public void setTad_type(String tad_type) {
            this.tad_type = tad_type;
        }

        public String getStand_time() {
            return stand_time;
        }

        public void setStand_time(String stand_time) {
            this.stand_time = stand_time;
        }

        public String getTad_pk() {
            return tad_pk;
        }

        public void setTad_pk(String tad_pk) {
            this.tad_pk = tad_pk;
        }

        public String getTad_time() {
            return tad_time;
        }

        public void setTad_time(String tad_time) {
            this.tad_time = tad_time;
        }

        public String getTad_photo() {
            return tad_photo;
        }

        public void setTad_photo(String tad_photo) {
            this.tad_photo = tad_photo;
        }

        public String getTad_state_name() {
            return tad_state_name;
        }

        public void setTad_state_name(String tad_state_name) {
            this.tad_state_name = tad_state_name;
        }

        public String getTad_remark() {
            return tad_remark;
        }

        public void setTad_remark(String tad_remark) {
            this.tad_remark = tad_remark;
        }
    }
}
