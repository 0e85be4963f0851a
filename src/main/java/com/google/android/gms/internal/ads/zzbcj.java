/*
 * Builder for zzbck messages. Each setter calls zzap before writing through zzbck's access methods
 * and returns this, so calls can chain; zzc reads the boolean back.
 */
package com.google.android.gms.internal.ads;

public final class zzbcj extends zzgwi implements zzgxx {
    private zzbcj() {
        super(zzbck.zzb);
    }

    zzbcj(zzayw ignored) {
        super(zzbck.zzb);
    }

    public final zzbcj zza(boolean z) {
        zzap();
        zzbck.access$30300((zzbck) zza, z);
        return this;
    }

    public final zzbcj zzb(int i) {
        zzap();
        zzbck.access$30400((zzbck) zza, i);
        return this;
    }

    public final boolean zzc() {
        return ((zzbck) zza).zzf();
    }
}
