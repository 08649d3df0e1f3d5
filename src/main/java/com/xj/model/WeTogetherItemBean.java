package com.xj.model;

import com.ly.model.BaseModel;

public class WeTogetherItemBean extends BaseModel {
}
