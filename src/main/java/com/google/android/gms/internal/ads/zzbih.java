package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.widget.FrameLayout;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.dynamic.RemoteCreator;

/**
 * Remote path of the native ad view delegate (zzbgm): the creator zzbgo comes from a module that
 * supplies a class under zzbgo's name. Any failure gives null, so the caller falls back.
 */
public final class zzbih extends RemoteCreator {
    public zzbih() {
        super(zzbgo.class.getName());
    }

    @Override
    protected final Object getRemoteCreator(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(zzbgo.class.getName());
        return local instanceof zzbgo ? (zzbgo) local : new zzbgn(binder);
    }

    public final zzbgm zza(Context context, FrameLayout adView, FrameLayout overlayFrame) {
        try {
            IBinder binder = ((zzbgo) getRemoteCreatorInstance(context)).zze(ObjectWrapper.wrap(adView), ObjectWrapper.wrap(overlayFrame), 234310000);
            // Only a delegate of this process can be used: no proxy of zzbgm is built here.
            return binder instanceof zzbgm ? (zzbgm) binder : null;
        } catch (RemoteException | RemoteCreator.RemoteCreatorException e) {
            zzcbn.zzk("native ad view delegate: no remote creator", e);
            return null;
        }
    }
}
