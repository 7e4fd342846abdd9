/*
 * Holds one login result as plain data: an outer record with action, Pages, message and a list of
 * datalist entries, where each entry carries string settings and its own list of loginparams
 * path/key/value triples. No method computes anything. Getters return fields as stored, and
 * setters overwrite them without checks, so null, empty or duplicate values pass through
 * unchanged. Lists are kept by reference, so later changes to a stored list show up through the
 * bean.
 */
package com.calnoro.app.model.Login;

import java.util.List;

public class LoginBean {
    private int action;


    /**
     * Pages differs from the parameter pages only by case, which is what lets the constructor and
     * setPages write `Pages = pages` without `this.`. If both names were spelled alike, that line
     * would assign the parameter to itself and leave the field unchanged.
     */
    private int Pages;

    /**
     * Public and also reachable through getDatalist/setDatalist. Direct writes and setter calls
     * replace the same reference, and neither path copies the list.
     */
    public List<datalist> datalist;
    private String message;

    /**
     * The only constructor, so Java supplies no no-arg constructor for this class. Every instance
     * needs all four values in this order, and the list argument is stored as given, including
     * null.
     */
    public LoginBean(int action, int pages, List<com.calnoro.app.model.Login.LoginBean.datalist> datalist, String message) {
        this.action = action;
        Pages = pages;
        this.datalist = datalist;
        this.message = message;
    }

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public int getPages() {
        return Pages;
    }

    public void setPages(int pages) {
        Pages = pages;
    }

    public List<datalist> getDatalist() {
        return datalist;
    }

    public void setDatalist(List<datalist> datalist) {
        this.datalist = datalist;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Has no declared constructor, so it gets the implicit no-arg one. Its fields stay null until
     * their setters run, and entries are filled one field at a time.
     */
    public static class datalist {
        private String settingver;
        private String showaddressbook;
        private String showattndmode;
        private String showattendfile;
        private String chat_url;
        private String showchat;
        private String showdailytime;
        private String upload_file;
        private String dept_code;
        private String dept_name;
        private String token_str;
        private String gh;
        private String user_name;

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public String getGh() {
            return gh;
        }

        public void setGh(String gh) {
            this.gh = gh;
        }

        private String area_no;
        /**
         * Public like the outer datalist, so it can be read or replaced without going through
         * getLoginparams/setLoginparams.
         */
        public List<loginparams> loginparams;

        public String getToken_str() {
            return token_str;
        }

        public void setToken_str(String token_str) {
            this.token_str = token_str;
        }


        public String getDept_code() {
            return dept_code;
        }

        public void setDept_code(String dept_code) {
            this.dept_code = dept_code;
        }

        public String getDept_name() {
            return dept_name;
        }

        public void setDept_name(String dept_name) {
            this.dept_name = dept_name;
        }


        public String getUpload_file() {
            return upload_file;
        }

        public void setUpload_file(String upload_file) {
            this.upload_file = upload_file;
        }

        public String getShowdailytime() {
            return showdailytime;
        }

        public void setShowdailytime(String showdailytime) {
            this.showdailytime = showdailytime;
        }

        public String getShowchat() {
            return showchat;
        }

        public void setShowchat(String showchat) {
            this.showchat = showchat;
        }

        public String getChat_url() {
            return chat_url;
        }

        public void setChat_url(String chat_url) {
            this.chat_url = chat_url;
        }

        public String getShowattendfile() {
            return showattendfile;
        }

        public void setShowattendfile(String showattendfile) {
            this.showattendfile = showattendfile;
        }

        public String getShowattndmode() {
            return showattndmode;
        }

        public void setShowattndmode(String showattndmode) {
            this.showattndmode = showattndmode;
        }

        public String getShowaddressbook() {
            return showaddressbook;
        }

        public void setShowaddressbook(String showaddressbook) {
            this.showaddressbook = showaddressbook;
        }

        public List<loginparams> getLoginparams() {
            return loginparams;
        }

        public void setLoginparams(List<loginparams> loginparams) {
            this.loginparams = loginparams;
        }

        public String getSettingver() {
            return settingver;
        }

        public void setSettingver(String settingver) {
            this.settingver = settingver;
        }

        public String getArea_no() {
            return area_no;
        }

        public void setArea_no(String area_no) {
            this.area_no = area_no;
        }

        /**
         * Like its parent, it has only the implicit no-arg constructor, so path, key and value are
         * all null until set.
         */
        public static class loginparams {
            private String path;
            private String key;
            private String value;

            public String getPath() {
                return path;
            }

            public void setPath(String path) {
                this.path = path;
            }

            public String getKey() {
                return key;
            }

            public void setKey(String key) {
                this.key = key;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }
    }
}
