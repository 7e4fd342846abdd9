/*
 * Response for a paged list: an int action code, an int Pages value, a message and a list of rows
 * of ten strings each. Rows can also be built directly through their constructor, which assigns
 * every field at once. They have no setters, so a row never changes after construction.
 */
package com.calnoro.app.model.Criticalvalue;

import java.util.List;

/**
 * 危急值列表
 */
public class CriticalvalueListBean {

    private int action;
    /**
     * Pages is a primitive int, so it reads 0 when never assigned.
     */
    private int Pages;
    private String message;
    private List<datalist> datalist;

    public int getAction() {
        return action;
    }

    public int getPages() {
        return Pages;
    }

    public String getMessage() {
        return message;
    }

    public List<datalist> getDatalist() {
        return datalist;
    }

    public static class datalist {

        /**
         * Every value, dates and results included, is a raw String; nothing here parses or
         * reformats test_date or check_time.
         */
        private String item_name;
        private String item_state;
        private String test_no;
        private String test_result;
        private String patient_id;
        private String patient_name;
        private String test_date;
        private String check_by;
        private String check_time;
        private String dispose;

        /**
         * Arguments map one to one onto the fields in declared order, item_name first and dispose
         * last; all are Strings, so a swapped pair still compiles.
         */
        public datalist(String item_name, String item_state, String test_no, String test_result, String patient_id, String patient_name, String test_date, String check_by, String check_time, String dispose) {
            this.item_name = item_name;
            this.item_state = item_state;
            this.test_no = test_no;
            this.test_result = test_result;
            this.patient_id = patient_id;
            this.patient_name = patient_name;
            this.test_date = test_date;
            this.check_by = check_by;
            this.check_time = check_time;
            this.dispose = dispose;
        }

        public String getItem_name() {
            return item_name;
        }

        public String getItem_state() {
            return item_state;
        }

        public String getTest_no() {
            return test_no;
        }

        public String getTest_result() {
            return test_result;
        }

        public String getPatient_id() {
            return patient_id;
        }

        public String getPatient_name() {
            return patient_name;
        }

        public String getTest_date() {
            return test_date;
        }

        public String getCheck_by() {
            return check_by;
        }

        public String getCheck_time() {
            return check_time;
        }

        public String getDispose() {
            return dispose;
        }
    }
}
