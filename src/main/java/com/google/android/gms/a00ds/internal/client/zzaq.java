package com.google.android.gms.a00ds.internal.client;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.dynamic.ObjectWrapper;

/**
 * Loader of the settings client (zzco): in-process creator, remote creator zzeq, else the
 * fallback zzey, which keeps the settings itself.
 */
final class zzaq extends zzax {
    final zzaw zza;
    final Context zzb;

    zzaq(zzaw factory, Context context) {
        this.zza = factory;
        this.zzb = context;
    }

    @Override
    protected final Object zza() {
        return new zzey(this.zzb);
    }

    @Override
    public final Object zzb(zzce creator) throws RemoteException {
        return creator.zzg(ObjectWrapper.wrap(this.zzb), 234310000);
    }

    @Override
    public final Object zzc() throws RemoteException {
        return zzaw.zzg(this.zza).zza(this.zzb);
    }
}
