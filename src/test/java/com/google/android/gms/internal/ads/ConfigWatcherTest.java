package com.google.android.gms.internal.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;

import com.common.decrypt_string;
import com.google.android.gms.a00ds.internal.client.zzba;
import com.google.android.gms.measurement.api.AppMeasurementSdk;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConfigWatcherTest {

    private static void configure(Context context, JSONObject flags) {
        SharedPreferences.Editor editor = zzbcw.zza(context).edit();
        zzba.zza().zze(editor, 1, flags);
        editor.commit();
    }

    @Test
    public void watchedPreferenceKeyResetsTheServersPrivacyState() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        configure(context, new JSONObject().put(zzbdc.zzaq.zzn(), true)
                .put(zzbdc.zzas.zzn(), new JSONObject().put("consent_file", new JSONArray().put("watched")).toString()));
        // The app's start made the watcher before this configuration; it is made again with it.
        zzbzt.zza = null;

        // The app's start (the ads component graph's setup) built the watcher with the configuration
        // it found then (none stored); it is built again as a start with this configuration builds it.
        zzbzt.zza = null;
        zzbzt watcher = zzbzt.zzd(context);
        assertSame(watcher, zzbzt.zzd(context));

        // The ad server's JS config sets the state (second key on: 1) with its time.
        zzbyu store = watcher.zzb();
        new zzcoz(store).zza(new JSONObject()
                .put(decrypt_string.decrypt(new int[]{43207, 179, 174, 170, 162, 180, 179, 166, 170, 183}), 5L)
                .put(decrypt_string.decrypt(new int[]{18992, 94, 64, 81}), true));
        assertEquals(1, store.zzb);

        SharedPreferences prefs = context.getSharedPreferences("consent_file", 0);
        prefs.edit().putString("other", "x").commit();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, store.zzb);

        prefs.edit().putString("watched", "y").commit();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, store.zzb);
        assertTrue(store.zzd > 0);
    }

    @Test
    public void conversionUrlsCarryTheMeasurementIdentifier() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        configure(context, new JSONObject().put(zzbdc.zzaf.zzn(), "/click"));
        zzbdc.zza(context);
        String id = AppMeasurementSdk.getInstance(context, null, null, null, null).getAppInstanceId();
        String key = decrypt_string.decrypt(new int[]{43394, 228, 224, 241, 221, 227, 231, 235, 230});

        String url = zzbzu.zzb(Uri.parse("https://ads.test/conv?a=1"), context);
        assertEquals(id, Uri.parse(url).getQueryParameter(key));
        // A URL that already holds the parameter keeps it.
        String given = "https://ads.test/conv?" + key + "=mine";
        assertEquals(given, zzbzu.zzb(Uri.parse(given), context));

        // Only a click (flag zzaf) or activation (zzag) URL gets it in zzc.
        String click = zzbzu.zzc("https://ads.test/click?a=1", context, false);
        String clickKey = decrypt_string.decrypt(new int[]{52722, 148, 144, 129, 173, 147, 151, 155, 150});
        assertEquals(id, Uri.parse(click).getQueryParameter(clickKey));
        assertEquals("https://ads.test/other", zzbzu.zzc("https://ads.test/other", context, false));
        assertFalse(zzbzu.zzc("https://ads.test/other", context, true).contains(id));
    }
}
