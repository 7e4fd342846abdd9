/*
 * Carries the pending items of one module: status plus datalist rows with the same six string
 * fields as PendingInfoBean.infoArr. These rows have no constructor or setters, so this class
 * offers no way to fill them.
 */
package com.calnoro.app.model.Pending;

import java.util.List;

/**
 * 某模块的待办事项
 */
public class PendingModuleNoBean {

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

        private String module_no;
        private String module_name;
        private String info_name;
        private String info_time;
        private String info_pk;
        /**
         * Both are plain strings; no format is checked here.
         */
        private String info_url;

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
