/*
 * Holds one WeTogetherItemBean entry with words_title, words_icon, ctime and id, all strings
 * exposed only through getters.
 */
package com.xj.model;

import com.ly.model.BaseModel;

public class WeTogetherItemBean extends BaseModel {
    private String words_title;
    private String ctime;
    private String words_icon;
    private String id;

    public String getWords_title() {
        return words_title;
    }

    public String getCtime() {
        return ctime;
    }

    public String getWords_icon() {
        return words_icon;
    }

    public String getId() {
        return id;
    }
}
