package com.xj.umengpush;

import java.io.Serializable;

/**
 * 消息体, held by payload.
 */
public class body implements Serializable {
}
