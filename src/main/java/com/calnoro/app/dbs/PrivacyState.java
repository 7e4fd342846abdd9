package com.calnoro.app.dbs;

import org.litepal.crud.LitePalSupport;

/**
 * LitePal entity with a single row (id 1), saved when the user accepts the privacy dialog. It also
 * remembers whether today's birthday animation has already played.
 */
public class PrivacyState extends LitePalSupport {
    private int id;
    private String privacy;//"已同意" 已同意隐私政策
    private String birthdayState;//"生日动画已播放" 今年生日动画已播放

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPrivacy() {
        return privacy;
    }

    public void setPrivacy(String privacy) {
        this.privacy = privacy;
    }

    public String getBirthdayState() {
        return birthdayState;
    }

    public void setBirthdayState(String birthdayState) {
        this.birthdayState = birthdayState;
    }
}
