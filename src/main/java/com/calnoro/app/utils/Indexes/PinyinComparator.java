package com.calnoro.app.utils.Indexes;

import java.util.Comparator;

/**
 * Orders contacts by index letter, A to Z, with "#" (names not starting with a letter) last.
 */
public class PinyinComparator implements Comparator<SortModel> {

    @Override
    public int compare(SortModel o1, SortModel o2) {
        if (o1.getLetters().equals(o2.getLetters())) {
            return 0;
        } else if (o1.getLetters().equals("#")) {
            return 1;
        } else if (o2.getLetters().equals("#")) {
            return -1;
        }
        return o1.getLetters().compareTo(o2.getLetters());
    }
}
