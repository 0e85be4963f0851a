package com.google.android.gms.a00ds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;

import com.google.android.gms.a00ds.initialization.InitializationStatus;
import com.google.android.gms.a00ds.internal.client.zzay;
import com.google.android.gms.a00ds.internal.client.zzej;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.App;

/**
 * Initialization and the global settings, from the app's start (App.onCreate initializes the ads
 * SDK); no SDK client loads here, so the settings client is the fallback that keeps them itself.
 */
@RunWith(RobolectricTestRunner.class)
public class MobileAdsTest {

    @Test
    public void initializationStartedByTheAppCompletesAndTellsItsListener() {
        Context app = RuntimeEnvironment.getApplication();
        assertTrue(((App) app).started().contains("ads"));
        List<InitializationStatus> told = new ArrayList<>();

        // Done during the start: a later call tells its listener at once, on the calling thread.
        MobileAds.initialize(app, told::add);

        assertEquals(1, told.size());
        assertTrue(told.get(0).getAdapterStatusMap().isEmpty());
        assertTrue(MobileAds.getInitializationStatus().getAdapterStatusMap().isEmpty());
    }

    @Test
    public void volumeMuteAndVersionAreKeptByTheSettingsClient() {
        MobileAds.setAppVolume(0.25f);
        MobileAds.setAppMuted(true);
        assertEquals(0.25f, zzej.zzf().zza(), 0f);
        assertTrue(zzej.zzf().zzx());
        MobileAds.setAppMuted(false);
        assertFalse(zzej.zzf().zzx());
        assertEquals(zzay.zzc().zza, MobileAds.getVersionString());
    }

    @Test
    public void volumeOutsideZeroToOneIsRefusedBeforeReachingTheClient() {
        MobileAds.setAppVolume(1f);
        for (float volume : new float[]{-0.1f, 1.5f}) {
            try {
                MobileAds.setAppVolume(volume);
                fail();
            } catch (IllegalArgumentException expected) {
                assertEquals(1f, zzej.zzf().zza(), 0f);
            }
        }
    }
}
