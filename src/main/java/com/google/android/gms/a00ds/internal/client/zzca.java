package com.google.android.gms.a00ds.internal.client;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzavh;
import com.google.android.gms.internal.ads.zzavi;

/**
 * Receiving side of zzcb, the app event listener: code 1 carries the event's name and data, as
 * zzbz writes them.
 */
public abstract class zzca extends zzavh implements zzcb {
    public zzca() {
        super(zzcb.class.getName());
    }

    @Override
    protected final boolean zzbK(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            return false;
        }
        String name = data.readString();
        String info = data.readString();
        zzavi.zzc(data);
        zzc(name, info);
        reply.writeNoException();
        return true;
    }
}
