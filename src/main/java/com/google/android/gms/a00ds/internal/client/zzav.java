package com.google.android.gms.a00ds.internal.client;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.zzbpr;

/**
 * Loader of a rewarded ad (zzbxj) for one ad unit: in-process creator, remote creator zzbxv, else
 * the fallback zzfc, whose loads only report a failure.
 */
final class zzav extends zzax {
    final zzaw zza;
    final Context zzb;
    final String zzc;
    final zzbpr zzd;

    zzav(zzaw factory, Context context, String adUnitId, zzbpr creator) {
        this.zza = factory;
        this.zzb = context;
        this.zzc = adUnitId;
        this.zzd = creator;
    }

    @Override
    protected final Object zza() {
        return new zzfc();
    }

    @Override
    public final Object zzb(zzce creator) throws RemoteException {
        return creator.zzo(ObjectWrapper.wrap(this.zzb), this.zzc, this.zzd, 234310000);
    }

    @Override
    public final Object zzc() throws RemoteException {
        return zzaw.zzu(this.zza).zza(this.zzb, this.zzc, this.zzd);
    }
}
