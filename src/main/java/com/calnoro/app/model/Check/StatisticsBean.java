/*
 * Carries statistics results in the same outer envelope as the package's other beans, with the
 * six-argument constructor setting message, entity, action, Pages, resultCount and the row list
 * together. Each datalist row pairs one statistics_date String with seven int counters and a list
 * of attendanceDeptList entries. That gives three levels: the envelope, its rows, and each row's
 * entries. All row and entry fields are public and also have getters and setters, so code may use
 * either form.
 */
package com.calnoro.app.model.Check;

import java.util.List;

public class StatisticsBean {
    private String message;
    private String entity;
    private int action;
    private int Pages;
    private int resultCount;
    /**
     * The element type is the nested datalist class, which shares this field's name; Java resolves
     * the name inside List<datalist> to the type.
     */
    public List<datalist> datalist;

    public StatisticsBean(String message, String entity, int action, int pages, int resultCount, List<StatisticsBean.datalist> datalist) {
        this.message = message;
        this.entity = entity;
        this.action = action;
        // Written without this. because the field is Pages and the parameter is pages, so the two
        // are distinct names.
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

    public List<StatisticsBean.datalist> getDatalist() {
        return datalist;
    }

    public void setDatalist(List<StatisticsBean.datalist> datalist) {
        this.datalist = datalist;
    }

    public static class datalist {
        /**
         * These fields are public, so direct writes bypass the setters. Nothing here relates the
         * seven counters to one another; each is stored exactly as set.
         */
        public String statistics_date;
        /**
         * Each int counter is 0 when a row is created with the implicit no-argument constructor
         * and never set.
         */
        public int supposed_num;
        public int clockin_num;
        public int notclockin_num;
        public int late_num;
        public int early_num;
        public int leave_num;
        public int outwork_num;
        /**
         * Starts null on a new row, so code that loops over it must check for null first.
         */
        public List<attendanceDeptList> attendanceDeptList;

        public String getStatistics_date() {
            return statistics_date;
        }

        public void setStatistics_date(String statistics_date) {
            this.statistics_date = statistics_date;
        }

        public int getSupposed_num() {
            return supposed_num;
        }

        public void setSupposed_num(int supposed_num) {
            this.supposed_num = supposed_num;
        }

        public int getClockin_num() {
            return clockin_num;
        }

        public void setClockin_num(int clockin_num) {
            this.clockin_num = clockin_num;
        }

        public int getNotclockin_num() {
            return notclockin_num;
        }

        public void setNotclockin_num(int notclockin_num) {
            this.notclockin_num = notclockin_num;
        }

        public int getLate_num() {
            return late_num;
        }

        public void setLate_num(int late_num) {
            this.late_num = late_num;
        }

        public int getEarly_num() {
            return early_num;
        }

        public void setEarly_num(int early_num) {
            this.early_num = early_num;
        }

        public int getLeave_num() {
            return leave_num;
        }

        public void setLeave_num(int leave_num) {
            this.leave_num = leave_num;
        }

        public int getOutwork_num() {
            return outwork_num;
        }

        public void setOutwork_num(int outwork_num) {
            this.outwork_num = outwork_num;
        }

        public List<StatisticsBean.datalist.attendanceDeptList> getAttendanceDeptList() {
            return attendanceDeptList;
        }

        public void setAttendanceDeptList(List<StatisticsBean.datalist.attendanceDeptList> attendanceDeptList) {
            this.attendanceDeptList = attendanceDeptList;
        }

        /**
         * A static class nested two levels deep, so from outside it is named
         * StatisticsBean.datalist.attendanceDeptList, as the accessor signatures above use it.
         */
        public static class attendanceDeptList {
            public String td_code;
            public String td_name;
            /**
             * Unlike the row counters, these are Strings, so summing or comparing them needs
             * parsing, for example with Integer.parseInt. That call throws NumberFormatException
             * on null or non-numeric text.
             */
            public String dept_num;
            public String signed_num;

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

            public String getDept_num() {
                return dept_num;
            }

            public void setDept_num(String dept_num) {
                this.dept_num = dept_num;
            }

            public String getSigned_num() {
                return signed_num;
            }

            public void setSigned_num(String signed_num) {
                this.signed_num = signed_num;
            }
        }
    }
}
