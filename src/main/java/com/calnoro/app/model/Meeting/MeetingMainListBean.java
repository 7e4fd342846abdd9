/*
 * Response with an action code, a message and menu rows of tam_name, tam_sequence and an int
 * weidu_count.
 */
package com.calnoro.app.model.Meeting;

import java.util.List;

/**
 * 会议首页菜单
 */
public class MeetingMainListBean {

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

        private String tam_name;
        /**
         * tam_sequence is a String, so ordering by it compares text: "10" sorts before "9" unless
         * it is parsed first.
         */
        private String tam_sequence;
        private int weidu_count;

        public String getTam_name() {
            return tam_name;
        }

        public String getTam_sequence() {
            return tam_sequence;
        }

        public int getWeidu_count() {
            return weidu_count;
        }
    }
}
