package com.google.android.gms.internal.ads;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.a00ds.internal.client.zzba;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FlagRegistryTest {

    @Test
    public void flagReadsTheStoredConfigurationValueElseItsDefault() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        zzbcu flag = zzbdc.zzjX;
        zzbcu count = zzbdc.zziA;

        // The configuration as the settings update stores it: flags of source 1 with their JSON values.
        SharedPreferences.Editor editor = zzbcw.zza(context).edit();
        zzba.zza().zze(editor, 1, new JSONObject().put(flag.zzn(), true).put(count.zzn(), 30000));
        editor.commit();

        zzbdc.zza(context);

        assertEquals(Boolean.TRUE, zzba.zzc().zza(flag));
        assertEquals(30000, zzba.zzc().zza(count));
        // A flag the configuration does not hold reads as its default.
        assertEquals(zzbdc.zzR.zzm(), zzba.zzc().zza(zzbdc.zzR));
    }
}
