/*
 * Uses the same envelope and row layout as StatisticsBean in this package. The six-argument
 * constructor sets message, entity, action, Pages, resultCount and the row list, and each row
 * holds statistics_date, seven int counters and a list of attendanceDeptList entries. Here,
 * though, each entry can hold its own subDeptList of the same type, so entries can nest to any
 * depth. Entries also carry currentId and parentId Strings next to td_code and td_name. Every
 * nested field is public as well as exposed through getters and setters.
 */
package com.calnoro.app.model.Check;

import java.util.List;

public class StatisticsBeanNew {
    private String message;
    private String entity;
    private int action;
    private int Pages;
    private int resultCount;
    /**
     * The field is public, and getDatalist returns the same list reference, so an edit through
     * either path changes this bean.
     */
    public List<datalist> datalist;

    public StatisticsBeanNew(String message, String entity, int action, int pages, int resultCount, List<StatisticsBeanNew.datalist> datalist) {
        this.message = message;
        this.entity = entity;
        this.action = action;
        // No this. is needed because the field Pages and the parameter pages differ in case.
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

    public List<StatisticsBeanNew.datalist> getDatalist() {
        return datalist;
    }

    public void setDatalist(List<StatisticsBeanNew.datalist> datalist) {
        this.datalist = datalist;
    }

    public static class datalist {
        public String statistics_date;
        /**
         * The counters are ints that start at 0 and are stored exactly as set; nothing in this
         * class links them to each other or to the entry list.
         */
        public int supposed_num;
        public int clockin_num;
        public int notclockin_num;
        public int late_num;
        public int early_num;
        public int leave_num;
        public int outwork_num;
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

        public List<StatisticsBeanNew.datalist.attendanceDeptList> getAttendanceDeptList() {
            return attendanceDeptList;
        }

        public void setAttendanceDeptList(List<StatisticsBeanNew.datalist.attendanceDeptList> attendanceDeptList) {
            this.attendanceDeptList = attendanceDeptList;
        }

        /**
         * A new entry starts with subDeptList null. Code that walks the entries must therefore
         * descend through subDeptList only until it meets null or an empty list.
         */
        public static class attendanceDeptList {
            /**
             * Both ids are plain Strings set independently. The class does not tie parentId to any
             * other entry's currentId, so any link between entries exists only in the values
             * supplied.
             */
            public String currentId;
            public String parentId;
            public String td_code;
            public String td_name;
            /**
             * Kept as Strings, so arithmetic needs parsing first, and a null value makes
             * Integer.parseInt throw NumberFormatException.
             */
            public String dept_num;
            public String signed_num;
            /**
             * The name attendanceDeptList here is the enclosing class itself, so the list holds
             * children of the same type. The depth of a recursive walk is bounded only by the
             * data.
             */
            public List<attendanceDeptList> subDeptList;

            public String getCurrentId() {
                return currentId;
            }

            public void setCurrentId(String currentId) {
                this.currentId = currentId;
            }

            public String getParentId() {
                return parentId;
            }

            public void setParentId(String parentId) {
                this.parentId = parentId;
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

            public List<StatisticsBeanNew.datalist.attendanceDeptList> getSubDeptList() {
                return subDeptList;
            }

            public void setSubDeptList(List<StatisticsBeanNew.datalist.attendanceDeptList> subDeptList) {
                this.subDeptList = subDeptList;
            }


        }
    }
}
