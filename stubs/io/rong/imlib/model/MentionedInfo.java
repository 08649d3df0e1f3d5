// Stand-in for RongCloud IMLib's MentionedInfo (io.rong.imlib.model): the users a message mentions with @.
package io.rong.imlib.model;

import java.util.List;

public class MentionedInfo {

    private final List<String> mentionedUserIdList;

    public MentionedInfo(List<String> mentionedUserIdList) {
        this.mentionedUserIdList = mentionedUserIdList;
    }

    public List<String> getMentionedUserIdList() {
        return mentionedUserIdList;
    }
}
