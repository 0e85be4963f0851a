package com.google.android.gms.internal.ads;

import java.util.ArrayList;

/**
 * The part of a data source that tells its listeners (zzhs) of a transfer: zzi when opening begins,
 * zzj once open, zzg for bytes moved and zzh when closed.
 */
public abstract class zzgk implements zzgq {
    private final boolean zza;
    private final ArrayList<zzhs> zzb = new ArrayList<>(1);
    private zzgv zzc;

    protected zzgk(boolean isNetwork) {
        this.zza = isNetwork;
    }

    @Override
    public final void zzf(zzhs listener) {
        if (!this.zzb.contains(listener)) {
            this.zzb.add(listener);
        }
    }

    protected final void zzg(int bytes) {
        for (zzhs listener : this.zzb) {
            listener.zza(this, this.zzc, this.zza, bytes);
        }
    }

    protected final void zzh() {
        zzgv dataSpec = this.zzc;
        for (zzhs listener : this.zzb) {
            listener.zzd(this, dataSpec, this.zza);
        }
        this.zzc = null;
    }

    protected final void zzi(zzgv dataSpec) {
        for (zzhs listener : this.zzb) {
            listener.zzb(this, dataSpec, this.zza);
        }
    }

    protected final void zzj(zzgv dataSpec) {
        this.zzc = dataSpec;
        for (zzhs listener : this.zzb) {
            listener.zzc(this, dataSpec, this.zza);
        }
    }
}
