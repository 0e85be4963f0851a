/*
 * Continuation used after the signal step in zzcpo.zzj completes: it ignores its input, appends
 * one query parameter to the stored Uri.Builder, and returns the resulting URL as a future.
 */
package com.google.android.gms.internal.ads;

import android.net.Uri;

import com.common.decrypt_string;
import com.google.common.util.concurrent.ListenableFuture;

public final class zzcpk implements zzgai {
    public final Uri.Builder zza;

    public zzcpk(Uri.Builder builder) {
        this.zza = builder;
    }

    @Override
    public final ListenableFuture zza(Object obj) {
        // The parameter name comes from the zzjE flag and the value is a fixed string.
        zzbcu queryNameFlag = zzbdc.zzjE;
        String str = (String) com.google.android.gms.a00ds.internal.client.zzba.zzc().zza(queryNameFlag);
        // This is zzcpo's original builder, mutated in place, so the returned URL is built from
        // it.
        Uri.Builder builder = this.zza;
        builder.appendQueryParameter(str, decrypt_string.decrypt(new int[]{20903, 150, 149}));
        return zzgbb.zzh(builder.toString());
    }
}
