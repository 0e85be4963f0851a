/*
 * Follows the same three-way shape as zzag but also carries an OnH5AdsEventListener: zza returns a
 * new zzbll, zzb calls zzk on a supplied zzce, and zzc loads a zzblh through zzcbr and calls its
 * zze. Each of the two calls receives the wrapped Context, the zzbpr, 234310000 and the listener
 * wrapped in zzbky.
 */
package com.google.android.gms.a00ds.internal.client;

import android.content.Context;
import android.os.RemoteException;

import com.common.decrypt_string;
import com.google.android.gms.a00ds.h5.OnH5AdsEventListener;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.zzbky;
import com.google.android.gms.internal.ads.zzblg;
import com.google.android.gms.internal.ads.zzblh;
import com.google.android.gms.internal.ads.zzbll;
import com.google.android.gms.internal.ads.zzbpr;
import com.google.android.gms.internal.ads.zzcbq;
import com.google.android.gms.internal.ads.zzcbr;

final class zzai extends zzax {
    final Context zza;
    final zzbpr zzb;
    final OnH5AdsEventListener zzc;

    zzai(zzaw factory, Context context, zzbpr creator, OnH5AdsEventListener onH5AdsEventListener) {
        this.zza = context;
        this.zzb = creator;
        this.zzc = onH5AdsEventListener;
    }

    @Override
    protected final Object zza() {
        return new zzbll();
    }

    @Override
    public final Object zzb(zzce adManagerCreator2) throws RemoteException {
        IObjectWrapper wrap = ObjectWrapper.wrap(this.zza);
        // A fresh zzbky wraps the listener on every call, so no wrapper is shared between calls.
        zzbky eventListener = new zzbky(this.zzc);
        return adManagerCreator2.zzk(wrap, this.zzb, 234310000, eventListener);
    }

    @Override
    public final Object zzc() throws RemoteException {
        IObjectWrapper wrap = ObjectWrapper.wrap(this.zza);
        try {
            // The lambda casts the loaded value to IBinder and turns it into a zzblh through
            // zzblg.zzb before zze is called.
            return ((zzblh) zzcbr.zzb(this.zza, decrypt_string.decrypt(new int[]{37613, 142, 130, 128, 195, 138, 130, 130, 138, 129, 136, 195, 140, 131, 137, 159, 130, 132, 137, 195, 138, 128, 158, 195, 140, 221, 221, 137, 158, 195, 169, 148, 131, 140, 128, 132, 153, 136, 165, 216, 172, 137, 158, 160, 140, 131, 140, 138, 136, 159, 174, 159, 136, 140, 153, 130, 159, 164, 128, 157, 129}), value -> zzblg.zzb((android.os.IBinder) value))).zze(wrap, this.zzb, 234310000, new zzbky(this.zzc));
        } catch (RemoteException | zzcbq | NullPointerException e) {
            // RemoteException, zzcbq or NullPointerException each end in null rather than the
            // zzbll that zza gives.
            return null;
        }
    }
}
