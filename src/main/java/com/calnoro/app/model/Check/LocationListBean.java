/*
 * Immutable pair of title and address set by the constructor; with no setters, a different place
 * needs a new instance.
 */
package com.calnoro.app.model.Check;

/**
 * 打卡页附近位置列表的一行（本地构造，不来自接口）
 */
public class LocationListBean {

    private String title;
    private String address;

    public LocationListBean(String title, String address) {
        this.title = title;
        this.address = address;
    }

    public String getTitle() {
        return title;
    }

    public String getAddress() {
        return address;
    }
}
