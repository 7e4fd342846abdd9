/*
 * Carries an app version response whose datalist rows hold appcode, code_name and updateContent.
 */
package com.calnoro.app.model.MyStep;

import java.util.List;

/**
 * APP 版本信息：appcode 为版本号，code_name 为下载地址
 */
public class AboutUpdateBean {

    private int action;
    private String message;
    /**
     * Public, so callers can read or replace the list directly as well as through getDatalist.
     */
    public List<datalist> datalist;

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

        /**
         * Held as a String, not a number, so any comparison between versions needs it parsed
         * first.
         */
        private String appcode;
        private String code_name;
        private String updateContent;

        public String getAppcode() {
            return appcode;
        }

        public String getCode_name() {
            return code_name;
        }

        public String getUpdateContent() {
            return updateContent;
        }
    }
}
