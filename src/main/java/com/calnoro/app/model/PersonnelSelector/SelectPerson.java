/*
 * Holds one person picked from a communication group. All four strings are set once in the
 * constructor, and the class is Serializable, so a picked person can be passed on as a single
 * object.
 */
package com.calnoro.app.model.PersonnelSelector;

import java.io.Serializable;

/**
 * 通讯组中选中的人员
 */
public class SelectPerson implements Serializable {

    private String id;
    private String pId;
    private String name;
    private String gh;

    public SelectPerson(String id, String pId, String name, String gh) {
        this.id = id;
        this.pId = pId;
        this.name = name;
        this.gh = gh;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getGh() {
        return gh;
    }
}
