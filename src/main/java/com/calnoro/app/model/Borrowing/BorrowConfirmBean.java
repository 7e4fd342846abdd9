/*
 * Result holder with an int action code and a message, both read-only through getters.
 */
package com.calnoro.app.model.Borrowing;

/**
 * 借阅确认接收结果
 */
public class BorrowConfirmBean {

    private int action;
    private String message;

    public int getAction() {
        return action;
    }

    public String getMessage() {
        return message;
    }
}
