/*
 * Wrapper response whose data object holds a list of recommended items under lover; both data and
 * the list are null until filled.
 */
package com.xj.model;

import com.ly.model.BaseModel;

import java.io.Serializable;
import java.util.List;

public class AssistantRecommendInfoBean extends BaseModel {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data implements Serializable {
        private List<AssistantRecommendItemBean> lover;

        public List<AssistantRecommendItemBean> getLover() {
            return lover;
        }
    }
}
