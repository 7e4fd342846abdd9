/*
 * Response with an action code, a message and rows that each pair a type id and name with a count
 * and a list of date strings.
 */
package com.calnoro.app.model.Check;

import java.util.List;

/**
 * 个人考勤统计：每种类型的次数及日期
 */
public class StaffDetailByGHBean {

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

    public static class datalist {

        private String type_id;
        private String type_name;
        /**
         * attnd_num is stored separately from attndDateList and nothing here keeps them in step,
         * so the count need not equal the list size.
         */
        private int attnd_num;
        private List<String> attndDateList;

        public String getType_id() {
            return type_id;
        }

        public String getType_name() {
            return type_name;
        }

        public int getAttnd_num() {
            return attnd_num;
        }

        public List<String> getAttndDateList() {
            return attndDateList;
        }
    }
}
