/*
 * Holds one year's wages: the year as text and the list of that year's monthly entries, read and
 * replaced through getters and setters.
 */
package com.calnoro.app.model.Wages;

import java.util.ArrayList;

/**
 * 某年的各月工资
 */
public class WagesYearBean {

    /**
     * Only a getter is shown for id, so within this class it is never assigned and reads 0 by
     * default.
     */
    private int id;
    private String salary_year;
    private ArrayList<WagesMonthBean> salary_monthlist;

    public int getId() {
        return id;
    }

    public String getSalary_year() {
        return salary_year;
    }

    public void setSalary_year(String salary_year) {
        this.salary_year = salary_year;
    }

    public ArrayList<WagesMonthBean> getSalary_monthlist() {
        return salary_monthlist;
    }

    /**
     * Stores the list passed in, so later changes to that list show through getSalary_monthlist.
     */
    public void setSalary_monthlist(ArrayList<WagesMonthBean> salary_monthlist) {
        this.salary_monthlist = salary_monthlist;
    }
}
