package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;

import java.io.Serializable;

/**
 * 绑定我的爱车
 *
 */
public class BindingCarWrapper extends EntityWrapperLy implements Serializable {

}
