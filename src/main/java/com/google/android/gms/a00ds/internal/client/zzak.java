package com.google.android.gms.a00ds.internal.client;

import android.content.Context;
import android.os.RemoteException;

import com.common.decrypt_string;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.zzbpr;

final class zzak extends zzax {
    final zzaw zze;
    final Context zza;
    final zzq zzb;
    final String zzc;
    final zzbpr zzd;

    zzak(zzaw factory, Context context, zzq request, String str, zzbpr creator) {
        this.zze = factory;
        this.zza = context;
        this.zzb = request;
        this.zzc = str;
        this.zzd = creator;
    }

    @Override
    public final Object zza() {
        zzaw.zzt(this.zza, decrypt_string.decrypt(new int[]{16964, 37, 52, 52, 27, 43, 52, 33, 42}));
        // Calls zzaw.zzt first, then returns a new zzew as the fallback object.
        return new zzew();
    }

    @Override
    public final Object zzb(zzce adManagerCreator2) throws RemoteException {
        return adManagerCreator2.zzc(ObjectWrapper.wrap(this.zza), this.zzb, this.zzc, this.zzd, 234310000);
    }

    @Override
    public final Object zzc() throws RemoteException {
        // Passes 4 as the last argument; zzaj passes 1, zzam 2 and zzal 3 to this same method.
        return zzaw.zzb(this.zze).zza(this.zza, this.zzb, this.zzc, this.zzd, 4);
    }
}
