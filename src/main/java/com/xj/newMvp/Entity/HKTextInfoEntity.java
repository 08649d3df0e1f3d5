/*
 * Holds a reply whose Data object carries three text strings, each with a plain getter and setter
 * and no formatting.
 */
package com.xj.newMvp.Entity;

import com.ly.net.EntityWrapperLy;

import java.io.Serializable;

public class HKTextInfoEntity extends EntityWrapperLy implements Serializable{
    /**
     * data : {"housekeepertip":"真人帮你搭讪","hotsnotimestip":"一次热聊一个小时，欲罢不能","otherdialogtip":"如何通过回复让Ta喜欢"}
     */

    private Data data;

    /**
     * Returns null until setData is called.
     */
    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * All three values are stored as given, with no trimming or defaults, so a missing key leaves
     * its field null.
     */
    public static class Data {
        private String housekeepertip;
        private String hotsnotimestip;
        private String otherdialogtip;

        public String getHousekeepertip() {
            return housekeepertip;
        }

        public void setHousekeepertip(String housekeepertip) {
            this.housekeepertip = housekeepertip;
        }

        public String getHotsnotimestip() {
            return hotsnotimestip;
        }

        public void setHotsnotimestip(String hotsnotimestip) {
            this.hotsnotimestip = hotsnotimestip;
        }

        public String getOtherdialogtip() {
            return otherdialogtip;
        }

        public void setOtherdialogtip(String otherdialogtip) {
            this.otherdialogtip = otherdialogtip;
        }
    }
}
