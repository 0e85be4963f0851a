/*
 * Checks SDK start-up: the app context provider holds the Robolectric application, and the session
 * opened at start carries the manifest's app id "20001" and is registered in SessionManager under
 * SessionKey(null, 0, 0). A second GCJointSdk.init releases the former session and becomes the
 * current one. Dismissing that session leaves GCJointSdk with no session at all.
 */
package com.hihonor.gamecenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.hihonor.gamecenter.fallback.core.session.DialogSession;
import com.hihonor.gamecenter.fallback.core.session.SessionKey;
import com.hihonor.gamecenter.fallback.core.session.SessionManager;
import com.hihonor.gamecenter.fallback.init.AppParams;
import com.hihonor.gamecenter.gamesdk.sdk.AppContextProvider;
import com.hihonor.gamecenter.gcjointsdk.sdk.GCJointSdk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 1: the init provider hands the SDK the app, and the init call opens the game's session. */
@RunWith(RobolectricTestRunner.class)
public class GameSdkStartTest {

    @Test
    public void theAppsStartOpensTheSessionWithTheAppIdOfTheManifest() {
        assertSame(GameSdkTests.app(), AppContextProvider.INSTANCE.getSAppContext());
        DialogSession session = GCJointSdk.getSession();
        assertEquals("20001", session.getAppId());
        assertSame(session, SessionManager.getInstance().getSession(new SessionKey(null, 0, 0)));
        // A builder given no app id falls back to the manifest's "20001".
        assertEquals("20001", new AppParams.Builder().build().appId);
    }

    @Test
    public void theBuilderKeepsEveryParameterAndAnotherInitEndsTheFormerSession() {
        AppParams params = new AppParams.Builder().setDialogStyle(2).setAppId("7").setEnableLog(true).build();
        assertEquals(2, params.dialogStyle);
        DialogSession first = GCJointSdk.getSession();
        // init returns the new session and releases the former one.
        DialogSession second = GCJointSdk.init(params);
        try {
            assertNotSame(first, second);
            assertTrue(first.isReleased());
            assertFalse(second.isReleased());
            assertEquals("7", GCJointSdk.getSession().getAppId());
        } finally {
            // Dismissed in finally, so the session is ended even when an assertion fails; after
            // this getSession returns null.
            second.dismiss(true, 0);
        }
        assertNull(GCJointSdk.getSession());
    }
}
