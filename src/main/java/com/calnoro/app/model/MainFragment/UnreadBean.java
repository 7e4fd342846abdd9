/*
 * Response with an int action code and rows each holding one int count. It has no message field,
 * and an unset count reads 0.
 */
package com.calnoro.app.model.MainFragment;

import java.util.List;

/**
 * 首页待办数量
 */
public class UnreadBean {

    private int action;
    private List<datalist> datalist;

    public int getAction() {
        return action;
    }

    public List<datalist> getDatalist() {
        return datalist;
    }

    public static class datalist {

        private int count;

        public int getCount() {
            return count;
        }
    }
}
