/*
 * Describes one supervision-item row. The nested datalist receives all four values at construction
 * and exposes them only through getters, so a row cannot change afterwards.
 */
package com.calnoro.app.model.Meeting;

/**
 * 督办事项的一行（页面内置数据）
 */
public class MeetingSuperviseBean {

    public static class datalist {

        private String name;
        private String type;
        private String date;
        /**
         * A plain int with no range check, so any value passed in is kept as given.
         */
        private int state;

        public datalist(String name, String type, String date, int state) {
            this.name = name;
            this.type = type;
            this.date = date;
            this.state = state;
        }

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }

        public String getDate() {
            return date;
        }

        public int getState() {
            return state;
        }
    }
}
