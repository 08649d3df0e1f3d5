/*
 * Holds one package entry as fourteen String fields with getters only. Unlike the BaseEntity types
 * beside it, it implements Serializable, so an instance can travel inside an Intent extra or
 * Bundle, and since every field is a String the object serializes with no extra work. No
 * serialVersionUID is declared, so the runtime derives one from the class shape, and adding or
 * removing a field makes earlier serialized copies unreadable.
 */
package com.valnevan.entity;

import java.io.Serializable;

public class GrowUpPackageEntity implements Serializable {
    private String fenlei;
    private String title;
    private String shichang;
    private String shichangtwo;
    private String jiage;
    private String num;
    private String kstatus;
    private String id;
    private String status;
    private String jianjie;
    private String name;
    private String img;
    private String paycount;
    private String type;

    public String getFenlei() {
        return fenlei;
    }

    public String getTitle() {
        return title;
    }

    public String getShichang() {
        return shichang;
    }

    public String getShichangtwo() {
        return shichangtwo;
    }

    public String getJiage() {
        return jiage;
    }

    public String getNum() {
        return num;
    }

    public String getKstatus() {
        return kstatus;
    }

    public String getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }

    public String getJianjie() {
        return jianjie;
    }

    public String getName() {
        return name;
    }

    public String getImg() {
        return img;
    }

    public String getPaycount() {
        return paycount;
    }

    public String getType() {
        return type;
    }
}
