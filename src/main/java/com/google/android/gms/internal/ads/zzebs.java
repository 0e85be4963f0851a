package com.google.android.gms.internal.ads;

import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

/**
 * Tells the caller of the request service (zzebw.zzp) how its request ended: the answer's stream
 * (zzbvw.zzf) or the failure (zzbvw.zze). A caller that is gone is logged.
 */
final class zzebs implements zzgax {
    private final zzebw zza;
    private final zzbvw zzb;

    zzebs(zzebw service, zzbvw callback) {
        this.zza = service;
        this.zzb = callback;
    }

    @Override
    public final void zza(Throwable cause) {
        try {
            this.zzb.zze(com.google.android.gms.a00ds.internal.util.zzbb.zzb(cause));
        } catch (RemoteException e) {
            zzcbn.zzh("The request's caller is gone", e);
        }
    }

    @Override
    public final void zzb(Object answer) {
        try {
            this.zzb.zzf((ParcelFileDescriptor) answer);
        } catch (RemoteException e) {
            zzcbn.zzh("The request's caller is gone", e);
        }
    }
}
