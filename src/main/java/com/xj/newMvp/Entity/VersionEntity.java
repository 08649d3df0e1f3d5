/*
 * Adds nothing to EntityWrapperLy and carries only the base type's fields.
 */
package com.xj.newMvp.Entity;

import com.ly.net.EntityWrapperLy;

public class VersionEntity extends EntityWrapperLy {
}
