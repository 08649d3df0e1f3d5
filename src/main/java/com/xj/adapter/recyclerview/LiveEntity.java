/*
 * Plain holder for a live entry's username, fabulous and release strings, with a getter and setter
 * for each and no other logic; every field starts null.
 */
package com.xj.adapter.recyclerview;

public class LiveEntity {
    private String username;
    private String fabulous;
    private String release;

    public String getUsername() {
        return username;
    }

    public String getFabulous() {
        return fabulous;
    }

    public String getRelease() {
        return release;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setFabulous(String fabulous) {
        this.fabulous = fabulous;
    }

    public void setRelease(String release) {
        this.release = release;
    }
}
