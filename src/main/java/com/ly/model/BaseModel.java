package com.ly.model;

import java.io.Serializable;

/**
 * 模型层基类
 */
public class BaseModel implements Serializable{
	
}
