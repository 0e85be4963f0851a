package com.google.android.gms.internal.ads;

import android.content.Context;

/**
 * The SDK's environment in the app (one per process, zzd): the app's context, the version info
 * the graph is made with (zzc) and the mediation adapter creator handed in at initialization (zzf).
 */
public final class zzffk {
    private static zzffk zza;
    private final Context zzb;
    private zzbpr zzc;

    private zzffk(Context context) {
        this.zzb = context;
    }

    public static synchronized zzffk zzd(Context context) {
        if (zza == null) {
            Context app = context.getApplicationContext();
            zza = new zzffk(app != null ? app : context);
        }
        return zza;
    }

    /** The version info: the SDK's version, the mode (services version) and where it runs. */
    public final zzcbt zzc(int version, boolean inServices, int mode) {
        return new zzcbt(version, mode, true, inServices);
    }

    /** Keeps the adapter creator; a later null keeps the earlier one. */
    public final synchronized void zzf(zzbpr adapterCreator) {
        if (adapterCreator != null) {
            this.zzc = adapterCreator;
        }
    }
}
