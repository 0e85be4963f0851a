/*
 * Client-side proxy for zzcip over a remote IBinder. zze writes the IObjectWrapper and then the
 * zzcim object into a parcel obtained from zza and hands it to zzbi with code 2. The receiving
 * side must read the two values in that same order.
 */
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.common.decrypt_string;
import com.google.android.gms.dynamic.IObjectWrapper;

public final class zzcin extends zzavg implements zzcip {
    /**
     * Package-private; zzcio.zzb creates it when the binder has no local zzcip.
     */
    zzcin(IBinder remote) {
        super(remote, decrypt_string.decrypt(new int[]{27860, 183, 187, 185, 250, 179, 187, 187, 179, 184, 177, 250, 181, 186, 176, 166, 187, 189, 176, 250, 179, 185, 167, 250, 181, 228, 228, 176, 167, 250, 185, 177, 181, 167, 161, 166, 177, 185, 177, 186, 160, 250, 157, 153, 177, 181, 167, 161, 166, 177, 185, 177, 186, 160, 153, 181, 186, 181, 179, 177, 166}));
    }

    @Override
    public final void zze(IObjectWrapper context, zzcim params) throws RemoteException {
        Parcel obtainParcel = zza();
        zzavi.zzf(obtainParcel, context);
        zzavi.zzf(obtainParcel, params);
        zzbi(2, obtainParcel);
    }
}
