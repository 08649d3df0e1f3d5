/*
 * Serializable holder for a UMeng push payload: display type, body, extra and policy objects,
 * production mode, description and third-party id, all set only in the constructor, with no
 * accessors.
 */
package com.xj.umengpush;

import java.io.Serializable;

public class payload implements Serializable{
	 private String display_type ;
	 private body body ;
	 private extra extra ;
	 private policy policy ;
	 private String production_mode;
	 private String description ;
	 private String thirdparty_id ;

	 public payload(String display_type, body body, extra extra, policy policy, 
			 String production_mode, String description, String thirdparty_id) {
	  this.display_type = display_type; 
	  this.body = body;
	  this.extra = extra;
	  this.policy = policy;
	  this.production_mode = production_mode;
	  this.description = description;
	  this.thirdparty_id = thirdparty_id;
	 }
}
