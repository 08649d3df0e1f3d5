/*
 * Exposes one count as nnum.total. total is an int and reads 0 when absent, but nnum itself may be
 * null.
 */
package com.xj.newMvp.Entity;

import com.ly.net.EntityWrapperLy;

public class IsNewMessageEntity extends EntityWrapperLy {
    private Nnum nnum;

    public Nnum getNnum() {
        return nnum;
    }

    public static class Nnum {
        private int total;

        public int getTotal() {
            return total;
        }
    }
}
