/*
 * Wraps a single Homedetail: a named item with a link, a question and a list of answer strings.
 */
package com.xj.model;

import com.ly.model.BaseModel;

import java.io.Serializable;
import java.util.List;

public class ActionInfoModel extends BaseModel {
    private Homedetail homedetail;

    public Homedetail getHomedetail() {
        return homedetail;
    }

    /**
     * Serializable, so it can travel apart from its wrapper; getAnswer returns the stored list
     * itself, so edits to that list change this object.
     */
    public static class Homedetail implements Serializable {
        private String hname;
        private String hurl;
        private String question;
        private String id;
        private List<String> answer;

        public String getHname() {
            return hname;
        }

        public String getHurl() {
            return hurl;
        }

        public String getQuestion() {
            return question;
        }

        public String getId() {
            return id;
        }

        public List<String> getAnswer() {
            return answer;
        }
    }
}
