/*
 * Carries one scene entry: a name string, an image string and an int grade, each with a plain
 * getter and setter and no checks. An unset grade reads as 0 and unset strings read as null.
 */
package com.xj.model;

import com.ly.model.BaseModel;

public class TaInfoDataSceneItm extends BaseModel {
	private String scene_name;
	private String scene_img;
	private int scene_grade;
	public String getScene_name() {
		return scene_name;
	}
	public void setScene_name(String scene_name) {
		this.scene_name = scene_name;
	}
	public String getScene_img() {
		return scene_img;
	}
	public void setScene_img(String scene_img) {
		this.scene_img = scene_img;
	}
	public int getScene_grade() {
		return scene_grade;
	}
	public void setScene_grade(int scene_grade) {
		this.scene_grade = scene_grade;
	}

	
}
