/*
 * Compares rows only by group letter, so rows in the same group tie and keep their incoming order
 * under Collections.sort.
 */
package com.calnoro.app.activity.MailList.All;

import java.util.Comparator;

/**
 * 功能 比较两个字符串按照先#、再A-Z、最后@的顺序排序
 */
public class AllPinyinComparator implements Comparator<AllSortModel> {

    @Override
    public int compare(AllSortModel o1, AllSortModel o2) {
        if (o1.getLetters().equals(o2.getLetters()))
            return 0;
        else if ((o1.getLetters().equals("@") || o2.getLetters().equals("#")))
            return 1;
        else if (o1.getLetters().equals("#") || o2.getLetters().equals("@"))
            return -1;
        else
            return o1.getLetters().compareTo(o2.getLetters());
    }
}
