package com.google.android.gms.a00ds.internal.client;

import android.content.Context;
import android.os.RemoteException;
import android.widget.FrameLayout;

import com.google.android.gms.dynamic.ObjectWrapper;

/**
 * Loader of a native ad view's delegate (zzbgm): in-process creator, remote creator zzbih, else
 * the fallback zzez, which does nothing.
 */
final class zzas extends zzax {
    final zzaw zza;
    final FrameLayout zzb;
    final FrameLayout zzc;
    final Context zzd;

    zzas(zzaw factory, FrameLayout adView, FrameLayout overlayFrame, Context context) {
        this.zza = factory;
        this.zzb = adView;
        this.zzc = overlayFrame;
        this.zzd = context;
    }

    @Override
    protected final Object zza() {
        return new zzez();
    }

    @Override
    public final Object zzb(zzce creator) throws RemoteException {
        return creator.zzi(ObjectWrapper.wrap(this.zzb), ObjectWrapper.wrap(this.zzc));
    }

    @Override
    public final Object zzc() throws RemoteException {
        return zzaw.zzj(this.zza).zza(this.zzd, this.zzb, this.zzc);
    }
}
