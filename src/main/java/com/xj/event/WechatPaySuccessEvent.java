package com.xj.event;

/**
 * 微信支付成功事件
 */
public class WechatPaySuccessEvent {
}
