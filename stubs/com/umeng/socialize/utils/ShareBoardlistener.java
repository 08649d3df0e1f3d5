// Stand-in for Umeng share's ShareBoardlistener (com.umeng.socialize.utils): told which share board key was tapped;
// the platform is null for a button the app added.
package com.umeng.socialize.utils;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.shareboard.SnsPlatform;

public interface ShareBoardlistener {
    void onclick(SnsPlatform snsPlatform, SHARE_MEDIA platform);
}
