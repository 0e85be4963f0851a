package com.google.android.gms.internal.ads;

import android.content.Context;

import com.google.android.gms.dynamic.ObjectWrapper;

/**
 * A loaded ad's mediation adapter (zzbpu) as the ad's activity lifecycle reaches it (zzcpf):
 * destroy (zzg), resume (zzt), pause (zzu) and a new context (zzs). A failed call is a zzfev.
 */
public final class zzffm {
    private final zzbpu zza;

    public zzffm(zzbpu adapter) {
        this.zza = adapter;
    }

    public final void zzg() throws zzfev {
        try {
            this.zza.zzo();
        } catch (Throwable e) {
            throw new zzfev(e);
        }
    }

    public final void zzs(Context context) throws zzfev {
        try {
            this.zza.zzD(ObjectWrapper.wrap(context));
        } catch (Throwable e) {
            throw new zzfev(e);
        }
    }

    public final void zzt() throws zzfev {
        try {
            this.zza.zzF();
        } catch (Throwable e) {
            throw new zzfev(e);
        }
    }

    public final void zzu() throws zzfev {
        try {
            this.zza.zzE();
        } catch (Throwable e) {
            throw new zzfev(e);
        }
    }
}
