package com.google.android.gms.internal.ads;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The video cache's load control (zzcft): its buffer thresholds in microseconds, set in milliseconds. */
@RunWith(RobolectricTestRunner.class)
public class LoadControlTest {

    @Test
    public void loadingStopsAboveTheMaximumAndGoesOnBelowTheMinimum() {
        zzcft control = new zzcft();
        control.zzn(1000);
        control.zzm(2000);

        assertTrue(control.zzg(0, 999_000, 1f));
        // Between the thresholds loading goes on only while it was on and the buffer is under target
        // (no tracks selected: a target of 0, so it stops).
        assertFalse(control.zzg(0, 1_500_000, 1f));
        assertFalse(control.zzg(0, 2_000_001, 1f));
        assertFalse(control.zzg(0, 1_500_000, 1f));

        // A selected video track sets a target the empty buffer is under: once loading, it goes on.
        control.zze(null, null, new zzlz[]{() -> 2, () -> 1}, null, new zzxy[]{new zzxy() {}, null});
        assertTrue(control.zzg(0, 999_000, 1f));
        assertTrue(control.zzg(0, 1_500_000, 1f));
        // Stopping the player resets it: between the thresholds it does not start again.
        control.zzc();
        assertFalse(control.zzg(0, 1_500_000, 1f));
    }

    @Test
    public void playbackStartsOnceTheStartOrRestartBufferIsThere() {
        zzcft control = new zzcft();
        control.zzk(500);
        control.zzl(3000);

        assertTrue(control.zzh(null, null, 500_000, 1f, false, 0));
        assertFalse(control.zzh(null, null, 499_999, 1f, false, 0));
        // After a rebuffer the larger restart buffer counts.
        assertFalse(control.zzh(null, null, 2_999_999, 1f, true, 0));
        assertTrue(control.zzh(null, null, 3_000_000, 1f, true, 0));
        // A threshold of zero starts at once.
        control.zzk(0);
        assertTrue(control.zzh(null, null, 0, 1f, false, 0));
    }
}
