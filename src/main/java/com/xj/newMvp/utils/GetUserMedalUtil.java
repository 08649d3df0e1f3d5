/*
 * Picks a medal for a user level and gender. Each ten-level band (0–10, 11–20, up to 41–50) has
 * one drawable and two names: the first when gender is "1", the second otherwise. Levels above 50
 * and negative levels fall into the last band. Each call fills and returns a new UserMedalDta.
 */
package com.xj.newMvp.utils;

import com.xj.divineloveparadise.R;

public class GetUserMedalUtil {


    // int level, String gender
    public UserMedalDta getMedal(int level, String gender) {

        UserMedalDta userMedalDta = new UserMedalDta();

        if (level >= 0 && level <= 10) {

            // "1".equals(gender) keeps a null gender from throwing; null, "0" or any other value
            // gets the second name.
            if ("1".equals(gender)) {

                userMedalDta.setMedalName("小鲜肉");

            } else {

                userMedalDta.setMedalName("小清新");

            }

            userMedalDta.setRes(R.drawable.icon_youngman);

        } else if (level >= 11 && level <= 20) {

            if ("1".equals(gender)) {

                userMedalDta.setMedalName("大帅哥");

            } else {

                userMedalDta.setMedalName("大美人");

            }

            userMedalDta.setRes(R.drawable.icon_handsome);

        } else if (level >= 21 && level <= 30) {

            if ("1".equals(gender)) {

                userMedalDta.setMedalName("高富帅");

            } else {

                userMedalDta.setMedalName("白富美");

            }

            userMedalDta.setRes(R.drawable.icon_betaulewoman);

        } else if (level >= 31 && level <= 40) {

            if ("1".equals(gender)) {

                userMedalDta.setMedalName("大丈夫");

            } else {

                userMedalDta.setMedalName("女强人");

            }

            userMedalDta.setRes(R.drawable.icon_bigman);

        } else if (level >= 41 && level <= 50) {

            if ("1".equals(gender)) {

                userMedalDta.setMedalName("富豪");

            } else {

                userMedalDta.setMedalName("女王");

            }

            userMedalDta.setRes(R.drawable.icon_queens);

        } else {

            // Reached for level 51 and above and for any negative level; for example, both 57 and
            // -1 get icon_mangold.
            if ("1".equals(gender)) {

                userMedalDta.setMedalName("男神");

            } else {

                userMedalDta.setMedalName("女神");

            }

            userMedalDta.setRes(R.drawable.icon_mangold);

        }

        return userMedalDta;

    }

    /**
     * Holds one drawable id and one medal name. res stays 0 and medalName null until getMedal sets
     * them.
     */
    public static class UserMedalDta {

        private int res;
        private String medalName;

        public int getRes() {
            return res;
        }

        public void setRes(int res) {
            this.res = res;
        }

        public String getMedalName() {
            return medalName;
        }

        public void setMedalName(String medalName) {
            this.medalName = medalName;
        }

    }

}
