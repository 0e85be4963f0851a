package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.view.View;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.dynamic.RemoteCreator;

import java.util.HashMap;

/**
 * Remote path of the native ad view tracker (zzbgs): the creator zzbgu comes from a module that
 * supplies a class under zzbgu's name. Any failure gives null, so the caller falls back.
 */
public final class zzbii extends RemoteCreator {
    public zzbii() {
        super(zzbgu.class.getName());
    }

    @Override
    protected final Object getRemoteCreator(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(zzbgu.class.getName());
        return local instanceof zzbgu ? (zzbgu) local : new zzbgt(binder);
    }

    public final zzbgs zza(View containerView, HashMap<String, View> clickableViews, HashMap<String, View> nonClickableViews) {
        try {
            IBinder binder = ((zzbgu) getRemoteCreatorInstance(containerView.getContext())).zze(ObjectWrapper.wrap(containerView), ObjectWrapper.wrap(clickableViews), ObjectWrapper.wrap(nonClickableViews));
            // Only a tracker of this process can be used: no proxy of zzbgs is built here.
            return binder instanceof zzbgs ? (zzbgs) binder : null;
        } catch (RemoteException | RemoteCreator.RemoteCreatorException e) {
            zzcbn.zzk("native ad view tracker: no remote creator", e);
            return null;
        }
    }
}
