/*
 * Carries no fields, so only its type can tell a receiver anything.
 */
package com.xj.event;

public class DyjChangJingRefresh {
}
