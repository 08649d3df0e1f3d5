/*
 * Null-safe string helpers; strNullToDefault builds on isEmpty, so whitespace-only input such as "
 * " gets the default, while strNullToEmp returns it unchanged.
 */
package com.xj.utils;

public class StringUtil {

    /**
     * null 或只有空白时为空
     */
    public static boolean isEmpty(String str) {
        return str == null || str.trim().length() == 0;
    }

    /**
     * null 转成 ""
     */
    public static String strNullToEmp(String str) {
        return str == null ? "" : str;
    }

    /**
     * null 或空白时返回默认值
     */
    public static String strNullToDefault(String str, String defaultStr) {
        return isEmpty(str) ? defaultStr : str;
    }
}
