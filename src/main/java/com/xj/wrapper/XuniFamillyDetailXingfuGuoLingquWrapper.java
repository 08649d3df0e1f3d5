/*
 * Adds no fields or methods; instances carry only what EntityWrapperLy defines.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;

import java.io.Serializable;

public class XuniFamillyDetailXingfuGuoLingquWrapper extends EntityWrapperLy implements Serializable{
}
