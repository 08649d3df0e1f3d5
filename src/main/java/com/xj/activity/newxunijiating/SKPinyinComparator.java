/*
 * Compares the sortLetters strings that callers fill in beforehand.
 */
package com.xj.activity.newxunijiating;

import com.xj.model.Yaoqinghan;

import java.util.Comparator;

/**
 * 按拼音首字母排列：A 到 Z，不是字母的（"#"）排在最后
 */
public class SKPinyinComparator implements Comparator<Yaoqinghan> {

    @Override
    public int compare(Yaoqinghan o1, Yaoqinghan o2) {
        String l1 = o1.getSortLetters();
        String l2 = o2.getSortLetters();
        // Needed because "#" (code 35) sorts before "A" (65) under plain compareTo; e.g.
        // compare("#", "B") returns 1, while two "#" entries fall through to compareTo and tie at
        // 0.
        if ("#".equals(l1) && !"#".equals(l2)) {
            return 1;
        }
        if ("#".equals(l2) && !"#".equals(l1)) {
            return -1;
        }
        return l1.compareTo(l2);
    }
}
