/*
 * Empty class with only a public no-argument constructor and no state.
 */
package com.xj.divineloveparadise;

public class DataBindingInfo {
  public DataBindingInfo() {
  }
}
