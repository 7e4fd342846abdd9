/*
 * Wraps one name string, set in the constructor and never changed afterwards.
 */
package com.calnoro.app.model.Else;

/**
 * 弹出列表中的一项
 */
public class GalleryBean {

    private String name;

    public GalleryBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
