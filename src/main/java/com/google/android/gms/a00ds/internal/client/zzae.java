/*
 * Builds one object from a context and an adapter creator by three routes. zzb asks a supplied
 * zzce creator, zzc loads a binder through zzcbr.zzb, and zza asks zzciq's component graph. Every
 * route passes the same fixed number 234310000 along with the creator.
 */
package com.google.android.gms.a00ds.internal.client;

import android.content.Context;
import android.os.RemoteException;

import com.common.decrypt_string;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.zzbpr;
import com.google.android.gms.internal.ads.zzcag;
import com.google.android.gms.internal.ads.zzcah;
import com.google.android.gms.internal.ads.zzcbq;
import com.google.android.gms.internal.ads.zzcbr;

final class zzae extends zzax {
    /**
     * Context used by every route; zzb and zzc wrap it in an ObjectWrapper, zza passes it as is.
     */
    final Context zza;
    final zzbpr zzb;

    /**
     * The manager argument is not stored.
     */
    zzae(zzaw manager, Context context, zzbpr creator) {
        this.zza = context;
        this.zzb = creator;
    }

    @Override
    protected final Object zza() {
        // The in-process fallback: the signal generator of the SDK's own component graph.
        return com.google.android.gms.internal.ads.zzciq.zzb(this.zza, this.zzb, 234310000).zzp();
    }

    @Override
    public final Object zzb(zzce adManagerCreator2) throws RemoteException {
        // Delegates straight to the creator's zzp. Unlike zzc, a RemoteException here is not
        // caught and reaches the caller.
        return adManagerCreator2.zzp(ObjectWrapper.wrap(this.zza), this.zzb, 234310000);
    }

    @Override
    public final Object zzc() throws RemoteException {
        IObjectWrapper wrap = ObjectWrapper.wrap(this.zza);
        // A RemoteException, zzcbq or NullPointerException gives null. Unlike zzac, nothing is
        // reported.
        try {
            // The lambda casts the loaded object to IBinder and zzcag.zzb converts it. The cast to
            // zzcah relies on that result, whose zze gets the same context, creator and number as
            // zzb.
            return ((zzcah) zzcbr.zzb(this.zza, decrypt_string.decrypt(new int[]{55302, 101, 105, 107, 40, 97, 105, 105, 97, 106, 99, 40, 103, 104, 98, 116, 105, 111, 98, 40, 97, 107, 117, 40, 103, 54, 54, 98, 117, 40, 66, 127, 104, 103, 107, 111, 114, 99, 85, 111, 97, 104, 103, 106, 65, 99, 104, 99, 116, 103, 114, 105, 116, 69, 116, 99, 103, 114, 105, 116, 79, 107, 118, 106}), value -> zzcag.zzb((android.os.IBinder) value))).zze(wrap, this.zzb, 234310000);
        } catch (RemoteException | zzcbq | NullPointerException e) {
            return null;
        }
    }
}
