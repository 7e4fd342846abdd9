/*
 * Holds three strings, startdate, abbreviation and tpc_date, each read and written only through
 * its own getter and setter.
 */
package com.calnoro.app.model.Else;

public class ScBean {
    private String startdate;
    private String abbreviation;
    private String tpc_date;

    /**
     * After construction all three fields are null; only the setters give them values.
     */
    public ScBean() {
        this.startdate = startdate;
        this.abbreviation = abbreviation;
        this.tpc_date = tpc_date;
    }

    public String getStartdate() {
        return startdate;
    }

    public void setStartdate(String startdate) {
        this.startdate = startdate;
    }

    public String getAbbreviation() {
        return abbreviation;
    }

    public void setAbbreviation(String abbreviation) {
        this.abbreviation = abbreviation;
    }

    public String getTpc_date() {
        return tpc_date;
    }

    public void setTpc_date(String tpc_date) {
        this.tpc_date = tpc_date;
    }
}
