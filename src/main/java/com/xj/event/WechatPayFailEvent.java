/*
 * Empty marker that WXPayEntryActivity posts when a payment is cancelled or fails.
 */
package com.xj.event;

public class WechatPayFailEvent {
}
