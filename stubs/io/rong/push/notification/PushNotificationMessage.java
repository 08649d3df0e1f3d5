// Stand-in for RongCloud Push's PushNotificationMessage (io.rong.push.notification): a push notification and the
// app's data that came with it.
package io.rong.push.notification;

public class PushNotificationMessage {

    private final String pushContent;
    private final String pushData;

    public PushNotificationMessage(String pushContent, String pushData) {
        this.pushContent = pushContent;
        this.pushData = pushData;
    }

    public String getPushContent() {
        return pushContent;
    }

    public String getPushData() {
        return pushData;
    }
}
