package com.xj.activity.newactivity20160315;

/**
 * 站内网页：地址在 "data0"，标题在 "data1"，与 PublicInfoWebActivityUpLoad 相同
 * （附 cm=android 及登录令牌，可调起站内页面、选图上传）。
 */
public class PublicInfoWebActivity extends PublicInfoWebActivityUpLoad {
}
