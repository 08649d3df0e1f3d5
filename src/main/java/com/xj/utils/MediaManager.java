/*
 * Declares an empty class with no fields or methods.
 */
package com.xj.utils;

public class MediaManager {
}
