/*
 * entity stays a raw String here; turning it into WagesDetailEntityBean items is a separate
 * parsing step.
 */
package com.calnoro.app.model.Wages;

/**
 * 工资单：entity 为工资项列表的 JSON 文本
 */
public class WagesDetailNewBean {

    private int action;
    private String message;
    private String entity;

    public int getAction() {
        return action;
    }

    public String getMessage() {
        return message;
    }

    public String getEntity() {
        return entity;
    }
}
