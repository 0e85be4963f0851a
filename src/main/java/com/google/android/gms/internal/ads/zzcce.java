package com.google.android.gms.internal.ads;

/**
 * The load of one web view as a future: done with that view when its page has loaded (zzb), or
 * failed with the load's error (zzccf.zzd). The page-load listeners zzdnj and zzdnh settle it.
 */
public final class zzcce extends zzccf {
    private final Object zza;

    private zzcce(Object view) {
        this.zza = view;
    }

    public static zzcce zza(Object view) {
        return new zzcce(view);
    }

    /** The page has loaded: the future is done with its view. */
    public final boolean zzb() {
        return zzc(this.zza);
    }
}
