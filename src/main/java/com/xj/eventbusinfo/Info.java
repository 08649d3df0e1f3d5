/*
 * Declares an empty class that adds nothing to what Object provides.
 */
package com.xj.eventbusinfo;

public class Info {
}
