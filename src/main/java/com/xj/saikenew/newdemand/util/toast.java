/*
 * Declares an empty class with no members.
 */
package com.xj.saikenew.newdemand.util;

public class toast {
}
