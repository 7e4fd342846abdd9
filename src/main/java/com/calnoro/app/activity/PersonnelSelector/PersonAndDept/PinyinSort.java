/*
 * Orders PersonBean.datalist by getLetters: "#" sorts before every other value, "@" after every
 * other value, and the rest by String.compareTo.
 */
package com.calnoro.app.activity.PersonnelSelector.PersonAndDept;

import com.calnoro.app.model.PersonnelSelector.PersonBean;

import java.util.Comparator;

/**
 * 默认排序,按照字符串的自然(字典)顺序进行排序
 */
    public class PinyinSort implements Comparator<PersonBean.datalist> {
        @Override
        public int compare(PersonBean.datalist o1, PersonBean.datalist o2) {

            /**
             * 所有不是在A-Z的则返回于后面以及两个都不是在A-Z的则返回字符串
             */
            if (o1.getLetters().equals(o2.getLetters())) {
                return 0;
            } else if (o1.getLetters().equals("@")
                    || o2.getLetters().equals("#")) {
                // Example: o1 "@" against o2 "B" gives 1, so "@" goes later; o1 "A" against o2 "#"
                // also gives 1, so "#" goes earlier.
                return 1;
            } else if (o1.getLetters().equals("#")
                    || o2.getLetters().equals("@")) {
                return -1;
            } else {
                return o1.getLetters().compareTo(o2.getLetters());
            }

        }
    }
