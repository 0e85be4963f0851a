/*
 * Implements every callback of the zzbgl base as a no-op: each void method returns without acting
 * on its arguments, and zzb returns null for any string. No state is kept, so the calls may come
 * in any order. The only work done anywhere is in zzbD, which takes and then releases this
 * object's monitor.
 */
package com.google.android.gms.a00ds.internal.client;

import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.ads.zzbgf;
import com.google.android.gms.internal.ads.zzbgl;

public final class zzez extends zzbgl {
    @Override
    public final void zzbB(IObjectWrapper iObjectWrapper) {
    }

    @Override
    public final void zzbD(IObjectWrapper iObjectWrapper) {
        synchronized (this) {
        }
    }

    @Override
    public final void zzbE(IObjectWrapper iObjectWrapper) throws RemoteException {
    }

    @Override
    public final void zzc() throws RemoteException {
    }

    @Override
    public final void zzd(IObjectWrapper iObjectWrapper) {
    }

    @Override
    public final void zzbA(String str, IObjectWrapper iObjectWrapper) throws RemoteException {
    }

    @Override
    public final void zze(IObjectWrapper iObjectWrapper, int i) {
    }

    @Override
    public final void zzbC(zzbgf listener) {
    }

    @Override
    public final IObjectWrapper zzb(String str) throws RemoteException {
        return null;
    }
}
