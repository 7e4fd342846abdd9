/*
 * Defines the person row passed between selection pages; the outer PersonBean has no members of
 * its own. The row is Serializable and every field has a setter, so a person can be built or
 * changed property by property and written out as one object.
 */
package com.calnoro.app.model.PersonnelSelector;

import java.io.Serializable;

/**
 * 选人：datalist 行为各选人页面之间传递的人员
 */
public class PersonBean {

    public static class datalist implements Serializable {

        private String ts_code;
        private String ts_name;
        private String td_name;
        /**
         * A free string; nothing here limits its length or content.
         */
        private String letters;
        /**
         * Independent of the person fields: toggling it leaves the person unchanged, and since it
         * is not transient it is serialized along with them.
         */
        private boolean isSelect;

        public String getTs_code() {
            return ts_code;
        }

        public void setTs_code(String ts_code) {
            this.ts_code = ts_code;
        }

        public String getTs_name() {
            return ts_name;
        }

        public void setTs_name(String ts_name) {
            this.ts_name = ts_name;
        }

        public String getTd_name() {
            return td_name;
        }

        public void setTd_name(String td_name) {
            this.td_name = td_name;
        }

        public String getLetters() {
            return letters;
        }

        public void setLetters(String letters) {
            this.letters = letters;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean isSelect) {
            this.isSelect = isSelect;
        }
    }
}
