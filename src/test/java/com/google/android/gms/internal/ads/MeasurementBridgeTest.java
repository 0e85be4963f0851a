/*
 * Runs the bridge task zzbpj once and then wraps the measurement SDK instance for the same origin
 * in a zzbph session. It checks what the tasks do to it: zzbzi sets an activity's screen name, the
 * session reports its origin and the app's package, and zzl plus zzbzk for a unit raise its zzc
 * count.
 */
package com.google.android.gms.internal.ads;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MeasurementBridgeTest {

    @Test
    public void tasksReachTheMeasurementSdkThroughTheBridgeSession() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Without the remote module the bridge creates the SDK, fails to load the creator and logs it.
        new zzbpj(zzbpk.zza(), context, "bridge-test").run();
        // getInstance is called with the same origin the bridge task was given, which zze then
        // reports.
        zzbph session = new zzbph(AppMeasurementSdk.getInstance(context, null, null, "bridge-test", null));

        assertEquals("bridge-test", session.zze());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        new zzbzi(activity, "Checkout").zza(session);
        // zzbzd.zza reads back the screen name that zzbzi set on the session.
        assertEquals("Checkout", zzbzd.zza.zza(session));
        assertEquals(context.getPackageName(), session.zzg());

        long before = session.zzc();
        session.zzl("unit");
        new zzbzk("unit").zza(session);
        // zzl on the session and zzbzk for the same unit together raise zzc by 2 from its earlier
        // value.
        assertEquals(before + 2, session.zzc());
    }
}
