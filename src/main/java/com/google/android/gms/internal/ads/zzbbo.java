/*
 * Builder for zzbbp whose three int setters each call zzap() first, then forward to a zzbbp
 * access$ method.
 */
package com.google.android.gms.internal.ads;

public final class zzbbo extends zzgwi implements zzgxx {
    private zzbbo() {
        super(zzbbp.zzb);
    }

    zzbbo(zzayw ignored) {
        super(zzbbp.zzb);
    }

    public final zzbbo zza(int value) {
        zzap();
        zzbbp.access$30300((zzbbp) zza, value);
        return this;
    }

    /**
     * zzb forwards to access$30500 and zzc to access$30400, so the method names do not follow the
     * number order.
     */
    public final zzbbo zzb(int value) {
        zzap();
        zzbbp.access$30500((zzbbp) zza, value);
        return this;
    }

    public final zzbbo zzc(int value) {
        zzap();
        zzbbp.access$30400((zzbbp) zza, value);
        return this;
    }
}
