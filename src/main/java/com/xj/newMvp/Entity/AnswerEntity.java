/*
 * Wraps a single server reply whose data is one record of eight String fields; there is no list
 * and no logic, only accessors that return exactly what was stored.
 */
package com.xj.newMvp.Entity;

import com.ly.net.EntityWrapperLy;

public class AnswerEntity extends EntityWrapperLy {
    /**
     * Null until setData runs; nothing here supplies a default record.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Has the same eight fields as AnswerAfterEntity.Qdata but is a separate type, so values must
     * be copied field by field to move between them.
     */
    public static class Data {
        private String ques_as;
        private String ques_as1;
        private String ques_as2;
        private String ques_as3;
        private String ques_cat;
        private String ques_content;
        private String ques_diff;
        private String ques_id;

        public String getQues_content() {
            return ques_content;
        }

        public void setQues_content(String ques_content) {
            this.ques_content = ques_content;
        }

        /**
         * ques_as and ques_as1 to ques_as3 are four independent fields; a null in any one does not
         * affect the others.
         */
        public String getQues_as() {
            return ques_as;
        }

        public void setQues_as(String ques_as) {
            this.ques_as = ques_as;
        }

        public String getQues_as1() {
            return ques_as1;
        }

        public void setQues_as1(String ques_as1) {
            this.ques_as1 = ques_as1;
        }

        public String getQues_as2() {
            return ques_as2;
        }

        public void setQues_as2(String ques_as2) {
            this.ques_as2 = ques_as2;
        }

        public String getQues_as3() {
            return ques_as3;
        }

        public void setQues_as3(String ques_as3) {
            this.ques_as3 = ques_as3;
        }

        public String getQues_cat() {
            return ques_cat;
        }

        public void setQues_cat(String ques_cat) {
            this.ques_cat = ques_cat;
        }

        public String getQues_diff() {
            return ques_diff;
        }

        public void setQues_diff(String ques_diff) {
            this.ques_diff = ques_diff;
        }

        public String getQues_id() {
            return ques_id;
        }

        public void setQues_id(String ques_id) {
            this.ques_id = ques_id;
        }
    }
}
