/*
 * Declares no members of its own; all state comes from EntityWrapperLy.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;

import java.io.Serializable;

public class XuyuanYaoqingSendV1Wrapper extends EntityWrapperLy implements Serializable {

}
