package com.norrezo.metrica.impl.core;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.location.Location;

import com.common.decrypt_string;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LocationThrottlerTest {

    // The two accepted providers (hidden strings, through the stand-in).
    private static final String GPS = decrypt_string.decrypt(new int[]{34556, 155, 140, 143});
    private static final String NETWORK = decrypt_string.decrypt(new int[]{62866, 252, 247, 230, 229, 253, 224, 249});

    private static Location location(String provider, long time, float accuracy) {
        Location location = new Location(provider);
        location.setTime(time);
        location.setAccuracy(accuracy);
        return location;
    }

    @Test
    public void keepsOnlyBetterLocationsFromKnownProviders() {
        LocationThrottler throttler = new LocationThrottler(null);
        long t = 10_000_000L;
        throttler.set(location("passive", t, 5));
        assertNull(throttler.get());

        Location first = location(GPS, t, 50);
        throttler.set(first);
        assertSame(first, throttler.get());

        // Less accurate and not newer: kept out; more accurate: taken.
        throttler.set(location(GPS, t - 1000, 60));
        assertSame(first, throttler.get());
        Location sharper = location(NETWORK, t - 1000, 20);
        throttler.set(sharper);
        assertSame(sharper, throttler.get());

        // Newer but less accurate: taken from the same provider, not from another one, and not
        // when far less accurate.
        throttler.set(location(GPS, t + 1000, 30));
        assertSame(sharper, throttler.get());
        Location same = location(NETWORK, t + 1000, 30);
        throttler.set(same);
        assertSame(same, throttler.get());
        throttler.set(location(NETWORK, t + 2000, 300));
        assertSame(same, throttler.get());

        // More than two minutes newer wins whatever its accuracy; that much older never does.
        Location late = location(GPS, t + 1000 + 121_000, 500);
        throttler.set(late);
        assertSame(late, throttler.get());
        throttler.set(location(GPS, t, 1));
        assertSame(late, throttler.get());
    }
}
