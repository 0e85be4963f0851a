package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;

/** Receiving side of zzbqa (an adapter's interscroller ad); zzb gives the local one or a proxy. */
public abstract class zzbpz extends zzavh implements zzbqa {
    public zzbpz() {
        super(zzbqa.class.getName());
    }

    public static zzbqa zzb(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(zzbqa.class.getName());
        return local instanceof zzbqa ? (zzbqa) local : new zzbpy(binder);
    }
}
