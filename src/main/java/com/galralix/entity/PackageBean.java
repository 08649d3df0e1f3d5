/*
 * Holds the package lists that Gson fills from the JSON keys wz, jc, dz and jk, exposing each
 * through a plain getter and setter.
 */
package com.galralix.entity;

import com.google.gson.annotations.SerializedName;
import com.valnevan.entity.GrowUpPackageEntity;

import java.util.List;

import org.pelvenix.entity.BaseEntity;

/**
 * 各类SkU套餐集合
 *
 */

public class PackageBean extends BaseEntity {
    /*
     * 文字套餐
     */
    @SerializedName("wz")
    private List<GrowUpPackageEntity> wordPackage;

    /**
     * 初始套餐
     */
    @SerializedName("jc")
    private List<PackageItemBean> initialPackage;

    /**
     * dz holds GrowUpPackageEntity items like wz and jk; a key absent from the JSON leaves its
     * list null rather than empty.
     */
    @SerializedName("dz")
    private List<GrowUpPackageEntity> settingPackage;

    @SerializedName("jk")
    private List<GrowUpPackageEntity> jkWordPackage;

    /**
     * Getters hand back the stored list itself, so changes made through the returned list show up
     * in this bean.
     */
    public List<GrowUpPackageEntity> getWordPackage() {
        return wordPackage;
    }

    public void setWordPackage(List<GrowUpPackageEntity> wordPackage) {
        this.wordPackage = wordPackage;
    }

    public List<PackageItemBean> getInitialPackage() {
        return initialPackage;
    }

    public void setInitialPackage(List<PackageItemBean> initialPackage) {
        this.initialPackage = initialPackage;
    }

    public List<GrowUpPackageEntity> getSettingPackage() {
        return settingPackage;
    }

    public void setSettingPackage(List<GrowUpPackageEntity> settingPackage) {
        this.settingPackage = settingPackage;
    }

    public List<GrowUpPackageEntity> getJkWordPackage() {
        return jkWordPackage;
    }

    public void setJkWordPackage(List<GrowUpPackageEntity> jkWordPackage) {
        this.jkWordPackage = jkWordPackage;
    }
}
