// Stand-in for the app's http.ThirdContent (from a module that is not in this source tree): the QQ, Sina Weibo and
// WeChat platform keys. They are settings, empty until the app is given its own.
package http;

public class ThirdContent {

    public static String QQID = "";
    public static String QQKEY = "";
    public static String SINAID = "";
    public static String SINAKEY = "";
    public static String SINAURL = "";
    public static String WXAPPID = "";
    public static String WXAPPKEY = "";
}
