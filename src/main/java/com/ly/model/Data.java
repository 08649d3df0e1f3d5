/*
 * Generic name/id pair used as a wheel item. `JobOper` fills only name and id, passing an empty
 * info and `id_tag` 0. All fields stay mutable through setters.
 */
package com.ly.model;

import java.io.Serializable;

public class Data implements Serializable {

	private String name;
	private String id;
	private String info;
	private int id_tag;
	public Data(String name, String id,String info, int id_tag) {
		super();
		this.name = name;
		this.id = id;
		this.info = info;
		this.id_tag = id_tag;
	}
	public String getInfo() {
		return info;
	}
	public void setInfo(String info) {
		this.info = info;
	}
	public int getId_tag() {
		return id_tag;
	}
	public void setId_tag(int id_tag) {
		this.id_tag = id_tag;
	}
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	
}
