/*
 * Response with an action code, a message and department rows of dept_code and dept_name. Only the
 * rows implement Serializable, not the outer response, so only the list can be put into an Intent
 * or Bundle.
 */
package com.calnoro.app.model.Antibacterial;

import java.io.Serializable;
import java.util.List;

/**
 * 抗菌药物审核科室
 */
public class AntiDeptBean {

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

    // Passed to AntiSearch as a Serializable list.
    public static class datalist implements Serializable {

        private String dept_code;
        private String dept_name;

        public String getDept_code() {
            return dept_code;
        }

        public String getDept_name() {
            return dept_name;
        }
    }
}
