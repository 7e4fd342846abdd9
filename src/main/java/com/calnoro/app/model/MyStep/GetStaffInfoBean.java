/*
 * Holds a response of an action code, a page count, a message and a list of person records. Each
 * person record carries its own list of contact entries, giving two levels of nesting. All three
 * classes rely on the implicit no-argument constructor, so every value arrives through setters or
 * the two public list fields. The int fields read 0 when never set, while the text fields and both
 * lists read null.
 */
package com.calnoro.app.model.MyStep;

import java.util.List;

public class GetStaffInfoBean {

    private int action;
    /**
     * This field is capitalized. setPages writes it without this. because the parameter pages
     * differs in case.
     */
    private int Pages;
    private String message;

    /**
     * 返回的数据列表
     */
    public List<datalist> datalist;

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

    /**
     * Returns the stored list itself, so adding to or removing from the result changes this bean.
     * It returns null until a list is set.
     */
    public List<GetStaffInfoBean.datalist> getDatalist() {
        return datalist;
    }

    public void setDatalist(List<GetStaffInfoBean.datalist> datalist) {
        this.datalist = datalist;
    }

    /**
     * One person record. The unqualified datalist in the outer field declaration resolves to this
     * class, the same type the accessors write as GetStaffInfoBean.datalist.
     */
    public static class datalist {

        private String ts_sex;
        /**
         * The three curr_ fields are ints, so a value that was never set and a real zero look the
         * same to callers.
         */
        private int curr_leave_times;
        private String ts_name;
        private int curr_leavelieu_days;
        /**
         * Kept as an unchecked String, like the other text fields.
         */
        private String ts_idcord;
        private String ts_date_borth;
        private String ts_code;
        private String ts_headphoto;
        private int curr_overtime_times;
        private String ts_station;
        private String ts_deptname;
        /**
         * 返回的信息列表
         */
        public List<GetStaffInfoBean.datalist.contacts> contacts;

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

        public int getCurr_leave_times() {
            return curr_leave_times;
        }

        public void setCurr_leave_times(int curr_leave_times) {
            this.curr_leave_times = curr_leave_times;
        }

        public int getCurr_overtime_times() {
            return curr_overtime_times;
        }

        public void setCurr_overtime_times(int curr_overtime_times) {
            this.curr_overtime_times = curr_overtime_times;
        }

        public int getCurr_leavelieu_days() {
            return curr_leavelieu_days;
        }

        public void setCurr_leavelieu_days(int curr_leavelieu_days) {
            this.curr_leavelieu_days = curr_leavelieu_days;
        }

        /**
         * Returns the contact list held by this record, or null when none was set. Each person
         * record has its own list.
         */
        public List<GetStaffInfoBean.datalist.contacts> getContacts() {
            return contacts;
        }

        public void setContacts(List<GetStaffInfoBean.datalist.contacts> contacts) {
            this.contacts = contacts;
        }

        /**
         * This class is static, so a contacts entry holds no link to the datalist record whose
         * list contains it. The owning record is known only through that list.
         */
        public static class contacts {

            private String tsc_pk;
            private int tsc_type;
            private String tsc_type_name;
            private String tsc_content;
            /**
             * tsc_sort is only stored; nothing here orders contacts by it, so any ordering has to
             * be done by the caller.
             */
            private int tsc_sort;

            public String getTsc_pk() {
                return tsc_pk;
            }

            public void setTsc_pk(String tsc_pk) {
                this.tsc_pk = tsc_pk;
            }

            public int getTsc_type() {
                return tsc_type;
            }

            public void setTsc_type(int tsc_type) {
                this.tsc_type = tsc_type;
            }

            public String getTsc_type_name() {
                return tsc_type_name;
            }

            public void setTsc_type_name(String tsc_type_name) {
                this.tsc_type_name = tsc_type_name;
            }

            public String getTsc_content() {
                return tsc_content;
            }

            public void setTsc_content(String tsc_content) {
                this.tsc_content = tsc_content;
            }

            public int getTsc_sort() {
                return tsc_sort;
            }

            public void setTsc_sort(int tsc_sort) {
                this.tsc_sort = tsc_sort;
            }
        }
    }
}
