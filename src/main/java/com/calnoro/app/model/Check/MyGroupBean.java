/*
 * Holds a response with the outer fields message, entity, action, Pages and resultCount, plus a
 * list of rows of thirteen strings each, matching the keys in the sample comment below. The outer
 * class is built through its six-argument constructor. The row class declares no constructor, so
 * rows start empty and are filled through their setters. All accessors store and return values as
 * given.
 */
package com.calnoro.app.model.Check;

import java.util.List;

public class MyGroupBean {

    /**
     * message : 获取成功
     * entity : string
     * action : 0
     * Pages : 1
     * resultCount : 1
     * datalist : [{"pk":"string","tS_CODE":"string","xmpk":"string","xmmc":"string","sfmr":"string","tjsj":"string","jd":"string","wd":"string","sbsj":"string","xbsj":"string","kqdd":"string","kqbj":"string","sfkt":"string"}]
     */

    private String message;
    /**
     * entity is a String held alongside the list; the class does nothing with it except get and
     * set it.
     */
    private String entity;
    private int action;
    private int Pages;
    /**
     * An int kept apart from the list, so nothing here makes it equal to datalist.size().
     */
    private int resultCount;
    /**
     * Public as well as exposed through accessors, and null unless set.
     */
    public List<datalist> datalist;

    /**
     * Arguments run message, entity, action, pages, resultCount, datalist. Because action, pages
     * and resultCount are all ints, mixing them up still compiles.
     */
    public MyGroupBean(String message, String entity, int action, int pages, int resultCount, List<MyGroupBean.datalist> datalist) {
        this.message = message;
        this.entity = entity;
        this.action = action;
        // Pages differs from pages only in case, so no this. is needed.
        Pages = pages;
        this.resultCount = resultCount;
        this.datalist = datalist;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getEntity() {
        return entity;
    }

    public void setEntity(String entity) {
        this.entity = entity;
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

    public List<MyGroupBean.datalist> getDatalist() {
        return datalist;
    }

    public void setDatalist(List<MyGroupBean.datalist> datalist) {
        this.datalist = datalist;
    }

    /**
     * Static, so rows can be made without a MyGroupBean instance; its fields repeat the sample
     * keys in the same order.
     */
    public static class datalist{
        /**
         * pk : string
         * tS_CODE : string
         * xmpk : string
         * xmmc : string
         * sfmr : string
         * tjsj : string
         * jd : string
         * wd : string
         * sbsj : string
         * xbsj : string
         * kqdd : string
         * kqbj : string
         * sfkt : string
         */
        private String pk;
        /**
         * Keeps the mixed casing of the tS_CODE key from the sample, so its accessors are named
         * gettS_CODE and settS_CODE. Renaming the field means renaming both accessors and every
         * call to them.
         */
        private String tS_CODE;
        private String xmpk;
        private String xmmc;
        private String sfmr;
        private String tjsj;
        private String jd;
        private String wd;
        private String sbsj;
        private String xbsj;
        private String kqdd;
        private String kqbj;
        /**
         * Every row value is a String, as in the sample; none is parsed or checked here.
         */
        private String sfkt;

        public String getPk() {
            return pk;
        }

        public void setPk(String pk) {
            this.pk = pk;
        }

        public String gettS_CODE() {
            return tS_CODE;
        }

        public void settS_CODE(String tS_CODE) {
            this.tS_CODE = tS_CODE;
        }

        public String getXmpk() {
            return xmpk;
        }

        public void setXmpk(String xmpk) {
            this.xmpk = xmpk;
        }

        public String getXmmc() {
            return xmmc;
        }

        public void setXmmc(String xmmc) {
            this.xmmc = xmmc;
        }

        public String getSfmr() {
            return sfmr;
        }

        public void setSfmr(String sfmr) {
            this.sfmr = sfmr;
        }

        public String getTjsj() {
            return tjsj;
        }

        public void setTjsj(String tjsj) {
            this.tjsj = tjsj;
        }

        public String getJd() {
            return jd;
        }

        public void setJd(String jd) {
            this.jd = jd;
        }

        public String getWd() {
            return wd;
        }

        public void setWd(String wd) {
            this.wd = wd;
        }

        public String getSbsj() {
            return sbsj;
        }

        public void setSbsj(String sbsj) {
            this.sbsj = sbsj;
        }

        public String getXbsj() {
            return xbsj;
        }

        public void setXbsj(String xbsj) {
            this.xbsj = xbsj;
        }

        public String getKqdd() {
            return kqdd;
        }

        public void setKqdd(String kqdd) {
            this.kqdd = kqdd;
        }

        public String getKqbj() {
            return kqbj;
        }

        public void setKqbj(String kqbj) {
            this.kqbj = kqbj;
        }

        public String getSfkt() {
            return sfkt;
        }

        public void setSfkt(String sfkt) {
            this.sfkt = sfkt;
        }
    }

}
