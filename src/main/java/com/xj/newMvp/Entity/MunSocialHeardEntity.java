/*
 * Declares no fields of its own, so everything it carries comes from EntityWrapperLy.
 */
package com.xj.newMvp.Entity;

import com.ly.net.EntityWrapperLy;

public class MunSocialHeardEntity extends EntityWrapperLy {
}
