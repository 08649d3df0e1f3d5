// Stand-in for Umeng share's SHARE_MEDIA (com.umeng.socialize.bean): the platforms the app shares to and signs in
// with, with their names as the share board shows them.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN("微信"),
    WEIXIN_CIRCLE("朋友圈"),
    WEIXIN_FAVORITE("微信收藏"),
    QQ("QQ"),
    QZONE("QQ空间"),
    SINA("新浪微博");

    private final String showWord;

    SHARE_MEDIA(String showWord) {
        this.showWord = showWord;
    }

    public String getShowWord() {
        return showWord;
    }
}
