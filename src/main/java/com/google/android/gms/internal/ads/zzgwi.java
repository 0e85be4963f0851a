package com.google.android.gms.internal.ads;

/**
 * Base of the wire-message builders. zza is the message being built: it starts as the default
 * instance, and zzap() (which every setter calls first) swaps in a private copy before the first
 * change, and again after each zzal(), so a built message never changes.
 */
public abstract class zzgwi implements zzgxx {
    protected zzgwm zza;
    private boolean zzb;

    protected zzgwi(zzgwm defaultInstance) {
        this.zza = defaultInstance;
        this.zzb = true;
    }

    protected final void zzap() {
        if (zzb) {
            zzgwm copy = zza.zzaS();
            zza.zzaZ(copy);
            zza = copy;
            zzb = false;
        }
    }

    /** Builds the message: frozen, and no longer changed by this builder. */
    public final zzgwm zzal() {
        if (!zzb) {
            zza.zzaT();
            zzb = true;
        }
        return zza;
    }
}
