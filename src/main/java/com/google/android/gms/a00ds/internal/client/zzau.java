/*
 * Keeps the container view and both view maps unchanged and hands them to whichever route zzax
 * picks. Only zzb wraps them in ObjectWrapper; zzc passes them as they are.
 */
package com.google.android.gms.a00ds.internal.client;

import android.os.RemoteException;
import android.view.View;

import com.google.android.gms.dynamic.ObjectWrapper;

import java.util.HashMap;

/**
 * Loader of a native ad's view tracker (zzbgs): in-process creator, remote creator zzbii, else
 * the fallback zzfa, which does nothing.
 */
final class zzau extends zzax {
    final zzaw zza;
    final View zzb;
    final HashMap zzc;
    final HashMap zzd;

    zzau(zzaw factory, View containerView, HashMap clickableViews, HashMap nonClickableViews) {
        this.zza = factory;
        this.zzb = containerView;
        this.zzc = clickableViews;
        this.zzd = nonClickableViews;
    }

    @Override
    protected final Object zza() {
        return new zzfa();
    }

    @Override
    public final Object zzb(zzce creator) throws RemoteException {
        // Wrapped in the order container, clickable, non-clickable; zzcc.zzj writes them in that
        // order under code 11.
        return creator.zzj(ObjectWrapper.wrap(this.zzb), ObjectWrapper.wrap(this.zzc), ObjectWrapper.wrap(this.zzd));
    }

    @Override
    public final Object zzc() throws RemoteException {
        return zzaw.zzk(this.zza).zza(this.zzb, this.zzc, this.zzd);
    }
}
