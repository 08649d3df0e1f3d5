/*
 * Adds no fields or methods of its own to EntityWrapperLy.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;

import java.io.Serializable;

public class HaowaiPingbiWrapper extends EntityWrapperLy implements Serializable{
}
