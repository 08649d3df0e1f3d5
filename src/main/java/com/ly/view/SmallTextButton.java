/*
 * Declares an empty public class with no fields or methods.
 */
package com.ly.view;

public class SmallTextButton {
}
