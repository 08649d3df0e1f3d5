/*
 * Declares no fields or methods, so it adds nothing beyond what BaseModel itself provides.
 */
package com.xj.model;

import com.ly.model.BaseModel;

public class Tab2Msg extends BaseModel {
}
