/*
 * Declares an empty class with no fields, constructors or methods of its own.
 */
package com.xj.event;

public class ChangeActionEvent {
}
