/*
 * Adds no members of its own to EntityWrapperLy.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;

import java.io.Serializable;

public class HelpXyWrapper extends EntityWrapperLy implements Serializable {
}
