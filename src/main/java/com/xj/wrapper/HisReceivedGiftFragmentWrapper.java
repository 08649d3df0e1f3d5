/*
 * Holds a list of GiftRecordInfoModel records and an int page count.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;
import com.xj.model.GiftRecordInfoModel;

import java.io.Serializable;
import java.util.List;

/**
 * Title: HisReceivedGiftFragmentWrapper
 * <p>
 * Description:他收到的礼物Wrapper
 */
public class HisReceivedGiftFragmentWrapper extends EntityWrapperLy implements Serializable {

    private List<GiftRecordInfoModel> data;
    /**
     * Read-only here: it has a getter and no setter, so it reads 0 until something else assigns
     * it.
     */
    private int all_page;

    public List<GiftRecordInfoModel> getData() {
        return data;
    }

    public void setData(List<GiftRecordInfoModel> data) {
        this.data = data;
    }

    public int getAll_page() {
        return all_page;
    }

}
