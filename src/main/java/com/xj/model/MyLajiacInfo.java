/*
 * Holds the strings lj_id, show_time, content and pic plus an int content_status, each with a
 * getter only.
 */
package com.xj.model;

import com.ly.model.BaseModel;

public class MyLajiacInfo extends BaseModel {
    private String lj_id;
    private String show_time;
    private String content;
    private String pic;
    /**
     * content_status reads 0 when it was never set.
     */
    private int content_status;

    public String getLj_id() {
        return lj_id;
    }

    public String getShow_time() {
        return show_time;
    }

    public String getContent() {
        return content;
    }

    public String getPic() {
        return pic;
    }

    public int getContent_status() {
        return content_status;
    }
}
