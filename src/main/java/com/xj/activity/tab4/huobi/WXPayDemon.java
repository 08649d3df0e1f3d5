/*
 * Declares an empty public class with no fields or methods.
 */
package com.xj.activity.tab4.huobi;

public class WXPayDemon {
}
