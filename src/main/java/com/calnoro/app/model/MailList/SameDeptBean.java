/*
 * Paged response listing contacts: an int action code, an int Pages value, a message and rows of
 * eight strings. Rows are built through a constructor and have no setters, so each stays fixed
 * once made.
 */
package com.calnoro.app.model.MailList;

import java.util.List;

/**
 * 同部门联系人
 */
public class SameDeptBean {

    private int action;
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
         * Same fields as an OrganizationBean row plus pid, but a separate class, so moving data
         * between the two needs field-by-field copying.
         */
        private String type;
        private String tid;
        private String pid;
        private String code;
        private String name;
        private String phoneno;
        private String childcount;
        private String isshow;

        /**
         * Arguments run type, tid, pid, code, name, phoneno, childcount, isshow, so type comes
         * first here; all are Strings, so a misordered call still compiles.
         */
        public datalist(String type, String tid, String pid, String code, String name, String phoneno, String childcount, String isshow) {
            this.type = type;
            this.tid = tid;
            this.pid = pid;
            this.code = code;
            this.name = name;
            this.phoneno = phoneno;
            this.childcount = childcount;
            this.isshow = isshow;
        }

        public String getType() {
            return type;
        }

        public String getTid() {
            return tid;
        }

        public String getPid() {
            return pid;
        }

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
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
