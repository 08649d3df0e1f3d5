package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;

import java.io.Serializable;

/**
 * 预约家务wrapper
 *
 */
public class ApaijiawuWrapper extends EntityWrapperLy implements Serializable {

}
