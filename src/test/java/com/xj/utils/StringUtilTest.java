/*
 * Pins down how StringUtil treats null and blank text.
 */
package com.xj.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StringUtilTest {

    @Test
    public void blankCountsAsEmpty() {
        assertTrue(StringUtil.isEmpty(null));
        assertTrue(StringUtil.isEmpty("  "));
        assertFalse(StringUtil.isEmpty("0"));
    }

    @Test
    public void missingValuesFallBack() {
        assertEquals("", StringUtil.strNullToEmp(null));
        // strNullToEmp replaces only null; leading whitespace is kept.
        assertEquals(" a", StringUtil.strNullToEmp(" a"));
        assertEquals("1", StringUtil.strNullToDefault(null, "1"));
        // strNullToDefault treats blank text as missing too, unlike strNullToEmp.
        assertEquals("1", StringUtil.strNullToDefault(" ", "1"));
        assertEquals("2", StringUtil.strNullToDefault("2", "1"));
    }
}
