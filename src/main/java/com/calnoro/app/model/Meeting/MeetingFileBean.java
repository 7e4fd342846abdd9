/*
 * Holds base64 content, file type, name and path from the constructor. The base64 content has no
 * getter, so only type, name and path can be read back, while the encoded file stays in memory as
 * long as the object does.
 */
package com.calnoro.app.model.Meeting;

/**
 * 发起会议时选中的本地文件
 */
public class MeetingFileBean {

    private String tfp_base64content;
    private String tfp_filetype;
    private String tfp_name;
    private String path;

    public MeetingFileBean(String tfp_base64content, String tfp_filetype, String tfp_name, String path) {
        this.tfp_base64content = tfp_base64content;
        this.tfp_filetype = tfp_filetype;
        this.tfp_name = tfp_name;
        this.path = path;
    }

    public String getTfp_filetype() {
        return tfp_filetype;
    }

    public String getTfp_name() {
        return tfp_name;
    }

    public String getPath() {
        return path;
    }
}
