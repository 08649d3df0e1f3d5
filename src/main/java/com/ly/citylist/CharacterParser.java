/*
 * Converts Chinese characters to lowercase pinyin one character at a time with the ICU
 * Transliterator chain Han-Latin, Latin-ASCII, Any-Lower, and leaves other characters untouched. A
 * lazily created singleton shares one transliterator across callers.
 */
package com.ly.citylist;

import android.icu.text.Transliterator;

/**
 * 汉字转拼音(小写, 无空格), 非汉字原样保留
 */
public class CharacterParser {

    private static CharacterParser instance;

    /**
     * Latin-ASCII strips the tone marks that Han-Latin produces, so the output is plain ASCII
     * letters.
     */
    private final Transliterator transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII; Any-Lower");

    /**
     * synchronized so that two threads cannot each create an instance.
     */
    public static synchronized CharacterParser getInstance() {
        if (instance == null) {
            instance = new CharacterParser();
        }
        return instance;
    }

    /**
     * 例: "张三" 得 "zhangsan"
     */
    public String getSelling(String chs) {
        if (chs == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < chs.length(); i++) {
            String c = String.valueOf(chs.charAt(i));
            // Each Han char is transliterated on its own, so readings that depend on context are
            // lost. Characters stored as surrogate pairs are not HAN per char, so they are copied
            // as they are. Spaces from the transliterator are stripped; for example, 张 gives
            // zhang.
            sb.append(Character.UnicodeScript.of(chs.charAt(i)) == Character.UnicodeScript.HAN
                    ? transliterator.transliterate(c).replace(" ", "") : c);
        }
        return sb.toString();
    }
}
