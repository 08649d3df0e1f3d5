/*
 * A record with the strings name, desc, jiangli and zuan and an int finish. finish is the only
 * field with a setter, so a caller can change it in place after loading.
 */
package com.xj.model;

import com.ly.model.BaseModel;

public class MianfeiZsInfo extends BaseModel {
    private String name;
    private String desc;
    private String jiangli;
    private int finish;
    private String zuan;

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public String getJiangli() {
        return jiangli;
    }

    public int getFinish() {
        return finish;
    }

    public String getZuan() {
        return zuan;
    }

    public void setFinish(int finish) {
        this.finish = finish;
    }
}
