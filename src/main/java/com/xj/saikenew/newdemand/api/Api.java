/*
 * Builds the full request URL strings for the scene, media, cover and file-upload endpoints by
 * appending an index.php path and query string to a shared host prefix. Caller values are spliced
 * into the query as given; only addmusicmedia runs its url and name through Uri.encode. The two
 * Context overloads read the version code from VersionUtils and take the token from the
 * class-level userToken instead of a parameter. Nothing is sent from here: each method only
 * returns a String for the caller to request.
 */
package com.xj.saikenew.newdemand.api;

import android.content.Context;
import android.net.Uri;

import com.ly.appmanager.AppUserHelp;
import com.ixlario.base.utils.StringUtil;
import com.xj.newMvp.utils.VersionUtils;

public class Api {

    /**
     * Copied from UrlUtils.HOST when Api is first initialised, and every builder prepends it.
     */
    private static String BASEURL = com.xj.utils.UrlUtils.HOST;
    public static int MAXNUM=10;
    /**
     * Evaluated once, when the class is first loaded. Later token changes in AppUserHelp are not
     * seen by the two Context overloads that read this field.
     */
    public static String userToken = AppUserHelp.getAppManager().getToken();

    /**
     * 得到房间详情
     */
    public static String getroomdetail() {
        return BASEURL + "/index.php?c=scene&m=getsceneinfo";
    }

    /**
     * 得到动态详情
     */
    public static String getscenedetail(String page, String type, String user_token, String version, String uid) {
        // For example, page "1", type "2", token "tok", version "30" and uid "9" give the host
        // plus
        // /index.php?c=scene&m=getscenedetail&page=1&platform=android&sub_type=1&type=2&user_token=tok&version=30&uid=9.
        return BASEURL + "/index.php?c=scene&m=getscenedetail&page=" + page + "&platform=android&sub_type=1&type=" + type + "&user_token=" + user_token + "&version=" + version + "&uid=" + uid;
    }

    /**
     * 多媒体列表
     */
    public static String getmedialist() {
        // Bare endpoint with no query parameters. The four-argument overload below adds paging,
        // type, token and version to the same m=getmedialist.
        return BASEURL + "/index.php?c=scene&m=getmedialist";
    }

    /**
     * 文件上传
     */
    public static String saikefileupload() {
        return BASEURL + "/index.php?c=member&m=saikefileupload";
    }

    /**
     * 替换封面图添加记录
     */
    public static String addcover(String url, String type, String user_token, String version) {
        return BASEURL + "/index.php?c=scene&m=addcover&url=" + url + "&platform=android&sub_type=1&type=" + type + "&user_token=" + user_token + "&version=" + version;
    }

    /**
     * 添加多媒体相关记录
     */
    public static String addmedia( String url, String type, String user_token, String version) {
        // Four-argument overload. A call with five Strings resolves to the thumburl variant
        // further down instead.
        return BASEURL + "/index.php?c=scene&m=addmedia&platform=android&sub_type=1&type=" + type + "&url=" + url + "&user_token=" + user_token + "&version=" + version;
    }
    /**
     * 添加多媒体相关记录
     */
    public static String addmusicmedia(String name, String url, String type, String user_token, String version) {
        // Uri.encode percent-encodes reserved characters, so a url such as a&b arrives as a%26b
        // and stays a single parameter value instead of splitting the query. The other parameters
        // are not encoded.
        return BASEURL + "/index.php?c=scene&m=addmedia&platform=android&sub_type=1&type=" + type + "&url=" + Uri.encode(url) + "&user_token=" + user_token + "&version=" + version+"&name="+Uri.encode(name);
    }


    /**
     * 添加多媒体相关记录
     */
    public static String addmedia(String thumburl, String url, String type, String user_token, String version) {
        // Same addmedia endpoint as the four-argument overload, with thumburl inserted ahead of
        // url.
        return BASEURL + "/index.php?c=scene&m=addmedia&platform=android&sub_type=1&type=" + type+"&thumburl="+thumburl + "&url=" + url + "&user_token=" + user_token + "&version=" + version;
    }

    /**
     * 删除视频记录
     */
    public static String delmedia(String id, String user_token, String version) {
        return BASEURL + "/index.php?c=scene&m=delmedia&id=" + id + "&platform=android&sub_type=1&user_token=" + user_token + "&version=" + version;
    }
    /**
     * 视频列表
     */
    public static String getmedialist(String page, String type, String user_token, String version) {
        // Paged form of getmedialist. page and type are passed through as strings.
        return BASEURL + "/index.php?c=scene&m=getmedialist&page=" + page + "&platform=android&sub_type=1&type=" + type + "&user_token=" + user_token + "&version=" + version;
    }

    /**
     * 删除视频记录
     */
    public static String delmedia(Context context, String id) {
        // Reads the app version code from the Context to fill the version parameter.
        String name = "" + VersionUtils.getVersionCode(context);
        if (StringUtil.isEmpty(name)) {
            name = "";
        } else {
            name = "" + VersionUtils.getVersionCode(context);
        }

        // The token comes from the static userToken, so callers of this overload cannot choose
        // which token is sent.
        return BASEURL + "/index.php?c=scene&m=delmedia&platform=android&id="+id+"&sub_type=1&user_token="+userToken+"&version="+name;
    }

    /**
     * 房间详情
     */
    public static String getscenedetail(Context context,String scene_id) {
        String name = "" + VersionUtils.getVersionCode(context);
        if (StringUtil.isEmpty(name)) {
            name = "";
        } else {
            name = "" + VersionUtils.getVersionCode(context);
        }

        // Hits the same m=getscenedetail as the five-argument overload, but it sends id in place
        // of page, type and uid.
        return BASEURL + "/index.php?c=scene&m=getscenedetail&platform=android&id="+scene_id+"&sub_type=1&user_token="+userToken+"&version="+name;
    }
}
