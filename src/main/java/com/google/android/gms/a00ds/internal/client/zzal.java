/*
 * Supplies zzax with three ways to get an object for a zzq request and a string: zza calls
 * zzaw.zzt with the Context and a decoded string, then returns a new zzew; zzb calls zzf on a
 * supplied zzce; and zzc delegates to the object from zzaw.zzb.
 */
package com.google.android.gms.a00ds.internal.client;

import android.content.Context;
import android.os.RemoteException;

import com.common.decrypt_string;
import com.google.android.gms.dynamic.ObjectWrapper;

final class zzal extends zzax {
    final zzaw zzd;
    final Context zza;
    final zzq zzb;
    final String zzc;

    zzal(zzaw factory, Context context, zzq request, String str) {
        this.zzd = factory;
        this.zza = context;
        this.zzb = request;
        this.zzc = str;
    }

    @Override
    public final Object zza() {
        zzaw.zzt(this.zza, decrypt_string.decrypt(new int[]{60521, 26, 12, 8, 27, 10, 1}));
        return new zzew();
    }

    @Override
    public final Object zzb(zzce adManagerCreator2) throws RemoteException {
        return adManagerCreator2.zzf(ObjectWrapper.wrap(this.zza), this.zzb, this.zzc, 234310000);
    }

    @Override
    public final Object zzc() throws RemoteException {
        // Passes null for the creator and 3 as the last argument.
        return zzaw.zzb(this.zzd).zza(this.zza, this.zzb, this.zzc, null, 3);
    }
}
