/*
 * Bundles an int sel_state with a scanResult string into an event whose fields are fixed at
 * construction; scanResult may be null, since nothing checks it.
 */
package com.calnoro.app.model.Else;

public class NotifyFreshEvent {
    public final int sel_state;
    public final String scanResult;

    public NotifyFreshEvent(int sel_state, String scanResult) {
        this.sel_state = sel_state;
        this.scanResult = scanResult;
    }
}
