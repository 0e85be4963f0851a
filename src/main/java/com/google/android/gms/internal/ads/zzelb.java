package com.google.android.gms.internal.ads;

/**
 * Provider of the value zzelh is made with (zzcri, zzdqi): the value it is given; the files show
 * neither its kind nor who makes this provider.
 */
public final class zzelb implements zzhdp {
    private final Object zza;

    public zzelb(Object value) {
        this.zza = value;
    }

    @Override
    public final Object zzb() {
        return this.zza;
    }
}
