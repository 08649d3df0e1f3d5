/*
 * Declares no members of its own; everything it has comes from EntityWrapperLy and Serializable.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;

import java.io.Serializable;

public class PublicGauanzhuUserWrapper extends EntityWrapperLy implements Serializable {
}
