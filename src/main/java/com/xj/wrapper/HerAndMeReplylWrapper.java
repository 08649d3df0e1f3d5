/*
 * Adds no fields or methods to EntityWrapperLy; it only declares Serializable.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;

import java.io.Serializable;

public class HerAndMeReplylWrapper extends EntityWrapperLy implements Serializable {
}
