/*
 * Response holding an int action code, a message and a list of organization rows. Each row has
 * seven strings read through getters, with no setters or constructor arguments.
 */
package com.calnoro.app.model.MailList;

import java.util.List;

/**
 * 组织架构：部门(type "0")或人员(type "1")
 */
public class OrganizationBean {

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

        private String tid;
        private String code;
        private String name;
        /**
         * type is text, so compare it with equals, not ==.
         */
        private String type;
        private String phoneno;
        /**
         * childcount and isshow are Strings, so testing for children means parsing or comparing
         * text, for example "0" against childcount.
         */
        private String childcount;
        private String isshow;

        public String getTid() {
            return tid;
        }

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }

        public String getPhoneno() {
            return phoneno;
        }

        public String getChildcount() {
            return childcount;
        }

        public String getIsshow() {
            return isshow;
        }
    }
}
