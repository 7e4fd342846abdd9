/*
 * Holds one month's salary total. salary_month and month_money are both Strings with setters, so
 * the amount is text and must be parsed before any sum; id has only a getter.
 */
package com.calnoro.app.model.Wages;

/**
 * 某月工资合计
 */
public class WagesMonthBean {

    private int id;
    private String salary_month;
    private String month_money;

    public int getId() {
        return id;
    }

    public String getSalary_month() {
        return salary_month;
    }

    public void setSalary_month(String salary_month) {
        this.salary_month = salary_month;
    }

    public String getMonth_money() {
        return month_money;
    }

    public void setMonth_money(String month_money) {
        this.month_money = month_money;
    }
}
