/*
 * Integer ids for data binding variables, with 0 used for all of them.
 */
package com.xj.divineloveparadise;

public class BR {
  public static final int _all = 0;

  public static final int data = 1;

  public static final int itemClick = 2;

  public static final int onItemClick = 3;

  public static final int position = 4;

  public static final int userInfo = 5;
}
