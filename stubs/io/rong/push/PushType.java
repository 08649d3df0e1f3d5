// Stand-in for RongCloud Push's PushType (io.rong.push): which push channel a notification came through.
package io.rong.push;

public enum PushType {
    RONG
}
