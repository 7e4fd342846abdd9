/*
 * Pairs a text string with a ti_pk string; the constructor sets both and setters can replace
 * either, with nothing checked for null or empty values.
 */
package com.calnoro.app.model.Else;

public class DataBean {

    private String text;
    private String ti_pk;


    public DataBean(String text, String ti_pk) {
        this.text = text;
        this.ti_pk = ti_pk;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getTi_pk() {
        return ti_pk;
    }

    public void setTi_pk(String ti_pk) {
        this.ti_pk = ti_pk;
    }
}
