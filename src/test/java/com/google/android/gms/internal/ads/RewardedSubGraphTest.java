/*
 * Builds the app's object graph, loads one rewarded response item through the item loader, and
 * checks the loaded ad and that a failure raised on the ad's component reaches the AdListener
 * given with the request. The load's future is completed by work run on the main looper, so the
 * test idles that looper until the future is done. The component is then rebuilt from the same
 * graph and the same listener set, so that reporting a no-fill error on it can be checked against
 * the recorded events.
 */
package com.google.android.gms.internal.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.util.JsonReader;

import com.google.android.gms.a00ds.AdListener;
import com.google.android.gms.a00ds.LoadAdError;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The rewarded sub-graph of the graph the app's start built (zzckm.zzi: zzcku), reached through its
 * response-item loader (zzejl).
 */
@RunWith(RobolectricTestRunner.class)
public class RewardedSubGraphTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void anAnswersItemLoadsIntoARewardedAdWhoseComponentTellsItsRequestsListeners() throws Exception {
        zzciq graph = zzciq.zzb(app, null, 0);
        List<String> events = new ArrayList<>();
        zzenm listeners = new zzenm();
        listeners.zzj(new com.google.android.gms.a00ds.internal.client.zzg(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                events.add("failed " + error.getCode());
            }
        }));
        // The listener set is registered with a direct executor (Runnable::run), so the failure
        // reported at the end adds its event on the test thread before the final assertion,
        // without more looper idling.
        zzddy given = new zzddw().zza(listeners, Runnable::run).zzn();
        zzejl itemLoader = new zzejl(graph, new zzcxp().zze(app), given, null, null, new zzega("rewarded"));
        zzfeh answer = new zzfeh(new zzfee(new zzfeq(null, false)), null);
        zzfdu item = new zzfdu(new JsonReader(new StringReader("{\"zzx\":\"rewarded-1\",\"zzar\":true,\"zzas\":1}")));

        ListenableFuture future = itemLoader.zzc(answer.zza.zza, new Bundle(), item, answer);
        // Up to 1000 rounds of 10 ms, about ten seconds, each idling the main looper so queued
        // work can run; get then waits at most one more second.
        for (int i = 0; i < 1000 && !future.isDone(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        Object ad = future.get(1, TimeUnit.SECONDS);
        assertTrue(ad instanceof zzdpy);
        // The ad's id comes from the item's JSON field zzx, so it must equal "rewarded-1".
        assertEquals("rewarded-1", ((zzdpy) ad).zzl().zzg());

        // The component's listener set (zzdqd.zza) holds the listeners its request was given.
        zzdqd component = graph.zzi().zzd(new zzcxp().zze(app).zzj()).zzc(given).zzh();
        ((zzcyk) component.zza()).zzbG(zzffr.zzd(3, "no fill", null));
        assertEquals(List.of("failed 3"), events);
    }
}
