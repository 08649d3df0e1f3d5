/*
 * Checks that UrlUtils builds every address from HOST and that no query path constant is declared
 * twice.
 */
package com.xj.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

public class UrlUtilsTest {

    @Test
    public void everyEntryPointHangsOffTheOneHost() {
        // getUrl and getGoodsUrl put different prefixes between HOST and the path: /index.php and
        // /shop/index.php.
        assertEquals(UrlUtils.HOST + "/index.php?c=login&m=userlogin", UrlUtils.getUrl(UrlUtils.LOGING));
        assertEquals(UrlUtils.HOST + "/shop/index.php?c=goods&m=getgoodsdetail", UrlUtils.getGoodsUrl(UrlUtils.GETGOODSDETAIL));
        // a path passed as text by the callers goes through the same entry point
        assertEquals(UrlUtils.HOST + "/index.php?c=guide&m=addremark", UrlUtils.getUrl("?c=guide&m=addremark"));
        // full addresses built at load time also start with the host
        assertTrue(UrlUtils.My_HOMEINFO.startsWith(UrlUtils.HOST + "/"));
        assertTrue(UrlUtils.POSTINFOURL.startsWith(UrlUtils.HOST + "/community/"));
        // HOST has no trailing slash, so each join above yields a single slash.
        assertFalse(UrlUtils.HOST.endsWith("/"));
    }

    @Test
    public void eachPathIsWrittenOnce() throws IllegalAccessException {
        Map<String, String> seen = new HashMap<>();
        for (Field field : UrlUtils.class.getFields()) {
            // Only public static String fields count; get(null) below works only on static fields.
            if (field.getType() != String.class || !Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            String value = (String) field.get(null);
            // Only values starting with ? are compared as paths; full addresses are skipped.
            if (value.startsWith("?")) {
                // put hands back the name of the field that held the same path before, or null the
                // first time.
                String other = seen.put(value, field.getName());
                assertTrue(field.getName() + " repeats the path of " + other, other == null);
            }
        }
        // Keeps the test from passing with nothing checked if the filter stops matching fields.
        assertTrue(seen.size() > 350);
    }
}
