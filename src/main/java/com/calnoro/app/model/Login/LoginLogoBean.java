/*
 * Holds one response as plain data: a single Entity of string columns, a message, the int counters
 * action, Pages and resultCount, and a list of org.json JSONArray values. Getters return fields as
 * stored and setters overwrite them without checks. No field is derived from another, and nothing
 * here keeps resultCount in agreement with the size of datalist.
 */
package com.calnoro.app.model.Login;

import java.util.List;

import org.json.JSONArray;

public class LoginLogoBean {


    private com.calnoro.app.model.Login.LoginLogoBean.Entity entity;
    private String message;
    private int action;
    private int Pages;
    private int resultCount;
    /**
     * Public and typed as a list of JSONArray, so each element stays an org.json array that
     * callers read themselves. The reference is stored without copying.
     */
    public List<JSONArray> datalist;

    /**
     * The only constructor, so no no-arg constructor exists. Its order is entity, message, action,
     * pages, resultCount, datalist. Since action, pages and resultCount are all int, passing them
     * in the wrong order still compiles and silently mixes the values.
     */
    public LoginLogoBean(com.calnoro.app.model.Login.LoginLogoBean.Entity entity, String message, int action, int pages, int resultCount, List<JSONArray> datalist) {
        this.entity = entity;
        this.message = message;
        this.action = action;
        Pages = pages;
        this.resultCount = resultCount;
        this.datalist = datalist;
    }

    public com.calnoro.app.model.Login.LoginLogoBean.Entity getEntity() {
        return entity;
    }

    public void setEntity(com.calnoro.app.model.Login.LoginLogoBean.Entity entity) {
        this.entity = entity;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public int getPages() {
        return Pages;
    }

    public void setPages(int pages) {
        Pages = pages;
    }

    public int getResultCount() {
        return resultCount;
    }

    public void setResultCount(int resultCount) {
        this.resultCount = resultCount;
    }

    public List<JSONArray> getDatalist() {
        return datalist;
    }

    public void setDatalist(List<JSONArray> datalist) {
        this.datalist = datalist;
    }

    /**
     * A string-only holder with the implicit no-arg constructor, so every field is null until its
     * setter is called. The accessors for tM_ID are spelled gettM_ID/settM_ID, and code that finds
     * properties by accessor name sees that exact spelling.
     */
    public static class Entity {
        private String tsP_PK;
        private String tM_ID;
        private String tsP_NAME;
        private String tsP_KEY;
        private String tsP_VALUE;
        private String tsP_REMARK;
        private String tsP_STYPE;
        private String areA_NO;

        public String getTsP_PK() {
            return tsP_PK;
        }

        public void setTsP_PK(String tsP_PK) {
            this.tsP_PK = tsP_PK;
        }

        public String gettM_ID() {
            return tM_ID;
        }

        public void settM_ID(String tM_ID) {
            this.tM_ID = tM_ID;
        }

        public String getTsP_NAME() {
            return tsP_NAME;
        }

        public void setTsP_NAME(String tsP_NAME) {
            this.tsP_NAME = tsP_NAME;
        }

        public String getTsP_KEY() {
            return tsP_KEY;
        }

        public void setTsP_KEY(String tsP_KEY) {
            this.tsP_KEY = tsP_KEY;
        }

        public String getTsP_VALUE() {
            return tsP_VALUE;
        }

        public void setTsP_VALUE(String tsP_VALUE) {
            this.tsP_VALUE = tsP_VALUE;
        }

        public String getTsP_REMARK() {
            return tsP_REMARK;
        }

        public void setTsP_REMARK(String tsP_REMARK) {
            this.tsP_REMARK = tsP_REMARK;
        }

        public String getTsP_STYPE() {
            return tsP_STYPE;
        }

        public void setTsP_STYPE(String tsP_STYPE) {
            this.tsP_STYPE = tsP_STYPE;
        }

        public String getAreA_NO() {
            return areA_NO;
        }

        public void setAreA_NO(String areA_NO) {
            this.areA_NO = areA_NO;
        }
    }

    public static class datalist { }
}
