/*
 * Mutable search row whose id, name and td_name can be set through setters.
 */
package com.calnoro.app.model.MailList;

/**
 * 通讯录本地搜索结果的一行
 */
public class HomeSearchBean {

    private String id;
    private String name;
    private String td_name;
    /**
     * letters has a getter but no setter, so it stays null on any instance made with new and
     * filled only through these setters.
     */
    private String letters;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTd_name() {
        return td_name;
    }

    public void setTd_name(String td_name) {
        this.td_name = td_name;
    }

    public String getLetters() {
        return letters;
    }
}
