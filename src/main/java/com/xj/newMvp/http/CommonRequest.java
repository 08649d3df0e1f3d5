/*
 * Collects request parameters and turns them into an OkHttp form body. Each constructor seeds
 * platform, user_token, version and sub_type (plus page in the four-argument form) through add.
 * With isEncode false every pair goes straight into the form builder. With it true the pairs
 * collect in a JSON object that build sends as one URL-encoded field, base_datas.
 */
package com.xj.newMvp.http;

import android.app.Activity;

import com.ly.appmanager.AppUserHelp;
import com.ixlario.base.utils.StringUtil;
import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.RequestBody;
import com.xj.newMvp.utils.VersionUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

public class CommonRequest {
    private FormEncodingBuilder feb;
    private boolean isEncode;//是否需要加密
    private JSONObject mJson;


    public CommonRequest(Activity pContext, String method, boolean isEncode, String page) {
        feb = new FormEncodingBuilder();
        mJson = new JSONObject();
        // isEncode is assigned before the first add, because add reads it to choose between the
        // JSON and the form path.
        this.isEncode = isEncode;
        add("platform", "android");
        add("user_token", AppUserHelp.getAppManager().getToken());
        add("version", !StringUtil.isEmpty(VersionUtils.getVersionCode(pContext)+"") ? VersionUtils.getVersionCode(pContext)+"": "");
        add("sub_type", "1");
        add("page", page);
    }

    public CommonRequest(Activity pContext, String method, boolean isEncode) {
        feb = new FormEncodingBuilder();
        mJson = new JSONObject();
        this.isEncode = isEncode;
        add("platform", "android");
        add("user_token", AppUserHelp.getAppManager().getToken());
        add("version", !StringUtil.isEmpty(VersionUtils.getVersionCode(pContext)+"") ? VersionUtils.getVersionCode(pContext)+"": "");
        add("sub_type", "1");
    }

    public CommonRequest(Activity pContext, String method) {
        // Delegates with isEncode false, so parameters are sent as plain form fields.
        this(pContext, method, false);
    }
    public CommonRequest(Activity pContext, String method, String page) {
        this(pContext, method, false,page);
    }

    /**
     * 添加键值对参数
     *
     * @param key   参数名
     * @param value 参数值
     */
    public void add(String key, String value) {
        if (isEncode) {
            try {
                // A later add with the same key replaces the earlier value in the JSON object.
                mJson.put(key, value);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return;
        }
        // addEncoded sends key and value without percent-encoding them again.
        feb.addEncoded(key, StringUtil.strNullToEmp(value));
    }

    private String EncodeData() {
        String s = mJson.toString();
        try {
            s =URLEncoder.encode(s, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return s;
    }

    /**
     * 添加完所有参数后生成RequestBody对象
     */
    public RequestBody build() {
        if (isEncode) {
            // Only base_datas reaches the form here, since add never wrote to feb while isEncode
            // was true, so build must come after the last add.
            feb.add("base_datas", EncodeData());
        }
        return feb.build();
    }
}
