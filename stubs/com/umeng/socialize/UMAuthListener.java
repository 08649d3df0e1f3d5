// Stand-in for Umeng share's UMAuthListener (com.umeng.socialize): how a platform sign-in step went; action is
// UMShareAPI.ACTION_DELETE or ACTION_GET_PROFILE.
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public interface UMAuthListener {

    void onStart(SHARE_MEDIA platform);

    void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data);

    void onError(SHARE_MEDIA platform, int action, Throwable t);

    void onCancel(SHARE_MEDIA platform, int action);
}
