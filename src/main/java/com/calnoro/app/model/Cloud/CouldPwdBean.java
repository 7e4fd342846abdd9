/*
 * Holds an int action code and a message; the nested datalist class declares no members.
 */
package com.calnoro.app.model.Cloud;

/**
 * 云盘文件夹密码验证结果
 */
public class CouldPwdBean {

    private int action;
    private String message;

    public int getAction() {
        return action;
    }

    public String getMessage() {
        return message;
    }

    public static class datalist {
    }
}
