/*
 * Read-only set of point-related values grouped in one Data object. isFamily, times, grade and
 * love are ints and read 0 when never filled. totaltimes, thistotalhots, total, loverhots, base
 * and house are strings and stay null, so callers must parse them before any arithmetic.
 */
package com.xj.newMvp.Entity;

import com.ly.net.EntityWrapperLy;

public class GetIntegralEntity extends EntityWrapperLy {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private int isFamily;
        private int times;
        private String totaltimes;
        private String thistotalhots;
        private String total;
        private String loverhots;
        private String base;
        private String house;
        /**
         * These int fields cannot tell an absent value from a real zero, unlike the String fields
         * beside them.
         */
        private int grade;
        private int love;

        public int getIsFamily() {
            return isFamily;
        }

        public int getTimes() {
            return times;
        }

        public String getTotaltimes() {
            return totaltimes;
        }

        public String getThistotalhots() {
            return thistotalhots;
        }

        public String getTotal() {
            return total;
        }

        public String getLoverhots() {
            return loverhots;
        }

        public String getBase() {
            return base;
        }

        public String getHouse() {
            return house;
        }

        public int getGrade() {
            return grade;
        }

        public int getLove() {
            return love;
        }
    }
}
