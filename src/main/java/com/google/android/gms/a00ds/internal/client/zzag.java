/*
 * Produces an object for zzax from a stored Context and zzbpr: zza gives null, zzb calls zzl on a
 * supplied zzce, and zzc loads a zzbtl through zzcbr and calls its zze. Both calls wrap the
 * Context with ObjectWrapper and pass the fixed value 234310000.
 */
package com.google.android.gms.a00ds.internal.client;

import android.content.Context;
import android.os.RemoteException;

import com.common.decrypt_string;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.zzbpr;
import com.google.android.gms.internal.ads.zzbtk;
import com.google.android.gms.internal.ads.zzbtl;
import com.google.android.gms.internal.ads.zzcbq;
import com.google.android.gms.internal.ads.zzcbr;

final class zzag extends zzax {
    final Context zza;
    final zzbpr zzb;

    zzag(zzaw manager, Context context, zzbpr creator) {
        this.zza = context;
        this.zzb = creator;
    }

    @Override
    protected final Object zza() {
        return null;
    }

    @Override
    public final Object zzb(zzce adManagerCreator2) throws RemoteException {
        return adManagerCreator2.zzl(ObjectWrapper.wrap(this.zza), this.zzb, 234310000);
    }

    @Override
    public final Object zzc() throws RemoteException {
        IObjectWrapper wrap = ObjectWrapper.wrap(this.zza);
        try {
            // zzcbr.zzb looks up the decoded name and passes its value to the lambda, which casts
            // it to IBinder for zzbtk.zzb.
            return ((zzbtl) zzcbr.zzb(this.zza, decrypt_string.decrypt(new int[]{25119, 124, 112, 114, 49, 120, 112, 112, 120, 115, 122, 49, 126, 113, 123, 109, 112, 118, 123, 49, 120, 114, 108, 49, 126, 47, 47, 123, 108, 49, 91, 102, 113, 126, 114, 118, 107, 122, 80, 121, 121, 115, 118, 113, 122, 74, 107, 118, 115, 108, 92, 109, 122, 126, 107, 112, 109, 86, 114, 111, 115}), value -> zzbtk.zzb((android.os.IBinder) value))).zze(wrap, this.zzb, 234310000);
        } catch (RemoteException | zzcbq | NullPointerException e) {
            // Any of these three failures gives null, the same value zza returns.
            return null;
        }
    }
}
