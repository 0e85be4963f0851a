package com.google.android.gms.internal.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.content.BroadcastReceiver;

import com.google.android.gms.a00ds.MobileAds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowApplication;

/** The SDK component graph (zzciq): built once when the app's start initializes the ads, with its setup. */
@RunWith(RobolectricTestRunner.class)
public class ComponentGraphTest {

    private static int uiModeReceivers(Application app) {
        int count = 0;
        for (ShadowApplication.Wrapper wrapper : Shadows.shadowOf(app).getRegisteredReceivers()) {
            BroadcastReceiver receiver = wrapper.getBroadcastReceiver();
            if (receiver instanceof zzfms) {
                count++;
            }
        }
        return count;
    }

    @Test
    public void adsInitializationBuildsTheGraphOnceAndRunsItsSetupOnce() {
        // app.App's start has called MobileAds.initialize: the settings client's initialization built
        // the graph, whose setup started the UI mode watch (its receiver registered once).
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(1, uiModeReceivers(app));

        zzciq graph = zzciq.zzb(app, null, 0);
        assertNotNull(graph);
        // Later calls and a second initialization get the same graph and run no setup again.
        MobileAds.initialize(app);
        assertSame(graph, zzciq.zzb(app, new zzbpo(), 1));
        assertEquals(1, uiModeReceivers(app));
        // The graph's own parts are one each.
        assertSame(graph.zzA(), graph.zzA());
        assertSame(graph.zzy(), graph.zzy());
        assertSame(graph.zzk(), graph.zzk());
    }
}
