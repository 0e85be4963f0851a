/*
 * Tests a request's signal graph: the bundle of signals gathered for an ad request together with
 * the calling uid, the per-source timeouts applied by the signal collector, and a stage listener
 * that records how labelled pipeline stages ended. Setup registers the telephony service under a
 * second service name so lookups by that name succeed under Robolectric. The request helper varies
 * only the request id. Signals are read by applying a collector to an empty bundle and waiting on
 * the returned future.
 */
package com.google.android.gms.internal.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.common.decrypt_string;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import java.util.Arrays;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rules of a request's signal graph (zzcka): its sources, their timeouts and its stage listener. */
@RunWith(RobolectricTestRunner.class)
public class SignalGraphTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Registers the platform telephony service again under the name decrypt_string returns, so
        // code asking by that name gets a service object.
        shadowOf(app).setSystemService(decrypt_string.decrypt(new int[]{34121, 57, 33, 38, 39, 44}),
                app.getSystemService(Context.TELEPHONY_SERVICE));
    }

    /**
     * Uses the app's own package info, the single name "n1" and a 320x50 size, which the signals
     * echo back as "names" and "sz".
     */
    private zzbwa request(String requestId) throws Exception {
        return new zzbwa(new Bundle(), zzcbt.zza(), app.getApplicationInfo(), app.getPackageName(), Arrays.asList("n1"),
                app.getPackageManager().getPackageInfo(app.getPackageName(), 0), "agent/1", requestId, new zzfgk(320, 50),
                null, false, false);
    }

    @Test
    public void sourcesTellWhetherTheCallingUidIsTheRequestingApps() throws Exception {
        int ownUid = app.getApplicationInfo().uid;
        // Maps the app's uid to its own package; uid + 1 has no packages, which is what makes the
        // second request count as another app's.
        shadowOf(app.getPackageManager()).setPackagesForUid(ownUid, app.getPackageName());
        // The wrapped sources' timeouts, long enough for a busy machine.
        zzbcw.zza(app).edit().putLong("gads:zzeta.zza", 10000L).putLong("gads:zzeyi.zzb", 10000L)
                .putLong("gads:zzeyi.zzc", 10000L).putLong("gads:zzeyj.zza", 10000L).commit();
        // Built after the timeout flags are written, so the wrapped sources read the long 10
        // second limits.
        zzciq graph = zzciq.zzb(app, null, 0);

        // zzq binds the request and the calling uid into a subgraph; zzb gives its collector,
        // which fills a fresh bundle asynchronously, waited on for up to ten seconds.
        Bundle own = (Bundle) graph.zzq(request("u1"), ownUid).zzb().zza(new Bundle()).get(10, TimeUnit.SECONDS);
        assertEquals(app.getPackageName(), own.getString("pn"));
        // Both flags are true because the packages mapped to the calling uid include the request's
        // package name.
        assertTrue(own.getBoolean("own"));
        assertTrue(own.getBoolean("uid_pn"));
        assertEquals(Collections.singletonList("n1"), own.getStringArrayList("names"));
        assertEquals("320x50", own.getString("sz"));

        // Another app's uid shares no package with the request's.
        Bundle other = (Bundle) graph.zzq(request("u2"), ownUid + 1).zzb().zza(new Bundle()).get(10, TimeUnit.SECONDS);
        assertFalse(other.getBoolean("own"));
        assertFalse(other.getBoolean("uid_pn"));
    }

    /** A source whose signals come when the test sets them. */
    private static zzeuy source(int id, SettableFuture signals) {
        return new zzeuy() {
            @Override
            public int zza() {
                return id;
            }

            @Override
            public ListenableFuture zzb() {
                return signals;
            }
        };
    }

    @Test
    public void aSourceLaterThanItsTimeoutAddsNothingAndZeroWaits() throws Exception {
        SettableFuture late = SettableFuture.create();
        // The collector has two sources in insertion order: source 60, wrapped in zzetg with a 50
        // ms timeout and never completed, and zzeyg.zza; only the "cores" key may appear, so the
        // bundle has size one.
        zzevb collector = new zzevb(app, zzcca.zza, new java.util.LinkedHashSet(Arrays.asList(
                new zzetg(source(60, late), 50, zzcca.zzd), zzeyg.zza)), new zzfkh(null), null);
        Bundle signals = (Bundle) collector.zza(new Bundle()).get(10, TimeUnit.SECONDS);
        // The late source timed out; the others' signals are in.
        assertTrue(signals.containsKey("cores"));
        assertEquals(1, signals.size());

        SettableFuture slow = SettableFuture.create();
        // A timeout of zero does not end the wait at once: after 100 ms the wrapped future is
        // still pending, and it completes only when the source's signals are set.
        ListenableFuture waiting = new zzetg(source(61, slow), 0, zzcca.zzd).zzb();
        Thread.sleep(100);
        assertFalse(waiting.isDone());
        // A signal is a callback that writes into the bundle it is handed; this one adds "slow".
        slow.set((zzeux) bundle -> ((Bundle) bundle).putBoolean("slow", true));
        waiting.get(1, TimeUnit.SECONDS);
    }

    @Test
    public void stageListenerKeepsTheTimesOfLabelledStagesEndedOrFailed() throws Exception {
        // Only stages with an entry here are recorded, under their label: zze as "sig" and zzg as
        // "eng"; zzl has none.
        Map labels = new EnumMap(zzfio.class);
        labels.put(zzfio.zze, "sig");
        labels.put(zzfio.zzg, "eng");
        zzdst.zza listener = new zzdst(() -> null, () -> app, () -> zzcca.zza, () -> labels).zzb();
        zzfiu runner = new zzfiu(zzcca.zza, zzcca.zzd, Collections.singleton(listener));

        // zze ends when the chain's value comes; re-staged as zzl (no label), nothing is kept for it.
        SettableFuture signals = SettableFuture.create();
        // zzb starts stage zze on the signals future and zzb(zzfio.zzl) moves the chain on; the
        // sleeps before completing each future leave time inside the stage before it ends.
        ListenableFuture chain = runner.zzb(zzfio.zze, signals).zzb(zzfio.zzl).zza();
        Thread.sleep(30);
        signals.set("x");
        chain.get(5, TimeUnit.SECONDS);
        // A failing stage is kept as failed.
        SettableFuture engine = SettableFuture.create();
        ListenableFuture failed = runner.zzb(zzfio.zzg, engine).zza();
        Thread.sleep(30);
        engine.setException(new IllegalStateException("no answer"));
        try {
            failed.get(5, TimeUnit.SECONDS);
        } catch (ExecutionException expected) {
        }
        // Records may land after the futures complete, so the loop polls for up to five seconds
        // until both labelled entries exist.
        long until = System.currentTimeMillis() + 5000;
        while (listener.zza().size() < 2 && System.currentTimeMillis() < until) {
            Thread.sleep(10);
        }
        assertEquals(2, listener.zza().size());
        // Each record starts with a letter for its outcome: "s" for the stage that ended with a
        // value, "f" for the one that failed.
        assertTrue(listener.zza().get("sig").startsWith("s"));
        assertTrue(listener.zza().get("eng").startsWith("f"));
    }
}
