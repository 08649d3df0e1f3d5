/*
 * A distinct type adding no fields or methods to EntityWrapperLy.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;

import java.io.Serializable;

public class HerAndMeJiechuWrapper extends EntityWrapperLy implements Serializable {
}
