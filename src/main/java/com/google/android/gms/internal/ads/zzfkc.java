/*
 * Pass-through step: while the zzbeo.zzc flag is on, it calls the builder's zzh to record the
 * start, then returns the input unchanged.
 */
package com.google.android.gms.internal.ads;

public final class zzfkc implements zzfhx {

    public final zzfjw zza;

    public zzfkc(zzfjw builder) {
        this.zza = builder;
    }

    @Override
    public final Object zza(Object obj) {
        if (((Boolean) zzbeo.zzc.zze()).booleanValue()) {
            this.zza.zzh();
        }
        return obj;
    }
}
