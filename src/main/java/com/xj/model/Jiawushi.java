/*
 * Holds a task_id and a title as strings with getters only; both are null until filled.
 */
package com.xj.model;

import com.ly.model.BaseModel;

public class Jiawushi extends BaseModel {
    private String task_id;
    private String title;

    public String getTask_id() {
        return task_id;
    }

    public String getTitle() {
        return title;
    }
}
