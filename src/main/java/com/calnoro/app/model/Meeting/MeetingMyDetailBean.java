/*
 * Detail response with an action code and a message plus three lists: key/value rows, attachment
 * rows of six strings, and otherleaders rows that are again key/value pairs. The key/value shape
 * is declared twice, as datalist and as otherleaders, so the two row types are not interchangeable
 * even though their fields match.
 */
package com.calnoro.app.model.Meeting;

import java.util.List;

/**
 * 我的会议详情
 */
public class MeetingMyDetailBean {

    private int action;
    private String message;
    /**
     * The getters return the stored lists themselves, so each is null when never assigned and any
     * change a caller makes is seen by other readers.
     */
    private List<datalist> datalist;
    /**
     * tfp_size is held as a String, so sorting or summing sizes needs the caller to parse it
     * first.
     */
    private List<attachment> attachment;
    private List<otherleaders> otherleaders;
    // 会议内容，取第一行的 value
    public List<datalist> neirong;

    public int getAction() {
        return action;
    }

    public String getMessage() {
        return message;
    }

    public List<datalist> getDatalist() {
        return datalist;
    }

    public List<attachment> getAttachment() {
        return attachment;
    }

    public List<otherleaders> getOtherleaders() {
        return otherleaders;
    }

    public static class datalist {

        private String key;
        private String value;

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }
    }

    public static class attachment {

        private String tfp_id;
        private String tfp_name;
        private String tfp_suffix;
        private String tfp_size;
        private String tfp_url;
        private String tfp_downurl;

        public String getTfp_id() {
            return tfp_id;
        }

        public String getTfp_name() {
            return tfp_name;
        }

        public String getTfp_suffix() {
            return tfp_suffix;
        }

        public String getTfp_size() {
            return tfp_size;
        }

        public String getTfp_url() {
            return tfp_url;
        }

        public String getTfp_downurl() {
            return tfp_downurl;
        }
    }

    public static class otherleaders {

        private String key;
        private String value;

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }
    }
}
