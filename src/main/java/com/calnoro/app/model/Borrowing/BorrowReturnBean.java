/*
 * Carries only an int action code and a message string; there are no setters.
 */
package com.calnoro.app.model.Borrowing;

/**
 * 借阅归还结果
 */
public class BorrowReturnBean {

    private int action;
    private String message;

    public int getAction() {
        return action;
    }

    public String getMessage() {
        return message;
    }
}
