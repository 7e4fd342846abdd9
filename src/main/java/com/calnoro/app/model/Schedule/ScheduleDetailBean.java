/*
 * Models the response for schedule entry details: an envelope with message, action and Pages, plus
 * a datalist of entries with title, content, start and end times, flags, three reminder settings
 * and a state. The outer class must be built through its four-argument constructor. Each entry
 * class has only the implicit no-argument constructor and is filled field by field through
 * setters. Values stay as received: times, flags, codes and importance are Strings, only the three
 * reminder counts are ints, and nothing here parses or validates them.
 */
package com.calnoro.app.model.Schedule;

import java.util.List;

      /*日程详情请求
      * tps_pk":"数字" 唯一标识
        “tps_title”: "标题"
        “tps_content”: "主要内容"
        “tps_isallday”: "是否全天"  Y N
        “tps_starttime”: "开始时间" 日期加时间
        “tps_endtime”: "结束时间" 日期加时间
        “tps_source”: "A 创建 E 来邮件 F返回"
        “tps_isassigner”: "是否指定人"  Y N
        “tps_assigner”: "指定人Id Code"，多个用“，”分割
        “tps_isvisible”: "是否全公司可见"  Y N
        “tps_startremind”: "是否开始提醒" Y N
        “tps_endremind”: "是否结束提醒" Y N
        “tps_overremind”: "是否过期提醒" Y N
        “tps_startremindtype”: "开始提醒方式" 'M' 分钟'H' 小时'D' 天
        “tps_startremindtime”: "开始提醒时间" 选择多少x
        “tps_endremindtype”: "结束提醒方式" 'M' 分钟'H' 小时'D' 天
        “tps_endremindtime”: "结束提醒时间" 选择多少x
        “tps_overremindtype”: "过期提醒方式" 'M' 分钟'H' 小时'D' 天
        “tps_overremindtime”: "过期提醒时间" 选择多少x
        “tps_state”: "状态"，N 未处理F 已完成
        “tps_finishdate”: "完成日期" 时间
        “tps_remindsys”: "是否系统提醒"
        “tps_remindphone”: "是否短信提醒"
        “tps_remindmail”: "是否邮件提醒"

        accept 参数:  公司代码*必要字段*,  TDPCode, "tps_pk":"数字" 用户Id, 员工ID

        “tps_assigner”: "指定人Id Code"，多个用“，”分割
        “tps_assigner_name”: "指定人姓名”
        “tps_assigner_avatar”: "指定人头像Url”*/
public class ScheduleDetailBean {

    /**
     * message : 调用成功
     * action : 1
     * Pages : 1
     * datalist : [{"tps_pk":42,"ts_code":"1001","tps_title":"测试日程","tps_content":"备注","tps_isallday":"Y","tps_starttime":"2017-04-29T17:50:00+08:00","tps_endtime":"2017-04-29T19:00:00+08:00","tps_source":"A","tps_isassigner":"Y","tps_assigner":"1011,1015","tps_isvisible":"N","tps_startremind":"Y","tps_endremind":"Y","tps_overremind":"Y","tps_startremindtype":"M","tps_startremindtime":20,"tps_endremindtype":"M","tps_endremindtime":20,"tps_overremindtype":"M","tps_overremindtime":20,"tps_state":"N","tps_finishdate":"2017-01-01T00:00:00+08:00","tps_remindsys":"Y","tps_remindphone":"Y","tps_remindmail":"Y","tps_importance":1},{"tps_pk":43,"ts_code":"1001","tps_title":"修改究竟是开疆扩土","tps_content":"出示地方v","tps_isallday":"Y","tps_starttime":"2017-04-25T18:15:00+08:00","tps_endtime":"2017-04-26T05:40:00+08:00","tps_source":"A","tps_isassigner":"Y","tps_assigner":"1015,1011,1022","tps_isvisible":"N","tps_startremind":"Y","tps_endremind":"Y","tps_overremind":"Y","tps_startremindtype":"M","tps_startremindtime":40,"tps_endremindtype":"M","tps_endremindtime":20,"tps_overremindtype":"M","tps_overremindtime":30,"tps_state":"N","tps_finishdate":"2017-01-01T00:00:00+08:00","tps_remindsys":"Y","tps_remindphone":"Y","tps_remindmail":"Y","tps_importance":3}]
     */
    /** "tps_assigner": "指定人Id Code"，多个用“，”分割
     * “tps_assigner_name”: "指定人姓名”
     *  “tps_assigner_avatar”: "指定人头像Url”*/
    private String message;
    /**
     * The capital P of Pages matches the key in the sample above. The two ints and message are set
     * by the constructor and changed only through setters.
     */
    private int action;
    private int Pages;
    /**
     * The public field and getDatalist() read the same reference, so edits through either one are
     * seen by both.
     */
    public List<datalist> datalist;

