package com.norrezo.metrica.impl.core;

/**
 * The app's standby bucket and whether the user restricted its background work; either is null
 * where it could not be read.
 */
public class InfoHolder {

    public enum StandbyBucket {
        ACTIVE, WORKING_SET, FREQUENT, RARE, RESTRICTED
    }

    public final StandbyBucket standbyBucket;
    public final Boolean backgroundRestricted;

    public InfoHolder(Object standbyBucket, Boolean backgroundRestricted) {
        this.standbyBucket = (StandbyBucket) standbyBucket;
        this.backgroundRestricted = backgroundRestricted;
    }
}
