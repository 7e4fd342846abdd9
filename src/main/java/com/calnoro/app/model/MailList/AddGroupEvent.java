/*
 * Carries one int selection state as an immutable event value.
 */
package com.calnoro.app.model.MailList;

public class AddGroupEvent {

    public final int sel_state;

    public AddGroupEvent(int sel_state) {
        this.sel_state = sel_state;
    }
}
