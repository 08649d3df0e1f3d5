package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;

import java.io.Serializable;

public class FamilyRequestWrapper_lc extends EntityWrapperLy implements Serializable {
}
