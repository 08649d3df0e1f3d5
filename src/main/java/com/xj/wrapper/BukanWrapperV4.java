package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;

import java.io.Serializable;

/**
 * 不看他接口
 *
 */
public class BukanWrapperV4 extends EntityWrapperLy implements Serializable {

}
