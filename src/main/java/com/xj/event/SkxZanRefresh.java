package com.xj.event;

public class SkxZanRefresh {
    private int position;
    private String id;
    private int status;
    private String zans;

    public int getPosition() {
        return position;
    }

    public String getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public String getZans() {
        return zans;
    }

    /**
     * zans arrives as a count and is kept as text, the form the list rows take (setLoves).
     */
    public SkxZanRefresh(int status, int position, int zans, String id) {
        this.status = status;
        this.position = position;
        this.zans = String.valueOf(zans);
        this.id = id;
    }
}
