package com.google.android.gms.internal.ads;

import java.util.Date;

/**
 * Times of MP4 boxes, counted in seconds from 1904-01-01 00:00 UTC.
 */
public final class zzhdd {
    private zzhdd() {}

    public static Date zza(long secondsSince1904) {
        return new Date((secondsSince1904 - 2082844800L) * 1000L);
    }
}
