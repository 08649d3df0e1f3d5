/*
 * A separate type that adds no members to EntityWrapperLy.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;

import java.io.Serializable;

public class HaowaiReplyWrapper extends EntityWrapperLy implements Serializable{
}
