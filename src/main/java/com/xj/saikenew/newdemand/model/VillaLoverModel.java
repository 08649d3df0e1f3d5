/*
 * Declares an empty model class with no fields or behavior.
 */
package com.xj.saikenew.newdemand.model;

public class VillaLoverModel {
}
