/*
 * Adds no members; it carries only what EntityWrapperLy itself declares.
 */
package com.xj.newMvp.Entity;

import com.ly.net.EntityWrapperLy;

public class GameShare extends EntityWrapperLy {
}
