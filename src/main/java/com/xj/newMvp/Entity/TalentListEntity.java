/*
 * Response for a list of users. Data wraps a list of Coins, each with a header image address and a
 * user_name; MasterActivity pages through these lists and shows one row per entry.
 */
package com.xj.newMvp.Entity;

import com.ly.net.EntityWrapperLy;

import java.util.List;

public class TalentListEntity extends EntityWrapperLy {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private List<Coins> coins;

        public List<Coins> getCoins() {
            return coins;
        }
    }

    public static class Coins {
        private String header;
        private String user_name;

        public String getHeader() {
            return header;
        }

        public String getUser_name() {
            return user_name;
        }
    }
}
