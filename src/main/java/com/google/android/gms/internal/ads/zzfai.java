/*
 * Fluent builder contract: each setter returns the builder for chaining, and zzd produces a zzfaj.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

public interface zzfai {
    zzfai zzc(Context context);
    zzfai zza(com.google.android.gms.a00ds.internal.client.zzq adSize);
    zzfai zzb(String adUnitId);
    zzfaj zzd();
}
