/*
 * Holds one PersonBean.datalist entry in a final field, fixed at construction.
 */
package com.calnoro.app.model.PersonnelSelector;

public class SelPersonEvent {
    public final PersonBean.datalist personData;

    public SelPersonEvent(PersonBean.datalist personData) {
        this.personData = personData;
    }
}
