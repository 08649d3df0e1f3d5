/*
 * Declares no fields of its own and only reuses what EntityWrapperLy provides.
 */
package com.xj.newMvp.Entity;

import com.ly.net.EntityWrapperLy;

public class HomeAppEntity extends EntityWrapperLy {
}
