/*
 * One shared instance maps spot ids to spots in a ConcurrentHashMap; adding a spot whose id is
 * present replaces the older one.
 */
package com.torvotro.miterix.sdk.external;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The ad spots the publisher holds, by spot id.
 */
public class MiterixAdSpotManager {
    private static final MiterixAdSpotManager INSTANCE = new MiterixAdSpotManager();
    public final Map<String, MiterixAdSpot> spots = new ConcurrentHashMap<>();

    public static MiterixAdSpotManager get() {
        return INSTANCE;
    }

    public void add(MiterixAdSpot spot) {
        spots.put(spot.getSpotId(), spot);
    }

    public MiterixAdSpot getSpot(String spotId) {
        // ConcurrentHashMap rejects null keys, hence this check; add likewise needs a non-null
        // spot id.
        return spotId == null ? null : spots.get(spotId);
    }
}
