/*
 * Plain data holder with one public int field named remain.
 */
package com.garvotor.bean;

public class CosplayTimeBean {
    public int remain;
}
