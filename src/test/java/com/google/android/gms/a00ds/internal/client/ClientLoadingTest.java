package com.google.android.gms.a00ds.internal.client;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.FrameLayout;

import com.google.android.gms.a00ds.AdSize;
import com.google.android.gms.internal.ads.zzbcw;
import com.google.android.gms.internal.ads.zzbdc;
import com.google.android.gms.internal.ads.zzbll;
import com.google.android.gms.internal.ads.zzbpo;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Each loader tries the in-process creator (its class is named by a hidden string, so none loads
 * here), then the remote creator or module (the stand-ins report none), then its fallback.
 */
@RunWith(RobolectricTestRunner.class)
public class ClientLoadingTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private void setFlags(boolean inProcessOnly, boolean moduleFirst) throws Exception {
        SharedPreferences.Editor editor = zzbcw.zza(context).edit();
        editor.putBoolean("gads:zzbeq.zzb", inProcessOnly);
        zzba.zza().zze(editor, 1, new JSONObject().put(zzbdc.zzjX.zzn(), moduleFirst));
        editor.commit();
        zzbdc.zza(context);
    }

    @After
    public void clearFlags() throws Exception {
        setFlags(false, false);
    }

    private void assertFallbacks() {
        zzaw factory = zzay.zza();
        zzq banner = new zzq(context, AdSize.BANNER);
        assertTrue(factory.zzd(context, banner, "unit", new zzbpo()) instanceof zzew);
        assertTrue(factory.zze(context, banner, "unit", new zzbpo()) instanceof zzew);
        assertTrue(factory.zzc(context, "unit", new zzbpo()) instanceof zzeu);
        assertTrue(factory.zzq(context, "unit", new zzbpo()) instanceof zzfc);
        assertTrue(factory.zzh(context, new FrameLayout(context), new FrameLayout(context)) instanceof zzez);
        assertTrue(factory.zzl(context, new zzbpo(), event -> { }) instanceof zzbll);
        assertTrue(new zzaq(factory, context).zzd(context, false) instanceof zzey);
        // Signal generation falls back to the component graph's generator; the mobile ads client
        // has no fallback.
        assertTrue(factory.zzr(context, new zzbpo()) instanceof com.google.android.gms.a00ds.nonagon.signalgeneration.zzaa);
        assertNull(factory.zzf(context, new zzbpo()));
    }

    @Test
    public void withNoCreatorAnywhereEachLoaderEndsAtItsFallback() {
        assertFallbacks();
    }

    @Test
    public void forcedOrdersEndAtTheFallbacksToo() throws Exception {
        // In-process creator only: no remote retry, then the fallback.
        setFlags(true, false);
        assertFallbacks();
        // Remote path through the dynamite module: its load fails, is reported, and the fallback
        // follows.
        setFlags(false, true);
        assertFallbacks();
    }
}
