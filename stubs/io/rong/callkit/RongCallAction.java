// Stand-in for RongCloud CallKit's RongCallAction (io.rong.callkit): what a call screen is started for.
package io.rong.callkit;

public enum RongCallAction {
    ACTION_OUTGOING_CALL;

    public String getName() {
        return name();
    }
}
