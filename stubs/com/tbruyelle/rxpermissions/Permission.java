// Stand-in for rxpermissions 0.9's Permission (com.tbruyelle.rxpermissions): one permission's answer.
package com.tbruyelle.rxpermissions;

public class Permission {

    public final String name;
    public final boolean granted;

    public Permission(String name, boolean granted) {
        this.name = name;
        this.granted = granted;
    }
}
