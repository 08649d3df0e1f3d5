/*
 * Parses the query after the first "?" into a map of raw, undecoded strings.
 */
package com.xj.newMvp.utils;

import java.util.HashMap;
import java.util.Map;

/**
 * 解析网址里的参数
 */
public class UrlResolve {

    /**
     * "?" 之后的 key=value 对，值保持原样（未解码）；没有参数时为空表
     */
    public static Map<String, String> URLRequest(String url) {
        Map<String, String> params = new HashMap<>();
        int start = url.indexOf('?');
        if (start < 0) {
            return params;
        }
        for (String pair : url.substring(start + 1).split("&")) {
            int eq = pair.indexOf('=');
            // Pairs without "=" or with an empty name are dropped; "a=1=2" maps a to "1=2", and a
            // repeated name keeps its last value.
            if (eq > 0) {
                params.put(pair.substring(0, eq), pair.substring(eq + 1));
            }
        }
        return params;
    }
}
