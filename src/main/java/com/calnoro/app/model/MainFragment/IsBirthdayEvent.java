/*
 * Immutable event carrying one public final birthday string set in the constructor.
 */
package com.calnoro.app.model.MainFragment;

/**
 * 生日事件：birthday 为 "0" 表示今天不是生日
 */
public class IsBirthdayEvent {

    public final String birthday;

    public IsBirthdayEvent(String birthday) {
        this.birthday = birthday;
    }
}
