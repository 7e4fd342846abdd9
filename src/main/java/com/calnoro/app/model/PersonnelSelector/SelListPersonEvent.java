/*
 * Holds a PersonBean.datalist list in a final field; the list itself stays mutable.
 */
package com.calnoro.app.model.PersonnelSelector;

import java.util.List;

public class SelListPersonEvent {
    public final List<PersonBean.datalist> personList;

    public SelListPersonEvent(List<PersonBean.datalist> personList) {
        this.personList = personList;
    }
}
