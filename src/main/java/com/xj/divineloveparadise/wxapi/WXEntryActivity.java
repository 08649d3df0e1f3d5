package com.xj.divineloveparadise.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

/**
 * 简述：微信授权登录
 */
public class WXEntryActivity extends WXCallbackActivity {
}
