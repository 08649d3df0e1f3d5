package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;

import java.io.Serializable;

/**
 * Adds no members; it carries only what EntityWrapperLy defines.
 */
public class DyjLIngyangCwWrapper extends EntityWrapperLy implements Serializable{
}
