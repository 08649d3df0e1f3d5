/*
 * Checks that URLRequest splits a URL's query into a map of raw values.
 */
package com.xj.newMvp.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.Map;

public class UrlResolveTest {

    @Test
    public void readsTheQueryParametersUndecoded() {
        Map<String, String> params = UrlResolve.URLRequest("http://app.example/pay?scheme=weixin%3A%2F%2Fpay&target=&id=7");
        // Percent escapes stay exactly as written.
        assertEquals("weixin%3A%2F%2Fpay", params.get("scheme"));
        // A key with no value maps to the empty string, not null.
        assertEquals("", params.get("target"));
        assertEquals("7", params.get("id"));
    }

    @Test
    public void noQueryGivesAnEmptyMap() {
        Map<String, String> params = UrlResolve.URLRequest("http://app.example/page");
        // With no query string the map is empty, so any lookup returns null.
        assertTrue(params.isEmpty());
        assertNull(params.get("scheme"));
    }
}
