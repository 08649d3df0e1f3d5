package com.xj.model;

import com.ly.model.BaseModel;

public class Fangke extends BaseModel {
}
