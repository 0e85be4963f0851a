/*
 * Runnable that passes a load error to the ad event listener of the loader that owns the given
 * callback, so the notice can be handed to an executor.
 */
package com.google.android.gms.internal.ads;

public final class zzfad implements Runnable {
    public final zzfaf zza;
    public final com.google.android.gms.a00ds.internal.client.zze zzb;

    public zzfad(zzfaf callback, com.google.android.gms.a00ds.internal.client.zze error) {
        this.zza = callback;
        this.zzb = error;
    }

    @Override
    public final void run() {
        zzfag.zzg(zza.zze).zzbG(zzb);
    }
}
