/*
 * Wraps a list of MyCustomizeServiceModel entries in a single data field that is null until
 * setData is called and is returned by reference.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;
import com.xj.model.MyCustomizeServiceModel;

import java.io.Serializable;
import java.util.List;

public class MyCustomizeServiceWrapper extends EntityWrapperLy implements Serializable {
   private List<MyCustomizeServiceModel> data;

   public List<MyCustomizeServiceModel> getData() {
      return data;
   }

   public void setData(List<MyCustomizeServiceModel> data) {
      this.data =data;
   }
}
