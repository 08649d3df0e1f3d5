/*
 * Adds no members of its own beyond those EntityWrapperLy provides.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;

import java.io.Serializable;

public class GroupYaoqingWrapper extends EntityWrapperLy implements Serializable {
}
