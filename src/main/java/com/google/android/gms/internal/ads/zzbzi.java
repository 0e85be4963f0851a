/*
 * Command object that passes its stored Context, wrapped with ObjectWrapper, its stored string,
 * and that context's package name to session.zzs.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.dynamic.ObjectWrapper;

public final class zzbzi implements zzbzr {
    public final String zzb;
    public final Context zza;

    public zzbzi(Context context, String str) {
        this.zza = context;
        this.zzb = str;
    }

    @Override
    public final void zza(zzcim session) throws RemoteException {
        Context context = this.zza;
        session.zzs(ObjectWrapper.wrap(context), this.zzb, context.getPackageName());
    }
}
