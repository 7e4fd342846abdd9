/*
 * Models a paged response holding a flat list of entries, each with a code, a name, three further
 * text keys, a parent code and a selection flag. The outer class carries the envelope (Pages,
 * message, action) and the list, and the nested datalist class carries each entry. Both classes
 * implement Serializable, so a whole response, list included, can go through Java object
 * serialization, provided the List implementation passed in is serializable too. Fields are public
 * and also have getters and setters, and both paths read and write the same storage.
 */
package com.calnoro.app.model.PersonnelSelector;

import java.io.Serializable;
import java.util.List;

/**
 * Declares no no-argument constructor, so every instance built in code must supply all four values
 * through the constructor below.
 */
public class DeptBean implements Serializable{

    /**
     * Pages : 1
     * message : 调用成功
     * action : 1
     * datalist : [{"td_code":"999","td_name":"测试部门","td_qp":"ceshibumen","td_jp":"csbm","td_wb":"MMMBMMM","td_pid":"001"},{"td_code":"2","td_name":"餐饮事业部","td_qp":"canyinshiyebu","td_jp":"cysyb","td_wb":"QHOIMKWBBF","td_pid":"0"},{"td_code":"3","td_name":"人资部","td_qp":"renzibu","td_jp":"rzb","td_wb":"WTGBB","td_pid":"0"},{"td_code":"4","td_name":"财务部","td_qp":"caiwubu","td_jp":"cwb","td_wb":"MWBBB","td_pid":"0"},{"td_code":"5","td_name":"前台","td_qp":"qiantai","td_jp":"qt","td_wb":"QCL","td_pid":"2"},{"td_code":"6","td_name":"财务部","td_qp":"caiwubu","td_jp":"cwb","td_wb":"MWBBB","td_pid":"4"},{"td_code":"7","td_name":"sss","td_qp":"sss","td_jp":"sss","td_wb":"HIHIHI","td_pid":"0"},{"td_code":"8","td_name":"前台","td_qp":"qiantai","td_jp":"qt","td_wb":"QCL","td_pid":"2"},{"td_code":"9","td_name":"销售部","td_qp":"xiaoshoubu","td_jp":"xsb","td_wb":"INOBB","td_pid":"0"},{"td_code":"10","td_name":"销售一部","td_qp":"xiaoshouyibu","td_jp":"xsyb","td_wb":"INGOB","td_pid":"9"},{"td_code":"11","td_name":"销售二部","td_qp":"xiaoshouerbu","td_jp":"xseb","td_wb":"INBOB","td_pid":"9"},{"td_code":"12","td_name":"管理部","td_qp":"guanlibu","td_jp":"glb","td_wb":"TDMB","td_pid":"0"},{"td_code":"13","td_name":"管理科","td_qp":"guanlike","td_jp":"glk","td_wb":"TDMT","td_pid":"12"},{"td_code":"14","td_name":"财务科","td_qp":"caiwuke","td_jp":"cwk","td_wb":"MWTK","td_pid":"12"},{"td_code":"15","td_name":"调查","td_qp":"diaocha","td_jp":"dc","td_wb":"YKFH","td_pid":"14"},{"td_code":"16","td_name":"财务","td_qp":"cacd","td_jp":"cd","td_wb":"DC","td_pid":"3"},{"td_code":"17","td_name":"测试","td_qp":"cese","td_jp":"cs","td_wb":"GHD","td_pid":"16"},{"td_code":"18","td_name":"生产部","td_qp":"shengchanbu","td_jp":"scb","td_wb":"TUGBB","td_pid":"0"},{"td_code":"19","td_name":"生产部1","td_qp":"shengchanbu","td_jp":"scb","td_wb":"TUGBB","td_pid":"0"},{"td_code":"20","td_name":"北京分公司","td_qp":"beijingfengongsi","td_jp":"bjfgs","td_wb":"GHBODKSMIN","td_pid":"0"},{"td_code":"21","td_name":"广东分公司","td_qp":"guangdongfengongsi","td_jp":"gdfgs","td_wb":"YIYDKSMIN","td_pid":"0"},{"td_code":"22","td_name":"总监","td_qp":"zongjian","td_jp":"zj","td_wb":"UTW","td_pid":"12"},{"td_code":"23","td_name":"生产中心","td_qp":"shengchanzhongxin","td_jp":"scxzh","td_wb":"TUGLKQWINN","td_pid":"18"},{"td_code":"24","td_name":"广东分公司餐饮事业部","td_qp":"guangdongfengongsicanyinshi","td_jp":"gdfgscys","td_wb":"YIYDKSMINQHOIW","td_pid":"2"},{"td_code":"25","td_name":"餐饮事业部分公司","td_qp":"canyinshiyebufengesi","td_jp":"cysybfgs","td_wb":"QHOIWDKSMIN","td_pid":"2"},{"td_code":"26","td_name":"产品开发中心餐饮部","td_qp":"chanpinkaifazhongxinshi","td_jp":"cpkfzxcysb","td_wb":"GPKGTUQWINNQHOIK","td_pid":"18"}]
     */

