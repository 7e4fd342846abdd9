package com.calnoro.app.model.Antibacterial;

/**
 * 审核停麻结果
 */
public class AntiApprovalBean {

    private int action;
    private String message;

    public int getAction() {
        return action;
    }

    public String getMessage() {
        return message;
    }
}
