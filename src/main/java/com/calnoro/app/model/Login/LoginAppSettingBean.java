/*
 * Response with an action code and message plus key/value string rows.
 */
package com.calnoro.app.model.Login;

import java.util.List;

/**
 * APP 配置项，每行一个 key/value
 */
public class LoginAppSettingBean {

    private int action;
    private String message;
    /**
     * datalist is public with no getter, so callers read the field directly.
     */
    public List<datalist> datalist;

    public int getAction() {
        return action;
    }

    public String getMessage() {
        return message;
    }

    public static class datalist {

        private String key;
        private String value;

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }
    }
}
