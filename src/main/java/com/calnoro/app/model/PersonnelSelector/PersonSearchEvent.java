/*
 * Wraps a PersonBean.datalist list in a final field, passed as one object.
 */
package com.calnoro.app.model.PersonnelSelector;

import java.util.List;

public class PersonSearchEvent {
    public final List<PersonBean.datalist> datalist;


    public PersonSearchEvent(List<PersonBean.datalist> datalist) {
        this.datalist = datalist;
    }
}
