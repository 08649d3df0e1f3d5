/*
 * Adds nothing to EntityWrapperLy except its own type and the Serializable marker.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;

import java.io.Serializable;

public class GerenRzWrapper extends EntityWrapperLy implements Serializable{
}
