/*
 * Formats numbers as strings with DecimalFormat, with two, one or zero fraction digits, and
 * optionally puts the fixed symbol from getCurrency in front.
 */
package com.valnevan.utils;

import java.text.DecimalFormat;

public class MyAppUtils {
    //格式化数
    public static String priceFormat(double price) {
        // Always two decimals: 3 becomes "3.00" and 0.5 becomes "0.50".
        DecimalFormat df = new DecimalFormat("######0.00");
        return getCurrency() + df.format(price);
    }

    //格式化数(保留整数)
    public static String priceFormat1(double price) {
        // No fraction digits; DecimalFormat rounds half-even by default, so 2.5 gives "2" and 3.5
        // gives "4".
        DecimalFormat df = new DecimalFormat("######0");
        return getCurrency() + df.format(price);
    }

    //格式化数(没有货币符号)
    public static String priceFormatNoCurrency(double price) {
        DecimalFormat df = new DecimalFormat("######0.00");
        return df.format(price);
    }

    //格式化数(没有货币符号)(保留整数)
    public static String priceFormatNoCurrency1(double price) {
        DecimalFormat df = new DecimalFormat("######0");
        return df.format(price);
    }

    //格式化浮点数
    public static String formatFloat(double f) {
        return new DecimalFormat("######0.0").format(f);
    }


    /**
     * 货币单位
     */
    public static String getCurrency() {
        return "￥";
    }
}
