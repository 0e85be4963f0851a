package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.RemoteException;

import com.common.decrypt_string;
import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Receiving side of zzcae under the descriptor its proxy zzcac writes: code 1 is zze, read in the
 * order zzcac writes it (context, what the query is for, the callback).
 */
public abstract class zzcad extends zzavh implements zzcae {
    public zzcad() {
        super(decrypt_string.decrypt(new int[]{51173, 134, 138, 136, 203, 130, 138, 138, 130, 137, 128, 203, 132, 139, 129, 151, 138, 140, 129, 203, 130, 136, 150, 203, 132, 213, 213, 129, 150, 203, 140, 139, 145, 128, 151, 139, 132, 137, 203, 150, 140, 130, 139, 132, 137, 150, 203, 172, 182, 140, 130, 139, 132, 137, 162, 128, 139, 128, 151, 132, 145, 138, 151}));
    }

    @Override
    protected final boolean zzbK(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            return false;
        }
        IObjectWrapper appContext = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
        zzcai adConfig = (zzcai) zzavi.zza(data, zzcai.CREATOR);
        zzcab callback = zzcaa.zzb(data.readStrongBinder());
        zzavi.zzc(data);
        zze(appContext, adConfig, callback);
        reply.writeNoException();
        return true;
    }
}
