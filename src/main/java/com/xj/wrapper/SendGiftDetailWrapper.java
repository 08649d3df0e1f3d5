/*
 * Holds one MyGiftSend as info and a list of GifNum, each pairing a title with an int buynum.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;
import com.xj.model.MyGiftSend;

import java.io.Serializable;
import java.util.List;

public class SendGiftDetailWrapper extends EntityWrapperLy implements Serializable {
    private MyGiftSend info;
    private List<GifNum> list;

    public MyGiftSend getInfo() {
        return info;
    }

    public List<GifNum> getList() {
        return list;
    }

    /**
     * Serializable so the wrapper's list of GifNum can be serialized with it; buynum is 0 when
     * never set.
     */
    public static class GifNum implements Serializable {
        private int buynum;
        private String title;

        public int getBuynum() {
            return buynum;
        }

        public String getTitle() {
            return title;
        }
    }
}
