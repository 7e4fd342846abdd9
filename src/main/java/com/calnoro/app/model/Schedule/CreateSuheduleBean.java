/*
 * Holds a schedule-creation result with action as a String; the nested datalist has no members.
 */
package com.calnoro.app.model.Schedule;

/**
 * 新建日程结果
 */
public class CreateSuheduleBean {

    private String action;
    private String message;

    public String getAction() {
        return action;
    }

    public String getMessage() {
        return message;
    }

    public static class datalist {
    }
}
