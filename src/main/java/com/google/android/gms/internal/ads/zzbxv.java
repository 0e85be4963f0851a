package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.dynamic.RemoteCreator;

/**
 * Remote path of the rewarded ad (zzbxj): the creator, reached through its proxy zzbxn, comes from
 * a module that supplies a class under zzbxj's name. Any failure gives null, so the caller falls
 * back.
 */
public final class zzbxv extends RemoteCreator {
    public zzbxv() {
        super(zzbxj.class.getName());
    }

    @Override
    protected final Object getRemoteCreator(IBinder binder) {
        return binder == null ? null : new zzbxn(binder);
    }

    public final zzbxj zza(Context context, String adUnitId, zzbpr adapterCreator) {
        try {
            IBinder binder = ((zzbxn) getRemoteCreatorInstance(context)).zze(ObjectWrapper.wrap(context), adUnitId, adapterCreator, 234310000);
            return zzbxi.zzq(binder);
        } catch (RemoteException | RemoteCreator.RemoteCreatorException e) {
            zzcbn.zzl("rewarded ad: no remote creator", e);
            return null;
        }
    }
}
