/*
 * Holds one attachment row per file uploaded while starting a meeting. The nested datalist takes
 * all three strings in its constructor and has only getters, so a row stays fixed once created.
 */
package com.calnoro.app.model.Meeting;

/**
 * 发起会议时上传成功的附件
 */
public class MeetingReturnFileBean {

    public static class datalist {

        private String tfp_name;
        private String tfp_physicalname;
        private String tfp_filetype;

        public datalist(String tfp_name, String tfp_physicalname, String tfp_filetype) {
            this.tfp_name = tfp_name;
            this.tfp_physicalname = tfp_physicalname;
            this.tfp_filetype = tfp_filetype;
        }

        public String getTfp_name() {
            return tfp_name;
        }

        public String getTfp_physicalname() {
            return tfp_physicalname;
        }

        public String getTfp_filetype() {
            return tfp_filetype;
        }
    }
}
