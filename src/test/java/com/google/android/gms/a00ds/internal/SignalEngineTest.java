/*
 * The test stores flags zzcg and zzci as true in the settings preferences through zzba, then
 * builds a zzi and feeds it one down touch. It expects zzd to report true and zzi to answer 1. The
 * signal from zzf is decoded as URL-safe, unpadded Base64 into a zzaqd, whose zzaz must be
 * positive.
 */
package com.google.android.gms.a00ds.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.util.Base64;
import android.view.MotionEvent;

import com.google.android.gms.a00ds.internal.client.zzba;
import com.google.android.gms.internal.ads.zzaqd;
import com.google.android.gms.internal.ads.zzbcw;
import com.google.android.gms.internal.ads.zzbdc;
import com.google.android.gms.internal.ads.zzcbt;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The engine chooser: asked for the program engine (zzcg) with fallback (zzci) and no signal
 * program for this machine, it ends with the collector zzash, whose click signal it answers.
 */
@RunWith(RobolectricTestRunner.class)
public class SignalEngineTest {

    @Test
    public void withoutAProgramTheChooserFallsBackToTheCollector() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferences.Editor editor = zzbcw.zza(context).edit();
        zzba.zza().zze(editor, 1, new JSONObject().put(zzbdc.zzcg.zzn(), true).put(zzbdc.zzci.zzn(), true));
        // commit writes synchronously, so the flags are stored before zzi is built and reads them.
        editor.commit();

        zzi engines = new zzi(context, new zzcbt(234310000, 234310000, true));
        long now = SystemClock.uptimeMillis();
        engines.zzk(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5f, 5f, 0));
        assertTrue(engines.zzd());
        assertEquals(1, engines.zzi());

        String signal = engines.zzf(context, null, null, null);
        zzaqd record = zzaqd.zze(Base64.decode(signal, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP), null);
        assertTrue(record.zzaz() > 0);
    }
}
