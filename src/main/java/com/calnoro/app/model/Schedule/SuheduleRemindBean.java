/*
 * Holds one reminder option: display text and a type string, both set once through the constructor
 * and never changed.
 */
package com.calnoro.app.model.Schedule;

/**
 * 日程提醒选项，type: 1 分钟，2 小时，3 天
 */
public class SuheduleRemindBean {

    private String text;
    private String type;

    public SuheduleRemindBean(String text, String type) {
        this.text = text;
        this.type = type;
    }

    public String getText() {
        return text;
    }

    public String getType() {
        return type;
    }
}
