package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * The ad loader a format's component makes (zzcxo.zzb, zzcrd, zzdqd): zzj sends the request and
 * gives the server's answer, zzi turns an answer into the loaded ad (zzfag, zzfam/zzfak, zzejf).
 */
public abstract class zzcuz {
    public abstract ListenableFuture zzj();

    public abstract ListenableFuture zzi(ListenableFuture response);

    /** A load failure as the error the app's listeners get (zzfaf). */
    public com.google.android.gms.a00ds.internal.client.zze zza(Throwable cause) {
        return zzffr.zza(cause);
    }
}
