/*
 * Implements the three callbacks of the zzbgr base as no-ops that ignore their arguments and keep
 * no state, so they may be called in any order.
 */
package com.google.android.gms.a00ds.internal.client;

import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.ads.zzbgr;

public final class zzfa extends zzbgr {
    @Override
    public final void zzb(IObjectWrapper iObjectWrapper) {
    }

    @Override
    public final void zzc(IObjectWrapper iObjectWrapper) throws RemoteException {
    }

    @Override
    public final void zzd() throws RemoteException {
    }
}