    public int Pages;
    /**
     * Field names copy the sample's keys letter for letter, including the capital P in Pages, so
     * renaming a field breaks that one-to-one match.
     */
    public String message;
    public int action;

    /**
     * The list is stored and returned as the same reference, with no copy, so changes made through
     * getDatalist() or by the caller who passed it in show up in this bean.
     */
    public List<datalist> datalist;

    /**
     * Takes pages in lower case and stores it in the capitalised Pages field; a null datalist is
     * kept as null, so loops over getDatalist() must check for it.
     */
    public DeptBean(int pages, String message, int action,
                    List<DeptBean.datalist> datalist) {
        this.Pages = pages;
        this.message = message;
        this.action = action;
        this.datalist = datalist;
    }

    public int getPages() {
        return Pages;
    }

    public void setPages(int Pages) {
        this.Pages = Pages;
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

    public List<DeptBean.datalist> getDatalist() {
        return datalist;
    }

    public void setDatalist(List<datalist> datalist) {
        this.datalist = datalist;
    }

    /**
     * One entry of the list. In the sample, td_pid holds the td_code of another entry: entries 10
     * and 11 carry td_pid 9, and entry 13 carries td_pid 12, while many entries carry "0". Nothing
     * here checks that a parent code exists. Codes are Strings, so comparing them needs equals(),
     * not ==.
     */
    public static class datalist  implements Serializable{
        /**
         * td_code : 999
         * td_name : 测试部门
         * td_qp : ceshibumen
         * td_jp : csbm
         * td_wb : MMMBMMM
         * td_pid : 001
         */
        public boolean isSelect;
        private String td_code;
        private String td_name;
        private String td_qp;
        private String td_jp;
        private String td_wb;
        private String td_pid;

        /**
         * Does not take the selection flag, so a newly built entry always starts unselected
         * (false).
         */
        public datalist(String td_code, String td_name, String td_qp, String td_jp, String td_wb, String td_pid) {
            this.td_code = td_code;
            this.td_name = td_name;
            this.td_qp = td_qp;
            this.td_jp = td_jp;
            this.td_wb = td_wb;
            this.td_pid = td_pid;
        }

        public String getTd_code() {
            return td_code;
        }

        public void setTd_code(String td_code) {
            this.td_code = td_code;
        }

        public String getTd_name() {
            return td_name;
        }

        public void setTd_name(String td_name) {
            this.td_name = td_name;
        }

        public String getTd_qp() {
            return td_qp;
        }

        public void setTd_qp(String td_qp) {
            this.td_qp = td_qp;
        }

        public String getTd_jp() {
            return td_jp;
        }

        public void setTd_jp(String td_jp) {
            this.td_jp = td_jp;
        }

        public String getTd_wb() {
            return td_wb;
        }

        public void setTd_wb(String td_wb) {
            this.td_wb = td_wb;
        }

        public String getTd_pid() {
            return td_pid;
        }

        public void setTd_pid(String td_pid) {
            this.td_pid = td_pid;
        }

        /**
         * isSelect is a public field that is not among the sample's keys, and it can be changed by
         * setSelect or by direct access. It is not transient, so a selection survives a
         * serialize-and-restore round trip. The isSelect/setSelect pair follows the boolean
         * property pattern for a property named select.
         */
        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }
    }
}
