package com.google.android.gms.internal.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.common.decrypt_string;
import com.google.android.gms.a00ds.internal.client.zzba;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.Collections;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * The request parcel (zzcxl) from the signals its collector (zzevb) gathers from its sources (the
 * device source zzevf, made by its provider zzevg over the graph's context provider zzciw).
 */
@RunWith(RobolectricTestRunner.class)
public class AdRequestGraphTest {
    private final AtomicInteger collections = new AtomicInteger();

    private static void flags(Context context, JSONObject values) throws Exception {
        SharedPreferences.Editor editor = zzbcw.zza(context).edit();
        zzba.zza().zze(editor, 1, values);
        editor.commit();
        zzbdc.zza(context);
    }

    private zzcxl request(android.app.Application app) throws Exception {
        // The request's record reads the network type from a TelephonyManager asked for under a
        // hidden service name (util.zzab.zzn): the app serves its own under the stand-in's name.
        Shadows.shadowOf(app).setSystemService(decrypt_string.decrypt(new int[]{34121, 57, 33, 38, 39, 44}),
                app.getSystemService(Context.TELEPHONY_SERVICE));
        zzdtu collector = new zzdtu(MoreExecutors.directExecutor(), new zzcbs(""), values -> { }, trace -> { }, app);
        zzevb signals = new zzevb(app, zzcca.zza, Collections.singleton(new zzevg(null, new zzciw(app)).zzb()),
                new zzfkh(null), new zzdtp(collector, MoreExecutors.directExecutor()));
        zzhdj second = zzhdo.zza(() -> zzgbb.zzh("second"));
        return new zzcxl(new zzfiu(zzcca.zza), zzcbt.zza(), app.getApplicationInfo(), app.getPackageName(),
                Collections.emptyList(), app.getPackageManager().getPackageInfo(app.getPackageName(), 0), second,
                com.google.android.gms.a00ds.internal.zzt.zzo().zzi(), "request-1", signals, new zzfeq(null, false),
                collections::incrementAndGet);
    }

    @Test
    public void requestParcelCarriesTheCollectedSignals() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        flags(app, new JSONObject().put(zzbdc.zzbY.zzn(), true).put(zzbdc.zzbZ.zzn(), true));

        zzbwa parcel = (zzbwa) request(app).zzc().get(10, TimeUnit.SECONDS);
        assertEquals(app.getPackageName(), parcel.zzd);
        assertEquals("second", parcel.zzg);
        assertEquals("request-1", parcel.zzh);
        // The device source wrote its signals into the request's bundle.
        assertFalse(parcel.zza.isEmpty());
        // The request hook runs once per collection (the source's timing event, with the SDK's
        // session id zzcaw.zzh(), was built on the way: flags zzbY/zzbZ).
        assertEquals(1, collections.get());
    }

    @Test
    public void sourceExcludedByTheFlagAddsNoSignals() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        // 38 is the device source's id.
        flags(app, new JSONObject().put(zzbdc.zzkT.zzn(), "38"));

        zzbwa parcel = (zzbwa) request(app).zzc().get(10, TimeUnit.SECONDS);
        assertTrue(parcel.zza.isEmpty());
    }
}
