/*
 * Response with an action code, a message and a public datalist. The rows keep key and value
 * private with no getters, so the list is usable only as a whole.
 */
package com.calnoro.app.model.Login;

import java.util.List;

/**
 * 模块名称配置，登录后原样存入 SharedPreferences "urlName"
 */
public class LoginUrlNamwBean {

    private int action;
    private String message;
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
    }
}
