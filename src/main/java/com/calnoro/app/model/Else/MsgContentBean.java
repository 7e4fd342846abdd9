/*
 * Read-only row with only getters and no constructor arguments, so a plain new instance has null
 * strings and number 0.
 */
package com.calnoro.app.model.Else;

/**
 * 首页消息列表的一行
 */
public class MsgContentBean {

    private String name;
    private String content;
    private String time;
    private int number;

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }

    public String getTime() {
        return time;
    }

    public int getNumber() {
        return number;
    }
}
