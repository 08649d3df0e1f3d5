/*
 * Null-safe string helpers, plus two regex checks: one finds a date-shaped substring, the other
 * accepts an account that is either an 11-digit number starting with 1 or an email-shaped string.
 */
package com.ixlario.base.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtil {

    /**
     * The pattern is unanchored and used with find, so it matches inside longer text. It checks
     * digit shape only, so month 99 would also match.
     */
    private static final Pattern DATE = Pattern.compile("\\d{4}-\\d{2}-\\d{2}");
    private static final Pattern MOBILE = Pattern.compile("^1\\d{10}$");
    /**
     * At least one dot-separated part must follow the @, so a domain with no dot is rejected.
     */
    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");

    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /**
     * null 时返回空串
     */
    public static String strNullToEmp(String str) {
        return str == null ? "" : str;
    }

    /**
     * null 或空串时返回 def
     */
    public static String strNullToDefault(String str, String def) {
        return isEmpty(str) ? def : str;
    }

    /**
     * 取出文字中第一个 yyyy-MM-dd 形式的日期, 没有时返回 null
     */
    public static String getDate(String str) {
        // str must be non-null, because matcher(null) throws NullPointerException.
        Matcher m = DATE.matcher(str);
        return m.find() ? m.group() : null;
    }

    /**
     * 支付宝账号: 11 位手机号或邮箱
     */
    public static boolean isAlipay(String account) {
        return account != null && (MOBILE.matcher(account).matches() || EMAIL.matcher(account).matches());
    }
}
