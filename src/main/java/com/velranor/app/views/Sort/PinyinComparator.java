/*
 * Orders SortModel items by their sortLetters string, with "#" after every other value; two "#"
 * items fall through to compareTo and compare equal, so a stable sort keeps their order.
 */
package com.velranor.app.views.Sort;

import java.util.Comparator;

/**
 * 按首字母 A-Z 排序，"#"（非字母开头）排在最后
 */
public class PinyinComparator implements Comparator<SortModel> {

    @Override
    public int compare(SortModel o1, SortModel o2) {
        if ("#".equals(o1.getSortLetters()) && !"#".equals(o2.getSortLetters())) {
            return 1;
        } else if (!"#".equals(o1.getSortLetters()) && "#".equals(o2.getSortLetters())) {
            return -1;
        }
        return o1.getSortLetters().compareTo(o2.getSortLetters());
    }
}
