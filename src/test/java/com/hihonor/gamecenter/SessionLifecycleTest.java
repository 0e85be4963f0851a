/*
 * Checks two ways a dialog session leaves SessionManager: the session-end broadcast and the
 * countdown running out. Both tests move time forward by idling Robolectric's main looper, so
 * broadcasts and posted countdown ticks run on the test thread before the asserts. The first test
 * needs the Recorder's session to be registered under the key ("test", 1, 2). The second needs
 * GCJointSdk to already hold a session when the test begins.
 */
package com.hihonor.gamecenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.hihonor.gamecenter.fallback.core.session.DialogSession;
import com.hihonor.gamecenter.fallback.core.session.SessionKey;
import com.hihonor.gamecenter.fallback.core.session.SessionManager;
import com.hihonor.gamecenter.gamesdk.sdk.countdown.CountdownManager;
import com.hihonor.gamecenter.gcjointsdk.sdk.GCJointSdk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.time.Duration;

/** Job 3 and the countdown clean-up of job 9: sessions live in the manager until they end. */
@RunWith(RobolectricTestRunner.class)
public class SessionLifecycleTest {

    @Test
    public void aSessionIsKeptUnderItsKeyAndEndsOnTheSessionEndBroadcast() {
        DialogSession session = new GameSdkTests.Recorder().session();
        SessionKey key = new SessionKey("test", 1, 2);
        assertEquals(key, session.getSessionKey());
        // Changing only the third value, from 2 to 3, gives a key that is not equal.
        assertNotEquals(key, new SessionKey("test", 1, 3));
        assertSame(session, SessionManager.getInstance().getSession(key));

        // The intent is limited to the app's own package. idle() then delivers it, so the receiver
        // releases the session and drops it from the manager before the asserts run.
        GameSdkTests.app().sendBroadcast(new Intent(DialogSession.ACTION_SESSION_END).setPackage(GameSdkTests.app().getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(session.isReleased());
        assertFalse(SessionManager.getInstance().hasSession(key));
    }

    @Test
    public void theCountdownCleansTheSdkWhenItRunsOut() throws Exception {
        // This empty file sits under downloads in the app's files dir. The last assert expects the
        // countdown's clean-up to have deleted it.
        File download = new File(GameSdkTests.app().getFilesDir(), "downloads/left.apk");
        assertTrue(download.getParentFile().mkdirs() || download.getParentFile().isDirectory());
        assertTrue(download.createNewFile());
        DialogSession session = GCJointSdk.getSession();

        CountdownManager.INSTANCE.startCountdown(3);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(session.isReleased());
        // The countdown is restarted 2 s into a 3 s run. If the first timer kept going it would
        // end at 3 s, inside the next 2 s wait. An unreleased session afterwards shows the restart
        // replaced it.
        CountdownManager.INSTANCE.startCountdown(3);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse("a restart begins the countdown again", session.isReleased());
        // That makes 4 s since the restart, past its 3 s, so the countdown has now run out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        assertTrue(session.isReleased());
        // Running out clears both the SDK's session and the manager's timer, not only releasing
        // the session.
        assertNull(GCJointSdk.getSession());
        assertNull(CountdownManager.getTimer());
        assertFalse(download.exists());
    }
}
