// Stand-in for RongCloud IMKit's RongMentionManager (io.rong.imkit.mention): the @-mentions typed into the input
// bar. The stand-in's input bar has no @-picker, so a sent text never mentions anyone (null).
package io.rong.imkit.mention;

import io.rong.imlib.model.MentionedInfo;

public class RongMentionManager {

    private static final RongMentionManager INSTANCE = new RongMentionManager();

    public static RongMentionManager getInstance() {
        return INSTANCE;
    }

    public MentionedInfo onSendButtonClick() {
        return null;
    }
}
