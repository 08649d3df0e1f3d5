package com.ly.city;

/**
 * region.db 中的上下级关系(link 表): toid 是 fromid 的下一级地区
 */
public class link {

    private String toid;

    public link(String toid) {
        this.toid = toid;
    }

    public String getToid() {
        return toid;
    }
}
