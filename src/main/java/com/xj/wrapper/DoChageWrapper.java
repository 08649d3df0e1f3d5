/*
 * Declares no members; all state and behavior come from EntityWrapperLy.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;

public class DoChageWrapper extends EntityWrapperLy {

}
