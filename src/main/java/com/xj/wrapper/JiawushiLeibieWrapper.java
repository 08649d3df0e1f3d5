/*
 * Holds a list of JiawushiType entries, stored by reference and null until set.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;
import com.xj.model.JiawushiType;

import java.io.Serializable;
import java.util.List;

/**
 * Title: JiawushiLeibieWrapper
 * <p>
 * Wrapper类
 */
public class JiawushiLeibieWrapper extends EntityWrapperLy implements Serializable {
    private List<JiawushiType> list;

    public List<JiawushiType> getList() {
        return list;
    }

    public void setList(List<JiawushiType> list) {
        this.list = list;
    }
}
