// Stand-in for RongCloud CallLib's RongCallCommon (io.rong.calllib): call settings, here the video profile.
package io.rong.calllib;

public class RongCallCommon {

    public enum CallVideoProfile {
        VIDEO_PROFILE_240P
    }
}
