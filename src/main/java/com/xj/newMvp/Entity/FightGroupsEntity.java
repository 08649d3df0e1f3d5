/*
 * Its Data field has no accessors, and Data declares no members.
 */
package com.xj.newMvp.Entity;

import com.ly.net.EntityWrapperLy;

public class FightGroupsEntity extends EntityWrapperLy {

    private Data data;

    public static class Data {



    }

}
