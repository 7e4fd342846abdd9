/*
 * Models a month view response in three levels: the envelope (message, action, Pages) holds a
 * datalist of day groups, and each day group holds a schedule_day string and a list of
 * scheduleList entries. Each entry carries the same keys as ScheduleDetailBean's entries, but
 * every value, reminder counts included, is typed as String. A caller walks datalist, then each
 * group's scheduleList, to reach the entries. All three levels have explicit constructors and no
 * no-argument constructor, so each is built with every value at once and changed afterwards
 * through setters.
 */
package com.calnoro.app.model.Schedule;

import java.util.List;

public class SchedulePerMonth {

    /**
     * message : 调用成功
     * action : 1
     * Pages : 1
     */

    private String message;
    /**
     * Field names copy the sample's keys exactly, including the capital P of Pages.
     */
    private int action;
    private int Pages;
    /**
     * The public field and getDatalist() read the same reference. Each element groups the entries
     * for one day string, and nothing here orders the groups by day.
     */
    public List<datalist> datalist;

    /**
     * Stores the four arguments as given, without copying the list or checking for null.
     */
    public SchedulePerMonth(String message, int action, int Pages,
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
     * A day group. schedule_day is a plain string in the sample's yyyy-MM-dd form; because that
     * form is fixed width, comparing two such strings as text gives the same order as comparing
     * the days.
     */
    public static class datalist {
        /**
         * schedule_day : 2017-03-07
         */

        public String schedule_day;
        /**
         * The entries of one day are held by reference. A null list is stored as null, so loops
         * over getScheduleList() must check for it.
         */
        public List<scheduleList> scheduleList;

        /**
         * Refers to the nested entry type by its fully qualified name; the list passed in becomes
         * the group's list directly.
         */
        public datalist(String schedule_day,
                        List<com.calnoro.app.model.Schedule.SchedulePerMonth.datalist.scheduleList> scheduleList) {
            this.schedule_day = schedule_day;
            this.scheduleList = scheduleList;
        }

        public String getSchedule_day() {
            return schedule_day;
        }

        public void setSchedule_day(String schedule_day) {
            this.schedule_day = schedule_day;
        }

        public List<com.calnoro.app.model.Schedule.SchedulePerMonth.datalist.scheduleList> getScheduleList() {
            return scheduleList;
        }

        public void setScheduleList(List<com.calnoro.app.model.Schedule.SchedulePerMonth.datalist.scheduleList> scheduleList) {
            this.scheduleList = scheduleList;
        }

        /**
         * One entry of a day, matching ScheduleDetailBean.datalist key for key, except that the
         * three reminder counts are Strings here and need conversion when values are copied
         * between the classes. In the sample, tps_isvisible, tps_endremind and tps_overremind hold
         * "normal" rather than Y or N, so a test such as "Y".equals(...) sorts "normal" together
         * with "N".
         */
        public static class scheduleList {
            /**
             * tps_pk : 42
             * ts_code : 1001
             * tps_title : 测试日程
             * tps_content : 备注
             * tps_isallday : N
             * tps_starttime : 2017-04-29T17:50:00+08:00
             * tps_endtime : 2017-04-29T19:00:00+08:00
             * tps_source : A
             * tps_isassigner : Y
             * tps_isvisible : normal
             * tps_startremind : Y
             * tps_endremind : normal
             * tps_overremind : normal
             * tps_startremindtype : H
             * tps_startremindtime : 4
             * tps_endremindtype : M
             * tps_endremindtime : 1
             * tps_overremindtype : M
             * tps_overremindtime : 5
             * tps_state : N
             * tps_finishdate : 2017-01-01T00:00:00+08:00
             * tps_remindsys : Y
             * tps_remindphone : Y
             * tps_remindmail : N
             * tps_importance : 1
             */
            /**
             *"tps_importance":"1" 重要性
             */
            private String tps_pk;
            private String ts_code;
            private String tps_title;
            private String tps_content;
            private String tps_isallday;
            private String tps_starttime;
            private String tps_endtime;
            private String tps_source;
            private String tps_isassigner;
            /**
             *"tps_assigner":"{"assignerInfoList": [{"avatar": "",
             *                "name": ""}]"
             */
            private String tps_assigner;
            private String tps_isvisible;
            private String tps_startremind;
            private String tps_endremind;
            private String tps_overremind;
            /**
             * Start, end and over reminders each pair a unit letter with a count held as text. The
             * sample's start reminder is type H with count "4", which the unit key in
             * ScheduleDetailBean reads as 4 hours; it needs Integer.parseInt before arithmetic,
             * for example 4 × 60 = 240 minutes.
             */
            private String tps_startremindtype;
            /**
             * Integer.parseInt throws NumberFormatException on null, on an empty string and on any
             * non-numeric text, so converting these counts needs a guard or a catch.
             */
            private String tps_startremindtime;
            private String tps_endremindtype;
            private String tps_endremindtime;
            private String tps_overremindtype;
            private String tps_overremindtime;
            private String tps_state;
            private String tps_finishdate;
            private String tps_remindsys;
            private String tps_remindphone;
            private String tps_remindmail;
            /**
             * tps_importance is text; the class comment gives "1" as an example. Numeric ordering
             * needs parsing, since text order puts "10" before "2".
             */
            private String tps_importance;

            /**
             * Takes all 26 values as Strings in the field order above, so the compiler cannot
             * catch arguments given in the wrong position. For example, passing tps_endtime before
             * tps_starttime compiles and silently swaps the range.
             */
            public scheduleList(String tps_pk, String ts_code, String tps_title,
                                String tps_content, String tps_isallday,
                                String tps_starttime, String tps_endtime,
                                String tps_source, String tps_isassigner,
                                String tps_assigner, String tps_isvisible,
                                String tps_startremind, String tps_endremind,
                                String tps_overremind,
                                String tps_startremindtype,
                                String tps_startremindtime,
                                String tps_endremindtype,
                                String tps_endremindtime,
                                String tps_overremindtype,
                                String tps_overremindtime, String tps_state,
                                String tps_finishdate, String tps_remindsys,
                                String tps_remindphone, String tps_remindmail,
                                String tps_importance) {
                // Each parameter is stored unchanged, with no trimming, null check or parsing.
                this.tps_pk = tps_pk;
                this.ts_code = ts_code;
                this.tps_title = tps_title;
                this.tps_content = tps_content;
                this.tps_isallday = tps_isallday;
                this.tps_starttime = tps_starttime;
                this.tps_endtime = tps_endtime;
                this.tps_source = tps_source;
                this.tps_isassigner = tps_isassigner;
                this.tps_assigner = tps_assigner;
                this.tps_isvisible = tps_isvisible;
                this.tps_startremind = tps_startremind;
                this.tps_endremind = tps_endremind;
                this.tps_overremind = tps_overremind;
                this.tps_startremindtype = tps_startremindtype;
                this.tps_startremindtime = tps_startremindtime;
                this.tps_endremindtype = tps_endremindtype;
                this.tps_endremindtime = tps_endremindtime;
                this.tps_overremindtype = tps_overremindtype;
                this.tps_overremindtime = tps_overremindtime;
                this.tps_state = tps_state;
                this.tps_finishdate = tps_finishdate;
                this.tps_remindsys = tps_remindsys;
                this.tps_remindphone = tps_remindphone;
                this.tps_remindmail = tps_remindmail;
                this.tps_importance = tps_importance;
            }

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

            /**
             * Returns the start time as text with its UTC offset; java.time.OffsetDateTime.parse
             * accepts the sample's form.
             */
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

            /**
             * Returns the assigner text unparsed. Per the comment on the field it may hold a JSON
             * document, which the caller has to parse itself, and a null or empty value must be
             * handled before parsing.
             */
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

            /**
             * Returns the count as raw text, such as "4" in the sample, not as a number.
             */
            public String getTps_startremindtime() {
                return tps_startremindtime;
            }

            public void setTps_startremindtime(String tps_startremindtime) {
                this.tps_startremindtime = tps_startremindtime;
            }

            public String getTps_endremindtype() {
                return tps_endremindtype;
            }

            public void setTps_endremindtype(String tps_endremindtype) {
                this.tps_endremindtype = tps_endremindtype;
            }

            public String getTps_endremindtime() {
                return tps_endremindtime;
            }

            public void setTps_endremindtime(String tps_endremindtime) {
                this.tps_endremindtime = tps_endremindtime;
            }

            public String getTps_overremindtype() {
                return tps_overremindtype;
            }

            public void setTps_overremindtype(String tps_overremindtype) {
                this.tps_overremindtype = tps_overremindtype;
            }

            public String getTps_overremindtime() {
                return tps_overremindtime;
            }

            public void setTps_overremindtime(String tps_overremindtime) {
                this.tps_overremindtime = tps_overremindtime;
            }

            public String getTps_state() {
                return tps_state;
            }

            public void setTps_state(String tps_state) {
                this.tps_state = tps_state;
            }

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

            /**
             * Accepts any text with no range or format check, so a non-numeric value only fails
             * later, when a caller parses it.
             */
            public void setTps_importance(String tps_importance) {
                this.tps_importance = tps_importance;
            }
        }
    }
}
