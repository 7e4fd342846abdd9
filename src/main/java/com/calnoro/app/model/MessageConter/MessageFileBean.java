/*
 * Holds four string values for one file: tfp_base64content, tfp_filetype, tfp_name and a path. The
 * constructor sets all four, and each has a getter and a setter that store and return the value
 * unchanged.
 */
package com.calnoro.app.model.MessageConter;

public class MessageFileBean {

    /**
     * tfp_filetype : 文件扩展名
     * tfp_name : 文件名
     */

    private String tfp_base64content;
    private String tfp_filetype;
    private String tfp_name;
    private String path;

    /**
     * All four parameters are Strings and are stored in declaration order, so a misordered call
     * compiles without complaint.
     */
    public MessageFileBean(String tfp_base64content, String tfp_filetype, String tfp_name, String path) {
        this.tfp_base64content = tfp_base64content;
        this.tfp_filetype = tfp_filetype;
        this.tfp_name = tfp_name;
        this.path = path;
    }

    public String getTfp_base64content() {
        return tfp_base64content;
    }

    public void setTfp_base64content(String tfp_base64content) {
        this.tfp_base64content = tfp_base64content;
    }

    public String getTfp_filetype() {
        return tfp_filetype;
    }

    public void setTfp_filetype(String tfp_filetype) {
        this.tfp_filetype = tfp_filetype;
    }

    public String getTfp_name() {
        return tfp_name;
    }

    public void setTfp_name(String tfp_name) {
        this.tfp_name = tfp_name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
