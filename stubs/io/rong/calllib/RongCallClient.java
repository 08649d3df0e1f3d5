// Stand-in for RongCloud CallLib's RongCallClient (io.rong.calllib): the call engine needs a device, so it only
// keeps the settings it is given.
package io.rong.calllib;

public class RongCallClient {

    private static final RongCallClient INSTANCE = new RongCallClient();

    private RongCallCommon.CallVideoProfile videoProfile;

    public static RongCallClient getInstance() {
        return INSTANCE;
    }

    public void setVideoProfile(RongCallCommon.CallVideoProfile profile) {
        videoProfile = profile;
    }

    public RongCallCommon.CallVideoProfile getVideoProfile() {
        return videoProfile;
    }
}
