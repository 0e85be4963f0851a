// Stand-in for the play-services clock interface (served only as an AAR, not fetched).
package com.google.android.gms.common.util;

public interface Clock {
    long currentTimeMillis();

    long elapsedRealtime();

    long nanoTime();
}
