/*
 * Asks the server to refresh the logged-in user's data. Both overloads POST the user token and the
 * app version code to the REFRESH URL under the tag getLoginUser, with LoginRefreshWrapper as the
 * response type.
 */
package com.xj.utils;

import android.app.Activity;

import com.ly.net.RequestParameter;
import com.ly.net.volleys.VolleyRequest;
import com.ly.utils.PhoneUtils;
import com.xj.wrapper.LoginRefreshWrapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.pelvenix.retrofit.MyOkHttpClient;

public class PublicMethod
{
    public static Map<String, String> getUserData = new HashMap<>();
    //刷新的用户信息
    public static void refreshData(Activity context, String userToken)
    {
        // Only this overload updates MyOkHttpClient's static token and version before sending. The
        // String-only overload leaves them as they are.
        MyOkHttpClient.userToken = userToken;
        MyOkHttpClient.version = PhoneUtils.getVersionCode() + "";
        List<RequestParameter> params = new ArrayList<>();
        VolleyRequest request = new VolleyRequest();
        // The list was just created and is already empty, so clear() changes nothing here.
        params.clear();
        params.add(new RequestParameter("user_token", userToken));
        params.add(new RequestParameter("version", PhoneUtils.getVersionCode() + ""));
        request.urlPost(UrlUtils.getUrl(UrlUtils.REFRESH), "getLoginUser", params, LoginRefreshWrapper.class, false, null);
    }
    //刷新的用户信息
    public static void refreshData(String userToken)
    {
        List<RequestParameter> params = new ArrayList<>();
        VolleyRequest request = new VolleyRequest();
        params.clear();
        params.add(new RequestParameter("user_token", userToken));
        params.add(new RequestParameter("version", PhoneUtils.getVersionCode() + ""));
        request.urlPost(UrlUtils.getUrl(UrlUtils.REFRESH), "getLoginUser", params, LoginRefreshWrapper.class, false, null);
    }
}
