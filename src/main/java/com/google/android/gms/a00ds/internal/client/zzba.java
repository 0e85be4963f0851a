package com.google.android.gms.a00ds.internal.client;

import com.google.android.gms.internal.ads.zzbcv;
import com.google.android.gms.internal.ads.zzbcw;
import com.google.android.gms.internal.ads.zzbda;

/**
 * {@link zzba} is a singleton holding shared {@link zzbcv}, {@link zzbcw} and {@link zzbda} instances.
 * 
 */
public final class zzba {

    /**
     * Created eagerly when the class loads, so the accessors always return the same three objects.
     */
    private static final zzba zza = new zzba();
    private final zzbcv zzb;
    private final zzbcw zzc;
    private final zzbda zzd;

    /**
     * The constructor is not private, so same-package code can build more instances. The static
     * accessors never return their fields.
     */
    protected zzba() {
        this.zzb = new zzbcv();
        this.zzc = new zzbcw();
        this.zzd = new zzbda();
    }

    public static zzbcv zza() {
        return zza.zzb;
    }

    public static zzbcw zzb() {
        return zza.zzc;
    }

    public static zzbda zzc() {
        return zza.zzd;
    };
}
