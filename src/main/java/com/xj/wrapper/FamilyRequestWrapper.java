package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;

import java.io.Serializable;

public class FamilyRequestWrapper extends EntityWrapperLy implements Serializable {
}
