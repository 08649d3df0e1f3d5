/*
 * Exercises the login holder against a plain MyBaseApplication subclass. Saving state 1 with a
 * token and a user makes a login. That login must survive clearing the in-memory cache and must
 * end with removeUser. A logout state or a missing user is not a login, and with a missing user no
 * token is returned either.
 */
package com.ly.appmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ly.base.MyBaseApplication;
import com.ly.model.UserInfo;
import com.ly.utils.CacheData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = AppUserHelpTest.App.class)
public class AppUserHelpTest {

    /**
     * An empty subclass gives Robolectric a concrete application to build for these tests, keeping
     * MyBaseApplication's own setup.
     */
    public static class App extends MyBaseApplication {
    }

    @Test
    public void loginLastsUntilLogoutOrRemoval() {
        AppUserHelp help = AppUserHelp.getAppManager();
        // Before anything is saved, a fresh application has neither a login nor a token.
        assertFalse(help.isLogin());
        assertNull(help.getToken());

        UserInfo user = new UserInfo();
        user.setUid("1001");
        help.appSaveLogin(1, "tok", user);
        // the state is kept on disk: dropping the memory copies keeps the login
        CacheData.getInstance().clear();
        assertTrue(help.isLogin());
        assertEquals("tok", help.getToken());
        assertEquals("1001", help.getUserInfo().getUid());

        help.removeUser();
        assertFalse(help.isLogin());
        assertNull(help.getUserInfo());
    }

    @Test
    public void logoutStateOrMissingUserIsNotALogin() {
        AppUserHelp help = AppUserHelp.getInstance();
        help.appSaveLogin(0, null, null);
        assertFalse(help.isLogin());
        // A token alone does not make a login when the user is null, and getToken then answers
        // null even though a token was just saved.
        help.appSaveLogin(1, "tok", null);
        assertFalse(help.isLogin());
        assertNull(help.getToken());
    }
}
