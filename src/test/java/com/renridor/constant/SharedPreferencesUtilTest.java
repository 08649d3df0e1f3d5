/*
 * Checks the chat rule kept in SharedPreferencesUtil: a new install cannot chat, storing 1 under
 * the 是否倾听者 key allows it, and storing 1 under the 接单状态 key then makes 是否接单中 true and forbids chat
 * again.
 */
package com.renridor.constant;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SharedPreferencesUtilTest {

    @Test
    public void onlyAListenerNotTakingOrdersCanChat() {
        // a new install is no listener
        assertFalse(SharedPreferencesUtil.canChat());

        SharedPreferencesUtil.saveInt(SharedPreferencesUtil.是否倾听者, 1);
        assertTrue(SharedPreferencesUtil.canChat());

        SharedPreferencesUtil.saveInt(SharedPreferencesUtil.接单状态, 1);
        assertTrue(SharedPreferencesUtil.是否接单中());
        assertFalse(SharedPreferencesUtil.canChat());
    }
}
