package com.calnoro.app.utils.Indexes;

/**
 * One contact in an A–Z indexed list: name, staff code, department, the index letter and
 * whether the code may be shown.
 */
public class SortModel {

    private String name;
    private String id;
    private String letters;
    private String td_name;
    private String isshow;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /** The upper-case first letter of the name's pinyin, or "#". */
    public String getLetters() {
        return letters;
    }

    public void setLetters(String letters) {
        this.letters = letters;
    }

    public String getTd_name() {
        return td_name;
    }

    public void setTd_name(String td_name) {
        this.td_name = td_name;
    }

    /** "0" or empty hides the staff code in the list. */
    public String getIsshow() {
        return isshow;
    }

    public void setIsshow(String isshow) {
        this.isshow = isshow;
    }
}
