/*
 * Response type with no members beyond those inherited from EntityWrapperLy.
 */
package com.xj.newMvp.Entity;

import com.ly.net.EntityWrapperLy;

public class SceneListEntity extends EntityWrapperLy {

}
