package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;

import java.io.Serializable;

/**
 * 对他购买称号
 *
 */
public class DyjBuyCjWrapper extends EntityWrapperLy implements Serializable {

}
