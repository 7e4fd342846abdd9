/*
 * Carries the pending-work summary in two lists. datalist gives one count per module, and infoArr
 * lists the individual pending items, each tagged with the module_no and module_name of its
 * module. The two lists share module_no, so a caller can match items to their module's count.
 * Nothing here checks that a count equals the number of matching items.
 */
package com.calnoro.app.model.Pending;

import java.util.List;

/**
 * 待办：各模块数量及待办事项
 */
public class PendingInfoBean {

    private int action;
    private String message;
    private List<datalist> datalist;
    private List<infoArr> infoArr;

    public int getAction() {
        return action;
    }

    public String getMessage() {
        return message;
    }

    public List<datalist> getDatalist() {
        return datalist;
    }

    public List<infoArr> getInfoArr() {
        return infoArr;
    }

    public static class datalist {

        private String module_no;
        private String module_name;
        /**
         * An int, so a row where nothing is assigned reads 0 pending items.
         */
        private int pending_count;

        public String getModule_no() {
            return module_no;
        }

        public String getModule_name() {
            return module_name;
        }

        public int getPending_count() {
            return pending_count;
        }
    }

    public static class infoArr {

        private String module_no;
        private String module_name;
        private String info_name;
        private String info_time;
        private String info_pk;
        private String info_url;

        /**
         * infoArr rows can also be built in code. All six parameters are Strings and are stored in
         * the order given, so argument order must match the field order.
         */
        public infoArr(String module_no, String module_name, String info_name, String info_time, String info_pk, String info_url) {
            this.module_no = module_no;
            this.module_name = module_name;
            this.info_name = info_name;
            this.info_time = info_time;
            this.info_pk = info_pk;
            this.info_url = info_url;
        }

        public String getModule_no() {
            return module_no;
        }

        public String getModule_name() {
            return module_name;
        }

        public String getInfo_name() {
            return info_name;
        }

        public String getInfo_time() {
            return info_time;
        }

        public String getInfo_pk() {
            return info_pk;
        }

        public String getInfo_url() {
            return info_url;
        }
    }
}
