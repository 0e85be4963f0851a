/*
 * Tests zzcxe's dispatch rules and the native asset reading of zzdko and zzdkp. The zzcyz
 * dispatcher counts each dispatch and releases a latch on the first. Items are zzfdu objects
 * parsed from JSON, where zzZ is the request type, zzr the wait before a loaded ad dispatches on
 * its own, and zzf a state. setUp turns two flags on before any zzcxe is built, the scheduler runs
 * the waits, and listeners run on the calling thread.
 */
package com.google.android.gms.internal.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.JsonReader;

import com.common.decrypt_string;
import com.google.android.gms.a00ds.internal.client.zzba;
import com.google.common.util.concurrent.MoreExecutors;

import java.io.StringReader;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The request graph's event dispatch (zzcxe with zzcxd) and the native asset item (zzdko/zzdkp). */
@RunWith(RobolectricTestRunner.class)
public class RequestGraphTest {
    /**
     * JUnit makes a new test instance per test, so the count starts at zero in each.
     */
    private final AtomicInteger dispatched = new AtomicInteger();
    /**
     * Released by the first dispatch, so the timeout test can wait up to 5 seconds without a fixed
     * sleep.
     */
    private CountDownLatch firstDispatch = new CountDownLatch(1);
    private ScheduledExecutorService scheduler;

    /**
     * The only action any zzcxe here dispatches to.
     */
    private final zzcyz dispatcher = () -> {
        dispatched.incrementAndGet();
        firstDispatch.countDown();
    };

    @Before
    public void setUp() throws Exception {
        // The app is started (app.App under Robolectric); the dispatch-after-load path is on.
        Context context = RuntimeEnvironment.getApplication();
        // Writes zzbu and zzeX as true under the names zzn returns.
        SharedPreferences.Editor editor = zzbcw.zza(context).edit();
        zzba.zza().zze(editor, 1, new JSONObject().put(zzbdc.zzbu.zzn(), true).put(zzbdc.zzeX.zzn(), true));
        // commit writes synchronously, so the values are stored before zzbdc.zza reads them from
        // the context.
        editor.commit();
        zzbdc.zza(context);
        // A single thread runs the waits; shutdownNow in tearDown stops any wait still pending
        // when a test ends.
        scheduler = Executors.newSingleThreadScheduledExecutor();
    }

    @After
    public void tearDown() {
        scheduler.shutdownNow();
    }

    private static zzfdu item(String json) throws Exception {
        return new zzfdu(new JsonReader(new StringReader(json)));
    }

    private zzcxe dispatch(zzfdu item) {
        // The direct executor means a dispatch started by zzj or zzc has happened by the time the
        // call returns.
        return new zzcxe(dispatcher, item, scheduler, MoreExecutors.directExecutor(), "tag");
    }

    @Test
    public void loadedAdDispatchesOnceWhenItsWaitRunsOut() throws Exception {
        zzcxe events = dispatch(item("{\"zzZ\":2,\"zzr\":50}"));

        // Marking the ad loaded starts the 50 ms wait on the scheduler.
        events.zzk();
        assertTrue(firstDispatch.await(5, TimeUnit.SECONDS));
        // The impression after the timeout does not dispatch a second time.
        events.zzj();
        // Gives a second dispatch, if any, time to show up in the count.
        Thread.sleep(100);
        assertEquals(1, dispatched.get());
    }

    @Test
    public void impressionBeforeTheWaitDispatchesAtOnceAndCancelsTheTimeout() throws Exception {
        zzcxe events = dispatch(item("{\"zzZ\":2,\"zzr\":200}"));

        events.zzk();
        assertEquals(0, dispatched.get());
        events.zzj();
        assertEquals(1, dispatched.get());
        // 400 ms is twice the 200 ms wait, so a timeout left running would have dispatched by now.
        Thread.sleep(400);
        assertEquals(1, dispatched.get());
    }

    @Test
    public void failedLoadNeverDispatches() throws Exception {
        zzcxe events = dispatch(item("{\"zzZ\":2,\"zzr\":50}"));

        events.zzk();
        // Reporting a failure after loading stops both the pending wait and the later impression
        // from dispatching.
        events.zzp(null);
        events.zzj();
        // Four times the 50 ms wait.
        Thread.sleep(200);
        assertEquals(0, dispatched.get());
    }

    @Test
    public void requestTypesZeroAndOneDispatchWhenShownAndStateThreeNever() throws Exception {
        // Types 0 and 1 dispatch when zzc is called.
        dispatch(item("{\"zzZ\":0}")).zzc();
        dispatch(item("{\"zzZ\":1,\"zzr\":0}")).zzc();
        assertEquals(2, dispatched.get());

        // State 3 in zzf keeps both the load and the show from dispatching.
        zzcxe suppressed = dispatch(item("{\"zzZ\":2,\"zzr\":0,\"zzf\":3}"));
        suppressed.zzk();
        suppressed.zzc();
        // Request type 2 with no wait dispatches as soon as it is loaded.
        dispatch(item("{\"zzZ\":2,\"zzr\":0}")).zzk();
        // Three in all: the two shown ads plus the loaded type-2 ad with no wait; the suppressed
        // item added none.
        assertEquals(3, dispatched.get());
    }

    @Test
    public void nativeAssetItemReadsItsJsonWithTheItemsValuesAsFallback() throws Exception {
        // The item carries zzU true, asset text in zzA and an options object {"o":2} in zzW.
        zzfdu adItem = item("{\"zzU\":true,\"zzA\":\"{\\\"a\\\":1}\",\"zzW\":{\"o\":2}}");
        // The asset keys are the hidden strings zzdko reads.
        String nativeKey = decrypt_string.decrypt(new int[]{51690, 143, 132, 139, 136, 134, 143, 181, 133, 135, 131, 142});
        String outer = decrypt_string.decrypt(new int[]{19768, 89, 76, 76, 74, 81, 90, 77, 76, 81, 87, 86});
        String inner = decrypt_string.decrypt(new int[]{50694, 103, 106, 106, 105, 113, 89, 118, 115, 100, 89, 116, 99, 104, 98, 99, 116, 111, 104, 97});
        JSONObject json = new JSONObject().put(nativeKey, true).put(outer, new JSONObject().put(inner, true));

        // zzd and zzf read true here, while zze and zzg read false.
        zzdko assets = new zzdko(adItem, json);
        assertTrue(assets.zzd());
        assertTrue(assets.zzf());
        assertFalse(assets.zze());
        assertFalse(assets.zzg());
        // No assets object in the JSON: the item's own asset text is parsed.
        assertEquals(1, assets.zzc().getInt("a"));
        // With zzeX on but no options object, the item's options stand.
        assertEquals(2, assets.zza().zza.getInt("o"));

        // Built from the item alone, zzdkp still gives zzd true but zzf false, unlike zzdko with
        // the JSON above.
        zzdkp defaults = new zzdkp(adItem);
        assertTrue(defaults.zzd());
        assertFalse(defaults.zzf());
        // Malformed asset text yields null.
        assertNull(new zzdko(item("{\"zzA\":\"{oops\"}"), new JSONObject()).zzc());
    }
}
