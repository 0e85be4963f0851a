package com.google.android.gms.internal.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.util.JsonReader;

import com.google.android.gms.a00ds.AdError;
import com.google.android.gms.a00ds.FullScreenContentCallback;
import com.google.android.gms.a00ds.appopen.AppOpenAd;
import com.google.android.gms.a00ds.internal.overlay.AdOverlayActivity;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The app-open component (zzckq, zzcks) of the graph the app's start built: an answer's item loads
 * into an app-open ad (zzcrj); the app's AppOpenAd over its binder (zzcrk) shows it in its overlay
 * and the app's full-screen callback hears the show.
 */
@RunWith(RobolectricTestRunner.class)
public class AppOpenComponentTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<String> events = new ArrayList<>();

    private zzcxj answer(String itemJson) throws Exception {
        zzfdu item = new zzfdu(new JsonReader(new StringReader(itemJson)));
        return new zzcxj(new zzfeh(new zzfee(new zzfeq(null, false)), null), item, null);
    }

    private static Object await(ListenableFuture future) throws Exception {
        for (int i = 0; i < 1000 && !future.isDone(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return future.get(1, TimeUnit.SECONDS);
    }

    private FullScreenContentCallback callback() {
        return new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                events.add("showed");
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError error) {
                events.add("failed " + error.getCode());
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                events.add("dismissed");
            }
        };
    }

    private zzaxg forwarder() {
        zzaxg forwarder = new zzaxg();
        forwarder.zzg(callback());
        return forwarder;
    }

    @Test
    public void anAnswerLoadsIntoAnAppOpenAdWhoseOverlayTellsTheAppsCallback() throws Exception {
        // The app-open response-item loader asks the graph (the app's start built it) for the component.
        zzcxj answer = answer("{\"zzx\":\"request-1\"}");
        zzejf itemLoader = new zzejf(zzciq.zzb(app, null, 0), new zzcxp().zze(app), new zzddy(), null, new zzega("app-open"));
        assertTrue(await(itemLoader.zzc(answer.zzc().zza.zza, new Bundle(), answer.zzb(), answer.zzc())) instanceof zzcrj);

        // The same through the graph's app-open builder, keeping the component.
        zzcks component = (zzcks) zzciq.zzb(app, null, 0).zzd().zzd(new zzcxp().zze(app).zzg(answer).zzj())
                .zzc(new zzddy()).zzh();
        zzcuz loader = component.zzb();
        zzcrj ad = (zzcrj) await(loader.zzi(loader.zzj()));
        assertEquals("request-1", ad.zzb.zzx);
        assertEquals(-1, ad.zza());

        // The ad's binder (zzcrk) goes to the app's load callback, as the SDK's ad manager (not in the
        // app) would hand it on; the app shows its AppOpenAd with its full-screen callback.
        zzciq graph = zzciq.zzb(app, null, 0);
        zzcrk binder = new zzcrk(ad, null, component.zzm(), new zzdtp(((zzckm) graph).zzL(), graph.zzB()));
        AppOpenAd[] loaded = new AppOpenAd[1];
        new zzaxe(new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd appOpenAd) {
                loaded[0] = appOpenAd;
            }
        }, "unit-1").zzd(binder);
        loaded[0].setFullScreenContentCallback(callback());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        loaded[0].show(activity);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull(started);
        ActivityController<AdOverlayActivity> overlay = Robolectric.buildActivity(AdOverlayActivity.class,
                started.setClassName(app, AdOverlayActivity.class.getName())).setup();
        assertEquals(List.of("showed"), events);

        // A second show is refused (code 10) and opens nothing.
        loaded[0].show(activity);
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        assertEquals(List.of("showed", "failed 10"), events);

        overlay.get().onBackPressed();
        overlay.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("showed", "failed 10", "dismissed"), events);
    }

    @Test
    public void anOverlayThatCannotStartFailsTheShowAndALaterShowMayRetry() throws Exception {
        zzcks component = (zzcks) zzciq.zzb(app, null, 0).zzd()
                .zzd(new zzcxp().zze(app).zzg(answer("{\"zzx\":\"request-2\",\"zzar\":true,\"zzas\":1}")).zzj())
                .zzc(new zzddy()).zzh();
        zzcuz loader = component.zzb();
        zzcrj ad = (zzcrj) await(loader.zzi(loader.zzj()));
        // The item asks for a fixed orientation: the ad keeps it for its overlay.
        assertEquals(1, ad.zza());
        component.zzm().zzq(forwarder());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        // No activity answers the overlay's intent: the start fails (internal error, code 1).
        shadowOf(app).checkActivities(true);
        ad.zzd(activity, null, false);
        assertEquals(List.of("failed 1"), events);

        shadowOf(app).checkActivities(false);
        ad.zzd(activity, null, false);
        assertNotNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void withItsSettingOnAShowWhileTheAppIsInTheBackgroundIsRefused() throws Exception {
        zzcks component = (zzcks) zzciq.zzb(app, null, 0).zzd()
                .zzd(new zzcxp().zze(app).zzg(answer("{\"zzx\":\"request-3\"}")).zzj()).zzc(new zzddy()).zzh();
        zzcuz loader = component.zzb();
        zzcrj ad = (zzcrj) await(loader.zzi(loader.zzj()));
        component.zzm().zzq(forwarder());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        // The settings of this test's app (the graph, built once per process, may hold an earlier one's).
        zzbdc.zza(app);
        zzbcw.zza(app).edit().putBoolean("gads:zzaA", true).commit();
        android.app.ActivityManager.RunningAppProcessInfo process = new android.app.ActivityManager.RunningAppProcessInfo(
                app.getPackageName(), android.os.Process.myPid(), null);
        process.importance = android.app.ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf((android.app.ActivityManager) app.getSystemService(android.content.Context.ACTIVITY_SERVICE))
                .setProcesses(List.of(process));
        ad.zzd(activity, null, false);
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        assertEquals(List.of("dismissed"), events);

        // Back in the foreground the same ad shows.
        process.importance = android.app.ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
        ad.zzd(activity, null, false);
        assertNotNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aConfigWithoutAnAnswerFailsTheLoad() throws Exception {
        zzciq graph = zzciq.zzb(app, null, 0);
        zzcuz loader = graph.zzd().zzd(new zzcxp().zze(app).zzj()).zzc(new zzddy()).zzh().zzb();
        ListenableFuture future = loader.zzi(loader.zzj());
        try {
            await(future);
            throw new AssertionError("loaded without an answer");
        } catch (ExecutionException e) {
            assertTrue(e.getCause() instanceof zzefz);
        }
    }
}
