/*
 * Keeps a list of Strings in one static field, shared by every instance and every caller.
 */
package com.xj.newMvp.Entity;

import java.util.List;

public class AnnounceListEntity {
    private static List<String> list;

    public static List<String> getList() {
        return list;
    }

    public void setList(List<String> list) {
        this.list = list;
    }


}