    /**
     * Stores all four values as given; the list is neither copied nor checked, so a null datalist
     * reaches getDatalist() unchanged.
     */
    public ScheduleDetailBean(String message, int action, int Pages,
                              List<datalist> datalist) {
        this.message = message;
        this.action = action;
        this.Pages = Pages;
        this.datalist = datalist;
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

    public void setPages(int Pages) {
        this.Pages = Pages;
    }

    public List<datalist> getDatalist() {
        return datalist;
    }

    public void setDatalist(List<datalist> datalist) {
        this.datalist = datalist;
    }

    /**
     * No constructor is declared, so Java supplies a no-argument one, and every String field
     * starts as null and every int field as 0 until a setter runs. Flag checks written as
     * "Y".equals(getTps_isallday()) therefore return false instead of throwing a
     * NullPointerException when the value was never set.
     */
    public static class datalist {
        /**
         * tps_pk : 42
         * ts_code : 1001
         * tps_title : 测试日程
         * tps_content : 备注
         * tps_isallday : Y
         * tps_starttime : 2017-04-29T17:50:00+08:00
         * tps_endtime : 2017-04-29T19:00:00+08:00
         * tps_source : A
         * tps_isassigner : Y
         * tps_assigner : 1011,1015
         * tps_isvisible : N
         * tps_startremind : Y
         * tps_endremind : Y
         * tps_overremind : Y
         * tps_startremindtype : M
         * tps_startremindtime : 20
         * tps_endremindtype : M
         * tps_endremindtime : 20
         * tps_overremindtype : M
         * tps_overremindtime : 20
         * tps_state : N
         * tps_finishdate : 2017-01-01T00:00:00+08:00
         * tps_remindsys : Y
         * tps_remindphone : Y
         * tps_remindmail : Y
         * tps_importance : 1
         */

        private String tps_pk;
        /**
         * In both sample entries ts_code holds 1001 while tps_pk differs (42 and 43), so tps_pk is
         * what tells two entries apart.
         */
        private String ts_code;
        private String tps_title;
        private String tps_content;
        private String tps_isallday;
        /**
         * tps_starttime and tps_endtime keep the ISO 8601 text with its UTC offset, as in the
         * sample. Turning them into time values needs parsing, for example with
         * java.time.OffsetDateTime.parse, which accepts that form.
         */
        private String tps_starttime;
        private String tps_endtime;
        private String tps_source;
        private String tps_isassigner;
        /**
         * Holds several ids in one String. The sample value joins 1011 and 1015 with an ASCII
         * comma, so split(",") yields a two-element array; a null value must be checked before
         * splitting.
         */
        private String tps_assigner;
        private String tps_isvisible;
        private String tps_startremind;
        private String tps_endremind;
        private String tps_overremind;
        /**
         * Each reminder pairs a unit letter here with a count in the int field below. In the first
         * sample entry the start reminder is type M with count 20, which the unit key in the class
         * comment reads as 20 minutes.
         */
        private String tps_startremindtype;
        /**
         * The same key is a String in SchedulePerMonth.datalist.scheduleList but an int here, so
         * moving values between the two classes needs Integer.parseInt or String.valueOf.
         */
        private int tps_startremindtime;
        /**
         * The end and over reminders use the same unit-and-count pairing; in the second sample
         * entry the end reminder is M with 20 and the over reminder is M with 30.
         */
        private String tps_endremindtype;
        private int tps_endremindtime;
        private String tps_overremindtype;
        private int tps_overremindtime;
        private String tps_state;
        private String tps_finishdate;
        private String tps_remindsys;
        private String tps_remindphone;
        private String tps_remindmail;
        /**
         * Kept as a String although the sample gives plain numbers 1 and 3. As text, "10" sorts
         * before "3", so numeric ordering needs Integer.parseInt first.
         */
        private String tps_importance;

        /**
         * Returns the key as text, so comparing two entries' keys must use equals(), since == on
         * Strings compares references.
         */
        public String getTps_pk() {
            return tps_pk;
        }

        public void setTps_pk(String tps_pk) {
            this.tps_pk = tps_pk;
        }

        public String getTs_code() {
            return ts_code;
        }

        public void setTs_code(String ts_code) {
            this.ts_code = ts_code;
        }

        public String getTps_title() {
            return tps_title;
        }

        public void setTps_title(String tps_title) {
            this.tps_title = tps_title;
        }

        public String getTps_content() {
            return tps_content;
        }

        public void setTps_content(String tps_content) {
            this.tps_content = tps_content;
        }

        public String getTps_isallday() {
            return tps_isallday;
        }

        public void setTps_isallday(String tps_isallday) {
            this.tps_isallday = tps_isallday;
        }

        public String getTps_starttime() {
            return tps_starttime;
        }

        public void setTps_starttime(String tps_starttime) {
            this.tps_starttime = tps_starttime;
        }

        public String getTps_endtime() {
            return tps_endtime;
        }

        public void setTps_endtime(String tps_endtime) {
            this.tps_endtime = tps_endtime;
        }

        public String getTps_source() {
            return tps_source;
        }

        public void setTps_source(String tps_source) {
            this.tps_source = tps_source;
        }

        public String getTps_isassigner() {
            return tps_isassigner;
        }

        public void setTps_isassigner(String tps_isassigner) {
            this.tps_isassigner = tps_isassigner;
        }

        public String getTps_assigner() {
            return tps_assigner;
        }

        public void setTps_assigner(String tps_assigner) {
            this.tps_assigner = tps_assigner;
        }

        public String getTps_isvisible() {
            return tps_isvisible;
        }

        public void setTps_isvisible(String tps_isvisible) {
            this.tps_isvisible = tps_isvisible;
        }

        public String getTps_startremind() {
            return tps_startremind;
        }

        public void setTps_startremind(String tps_startremind) {
            this.tps_startremind = tps_startremind;
        }

        public String getTps_endremind() {
            return tps_endremind;
        }

        public void setTps_endremind(String tps_endremind) {
            this.tps_endremind = tps_endremind;
        }

        public String getTps_overremind() {
            return tps_overremind;
        }

        public void setTps_overremind(String tps_overremind) {
            this.tps_overremind = tps_overremind;
        }

        public String getTps_startremindtype() {
            return tps_startremindtype;
        }

        public void setTps_startremindtype(String tps_startremindtype) {
            this.tps_startremindtype = tps_startremindtype;
        }

        public int getTps_startremindtime() {
            return tps_startremindtime;
        }

        public void setTps_startremindtime(int tps_startremindtime) {
            this.tps_startremindtime = tps_startremindtime;
        }

        public String getTps_endremindtype() {
            return tps_endremindtype;
        }

        public void setTps_endremindtype(String tps_endremindtype) {
            this.tps_endremindtype = tps_endremindtype;
        }

        public int getTps_endremindtime() {
            return tps_endremindtime;
        }

        public void setTps_endremindtime(int tps_endremindtime) {
            this.tps_endremindtime = tps_endremindtime;
        }

        public String getTps_overremindtype() {
            return tps_overremindtype;
        }

        public void setTps_overremindtype(String tps_overremindtype) {
            this.tps_overremindtype = tps_overremindtype;
        }

        public int getTps_overremindtime() {
            return tps_overremindtime;
        }

        public void setTps_overremindtime(int tps_overremindtime) {
            this.tps_overremindtime = tps_overremindtime;
        }

        public String getTps_state() {
            return tps_state;
        }

        public void setTps_state(String tps_state) {
            this.tps_state = tps_state;
        }

        /**
         * tps_finishdate is stored independently of tps_state. In the sample both entries carry a
         * finish date while tps_state is N, so a present date does not by itself mean the entry is
         * finished.
         */
        public String getTps_finishdate() {
            return tps_finishdate;
        }

        public void setTps_finishdate(String tps_finishdate) {
            this.tps_finishdate = tps_finishdate;
        }

        public String getTps_remindsys() {
            return tps_remindsys;
        }

        public void setTps_remindsys(String tps_remindsys) {
            this.tps_remindsys = tps_remindsys;
        }

        public String getTps_remindphone() {
            return tps_remindphone;
        }

        public void setTps_remindphone(String tps_remindphone) {
            this.tps_remindphone = tps_remindphone;
        }

        public String getTps_remindmail() {
            return tps_remindmail;
        }

        public void setTps_remindmail(String tps_remindmail) {
            this.tps_remindmail = tps_remindmail;
        }

        public String getTps_importance() {
            return tps_importance;
        }

        public void setTps_importance(String tps_importance) {
            this.tps_importance = tps_importance;
        }
    }
}
