/*
 * Declares a type with nothing beyond what EntityWrapperLy provides.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;

import java.io.Serializable;

public class HerAndMeHuijiaWrapper extends EntityWrapperLy implements Serializable {
}
