/*
 * Holds four String values, tfp_base64content, tfp_filetype, tfp_name and path, which the only
 * constructor sets together and setters can change afterwards. It does no checking or conversion,
 * so the content string is kept exactly as passed. Unlike the other beans here, it carries no page
 * count, message or action value.
 */
package com.calnoro.app.model.MailBox;

public class WriteUploadFileBean {
    private String tfp_base64content;
    private String tfp_filetype;
    private String tfp_name;
    private String path;

    public WriteUploadFileBean(String tfp_base64content, String tfp_filetype, String tfp_name, String path) {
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
