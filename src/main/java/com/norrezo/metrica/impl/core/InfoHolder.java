/*
 * Holds a pair of app-restriction readings as a value. Two holders with the same bucket and the
 * same restriction flag are equal and hash alike.
 */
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
        // The bucket is taken as Object and cast, so any non-null argument other than a
        // StandbyBucket throws ClassCastException here; null stays null.
        this.standbyBucket = (StandbyBucket) standbyBucket;
        this.backgroundRestricted = backgroundRestricted;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        InfoHolder other = (InfoHolder) o;
        // Enum constants compare by identity. The Boolean is compared null-safely, so two nulls
        // match.
        return standbyBucket == other.standbyBucket
                && (backgroundRestricted == null ? other.backgroundRestricted == null : backgroundRestricted.equals(other.backgroundRestricted));
    }

    @Override
    public int hashCode() {
        return 31 * (standbyBucket == null ? 0 : standbyBucket.hashCode())
                + (backgroundRestricted == null ? 0 : backgroundRestricted.hashCode());
    }
}
