// Stand-in for RongCloud IMLib's MessageContent (io.rong.imlib.model): the body of a message (text, image, the
// app's own kinds), with the sender's user info and the users it mentions. The in-process IM keeps contents as
// objects, so there is nothing to encode.
package io.rong.imlib.model;

public abstract class MessageContent {

    private UserInfo userInfo;
    private MentionedInfo mentionedInfo;

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public MentionedInfo getMentionedInfo() {
        return mentionedInfo;
    }

    public void setMentionedInfo(MentionedInfo mentionedInfo) {
        this.mentionedInfo = mentionedInfo;
    }
}
