/*
 * The outer class has no members. Its nested row stores ts_code, ts_name and publish_type from the
 * constructor, and only ts_name can be read back.
 */
package com.calnoro.app.model.Meeting;

/**
 * 新增参会人员列表的一行，publish_type: 1 人员，2 部门，3 岗位
 */
public class AddPersonBean {

    public static class datalist {

        private String ts_code;
        private String ts_name;
        private String publish_type;

        /**
         * publish_type is a String, so pass its values as text, not numbers.
         */
        public datalist(String ts_code, String ts_name, String publish_type) {
            this.ts_code = ts_code;
            this.ts_name = ts_name;
            this.publish_type = publish_type;
        }

        public String getTs_name() {
            return ts_name;
        }
    }
}
