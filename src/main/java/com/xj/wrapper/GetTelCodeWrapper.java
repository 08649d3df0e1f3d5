/*
 * A distinct type with no members of its own beyond what EntityWrapperLy provides.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;

import java.io.Serializable;

public class GetTelCodeWrapper extends EntityWrapperLy implements Serializable {
}
