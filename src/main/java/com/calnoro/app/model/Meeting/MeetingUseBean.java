/*
 * Models one day's room usage. Each datalist row is a meeting room, and its time_cell list splits
 * that day into slots, each with start and end times and a room_canuse status. Only the slot's
 * isSelect flag has a setter, so it is the one value a caller can change after the response is
 * read.
 */
package com.calnoro.app.model.Meeting;

import java.util.List;

/**
 * 某日会议室使用情况
 */
public class MeetingUseBean {

    private int action;
    private String message;
    private List<datalist> datalist;

    public int getAction() {
        return action;
    }

    public String getMessage() {
        return message;
    }

    public List<datalist> getDatalist() {
        return datalist;
    }

    public static class datalist {

        private String tmr_pk;
        private String tmr_name;
        /**
         * An int, so it reads 0 wherever nothing assigns it, never null.
         */
        private int tmr_people;
        private String tmr_position;
        private String tmr_remark;
        private String tmp_names;
        private List<time_cell> time_cell;

        public String getTmr_pk() {
            return tmr_pk;
        }

        public String getTmr_name() {
            return tmr_name;
        }

        public int getTmr_people() {
            return tmr_people;
        }

        public String getTmr_position() {
            return tmr_position;
        }

        public String getTmr_remark() {
            return tmr_remark;
        }

        public String getTmp_names() {
            return tmp_names;
        }

        public List<time_cell> getTime_cell() {
            return time_cell;
        }

        // room_canuse: 0 可预订，1 已过期，2 已被预订
        public static class time_cell {

            private String start_time;
            private String end_time;
            /**
             * Compare this only against the codes listed above; the class does not reject other
             * values.
             */
            private int room_canuse;
            private String app_ts_name;
            /**
             * Not part of the room status: it starts false and changes only through setSelect.
             */
            private boolean isSelect;

            public String getStart_time() {
                return start_time;
            }

            public String getEnd_time() {
                return end_time;
            }

            public int getRoom_canuse() {
                return room_canuse;
            }

            public String getApp_ts_name() {
                return app_ts_name;
            }

            public boolean isSelect() {
                return isSelect;
            }

            public void setSelect(boolean isSelect) {
                this.isSelect = isSelect;
            }
        }
    }
}
