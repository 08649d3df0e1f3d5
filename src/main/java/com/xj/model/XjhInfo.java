/*
 * Holds a record of uid, name, description, head image, neighborhood, an int type, an int isdy and
 * an organization name, all through plain accessors with no checks.
 */
package com.xj.model;

import com.ly.model.BaseModel;

public class XjhInfo extends BaseModel{
	 private String uid;
	  private String  xjh_name;
	  private String descriptions;
	  private String head_image;
	  private String neighborhood;
	  /**
	   * type accepts any int with no range check.
	   */
	  private int type;
	  
	public String getUid() {
		return uid;
	}
	public void setUid(String uid) {
		this.uid = uid;
	}
	public String getXjh_name() {
		return xjh_name;
	}
	public void setXjh_name(String xjh_name) {
		this.xjh_name = xjh_name;
	}
	public String getDescriptions() {
		return descriptions;
	}
	public void setDescriptions(String descriptions) {
		this.descriptions = descriptions;
	}
	public String getHead_image() {
		return head_image;
	}
	public void setHead_image(String head_image) {
		this.head_image = head_image;
	}
	public String getNeighborhood() {
		return neighborhood;
	}
	public void setNeighborhood(String neighborhood) {
		this.neighborhood = neighborhood;
	}
	public int getType() {
		return type;
	}
	public void setType(int type) {
		this.type = type;
	}
	/**
	 * isdy and organization_name are declared below the earlier accessors but behave like the
	 * other fields: isdy reads 0 until set, and organization_name reads null until set.
	 */
	private int isdy;
	 public int getIsdy() {
		return isdy;
	}
	public void setIsdy(int isdy) {
		this.isdy = isdy;
	}

private String organization_name;
 public String getOrganization_name() {
	return organization_name;
}
public void setOrganization_name(String organization_name) {
	this.organization_name = organization_name;
}

	
	
}
