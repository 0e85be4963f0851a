package com.google.android.gms.a00ds.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.internal.ads.zzcbt;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's settings are asked for at most once per five seconds. With the stand-in strings a
 * request that passes stops where its record looks up the network type under a hidden service
 * name (no such service: NullPointerException); a throttled one returns before that.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsRequestTest {

    private static boolean reachesTheRequest(zze requests, Context context) {
        try {
            requests.zza(context, new zzcbt(234310000, 234310000, true), "app-id", null, null);
            return false;
        } catch (NullPointerException e) {
            return true;
        }
    }

    @Test
    public void aSecondRequestWithinFiveSecondsIsNotSent() {
        Context context = RuntimeEnvironment.getApplication();
        zze requests = new zze();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));

        assertEquals(true, reachesTheRequest(requests, context));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900));
        assertEquals(false, reachesTheRequest(requests, context));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(true, reachesTheRequest(requests, context));
    }

    @Test
    public void aRequestWithoutAnIdentifierStillStartsTheWindow() {
        Context context = RuntimeEnvironment.getApplication();
        zze requests = new zze();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));

        requests.zza(context, new zzcbt(234310000, 234310000, true), null, null, null);
        if (reachesTheRequest(requests, context)) {
            fail("sent within five seconds of the refused request");
        }
    }
}
