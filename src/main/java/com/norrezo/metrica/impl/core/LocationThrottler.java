/*
 * Throttles location updates through the SynchronizedCache base. A new Location is valid only if
 * its provider is one of the two listed ones and the cache is empty, expired or holds a worse fix.
 * The minimum interval comes from a TimeRange's firstTime, and expiry and the maximum interval are
 * twice that value. Candidates are ranked by age first, then by accuracy and provider.
 */
package com.norrezo.metrica.impl.core;

import android.location.Location;

import com.common.decrypt_string;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

class LocationThrottler extends SynchronizedCache {

    /**
     * Two minutes, or 120000 ms. It becomes ThresholdConfig.maxAge, the age gap that decides
     * isBetterLocation without looking at accuracy.
     */
    public static final long defaultInterval = TimeUnit.MINUTES.toMillis(2);
    public static final List<String> validProviders = Arrays.asList(
            decrypt_string.decrypt(new int[]{34556,155,140,143}),
            decrypt_string.decrypt(new int[]{62866,252,247,230,229,253,224,249})
    );
    private ThresholdConfig config;

    public static class ThresholdConfig {
        final public long maxAge;

        /**
         * Only maxAge is stored; the two accuracy arguments are not kept.
         */
        public ThresholdConfig(long maxAge, long goodAccuracyLimit, long maxAccuracyLimit) {
            this.maxAge = maxAge;
        }
    }

    LocationThrottler(ThresholdConfig config, long intervalLimit, long expirationTime) {
        super(intervalLimit, expirationTime);
        this.config = config;
    }

    public LocationThrottler(TimeRange range) {
        // With a null range, Constants2.defaultRange supplies firstTime. For example, a firstTime
        // of 1000 gives an interval limit of 1000 and an expiration of 2000.
        this(
                new ThresholdConfig(defaultInterval, 200, 50),
                range != null ? range.firstTime : Constants2.defaultRange.firstTime,
                2 * (range != null ? range.firstTime : Constants2.defaultRange.firstTime)
        );
    }

    @Override
    protected long getMinInterval(TimeRange constants) {
        return constants.firstTime;
    }

    @Override
    protected long getMaxInterval(TimeRange constants) {
        return constants.firstTime * 2;
    }

    @Override
    protected boolean isValid(Object location) {
        // The provider check runs first, so a location from an unlisted provider is rejected even
        // when the cache is empty. The cached data is cast to Location, so it must be a Location
        // or null.
        return validProviders.contains(((Location) location).getProvider()) && (cacheControl.isEmpty() || cacheControl.isExpired() || isBetterLocation((Location) location, (Location) cacheControl.getData()));
    }

    // Compares age, accuracy and provider of the new location against the stored one.
    private boolean isBetterLocation(Location location, Location location2) {
        long maxAge = this.config.maxAge;
        if (location2 == null) {
            return true;
        }
        // Example with maxAge 120000: a delta of 130000 ms returns true at once, -130000 returns
        // false, and anything in between falls through to the accuracy checks.
        long timeDelta = location.getTime() - location2.getTime();
        boolean isSignificantlyNewer = timeDelta > maxAge;
        boolean isSignificantlyOlder = timeDelta < (-maxAge);
        boolean isNewer = timeDelta > 0;
        if (isSignificantlyNewer) {
            return true;
        }
        if (isSignificantlyOlder) {
            return false;
        }
        // Android accuracy is a radius in meters, so a positive delta means the new fix is less
        // accurate. The int cast truncates the difference, so a gap under 1 m counts as equal
        // accuracy.
        int accuracyDelta = (int) (location.getAccuracy() - location2.getAccuracy());
        boolean isLessAccurate = accuracyDelta > 0;
        boolean isMoreAccurate = accuracyDelta < 0;
        boolean isSignificantlyLessAccurate = accuracyDelta > 200;
        String provider1 = location.getProvider();
        String provider2 = location2.getProvider();
        boolean isFromSameProvider = provider1 == null ? provider2 == null : provider1.equals(provider2);
        if (isMoreAccurate) {
            return true;
        }
        // For example, a fix 10 s newer with the same accuracy is accepted here.
        if (isNewer && !isLessAccurate) {
            return true;
        }
        // A newer but less accurate fix survives only if it is no more than 200 m worse and comes
        // from the same provider. An older fix that is not more accurate is always rejected.
        if (!isNewer || isSignificantlyLessAccurate || !isFromSameProvider) {
            return false;
        }
        return true;
    }
}
