/*
 * Formats money amounts as text with exactly two decimals.
 */
package com.renridor.utils;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * 金额格式化
 */
public class StringUtils {

    /**
     * 金额保留两位小数 (四舍五入), 如 12.345 -> "12.35"
     */
    public static String save2Money(double money) {
        // Going through String.valueOf uses the double's shortest decimal text, so 12.345 rounds
        // up to 12.35 and not from its binary value just below, which would give 12.34.
        return new BigDecimal(String.valueOf(money)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    /**
     * 显示用的两位小数金额, 如 3.0 -> "3.00", 1234.5 -> "1234.50"
     */
    public static String double2Trans(double d) {
        return new DecimalFormat("0.00").format(d);
    }
}
