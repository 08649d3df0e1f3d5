/*
 * num is written as decimal text before method, so 7 and "login" first hash "7login".
 */
package com.renridor.utils;

import com.ly.utils.MD5;
import com.xj.utils.UrlUtils;

/**
 * 接口校验串: MD5(MD5(随机数 + 接口名) + UrlUtils.TOKEN_KEY)
 */
public class TokenUtils {

    public static String getToken(int num, String method) {
        return MD5.md5(MD5.md5(num + method) + UrlUtils.TOKEN_KEY);
    }
}
