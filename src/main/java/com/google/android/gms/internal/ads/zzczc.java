package com.google.android.gms.internal.ads;

import android.content.Context;

/**
 * Listener of the activity an ad is shown in: destroyed (zzbo), resumed (zzbq), paused (zzbr).
 */
public interface zzczc {
    void zzbo(Context context);

    void zzbq(Context context);

    void zzbr(Context context);
}
