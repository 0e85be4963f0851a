/*
 * Fallback for a failed future: it ignores the Throwable it is given and wraps the string stored
 * at construction via zzgbb.zzh, which lets zzcpo.zzc yield the original URL.
 */
package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.ListenableFuture;

public final class zzcph implements zzgai {
    public final String zza;

    public zzcph(String str) {
        this.zza = str;
    }

    @Override
    public final ListenableFuture zza(Object obj) {
        Throwable th = (Throwable) obj;
        return zzgbb.zzh(this.zza);
    }
}
