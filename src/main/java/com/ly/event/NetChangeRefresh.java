/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.ly.event;

public class NetChangeRefresh {
}
