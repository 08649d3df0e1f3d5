package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;

import java.io.Serializable;

/**
 * 删除我的车辆返回
 */
public class MyCarDeleteWrapper extends EntityWrapperLy implements Serializable {
}
