/*
 * Holds a schedule-update result: a String action code and a message.
 */
package com.calnoro.app.model.Schedule;

/**
 * 修改日程结果
 */
public class UpdateSuheduleBean {

    private String action;
    private String message;

    public String getAction() {
        return action;
    }

    public String getMessage() {
        return message;
    }
}
