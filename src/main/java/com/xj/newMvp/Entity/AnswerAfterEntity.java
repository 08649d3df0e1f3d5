/*
 * Models one server reply as a single nested Data object. Data carries status and counter values
 * plus an embedded Qdata record with eight String fields. Each class holds only getters and
 * setters with no logic, so every value is whatever was set, or null and 0 when it never was.
 */
package com.xj.newMvp.Entity;

import com.ly.net.EntityWrapperLy;

public class AnswerAfterEntity extends EntityWrapperLy{
    /**
     * success : false
     * code : 1003
     * grade : 3
     * had_num : 4
     * need_num : 1
     * qdata : {"ques_as":"55555","ques_as1":"4444","ques_as2":"33331","ques_as3":"33331","ques_cat":"1","ques_content":"1111111111111111","ques_diff":"1","ques_id":"20"}
     */

    private Data data;

    /**
     * Returns null until setData is called, so callers reading nested values must check it first.
     */
    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }


    /**
     * Every text value here is kept as a String, even where the sample above shows a boolean or a
     * number, so callers parse or compare the text themselves.
     */
    public static class Data {
        private String success;
        private String code;
        private String grade;
        /**
         * had_num and need_num are independent strings; nothing here compares them or derives one
         * from the other.
         */
        private String had_num;
        private String need_num;
        /**
         * Nested record with the same eight fields as AnswerEntity.Data, carried inside this
         * reply.
         */
        private Qdata qdata;

        /**
         * Not in the sample payload above; it stays null unless set.
         */
        private String allow_feed_num;

        public String getSuccess() {
            return success;
        }

        public void setSuccess(String success) {
            this.success = success;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setGrade(String grade) {
            this.grade = grade;
        }

        public void setHad_num(String had_num) {
            this.had_num = had_num;
        }

        public void setNeed_num(String need_num) {
            this.need_num = need_num;
        }

        public void setQdata(Qdata qdata) {
            this.qdata = qdata;
        }

        public String getCode() {
            return code;
        }

        public String getGrade() {
            return grade;
        }

        public String getHad_num() {
            return had_num;
        }

        public String getNeed_num() {
            return need_num;
        }

        public Qdata getQdata() {
            return qdata;
        }

        public String getAllow_feed_num() {
            return allow_feed_num;
        }

        public void setAllow_feed_num(String allow_feed_num) {
            this.allow_feed_num = allow_feed_num;
        }
        /**
         * These three counters are primitive ints, so unlike the String fields they read as 0, not
         * null, when never set.
         */
        private int totalnum;
        private int hadnum;
        private int totalcharm;

        public int getTotalnum() {
            return totalnum;
        }

        public void setTotalnum(int totalnum) {
            this.totalnum = totalnum;
        }

        public int getHadnum() {
            return hadnum;
        }

        public void setHadnum(int hadnum) {
            this.hadnum = hadnum;
        }

        public int getTotalcharm() {
            return totalcharm;
        }

        public void setTotalcharm(int totalcharm) {
            this.totalcharm = totalcharm;
        }
    }

    /**
     * Holds exactly the sample's eight keys as Strings, including ques_id and ques_diff, which are
     * never parsed to numbers here.
     */
    public static class Qdata {
        /**
         * ques_as : 55555
         * ques_as1 : 4444
         * ques_as2 : 33331
         * ques_as3 : 33331
         * ques_cat : 1
         * ques_content : 1111111111111111
         * ques_diff : 1
         * ques_id : 20
         */

        private String ques_as;
        /**
         * ques_as1 to ques_as3 follow ques_as as three more separate fields rather than a list, so
         * code handling all four must name each one.
         */
        private String ques_as1;
        private String ques_as2;
        private String ques_as3;
        private String ques_cat;
        private String ques_content;
        private String ques_diff;
        private String ques_id;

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

        public String getQues_content() {
            return ques_content;
        }

        public void setQues_content(String ques_content) {
            this.ques_content = ques_content;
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
