/*
 * Holds one list of comment items; getList returns it as stored, or null if it is absent.
 */
package com.xj.model;

import com.ly.model.BaseModel;

import java.util.List;

public class EmotionalExpertCommentInfoBean extends BaseModel {
    private List<EmotionalExpertCommentItemBean> list;

    public List<EmotionalExpertCommentItemBean> getList() {
        return list;
    }
}
