/*
 * Response with an action code, a message and rows pairing type_code with type_name. Callers get
 * the stored list itself, which is null if never assigned.
 */
package com.calnoro.app.model.Cloud;

import java.util.List;

/**
 * 云盘文件类型
 */
public class CloudFileTypeBean {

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

        private String type_code;
        private String type_name;

        public String getType_code() {
            return type_code;
        }

        public String getType_name() {
            return type_name;
        }
    }
}
