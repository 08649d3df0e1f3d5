/*
 * Holds a list of field entries, each a Serializable name and id pair; getData returns the stored
 * list, or null when it is absent.
 */
package com.xj.model;

import com.ly.model.BaseModel;

import java.io.Serializable;
import java.util.List;

public class ExpertFieldListInfoBean extends BaseModel {
    private List<ExpertFieldItemBean> data;

    public List<ExpertFieldItemBean> getData() {
        return data;
    }

    public static class ExpertFieldItemBean implements Serializable {
        private String name;
        private String id;

        public String getName() {
            return name;
        }

        public String getId() {
            return id;
        }
    }
}
