/*
 * Wraps a single MyHouse object under data, stored and returned by reference with no checks.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;
import com.xj.model.MyHouse;

import java.io.Serializable;

public class MyhouseWrapper extends EntityWrapperLy implements Serializable
{

    private MyHouse data;

    public MyHouse getData() {
	return data;
    }

    public void setData(MyHouse data) {
	this.data = data;
    }

}
