/*
 * One comment: mobile, content, star and id strings, plus a list of ReplyBean replies.
 */
package com.xj.model;

import com.ly.model.BaseModel;

import java.io.Serializable;
import java.util.List;

public class EmotionalExpertCommentItemBean extends BaseModel {
    private String mobile;
    private String content;
    /**
     * star is a String, so a rating must be parsed before any numeric use.
     */
    private String star;
    private String id;
    private List<ReplyBean> reply;

    public String getMobile() {
        return mobile;
    }

    public String getContent() {
        return content;
    }

    public String getStar() {
        return star;
    }

    public String getId() {
        return id;
    }

    public List<ReplyBean> getReply() {
        return reply;
    }

    /**
     * Serializable reply that holds only its content text.
     */
    public static class ReplyBean implements Serializable {
        private String content;

        public String getContent() {
            return content;
        }
    }
}
