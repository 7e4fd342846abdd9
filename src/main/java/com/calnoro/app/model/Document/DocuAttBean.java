package com.calnoro.app.model.Document;

import java.util.List;

/**
 * 公文附件
 */
public class DocuAttBean {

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

        private String mypk;
        private String filename;
        private String filesize;
        private String filepreviewpath;
        private String downloadpath;

        public String getMypk() {
            return mypk;
        }

        public String getFilename() {
            return filename;
        }

        public String getFilesize() {
            return filesize;
        }

        public String getFilepreviewpath() {
            return filepreviewpath;
        }

        public String getDownloadpath() {
            return downloadpath;
        }
    }
}
