/*
 * Subclass of EntityWrapperLy that adds no fields or methods of its own.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;

import java.io.Serializable;

public class SkxXcGzGuanzhuWrapper extends EntityWrapperLy implements Serializable
{
}
