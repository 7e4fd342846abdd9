/*
 * Response with an action code, a message and rows of type id, type name and an int count.
 */
package com.calnoro.app.model.Check;

import java.util.List;

/**
 * 考勤异常类型统计
 */
public class TypeInfoBean {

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
         * atte_num is a primitive int, so a row without it reads 0 rather than null.
         */
        private int atte_num;

        public String getType_id() {
            return type_id;
        }

        public String getType_name() {
            return type_name;
        }

        public int getAtte_num() {
            return atte_num;
        }
    }
}
