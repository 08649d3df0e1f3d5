/*
 * Holder for push delivery rules: start and expire times, a maximum send count and an outside
 * business number, set only in the constructor.
 */
package com.xj.umengpush;

/**
 * 可靠性规则
 */

public class policy {

		 private String start_time ;
		 private  String expire_time ;
		 private int max_send_num ;
		 private String out_biz_no ;


		 public policy( String start_time, String expire_time, 
				  int max_send_num, String out_biz_no) {

		  this.start_time = start_time;
		  this.expire_time = expire_time;
		  this.max_send_num = max_send_num;
		  this.out_biz_no = out_biz_no;
		 }

}
