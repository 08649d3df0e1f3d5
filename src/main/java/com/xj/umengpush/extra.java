package com.xj.umengpush;

import java.io.Serializable;

/**
 * 自定义参数, held by payload.
 */
public class extra implements Serializable {
}
