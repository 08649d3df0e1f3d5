/*
 * Declares a type with no members beyond what EntityWrapperLy provides.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;

import java.io.Serializable;

public class HaowaiOperWrapper extends EntityWrapperLy implements Serializable{
}
