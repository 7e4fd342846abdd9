/*
 * Holds one chosen post as an id and a name, both settable; it is Serializable, so it can be
 * written out and passed on as one object.
 */
package com.calnoro.app.model.PersonnelSelector;

import java.io.Serializable;

/**
 * 已选的岗位
 */
public class TreeListSelectPostBean implements Serializable {

    private String id;
    private String name;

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
}
